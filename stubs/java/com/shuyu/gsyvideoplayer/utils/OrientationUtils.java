// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: only the members the app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Turns the activity between portrait and landscape for a player's fullscreen. */
public class OrientationUtils {
    private Activity activity;
    private int isLand; // 0 portrait, 1 landscape

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
    }

    public int getIsLand() {
        return isLand;
    }

    /** Toggles between landscape and portrait. */
    public void resolveByClick() {
        setLand(isLand == 1 ? 0 : 1);
    }

    /** Back to portrait; returns 1 if it was landscape, else 0. */
    public int backToProtVideo() {
        int was = isLand;
        if (was != 0) setLand(0);
        return was;
    }

    /** Detaches from the activity; later calls no longer rotate it. */
    public void releaseListener() {
        activity = null;
    }

    private void setLand(int land) {
        isLand = land;
        if (activity != null) {
            activity.setRequestedOrientation(land == 1 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
