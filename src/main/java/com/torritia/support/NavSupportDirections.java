/*
 * Builds a navigation action for R.id.action_global_menuListFragment carrying a required MenuBean
 * and two optional values, actionType and parentId. Values live in a map keyed by argument name.
 * getArguments copies them into a Bundle and writes -1 and -1L for whichever optional keys were
 * never set. Setters return the same object so calls can be chained. equals, hashCode and toString
 * all read through the getters, and equals also compares which keys are present.
 */
package com.torritia.support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torritia.support.module.main.data.bean.MenuBean;

import java.io.Serializable;
import java.util.HashMap;

public class NavSupportDirections {
  /**
   * The constructor is private, so callers go through the static factory.
   */
  private NavSupportDirections() {
  }

  @NonNull
  public static ActionGlobalMenuListFragment actionGlobalMenuListFragment(
      @NonNull MenuBean menuBean) {
    return new ActionGlobalMenuListFragment(menuBean);
  }

  public static class ActionGlobalMenuListFragment implements NavDirections {
    /**
     * A raw map from argument name to boxed value, where whether a key exists matters as much as
     * its value.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalMenuListFragment(@NonNull MenuBean menuBean) {
      // @NonNull is only an annotation, so null is rejected here at run time with
      // IllegalArgumentException.
      if (menuBean == null) {
        throw new IllegalArgumentException("Argument \"menuBean\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("menuBean", menuBean);
    }

    @NonNull
    public ActionGlobalMenuListFragment setMenuBean(@NonNull MenuBean menuBean) {
      if (menuBean == null) {
        throw new IllegalArgumentException("Argument \"menuBean\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("menuBean", menuBean);
      return this;
    }

    @NonNull
    public ActionGlobalMenuListFragment setActionType(int actionType) {
      // The value is boxed into the map. Leaving it unset is different from setting -1 in equals,
      // though the getter returns -1 for both.
      this.arguments.put("actionType", actionType);
      return this;
    }

    @NonNull
    public ActionGlobalMenuListFragment setParentId(long parentId) {
      // The long autoboxes to Long, which the (long) casts in getArguments and getParentId unbox.
      this.arguments.put("parentId", parentId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("menuBean")) {
        MenuBean menuBean = (MenuBean) arguments.get("menuBean");
        // The choice is made on MenuBean's declared class, and a type that implements neither
        // interface throws UnsupportedOperationException here rather than at construction.
        if (Parcelable.class.isAssignableFrom(MenuBean.class) || menuBean == null) {
          __outBundle.putParcelable("menuBean", (Parcelable) Parcelable.class.cast(menuBean));
        } else if (Serializable.class.isAssignableFrom(MenuBean.class)) {
          __outBundle.putSerializable("menuBean", (Serializable) Serializable.class.cast(menuBean));
        } else {
          throw new UnsupportedOperationException(MenuBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Each optional key is always written to the Bundle, so the receiver sees -1 rather than a
      // missing entry.
      if (arguments.containsKey("actionType")) {
        // The stored Integer unboxes here, and setActionType is the only path that writes this
        // key.
        int actionType = (int) arguments.get("actionType");
        __outBundle.putInt("actionType", actionType);
      } else {
        __outBundle.putInt("actionType", -1);
      }
      if (arguments.containsKey("parentId")) {
        long parentId = (long) arguments.get("parentId");
        __outBundle.putLong("parentId", parentId);
      } else {
        __outBundle.putLong("parentId", -1L);
      }
      return __outBundle;
    }

    @NonNull
    public MenuBean getMenuBean() {
      return (MenuBean) arguments.get("menuBean");
    }

    public int getActionType() {
      // An unset key falls back to -1, the same default getArguments sends. equals, hashCode and
      // toString call this getter too.
      if (!arguments.containsKey("actionType")) {
        return -1;
      }
      return (int) arguments.get("actionType");
    }

    public long getParentId() {
      // Same handling as getActionType: an unset key falls back to -1L.
      if (!arguments.containsKey("parentId")) {
        return -1L;
      }
      return (long) arguments.get("parentId");
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_menuListFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (object == null || getClass() != object.getClass()) return false;
      ActionGlobalMenuListFragment that = (ActionGlobalMenuListFragment) object;
      // Each argument is checked for key presence first and then for value, and the action id is
      // compared last.
      if (arguments.containsKey("menuBean") != that.arguments.containsKey("menuBean")) {
        return false;
      }
      if (getMenuBean() != null ? !getMenuBean().equals(that.getMenuBean()) : that.getMenuBean() != null) {
        return false;
      }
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
      // The long is folded into an int by XORing its high and low halves, so a parentId of -1L
      // gives 0xFFFFFFFF00000000, whose int value is 0.
      result = 31 * result + (int) (getParentId() ^ (getParentId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalMenuListFragment(actionId=" + getActionId() + "){"
          + "menuBean=" + getMenuBean()
          + ", actionType=" + getActionType()
          + ", parentId=" + getParentId()
          + "}";
    }
  }
}
