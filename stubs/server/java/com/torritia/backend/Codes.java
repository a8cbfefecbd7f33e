// Part of the backend stand-in server (test code): the status codes it answers with.
package com.torritia.backend;

/**
 * Status codes of the envelope. 0 is success; 4xxx/5xxx follow the app's ErrorCode (4000 plus the
 * last two digits of the HTTP status); 6xxx are account errors whose texts the app has as
 * status_6xxx strings; 81xx are device and PIN errors (8117-8120 are shown by the device screen,
 * 8100-8110 are kept quiet by the PIN form).
 */
final class Codes {
    static final int OK = 0;
    static final int PARAMETER_ERROR = 4000;
    static final int NOT_LOGGED_IN = 4001;
    static final int PERMISSION_DENIED = 4003;
    static final int NOT_FOUND = 4004;
    /** WeChat sign-in of an openId that no account has bound yet: data {openId, platform}. */
    static final int MUST_REGISTER = 4006;
    static final int CONFLICT = 4009;
    static final int LOCKED = 4023;
    static final int TOO_MANY_REQUESTS = 4029;
    static final int SERVER_ERROR = 5000;
    static final int NOT_REAL_NAME = 5006;

    static final int BAD_CREDENTIALS = 6001;
    static final int ACCOUNT_NOT_FOUND = 6002;
    static final int EMAIL_REGISTERED = 6004;
    static final int ACCOUNT_EXISTS = 6005;
    static final int WRONG_OLD_PASSWORD = 6006;
    static final int PLATFORM_BOUND_ELSEWHERE = 6007;
    static final int CAPTCHA_WRONG = 6008;
    static final int PHONE_TAKEN = 6009;
    static final int CAPTCHA_FORMAT = 6010;

    static final int PIN_NOT_ENOUGH_GOLD = 8101;
    static final int PIN_DAILY_LIMIT = 8102;
    static final int PIN_DISABLED = 8103;
    static final int PIN_BAD_FIELDS = 8104;

    static final int DEVICE_NOT_FOUND = 8117;
    static final int DEVICE_ALREADY_MINE = 8118;
    static final int DEVICE_BOUND_ELSEWHERE = 8119;
    static final int DEVICE_NOT_BINDABLE = 8120;

    static final int ORDER_NOT_PAYABLE = 8201;
    static final int COUPON_NOT_USABLE = 8202;
    static final int COUPON_ALREADY_TAKEN = 8203;
    static final int POINTS_NOT_USABLE = 8204;
    static final int ALREADY_SIGNED = 8301;

    private Codes() {
    }
}
