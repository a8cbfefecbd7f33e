/*
 * Integer result codes shared across the app: 0 means success and 1 means failure. The four-digit
 * codes mirror HTTP statuses by putting a 0 after the first digit, so 404 becomes 4004 and 429
 * becomes 4029. 5005 and 5006 are app-specific and have no HTTP counterpart.
 */
package com.torritia.support.base.request;

/**
 * Holds only static constants. BaseObserver.onNext sends a model to onSuccess only when its code
 * equals SUCCESS; any other code goes to onError with the server's reason.
 */
public class ErrorCode {

    //提示成功
    public static final int SUCCESS = 0;
    //失败,代替0为提示成功，1为提示失败
    public static final int FAIL = 1;

    //====================================4XXX Error==================================
    //参数错误 400
    public static final int PARAMETER_ERROR = 4000;
    //未登录 401
    public static final int NOT_LOGGED_IN = 4001;
    //权限不足 403
    public static final int PERMISSION_DENIED = 4003;
    //资源不存在 404
    public static final int RESOURCE_DOES_NOT_EXIST = 4004;
    //请求超时 408
    public static final int REQUEST_TIMED_OUT = 4008;
    //请求体过长 413
    public static final int REQUEST_BODY_TOO_LONG = 4013;
    //请求过多 429
    public static final int TOO_MANY_REQUESTS = 4029;
    //资源被锁定 423
    public static final int RESOURCE_IS_LOCKED = 4023;

    //====================================5XXX Error==================================
    //服务器内部错误 500
    public static final int SERVER_EXCEPTION = 5000;
    //接口未实现 501
    public static final int NOT_IMPLEMENTED = 5001;
    //错误网关 502
    public static final int GATEWAY_ERROR = 5002;
    //服务不可用 503
    public static final int SERVICE_IS_NOT_AVAILABLE = 5003;
    //App客户端版本号过低，不再受支持
    public static final int VERSION_NOT_SUPPORTED = 5005;
    //用户未实名认证
    public static final int NOT_REAL_NAME = 5006;
}
