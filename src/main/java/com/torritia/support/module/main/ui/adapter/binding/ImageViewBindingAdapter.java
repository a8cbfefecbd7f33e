/*
 * Data binding adapters for ImageView: logos and icons come either from an indexed resource array
 * or from a URL loaded with Glide, while the smaller adapters pick a background drawable or
 * visibility from a flag or code. The logo and icon adapters share one order: a non-negative index
 * wins, then an empty URL falls back to a launcher icon, then the URL suffix chooses SVG or bitmap
 * loading.
 */
package com.torritia.support.module.main.ui.adapter.binding;

import android.content.res.TypedArray;
import android.graphics.drawable.PictureDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.torritia.support.TorritiaApp;
import com.torritia.support.R;
import com.torritia.support.util.svg.SvgSoftwareLayerSetter;

public class ImageViewBindingAdapter {

    /**
     * A non-negative resId takes priority and indexes the logos array. The URL is used only when
     * resId is negative or not bound (null, where an unbound int would read as index 0).
     */
    @BindingAdapter(value = {"logo", "ic_logo_res_id"}, requireAll = false)
    public static void showLogo(ImageView imageView, String logoUrl, Integer resId) {
        if (resId != null && resId > -1) {
            // Declared outside the try so the finally block can recycle it; a TypedArray must be
            // recycled after use.
            TypedArray array = null;
            try {
                array = TorritiaApp.getContext().getResources().obtainTypedArray(R.array.logos);
                // Indexes past the end of the logos array fall back to the round launcher icon;
                // the default in getResourceId covers an entry that is not a resource.
                if (resId < array.length()) {
                    imageView.setImageResource(array.getResourceId(resId, R.mipmap.ic_launcher_round));
                } else {
                    imageView.setImageResource(R.mipmap.ic_launcher_round);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (array != null) {
                    array.recycle();
                }
            }
            return;
        }

        if (TextUtils.isEmpty(logoUrl)) {
            imageView.setImageResource(R.mipmap.ic_launcher_round);
        } else {
            // The suffix test is case-sensitive, so only URLs ending exactly in ".svg" take the
            // PictureDrawable path; every other URL is loaded as a bitmap.
            if (logoUrl.endsWith(".svg")) {
                Glide.with(imageView).as(PictureDrawable.class).listener(new SvgSoftwareLayerSetter()).load(logoUrl).into(imageView);
            } else {
                // Corner radius is 8 pixels; DiskCacheStrategy.RESOURCE caches the decoded,
                // transformed image rather than the downloaded data.
                RequestOptions myOptions = RequestOptions.bitmapTransform(new RoundedCorners(8));
                Glide.with(imageView).load(logoUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(myOptions).into(imageView);
            }
        }
    }

    @BindingAdapter(value = {"icon", "ic_icon_res_id"}, requireAll = false)
    public static void showIcon(ImageView imageView, String iconUrl, int resId) {
        // Unlike showLogo, resId is a primitive, so when ic_icon_res_id is not bound, data binding
        // passes 0 and index 0 of the icons array is shown; the URL is reached only for a negative
        // resId.
        if (resId > -1) {
            TypedArray array = null;
            try {
                array = TorritiaApp.getContext().getResources().obtainTypedArray(R.array.icons);
                if (resId < array.length()) {
                    imageView.setImageResource(array.getResourceId(resId, R.mipmap.ic_launcher));
                } else {
                    imageView.setImageResource(R.mipmap.ic_launcher);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (array != null) {
                    array.recycle();
                }
            }
            return;
        }

        if (TextUtils.isEmpty(iconUrl)) {
            imageView.setImageResource(R.mipmap.ic_launcher);
        } else {
            if (iconUrl.endsWith(".svg")) {
                Glide.with(imageView).as(PictureDrawable.class).listener(new SvgSoftwareLayerSetter()).load(iconUrl).into(imageView);
            } else {
                RequestOptions myOptions = RequestOptions.bitmapTransform(new RoundedCorners(8));
                Glide.with(imageView).load(iconUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(myOptions).into(imageView);
            }
        }
    }

    @BindingAdapter(value = {"selected"})
    public static void selected(ImageView imageView, boolean isSelected) {
        if (isSelected) {
            imageView.setBackgroundResource(R.drawable.ic_multiple_choose_checked);
        } else {
            imageView.setBackgroundResource(R.drawable.ic_multiple_choose_outline);
        }
    }

    @BindingAdapter(value = {"resourceId"})
    public static void setResId(ImageView imageView, int resourceId) {
        // Resource id 0 never names a resource, so it hides the view instead of setting a
        // background.
        if (resourceId == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(resourceId);
        }
    }

    @BindingAdapter(value = {"queryResult"})
    public static void showQueryResultIcon(ImageView imageView, int result) {
        // Codes 0 and 1 get their own icons; every other value, negatives included, shows the fail
        // icon.
        switch (result) {
            case 0:
                imageView.setBackgroundResource(R.mipmap.ic_success);
                break;
            case 1:
                imageView.setBackgroundResource(R.mipmap.ic_query);
                break;
            default:
                imageView.setBackgroundResource(R.mipmap.ic_fail);
                break;
        }
    }

    @BindingAdapter(value = {"productData"})
    public static void showCategoryIcon(ImageView imageView, String iconUrl) {
        // Requests an 80 × 80 pixel image whatever the view's size.
        Glide.with(imageView).load(iconUrl).override(80, 80).into(imageView);
    }
}
