/*
 * Static factory for navigation from the feedback history page, forwarding to NavOtherDirections'
 * global help center action; its ArticleDetailBean argument may be null. The private constructor
 * blocks instantiation.
 */
package com.torritia.support.module.other.ui.page;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.NavOtherDirections;

public class FeedbackHistoryFragmentDirections {
  private FeedbackHistoryFragmentDirections() {
  }

  @NonNull
  public static NavOtherDirections.ActionGlobalHelpCenterFragment actionGlobalHelpCenterFragment(
      @Nullable ArticleDetailBean param) {
    return NavOtherDirections.actionGlobalHelpCenterFragment(param);
  }
}
