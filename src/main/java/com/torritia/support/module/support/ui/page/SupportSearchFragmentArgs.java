/*
 * Carries the search page's three navigation arguments in one untyped map: a required MenuBean, an
 * int actionType and a long parentId, where the last two fall back to -1. Instances come from
 * fromBundle or fromSavedStateHandle on the receiving side, or from Builder on the sending side.
 * They go back out through toBundle or toSavedStateHandle. The getters read the map and supply the
 * -1 defaults for keys never set, so equals also compares which keys are present, not only their
 * values.
 */
package com.torritia.support.module.support.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torritia.support.module.main.data.bean.MenuBean;

import java.io.Serializable;
import java.util.HashMap;

public class SupportSearchFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names; values are a MenuBean, a boxed Integer and a boxed Long, and the
   * getters' casts rely on those types.
   */
  private final HashMap arguments = new HashMap();

  private SupportSearchFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later builder setters do not change an instance already built.
   */
  private SupportSearchFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SupportSearchFragmentArgs fromBundle(Bundle bundle) {
    SupportSearchFragmentArgs __result = new SupportSearchFragmentArgs();
    // Points the bundle at this class's loader so that unmarshalling the MenuBean can find the
    // app's class.
    bundle.setClassLoader(SupportSearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("menuBean")) {
      // The test is on the class, not on the value, so for a given build it either always passes
      // or always throws; the null check below then rejects a key that is present with a null
      // value.
      if (Parcelable.class.isAssignableFrom(MenuBean.class) || Serializable.class.isAssignableFrom(MenuBean.class)) {
        MenuBean menuBean = (MenuBean) bundle.get("menuBean");
        if (menuBean == null) {
          throw new IllegalArgumentException("Argument \"menuBean\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("menuBean", menuBean);
      } else {
        throw new UnsupportedOperationException(MenuBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"menuBean\" is missing and does not have an android:defaultValue");
    }
    // Unlike menuBean, a missing actionType or parentId is not an error: the key is filled with -1
    // or -1L, so an instance read here always holds all three keys.
    if (bundle.containsKey("actionType")) {
      int actionType = bundle.getInt("actionType");
      __result.arguments.put("actionType", actionType);
    } else {
      __result.arguments.put("actionType", -1);
    }
    if (bundle.containsKey("parentId")) {
      long parentId = bundle.getLong("parentId");
      __result.arguments.put("parentId", parentId);
    } else {
      __result.arguments.put("parentId", -1L);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SupportSearchFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SupportSearchFragmentArgs __result = new SupportSearchFragmentArgs();
    if (savedStateHandle.contains("menuBean")) {
      MenuBean menuBean = (MenuBean) savedStateHandle.get("menuBean");
      if (menuBean == null) {
        throw new IllegalArgumentException("Argument \"menuBean\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("menuBean", menuBean);
    } else {
      throw new IllegalArgumentException("Required argument \"menuBean\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("actionType")) {
      // Assigning the Object from get to an int unboxes it, so a stored null here throws
      // NullPointerException and a stored value of another type throws ClassCastException.
      int actionType = savedStateHandle.get("actionType");
      __result.arguments.put("actionType", actionType);
    } else {
      __result.arguments.put("actionType", -1);
    }
    if (savedStateHandle.contains("parentId")) {
      long parentId = savedStateHandle.get("parentId");
      __result.arguments.put("parentId", parentId);
    } else {
      __result.arguments.put("parentId", -1L);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public MenuBean getMenuBean() {
    // Every creation path shown puts a non-null menuBean, so this returns the value checked at
    // creation.
    return (MenuBean) arguments.get("menuBean");
  }

  @SuppressWarnings("unchecked")
  public int getActionType() {
    // An instance built from Builder(MenuBean) without setActionType gives -1. The same holds
    // for getParentId, with -1L.
    if (!arguments.containsKey("actionType")) {
      return -1;
    }
    return (int) arguments.get("actionType");
  }

  @SuppressWarnings("unchecked")
  public long getParentId() {
    if (!arguments.containsKey("parentId")) {
      return -1L;
    }
    return (long) arguments.get("parentId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Writes all three keys even when the map lacks the numeric ones, so an instance built with
    // only a MenuBean comes back from fromBundle(toBundle()) with actionType -1 and parentId -1L
    // stored as real keys.
    Bundle __result = new Bundle();
    if (arguments.containsKey("menuBean")) {
      MenuBean menuBean = (MenuBean) arguments.get("menuBean");
      // MenuBean is stored as a Parcelable when its class implements Parcelable, else as a
      // Serializable; a null value takes the Parcelable branch because casting null succeeds for
      // any type.
      if (Parcelable.class.isAssignableFrom(MenuBean.class) || menuBean == null) {
        __result.putParcelable("menuBean", Parcelable.class.cast(menuBean));
      } else if (Serializable.class.isAssignableFrom(MenuBean.class)) {
        __result.putSerializable("menuBean", Serializable.class.cast(menuBean));
      } else {
        throw new UnsupportedOperationException(MenuBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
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

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, so fromSavedStateHandle reads back the same values.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("menuBean")) {
      MenuBean menuBean = (MenuBean) arguments.get("menuBean");
      if (Parcelable.class.isAssignableFrom(MenuBean.class) || menuBean == null) {
        __result.set("menuBean", Parcelable.class.cast(menuBean));
      } else if (Serializable.class.isAssignableFrom(MenuBean.class)) {
        __result.set("menuBean", Serializable.class.cast(menuBean));
      } else {
        throw new UnsupportedOperationException(MenuBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("actionType")) {
      int actionType = (int) arguments.get("actionType");
      __result.set("actionType", actionType);
    } else {
      __result.set("actionType", -1);
    }
    if (arguments.containsKey("parentId")) {
      long parentId = (long) arguments.get("parentId");
      __result.set("parentId", parentId);
    } else {
      __result.set("parentId", -1L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SupportSearchFragmentArgs that = (SupportSearchFragmentArgs) object;
    // Key presence is compared before values, so Builder(menuBean).build() and fromBundle of a
    // bundle holding only menuBean are unequal: both report actionType -1, but only the second
    // holds the key.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getMenuBean() != null ? getMenuBean().hashCode() : 0);
    result = 31 * result + getActionType();
    // Folds the long's high and low 32 bits together; for parentId -1L both halves are all ones,
    // so the XOR gives 0, and for 5 it gives 5.
    result = 31 * result + (int)(getParentId() ^ (getParentId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "SupportSearchFragmentArgs{"
        + "menuBean=" + getMenuBean()
        + ", actionType=" + getActionType()
        + ", parentId=" + getParentId()
        + "}";
  }

  /**
   * Collects arguments on the sending side; the MenuBean is required at construction and the
   * numeric values stay unset until their setters run.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull MenuBean menuBean) {
      if (menuBean == null) {
        throw new IllegalArgumentException("Argument \"menuBean\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("menuBean", menuBean);
    }

    /**
     * Copies the original's map, including which numeric keys it holds, so setters here do not
     * reach back into the original.
     */
    public Builder(@NonNull SupportSearchFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SupportSearchFragmentArgs build() {
      // Each build copies the map again, so one builder can yield several independent instances.
      SupportSearchFragmentArgs result = new SupportSearchFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMenuBean(@NonNull MenuBean menuBean) {
      if (menuBean == null) {
        throw new IllegalArgumentException("Argument \"menuBean\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("menuBean", menuBean);
      return this;
    }

    @NonNull
    public Builder setActionType(int actionType) {
      this.arguments.put("actionType", actionType);
      return this;
    }

    @NonNull
    public Builder setParentId(long parentId) {
      this.arguments.put("parentId", parentId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MenuBean getMenuBean() {
      return (MenuBean) arguments.get("menuBean");
    }

    @SuppressWarnings("unchecked")
    public int getActionType() {
      // Same -1 default as the outer class, for reading a value before build.
      if (!arguments.containsKey("actionType")) {
        return -1;
      }
      return (int) arguments.get("actionType");
    }

    @SuppressWarnings("unchecked")
    public long getParentId() {
      if (!arguments.containsKey("parentId")) {
        return -1L;
      }
      return (long) arguments.get("parentId");
    }
  }
}
