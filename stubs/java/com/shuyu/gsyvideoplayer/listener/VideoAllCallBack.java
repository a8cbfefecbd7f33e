// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: only the members the app calls.
package com.shuyu.gsyvideoplayer.listener;

/** Player events; the stand-in player reports leaving window fullscreen. */
public interface VideoAllCallBack {
    void onQuitFullscreen(String url, Object... objects);
}
