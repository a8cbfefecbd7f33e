/*
 * Callback that a screen's back-key handling calls through onBackPressedClick.
 */
package com.torritia.common.custom.listener;

/**
 * Activity的返回键监听事件
 */
public interface BackPressedListener {

    void onBackPressedClick();
}
