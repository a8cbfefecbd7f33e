/*
 * Drives one page of the news list. It loads child menus into title2Data and fetches articles
 * fifty at a time, newest first. Results go to newsListData when the category has no child titles,
 * or to newsDataListener when hasSecondary is set, and pageListener is passed along in both cases.
 * currentPage and isLastPage keep the paging position between calls.
 */
package com.torritia.support.module.news.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.common.custom.listener.PageListener;
import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.main.data.bean.SecondaryArticleListBean;
import com.torritia.support.module.news.data.listener.NewsDataListener;
import com.torritia.support.module.news.data.repository.NewsRepository;

import java.util.ArrayList;
import java.util.List;

public class NewsListPagerVM extends ViewModel {
    public static final int ONE_PAGE_SIZE = 50;

    public MenuBean menuBean;

    //是否有子标题
    public boolean hasSecondary;

    public long secondaryId = 0;

    //标题2
    public MutableLiveData<List<MenuBean>> title2Data = new MutableLiveData<>();

    //无子标题-列表数据
    public MutableLiveData<List<ArticleDetailBean>> newsListData;

    //有子标题-列表数据
    public List<SecondaryArticleListBean> secondaryListData = new ArrayList<>();

    public boolean isLastPage = false;
    /**
     * Starts at -1 so the first getArticleListNextPage call asks for page 0, the next call for
     * page 1, and so on.
     */
    public int currentPage = -1;

    /** Model层 */
    private final NewsRepository repository;
    private PageListener pageListener;
    private NewsDataListener newsDataListener;

    public NewsListPagerVM(){
        repository = NewsRepository.getInstance();

        newsListData = new MutableLiveData<>();
    }

    /**
     * 获取子标题菜单
     * @param parentMenuId
     */
    public void getChildrenMenu(long parentMenuId){
        repository.getChildrenLists(title2Data,parentMenuId);
    }

    /**
     * Does nothing once isLastPage is true, and currentPage stays as it was; setPageListener and
     * setNewsDataListener should be called first, or null is handed to the repository.
     */
    public void getArticleListNextPage(long categoryId){
        //有子标题
        if (hasSecondary){
            if (!isLastPage){
                currentPage++;
                repository.getArticleListWithPage(newsDataListener,categoryId,currentPage,ONE_PAGE_SIZE,"created,desc",pageListener);
            }
        }
        else {
            //无子标题
            if (!isLastPage){
                currentPage++;
                repository.getArticleListWithPage(newsListData,categoryId,currentPage,ONE_PAGE_SIZE,"created,desc",pageListener);
            }
        }
    }

    /**
     * Linear search of secondaryListData that returns the first entry whose id matches, or null
     * when none does or the list is empty.
     */
    public SecondaryArticleListBean getSecondaryNewsList(long secondaryId){
        for (SecondaryArticleListBean bean : secondaryListData){
            if (bean.getId() == secondaryId){
                return bean;
            }
        }
        return null;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setNewsDataListener(NewsDataListener newsDataListener) {
        this.newsDataListener = newsDataListener;
    }
}
