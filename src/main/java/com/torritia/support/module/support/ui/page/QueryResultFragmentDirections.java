/*
 * Offers the only navigation target from the result screen, the global menu-list action, as a
 * static factory that forwards the menu to NavSupportDirections.
 */
package com.torritia.support.module.support.ui.page;

import androidx.annotation.NonNull;

import com.torritia.support.NavSupportDirections;
import com.torritia.support.module.main.data.bean.MenuBean;

public class QueryResultFragmentDirections {
    private QueryResultFragmentDirections() {
    }

    @NonNull
    public static NavSupportDirections.ActionGlobalMenuListFragment actionGlobalMenuListFragment(
            @NonNull MenuBean menu) {
        return NavSupportDirections.actionGlobalMenuListFragment(menu);
    }
}
