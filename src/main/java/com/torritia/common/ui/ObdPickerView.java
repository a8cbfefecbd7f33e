package com.torritia.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel picker. The entry under the centre line is the selected one; the entries above
 * and below it shrink and fade with their distance from the centre. The list can be dragged and
 * flung, always comes to rest on an entry, and a tap on an entry above or below the centre scrolls
 * that entry to the centre. The list does not wrap around.
 * <p>
 * {@link #setData(List)} replaces the entries and selects the first one, {@link #setSelected(int)}
 * jumps to an entry without notifying. The {@link OnSelectListener} is called when the wheel comes
 * to rest, after a drag, fling or tap, on an entry other than the one it last reported.
 */
public class ObdPickerView extends View {

    /**
     * Called on the main thread with the entry the wheel came to rest on.
     */
    public interface OnSelectListener {
        void onSelect(Pickers pickers);
    }

    /**
     * One entry of the wheel: the text shown and an id kept alongside it.
     */
    public static class Pickers {
        private final String showConetnt;
        private final String showId;

        /**
         * Shows the number, e.g. a year (2024) or a month (3); the id is the same number.
         */
        public Pickers(int value) {
            this(String.valueOf(value), String.valueOf(value));
        }

        public Pickers(String showConetnt, String showId) {
            this.showConetnt = showConetnt == null ? "" : showConetnt;
            this.showId = showId == null ? "" : showId;
        }

        /**
         * The text shown on the wheel (the spelling of the name is the one callers use).
         */
        public String getShowConetnt() {
            return showConetnt;
        }

        public String getShowId() {
            return showId;
        }

        @Override
        public String toString() {
            return showConetnt;
        }
    }

    /** Entries shown at once: the selected one and two on each side. */
    private static final int VISIBLE_ITEMS = 5;
    private static final int DEFAULT_ITEM_HEIGHT_DP = 44;
    private static final int SNAP_DURATION_MS = 250;
    private static final float MAX_TEXT_SP = 20f;
    private static final float MIN_TEXT_SP = 14f;
    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int NORMAL_COLOR = 0xFF999999;
    private static final int LINE_COLOR = 0xFFE5E5E5;

    private final List<Pickers> data = new ArrayList<>();
    private OnSelectListener listener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float maxTextSize;
    private final float minTextSize;
    private final int defaultItemHeight;

    private int itemHeight;
    /** Scroll position in pixels: entry i sits under the centre line when scrollY == i * itemHeight. */
    private float scrollPos;
    private int selectedIndex;
    /** Index last reported to the listener (or set from code), -1 for none. */
    private int reportedIndex = -1;

    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private float lastTouchY;
    private float downY;
    private boolean dragging;

    public ObdPickerView(Context context) {
        this(context, null);
    }

    public ObdPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObdPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MAX_TEXT_SP,
                getResources().getDisplayMetrics());
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SP,
                getResources().getDisplayMetrics());
        defaultItemHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                DEFAULT_ITEM_HEIGHT_DP, getResources().getDisplayMetrics()));
        itemHeight = defaultItemHeight;
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        scroller = new OverScroller(context, new DecelerateInterpolator());
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        setClickable(true);
    }

    /**
     * Replaces the entries (the list is copied) and selects the first one. A null list empties
     * the wheel.
     */
    public void setData(List<Pickers> list) {
        scroller.forceFinished(true);
        data.clear();
        if (list != null) {
            for (Pickers pickers : list) {
                if (pickers != null) {
                    data.add(pickers);
                }
            }
        }
        selectedIndex = 0;
        scrollPos = 0;
        reportedIndex = data.isEmpty() ? -1 : 0;
        invalidate();
    }

    /**
     * Moves the wheel to the entry at index, clamped to the list, without notifying the listener.
     * Does nothing while the wheel is empty.
     */
    public void setSelected(int index) {
        if (data.isEmpty()) {
            return;
        }
        scroller.forceFinished(true);
        selectedIndex = clampIndex(index);
        scrollPos = selectedIndex * (float) itemHeight;
        reportedIndex = selectedIndex;
        invalidate();
    }

    /**
     * Moves the wheel to the first entry showing this text, if there is one, without notifying.
     */
    public void setSelected(String showContent) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getShowConetnt().equals(showContent)) {
                setSelected(i);
                return;
            }
        }
    }

    /**
     * The entry under the centre line, or null while the wheel is empty.
     */
    public Pickers getSelected() {
        return data.isEmpty() ? null : data.get(selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private int clampIndex(int index) {
        return Math.max(0, Math.min(index, data.size() - 1));
    }

    private float maxScroll() {
        return Math.max(0, (data.size() - 1) * (float) itemHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = defaultItemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        int desiredWidth = Math.round(maxTextSize * 5) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(Math.max(desiredWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(desiredHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int contentHeight = h - getPaddingTop() - getPaddingBottom();
        int newItemHeight = Math.max(1, contentHeight / VISIBLE_ITEMS);
        if (newItemHeight != itemHeight) {
            scroller.forceFinished(true);
            itemHeight = newItemHeight;
            scrollPos = selectedIndex * (float) itemHeight;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

        // Lines above and below the selected row.
        float half = itemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), centerY - half, getWidth() - getPaddingRight(), centerY - half, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + half, getWidth() - getPaddingRight(), centerY + half, linePaint);

        if (data.isEmpty()) {
            return;
        }
        float maxDistance = itemHeight * (VISIBLE_ITEMS / 2f + 0.5f);
        int first = (int) Math.floor((scrollPos - maxDistance) / itemHeight);
        int last = (int) Math.ceil((scrollPos + maxDistance) / itemHeight);
        for (int i = Math.max(0, first); i <= Math.min(data.size() - 1, last); i++) {
            float offset = i * (float) itemHeight - scrollPos;
            float fraction = Math.min(1f, Math.abs(offset) / maxDistance);
            textPaint.setTextSize(maxTextSize - (maxTextSize - minTextSize) * fraction);
            boolean atCentre = Math.abs(offset) < half;
            textPaint.setColor(atCentre ? SELECTED_COLOR : NORMAL_COLOR);
            textPaint.setAlpha(Math.round(255 - 175 * fraction));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = centerY + offset - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(data.get(i).getShowConetnt(), centerX, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty() || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                downY = lastTouchY;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    float dy = lastTouchY - y;
                    // Past either end the wheel follows the finger at a third of the speed.
                    if ((scrollPos < 0 && dy < 0) || (scrollPos > maxScroll() && dy > 0)) {
                        dy /= 3f;
                    }
                    scrollPos += dy;
                    updateSelectedIndex();
                    invalidate();
                }
                lastTouchY = y;
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity && scrollPos >= 0 && scrollPos <= maxScroll()) {
                        scroller.fling(0, Math.round(scrollPos), 0, Math.round(-velocity),
                                0, 0, 0, Math.round(maxScroll()));
                        postInvalidateOnAnimation();
                    } else {
                        snapTo(Math.round(scrollPos / itemHeight));
                    }
                } else {
                    performClick();
                    // A tap above or below the centre row brings the tapped entry to the centre.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int steps = Math.round((event.getY() - centerY) / itemHeight);
                    snapTo(selectedIndex + steps);
                }
                recycleVelocityTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                snapTo(Math.round(scrollPos / itemHeight));
                recycleVelocityTracker();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        dragging = false;
    }

    /** Smoothly scrolls so that the entry at index (clamped) sits under the centre line. */
    private void snapTo(int index) {
        int target = clampIndex(index) * itemHeight;
        int start = Math.round(scrollPos);
        scroller.forceFinished(true);
        if (start == target) {
            scrollPos = target;
            onSettled();
            return;
        }
        scroller.startScroll(0, start, 0, target - start, SNAP_DURATION_MS);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollPos = scroller.getCurrY();
            updateSelectedIndex();
            if (scroller.isFinished()) {
                finishScroll();
            } else {
                postInvalidateOnAnimation();
            }
            invalidate();
        }
    }

    /** Called when a fling or snap animation has run out. */
    private void finishScroll() {
        int nearest = clampIndex(Math.round(scrollPos / itemHeight));
        if (Math.abs(scrollPos - nearest * itemHeight) > 0.5f) {
            // A fling can stop between two entries: snap to the nearer one.
            snapTo(nearest);
        } else {
            scrollPos = nearest * itemHeight;
            onSettled();
        }
    }

    private void updateSelectedIndex() {
        if (!data.isEmpty()) {
            selectedIndex = clampIndex(Math.round(scrollPos / itemHeight));
        }
    }

    private void onSettled() {
        updateSelectedIndex();
        invalidate();
        if (!data.isEmpty() && selectedIndex != reportedIndex) {
            reportedIndex = selectedIndex;
            if (listener != null) {
                listener.onSelect(data.get(selectedIndex));
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        scroller.forceFinished(true);
        recycleVelocityTracker();
    }
}
