/*
 * Static holders for a context and chat SDK options; UnicornTools.ysfOptions() sets the options
 * field.
 */
package com.torritia.support.module.unicorn;

import android.content.Context;

import com.qiyukf.unicorn.api.YSFOptions;

public class DemoCache {
    public static Context context;
    public static YSFOptions ysfOptions;
}
