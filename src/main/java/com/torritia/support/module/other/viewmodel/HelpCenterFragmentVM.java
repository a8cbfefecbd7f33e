/*
 * Backs the help center page. getQuestionList passes titleData, the id and the plain
 * secondaryListData list to the OtherRepository from getInstance. getSecondaryList then looks up
 * one secondary group by id in that list. showRedDot starts false, while menuBean and categoryData
 * are held here without logic of their own.
 */
package com.torritia.support.module.other.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.main.data.bean.SecondaryArticleListBean;
import com.torritia.support.module.other.data.repository.OtherRepository;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterFragmentVM extends ViewModel {

    public MenuBean menuBean;
    public MutableLiveData<Boolean> showRedDot = new MutableLiveData<>(false);
    public MutableLiveData<List<MenuBean>> categoryData = new MutableLiveData<>();  // 二级目录
    public MutableLiveData<List<ArticleDetailBean>> titleData = new MutableLiveData<>(); //详情列表
    /**
     * A plain list passed by reference to the repository, so additions to it notify no observer.
     */
    public List<SecondaryArticleListBean> secondaryListData = new ArrayList<>();



    private final OtherRepository repository =OtherRepository.getInstance();
    public void getQuestionList(long id){
        repository.getQuestionList(titleData,id,secondaryListData);
    }

    public SecondaryArticleListBean getSecondaryList(long pid){
        // A linear scan returns the first group whose id equals pid, or null when none matches or
        // the list is still empty, so callers must handle null.
        for (int j = 0; j < secondaryListData.size(); j++) {
            SecondaryArticleListBean secondArticleListBean = secondaryListData.get(j);
            if (secondArticleListBean.getId() == pid) {
                return secondArticleListBean;
            }
        }
        return null;

    }
}
