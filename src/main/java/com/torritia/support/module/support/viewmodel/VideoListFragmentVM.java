/*
 * Holds a video list page state: the parent MenuBean and a LiveData list that the repository fills
 * with that menu's children.
 */
package com.torritia.support.module.support.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.support.data.repository.SupportRepository;

import java.util.List;

public class VideoListFragmentVM extends ViewModel {

    public MenuBean menuBean;
    public MutableLiveData<List<MenuBean>> listData = new MutableLiveData<>();

    private final SupportRepository repository;

    public VideoListFragmentVM() {
        super();
        repository = SupportRepository.getInstance();
    }

    public void getArticleList(long menuId) {
        // Fetches the child entries of menuId into listData.
        repository.getChildrenLists(listData,menuId);
    }
}
