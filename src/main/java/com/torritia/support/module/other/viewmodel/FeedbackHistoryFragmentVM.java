/*
 * Exposes the feedback history as LiveData; getFeedbackHistory passes dataList to the
 * OtherRepository from getInstance to fill.
 */
package com.torritia.support.module.other.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.support.module.other.data.bean.FeedBackOrderBean;
import com.torritia.support.module.other.data.repository.OtherRepository;

import java.util.List;

public class FeedbackHistoryFragmentVM extends ViewModel {

    /**
     * Has no initial value, so it stays null until a list is set.
     */
    public MutableLiveData<List<FeedBackOrderBean>>  dataList = new MutableLiveData<>();
    private final OtherRepository repository = OtherRepository.getInstance();
    public void getFeedbackHistory(){
        repository.getFeedbackHistory(dataList);
    }
}
