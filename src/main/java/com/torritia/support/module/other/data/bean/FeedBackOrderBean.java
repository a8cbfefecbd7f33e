package com.torritia.support.module.other.data.bean;

import java.util.List;

/**
 * One submitted feedback of the history list (other_adapter_feedback_history_item). type is one
 * of FeedBackUtil's TYPE_ values, text the message, status the processing step 0 to 2, created a
 * millisecond timestamp; attaches are its uploaded files. equals is Object's, so the history
 * adapter treats every loaded object as a new item.
 */
public class FeedBackOrderBean {

    private long id;
    private String type;
    private String title;
    private String text;
    private String phone;
    private int status;
    private long created;
    private List<AttachesBean> attaches;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public int getStatus() {
        return status;
    }

    public long getCreated() {
        return created;
    }
}
