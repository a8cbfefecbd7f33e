package com.torritia.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Root layout for screens drawn under a transparent status bar (StatusBarUtil) that have input
 * fields. With android:fitsSystemWindows="true" it pads itself by the whole system window insets:
 * the status bar on top, and at the bottom the navigation bar or, while it is shown, the soft
 * keyboard, so the content is laid out above the keyboard instead of under it. It consumes those
 * insets, so its children do not apply them again. Without fitsSystemWindows it is a plain
 * ConstraintLayout.
 */
public class FullScreenConstraintLayout extends ConstraintLayout {

    public FullScreenConstraintLayout(@NonNull Context context) {
        super(context);
    }

    public FullScreenConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (!getFitsSystemWindows()) {
            return super.onApplyWindowInsets(insets);
        }
        // The system window insets include the keyboard height when the window resizes for it.
        setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        return insets.consumeSystemWindowInsets();
    }
}
