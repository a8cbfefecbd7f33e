package com.torritia.support.module.main.data.result;

import com.torritia.support.base.request.BaseResult;
import com.torritia.support.module.main.data.bean.MenuBean;

import java.util.List;

/**
 * Result of the paging menu endpoints (children of a category, menu search): data is a page of
 * menus. data and its content stay null unless set, so check both before use.
 */
public class MenuChildListResult extends BaseResult {

    private MenuPage data;

    public MenuPage getData() {
        return data;
    }

    /**
     * A Spring page of menus: content is the page, number the 0-based page index.
     */
    public static class MenuPage {

        private List<MenuBean> content;
        private int number;
        private int size;
        private int totalPages;
        private long totalElements;
        private boolean first;
        private boolean last;

        public List<MenuBean> getContent() {
            return content;
        }
    }
}
