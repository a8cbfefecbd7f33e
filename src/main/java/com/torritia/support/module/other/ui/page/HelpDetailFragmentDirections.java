package com.torritia.support.module.other.ui.page;

import androidx.annotation.NonNull;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.NavOtherDirections;

/**
 * Exposes the global help center action from the detail page, forwarding the required question
 * bean to NavOtherDirections.
 */
public class HelpDetailFragmentDirections {
  private HelpDetailFragmentDirections() {
  }

  @NonNull
  public static NavOtherDirections.ActionGlobalHelpCenterFragment actionGlobalHelpCenterFragment(
      @NonNull ArticleDetailBean articleDetailBean) {
    return NavOtherDirections.actionGlobalHelpCenterFragment(articleDetailBean);
  }
}
