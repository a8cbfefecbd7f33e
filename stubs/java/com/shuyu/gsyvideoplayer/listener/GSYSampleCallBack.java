// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: only the members the app calls.
package com.shuyu.gsyvideoplayer.listener;

/** Callback with empty bodies, for the app to override what it needs. */
public class GSYSampleCallBack implements VideoAllCallBack {
    public GSYSampleCallBack() {}

    @Override
    public void onQuitFullscreen(String url, Object... objects) {}
}
