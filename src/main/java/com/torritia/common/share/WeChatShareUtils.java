/*
 * Wraps the WeChat open SDK to send text, picture, video, web page and mini program messages to a
 * chosen scene. Each public share method builds the matching media object and prepares an optional
 * thumbnail. It then calls the five-argument share, which fills a WXMediaMessage, encodes the
 * thumbnail as JPEG bytes and sends it through the single IWXAPI. The singleton registers with
 * WeChat once, on the first getInstance call, and later sends reuse that api. The public share
 * methods return sendReq's result.
 */
package com.torritia.common.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享工具类
 * 分享文字、图片、视频、网页URL、微信小程序。
 * <p>
 * 分享的目标：
 * 朋友
 * 朋友圈
 * 收藏
 */
public class WeChatShareUtils {

    // 微信支持的分享场景
    public static final int SCENE_FRIEND = SendMessageToWX.Req.WXSceneSession;
    /**
     * Callers pass these values as scene or shareToScene; ObdShare forwards its type argument here
     * unchanged.
     */
    public static final int SCENE_FRIEND_CIRCLE = SendMessageToWX.Req.WXSceneTimeline;
    public static final int SCENE_FAVORITE = SendMessageToWX.Req.WXSceneFavorite;

    //小程序原始id
    private static final String id = "xxxxxx";
    //普通页面
    private static final String pageUrl = "xxxxxx";

    /**
     * Set once by getInstance; its api stays bound to the context given on that first call.
     */
    private static WeChatShareUtils weChatShareUtils;

    public static WeChatShareUtils getInstance(Context context){
        if(weChatShareUtils == null){
            weChatShareUtils = new WeChatShareUtils();
            weChatShareUtils.regToWx(context);
        }
        return weChatShareUtils;
    }

    /**
     * Created and registered in regToWx; every send and isSupportWX go through this one object.
     */
    private IWXAPI api;

    // 微信开放平台申请到的APP_ID
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * 将应用注册到微信
     *
     * @param context Context
     */
    private void regToWx(Context context) {

        api = WXAPIFactory.createWXAPI(context, APP_ID, true);

        // 将应用的appId注册到微信
        api.registerApp(APP_ID);

    }

    /**
     * An empty url leaves the media object null. An empty title or description becomes null, so
     * share leaves that message field unset.
     */
    public boolean shareArticle(int scene, String title, String description, Bitmap thumb, String url) {
        WXWebpageObject object = null;
        if (!TextUtils.isEmpty(url)) {
            object = new WXWebpageObject();
            object.webpageUrl = url;
        }
        return share(object, TextUtils.isEmpty(title) ? null : title, thumb, TextUtils.isEmpty(description) ? null : description, scene);
    }

    /**
     * 分享文字
     *
     * @param string       文字
     * @param shareToScene 分享到哪里
     */
    public boolean shareText(String string, int shareToScene) {
        WXTextObject textObj = new WXTextObject();
        textObj.text = string;
        // The text is sent both as the text object body and as the message description.
        boolean res = share(textObj, string, shareToScene);
        return res;
    }

    /**
     * 分享图片
     *
     * @param bitmap       图片
     * @param shareToScene 分享到哪里
     */
    public boolean sharePic(Bitmap bitmap, String title, String description, int shareToScene) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        boolean res;
        if (bitmap != null) {
            // A recycled bitmap cannot be scaled, so it is shared without a thumbnail. Otherwise a
            // 150x150 copy, which ignores the aspect ratio, becomes the thumbnail, while the full
            // bitmap stays in the image object.
            if (bitmap.isRecycled()) {
                res = share(imageObject, title, null, description, shareToScene);
            } else {
                Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                res = share(imageObject, title, bmp, description, shareToScene);

            }
        } else {
            res = share(imageObject, title, null, description, shareToScene);
        }
        return res;
    }

    /**
     * 分享网页URL
     *
     * @param url          URL
     * @param title        URL标题
     * @param description  URL描述
     * @param thumb        URL图标
     * @param shareToScene 分享到哪里
     * @return 是否发送成功
     */
    public boolean shareUrl(String url, String title, Bitmap thumb, String description, int shareToScene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        boolean res;
        if (thumb != null) {
            // Scaled to a fixed 150x150 whatever the source aspect ratio.
            Bitmap bmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
            res = share(webpage, title, bmp, description, shareToScene);
        } else {
            res = share(webpage, title, null, description, shareToScene);
        }
        return res;
    }

    /**
     * 分享视频
     *
     * @param url          URL
     * @param title        标题
     * @param thumb        缩略图
     * @param description  描述
     * @param shareToScene 分享到哪里
     * @return 是否发送成功
     */
    public boolean shareVideo(String url, String title, Bitmap thumb, String description, int shareToScene) {
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = url;
        boolean res;
        if (thumb != null) {
            int width = thumb.getWidth();
            int height = thumb.getHeight();
            int video_w;
            int video_h;
            // 按比例缩放，长边为150
            if (width > height) {
                video_w = 150;
                video_h = height * 150 / width;
            } else {
                video_w = width * 150 / height;
                video_h = 150;
            }
            Bitmap bmp = Bitmap.createScaledBitmap(thumb, video_w, video_h, true);
            res = share(video, title, bmp, description, shareToScene);
        } else {
            res = share(video, title, null, description, shareToScene);
        }
        return res;
    }

    /**
     * 分享微信小程序。
     *
     * @param path         path
     * @param title        标题
     * @param thumb        缩略图
     * @param description  描述
     * @param shareToScene 分享到哪里
     * @return 是否发送成功
     */
    public boolean shareMiniProgram(String path, String title, Bitmap thumb, String description, int shareToScene) {
        WXMiniProgramObject mp = new WXMiniProgramObject();
        mp.webpageUrl = pageUrl;
        mp.miniprogramType = 1;
        //小程序原始id，必填
        mp.userName = id;
        mp.path = path;
        // thumb must be non-null. The caller's bitmap is recycled once the 300x300 copy is made,
        // so the caller cannot use it afterwards.
        Bitmap bp = Bitmap.createScaledBitmap(thumb, 300, 300, true);
        thumb.recycle();
        boolean res = share(mp, title, bp, description, shareToScene);
        return res;
    }

    /**
     * 分享
     *
     * @param mediaObject  IMediaObject
     * @param thumb        IMediaObject的Bitmap
     * @param shareToScene 分享到哪里
     */
    private boolean share(WXMediaMessage.IMediaObject mediaObject, Bitmap thumb, int shareToScene) {
        return share(mediaObject, null, thumb, null, shareToScene);
    }

    /**
     * 分享
     *
     * @param mediaObject  IMediaObject
     * @param description  IMediaObject的描述内容
     * @param shareToScene 分享到哪里
     */
    private boolean share(WXMediaMessage.IMediaObject mediaObject, String description, int shareToScene) {
        // The single String is sent as the description, not the title; shareText depends on this.
        return share(mediaObject, null, null, description, shareToScene);
    }

    /**
     * 分享
     *
     * @param mediaObject  IMediaObject
     * @param title        IMediaObject的标题内容
     * @param thumb        IMediaObject的Bitmap
     * @param shareToScene 分享到哪里
     */
    private boolean share(WXMediaMessage.IMediaObject mediaObject, String title, Bitmap thumb, int shareToScene) {
        return share(mediaObject, title, thumb, null, shareToScene);
    }

    /**
     * 分享
     *
     * @param mediaObject  IMediaObject
     * @param title        IMediaObject的标题内容
     * @param thumb        IMediaObject的Bitmap
     * @param description  IMediaObject的描述内容
     * @param shareToScene 分享到哪里
     */
    private boolean share(WXMediaMessage.IMediaObject mediaObject, String title, Bitmap thumb, String description, int shareToScene) {
        // A null title, description or thumb leaves the message's own default for that field in
        // place.
        WXMediaMessage msg = new WXMediaMessage(mediaObject);
        if (title != null) {
            msg.title = title;
        }
        if (description != null) {
            msg.description = description;
        }
        if (thumb != null) {
            msg.thumbData = bmpToByteArray(thumb);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();

        // transaction字段用于唯一标识一个请求（必填）
        req.transaction = String.valueOf(System.currentTimeMillis());

        req.message = msg;
        req.scene = shareToScene;
        // 调用api接口发送数据到微信
        return api.sendReq(req);
    }

    /**
     * 检查微信支持的API版本
     *
     * @return true支持false不支持
     */
    public boolean isSupportWX() {
        // Compares the API level reported by the installed WeChat against a fixed minimum.
        return api.getWXAppSupportAPI() >= 0x21020001;
    }

    /**
     * bitmap转为可用于WXMediaMessage.thumbData的byte[]
     *
     * @param bmp Bitmap
     * @return 用于WXMediaMessage.thumbData的byte[]
     */
    private byte[] bmpToByteArray(final Bitmap bmp) {
        // Starts as an empty array, which is what the caller receives if drawing or compressing
        // throws.
        byte[] result = new byte[0];
        try {
            int w = bmp.getWidth();
            int h = bmp.getHeight();
            // Redrawing onto an RGB_565 bitmap drops the alpha channel before JPEG compression at
            // quality 100; only the copy is recycled, never the source bitmap.
            Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);// 创建一个相同大小的新画布
            Canvas canvas = new Canvas(newb);
            canvas.drawBitmap(bmp, new Rect(0, 0, w, h), new Rect(0, 0, w, h), null);// 将位图画到画布上去去除透明区域度
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            newb.compress(Bitmap.CompressFormat.JPEG, 100, output);
            newb.recycle();
            result = output.toByteArray();
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
