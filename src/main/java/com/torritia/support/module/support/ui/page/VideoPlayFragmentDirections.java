/*
 * Holds a navigation entry point that only forwards to
 * NavSupportDirections.actionGlobalMenuListFragment, carrying the given MenuBean to the menu list
 * destination.
 */
package com.torritia.support.module.support.ui.page;

import androidx.annotation.NonNull;

import com.torritia.support.NavSupportDirections;
import com.torritia.support.module.main.data.bean.MenuBean;

public class VideoPlayFragmentDirections {

    private VideoPlayFragmentDirections() {
    }

    @NonNull
    public static NavSupportDirections.ActionGlobalMenuListFragment actionGlobalMenuListFragment(MenuBean menuBean) {
        return NavSupportDirections.actionGlobalMenuListFragment(menuBean);
    }
}
