package com.torritia.common.utils;

import android.app.Application;
import android.content.Context;

/**
 * 资源工具类
 * Keeps the application context, which TorritiaApp hands over in onCreate and again in initSDK.
 */
public class ResourceUtil {
    /**
     * The application context, so holding it statically leaks no activity. A later init call
     * replaces it.
     */
    private static Context context;

    public static void init(Application application) {
        context = application;
    }
}
