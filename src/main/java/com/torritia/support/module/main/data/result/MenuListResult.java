/*
 * Result holding an unpaged list of menus in data; a null data is distinct from an empty list, so
 * handle both.
 */
package com.torritia.support.module.main.data.result;

import com.torritia.support.base.request.BaseResult;
import com.torritia.support.module.main.data.bean.MenuBean;

import java.util.List;

public class MenuListResult extends BaseResult {

    private List<MenuBean> data;

    public List<MenuBean> getData() {
        return data;
    }
}
