/*
 * Keeps the menu tabs for the news list fragment; the list starts empty in the constructor and is
 * public so its owner can fill and read it.
 */
package com.torritia.support.module.news.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torritia.support.module.main.data.bean.MenuBean;

import java.util.ArrayList;
import java.util.List;

public class NewsListFragmentVM extends ViewModel
{
    public List<MenuBean> tabList;

    public NewsListFragmentVM() {
        tabList = new ArrayList<>();
    }
}
