/*
 * Wraps android.util.Log so every message is written under the single tag TORRITIA_LOG, gated by
 * the SHOW_LOG constant.
 */
package com.torritia.common.utils;

import android.util.Log;

/**
 * 打印日志统一工具类
 */

public class ObdLog {
    /**
     * Setting this to false silences every method, since each checks it before logging.
     */
    private static final boolean SHOW_LOG = true;//是否打印所有日志
    private static final boolean DEBUG =false;
    private static final String TAG = "TORRITIA_LOG";

    //info
    public static void i(String msg) {
        if (SHOW_LOG) {
            Log.i(TAG, msg);
        }
    }

    /**
     * The tag argument is ignored; the message goes to the one-argument form, so it still appears
     * under TORRITIA_LOG.
     */
    public static void i(String tag, String msg) {
        if (SHOW_LOG) {
            i( msg);
        }
    }

    //warn
    public static void w( String msg) {
        if (SHOW_LOG) {
            Log.w(TAG, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (SHOW_LOG) {
            w( msg);
        }
    }

    //error
    public static void e( String msg) {
        if (SHOW_LOG) {
            Log.e(TAG, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (SHOW_LOG) {
            e(msg);
        }
    }

    //debug
    public static void d(String msg) {
        if (SHOW_LOG) {
            Log.d(TAG, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (SHOW_LOG) {
            d(msg);
        }
    }
}
