package com.torritia.support.module.account.model.bean;

/**
 * 功能描述: 账户信息, the body of GET account; data is null when nobody is signed in.
 */
public class Account {
    AccountData data;

    public AccountData getData() {
        return data;
    }
}
