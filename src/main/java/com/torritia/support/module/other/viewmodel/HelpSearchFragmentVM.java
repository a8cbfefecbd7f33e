/*
 * Stores the search scope id and the results; getSearchLists passes listData and showNoResult to
 * the OtherRepository from getInstance along with the id and the keywords.
 */
package com.torritia.support.module.other.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.module.other.data.repository.OtherRepository;

import java.util.List;

public class HelpSearchFragmentVM extends ViewModel {

    /**
     * -1 stands for no id given; HelpSearchFragment overwrites it from its arguments, whose own
     * default is also -1.
     */
    public long id = -1;
    public MutableLiveData<List<ArticleDetailBean>> listData = new MutableLiveData<>();
    /**
     * Starts false, so it reads false before any search runs.
     */
    public MutableLiveData<Boolean> showNoResult = new MutableLiveData<>(false);
    private final OtherRepository repository = OtherRepository.getInstance();


    public void getSearchLists(long lastId, String keywords) {
        repository.getSearchLists(listData, lastId, keywords,showNoResult);
    }

}
