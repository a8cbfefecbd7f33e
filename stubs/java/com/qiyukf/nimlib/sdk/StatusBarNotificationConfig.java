// Stand-in for the Qiyu customer-service SDK (com.qiyukf), which no registry serves: only the members the app calls.
package com.qiyukf.nimlib.sdk;

import android.app.Activity;

import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;

public class StatusBarNotificationConfig {
    public int notificationSmallIconId;
    public Class<? extends Activity> notificationEntrance;
    public NotificationExtraTypeEnum notificationExtraType;
}
