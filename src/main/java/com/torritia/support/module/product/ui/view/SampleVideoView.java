/*
 * Video player view that keeps the library's standard player behaviour and only swaps its layout;
 * each constructor forwards straight to the matching superclass constructor.
 */
package com.torritia.support.module.product.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.torritia.support.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class SampleVideoView extends StandardGSYVideoPlayer {
    
    public SampleVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }
    
    public SampleVideoView(Context context) {
        super(context);
    }
    
    public SampleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public int getLayoutId() {
        // Supplies the layout resource the player inflates for its views.
        return R.layout.product_sample_video;
    }
}
