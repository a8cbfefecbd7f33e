// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: only the members the app calls.
package com.shuyu.gsyvideoplayer.video;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Video view without decoding: holds the URL and title, shows the cover given by setThumbImageView and a
 * play/pause button that switches the play state. If getLayoutId() names a layout it is inflated and its
 * views with the ids thumb, start, title, back and fullscreen are used; missing ones are built in code. A
 * layout_bottom bar in it shows while playing or paused.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int NORMAL = 0, PLAYING = 1, PAUSED = 2;

    private ViewGroup thumb;
    private ImageView startButton, backButton, fullscreenButton;
    private TextView titleView;
    private String url;
    private boolean cacheWithPlay;
    private int state = NORMAL;
    private boolean pausedByCall;
    private boolean touchWidget = true, showFullAnimation = true, needOrientationUtils = true;
    private VideoAllCallBack callBack;
    /** Set on a window-fullscreen copy: the player it was opened from. */
    private StandardGSYVideoPlayer source;
    private boolean hidActionBar, setFullscreenFlag;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init();
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init();
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /** Layout to inflate as the player's UI; 0 builds it in code. */
    public int getLayoutId() {
        return 0;
    }

    private void init() {
        setBackgroundColor(Color.BLACK);
        int layout = getLayoutId();
        if (layout != 0) inflate(getContext(), layout, this);
        int wrap = LayoutParams.WRAP_CONTENT;
        thumb = find("thumb", ViewGroup.class, new FrameLayout(getContext()),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startButton = find("start", ImageView.class, new ImageView(getContext()), new LayoutParams(wrap, wrap, Gravity.CENTER));
        titleView = find("title", TextView.class, new TextView(getContext()),
                new LayoutParams(wrap, wrap, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        backButton = find("back", ImageView.class, new ImageView(getContext()), new LayoutParams(wrap, wrap, Gravity.TOP | Gravity.START));
        fullscreenButton = find("fullscreen", ImageView.class, new ImageView(getContext()),
                new LayoutParams(wrap, wrap, Gravity.BOTTOM | Gravity.END));
        titleView.setTextColor(Color.WHITE);
        if (backButton.getDrawable() == null) backButton.setImageResource(android.R.drawable.ic_menu_revert);
        if (fullscreenButton.getDrawable() == null) fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        startButton.setOnClickListener(v -> {
            if (state == PLAYING) {
                setState(PAUSED);
            } else if (url != null) {
                GSYVideoManager.onPlayerStart(this);
                setState(PLAYING);
            }
            pausedByCall = false;
        });
        setState(NORMAL);
    }

    private <T extends View> T find(String idName, Class<T> type, T fallback, LayoutParams params) {
        if (getLayoutId() != 0) {
            int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
            View v = id != 0 ? findViewById(id) : null;
            if (type.isInstance(v)) return type.cast(v);
        }
        addView(fallback, params);
        return fallback;
    }

    private void setState(int newState) {
        state = newState;
        startButton.setImageResource(state == PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        // The layout's bottom bar (progress, fullscreen) shows while a video is playing or paused.
        int bar = getLayoutId() != 0 ? getResources().getIdentifier("layout_bottom", "id", getContext().getPackageName()) : 0;
        View bottom = bar != 0 ? findViewById(bar) : null;
        if (bottom != null) bottom.setVisibility(state == NORMAL ? INVISIBLE : VISIBLE);
    }

    /** Holds the video; false when the URL is empty. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (url == null || url.isEmpty()) return false;
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        titleView.setText(title);
        setState(NORMAL);
        return true;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        this.needOrientationUtils = needOrientationUtils;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    /** Shows the view (e.g. an ImageView with the cover) as the player's cover. */
    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        thumb.addView(view, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onVideoPause() {
        if (state == PLAYING) {
            setState(PAUSED);
            pausedByCall = true;
        }
    }

    /** Resumes only what onVideoPause paused. */
    public void onVideoResume() {
        if (state == PAUSED && pausedByCall) {
            pausedByCall = false;
            GSYVideoManager.onPlayerStart(this);
            setState(PLAYING);
        }
    }

    public void release() {
        pausedByCall = false;
        setState(NORMAL);
    }

    /**
     * Opens a copy of this player (same class, built with its (Context, Boolean) constructor) over the
     * activity's content view; GSYVideoManager.backFromWindowFull closes it.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = (Activity) context;
        StandardGSYVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, Boolean.TRUE);
        } catch (ReflectiveOperationException e) {
            full = new StandardGSYVideoPlayer(context, Boolean.TRUE);
        }
        full.setUp(url, cacheWithPlay, String.valueOf(titleView.getText()));
        full.setState(state);
        full.callBack = callBack;
        full.source = this;
        ActionBar bar = activity.getActionBar();
        if (actionBar && bar != null && bar.isShowing()) {
            bar.hide();
            full.hidActionBar = true;
        }
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            full.setFullscreenFlag = true;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return full;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (source == null) return;
        // A fullscreen copy closing: restore the window and hand the play state back.
        Context context = getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (setFullscreenFlag) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (hidActionBar && activity.getActionBar() != null) activity.getActionBar().show();
        }
        StandardGSYVideoPlayer from = source;
        int playState = state;
        source = null;
        from.pausedByCall = false;
        if (playState == PLAYING) GSYVideoManager.onPlayerStart(from); // pauses this copy
        from.setState(playState);
        if (from.callBack != null) from.callBack.onQuitFullscreen(url);
    }
}
