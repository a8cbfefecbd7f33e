/*
 * Holds one article's display state and loads its detail: getArticleDetail passes the id and
 * detailData to the repository, which is left to put the fetched ArticleDetailBean into that
 * LiveData for the fragment to observe.
 */
package com.torritia.support.module.news.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.module.news.data.repository.NewsRepository;

public class NewsShowFragmentVM extends ViewModel
{
    public MutableLiveData<ArticleDetailBean> detailData;

    /** Model层 */
    private final NewsRepository repository;

    public ArticleDetailBean newsBean;

    public int newsType;

    public long id;
    public String title;

    public NewsShowFragmentVM(){
        repository = NewsRepository.getInstance();

        detailData = new MutableLiveData<>();
    }

    public void getArticleDetail(long id){
        repository.getArticleDetail(detailData,id);
    }

}
