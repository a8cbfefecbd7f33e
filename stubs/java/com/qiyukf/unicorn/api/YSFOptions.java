// Stand-in for the Qiyu customer-service SDK (com.qiyukf), which no registry serves: only the members the app calls.
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;

public class YSFOptions {
    public boolean isPullMessageFromServer;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public QuickEntryListener quickEntryListener;
    public UnicornGifImageLoader gifImageLoader;
    public UICustomization uiCustomization;
    public OnBotEventListener onBotEventListener;
    public OnMessageItemClickListener onMessageItemClickListener;
}
