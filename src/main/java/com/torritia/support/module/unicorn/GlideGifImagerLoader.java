/*
 * Implements UnicornGifImageLoader with Glide, decoding each URL as a GIF into the given
 * ImageView. Requests use the application context, so they follow the application's lifecycle, not
 * a screen's.
 */
package com.torritia.support.module.unicorn;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qiyukf.unicorn.api.UnicornGifImageLoader;

/**
 * 七鱼客服GIF图片加载（Glide）
 */
public class GlideGifImagerLoader implements UnicornGifImageLoader {
    private final Context context;

    public GlideGifImagerLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadGifImage(String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }
}
