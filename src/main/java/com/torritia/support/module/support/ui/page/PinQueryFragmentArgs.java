/*
 * Carries one PinQueryOrderBean between navigation destinations in a map keyed by "result".
 * Builder, fromBundle or fromSavedStateHandle fill the map, and toBundle or toSavedStateHandle
 * write it back out, choosing the Parcelable or Serializable form from the bean's class. Builder,
 * setResult, fromBundle and fromSavedStateHandle each reject a missing or null order with
 * IllegalArgumentException. equals, hashCode and toString read only that one entry.
 */
package com.torritia.support.module.support.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torritia.support.module.support.data.bean.PinQueryOrderBean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Safe Args class of pinQueryFragment: its one required argument "result", a PinQueryOrderBean,
 * under the same key as QueryOrdersFragmentArgs, so either class reads the other's bundle.
 */
@SuppressWarnings("unused")
public class PinQueryFragmentArgs implements NavArgs {
    /**
     * A raw map that holds at most the "result" key; values are cast back to PinQueryOrderBean
     * when read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from fromBundle, fromSavedStateHandle or Builder.build.
     */
    @SuppressWarnings("unchecked")
    private PinQueryFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private PinQueryFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PinQueryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PinQueryFragmentArgs __result = new PinQueryFragmentArgs();
        // The class loader must be set before get() so the bundle can unmarshal PinQueryOrderBean.
        bundle.setClassLoader(PinQueryFragmentArgs.class.getClassLoader());
        // A missing key or null value throws IllegalArgumentException. A bean that is neither
        // Parcelable nor Serializable throws UnsupportedOperationException.
        if (bundle.containsKey("result")) {
            // Both checks look at the class and not the value, so they give the same answer for
            // every bundle.
            if (Parcelable.class.isAssignableFrom(PinQueryOrderBean.class) || Serializable.class.isAssignableFrom(PinQueryOrderBean.class)) {
                PinQueryOrderBean result;
                // bundle.get returns whatever is stored under the key, so a value of another type
                // fails this cast with ClassCastException.
                result = (PinQueryOrderBean) bundle.get("result");
                if (result == null) {
                    throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("result", result);
            } else {
                throw new UnsupportedOperationException(PinQueryOrderBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PinQueryFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        PinQueryFragmentArgs __result = new PinQueryFragmentArgs();
        // Unlike fromBundle, this path does not check the bean type.
        if (savedStateHandle.contains("result")) {
            PinQueryOrderBean result;
            // The generic get is an unchecked cast, so a value of another type fails with
            // ClassCastException at this assignment.
            result = savedStateHandle.get("result");
            if (result == null) {
                throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("result", result);
        } else {
            throw new IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    @NonNull
    public PinQueryOrderBean getResult() {
        // Null only if the map lacks the key, which every public way of building this object
        // prevents.
        return (PinQueryOrderBean) arguments.get("result");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An object without the key gives an empty bundle instead of throwing.
        if (arguments.containsKey("result")) {
            PinQueryOrderBean result = (PinQueryOrderBean) arguments.get("result");
            // Parcelable takes precedence over Serializable. A null value would also go through
            // putParcelable, but Builder and fromBundle never store null.
            if (Parcelable.class.isAssignableFrom(PinQueryOrderBean.class) || result == null) {
                // Parcelable.class.cast returns null for null, so a null value is stored as a null
                // parcelable.
                __result.putParcelable("result", Parcelable.class.cast(result));
            } else if (Serializable.class.isAssignableFrom(PinQueryOrderBean.class)) {
                __result.putSerializable("result", Serializable.class.cast(result));
            } else {
                throw new UnsupportedOperationException(PinQueryOrderBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // A fresh handle holding only the "result" entry, the one fromSavedStateHandle reads.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("result")) {
            PinQueryOrderBean result = (PinQueryOrderBean) arguments.get("result");
            // Same type order as toBundle.
            if (Parcelable.class.isAssignableFrom(PinQueryOrderBean.class) || result == null) {
                __result.set("result", Parcelable.class.cast(result));
            } else if (Serializable.class.isAssignableFrom(PinQueryOrderBean.class)) {
                __result.set("result", Serializable.class.cast(result));
            } else {
                throw new UnsupportedOperationException(PinQueryOrderBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Compares with getClass rather than instanceof, so an instance of a subclass is never
        // equal to this one.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        // Equality depends only on the "result" entry.
        PinQueryFragmentArgs that = (PinQueryFragmentArgs) object;
        if (arguments.containsKey("result") != that.arguments.containsKey("result")) {
            return false;
        }
        // The beans are compared with their own equals, and two null results count as equal.
        if (getResult() != null ? !getResult().equals(that.getResult()) : that.getResult() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a null result this gives 31 * 1 + 0 = 31.
        result = 31 * result + (getResult() != null ? getResult().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        // The bean appears through its own toString.
        return "PinQueryFragmentArgs{" +
                "result=" + getResult() +
                "}";
    }

    @SuppressWarnings("unused")
    public static final class Builder {
        /**
         * Starts with "result" set, or with the original's entries when copying.
         */
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull PinQueryOrderBean result) {
            if (result == null) {
                throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("result", result);
        }

        /**
         * Copies the original's entries without rechecking them for null.
         */
        public Builder(@NonNull PinQueryFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public PinQueryFragmentArgs build() {
            // The map is copied into the new object, so a later setResult on this builder does not
            // change objects already built.
            PinQueryFragmentArgs result = new PinQueryFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setResult(@NonNull PinQueryOrderBean result) {
            if (result == null) {
                throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("result", result);
            // Returns the builder so that calls can be chained.
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public PinQueryOrderBean getResult() {
            // Read straight from the builder's map, even before build is called.
            return (PinQueryOrderBean) arguments.get("result");
        }
    }
}
