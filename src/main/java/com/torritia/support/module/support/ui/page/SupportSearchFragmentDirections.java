/*
 * Builds the navigation actions that leave the search page, each as a NavDirections value from
 * which a NavController takes the destination and its arguments. Three actions carry no arguments
 * and only name a route id. One global action is handed to NavSupportDirections. The pin query
 * action wraps a required PinQueryOrderBean, which getArguments packs into a fresh Bundle on each
 * call.
 */
package com.torritia.support.module.support.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torritia.support.NavSupportDirections;
import com.torritia.support.R;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.support.data.bean.PinQueryOrderBean;

import java.io.Serializable;
import java.util.HashMap;

public class SupportSearchFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factories.
   */
  private SupportSearchFragmentDirections() {
  }

  @NonNull
  public static ActionSupportSearchFragmentToPinQueryFragment actionSupportSearchFragmentToPinQueryFragment(
      @NonNull PinQueryOrderBean result) {
    return new ActionSupportSearchFragmentToPinQueryFragment(result);
  }

  @NonNull
  public static NavDirections actionSupportSearchFragmentToVideoPlayFragment() {
    // ActionOnlyNavDirections carries just the action id and an empty argument bundle, so the
    // target gets no arguments from this path.
    return new ActionOnlyNavDirections(R.id.action_supportSearchFragment_to_videoPlayFragment);
  }

  @NonNull
  public static NavDirections actionSupportSearchFragmentToConnectorFragment() {
    return new ActionOnlyNavDirections(R.id.action_supportSearchFragment_to_connectorFragment);
  }

  @NonNull
  public static NavDirections actionSupportSearchFragmentToFlashCodeFragment() {
    return new ActionOnlyNavDirections(R.id.action_supportSearchFragment_to_flashCodeFragment);
  }

  @NonNull
  public static NavSupportDirections.ActionGlobalMenuListFragment actionGlobalMenuListFragment(
      @NonNull MenuBean menuBean) {
    // Passes the MenuBean straight to NavSupportDirections and returns its result unchanged.
    return NavSupportDirections.actionGlobalMenuListFragment(menuBean);
  }

  /**
   * Holds the order result in a map keyed "result"; the action id is fixed, so two instances
   * differ only in their result.
   */
  public static class ActionSupportSearchFragmentToPinQueryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSupportSearchFragmentToPinQueryFragment(@NonNull PinQueryOrderBean result) {
      // Rejects null at construction, so getResult returns a non-null value for any instance made
      // through the factory.
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("result", result);
    }

    @NonNull
    public ActionSupportSearchFragmentToPinQueryFragment setResult(
        @NonNull PinQueryOrderBean result) {
      // Mutates this instance and returns it, so chained calls change the same object the caller
      // already holds.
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
        // Stored as Parcelable when the class implements it, else as Serializable, else the call
        // throws; the choice depends on the class, not on the value.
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSupportSearchFragmentToPinQueryFragment that = (ActionSupportSearchFragmentToPinQueryFragment) object;
      if (arguments.containsKey("result") != that.arguments.containsKey("result")) {
        return false;
      }
      if (getResult() != null ? !getResult().equals(that.getResult()) : that.getResult() != null) {
        return false;
      }
      // The action id is a constant, so this check always passes between instances of this class;
      // it keeps equals aligned with hashCode, which also mixes in the id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getResult() != null ? getResult().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSupportSearchFragmentToPinQueryFragment(actionId=" + getActionId() + "){"
          + "result=" + getResult()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_supportSearchFragment_to_pinQueryFragment;
    }
  }
}
