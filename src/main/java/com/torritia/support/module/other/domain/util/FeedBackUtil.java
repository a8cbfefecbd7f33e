/*
 * Maps a feedback type code string to its localized label from the app's string resources, for
 * code that shows a feedback type on screen.
 */
package com.torritia.support.module.other.domain.util;

import android.content.Context;

import com.torritia.support.R;

public class FeedBackUtil {
    /**
     * app问题
     */
    public static final String TYPE_APP = "APP";
    /**
     * 服务问题
     */
    public static final String TYPE_SERVICE = "SERVICE";
    /**
     * 产品问题
     */
    public static final String TYPE_PRODUCT = "PRODUCT";
    /**
     * 其他问题
     */
    public static final String TYPE_OTHER = "OTHER";


    /**
     * 根据类型获取名称
     */
    public static String getType(Context context, String test) {
        // The code must not be null, because a switch on a null String throws
        // NullPointerException; SERVICE and any unmatched code fall through to the same feedback
        // label as APP.
        switch (test) {
            case TYPE_APP:
                return context.getString(R.string.feedback);
            case TYPE_PRODUCT:
                return context.getString(R.string.product_recommend);
            case TYPE_OTHER:
                return  context.getString(R.string.problem_other);
        }
        return context.getString(R.string.feedback);
    }
}
