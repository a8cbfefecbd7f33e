/*
 * Holds the string keys that name event-bus events for payment results, login, registration,
 * password reset, WeChat login and binding, account refresh, unregistering, token expiry, uploads
 * and device binding. Each value is the same text as its field name.
 */
package com.torritia.common.eventbus;

/**
 * 存储事件总线的key的值
 */
public class EventBusKey {

    //支付宝支付成功和失败
    public static String ALIPAY_SUCCEED = "ALIPAY_SUCCEED";
    /**
     * These fields are public static but not final, so assigning one anywhere changes the key that
     * every later reader sees.
     */
    public static String ALIPAY_FAIL = "ALIPAY_FAIL";

    //微信支付成功和失败
    public static String WXPAY_SUCCEED = "WXPAY_SUCCEED";
    public static String WXPAY_FAIL = "WXPAY_FAIL";

    //未登录与已登录的事件
    public static String TO_LOGIN = "TO_LOGIN";
    public static String ONLOGIN_SUCCEED = "ONLOGIN_SUCCEED";
    public static String ONLOGIN_FAIL = "ONLOGIN_FAIL";

    public static String REGISTER_SUCCEED = "REGISTER_SUCCEED";//注册

    public static String REGISTER_CHECK_PHONE_SUCCEED = "REGISTER_CHECK_PHONE_SUCCEED";

    public static String RESET_PWD_SUCCEED = "RESET_PWD_SUCCEED";//忘记密码

    public static String WXLOGIN_CODE = "WXLOGIN_CODE";//微信返回的授权码，用于登录

    public static String WX_AUTO_LOGIN = "WX_AUTO_LOGIN";

    public static String WXBIND_CODE = "WXBIND_CODE";//微信返回的授权码，用于绑定操作

    public static String ON_WX_BIND_SUCCEED = "ON_WX_BIND_SUCCEED";

    public static String ON_WX_UNBIND_SUCCEED = "ON_WX_UNBIND_SUCCEED";

    public static String DO_ACCOUNT_REFRESH = "DO_ACCOUNT_REFRESH";//账户余额刷新

    public static String ON_UNREGISTER_SUCCEED = "ON_UNREGISTER_SUCCEED";//注销成功

    public static String ON_UNREGISTER_FAIL = "ON_UNREGISTER_FAIL";//注销失败

    public static String ON_TOKEN_DISABLED = "ON_TOKEN_DISABLED";//token失效

    public static String ON_CANCEL_SUCCEED = "ON_CANCEL_SUCCEED";//取消间隔期

    public static String UPLOAD_SUCCEED = "UPLOAD_SUCCEED";//上传成功
    public static String UPLOAD_FAIL = "UPLOAD_FAIL";//上传失败

    public static String ON_BIND_DEVICE_SUCCEED = "ON_BIND_DEVICE_SUCCEED";//绑定设备成功

    public static String ON_BIND_DEVICE_FAIL = "ON_BIND_DEVICE_FAIL";//绑定设备失败
}
