package com.torritia.support.module.main.data.bean;

import com.torritia.common.data.ArticleDetailBean;

import java.util.List;

/**
 * One page of articles, a Spring page: content is the page, number the 0-based page index,
 * totalPages the page count and last whether this is the final page. content is null when the
 * server sent none.
 */
public class ArticleListBean {

    private List<ArticleDetailBean> content;
    private int number;
    private int size;
    private int totalPages;
    private long totalElements;
    private boolean first;
    private boolean last;

    public List<ArticleDetailBean> getContent() {
        return content;
    }

    public int getNumber() {
        return number;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public boolean isLast() {
        return last;
    }
}
