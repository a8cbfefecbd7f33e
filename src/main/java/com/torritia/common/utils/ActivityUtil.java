package com.torritia.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 管理类
 * BaseActivity adds itself in onCreate and removes itself in onDestroy, so the list holds the
 * screens that are alive, oldest first.
 */
public class ActivityUtil {
    private static final List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * Removing an activity that was never added does nothing.
     */
    public static void removeActivity(Activity activity) {
        activityList.remove(activity);
    }
}
