/*
 * Provides navigation actions from the scan destination. It has a local action to the PIN query
 * screen carrying a PinQueryOrderBean under "result", and a global menu-list action that defers to
 * NavSupportDirections. The local action keeps its argument in a map and turns it into a Bundle
 * only when the NavController asks through getArguments. Equality and hashing cover both the
 * argument and the action id, so two actions with the same bean but different ids differ.
 */
package com.torritia.support.module.support.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.torritia.support.NavSupportDirections;
import com.torritia.support.R;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.support.data.bean.PinQueryOrderBean;

import java.io.Serializable;
import java.util.HashMap;

public class ScanFragmentDirections {
  /**
   * Private constructor: only the static factories are used.
   */
  private ScanFragmentDirections() {
  }

  @NonNull
  public static ActionScanFragmentToPinQueryFragment actionScanFragmentToPinQueryFragment(
      @NonNull PinQueryOrderBean result) {
    return new ActionScanFragmentToPinQueryFragment(result);
  }

  @NonNull
  public static NavSupportDirections.ActionGlobalMenuListFragment actionGlobalMenuListFragment(
      @Nullable MenuBean menuBean) {
    // Delegates so that global actions are reachable from this destination's directions class as
    // well.
    return NavSupportDirections.actionGlobalMenuListFragment(menuBean);
  }

  public static class ActionScanFragmentToPinQueryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The constructor and setResult both reject null, so after construction the "result" key is
     * always present and non-null.
     */
    private ActionScanFragmentToPinQueryFragment(@NonNull PinQueryOrderBean result) {
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("result", result);
    }

    @NonNull
    public ActionScanFragmentToPinQueryFragment setResult(@NonNull PinQueryOrderBean result) {
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("result", result);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("result")) {
        PinQueryOrderBean result = (PinQueryOrderBean) arguments.get("result");
        // The bundle method is chosen from the bean's declared type: putParcelable if
        // PinQueryOrderBean implements Parcelable (a null value also takes this path), otherwise
        // putSerializable if it is Serializable, otherwise the call throws.
        if (Parcelable.class.isAssignableFrom(PinQueryOrderBean.class) || result == null) {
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
    public PinQueryOrderBean getResult() {
      return (PinQueryOrderBean) arguments.get("result");
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantIfStatement"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionScanFragmentToPinQueryFragment that = (ActionScanFragmentToPinQueryFragment) object;
      if (arguments.containsKey("result") != that.arguments.containsKey("result")) {
        return false;
      }
      if (getResult() != null ? !getResult().equals(that.getResult()) : that.getResult() != null) {
        return false;
      }
      // The action id is a constant, so this check matters only between separate subclasses, which
      // getClass equality already excludes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getResult() != null ? getResult().hashCode() : 0);
      // Mixes the action id into the hash after the result's hash, using the same 31-multiplier
      // scheme as equals' field order.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionScanFragmentToPinQueryFragment(actionId=" + getActionId() + "){"
          + "result=" + getResult()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action from the scan screen to the PIN query screen.
      return R.id.action_scanFragment_to_pinQueryFragment;
    }
  }
}
