package com.torritia.support.base.rxjava;

/**
 * Envelope read by BaseObserver: error_code 0 (ErrorCode.SUCCESS) is success, otherwise reason is
 * the message shown. result carries the payload.
 */
public class BaseModel<T> {

    private int error_code;
    private String reason;
    private T result;

    public int getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }
}
