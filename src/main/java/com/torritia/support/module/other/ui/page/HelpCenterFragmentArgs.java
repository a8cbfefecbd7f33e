/*
 * Carries the one required navigation argument, an ArticleDetailBean stored under the key
 * "articleDetailBean", between the help center and the detail page. The Builder collects the value
 * and build copies it into a new instance. fromBundle and fromSavedStateHandle read it back,
 * throwing IllegalArgumentException when the key is missing or its value is null. toBundle and
 * toSavedStateHandle write it out as a Parcelable or as a Serializable, depending on which
 * interface the bean class implements.
 */
package com.torritia.support.module.other.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torritia.common.data.ArticleDetailBean;

import java.io.Serializable;
import java.util.HashMap;

public class HelpCenterFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only "articleDetailBean" is ever stored.
   */
  private final HashMap arguments = new HashMap();

  private HelpCenterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private HelpCenterFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder do not change an instance that was
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HelpCenterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HelpCenterFragmentArgs __result = new HelpCenterFragmentArgs();
    // The bundle needs this class loader before get so the app's bean class can be restored from a
    // parcel.
    bundle.setClassLoader(HelpCenterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("articleDetailBean")) {
      // Checks the bean class, not the stored value: the bundle value is read back only when the
      // class is Parcelable or Serializable.
      if (Parcelable.class.isAssignableFrom(ArticleDetailBean.class) || Serializable.class.isAssignableFrom(ArticleDetailBean.class)) {
        ArticleDetailBean articleDetailBean = (ArticleDetailBean) bundle.get("articleDetailBean");
        if (articleDetailBean == null) {
          throw new IllegalArgumentException("Argument \"articleDetailBean\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("articleDetailBean", articleDetailBean);
      } else {
        throw new UnsupportedOperationException(ArticleDetailBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"articleDetailBean\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static HelpCenterFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    HelpCenterFragmentArgs __result = new HelpCenterFragmentArgs();
    if (savedStateHandle.contains("articleDetailBean")) {
      // The saved state handle returns the stored object directly, so no class-loader or type
      // check is needed here.
      ArticleDetailBean articleDetailBean = savedStateHandle.get("articleDetailBean");
      if (articleDetailBean == null) {
        throw new IllegalArgumentException("Argument \"articleDetailBean\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("articleDetailBean", articleDetailBean);
    } else {
      throw new IllegalArgumentException("Required argument \"articleDetailBean\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ArticleDetailBean getArticleDetailBean() {
    return (ArticleDetailBean) arguments.get("articleDetailBean");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("articleDetailBean")) {
      ArticleDetailBean articleDetailBean = (ArticleDetailBean) arguments.get("articleDetailBean");
      // Parcelable takes priority: a class implementing both interfaces is written with
      // putParcelable, and only the Serializable-only case uses putSerializable.
      if (Parcelable.class.isAssignableFrom(ArticleDetailBean.class) || articleDetailBean == null) {
        __result.putParcelable("articleDetailBean", (Parcelable) Parcelable.class.cast(articleDetailBean));
      } else if (Serializable.class.isAssignableFrom(ArticleDetailBean.class)) {
        __result.putSerializable("articleDetailBean", (Serializable) Serializable.class.cast(articleDetailBean));
      } else {
        throw new UnsupportedOperationException(ArticleDetailBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("articleDetailBean")) {
      ArticleDetailBean articleDetailBean = (ArticleDetailBean) arguments.get("articleDetailBean");
      if (Parcelable.class.isAssignableFrom(ArticleDetailBean.class) || articleDetailBean == null) {
        __result.set("articleDetailBean", (Parcelable) Parcelable.class.cast(articleDetailBean));
      } else if (Serializable.class.isAssignableFrom(ArticleDetailBean.class)) {
        __result.set("articleDetailBean", (Serializable) Serializable.class.cast(articleDetailBean));
      } else {
        throw new UnsupportedOperationException(ArticleDetailBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    HelpCenterFragmentArgs that = (HelpCenterFragmentArgs) object;
    // Equality needs both instances to agree on whether the key is present, and then on the bean
    // by its equals.
    if (arguments.containsKey("articleDetailBean") != that.arguments.containsKey("articleDetailBean")) {
      return false;
    }
    if (getArticleDetailBean() != null ? !getArticleDetailBean().equals(that.getArticleDetailBean()) : that.getArticleDetailBean() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the bean's hash. For example, with no bean the result is 31 * 1 +
    // 0 = 31.
    result = 31 * result + (getArticleDetailBean() != null ? getArticleDetailBean().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HelpCenterFragmentArgs{"
        + "articleDetailBean=" + getArticleDetailBean()
        + "}";
  }

  /**
   * Collects the argument before build. The ArticleDetailBean constructor rejects null, so a
   * Builder made from a bean always holds one.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull HelpCenterFragmentArgs original) {
      // Starts from a copy of an existing instance's arguments, which setArticleDetailBean can
      // then replace.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ArticleDetailBean articleDetailBean) {
      if (articleDetailBean == null) {
        throw new IllegalArgumentException("Argument \"articleDetailBean\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("articleDetailBean", articleDetailBean);
    }

    @NonNull
    public HelpCenterFragmentArgs build() {
      HelpCenterFragmentArgs result = new HelpCenterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setArticleDetailBean(@NonNull ArticleDetailBean articleDetailBean) {
      if (articleDetailBean == null) {
        throw new IllegalArgumentException("Argument \"articleDetailBean\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("articleDetailBean", articleDetailBean);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ArticleDetailBean getArticleDetailBean() {
      return (ArticleDetailBean) arguments.get("articleDetailBean");
    }
  }
}
