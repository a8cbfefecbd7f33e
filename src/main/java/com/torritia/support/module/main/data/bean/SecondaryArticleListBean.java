package com.torritia.support.module.main.data.bean;

import com.torritia.common.data.ArticleDetailBean;

import java.util.List;

/**
 * The articles loaded so far for one (secondary) category, with its paging state. The list is
 * stored as passed and callers append to it, so it must be mutable. currentPage is the 0-based
 * page last loaded, -1 while none has been recorded.
 */
public class SecondaryArticleListBean {

    private final long id;
    private final List<ArticleDetailBean> list;
    private int currentPage = -1;
    private boolean last;

    public SecondaryArticleListBean(long id, List<ArticleDetailBean> list) {
        this.id = id;
        this.list = list;
    }

    public long getId() {
        return id;
    }

    public List<ArticleDetailBean> getList() {
        return list;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
