package com.torritia.support.module.account.model.bean;

/**
 * One third-party platform bound to the account, e.g. platform "WECHAT".
 */
public class BindItem {
    String platform;

    public String getPlatform() {
        return platform;
    }
}
