/*
 * Carries one long argument, "id", for the search screen and converts it between a Bundle, a
 * SavedStateHandle and a map-backed object. Both readers store -1 when the key is absent, and both
 * writers emit -1 when the map lacks it, so a missing id always comes out as -1. Builder starts
 * empty or from a copy of an existing instance's map. build passes that map to a private
 * constructor that copies it again, so later Builder edits do not reach built args.
 */
package com.torritia.support.module.other.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HelpSearchFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name, with values stored as boxed Longs and cast back on read.
     */
    private final HashMap arguments = new HashMap();

    private HelpSearchFragmentArgs() {
    }

    private HelpSearchFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static HelpSearchFragmentArgs fromBundle(Bundle bundle) {
        HelpSearchFragmentArgs __result = new HelpSearchFragmentArgs();
        // Sets the loader used to unmarshal the bundle before any key is read.
        bundle.setClassLoader(HelpSearchFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("id")) {
            long id;
            id = bundle.getLong("id");
            __result.arguments.put("id", id);
        } else {
            __result.arguments.put("id", -1L);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static HelpSearchFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        HelpSearchFragmentArgs __result = new HelpSearchFragmentArgs();
        if (savedStateHandle.contains("id")) {
            long id;
            // The stored value is unboxed into a long, so it must be a non-null Long.
            id = savedStateHandle.get("id");
            __result.arguments.put("id", id);
        } else {
            __result.arguments.put("id", -1L);
        }
        return __result;
    }

    public long getId() {
        // fromBundle and fromSavedStateHandle always store "id". A Builder without setId gives -1.
        if (!arguments.containsKey("id")) {
          return -1L;
        }
        return (long) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("id")) {
            long id = (long) arguments.get("id");
            __result.putLong("id", id);
        } else {
            __result.putLong("id", -1L);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("id")) {
            long id = (long) arguments.get("id");
            __result.set("id", id);
        } else {
            __result.set("id", -1L);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HelpSearchFragmentArgs that = (HelpSearchFragmentArgs) object;
        // Equality checks key presence first, so an instance without "id" differs from one holding
        // -1, even though getId returns -1 for both.
        if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
            return false;
        }
        if (getId() != that.getId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit id into an int by XORing its high and low halves; for example, id 1
        // gives 31*1+1 = 32.
        result = 31 * result + (int) (getId() ^ (getId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "HelpSearchFragmentArgs{"
                + "id=" + getId()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(HelpSearchFragmentArgs original) {
            // Copies the original's map, so setters on the builder leave the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        public HelpSearchFragmentArgs build() {
            // The constructor copies the map with putAll, so the builder can keep changing without
            // affecting this result.
            HelpSearchFragmentArgs result = new HelpSearchFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setId(long id) {
            this.arguments.put("id", id);
            return this;
        }

        @SuppressWarnings("unchecked")
        public long getId() {
            // Uses the same -1 default as the outer getId.
            if (!arguments.containsKey("id")) {
              return -1L;
            }
            return (long) arguments.get("id");
        }
    }
}
