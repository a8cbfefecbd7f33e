package com.torritia.common.network;

/**
 * 功能描述: 接口通用返回体
 * status 0 (some endpoints also 200) means success; data carries the payload and error the
 * server's message when the call failed.
 */
public class DefaultResponseBody<T> {

    private int status;
    private String error;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }

    public T getData() {
        return data;
    }
}
