/*
 * Holds the support search page state. Search results go to listData, and showNoResult is handed
 * to the repository so it can flag an empty search. History is saved, read into historyData, and
 * cleared through the repository.
 */
package com.torritia.support.module.support.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.support.data.bean.DefaultBean;
import com.torritia.support.module.support.data.repository.SupportRepository;

import java.util.List;

public class SupportSearchFragmentVM extends ViewModel {
    public MutableLiveData<List<MenuBean>> listData = new MutableLiveData<>();
    public MutableLiveData<List<DefaultBean>> historyData = new MutableLiveData<>();

    /**
     * The page starts with history shown and the no-result hint hidden.
     */
    public MutableLiveData<Boolean> showHistory = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> showNoResult = new MutableLiveData<>(false);

    public MenuBean menuBean;
    private final SupportRepository repository;

    public SupportSearchFragmentVM() {
        super();
        repository = SupportRepository.getInstance();
    }

    public void getSearchLists(long id, String str) {
        // id is the menu the search runs under, and str is the query text.
        repository.getSearchLists(listData,id,str,showNoResult);
    }

    public void saveSearch(String str) {
        // Only stores the term; historyData changes after getSearchHistory is called again.
        repository.putSearchHistory(str);
    }

    public void getSearchHistory() {
        repository.getSearchHistory(historyData);
    }

    public void clearHistory() {
        repository.clearHistory();
    }
}
