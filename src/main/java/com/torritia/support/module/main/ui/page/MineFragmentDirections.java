/*
 * Single static factory for the argument-less action from the mine fragment back to the main
 * fragment; the class can't be instantiated.
 */
package com.torritia.support.module.main.ui.page;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torritia.support.R;

public class MineFragmentDirections {
  private MineFragmentDirections() {
  }

  public static NavDirections actionMineFragmentToMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_mineFragment_to_mainFragment);
  }
}
