/*
 * Drives a hierarchical menu browser. The repository fills the current level's list, the
 * breadcrumb path (menuPathData) and the level counter. Once allMenuList holds the whole lower
 * tree, addChildrenList flattens it into childrenMenuBeans, a per-id children cache that
 * getChildrenMenu searches. getSpannable turns the path into a clickable breadcrumb and reports
 * taps through MinorPathClickListener.
 */
package com.torritia.support.module.support.viewmodel;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.common.utils.ObdLog;
import com.torritia.support.R;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.support.data.bean.ChildrenMenuBean;
import com.torritia.support.module.support.data.repository.SupportRepository;

import java.util.ArrayList;
import java.util.List;

public class MenuListFragmentVM extends ViewModel {
    /**
     * Starts as an empty list, not null, so code that iterates the value is safe before the
     * repository fills it.
     */
    public MutableLiveData<List<MenuBean>> allMenuList = new MutableLiveData<>(new ArrayList<MenuBean>());
    private MenuBean currentMenu;
    private List<ChildrenMenuBean> childrenMenuBeans = new ArrayList<>();

    /**
     * -1 until the repository reports a level.
     */
    public MutableLiveData<Integer> currentMenuLevel = new MutableLiveData<>(-1);
    public MutableLiveData<MenuBean> currentMenuLd = new MutableLiveData<>();

    public MutableLiveData<List<MenuBean>> listData = new MutableLiveData<>();
    public MutableLiveData<List<MenuBean>> pathMenuList = new MutableLiveData<>();
    /**
     * The breadcrumb from the root to the current menu, filled by getMenuLists and getArticleList;
     * index 0 is the root.
     */
    public List<MenuBean> menuPathData = new ArrayList<>();
    public int action_type = 1;
    public Boolean showChange = true;

    private MinorPathClickListener listener;
    private final SupportRepository repository = SupportRepository.getInstance();

    public MenuBean getCurrentMenu() {
        return currentMenu;
    }

    public void setCurrentMenu(MenuBean currentMenu) {
        this.currentMenu = currentMenu;
    }

    public MenuListFragmentVM() {
        super();
    }

    public void getMenuPath(long id) {
        repository.getMenuPath(pathMenuList,id);
    }

    public void getAllLowerLists(MenuBean menuBean) {
        repository.getAllLowerLists(menuBean,allMenuList);
    }

    public void getMenuLists(MenuBean menuBean) {
        // Fills listData with the children of menuBean and updates the path and level in the same
        // call.
        repository.getChildrenListsAndSavePath(menuBean,menuPathData, listData,currentMenuLevel);
    }

    public void getArticleList(MenuBean menuBean) {
        repository.getArticleListAndSavePath(menuBean,menuPathData, listData,currentMenuLevel);
    }

    /**
     * Linear search over the flattened cache; the first entry with a matching id wins, and null is
     * returned when no id matches or the cache is empty.
     */
    public List<MenuBean> getChildrenMenu(MenuBean menuBean) {
        for (ChildrenMenuBean childrenMenuBean : childrenMenuBeans) {
            if (childrenMenuBean.getId() == menuBean.getId())
                return childrenMenuBean.getChildrenList();
        }
        return null;
    }

    public boolean isInitHashMap() {
        return childrenMenuBeans.size() > 0;
    }

    /**
     * Needs menuPathData to be non-empty and allMenuList to be loaded. An empty path throws
     * IndexOutOfBounds, which the catch below logs, leaving the cache unbuilt. Calling this twice
     * appends a second copy of every entry.
     */
    public void addChildrenList() {
        try {
            long startTime = System.currentTimeMillis();
            MenuBean firstBean = menuPathData.get(0);
            // The root's entry maps the first path id to the whole loaded list, so
            // getChildrenMenu(root) returns the top level.
            ChildrenMenuBean childrenMenuBean = new ChildrenMenuBean(firstBean.getId(), allMenuList.getValue());
            childrenMenuBeans.add(childrenMenuBean);
            for (MenuBean menuBean : allMenuList.getValue()) {
                loopAdd(menuBean);
            }
            long useTime = System.currentTimeMillis() - startTime;
            ObdLog.e("TAG", "addToChildrenList 完成 :" + childrenMenuBeans.size()+" 用时："+useTime);
        }catch (Exception e){
            e.printStackTrace();
            ObdLog.e("TAG", "addToChildrenList 失败");
        }
    }

    /**
     * Depth-first walk that adds one entry per node, including nodes whose children are null or
     * empty, so leaves are also found in the cache.
     */
    private void loopAdd(MenuBean menuBean) {
        List<MenuBean> children = menuBean.getChildren();
       ChildrenMenuBean childrenMenuBean = new ChildrenMenuBean(menuBean.getId(), children);
        childrenMenuBeans.add(childrenMenuBean);
        if (null != children && children.size() > 0) {
            for (MenuBean menu : children) {
                loopAdd(menu);
            }
        }
    }

    /**
     * Joins the path titles with " > " and puts one ClickableSpan over each title. For example,
     * titles A, BC and D give "A > BC > D": span 0 covers 0 to 1, span 1 starts at 1+3=4 and ends
     * at 6, and span 2 starts at 1+3+2+3=9 and ends at 10.
     */
    public SpannableString getSpannable(Context context) {
        StringBuilder builder = new StringBuilder();
        List<String> strList = new ArrayList<>();
        for (MenuBean menu : menuPathData) {
            strList.add(menu.getTitle());
        }
        for (int i = 0; i < strList.size(); i++) {
            if (i != 0) {
                builder.append(" > ");
            }
            builder.append(strList.get(i));
        }

        SpannableString spannableString = new SpannableString(builder.toString());
        for (int i = 0; i < strList.size(); i++) {
            int start = 0, end = 0;
            if (i == 0) {
                start = 0;
                end = strList.get(0).length();
            } else {
                // The start offset is the sum of each earlier title's length plus 3 separator
                // characters.
                for (int j = 0; j <= i; j++) {
                    if (j != i) {
                        // 3 是' > '的长度
                        start += strList.get(j).length() + 3;
                    } else {
                        end = start + strList.get(j).length();
                    }
                }
            }

            // This copy is final so that the anonymous span can capture the loop index.
            final int index = i;
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.click(index);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    // The last title, which is the current menu, is drawn in indicator_on, and the
                    // earlier ones in default_grey.
                    if (index == strList.size() - 1) {
                        ds.setColor(context.getResources().getColor(R.color.indicator_on));
                    } else {
                        ds.setColor(context.getResources().getColor(R.color.default_grey));
                    }
                }
            };
            spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public void setMinorPathClickListener(MinorPathClickListener listener) {
        this.listener = listener;
    }

    public interface MinorPathClickListener {
        void click(int index);
    }
}
