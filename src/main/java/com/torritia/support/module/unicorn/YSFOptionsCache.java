/*
 * Static holders for the chat SDK options; UnicornTools.options() sets ysfOptions, and setUserInfo
 * later changes it.
 */
package com.torritia.support.module.unicorn;

import android.content.Context;

import com.qiyukf.unicorn.api.YSFOptions;

public class YSFOptionsCache {
    public static Context context;
    public static YSFOptions ysfOptions;
}
