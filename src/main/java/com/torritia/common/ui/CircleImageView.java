package com.torritia.common.ui;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn as a circle: the view (image and background) is clipped to the largest circle
 * centred in it. Used for avatars. Without an android:scaleType in the layout the image is
 * centre-cropped, so it fills the circle.
 */
public class CircleImageView extends AppCompatImageView {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public CircleImageView(@NonNull Context context) {
        this(context, null);
    }

    public CircleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "scaleType") == null) {
            setScaleType(ScaleType.CENTER_CROP);
        }
        setOutlineProvider(new CircleOutline());
        setClipToOutline(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        invalidateOutline();
    }

    /**
     * The largest circle centred in the view, e.g. a 60 x 40 view gives a circle of diameter 40
     * from x = 10 to 50.
     */
    private static class CircleOutline extends ViewOutlineProvider {
        @Override
        public void getOutline(View view, Outline outline) {
            int width = view.getWidth();
            int height = view.getHeight();
            int size = Math.min(width, height);
            int left = (width - size) / 2;
            int top = (height - size) / 2;
            outline.setOval(left, top, left + size, top + size);
        }
    }
}
