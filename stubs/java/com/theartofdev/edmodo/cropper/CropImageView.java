// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), which no registry serves: only the members the app calls.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a picture fitted in the view with a square crop window over it. Dragging inside the window moves
 * it, dragging near a corner resizes it; getCroppedImage() cuts that area out of the picture.
 */
public class CropImageView extends FrameLayout {
    private static final int MAX_SIDE = 2048;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final RectF imageRect = new RectF();
    private final RectF crop = new RectF();
    private Bitmap bitmap;
    private int loadId;
    private float lastX, lastY;
    private boolean resizing;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Decodes the picture (rotated upright, at most 2048 px a side) on a worker thread, then shows it. */
    public void setImageUriAsync(Uri uri) {
        final int id = ++loadId;
        bitmap = null;
        invalidate();
        new Thread(() -> {
            Bitmap decoded = decode(uri);
            main.post(() -> {
                if (id != loadId) return;
                bitmap = decoded;
                layoutImage();
                invalidate();
            });
        }, "CropImageView-load").start();
    }

    /** The picture inside the crop window, or null when there is no picture. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || crop.isEmpty()) return null;
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF r = new RectF(crop);
        inverse.mapRect(r);
        int left = clamp(Math.round(r.left), bitmap.getWidth()), top = clamp(Math.round(r.top), bitmap.getHeight());
        int right = clamp(Math.round(r.right), bitmap.getWidth()), bottom = clamp(Math.round(r.bottom), bitmap.getHeight());
        if (right <= left || bottom <= top) return null;
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, opts);
            }
            opts.inSampleSize = 1;
            while (Math.max(opts.outWidth, opts.outHeight) / opts.inSampleSize > MAX_SIDE) opts.inSampleSize *= 2;
            opts.inJustDecodeBounds = false;
            Bitmap b;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                b = BitmapFactory.decodeStream(in, null, opts);
            }
            int degrees = 0;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                int o = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                degrees = o == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                        : o == ExifInterface.ORIENTATION_ROTATE_180 ? 180 : o == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            } catch (IOException | RuntimeException ignored) {
                // no EXIF: keep as decoded
            }
            if (b != null && degrees != 0) {
                Matrix m = new Matrix();
                m.postRotate(degrees);
                b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
            }
            return b;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** Fits the picture in the view and puts the largest centred square (80%) over it. */
    private void layoutImage() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        RectF src = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF dst = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        matrix.mapRect(imageRect, src);
        // The window is always kept square here, both when it is first laid out and in resize();
        // the library's CropImageView lets the window take any aspect ratio by default and holds a
        // fixed ratio only when one is set.
        float side = Math.min(imageRect.width(), imageRect.height()) * 0.8f;
        crop.set(imageRect.centerX() - side / 2, imageRect.centerY() - side / 2,
                imageRect.centerX() + side / 2, imageRect.centerY() + side / 2);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        canvas.drawBitmap(bitmap, matrix, null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, crop.top, paint);
        canvas.drawRect(imageRect.left, crop.bottom, imageRect.right, imageRect.bottom, paint);
        canvas.drawRect(imageRect.left, crop.top, crop.left, crop.bottom, paint);
        canvas.drawRect(crop.right, crop.top, imageRect.right, crop.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
        canvas.drawRect(crop, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (bitmap == null) return super.onTouchEvent(e);
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float touch = 24 * getResources().getDisplayMetrics().density;
                // Only the corners resize the window in this stub; in the library, dragging an
                // edge of the window also resizes it.
                resizing = nearCorner(x, y, touch);
                if (!resizing && !crop.contains(x, y)) return false;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (resizing) resize(x, y);
                else move(x - lastX, y - lastY);
                invalidate();
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private boolean nearCorner(float x, float y, float d) {
        return (Math.abs(x - crop.left) < d || Math.abs(x - crop.right) < d)
                && (Math.abs(y - crop.top) < d || Math.abs(y - crop.bottom) < d);
    }

    private void move(float dx, float dy) {
        dx = Math.max(imageRect.left - crop.left, Math.min(dx, imageRect.right - crop.right));
        dy = Math.max(imageRect.top - crop.top, Math.min(dy, imageRect.bottom - crop.bottom));
        crop.offset(dx, dy);
    }

    /** Keeps the window square around its centre; its half side follows the finger's distance. */
    private void resize(float x, float y) {
        float cx = crop.centerX(), cy = crop.centerY();
        float half = Math.max(Math.abs(x - cx), Math.abs(y - cy));
        float maxHalf = Math.min(Math.min(cx - imageRect.left, imageRect.right - cx),
                Math.min(cy - imageRect.top, imageRect.bottom - cy));
        half = Math.max(24 * getResources().getDisplayMetrics().density, Math.min(half, maxHalf));
        crop.set(cx - half, cy - half, cx + half, cy + half);
    }

    private static int clamp(int v, int max) {
        return Math.max(0, Math.min(v, max));
    }
}
