/*
 * Carries the single string argument "vin" for the scan destination and converts it between
 * Bundle, SavedStateHandle and a map-backed holder. Values read from a Bundle or a handle default
 * to "" when the key is absent. An explicit null is rejected with IllegalArgumentException. The
 * Builder copies or fills the same map and produces immutable instances. Equality and hashing
 * depend only on the VIN.
 */
package com.torritia.support.module.support.ui.page;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ScanFragmentArgs implements NavArgs {
  /**
   * Backing store keyed by "vin". It may lack the key only when built from an empty Builder with
   * no setVin call.
   */
  private final HashMap arguments = new HashMap();

  private ScanFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ScanFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ScanFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ScanFragmentArgs __result = new ScanFragmentArgs();
    // Sets the class loader on the bundle before reading values from it.
    bundle.setClassLoader(ScanFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("vin")) {
      String vin;
      vin = bundle.getString("vin");
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vin", vin);
    } else {
      __result.arguments.put("vin", "");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
  public static ScanFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ScanFragmentArgs __result = new ScanFragmentArgs();
    if (savedStateHandle.contains("vin")) {
      String vin;
      vin = savedStateHandle.get("vin");
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vin", vin);
    } else {
      __result.arguments.put("vin", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVin() {
    // Returns null if the key was never set, for example after new Builder().build().
    return (String) arguments.get("vin");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent key is written as "", so a round trip through toBundle and fromBundle yields ""
    // rather than null.
    if (arguments.containsKey("vin")) {
      String vin = (String) arguments.get("vin");
      __result.putString("vin", vin);
    } else {
      __result.putString("vin", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("vin")) {
      String vin = (String) arguments.get("vin");
      __result.set("vin", vin);
    } else {
      __result.set("vin", "");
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
    ScanFragmentArgs that = (ScanFragmentArgs) object;
    // Presence of the key is compared first, so an instance without "vin" never equals one holding
    // "vin".
    if (arguments.containsKey("vin") != that.arguments.containsKey("vin")) {
      return false;
    }
    if (getVin() != null ? !getVin().equals(that.getVin()) : that.getVin() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getVin() != null ? getVin().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ScanFragmentArgs{"
        + "vin=" + getVin()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ScanFragmentArgs original) {
      // Copies the original's map, so setVin on the builder does not change the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public ScanFragmentArgs build() {
      ScanFragmentArgs result = new ScanFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setVin(@NonNull String vin) {
      // Rejects null at runtime as well, since the @NonNull annotation alone does not stop it.
      if (vin == null) {
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vin", vin);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVin() {
      return (String) arguments.get("vin");
    }
  }
}
