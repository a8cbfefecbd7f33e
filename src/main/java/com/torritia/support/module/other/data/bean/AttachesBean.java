/*
 * Describes one attachment of a feedback entry, linked by feedbackId, with its name, URL,
 * position, hash, extension and creation time, and its size both as a number and as display text.
 */
package com.torritia.support.module.other.data.bean;

/**
 * There are getters but no setters, so callers can only read these values.
 */
public class AttachesBean {

    private long id;
    private long feedbackId;
    private String name;
    private String url;
    private int sort;
    private String hash;
    private long size;
    private String displaySize;
    private String extension;
    private long created;

    public long getId() {
        return id;
    }

    public long getFeedbackId() {
        return feedbackId;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getSort() {
        return sort;
    }

    public String getHash() {
        return hash;
    }

    public long getSize() {
        return size;
    }

    public String getDisplaySize() {
        return displaySize;
    }

    public String getExtension() {
        return extension;
    }

    public long getCreated() {
        return created;
    }
}
