/*
 * Builds the navigation requests that leave the menu list screen, each pairing a fixed R.id action
 * with the arguments its destination expects. Static factory methods are the only way to get the
 * argument-carrying action objects, whose constructors are private and reject a null required
 * value. Each action object keeps its arguments in a map, offers chained setters that change it in
 * place, and turns it into a Bundle in getArguments when navigation asks for one. Actions without
 * arguments use ActionOnlyNavDirections, and the global action back to a menu list is delegated to
 * NavSupportDirections.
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

public class MenuListFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private MenuListFragmentDirections() {
  }

  @NonNull
  public static ActionMenuListFragmentToSupportSearchFragment actionMenuListFragmentToSupportSearchFragment(
      @NonNull MenuBean menuBean) {
    // Only menuBean is required here; actionType and parentId can be added afterwards through the
    // returned object's setters.
    return new ActionMenuListFragmentToSupportSearchFragment(menuBean);
  }

  @NonNull
  public static NavDirections actionMenuListFragmentToVideoPlayFragment() {
    // Carries only the action id, so the destination receives no arguments.
    return new ActionOnlyNavDirections(R.id.action_menuListFragment_to_videoPlayFragment);
  }

  @NonNull
  public static ActionMenuListFragmentToQueryOrderFragment actionMenuListFragmentToQueryOrderFragment(
      @NonNull PinQueryOrderBean result) {
    // The bean is stored under the key "result" in the returned action.
    return new ActionMenuListFragmentToQueryOrderFragment(result);
  }

  @NonNull
  public static ActionMenuListFragmentToPinQueryFragment actionMenuListFragmentToPinQueryFragment(
      @NonNull PinQueryOrderBean result) {
    return new ActionMenuListFragmentToPinQueryFragment(result);
  }

  @NonNull
  public static ActionMenuListFragmentToVideoListFragment actionMenuListFragmentToVideoListFragment(
      @NonNull MenuBean menuBean) {
    return new ActionMenuListFragmentToVideoListFragment(menuBean);
  }

  @NonNull
  public static NavDirections actionMenuListFragmentToFlashCodeFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuListFragment_to_flashCodeFragment);
  }

  @NonNull
  public static NavDirections actionMenuListFragmentToConnectorFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuListFragment_to_connectorFragment);
  }

  @NonNull
  public static NavSupportDirections.ActionGlobalMenuListFragment actionGlobalMenuListFragment(
      @NonNull MenuBean menuBean) {
    // Delegates rather than building its own action, so the result has exactly the type and
    // arguments NavSupportDirections produces for this MenuBean.
    return NavSupportDirections.actionGlobalMenuListFragment(menuBean);
  }

  /**
   * Action with the videoListFragment id, carrying one required MenuBean under "menuBean" and no
   * optional arguments.
   */
  public static class ActionMenuListFragmentToVideoListFragment implements NavDirections {
    /**
     * Read by getArguments, getMenuBean, equals and hashCode. setMenuBean changes it in place, so
     * equals and hashCode can change after the action has been created.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMenuListFragmentToVideoListFragment(@NonNull MenuBean menuBean) {
      if (menuBean == null) {
        throw new IllegalArgumentException("Argument \"menuBean\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("menuBean", menuBean);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMenuListFragmentToVideoListFragment setMenuBean(@NonNull MenuBean menuBean) {
      // Repeats the constructor's check so the required key never holds null.
      if (menuBean == null) {
        throw new IllegalArgumentException("Argument \"menuBean\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("menuBean", menuBean);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("menuBean")) {
        MenuBean menuBean = (MenuBean) arguments.get("menuBean");
        // Parcelable is preferred over Serializable. A class implementing neither is rejected only
        // when getArguments runs, not when the action is created.
        if (Parcelable.class.isAssignableFrom(MenuBean.class) || menuBean == null) {
          __result.putParcelable("menuBean", (Parcelable) Parcelable.class.cast(menuBean));
        } else if (Serializable.class.isAssignableFrom(MenuBean.class)) {
          __result.putSerializable("menuBean", (Serializable) Serializable.class.cast(menuBean));
        } else {
          throw new UnsupportedOperationException(MenuBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MenuBean getMenuBean() {
      return (MenuBean) arguments.get("menuBean");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMenuListFragmentToVideoListFragment that = (ActionMenuListFragmentToVideoListFragment) object;
      if (arguments.containsKey("menuBean") != that.arguments.containsKey("menuBean")) {
        return false;
      }
      if (getMenuBean() != null ? !getMenuBean().equals(that.getMenuBean()) : that.getMenuBean() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the bean's hash with the constant action id in the usual 31-multiplier scheme,
      // starting from 1.
      result = 31 * result + (getMenuBean() != null ? getMenuBean().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMenuListFragmentToVideoListFragment(actionId=" + getActionId() + "){"
          + "menuBean=" + getMenuBean()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed graph action id that the navigation controller resolves to the destination.
      return R.id.action_menuListFragment_to_videoListFragment;
    }
  }

  /**
   * Action with the supportSearchFragment id: a required menuBean plus optional actionType and
   * parentId that default to -1 in the produced Bundle when not set.
   */
  public static class ActionMenuListFragmentToSupportSearchFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMenuListFragmentToSupportSearchFragment(@NonNull MenuBean menuBean) {
      if (menuBean == null) {
        throw new IllegalArgumentException("Argument \"menuBean\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("menuBean", menuBean);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMenuListFragmentToSupportSearchFragment setMenuBean(@NonNull MenuBean menuBean) {
      if (menuBean == null) {
        throw new IllegalArgumentException("Argument \"menuBean\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("menuBean", menuBean);
      return this;
    }

    @NonNull
    public ActionMenuListFragmentToSupportSearchFragment setActionType(int actionType) {
      // Stored boxed as Integer; getArguments and getActionType cast it back to int.
      this.arguments.put("actionType", actionType);
      return this;
    }

    @NonNull
    public ActionMenuListFragmentToSupportSearchFragment setParentId(long parentId) {
      // Stored boxed as Long, which the (long) casts on read depend on.
      this.arguments.put("parentId", parentId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("menuBean")) {
        MenuBean menuBean = (MenuBean) arguments.get("menuBean");
        if (Parcelable.class.isAssignableFrom(MenuBean.class) || menuBean == null) {
          __result.putParcelable("menuBean", (Parcelable) Parcelable.class.cast(menuBean));
        } else if (Serializable.class.isAssignableFrom(MenuBean.class)) {
          __result.putSerializable("menuBean", (Serializable) Serializable.class.cast(menuBean));
        } else {
          throw new UnsupportedOperationException(MenuBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Unset optional keys are still written, as -1 and -1L, so the receiving side always finds
      // both. For example, an action made from only a MenuBean yields actionType -1 and parentId
      // -1.
      if (arguments.containsKey("actionType")) {
        int actionType = (int) arguments.get("actionType");
        __result.putInt("actionType", actionType);
      } else {
        __result.putInt("actionType", -1);
      }
      if (arguments.containsKey("parentId")) {
        long parentId = (long) arguments.get("parentId");
        __result.putLong("parentId", parentId);
      } else {
        __result.putLong("parentId", -1L);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MenuBean getMenuBean() {
      return (MenuBean) arguments.get("menuBean");
    }

    @SuppressWarnings("unchecked")
    public int getActionType() {
      // Like getArguments, falls back to -1 when setActionType was never called.
      if (!arguments.containsKey("actionType")) {
        return -1;
      }
      return (int) arguments.get("actionType");
    }

    @SuppressWarnings("unchecked")
    public long getParentId() {
      // Same -1L fallback that getArguments writes for an unset parentId.
      if (!arguments.containsKey("parentId")) {
        return -1L;
      }
      return (long) arguments.get("parentId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMenuListFragmentToSupportSearchFragment that = (ActionMenuListFragmentToSupportSearchFragment) object;
      if (arguments.containsKey("menuBean") != that.arguments.containsKey("menuBean")) {
        return false;
      }
      if (getMenuBean() != null ? !getMenuBean().equals(that.getMenuBean()) : that.getMenuBean() != null) {
        return false;
      }
      // Presence is compared before values. An action on which setActionType(-1) was called is
      // unequal to one where it never was, though getArguments yields the same Bundle for both.
      if (arguments.containsKey("actionType") != that.arguments.containsKey("actionType")) {
        return false;
      }
      if (getActionType() != that.getActionType()) {
        return false;
      }
      if (arguments.containsKey("parentId") != that.arguments.containsKey("parentId")) {
        return false;
      }
      if (getParentId() != that.getParentId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMenuBean() != null ? getMenuBean().hashCode() : 0);
      result = 31 * result + getActionType();
      // XOR-folds the long into an int. For example, parentId 5 gives 5 ^ 0 = 5, and -1L gives 0.
      result = 31 * result + (int) (getParentId() ^ (getParentId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so unset optional arguments print as -1.
      return "ActionMenuListFragmentToSupportSearchFragment(actionId=" + getActionId() + "){"
          + "menuBean=" + getMenuBean()
          + ", actionType=" + getActionType()
          + ", parentId=" + getParentId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_menuListFragment_to_supportSearchFragment;
    }
  }

  /**
   * Action with the queryOrderFragment id, carrying one required PinQueryOrderBean under the key
   * "result".
   */
  public static class ActionMenuListFragmentToQueryOrderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMenuListFragmentToQueryOrderFragment(@NonNull PinQueryOrderBean result) {
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("result", result);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMenuListFragmentToQueryOrderFragment setResult(@NonNull PinQueryOrderBean result) {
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
        // Same Parcelable-first choice as the MenuBean actions, applied to PinQueryOrderBean.
        if (Parcelable.class.isAssignableFrom(PinQueryOrderBean.class) || result == null) {
          __result.putParcelable("result", (Parcelable) Parcelable.class.cast(result));
        } else if (Serializable.class.isAssignableFrom(PinQueryOrderBean.class)) {
          __result.putSerializable("result", (Serializable) Serializable.class.cast(result));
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
      ActionMenuListFragmentToQueryOrderFragment that = (ActionMenuListFragmentToQueryOrderFragment) object;
      if (arguments.containsKey("result") != that.arguments.containsKey("result")) {
        return false;
      }
      // Compares beans with their own equals; the null branch matches two absent values.
      if (getResult() != null ? !getResult().equals(that.getResult()) : that.getResult() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The bean hash is 0 for null and is then mixed with the action id.
      result = 31 * result + (getResult() != null ? getResult().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMenuListFragmentToQueryOrderFragment(actionId=" + getActionId() + "){"
          + "result=" + getResult()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id; this value is the only difference in behaviour from the pinQueryFragment
      // action below.
      return R.id.action_menuListFragment_to_queryOrderFragment;
    }
  }

  /**
   * Action with the pinQueryFragment id, with the same layout as the queryOrderFragment action:
   * one required PinQueryOrderBean under "result".
   */
  public static class ActionMenuListFragmentToPinQueryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMenuListFragmentToPinQueryFragment(@NonNull PinQueryOrderBean result) {
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("result", result);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMenuListFragmentToPinQueryFragment setResult(@NonNull PinQueryOrderBean result) {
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
        // Parcelable is preferred; a bean implementing neither interface fails only when
        // getArguments runs.
        if (Parcelable.class.isAssignableFrom(PinQueryOrderBean.class) || result == null) {
          __result.putParcelable("result", (Parcelable) Parcelable.class.cast(result));
        } else if (Serializable.class.isAssignableFrom(PinQueryOrderBean.class)) {
          __result.putSerializable("result", (Serializable) Serializable.class.cast(result));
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
      ActionMenuListFragmentToPinQueryFragment that = (ActionMenuListFragmentToPinQueryFragment) object;
      if (arguments.containsKey("result") != that.arguments.containsKey("result")) {
        return false;
      }
      // Bean equality decides the result, since the action id is the same for every instance of
      // this class.
      if (getResult() != null ? !getResult().equals(that.getResult()) : that.getResult() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Mixes the bean hash, or 0 for null, with the fixed action id.
      result = 31 * result + (getResult() != null ? getResult().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMenuListFragmentToPinQueryFragment(actionId=" + getActionId() + "){"
          + "result=" + getResult()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id that the navigation controller resolves to the destination.
      return R.id.action_menuListFragment_to_pinQueryFragment;
    }
  }
}
