package com.torritia.support.module.other.data.bean;

import java.util.List;

/**
 * A Spring page of T, used as the data of paged endpoints such as the feedback history: content
 * is the page, number the 0-based page index. content is null when the server sent none.
 */
public class DefaultListBean<T> {

    private List<T> content;
    private int number;
    private int size;
    private int totalPages;
    private long totalElements;
    private boolean first;
    private boolean last;

    public List<T> getContent() {
        return content;
    }
}
