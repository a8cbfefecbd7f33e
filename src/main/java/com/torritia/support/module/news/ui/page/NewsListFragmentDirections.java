/*
 * Supplies the navigation action from the news list to the article screen as an argument-free
 * NavDirections.
 */
package com.torritia.support.module.news.ui.page;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torritia.support.R;

public class NewsListFragmentDirections {
  private NewsListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNewsListFragmentToNewsShowFragment() {
    return new ActionOnlyNavDirections(R.id.action_newsListFragment_to_newsShowFragment);
  }
}
