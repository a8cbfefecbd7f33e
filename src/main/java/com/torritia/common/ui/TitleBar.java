package com.torritia.common.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torritia.common.R;

/**
 * 标题栏 (plain view, no data binding)
 * The screens without a binding title bar put this view in their layout: a back arrow on the
 * left and a centred title, 48dp high on white with a hairline underneath, drawn like the
 * data-binding bar include_titlebar_databinding. The screen sets the title with setTitle and
 * what the back arrow does with setOnCloseButtonClick; until then the title is empty and the
 * arrow does nothing.
 */
public class TitleBar extends FrameLayout {
    private ImageView ivBack;
    private TextView tvTitle;
    private OnCloseButtonClickListener onCloseButtonClickListener;

    public TitleBar(@NonNull Context context) {
        this(context, null);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        int barHeight = dp(48);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        setMinimumHeight(barHeight);

        // The arrow is 24dp, 12dp from the left edge; the whole 48dp square around it is the
        // touch area.
        ivBack = new ImageView(context);
        ivBack.setImageResource(R.drawable.common_ic_back);
        ivBack.setScaleType(ImageView.ScaleType.CENTER);
        ivBack.setContentDescription(null);
        TypedValue ripple = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, ripple, true)
                && ripple.resourceId != 0) {
            ivBack.setBackgroundResource(ripple.resourceId);
        }
        ivBack.setOnClickListener(v -> {
            if (onCloseButtonClickListener != null) {
                onCloseButtonClickListener.onClick();
            }
        });
        addView(ivBack, new LayoutParams(barHeight, barHeight, Gravity.START | Gravity.CENTER_VERTICAL));

        // Centred on the whole bar; the side margins keep a long title clear of the arrow.
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.default_black));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.getPaint().setFakeBoldText(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, Gravity.CENTER_VERTICAL);
        titleParams.leftMargin = dp(56);
        titleParams.rightMargin = dp(56);
        addView(tvTitle, titleParams);

        View line = new View(context);
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.default_grey_most_light));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f)), Gravity.BOTTOM));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Replaces any listener set before; null makes the arrow do nothing.
     */
    public void setOnCloseButtonClick(OnCloseButtonClickListener listener) {
        this.onCloseButtonClickListener = listener;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /**
     * Tap on the back arrow. Screens usually just finish().
     */
    public interface OnCloseButtonClickListener {
        void onClick();
    }
}
