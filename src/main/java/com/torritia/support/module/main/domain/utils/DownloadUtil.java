/*
 * Queues file downloads through the system DownloadManager into two folders under the app's
 * external Downloads directory and reports how they end to one listener. downloadDocument and
 * downloadApk enqueue a request, add the returned id to a shared polling list and start a
 * CountDownTimer if polling is not already under way. Each one-second tick queries every tracked
 * id, reports progress, success or failure, and drops ids that have finished. The timer restarts
 * itself every two minutes and stops once the list is empty. The check methods let a caller skip a
 * download when a file of the expected size is already in place.
 */
package com.torritia.support.module.main.domain.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Environment;

import com.torritia.common.custom.listener.ObdDownloadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadUtil {

    private final String TAG = DownloadUtil.class.getSimpleName();

    /**
     * The single receiver of progress, success and error callbacks. setDownloadListener replaces
     * it and removeListener clears it; after that, ticks still poll but report nothing.
     */
    private ObdDownloadListener listener;
    private final DownloadManager downloadManager;
    /**
     * One Query is reused for every lookup, and each poll resets its filter to a single id before
     * querying.
     */
    private final DownloadManager.Query query;

    /**
     * Ids being polled. An id is added when a request is enqueued and removed when it succeeds,
     * fails or no longer appears in the system's records; isDownloading reads this list.
     */
    private final List<Long> idList = new ArrayList<>();
    /**
     * Set on each tick and cleared when a tick finds the list empty, so queryProcess starts the
     * timer only when polling is not already running.
     */
    private boolean isTiming;
    private CountDownTimer timer;

    private final String documentPath;
    private final String apkPath;

    private DownloadUtil(Context context) {

        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        query = new DownloadManager.Query();

        // Documents go into a Document subfolder, and the trailing separator lets callers append a
        // bare file name.
        documentPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                + File.separator + "Document" + File.separator;

        apkPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() +
                File.separator;

        initTimer();
    }

    private static DownloadUtil downloadUtil;

    /**
     * Builds the instance on the first call from the application context, so holding it does not
     * keep an Activity alive; the context passed on later calls is ignored.
     */
    public static DownloadUtil getInstance(Context context) {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil(context.getApplicationContext());
        }
        return downloadUtil;
    }


    private void initTimer() {
        // Counts down two minutes in one-second steps; onFinish starts it again, so polling
        // continues in repeated cycles until a tick finds no ids left.
        timer = new CountDownTimer(2 * 60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                isTiming = true;

                // Cancelling here is how polling ends once every download has been reported.
                if (idList.size() == 0) {
                    isTiming = false;
                    timer.cancel();
                }

                for (int i = 0; i < idList.size(); i++) {
                    long id = idList.get(i);
                    query.setFilterById(id);
                    Cursor cursor = downloadManager.query(query);
                    if (cursor != null && cursor.moveToFirst()) {
                        // getColumnIndex returns -1 for a missing column; Math.max turns that into
                        // 0, so the read goes to the first column instead of to an invalid index.
                        long dId = cursor.getLong(Math.max(cursor.getColumnIndex(
                                DownloadManager.COLUMN_ID), 0));
                        int status = cursor.getInt(Math.max(cursor.getColumnIndex(
                                DownloadManager.COLUMN_STATUS), 0));

                        long completeSize = cursor.getLong(Math.max(cursor.getColumnIndex(
                                DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR), 0));
                        long totalSize = cursor.getLong(Math.max(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES), 0));
                        // A download counts as done when the status read above reports success.
                        // A finished or failed id is dropped from polling.
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            idList.remove(id);
                            if (listener != null) {
                                listener.onSuccess(dId, "");
                            }
                        } else if (status == DownloadManager.STATUS_FAILED) {
                            idList.remove(id);
                            if (listener != null) {
                                listener.onError("download " + dId + " failed");
                            }
                        } else {
                            // DownloadManager reports -1 for the total size until it is known, so
                            // progress is sent only once the total is positive; for example,
                            // 512000 of 2048000 bytes gives 25.
                            if (listener != null && totalSize > 0) {
                                int progress = (int) (completeSize * 100f / totalSize);
                                listener.onProgress(dId, progress);
                            }
                        }
                        cursor.close();
                    } else {
                        // The id is no longer known to the system, so stop tracking it.
                        idList.remove(id);
                        if (cursor != null) {
                            cursor.close();
                        }
                        if (listener != null) {
                            listener.onError("download " + id + " removed");
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                timer.start();
            }
        };
    }

    /**
     * True only while the id is still being polled; it turns false once its outcome has been
     * reported.
     */
    public boolean isDownloading(long id) {
        return idList.contains(id);
    }

    public void setDownloadListener(ObdDownloadListener listener) {
        this.listener = listener;
    }

    public void removeListener() {
        this.listener = null;
    }

    /**
     * True when a file with this name is already in the document folder with exactly the expected
     * byte length, so the caller can reuse it instead of downloading again.
     */
    public boolean checkDocumentRepeat(String fileName, long fileSize) {
        String destPath = documentPath + fileName;
        File file = new File(destPath);

        return file.exists() && file.length() == fileSize;
    }

    public long downloadDocument(String url, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        String destPath = documentPath + fileName;
        File file = new File(destPath);

        // Any old file at the destination is deleted before the request is queued, so the download
        // starts with that name free.
        if (file.exists()){
            file.delete();
        }

        // Allows mobile and Wi-Fi networks, and keeps the notification visible while the download
        // runs and after it completes.
        request.setDestinationUri(Uri.fromFile(file))
                .setTitle(fileName)
                .setDescription("下载中")
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        long enqueue = downloadManager.enqueue(request);
        idList.add(enqueue);

        // Starts polling if needed, so the new id is picked up on the next tick.
        queryProcess();

        return enqueue;
    }

    /**
     * The same exact-size check as checkDocumentRepeat, made against the apk folder.
     */
    public boolean checkApkRepeat(String fileName, long fileSize) {

        String destPath = apkPath + fileName;
        File apkFile = new File(destPath);

        return apkFile.exists() && apkFile.length() == fileSize;
    }

    public long downloadApk(String url, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        String destPath = apkPath + fileName;
        File file = new File(destPath);

        if (file.exists()){
            file.delete();
        }


        request.setDestinationUri(Uri.fromFile(file))
                .setTitle(fileName)
                .setDescription("下载中")
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        long enqueue = downloadManager.enqueue(request);
        idList.add(enqueue);

        queryProcess();

        return enqueue;
    }

    /**
     * Start is skipped while isTiming is set, so an enqueue during polling does not restart the
     * two-minute cycle.
     */
    private void queryProcess() {
        if (!isTiming) {
            timer.start();
        }
    }

    /**
     * 获取将要下载的文件
     */
    public File getDocumentUriFile(String fileName) {
        String destPath = documentPath + fileName;
        return new File(destPath);
    }

    /**
     * Returns the path that downloadApk writes a file of this name to, whether or not the file
     * exists yet.
     */
    public File getApkUriFile(String fileName) {
        String destPath = apkPath + fileName;
        return new File(destPath);
    }

    /**
     * The apk folder path, ending with a separator.
     */
    public String getApkDownPath() {
        return apkPath;
    }
}
