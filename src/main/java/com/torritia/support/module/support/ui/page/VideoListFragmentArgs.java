/*
 * Carries the video list page's single required argument, a MenuBean, stored in a map under the
 * key "menuBean". The receiving page reads it with fromBundle or fromSavedStateHandle, and the
 * sending page builds it with Builder. toBundle or toSavedStateHandle turn it back into the form
 * that navigation stores. Every path in rejects a missing or null bean with
 * IllegalArgumentException, so a created instance always holds one.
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

public class VideoListFragmentArgs implements NavArgs {
  /**
   * Holds at most the one "menuBean" entry; getMenuBean's cast relies on the value being a
   * MenuBean.
   */
  private final HashMap arguments = new HashMap();

  private VideoListFragmentArgs() {
  }

  private VideoListFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so a later setMenuBean on the builder leaves this instance
    // unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static VideoListFragmentArgs fromBundle(Bundle bundle) {
    VideoListFragmentArgs __result = new VideoListFragmentArgs();
    // Sets the loader before reading so the MenuBean can be unmarshalled with the app's class.
    bundle.setClassLoader(VideoListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("menuBean")) {
      // A class-level check: it depends on MenuBean's type, not on the passed value, so it passes
      // or fails the same way on every call.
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
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VideoListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VideoListFragmentArgs __result = new VideoListFragmentArgs();
    if (savedStateHandle.contains("menuBean")) {
      // SavedStateHandle has no class loader step; the value is cast straight from what was
      // stored.
      MenuBean menuBean = (MenuBean) savedStateHandle.get("menuBean");
      if (menuBean == null) {
        throw new IllegalArgumentException("Argument \"menuBean\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("menuBean", menuBean);
    } else {
      throw new IllegalArgumentException("Required argument \"menuBean\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public MenuBean getMenuBean() {
    return (MenuBean) arguments.get("menuBean");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("menuBean")) {
      MenuBean menuBean = (MenuBean) arguments.get("menuBean");
      // Parcelable is preferred over Serializable; a null bean, which no creation path here lets
      // in, would take the Parcelable branch since null casts to any type.
      if (Parcelable.class.isAssignableFrom(MenuBean.class) || menuBean == null) {
        __result.putParcelable("menuBean", Parcelable.class.cast(menuBean));
      } else if (Serializable.class.isAssignableFrom(MenuBean.class)) {
        __result.putSerializable("menuBean", Serializable.class.cast(menuBean));
      } else {
        throw new UnsupportedOperationException(MenuBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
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
    VideoListFragmentArgs that = (VideoListFragmentArgs) object;
    // With the bean required on every path, both sides hold the key, so equality comes down to
    // MenuBean.equals.
    if (arguments.containsKey("menuBean") != that.arguments.containsKey("menuBean")) {
      return false;
    }
    if (getMenuBean() != null ? !getMenuBean().equals(that.getMenuBean()) : that.getMenuBean() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and mixes in one field, so a null bean hashes to 31 and any other bean to 31
    // plus its own hash.
    result = 31 * result + (getMenuBean() != null ? getMenuBean().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideoListFragmentArgs{"
        + "menuBean=" + getMenuBean()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull MenuBean menuBean) {
      if (menuBean == null) {
        throw new IllegalArgumentException("Argument \"menuBean\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("menuBean", menuBean);
    }

    /**
     * Copies the original's map, so changes made through this builder do not reach the original.
     */
    public Builder(@NonNull VideoListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public VideoListFragmentArgs build() {
      // Copies again on each build, so repeated builds give separate instances.
      VideoListFragmentArgs result = new VideoListFragmentArgs(arguments);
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

    @SuppressWarnings("unchecked")
    @NonNull
    public MenuBean getMenuBean() {
      return (MenuBean) arguments.get("menuBean");
    }
  }
}
