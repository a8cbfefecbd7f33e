// Stand-in for the Qiyu customer-service SDK (com.qiyukf), which no registry serves: only the members the app calls.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

/** Image loader handed to Unicorn.config (the app implements it with Glide). */
public interface UnicornImageLoader {
    /** Loads from memory cache only; null when not cached. */
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
