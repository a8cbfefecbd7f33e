/*
 * Carries the two navigation arguments of the protocol page, showTitle (default true) and
 * viewIndex (default 0), in a map keyed by argument name. Instances come from fromBundle,
 * fromSavedStateHandle or the Builder, and they go back out through toBundle or
 * toSavedStateHandle. The getters and both writers substitute the default for any missing key, so
 * consumers always see both values. Equality also depends on which keys were explicitly present,
 * not just on the values.
 */
package com.torritia.support.module.main.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProtocolShowFragmentArgs implements NavArgs {
    /**
     * Raw map of boxed values; an absent key means the argument was never supplied, and the
     * getters and writers turn that into the default.
     */
    private final HashMap arguments = new HashMap();

    private ProtocolShowFragmentArgs() {
    }

    /**
     * Copies the Builder's map, so setter calls made on the Builder after build() do not change
     * the built instance.
     */
    private ProtocolShowFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static ProtocolShowFragmentArgs fromBundle(Bundle bundle) {
        ProtocolShowFragmentArgs __result = new ProtocolShowFragmentArgs();
        bundle.setClassLoader(ProtocolShowFragmentArgs.class.getClassLoader());
        // Unlike an instance built with the Builder, the result of fromBundle always holds both
        // keys, with the defaults written in when the bundle lacks them.
        if (bundle.containsKey("showTitle")) {
            boolean showTitle;
            showTitle = bundle.getBoolean("showTitle");
            __result.arguments.put("showTitle", showTitle);
        } else {
            __result.arguments.put("showTitle", true);
        }
        if (bundle.containsKey("viewIndex")) {
            int viewIndex;
            viewIndex = bundle.getInt("viewIndex");
            __result.arguments.put("viewIndex", viewIndex);
        } else {
            __result.arguments.put("viewIndex", 0);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static ProtocolShowFragmentArgs fromSavedStateHandle(
        SavedStateHandle savedStateHandle) {
        ProtocolShowFragmentArgs __result = new ProtocolShowFragmentArgs();
        if (savedStateHandle.contains("showTitle")) {
            boolean showTitle;
            // The stored value is cast to Boolean and unboxed, so a key present with a null value
            // throws NullPointerException; the same holds for viewIndex below.
            showTitle = (Boolean)savedStateHandle.get("showTitle");
            __result.arguments.put("showTitle", showTitle);
        } else {
            __result.arguments.put("showTitle", true);
        }
        if (savedStateHandle.contains("viewIndex")) {
            int viewIndex;
            viewIndex = (Integer)savedStateHandle.get("viewIndex");
            __result.arguments.put("viewIndex", viewIndex);
        } else {
            __result.arguments.put("viewIndex", 0);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowTitle() {
        // A Builder-built instance whose setter was never called gives the default.
        if (!arguments.containsKey("showTitle")) {
          return true;
        }
        return (boolean) arguments.get("showTitle");
    }

    @SuppressWarnings("unchecked")
    public int getViewIndex() {
        if (!arguments.containsKey("viewIndex")) {
          return 0;
        }
        return (int) arguments.get("viewIndex");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Both keys are always written, defaults included, so a bundle from toBundle that is read
        // back by fromBundle gives the same getter values.
        if (arguments.containsKey("showTitle")) {
            boolean showTitle = (boolean) arguments.get("showTitle");
            __result.putBoolean("showTitle", showTitle);
        } else {
            __result.putBoolean("showTitle", true);
        }
        if (arguments.containsKey("viewIndex")) {
            int viewIndex = (int) arguments.get("viewIndex");
            __result.putInt("viewIndex", viewIndex);
        } else {
            __result.putInt("viewIndex", 0);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Mirrors toBundle and writes both keys into a new handle.
        if (arguments.containsKey("showTitle")) {
            boolean showTitle = (boolean) arguments.get("showTitle");
            __result.set("showTitle", showTitle);
        } else {
            __result.set("showTitle", true);
        }
        if (arguments.containsKey("viewIndex")) {
            int viewIndex = (int) arguments.get("viewIndex");
            __result.set("viewIndex", viewIndex);
        } else {
            __result.set("viewIndex", 0);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProtocolShowFragmentArgs that = (ProtocolShowFragmentArgs) object;
        // Key presence is compared before the values. So an instance from fromBundle on an empty
        // bundle (both keys stored with their defaults) is not equal to new Builder().build() (no
        // keys), even though both report true and 0.
        if (arguments.containsKey("showTitle") != that.arguments.containsKey("showTitle")) {
            return false;
        }
        if (getShowTitle() != that.getShowTitle()) {
            return false;
        }
        if (arguments.containsKey("viewIndex") != that.arguments.containsKey("viewIndex")) {
            return false;
        }
        if (getViewIndex() != that.getViewIndex()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses only the getter values, so the two unequal instances above share a hash; for
        // showTitle true and viewIndex 2 it gives 31*1+1 = 32, then 31*32+2 = 994.
        int result = 1;
        result = 31 * result + (getShowTitle() ? 1 : 0);
        result = 31 * result + getViewIndex();
        return result;
    }

    @Override
    public String toString() {
        return "ProtocolShowFragmentArgs{"
            + "showTitle=" + getShowTitle()
            + ", viewIndex=" + getViewIndex()
            + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of the original's map, including which keys were explicitly present.
         */
        public Builder(ProtocolShowFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public ProtocolShowFragmentArgs build() {
            ProtocolShowFragmentArgs result = new ProtocolShowFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setShowTitle(boolean showTitle) {
            this.arguments.put("showTitle", showTitle);
            return this;
        }

        @NonNull
        public Builder setViewIndex(int viewIndex) {
            this.arguments.put("viewIndex", viewIndex);
            return this;
        }

        /**
         * Uses the same defaults as the outer getters, so values that have not been set yet can be
         * read back.
         */
        @SuppressWarnings("unchecked")
        public boolean getShowTitle() {
            if (!arguments.containsKey("showTitle")) {
              return true;
            }
            return (boolean) arguments.get("showTitle");
        }

        @SuppressWarnings("unchecked")
        public int getViewIndex() {
            if (!arguments.containsKey("viewIndex")) {
              return 0;
            }
            return (int) arguments.get("viewIndex");
        }
    }
}
