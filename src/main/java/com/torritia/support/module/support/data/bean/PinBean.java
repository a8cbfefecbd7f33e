/*
 * Holds one entry of the getPinList reply, linking a pin to the category it belongs to.
 */
package com.torritia.support.module.support.data.bean;

public class PinBean {
    private long id;
    /**
     * pinId is a separate field from id and carries its own value.
     */
    private long pinId;
    private String pinTitle;
    private long categoryId;
    private String categoryTitle;

    public long getId() {
        return id;
    }

    public long getPinId() {
        return pinId;
    }

    public String getPinTitle() {
        return pinTitle;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }
}
