/*
 * Builds File objects under several roots (the shared photo folder, the app files dir, and
 * app-specific external Downloads/Images and Pictures/HeadPic), creating the parent folder as a
 * side effect, and writes bitmaps as JPEG. Only folders are created; the returned files themselves
 * are not. The getFile methods check the mount state on every call, so the chosen folder can
 * differ between calls.
 */
package com.torritia.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Resolves storage paths. While external storage is mounted, files go to a shared torritia/photo
 * folder; otherwise they go to app-private storage.
 */
public class FileManager {
    /**
     * Computed once when the class loads and ends with a separator, so a file name can be appended
     * directly.
     */
    public static final String path = Environment.getExternalStorageDirectory() + File.separator + "torritia" + File.separator + "photo" + File.separator;

    /**
     * True only for MEDIA_MOUNTED; read-only or removed storage gives false.
     */
    public static boolean IsCanUseSdCard() {
        try {
            return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 创建文件
     */
    public static File getFile(Context context, String fileName) {
        String filedir = "";
        if (IsCanUseSdCard()) {
            filedir = path;
        } else {
            filedir = context.getFilesDir().getAbsolutePath() + File.separator;
        }
        File targetFile = new File(filedir);
        if (!targetFile.exists()) {
            // mkdirs creates every missing folder in the chain, not just the last one.
            targetFile.mkdirs();
        }
        if (filedir != null && "" != filedir) {
            return new File(filedir + fileName);
        }
        return null;
    }

    /**
     * The filedir argument is replaced: with mounted storage it becomes path, otherwise the empty
     * string, and in that case the method returns null.
     */
    public static File getFile(String filedir, String fileName) {
        if (IsCanUseSdCard()) {
            filedir = path;
        } else {
            filedir = "";
        }
        File targetFile = new File(filedir);
        if (!targetFile.exists()) {
            targetFile.mkdirs();
        }
        if (filedir != null && "" != filedir) {
            return new File(filedir + fileName);
        }
        return null;
    }

    public static File getFileInImage(Context context, String fileName) {
        // Lives under the app-specific external Downloads folder in an Images subfolder.
        File imageDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "Images" + File.separator);
        try {
            if (!imageDir.exists()) {
                imageDir.mkdirs();
            }
            return new File(imageDir.getPath() + File.separator + fileName);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static File getHeadPicFile(Context context, String fileName) {
        // Lives under the app-specific external Pictures folder in a HeadPic subfolder.
        File imageDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator +"HeadPic"+File.separator);
        try {
            if (!imageDir.exists()) {
                imageDir.mkdirs();
            }
            return new File(imageDir.getPath() + File.separator + fileName);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /***
     * 保存
     */
    public static synchronized void saveBitmap(String filePath, Bitmap bitmap) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                    Log.i("UserInfoActivity", "保存图片成功");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
