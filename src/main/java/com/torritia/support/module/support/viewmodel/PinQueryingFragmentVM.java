/*
 * Holds the state for waiting on one pin query order. queryResult asks the repository for the
 * current state of pinQueryOrderBean and writes it into orderBean; when no order is set, it does
 * nothing.
 */
package com.torritia.support.module.support.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.support.module.support.data.bean.PinQueryOrderBean;
import com.torritia.support.module.support.data.repository.SupportRepository;

public class PinQueryingFragmentVM extends ViewModel {
    public MutableLiveData<PinQueryOrderBean> orderBean = new MutableLiveData<>();
    public PinQueryOrderBean pinQueryOrderBean;

    /**
     * 3000 ms, which is 3 seconds.
     */
    public long pollingInterval = 3000L;// 轮询时间间隔

    private final SupportRepository repository;

    public PinQueryingFragmentVM() {
        super();
        repository = SupportRepository.getInstance();
    }

    public void queryResult() {
        if (null != pinQueryOrderBean)
            repository.getQueryOrder(orderBean, pinQueryOrderBean.getId());
    }

}
