/*
 * Navigation helper that forwards the global menu-list action to NavSupportDirections, taking a
 * MenuBean argument. Its private constructor means it is used only through the static method.
 */
package com.torritia.support.module.support.ui.page;

import androidx.annotation.NonNull;

import com.torritia.support.NavSupportDirections;
import com.torritia.support.module.main.data.bean.MenuBean;

public class ConnectorFragmentDirections {
    private ConnectorFragmentDirections() {
    }

    public static NavSupportDirections.ActionGlobalMenuListFragment actionGlobalMenuListFragment(
            @NonNull MenuBean menuData) {
        return NavSupportDirections.actionGlobalMenuListFragment(menuData);
    }
}
