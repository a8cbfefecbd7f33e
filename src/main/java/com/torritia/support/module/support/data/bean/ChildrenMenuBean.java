/*
 * Pairs a parent menu id with the list of child MenuBean items loaded for it.
 */
package com.torritia.support.module.support.data.bean;

import com.torritia.support.module.main.data.bean.MenuBean;

import java.util.List;

public class ChildrenMenuBean {

    private final long id;// 父菜单ID

    private final List<MenuBean> childrenList;

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getChildrenList.
     */
    public ChildrenMenuBean(long id, List<MenuBean> childrenList) {
        this.id = id;
        this.childrenList = childrenList;
    }

    public long getId() {
        return id;
    }

    public List<MenuBean> getChildrenList() {
        return childrenList;
    }
}
