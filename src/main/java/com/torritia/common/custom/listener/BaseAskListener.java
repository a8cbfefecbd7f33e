/*
 * Generic result callback: a failure code with a message, or a typed T result on success.
 */
package com.torritia.common.custom.listener;

/**
 * 询问框的公用接口
 */
public interface BaseAskListener<T> {

    void onAskFail(int errorCode, String errorMsg);

    void onAskSuccess(T result);

}
