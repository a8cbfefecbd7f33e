/*
 * Pairs the current password with the new one; both are fixed when the object is built.
 */
package com.torritia.support.module.account.model.requestbody;

/**
 * 修改密码: {oldPassword, password}.
 */
public class ReSetPwdBody {
    String oldPassword;
    String password;

    public ReSetPwdBody(String oldPassword, String password) {
        this.oldPassword = oldPassword;
        this.password = password;
    }
}
