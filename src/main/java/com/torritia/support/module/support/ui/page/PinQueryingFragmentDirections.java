/*
 * Gives the navigation targets of the PIN querying screen as static factories on a class that
 * can't be instantiated. The result-screen action carries no arguments, and the global menu-list
 * action passes the menu on to NavSupportDirections.
 */
package com.torritia.support.module.support.ui.page;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torritia.support.NavSupportDirections;
import com.torritia.support.R;
import com.torritia.support.module.main.data.bean.MenuBean;

public class PinQueryingFragmentDirections {
    private PinQueryingFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionPinQueryingFragmentToQueryResultFragment() {
        return new ActionOnlyNavDirections(R.id.action_pinQueryingFragment_to_queryResultFragment);
    }

    @NonNull
    public static NavSupportDirections.ActionGlobalMenuListFragment actionGlobalMenuListFragment(
            @NonNull MenuBean menu) {
        return NavSupportDirections.actionGlobalMenuListFragment(menu);
    }
}
