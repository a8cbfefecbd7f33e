/*
 * Custom chat message payload holding an image URL and a text. It implements the SDK's
 * MsgAttachment interface, whose toJson puts both fields into one JSON object.
 */
package com.torritia.support.module.unicorn;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class DemoAttachment implements MsgAttachment {
    public static final String TAG_URL = "tag_url";
    public static final String TAG_STRING = "tag_string";


    private String imgUrl;
    private String msgContent;

    @Override
    public String toJson(boolean b) {
        // The boolean argument is ignored. org.json drops a key whose value is null, so an unset
        // field is left out; with only the text set to "hi", the result is {"tag_string":"hi"}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(TAG_STRING, getMsgContent());
            jsonObject.put(TAG_URL, getImgUrl());
        } catch (JSONException e) {

        }
        return jsonObject.toString();
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }
}
