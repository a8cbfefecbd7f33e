/*
 * Data binding adapter that rebuilds a TabLayout's tabs from a list of MenuBean items, one tab
 * with a custom title view per item.
 */
package com.torritia.support.module.main.ui.adapter.binding;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.google.android.material.tabs.TabLayout;
import com.torritia.support.R;
import com.torritia.support.module.main.data.bean.MenuBean;

import java.util.List;

public class TabLayoutBindingAdapter {

    @BindingAdapter(value = {"titles_news"})
    public static void setTab_news(TabLayout tabLayout, List<MenuBean> list) {
        // Tabs are cleared before the null check, so a null list leaves no tabs.
        tabLayout.removeAllTabs();
        List<MenuBean> items = list;
        if (items == null) {
            return;
        }
        for (MenuBean item : items) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.main_title2_item);
            TextView tv = tab.getCustomView().findViewById(R.id.tv_name);
            // Code handling tab events can get the item back with getTag.
            tab.setTag(item);
            tv.setText(item.getTitle());
            tabLayout.addTab(tab);
        }
    }

}
