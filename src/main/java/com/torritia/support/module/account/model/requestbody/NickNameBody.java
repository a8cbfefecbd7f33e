/*
 * Holds one string value, set only by the constructor, and is sent as-is.
 */
package com.torritia.support.module.account.model.requestbody;

/**
 * 设置昵称/地址: {value}.
 */
public class NickNameBody {
    String value;

    public NickNameBody(String value) {
        this.value = value;
    }
}
