/*
 * Provides the video list page's outgoing navigation actions: one to the player page that carries
 * no arguments, and the global menu list action, which is passed through to NavSupportDirections
 * with its MenuBean.
 */
package com.torritia.support.module.support.ui.page;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torritia.support.NavSupportDirections;
import com.torritia.support.R;
import com.torritia.support.module.main.data.bean.MenuBean;

public class VideoListFragmentDirections {
  private VideoListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionVideoListFragmentToVideoPlayFragment() {
    return new ActionOnlyNavDirections(R.id.action_videoListFragment_to_videoPlayFragment);
  }

  @NonNull
  public static NavSupportDirections.ActionGlobalMenuListFragment actionGlobalMenuListFragment(
      @NonNull MenuBean menuBean) {
    return NavSupportDirections.actionGlobalMenuListFragment(menuBean);
  }
}
