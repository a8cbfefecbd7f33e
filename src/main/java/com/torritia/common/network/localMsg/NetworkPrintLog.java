/*
 * Appends request/response pairs to a text file under the app's external cache directory, without
 * blocking the caller. printLog hands each write to a cached thread pool. The task finds the file
 * through createLogFile, stamps the entry with the shared date formatter, and either appends to
 * the file or creates it. cleanCancelLog deletes the same file on the calling thread. One instance
 * is shared through getInstance, so every caller uses the same pool and formatter.
 */
package com.torritia.common.network.localMsg;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NetworkPrintLog {
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile NetworkPrintLog networkPrintLog;
    /**
     * SimpleDateFormat is not thread-safe, so pool tasks lock on it before formatting.
     */
    SimpleDateFormat sDateFormat= new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    /**
     * Each printLog call may run on a new or a reused thread, so two writes can overlap and their
     * order in the file is not fixed.
     */
    ExecutorService executorService = Executors.newCachedThreadPool();
    private NetworkPrintLog(){}

    public static NetworkPrintLog getInstance(){
        if (networkPrintLog == null){
            synchronized (NetworkPrintLog.class){
                if (networkPrintLog == null){
                    networkPrintLog = new NetworkPrintLog();
                }
            }
        }
        return networkPrintLog;
    }

    /**
     * Returns msg/networkMsg.txt under the external cache directory, creating the msg directory if
     * needed; the file itself is not created here.
     */
    private File createLogFile(Context context)throws Exception{
        // getExternalCacheDir can return null when shared storage is unavailable; the resulting
        // exception reaches the caller's catch block.
        String msgRootDir = context.getExternalCacheDir().getAbsolutePath()+ File.separator + "msg" + File.separator;
        File file = new File(msgRootDir);
        if (!file.exists()){
            file.mkdirs();
        }
        return new File(msgRootDir+"networkMsg.txt");
    }

    public void printLog(Context context,String requestLog,String response){
        executorService.execute(()->{
            BufferedWriter bufferedWriter = null;
            try {
                StringBuilder builder = new StringBuilder();
                File file = createLogFile(context);
                // If the file is absent, this write creates or truncates it; later writes append
                // after two newlines, so entries are separated by a blank line.
                boolean isAppend=false;
                if(file.exists()){
                    isAppend = true;
                    builder.append("\n\n");
                }
                String sTime;
                synchronized (sDateFormat) {
                    sTime = sDateFormat.format(new Date(System.currentTimeMillis()));
                }
                // Each entry is one line holding the time, then the request, then the response.
                builder.append("  ## 请求时间："+sTime)
                        .append("  request:"+requestLog)
                        .append("  response:"+response);
                FileOutputStream fileOutputStream = new FileOutputStream(file,isAppend);
                bufferedWriter = new BufferedWriter(new OutputStreamWriter(fileOutputStream));
                bufferedWriter.write(builder.toString());
                bufferedWriter.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing the writer also closes the FileOutputStream under it; a failure before
                // the writer exists leaves nothing to close.
                if (bufferedWriter!=null){
                    try {
                        bufferedWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Runs synchronously, unlike printLog, so a write already queued on the pool can recreate the
     * file after this deletes it.
     */
    public void cleanCancelLog(Context context){
        try {
            File file = createLogFile(context);
            if(file.exists()){
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
