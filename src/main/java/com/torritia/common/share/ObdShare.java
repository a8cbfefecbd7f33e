/*
 * Turns article and product details into WeChat shares, loading any needed bitmap with Glide
 * first. shareArticle sends a web page share with an optional rounded cover thumbnail.
 * shareProduct inspects the first media item to choose a text, video or picture share. The video
 * and picture paths fetch a bitmap asynchronously and call WeChatShareUtils only when it arrives,
 * so the share happens later, in Glide's callback. Every path goes through the WeChatShareUtils
 * singleton created with the first context.
 */
package com.torritia.common.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.toast.ToastUtils;
import com.torritia.common.R;
import com.torritia.common.data.ArticleDetailBean;
import com.torritia.common.data.MediaBean;
import com.torritia.common.utils.ObdLog;

import java.util.List;

public class ObdShare {
    /**
     * Created lazily without locking; the context from the first getInstance call is the one
     * WeChatShareUtils registers with.
     */
    private static ObdShare share;
    private final WeChatShareUtils shareUtils;

    private ObdShare(Context context) {
        shareUtils = WeChatShareUtils.getInstance(context);
    }

    public static ObdShare getInstance(Context context){
        if (share == null){
            share = new ObdShare(context);
        }
        return share;
    }
    /**
     * type is passed on unchanged as the WeChat scene, for example WeChatShareUtils.SCENE_FRIEND.
     * Nothing is shared when article is null, so the fallback URL applies only to an article whose
     * links are empty.
     */
    public void shareArticle(Context context, ArticleDetailBean article, int type) {
        String webUrl;
        if(article == null || TextUtils.isEmpty(article.getLinks())){
            webUrl = "http://www.vendor.example";
        }else{
            webUrl = article.getLinks();
        }
        if (article != null) {
            if(!TextUtils.isEmpty(article.getCover())) {
                String finalUrl = webUrl;
                // The cover is fetched as a 100x100 bitmap with 8-pixel rounded corners.
                // onLoadFailed is empty, so if the load fails nothing is shared and no message is
                // shown.
                Glide.with(context).
                        asBitmap()
                        .load(article.getCover())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                        .into(new CustomTarget<Bitmap>(100, 100) {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                boolean share = shareUtils.shareArticle(type, article.getTitle(), article.getDescription(), resource, finalUrl);
                                // A false result, meaning sendReq refused the request, shows the
                                // no_wechat string.
                                if (!share)
                                    ToastUtils.show(context.getString(R.string.no_wechat));
                                ObdLog.e("ObdShare", "share:" + share);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {

                            }
                        });
            } else {
                boolean share = shareUtils.shareArticle(type, article.getTitle(), article.getDescription(), null, webUrl);
                if (!share)
                    ToastUtils.show(context.getString(R.string.no_wechat));
                ObdLog.e("ObdShare", "share:" + share);
            }
        }
    }

    /**
     * Only the first media item decides the kind of share, and the checks run in order. An empty
     * url gives a text share of the description. A "video" content type or an "mp4" extension
     * gives a video share. An "image" content type or a jpg, png or jpeg extension gives a picture
     * share. Anything else shares nothing. For example, content type "application/octet-stream"
     * with extension "mp4" becomes a video share.
     */
    public void shareProduct(Context context , ArticleDetailBean detailData,int type){
        if(detailData != null){
            List<MediaBean> media = detailData.getMedia();
            if (media != null && media.size() > 0) {
                String contentType = media.get(0).getContentType();
                String extension = media.get(0).getExtension();
                if (TextUtils.isEmpty(media.get(0).getUrl())) {//文本
                    shareUtils.shareText(detailData.getDescription(), type);
                } else if (!TextUtils.isEmpty(contentType) && contentType.contains("video")) {//视频
                    getThumbAndShareVideo(context,detailData,type);
                }else if(!TextUtils.isEmpty(extension) && extension.contains("mp4")){
                    getThumbAndShareVideo(context,detailData,type);
                } else if (!TextUtils.isEmpty(contentType) && contentType.contains("image")) {//图片
                    getThumbAndSharePic(context,detailData,type);
                }else if(!TextUtils.isEmpty(extension) && (extension.contains("jpg") || extension.contains("png") || extension.contains("jpeg"))){
                    getThumbAndSharePic(context,detailData,type);
                }
            }else {
                // A null or empty media list falls back to a text share of the description.
                shareUtils.shareText(detailData.getDescription(), type);
            }
        }else {
            ToastUtils.show(context.getString(R.string.nothing_share));
        }
    }

    /**
     * Expects media to be non-null and non-empty, which shareProduct checks before calling; the
     * result of shareVideo is not checked.
     */
    public  void getThumbAndShareVideo(Context context , ArticleDetailBean detailData, int type) {
        String url = detailData.getMedia().get(0).getUrl();
        int dot = url.lastIndexOf(".");
        // The thumbnail is expected next to the video, with its extension swapped for .jpg, so
        // "/v/a.mp4" becomes "/v/a.jpg". A dot before the last slash is not treated as an
        // extension, so "/cdn.x/clip" becomes "/cdn.x/clip.jpg".
        String thumbUrl = (dot > url.lastIndexOf("/") ? url.substring(0, dot) : url) + ".jpg";
        Glide.with(context)
                .asBitmap()
                .load(thumbUrl)
                .into(new CustomTarget<Bitmap>(150, 89) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        shareUtils.shareVideo(url, detailData.getTitle(), resource, detailData.getDescription() ,type);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {

                    }
                });
    }

    private void getThumbAndSharePic(Context context, ArticleDetailBean detailData, int type) {
        String url = detailData.getMedia().get(0).getUrl();
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>(600, 600) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        shareUtils.sharePic(resource, detailData.getTitle(), detailData.getDescription(),type);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {

                    }
                });
    }
}
