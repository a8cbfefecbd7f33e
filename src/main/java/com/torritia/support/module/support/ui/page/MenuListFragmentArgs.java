/*
 * Holds the menu list screen's navigation arguments in one map keyed by argument name. The keys
 * are a required MenuBean under "menuBean", an int "actionType" and a long "parentId"; the last
 * two fall back to -1 when absent. Instances come from fromBundle or fromSavedStateHandle, which
 * read and check incoming values, or from Builder, whose map is copied into a new instance at
 * build time. toBundle and toSavedStateHandle write the same three keys back out, so values
 * round-trip between both forms. equals compares key presence as well as values, while hashCode
 * and toString see only the getters' results.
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

public class MenuListFragmentArgs implements NavArgs {
  /**
   * Values are boxed: actionType as Integer and parentId as Long. The getters unbox them with
   * casts that depend on every put in this class keeping those types.
   */
  private final HashMap arguments = new HashMap();

  private MenuListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MenuListFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's map into this instance's own map, so later Builder setter calls leave
    // an already built instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MenuListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MenuListFragmentArgs __result = new MenuListFragmentArgs();
    // Set before any read so the custom MenuBean class can be resolved when the bundle's parcelled
    // contents are unpacked.
    bundle.setClassLoader(MenuListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("menuBean")) {
      // Checked before the read: a MenuBean that is neither Parcelable nor Serializable fails here
      // with UnsupportedOperationException rather than later with a cast error.
      if (!Parcelable.class.isAssignableFrom(MenuBean.class) && !Serializable.class.isAssignableFrom(MenuBean.class)) {
        throw new UnsupportedOperationException(MenuBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      MenuBean menuBean = (MenuBean) bundle.get("menuBean");
      if (menuBean == null) {
        throw new IllegalArgumentException("Argument \"menuBean\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("menuBean", menuBean);
    } else {
      // menuBean is the only required argument, so a bundle without it is rejected, while the two
      // optional keys below get defaults.
      throw new IllegalArgumentException("Required argument \"menuBean\" is missing and does not have an android:defaultValue");
    }
    // Every instance built here stores all three keys. For example, a bundle holding only menuBean
    // yields actionType -1 and parentId -1L in the map.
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
      // -1L is a long literal, so the map holds a Long and the (long) cast in getParentId can
      // unbox it; a plain -1 would box to Integer and fail that cast.
      __result.arguments.put("parentId", -1L);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MenuListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MenuListFragmentArgs __result = new MenuListFragmentArgs();
    // Mirrors fromBundle, reading typed objects through get, with no class loader setup and no
    // Parcelable or Serializable check.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public MenuBean getMenuBean() {
    // Every path that creates an instance stores a non-null menuBean, so this returns non-null
    // without needing a default.
    return (MenuBean) arguments.get("menuBean");
  }

  @SuppressWarnings("unchecked")
  public int getActionType() {
    // fromBundle and fromSavedStateHandle always store it. A Builder started from a MenuBean
    // alone gives -1 until setActionType.
    if (!arguments.containsKey("actionType")) {
      return -1;
    }
    return (int) arguments.get("actionType");
  }

  @SuppressWarnings("unchecked")
  public long getParentId() {
    // Same -1L fallback the factories store for a missing key.
    if (!arguments.containsKey("parentId")) {
      return -1L;
    }
    return (long) arguments.get("parentId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("menuBean")) {
      MenuBean menuBean = (MenuBean) arguments.get("menuBean");
      // Parcelable is tested first, so a MenuBean implementing both interfaces is written with
      // putParcelable.
      if (Parcelable.class.isAssignableFrom(MenuBean.class) || menuBean == null) {
        __result.putParcelable("menuBean", (Parcelable) Parcelable.class.cast(menuBean));
      } else if (Serializable.class.isAssignableFrom(MenuBean.class)) {
        __result.putSerializable("menuBean", (Serializable) Serializable.class.cast(menuBean));
      } else {
        throw new UnsupportedOperationException(MenuBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("actionType")) {
      int actionType = (int) arguments.get("actionType");
      __result.putInt("actionType", actionType);
    } else {
      // An absent key is still written as -1, so the bundle always has the layout that fromBundle
      // reads back.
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
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same key layout and defaults as toBundle, so fromSavedStateHandle can read the
    // result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("menuBean")) {
      MenuBean menuBean = (MenuBean) arguments.get("menuBean");
      if (Parcelable.class.isAssignableFrom(MenuBean.class) || menuBean == null) {
        __result.set("menuBean", (Parcelable) Parcelable.class.cast(menuBean));
      } else if (Serializable.class.isAssignableFrom(MenuBean.class)) {
        __result.set("menuBean", (Serializable) Serializable.class.cast(menuBean));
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MenuListFragmentArgs that = (MenuListFragmentArgs) object;
    if (arguments.containsKey("menuBean") != that.arguments.containsKey("menuBean")) {
      return false;
    }
    if (getMenuBean() != null ? !getMenuBean().equals(that.getMenuBean()) : that.getMenuBean() != null) {
      return false;
    }
    // Presence is compared before values. An instance lacking actionType therefore differs from
    // one holding -1, even though both getters return -1.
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
    // Folds the 64-bit parentId into an int by XOR of its high and low halves. For -1L, -1L ^ (-1L
    // >>> 32) is 0xFFFFFFFF00000000, whose low int is 0.
    result = 31 * result + (int) (getParentId() ^ (getParentId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "MenuListFragmentArgs{"
        + "menuBean=" + getMenuBean()
        + ", actionType=" + getActionType()
        + ", parentId=" + getParentId()
        + "}";
  }

  /**
   * Mutable way to assemble args: menuBean must be given at construction, and the optional keys
   * stay absent until their setters are called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MenuBean menuBean) {
      if (menuBean == null) {
        throw new IllegalArgumentException("Argument \"menuBean\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("menuBean", menuBean);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MenuListFragmentArgs original) {
      // Copies the original's map, so changes made through this Builder do not reach the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MenuListFragmentArgs build() {
      // Each call hands the current map to a new instance, which copies it, so one Builder can
      // produce several independent instances.
      MenuListFragmentArgs result = new MenuListFragmentArgs(arguments);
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
      // Any int is accepted, including -1, which the getters cannot tell apart from an unset
      // value.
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
