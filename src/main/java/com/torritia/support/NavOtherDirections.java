/*
 * Builds a navigation action for the destination R.id.action_global_helpCenterFragment that
 * carries one required ArticleDetailBean. The static factory creates an
 * ActionGlobalHelpCenterFragment, which keeps the bean in a map under the key "articleDetailBean".
 * getArguments packs the bean into a Bundle under that same key. Equality and hashing cover the
 * bean and the action id, so two actions built from equal beans compare equal.
 */
package com.torritia.support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torritia.common.data.ArticleDetailBean;

import java.io.Serializable;
import java.util.HashMap;

public class NavOtherDirections {
  /**
   * The constructor is private, so callers go through the static factory.
   */
  private NavOtherDirections() {
  }

  @NonNull
  public static ActionGlobalHelpCenterFragment actionGlobalHelpCenterFragment(
      @NonNull ArticleDetailBean articleDetailBean) {
    return new ActionGlobalHelpCenterFragment(articleDetailBean);
  }

  public static class ActionGlobalHelpCenterFragment implements NavDirections {
    /**
     * A raw map from argument name to value, where getArguments and equals check whether a key is
     * present.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalHelpCenterFragment(@NonNull ArticleDetailBean articleDetailBean) {
      // @NonNull is only an annotation, so this check rejects null at run time with
      // IllegalArgumentException.
      if (articleDetailBean == null) {
        throw new IllegalArgumentException("Argument \"articleDetailBean\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("articleDetailBean", articleDetailBean);
    }

    @NonNull
    public ActionGlobalHelpCenterFragment setArticleDetailBean(
        @NonNull ArticleDetailBean articleDetailBean) {
      if (articleDetailBean == null) {
        throw new IllegalArgumentException("Argument \"articleDetailBean\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("articleDetailBean", articleDetailBean);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("articleDetailBean")) {
        ArticleDetailBean articleDetailBean = (ArticleDetailBean) arguments.get("articleDetailBean");
        // The branch is chosen from the declared class rather than the instance, so every bean
        // goes the same way.
        if (Parcelable.class.isAssignableFrom(ArticleDetailBean.class) || articleDetailBean == null) {
          __outBundle.putParcelable("articleDetailBean", (Parcelable) Parcelable.class.cast(articleDetailBean));
        } else if (Serializable.class.isAssignableFrom(ArticleDetailBean.class)) {
          __outBundle.putSerializable("articleDetailBean", (Serializable) Serializable.class.cast(articleDetailBean));
        } else {
          // An unsupported bean type fails only when getArguments runs, not when the action is
          // built.
          throw new UnsupportedOperationException(ArticleDetailBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ArticleDetailBean getArticleDetailBean() {
      // The constructor always stores the key, and both the constructor and the setter reject
      // null, so this cast returns the bean last set.
      return (ArticleDetailBean) arguments.get("articleDetailBean");
    }

    @Override
    public int getActionId() {
      return R.id.action_global_helpCenterFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (object == null || getClass() != object.getClass()) return false;
      ActionGlobalHelpCenterFragment that = (ActionGlobalHelpCenterFragment) object;
      // Key presence is compared first, then the beans by equals with nulls handled, and finally
      // the action id.
      if (arguments.containsKey("articleDetailBean") != that.arguments.containsKey("articleDetailBean")) {
        return false;
      }
      if (getArticleDetailBean() != null ? !getArticleDetailBean().equals(that.getArticleDetailBean()) : that.getArticleDetailBean() != null) {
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
      // For example, a bean hash of 5 and an action id of 7 give 31*(31*1+5)+7 = 1123.
      result = 31 * result + (getArticleDetailBean() != null ? getArticleDetailBean().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalHelpCenterFragment(actionId=" + getActionId() + "){"
          + "articleDetailBean=" + getArticleDetailBean()
          + "}";
    }
  }
}
