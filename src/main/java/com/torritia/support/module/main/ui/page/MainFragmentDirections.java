/*
 * Static factories for the navigation actions that leave the main fragment. Each returns an
 * ActionOnlyNavDirections that holds only an action id and no arguments, ready to pass to a
 * NavController's navigate. The private constructor keeps the class from being instantiated.
 */
package com.torritia.support.module.main.ui.page;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torritia.support.R;

public class MainFragmentDirections {
  private MainFragmentDirections() {
  }

  public static NavDirections actionMainFragmentToAttentionFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_attentionFragment);
  }

  public static NavDirections actionMainFragmentToLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_languageFragment);
  }

  public static NavDirections actionMainFragmentToProtocolFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_protocolFragment);
  }

  public static NavDirections actionMainFragmentToAboutFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_aboutFragment);
  }

  public static NavDirections actionMainFragmentToMineFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_mineFragment);
  }
}
