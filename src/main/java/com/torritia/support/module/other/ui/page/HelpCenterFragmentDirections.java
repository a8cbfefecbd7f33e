/*
 * Gives the navigation directions that lead out of the help center page. Feedback, detail and
 * hotline are actions without arguments. The global help center action is forwarded to
 * NavOtherDirections with its required bean. The search action is an object that can carry an
 * optional long id and fills in -1 when none is set.
 */
package com.torritia.support.module.other.ui.page;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.NavOtherDirections;
import com.torritia.support.R;

import java.util.HashMap;

public class HelpCenterFragmentDirections {
  private HelpCenterFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHelpCenterFragmentToFeedbackFragment() {
    // Action-only directions carry the destination action id and no arguments.
    return new ActionOnlyNavDirections(R.id.action_helpCenterFragment_to_feedbackFragment);
  }

  @NonNull
  public static NavDirections actionHelpCenterFragmentToHelpDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_helpCenterFragment_to_helpDetailFragment);
  }

  @NonNull
  public static NavDirections actionHelpCenterFragmentToCustomerHotlineFragment() {
    return new ActionOnlyNavDirections(R.id.action_helpCenterFragment_to_customerHotlineFragment);
  }

  @NonNull
  public static NavOtherDirections.ActionGlobalHelpCenterFragment actionGlobalHelpCenterFragment(
      @NonNull ArticleDetailBean articleDetailBean) {
    // Forwards to NavOtherDirections, which owns the global action that takes an
    // ArticleDetailBean.
    return NavOtherDirections.actionGlobalHelpCenterFragment(articleDetailBean);
  }

  @NonNull
  public static ActionHelpCenterFragmentToHelpSearchFragment actionHelpCenterFragmentToHelpSearchFragment(
      ) {
    return new ActionHelpCenterFragmentToHelpSearchFragment();
  }

  /**
   * Search direction whose only argument, "id", is stored boxed in the map until getArguments
   * writes it out as a long.
   */
  public static class ActionHelpCenterFragmentToHelpSearchFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHelpCenterFragmentToHelpSearchFragment() {
    }

    @NonNull
    public ActionHelpCenterFragmentToHelpSearchFragment setId(long id) {
      // Returns the same object so the call can be chained.
      this.arguments.put("id", id);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        long id = (long) arguments.get("id");
        __result.putLong("id", id);
      } else {
          // With no id set, the bundle still gets "id" as -1, so the search page always finds the
          // key.
          __result.putLong("id", -1);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_helpCenterFragment_to_helpSearchFragment;
    }

    @SuppressWarnings("unchecked")
    public long getId() {
      // Without setId this gives -1, the id getArguments sends. equals, hashCode and toString
      // call this getter too.
      if (!arguments.containsKey("id")) {
        return -1L;
      }
      return (long) arguments.get("id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHelpCenterFragmentToHelpSearchFragment that = (ActionHelpCenterFragmentToHelpSearchFragment) object;
      // A set id of -1 and an unset id give the same getId value, but this key check keeps them
      // unequal.
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != that.getId()) {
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
      // Folds the 64-bit id into an int. For example, id -1 gives -1 ^ 0xFFFFFFFF =
      // 0xFFFFFFFF00000000, whose low 32 bits are 0, so the result is 31, and then 31 * 31 +
      // action id.
      result = 31 * result + (int) (getId() ^ (getId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHelpCenterFragmentToHelpSearchFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + "}";
    }
  }
}
