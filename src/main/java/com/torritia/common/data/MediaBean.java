/*
 * Serializable data holder describing one media file: id, name, URL, suffix and extension, MIME
 * and content types, sort order, hash and size. Fields that are never set keep Java defaults.
 */
package com.torritia.common.data;

import java.io.Serializable;

/**
 * 媒体资源基本信息
 */
public class MediaBean implements Serializable {

    /**
     * Read-only holder with getters only. It is Serializable, so an ArticleDetailBean that lists
     * media can be serialized.
     */
    private long id;
    private String name;
    private String url;
    private String suffix;
    private String mimetype;
    private String contentType;
    /**
     * An int ordering value kept exactly as given; this class does no sorting itself.
     */
    private int sort;
    private String hash;
    private String extension;
    /**
     * Held as a long, so sizes beyond the int range still fit; it is 0 when unset.
     */
    private long size;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getMimetype() {
        return mimetype;
    }

    public String getContentType() {
        return contentType;
    }

    public int getSort() {
        return sort;
    }

    public String getHash() {
        return hash;
    }

    public String getExtension() {
        return extension;
    }

    public long getSize() {
        return size;
    }
}
