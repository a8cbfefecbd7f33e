/*
 * Data binding adapters that open or close the start-side drawer of a DrawerLayout, lock or unlock
 * it, and attach a drawer listener from layout attributes.
 */
package com.torritia.support.module.main.ui.adapter.binding;

import androidx.core.view.GravityCompat;
import androidx.databinding.BindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerBindingAdapter {

    @BindingAdapter("open")
    public static void openDrawer(DrawerLayout drawerLayout, boolean openRight) {
        // True opens the start drawer with animation; false closes it at once without animation.
        if (openRight) {
            drawerLayout.openDrawer(GravityCompat.START);
        } else {
            drawerLayout.closeDrawer(GravityCompat.START, false);
        }
    }

    @BindingAdapter("drawerLockMode")
    public static void allowDrawerOpen(DrawerLayout drawerLayout, boolean allow) {
        if (allow) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    @BindingAdapter("drawerListener")
    public static void listenDrawerState(DrawerLayout drawerLayout, DrawerLayout.SimpleDrawerListener drawerListener) {
        // Each call adds the given listener; this adapter removes none.
        drawerLayout.addDrawerListener(drawerListener);

    }
}
