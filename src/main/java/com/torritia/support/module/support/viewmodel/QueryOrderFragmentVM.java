/*
 * Holds the order list page state. getOrderLists fills listData through the repository. The
 * handler, stop flag and title are kept on the view model so they persist across configuration
 * changes.
 */
package com.torritia.support.module.support.viewmodel;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.support.module.support.data.bean.PinQueryOrderBean;
import com.torritia.support.module.support.data.repository.SupportRepository;

import java.util.List;

public class QueryOrderFragmentVM extends ViewModel {

    public Handler handler;

    public boolean isStop;

    public String title;

    public MutableLiveData<List<PinQueryOrderBean>> listData = new MutableLiveData<>();

    /**
     * 30000 ms, which is 30 seconds.
     */
    public long pollingInterval = 30000L;// 轮询时间间隔

    private final SupportRepository repository;

    public QueryOrderFragmentVM() {
        super();
        repository = SupportRepository.getInstance();
    }

    /**
     * isLoading is passed through to the repository unchanged.
     */
    public void getOrderLists(boolean isLoading) {
        repository.getOrderList(listData, isLoading);
    }
}
