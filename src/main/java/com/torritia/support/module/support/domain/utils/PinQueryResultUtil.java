/*
 * Turns a pin query status code into a localized message from the app's string resources. Codes
 * -3, 0, 1 and 4005 have their own texts, and any other code, such as 2, gets the failure text.
 */
package com.torritia.support.module.support.domain.utils;

import android.content.Context;

import com.torritia.support.R;

public class PinQueryResultUtil {

    /**
     * context must be non-null, because every branch calls getString on it.
     */
    public static String statusToText(Context context, int status) {
        switch (status) {
            case -3:
                return context.getString(R.string.pin_query_out_time);
            case 0:
                return context.getString(R.string.pin_query_success);
            case 1:
                return context.getString(R.string.pin_querying);
            case 4005:
                return context.getString(R.string.status_4005);
            default:
                return context.getString(R.string.pin_query_fail);
        }
    }
}
