/*
 * Callback for a page's load state: start, complete, error, or timeout.
 */
package com.torritia.common.custom.listener;

/**
 * 页面网络状态监听接口
 */
public interface OnLoadListener {

    void onLoadStart();

    void onLoadComplete();

    void onLoadError();

    void onTimeOut();

}
