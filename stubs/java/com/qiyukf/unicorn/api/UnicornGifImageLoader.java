// Stand-in for the Qiyu customer-service SDK (com.qiyukf), which no registry serves: only the members the app calls.
package com.qiyukf.unicorn.api;

import android.widget.ImageView;

/** GIF loader set on YSFOptions.gifImageLoader (the app implements it with Glide). */
public interface UnicornGifImageLoader {
    void loadGifImage(String url, ImageView imageView);
}
