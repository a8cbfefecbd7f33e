package com.torritia.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z side bar with a trailing "#". Touching or sliding over it reports the letter under
 * the finger through OnWordsChangeListener; setTouchIndex only moves the highlight, so a list that
 * follows its own scrolling can mark the current letter without a callback coming back.
 */
public class LetterIndexView extends View {

    /**
     * Called with the letter under the finger, once each time that letter changes.
     */
    public interface OnWordsChangeListener {
        void wordsChange(String words);
    }

    private static final String[] WORDS = {
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
    };

    private static final int COLOR_NORMAL = 0xFF666666;
    private static final int COLOR_SELECTED = Color.WHITE;
    private static final int COLOR_SELECTED_BG = 0xFF1677FF;
    private static final int COLOR_TOUCH_BG = 0x1A000000;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF touchRect = new RectF();

    private OnWordsChangeListener listener;
    /**
     * Index into WORDS of the highlighted letter, -1 for none.
     */
    private int touchIndex = -1;
    private boolean touching = false;
    private float itemHeight;

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
        circlePaint.setColor(COLOR_SELECTED_BG);
    }

    public void setOnWordsChangeListener(OnWordsChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Highlights the given letter. An unknown or null word clears the highlight. The listener is
     * not called.
     */
    public void setTouchIndex(String word) {
        int index = -1;
        if (word != null) {
            for (int i = 0; i < WORDS.length; i++) {
                if (WORDS[i].equals(word)) {
                    index = i;
                    break;
                }
            }
        }
        if (index != touchIndex) {
            touchIndex = index;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wrap content: one letter wide plus padding, and a line of about 1.5 text heights per
        // letter.
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float line = (fm.descent - fm.ascent) * 1.5f;
        int wantW = (int) (line + getPaddingLeft() + getPaddingRight());
        int wantH = (int) (line * WORDS.length + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(resolveSize(wantW, widthMeasureSpec), resolveSize(wantH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentH = getHeight() - getPaddingTop() - getPaddingBottom();
        int contentW = getWidth() - getPaddingLeft() - getPaddingRight();
        itemHeight = contentH / (float) WORDS.length;
        if (touching) {
            textPaint.setColor(COLOR_TOUCH_BG);
            touchRect.set(0, 0, getWidth(), getHeight());
            float r = getWidth() / 2f;
            canvas.drawRoundRect(touchRect, r, r, textPaint);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float cx = getPaddingLeft() + contentW / 2f;
        for (int i = 0; i < WORDS.length; i++) {
            float cy = getPaddingTop() + itemHeight * i + itemHeight / 2f;
            if (i == touchIndex) {
                float radius = Math.min(itemHeight, contentW) / 2f;
                canvas.drawCircle(cx, cy, radius, circlePaint);
                textPaint.setColor(COLOR_SELECTED);
            } else {
                textPaint.setColor(COLOR_NORMAL);
            }
            // Baseline that centres the glyphs on cy.
            float baseline = cy - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(WORDS[i], cx, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // A new touch always reports its letter, even one already highlighted by
                // setTouchIndex; while sliding, only changes are reported.
                boolean down = event.getActionMasked() == MotionEvent.ACTION_DOWN;
                touching = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                int index = indexAt(event.getY());
                if (down || index != touchIndex) {
                    touchIndex = index;
                    if (listener != null) {
                        listener.wordsChange(WORDS[index]);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                invalidate();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Letter index for a y position, clamped to the first and last letter.
     */
    private int indexAt(float y) {
        if (itemHeight <= 0) {
            itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) WORDS.length;
        }
        if (itemHeight <= 0) {
            return 0;
        }
        int index = (int) ((y - getPaddingTop()) / itemHeight);
        if (index < 0) index = 0;
        if (index >= WORDS.length) index = WORDS.length - 1;
        return index;
    }
}
