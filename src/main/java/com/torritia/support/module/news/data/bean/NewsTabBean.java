/*
 * Serializable holder for a list of menu entries used as tabs and the id of the selected tab. It
 * can be put in a Bundle only if MenuBean is Serializable too.
 */
package com.torritia.support.module.news.data.bean;

import com.torritia.support.module.main.data.bean.MenuBean;

import java.io.Serializable;
import java.util.List;

public class NewsTabBean implements Serializable {
    private long currentTabId;
    private List<MenuBean> tabList;

    public long getCurrentTabId() {
        return currentTabId;
    }

    public void setCurrentTabId(long currentTabId) {
        this.currentTabId = currentTabId;
    }

    public List<MenuBean> getTabList() {
        return tabList;
    }

    public void setTabList(List<MenuBean> tabList) {
        this.tabList = tabList;
    }
}
