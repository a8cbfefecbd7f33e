/*
 * Static factories for navigating out of the feedback page. The history and result actions take no
 * arguments and wrap their action ids in ActionOnlyNavDirections. The help center factory forwards
 * to NavOtherDirections with an ArticleDetailBean that may be null. FeedbackFragment itself
 * navigates with ids directly rather than through these.
 */
package com.torritia.support.module.other.ui.page;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.NavOtherDirections;
import com.torritia.support.R;

public class FeedbackFragmentDirections {
  private FeedbackFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFeedbackFragmentToFeedbackHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_feedbackFragment_to_feedbackHistoryFragment);
  }

  @NonNull
  public static NavDirections actionFeedbackFragmentToFeedbackResultFragment() {
    return new ActionOnlyNavDirections(R.id.action_feedbackFragment_to_feedbackResultFragment);
  }

  @NonNull
  public static NavOtherDirections.ActionGlobalHelpCenterFragment actionGlobalHelpCenterFragment(
      @Nullable ArticleDetailBean param) {
    return NavOtherDirections.actionGlobalHelpCenterFragment(param);
  }
}
