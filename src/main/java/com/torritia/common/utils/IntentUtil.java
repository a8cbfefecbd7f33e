/*
 * Opens URLs and local files in other apps through ACTION_VIEW, showing a toast with the
 * no_software string when no app can handle the request. getMimeType guesses a type from a file
 * name's extension, and its result suits the mMimeType argument of openWithOtherApp, where an
 * empty type leaves only the data set.
 */
package com.torritia.common.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.hjq.toast.ToastUtils;
import com.torritia.common.R;

import java.io.File;

public class IntentUtil {

    public static void openBrowser(Context context, final String url) {
        // A null or empty url returns without any feedback.
        if (TextUtils.isEmpty(url)) return;
        /* 调用浏览器打开url */
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles the URL, so the user sees a toast; other failures are only
            // printed.
            ToastUtils.show(context.getResources().getString(R.string.no_software));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openWithOtherApp(Context context, String authority,File targetFile, String mMimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // NEW_TASK lets the activity be started from a non-Activity context such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The authority must match a FileProvider declared in the manifest whose paths cover
            // targetFile, or getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(context, authority, targetFile);
            intent.setData(uri);
        }else {
            Uri uri = Uri.fromFile(targetFile);
            intent.setData(uri);
        }
        if (!TextUtils.isEmpty(mMimeType)) {
            // setDataAndType is used because setType alone would clear the data set just above.
            intent.setDataAndType(intent.getData(), mMimeType);
        }
        PackageManager manager = context.getPackageManager();
        // Checks for a handler before starting; MATCH_DEFAULT_ONLY limits the match to activities
        // that accept CATEGORY_DEFAULT.
        ResolveInfo info = manager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (info != null) {
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.show(context.getResources().getString(R.string.no_software));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.show(context.getResources().getString(R.string.no_software));
        }
    }

    /**
     * Matches a substring of the file's extension (after the path's last dot), and the first
     * branch that matches wins: "report.pdf.zip" gives zip, and "docs/a.pdf" gives pdf. Returns ""
     * when the path is empty or nothing matches.
     */
    public static String getMimeType(String path) {
        String mimeType = "";
        if (TextUtils.isEmpty(path)) {
            return mimeType;
        }
        // With no dot, lastIndexOf gives -1 and the whole path is kept, so "docs/pdfnotes" still
        // gives pdf.
        path = path.substring(path.lastIndexOf('.') + 1);
        // Order matters because matching is by substring, e.g. "docx" hits the doc branch and
        // "pptx" the ppt branch.
        if (path.contains("zip")) {
            mimeType = "application/x-zip-compressed";
        } else if (path.contains("rar")) {
            mimeType = "application/x-rar-compressed";
        } else if (path.contains("txt")) {
            mimeType = "text/plain";
        } else if (path.contains("doc")) {
            mimeType = "application/msword";
        } else if (path.contains("pdf")) {
            mimeType = "application/pdf";
        } else if (path.contains("png") || path.contains("jpeg") || path.contains("jpg")) {
            mimeType = "image/*";
        } else if (path.contains("mp4") || path.contains("mpg4") || path.contains("mpeg")) {
            mimeType = "video/*";
        } else if (path.contains("mp3")) {
            mimeType = "audio/*";
        } else if (path.contains("ppt") || path.contains("pps")) {
            mimeType = "application/vnd.ms-powerpoint";
        } else if (path.contains("apk")) {
            mimeType = "application/vnd.android.package-archive";
        }
        return mimeType;
    }
}
