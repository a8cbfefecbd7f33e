/*
 * Draws a page indicator: one mark per item, with the mark at the selected position painted in the
 * selected colour. Sizes, colours, spacing, orientation and one of three styles come from XML
 * attributes in init, and intPaint turns the colours into two fill paints. setCheckSelection sets
 * the item count and selection and requests a new layout; onMeasure then computes width and height
 * from the style and count, and onDraw reuses those fields to place marks. Until setCheckSelection
 * gives a count above one, the view measures to zero or is hidden, and onDraw draws nothing.
 * Vertical orientation only affects measuring, since onDraw draws only in the horizontal case.
 */
package com.torritia.common.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.torritia.common.R;

public class UIndicator2 extends View {


    /**
     * These values must match the integers the style attribute produces in XML; init reads them
     * through ta.getInt.
     */
    public final static int STYLE_CIRCLR_CIRCLE = 0;    //圆形指示 圆形指示
    public final static int STYLE_RECT_RECT = 1;        //矩形指示 矩形指示
    public final static int STYLE_CIRCLR_RECT = 2;      //圆形指示 矩形指示

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private static final String TAG = "MainFragment UIndicator";

    private ColorStateList selectedColor;   //选中颜色
    private ColorStateList normalColor;     //未选中颜色

    private Paint selectedPaint;
    private Paint normalPaint;

    private int spacing;                    //间距
    /**
     * width and height are set by onMeasure and read back by onDraw for vertical centring, so
     * drawing depends on a measure pass having run.
     */
    private int width;                      //整个indicator的宽
    private int height;                     //整个indicator的高
    private int orientation = HORIZONTAL;   //指示器item在indicator中的方向 目前仅实现水平方向
    private int mStyle = STYLE_CIRCLR_CIRCLE;//指示器的指示样式

    //圆形指示配置信息
    private int circleCircleRadius = 0;     //半径

    //矩形指示配置信息
    private int rectRectItemWidth = 0;      //item宽
    private int rectRectItemHeight = 0;     //item高
    private int rectRectCorner = 0;         //item的圆角

    //圆形用矩形指示
    private int circleRectItemWidth = 0;    //选中矩形的宽
    private int circleRectItemHeight = 0;   //选中矩形的高
    private int circleRectCorner = 0;       //选中矩形的圆角
    private int circleRectRadius = 0;       //非选中圆的半径
    /**
     * Reused on every draw so no RectF is allocated per frame.
     */
    private RectF mRectF;


    /**
     * With itemCount at 0, onMeasure gives a negative length (for example spacing * -1), which the
     * final max clamps to 0.
     */
    private int itemCount = 0;        //item 总数
    private int selection = 0;        //选中位置


    public UIndicator2(Context context) {
        this(context, null);
    }

    public UIndicator2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIndicator2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
        intPaint();
    }

    /**
     * 初始化配置信息
     */
    private void init(Context context, AttributeSet attrs) {
        // The TypedArray must be recycled after reading, as done at the end.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UIndicator2);
        this.selectedColor = ta.getColorStateList(R.styleable.UIndicator2_selected_color);
        this.normalColor = ta.getColorStateList(R.styleable.UIndicator2_normal_color);
        // Defaults are in dp, converted by dip2px: 6dp spacing, 3dp radius or height, and 15dp
        // width.
        this.spacing = ta.getDimensionPixelSize(R.styleable.UIndicator2_spacing, dip2px(6));
        this.orientation = ta.getInt(R.styleable.UIndicator2_orientation, HORIZONTAL);
        this.mStyle = ta.getInt(R.styleable.UIndicator2_style, STYLE_CIRCLR_CIRCLE);
        //圆形指示
        this.circleCircleRadius = ta.getDimensionPixelSize(R.styleable.UIndicator2_circle_circle_radius, dip2px(3));
        //矩形指示
        this.rectRectCorner = ta.getDimensionPixelSize(R.styleable.UIndicator2_rect_rect_corner, 0);
        this.rectRectItemHeight = ta.getDimensionPixelSize(R.styleable.UIndicator2_rect_rect_itemHeight, dip2px(3));
        this.rectRectItemWidth = ta.getDimensionPixelSize(R.styleable.UIndicator2_rect_rect_itemWidth, dip2px(15));
        //圆形图矩形指示
        this.circleRectCorner = ta.getDimensionPixelSize(R.styleable.UIndicator2_circle_rect_corner, 0);
        this.circleRectRadius = ta.getDimensionPixelSize(R.styleable.UIndicator2_circle_rect_radius, dip2px(3));
        this.circleRectItemHeight = ta.getDimensionPixelSize(R.styleable.UIndicator2_circle_rect_itemHeight, dip2px(3));
        this.circleRectItemWidth = ta.getDimensionPixelSize(R.styleable.UIndicator2_circle_rect_itemWidth, dip2px(15));
        ta.recycle();
    }

    /**
     * 初始化画笔
     */
    private void intPaint() {
        normalPaint = new Paint();
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setAntiAlias(true);
        // Only the default colour of each ColorStateList is used, so state-specific colours have
        // no effect; grey and red are used when the attribute is missing.
        normalPaint.setColor(normalColor == null ? 0xFF888888 : normalColor.getDefaultColor());

        selectedPaint = new Paint();
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(selectedColor == null ? 0xFFFF0000 : selectedColor.getDefaultColor());

        mRectF = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size computed by super is replaced by setMeasuredDimension at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        switch (mStyle) {
            case STYLE_CIRCLR_CIRCLE:   //圆形指示
                if (orientation == HORIZONTAL) {
                    // Along the row, the length depends only on the items; across it, the larger
                    // of the parent's size and one item is used. With a radius of 6, spacing of 12
                    // and 4 items: 48 + 36 = 84 wide.
                    width = circleCircleRadius * 2 * itemCount + spacing * (itemCount - 1);
                    height = Math.max(heightSize, circleCircleRadius * 2);
                } else {
                    height = circleCircleRadius * 2 * itemCount + spacing * (itemCount - 1);
                    width = Math.max(widthSize, circleCircleRadius * 2);
                }
                break;
            case STYLE_RECT_RECT:
                if (orientation == HORIZONTAL) {
                    width = rectRectItemWidth * itemCount + spacing * (itemCount - 1);
                    height = Math.max(heightSize, rectRectItemHeight);
                } else {
                    height = rectRectItemHeight * itemCount + spacing * (itemCount - 1);
                    width = Math.max(widthSize, rectRectItemWidth);
                }
                break;
            case STYLE_CIRCLR_RECT:
                if (orientation == HORIZONTAL) {
                    // One selected bar plus itemCount-1 circles. With a bar width of 30, a radius
                    // of 6, spacing of 12 and 4 items: 30 + 36 + 36 = 102.
                    width = circleRectItemWidth + circleRectRadius * 2 * (itemCount - 1) + spacing * (itemCount - 1);
                    height = Math.max(heightSize, Math.max(circleRectItemHeight, circleRectRadius * 2));
                } else {
                    height = circleRectItemHeight + circleRectRadius * 2 * (itemCount - 1) + spacing * (itemCount - 1);
                    width = Math.max(widthSize, Math.max(circleRectItemWidth, circleRectRadius * 2));
                }
                break;
        }

        setMeasuredDimension(Math.max(width, 0), Math.max(height, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero or one item draws nothing, matching the GONE visibility set in setCheckSelection.
        if (itemCount <= 1) {
            return;
        }
        if (orientation == HORIZONTAL) {
            switch (mStyle) {
                case STYLE_CIRCLR_CIRCLE:
                    float cy = (float) (height / 2);
                    for (int i = 0; i < itemCount; i++) {
                        // Circle i starts at i*(2r+spacing). With r=6, spacing=12 and i=2, it
                        // starts at 48, so its centre is 54.
                        float cx = spacing * i + circleCircleRadius * (2 * i + 1); //中心点
                        canvas.drawCircle(cx, cy, circleCircleRadius, i == selection ? selectedPaint : normalPaint);
                    }
                    break;
                case STYLE_RECT_RECT:
                    for (int i = 0; i < itemCount; i++) {
                        // Each bar is drawn from y=0, not centred vertically.
                        int l = spacing * i + rectRectItemWidth * i;
                        mRectF.set(l, 0, l + rectRectItemWidth, rectRectItemHeight);
                        canvas.drawRoundRect(mRectF, rectRectCorner, rectRectCorner, i == selection ? selectedPaint : normalPaint);
                    }
                    break;
                case STYLE_CIRCLR_RECT:

                    for (int i = 0; i < itemCount; i++) {
                        // l depends only on selection, so the bar starts where the selected circle
                        // would start: selection 2 with r=6 and spacing 12 gives 48.
                        int l = selection * (circleRectRadius * 2 + spacing); //左
                        if (selection == i) {
                            // Centres the bar vertically within the measured height.
                            int t = (height - circleRectItemHeight) / 2; //上
                            mRectF.set(l, t, l + circleRectItemWidth, t + circleRectItemHeight);
                            canvas.drawRoundRect(mRectF, circleRectCorner, circleRectCorner, selectedPaint);
                        } else {
                            cy = (height - (circleRectRadius * 2)) / 2 + circleRectRadius; //中心点 y
                            float cx = 0;
                            // With an out-of-range selection, no index matches, so every item is a
                            // circle placed by the width-based formula. Circles after the bar
                            // shift by the bar's width: with a bar width of 30, r=6, spacing 12,
                            // selection 2 and i=3, cx = 30 + 36 + 24 + 6 = 96, which leaves a
                            // 12-pixel gap after the bar that ends at 78.
                            if (selection < 0 || selection >= itemCount) {
                                cx = (width - (circleRectRadius * itemCount)) / (itemCount + 1) * (i + 1) - spacing;
                            } else if (selection < i) {
                                //选中矩形之后的圆
                                cx = circleRectItemWidth + spacing * i + circleRectRadius * 2 * (i - 1) + circleRectRadius;
                            } else {
                                // Circles before the bar sit at the same places as in the
                                // all-circle layout: i=1 with r=6 and spacing 12 gives 12 + 12 + 6
                                // = 30.
                                cx = spacing * i + circleRectRadius * 2 * i + circleRectRadius;
                            }
                            canvas.drawCircle(cx, cy, circleRectRadius, normalPaint);
                        }
                    }

                    break;
            }
        }
    }

    /**
     * 设置选中位置及配置单元数量
     */
    public void setCheckSelection(int selectNum, int count) {
        // A count of one or less hides the view with GONE and skips requestLayout.
        this.itemCount = count;
        this.selection = selectNum;
        this.setVisibility(itemCount <= 1 ? GONE : VISIBLE);
        if (count > 1) {
            requestLayout();
        }
    }

    /**
     * Rounds to the nearest pixel: 6dp at a density of 2.75 gives 16.5 + 0.5, which truncates to
     * 17.
     */
    public int dip2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
