package com.torritia.support.module.account.model.requestbody;

/**
 * 绑定第三方平台: {platform, code}, e.g. platform "WECHAT" and the WeChat authorization code.
 */
public class BindPlatformBody {
    String platform;
    String code;

    public BindPlatformBody(String platform, String code) {
        this.platform = platform;
        this.code = code;
    }
}
