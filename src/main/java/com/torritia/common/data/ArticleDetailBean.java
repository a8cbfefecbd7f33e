/*
 * Serializable data holder for one article: identity, text, display flags, counts, authorship
 * fields, attached media and comments, and nested pages. It has no constructor and no setters,
 * only getters. Its fields therefore keep Java defaults (0, false, null) unless something outside
 * these methods fills them, such as deserialization. The list getters return the stored list
 * itself, so a change a caller makes to it shows up in the bean.
 */
package com.torritia.common.data;

import java.io.Serializable;
import java.util.List;

/**
 * 文章详情
 */
public class ArticleDetailBean implements Serializable {


    private long id;
    private long categoryId;
    private String code;
    private String title;
    private String subtitle;
    private String description;
    private String cover;
    private String content;
    private String type;
    private String tags;
    private int sort;
    private boolean hot;
    private boolean topping;
    private int hearts;
    private int views;
    private int commentsNum;
    private String target;
    private String links;
    private String author;
    private String source;
    private boolean enabled;
    private boolean free;
    private int reward;
    private int flag;
    private boolean secret;
    /**
     * A plain long that defaults to 0 when unset; the class neither interprets nor converts it.
     */
    private long created;
    private String createdBy;
    private long lastModified;
    private String lastModifiedBy;
    /**
     * This field has no initializer, so it is null until filled, and callers iterating getMedia or
     * getComments must check for null first.
     */
    private List<MediaBean> media;
    private List<CommentBean> comments;
    /**
     * Each page is itself an ArticleDetailBean, so the type can nest to any depth, and serializing
     * an article also walks the whole tree of its pages.
     */
    private List<ArticleDetailBean> pages;

    public long getId() {
        return id;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getCover() {
        return cover;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getTags() {
        return tags;
    }

    public int getSort() {
        return sort;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean isTopping() {
        return topping;
    }

    public int getHearts() {
        return hearts;
    }

    public int getViews() {
        return views;
    }

    public int getCommentsNum() {
        return commentsNum;
    }

    public String getTarget() {
        return target;
    }

    public String getLinks() {
        return links;
    }

    public String getAuthor() {
        return author;
    }

    public String getSource() {
        return source;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isFree() {
        return free;
    }

    public int getReward() {
        return reward;
    }

    public int getFlag() {
        return flag;
    }

    public boolean isSecret() {
        return secret;
    }

    public long getCreated() {
        return created;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public List<MediaBean> getMedia() {
        return media;
    }

    public List<CommentBean> getComments() {
        return comments;
    }

    public List<ArticleDetailBean> getPages() {
        return pages;
    }
}
