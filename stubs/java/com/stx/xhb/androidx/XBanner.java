// Stand-in for the XBanner library (com.stx.xhb.androidx), which no registry serves: only the members the app calls.
package com.stx.xhb.androidx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner that holds its pages in a ViewPager (swipe), moves to the next page every few seconds while
 * attached and not touched, and lets the app bind each page's view through {@link XBannerAdapter}.
 */
public class XBanner extends RelativeLayout {
    /**
     * The interval is fixed in this stub; XBanner itself reads it from its AutoPlayTime attribute.
     */
    private static final long AUTO_PLAY_MS = 3000;

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BaseBannerInfo> models = new ArrayList<>();
    private final java.util.Map<Integer, View> shown = new java.util.HashMap<>();
    private int layoutResId;
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener itemClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            int count = models.size();
            // After the last page this scrolls back to the first, whereas XBanner with auto play
            // on keeps moving forward in an endless loop.
            if (count > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            handler.postDelayed(this, AUTO_PLAY_MS);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the base view reads attrs: this stub applies none of XBanner's own XML attributes and
     * adds no indicator dots, which the library's banner draws.
     */
    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setAdapter(new Pages());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setClickable(true);
    }

    /** Pages are plain ImageViews. */
    public void setBannerData(List<? extends BaseBannerInfo> data) {
        setBannerData(0, data);
    }

    /** Pages are inflated from layoutResId (0: plain ImageViews). */
    public void setBannerData(int layoutResId, List<? extends BaseBannerInfo> data) {
        this.layoutResId = layoutResId;
        models.clear();
        if (data != null) models.addAll(data);
        refresh();
        pager.setCurrentItem(0, false);
    }

    /** Sets the callback that fills each page's view; pages already shown are bound again. */
    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageChangeListener != null) pager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = listener;
        if (listener != null) pager.addOnPageChangeListener(listener);
    }

    private void refresh() {
        PagerAdapter a = pager.getAdapter();
        if (a != null) a.notifyDataSetChanged();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(autoPlay);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    /** A tap on the banner is a tap on the page it shows. */
    @Override
    public boolean performClick() {
        View page = shown.get(pager.getCurrentItem());
        return page != null ? page.performClick() : super.performClick();
    }

    private void startAutoPlay() {
        handler.removeCallbacks(autoPlay);
        handler.postDelayed(autoPlay, AUTO_PLAY_MS);
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view;
            if (layoutResId != 0) {
                view = LayoutInflater.from(getContext()).inflate(layoutResId, container, false);
            } else {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view = image;
            }
            BaseBannerInfo model = models.get(position);
            view.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onItemClick(XBanner.this, model, v, position);
            });
            container.addView(view);
            shown.put(position, view);
            if (bannerAdapter != null) bannerAdapter.loadBanner(XBanner.this, model, view, position);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            shown.values().remove(object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE; // rebuild pages on every data or adapter change
        }
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
