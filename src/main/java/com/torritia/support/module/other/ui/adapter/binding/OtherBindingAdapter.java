/*
 * Static helpers that push view-model data into views. They fill the help-center and
 * feedback-history lists, rebuild tab rows, load HTML into a web page view, and set text,
 * typefaces and step images from small int or string values. The list helpers create their adapter
 * on the first call, using the shared DiffUtils callbacks, and then submit a copy of the incoming
 * list. No state is kept here; everything lives in the views that are passed in.
 */
package com.torritia.support.module.other.ui.adapter.binding;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.google.android.material.tabs.TabLayout;
import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.R;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.main.ui.adapter.DiffUtils;
import com.torritia.support.module.main.ui.view.WebPageView;
import com.torritia.support.module.other.data.bean.FeedBackOrderBean;
import com.torritia.support.module.other.domain.util.FeedBackUtil;
import com.torritia.support.module.other.ui.adapter.FeedbackHistoryAdapter;
import com.torritia.support.module.other.ui.adapter.HelpCenterAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * other模块
 */
public class OtherBindingAdapter {

    /**
     * 帮助中心
     */
    public static void bindData_help_center(RecyclerView rv, MutableLiveData<List<ArticleDetailBean>> data){
        // Any adapter already set on this RecyclerView must be a HelpCenterAdapter; any other type
        // makes this cast throw ClassCastException.
        HelpCenterAdapter adapter = (HelpCenterAdapter) rv.getAdapter();
        // The first call installs the adapter, and the list passed in that same call is submitted
        // to it below.
        if (adapter == null){
             adapter =  new HelpCenterAdapter(DiffUtils.getInstance().getArticleItemCallback());
            rv.setAdapter(adapter);
        }
        // A missing LiveData or an unset value leaves the rows already shown in place rather than
        // clearing them.
        if (data == null || data.getValue() == null) return;
        // A new ArrayList gives ListAdapter a fresh list instance; submitting the same instance
        // again is ignored and would skip the diff.
        ArrayList<ArticleDetailBean> list = new ArrayList<>(data.getValue());
        adapter.submitList(list);
    }

    /**
     * 意见反馈
     */
    public static void bindData_feedback_history(RecyclerView rv, List<FeedBackOrderBean> list) {
        FeedbackHistoryAdapter adapter = (FeedbackHistoryAdapter) rv.getAdapter();
        // As above, the call that installs the adapter submits its list too.
        if (adapter == null){
            adapter =  new FeedbackHistoryAdapter(DiffUtils.getInstance().getFeedBackOrderItemCallback());
            rv.setAdapter(adapter);
        }
        // A null list keeps the rows already shown, while an empty list clears them.
        if (list == null) return;
        ArrayList<FeedBackOrderBean> arrayList = new ArrayList<>(list);
        adapter.submitList(arrayList);
    }

    /**
     * 添加帮助中心标签
     */
    public static void setTab_help_center(TabLayout tabLayout, List<MenuBean> data) {
        // Tabs are cleared before the null check, so a null menu list leaves no tabs; each tab
        // carries its MenuBean as its tag for selection handlers.
        tabLayout.removeAllTabs();
        if (data == null) return;
        for (MenuBean menuBean : data) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(menuBean.getTitle());
            tab.setTag(menuBean);
            tabLayout.addTab(tab);
        }
    }

    /**
     * 添加意见反馈标签
     */
    public static void setTab_feedback(TabLayout tabLayout, List<String> data) {
        // Unlike setTab_help_center, a null list returns before any tab is removed, so the
        // existing tabs stay.
        if (data == null) return;
        tabLayout.removeAllTabs();
        for (String menuBean : data) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.other_feedback_title_item);
            TextView textView = tab.getCustomView().findViewById(R.id.tv_name);
            textView.setText(menuBean);
            // The tag is set on the inner TextView, not on the tab, so code reading it must go
            // through the custom view.
            textView.setTag(menuBean);
            tabLayout.addTab(tab);
        }
    }

    public static void setWebData(WebPageView webPageView, String data){
        if (TextUtils.isEmpty(data)) return;
        // Both the base URL and the history URL are null; empty or null HTML leaves the current
        // page untouched.
        webPageView.loadDataWithBaseURL(null,  data,"text/html", "UTF-8", null);
    }

    public static void setFeedbackTypeText(TextView textView, String type) {
        String string = FeedBackUtil.getType(textView.getContext(), type);
        // The resource string is a format pattern whose placeholder receives the label; it is
        // formatted with English locale rules.
        textView.setText(String.format(Locale.ENGLISH,textView.getContext().getString(R.string.feedback_type), string));
    }

    public static void setTextStyle1(TextView textView, int isChecked) {
        // Bold only for 0; any other value, such as 1, gives normal text. setTextStyle2 mirrors
        // this and bolds only for 1, so two labels can share one state value.
        if (isChecked == 0) {
            textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
    }

    public static void setTextStyle2(TextView textView, int isChecked) {
        if (isChecked == 1) {
            textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
    }

    public static void setFeedbackStep(ImageView imageView, int current) {
        // Steps 0 to 2 map to the three step drawables; any other value leaves the previous image
        // unchanged.
        switch (current) {
            case 0:
                imageView.setImageResource(R.drawable.ic_step1);
                break;
            case 1:
                imageView.setImageResource(R.drawable.ic_step2);
                break;
            case 2:
                imageView.setImageResource(R.drawable.ic_step3);
                break;
        }
    }
}
