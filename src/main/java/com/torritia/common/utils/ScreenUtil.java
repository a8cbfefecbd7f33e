/*
 * Reads the screen's pixel size and size class from the context's current resources on each call,
 * so no value is cached and rotation is reflected at once.
 */
package com.torritia.common.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * 屏幕尺寸工具类
 */
public class ScreenUtil {

    /**
     * 获取屏幕宽度（px），随当前横竖屏变化
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高度（px），随当前横竖屏变化
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 判断是否为平板：屏幕尺寸类别为 large 或 xlarge
     */
    public static boolean isTabletDevice(Context context) {
        // The mask drops the other screenLayout bits; the size values rise from small to xlarge,
        // so one comparison covers both large sizes.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
