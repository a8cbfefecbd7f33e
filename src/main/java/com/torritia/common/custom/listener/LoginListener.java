/*
 * Callback for a login request's outcome: success, failure, and completion.
 */
package com.torritia.common.custom.listener;

/**
 * 登录时的网络请求状态回调接口
 */
public interface LoginListener {

    void onLoginComplete();

    void onLoginFail();

    void onLoginSuccess();

}
