/*
 * Bitmap helpers that measure a bitmap's memory size, stretch a bitmap to exact dimensions and
 * save it as JPEG, and decode images from content URIs with subsampling so they come out near a
 * requested size. Both URI methods open the source twice: the first stream is read with
 * bounds-only decoding to learn the dimensions, and a second stream is needed because that read
 * consumed the first. Errors are caught and printed, so callers only see null or false.
 */
package com.torritia.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtil {

    /**
     * bitmap size
     *
     * @param bitmap
     * @return
     */
    public int getBitmapSize(Bitmap bitmap) {
        // getAllocationByteCount can be larger than getByteCount when a bitmap was reused with a
        // bigger buffer, so it reports the real memory held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //api>=19 Bitmap.getAllocationByteCount() >=12 Bitmap.getByteCount()
            return bitmap.getAllocationByteCount();

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            //API>=12 and APi<=18 use this
            return bitmap.getByteCount();
        }
        // In early versions, row bytes times height
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    /**
     * Scales the bitmap to width x height and saves it as JPEG.
     *
     * @param filePath
     * @param bitmap
     */
    public static boolean saveBitmap(String filePath, Bitmap bitmap, int width, int height) {
        // The bitmap is stretched to exactly width x height, ignoring its aspect ratio, and
        // written at JPEG quality 100.
        FileOutputStream fileOutputStream = null;
        boolean isSuccess = false;
        try {
            double scalex = width;
            double scaley = height;
            Bitmap zoombitmap = zoomImage(bitmap, scalex, scaley);
            fileOutputStream = new FileOutputStream(filePath);
            zoombitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            // Bitmap.createBitmap can hand back the source itself when nothing changes, so
            // recycling only a distinct copy keeps the caller's bitmap usable.
            if (zoombitmap != bitmap) {
                zoombitmap.recycle();
            }
            isSuccess = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return isSuccess;
    }


    /***
     * Decodes a subsampled bitmap from the uri.
     *
     * @return the bitmap, or null on error
     */
    public static Bitmap loadBitmapWithUri(Context ctx, Uri uri, int reqWidth, int reqHeight) {
        InputStream is = null;
        InputStream is2 = null;
        try {
            is = ctx.getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeStream returns null and only fills outWidth and
            // outHeight, so nothing is allocated for pixels.
            options.inJustDecodeBounds = true;
            Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);

            int imageHeight = options.outHeight;
            int imageWidth = options.outWidth;
            // Takes the larger ratio so both sides fit, e.g. a 4000x3000 image with a 1000x1000
            // request gives max(ceil(3.0), ceil(4.0)) = 4, decoding to about 1000x750.
            int bit = (int) Math.max(Math.ceil(imageHeight / (float) reqHeight), Math.ceil(imageWidth / (float) reqWidth));
            // A ratio of 1 or less keeps the default sample size, so small images are decoded at
            // full size and never enlarged.
            if (bit > 1) {
                options.inSampleSize = bit;
            }
            options.inJustDecodeBounds = false;
            // A fresh stream is opened because the bounds pass already read the first one.
            is2 = ctx.getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(is2, null, options);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even after the return in the try block, so both streams are closed on success
            // and on failure.
            try {
                if (is != null) {
                    is.close();
                }
                if (is2 != null) {
                    is2.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return null;
    }

    /***
     * 压缩
     *
     * @param ctx
     * @param fromUri
     * @param distFile
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    public static boolean compressBitmapToFile(Context ctx, Uri fromUri, File distFile, int reqWidth, int reqHeight) {
        InputStream is = null;
        InputStream is2 = null;
        FileOutputStream fileOutputStream = null;
        Bitmap bitmap = null;

        try {
            // Opening the output first creates or truncates distFile before the source is read, so
            // a failed decode leaves an empty file behind.
            fileOutputStream = new FileOutputStream(distFile);
            is = ctx.getContentResolver().openInputStream(fromUri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, options);

            int imageHeight = options.outHeight;
            int imageWidth = options.outWidth;
            int bit = (int) Math.max(Math.ceil(imageHeight / (float) reqHeight), Math.ceil(imageWidth / (float) reqWidth));
            if (bit > 1) {
                options.inSampleSize = bit;
            }
            options.inJustDecodeBounds = false;
            is2 = ctx.getContentResolver().openInputStream(fromUri);
            bitmap = BitmapFactory.decodeStream(is2, null, options);
            // If the source cannot be decoded, decodeStream gives null and the resulting exception
            // is caught below, making the method return false.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            bitmap.recycle();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (is2 != null) {
                    is2.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * @param width
     * @param height
     * @return
     * @Description zoom
     */
    public static Bitmap zoomImage(Bitmap bgimage, double width,
                                   double height) {
        // 获取原图片的宽高
        float src_width = bgimage.getWidth();
        float src_height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算缩放率，新尺寸除原始尺寸
        float scale_width = (float) width / src_width;
        // Separate factors per axis, e.g. 800x600 to 400x400 gives 0.5 and about 0.667, so the
        // image is squeezed unevenly.
        float scale_height = (float) height / src_height;
        // 设置缩放率
        matrix.postScale(scale_width, scale_height);

        // The filter flag smooths the result when scaling instead of picking nearest pixels.
        return Bitmap.createBitmap(bgimage, 0, 0, (int) src_width,
                (int) src_height, matrix, true);

    }

}
