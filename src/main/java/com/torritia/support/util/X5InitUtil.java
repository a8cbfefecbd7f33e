package com.torritia.support.util;

import android.content.Context;

import com.torritia.common.utils.ObdLog;
import com.tencent.smtt.sdk.QbSdk;

/**
 * 腾讯X5内核初始化
 * Called once from TorritiaApp.onCreate. Until the X5 core is ready, X5 web views fall back to the
 * system WebView.
 */
public class X5InitUtil {
    private static final String TAG = "X5InitUtil";

    public void initX5(Context context) {
        // Runs asynchronously; the callback only reports the result.
        QbSdk.initX5Environment(context.getApplicationContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                ObdLog.i(TAG, "X5 core init finished");
            }

            /**
             * isX5 is false when the system WebView is used instead of X5.
             */
            @Override
            public void onViewInitFinished(boolean isX5) {
                ObdLog.i(TAG, "X5 view init finished, isX5: " + isX5);
            }
        });
    }
}
