package com.torritia.support.module.support.data.bean;

/**
 * A list row that only carries a text, such as one search history keyword.
 */
public class DefaultBean {
    private final String title;

    public DefaultBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
