package com.torritia.common.utils;

import android.os.SystemClock;

/**
 * 防止重复点击
 * One instance is shared by every screen, so a click anywhere also counts against clicks on other
 * views within the interval.
 */
public class DoubleClickUtil {
    /**
     * Interval used by enableClick() without an argument, in milliseconds.
     */
    private static final long DEFAULT_INTERVAL = 500;

    private static volatile DoubleClickUtil instance;

    private long lastClickTime;

    private DoubleClickUtil() {
    }

    public static DoubleClickUtil getInstance() {
        if (instance == null) {
            synchronized (DoubleClickUtil.class) {
                if (instance == null) {
                    instance = new DoubleClickUtil();
                }
            }
        }
        return instance;
    }

    public boolean enableClick() {
        return enableClick(DEFAULT_INTERVAL);
    }

    /**
     * 是否可以点击
     *
     * @param interval 两次点击的最小间隔（毫秒）
     * @return true when at least interval ms have passed since the last accepted click; only then
     * is this click recorded as the last one.
     */
    public boolean enableClick(long interval) {
        // elapsedRealtime does not jump when the user changes the wall clock.
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < interval) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
