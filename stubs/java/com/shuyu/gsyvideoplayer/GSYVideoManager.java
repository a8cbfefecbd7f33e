// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: only the members the app calls.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

/** One video plays at a time: the manager knows the current player. */
public class GSYVideoManager {
    private static WeakReference<StandardGSYVideoPlayer> current = new WeakReference<>(null);

    /** Stand-in internal, called by a player that starts: the one playing before is paused. */
    public static void onPlayerStart(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer old = current.get();
        if (old != null && old != player) old.onVideoPause();
        current = new WeakReference<>(player);
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = current.get();
        current = new WeakReference<>(null);
        if (player != null) player.release();
    }

    /** Removes the window-fullscreen player added to the activity's content view; false if there is none. */
    public static boolean backFromWindowFull(Context context) {
        if (!(context instanceof Activity)) return false;
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        if (content == null) return false;
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof StandardGSYVideoPlayer) {
                content.removeView(child); // the fullscreen copy hands its state back when detached
                return true;
            }
        }
        return false;
    }
}
