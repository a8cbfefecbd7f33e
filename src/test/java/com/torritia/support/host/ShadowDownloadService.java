/*
 * Hands each enqueued request to its own daemon thread, which downloads it over HTTP and records
 * progress on the request's shadow. The id comes from the parent shadow's counter, so the status
 * and sizes that DownloadManager's query reports change as the thread runs. The status goes from
 * pending to running to successful, or to failed on a non-2xx response or an I/O error.
 */
package com.torritia.support.host;

import android.app.DownloadManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The system's download service, which Robolectric's DownloadManager only records: an enqueued
 * request is fetched over HTTP to its destination in the background, its size, bytes so far and
 * status kept where DownloadManager's query reads them.
 */
@Implements(DownloadManager.class)
public class ShadowDownloadService extends ShadowDownloadManager {

    @Implementation
    @Override
    protected long enqueue(DownloadManager.Request request) {
        // Runs before super.enqueue so that the id it hands out already reflects the adjusted
        // counter.
        idsFromOne();
        long id = super.enqueue(request);
        ShadowRequest state = Shadow.extract(request);
        state.setStatus(DownloadManager.STATUS_PENDING);
        // -1 stands for an unknown size until the response headers arrive.
        state.setTotalSize(-1);
        Thread download = new Thread(() -> fetch(state), "download-" + id);
        // Daemon, so a download still running never keeps the test JVM alive.
        download.setDaemon(true);
        download.start();
        return id;
    }

    private static void fetch(ShadowRequest state) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(state.getUri().toString()).openConnection();
            state.getRequestHeaders().forEach(h -> connection.setRequestProperty(h.first, h.second));
            // Integer division keeps only the status class: 204 gives 2 and goes on, 404 gives 4
            // and fails.
            if (connection.getResponseCode() / 100 != 2) {
                state.setStatus(DownloadManager.STATUS_FAILED);
                return;
            }
            state.setStatus(DownloadManager.STATUS_RUNNING);
            state.setTotalSize(connection.getContentLengthLong());
            File file = new File(state.getDestination().getPath());
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    state.setBytesSoFar(state.getBytesSoFar() + n);
                }
            }
            state.setTotalSize(state.getBytesSoFar());
            state.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        } catch (IOException e) {
            state.setStatus(DownloadManager.STATUS_FAILED);
        }
    }

    /** Android's download ids are database row ids, counted from 1 (Robolectric's from 0). */
    private static void idsFromOne() {
        try {
            Field counter = ShadowDownloadManager.class.getDeclaredField("queueCounter");
            counter.setAccessible(true);
            // Lifts the static counter to 0 when it is below 0 and leaves any value of 0 or more
            // as it is.
            counter.setLong(null, Math.max(counter.getLong(null), 0));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
