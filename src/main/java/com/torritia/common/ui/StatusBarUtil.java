package com.torritia.common.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类
 * "Light" mode means dark status bar icons, for light backgrounds.
 */
public class StatusBarUtil {

    /**
     * 透明状态栏 + 深色图标
     * The layout is drawn under the transparent status bar, so a screen's top view needs
     * fitsSystemWindows or its own top padding to stay clear of it.
     */
    public static void setTranslucentAndLight(Activity activity) {
        transparentStatusBar(activity);
        setStatusBarLightMode(activity.getWindow(), true);
    }

    /**
     * 透明状态栏
     * Same as setTranslucentAndLight but leaves the icon colour as it is.
     */
    public static void transparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 设置状态栏颜色
     * The status bar gets a solid colour and the layout starts below it again. The icon colour is
     * left as it is.
     */
    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(color);
    }

    public static void setStatusBarLightMode(Activity activity, boolean isLight) {
        setStatusBarLightMode(activity.getWindow(), isLight);
    }

    /**
     * 状态栏图标深浅
     *
     * @param isLight true: dark icons for a light background; false: white icons for a dark one
     */
    public static void setStatusBarLightMode(Window window, boolean isLight) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (isLight) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
