/*
 * Serializable data holder for one comment. It keeps ids that tie it to a parent, an article and a
 * user, plus the user's display fields, the text, reply and vote counts, a floor number, a pin
 * flag, a status and a creation value. Fields that are never set keep Java defaults: 0, false or
 * null.
 */
package com.torritia.common.data;

import java.io.Serializable;

/**
 * 评论
 */
public class CommentBean implements Serializable {

    /**
     * Read-only holder with getters only. It is Serializable, like BaseBean and ArticleDetailBean,
     * which lists comments.
     */
    private long id;
    /**
     * A plain long with no checks; it holds 0 when the value was never set.
     */
    private long parentId;
    private long articleId;
    private long userId;
    private String userName;
    private String userAvatar;
    private String content;
    private int replies;
    private int thumbsUp;
    private int thumbsDown;
    private int floor;
    private boolean topping;
    /**
     * Kept as a free-form String; this class checks no allowed values.
     */
    private String status;
    private long created;

    public long getId() {
        return id;
    }

    public long getParentId() {
        return parentId;
    }

    public long getArticleId() {
        return articleId;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getContent() {
        return content;
    }

    public int getReplies() {
        return replies;
    }

    public int getThumbsUp() {
        return thumbsUp;
    }

    public int getThumbsDown() {
        return thumbsDown;
    }

    public int getFloor() {
        return floor;
    }

    public boolean isTopping() {
        return topping;
    }

    public String getStatus() {
        return status;
    }

    public long getCreated() {
        return created;
    }
}
