/*
 * Callback for a download: start, progress with a current amount, success with a version id and
 * file path, or an error message.
 */
package com.torritia.common.custom.listener;

/**
 * Obd下载功能的返回接口
 */
public interface ObdDownloadListener {

    void onStart();

    void onProgress(long current,int progress);

    void onSuccess(long versionId, String filePath);

    void onError(String errorMsg);

}
