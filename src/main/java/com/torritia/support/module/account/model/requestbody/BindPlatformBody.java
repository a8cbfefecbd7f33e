package com.torritia.support.module.account.model.requestbody;

/**
 * 绑定第三方平台: {openId, platform}, e.g. platform "WECHAT"; openId carries what the platform
 * gave the app for the user (the WeChat authorization code).
 */
public class BindPlatformBody {
    String openId;
    String platform;

    public BindPlatformBody(String openId, String platform) {
        this.openId = openId;
        this.platform = platform;
    }
}
