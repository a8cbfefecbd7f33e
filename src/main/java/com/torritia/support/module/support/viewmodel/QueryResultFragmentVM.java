/*
 * Holds one PinQueryOrderBean in a LiveData for a query result page.
 */
package com.torritia.support.module.support.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.support.module.support.data.bean.PinQueryOrderBean;
import com.torritia.support.module.support.data.repository.SupportRepository;

public class QueryResultFragmentVM extends ViewModel {
    public MutableLiveData<PinQueryOrderBean> orderBean = new MutableLiveData<>();
    private final SupportRepository repository;

    public QueryResultFragmentVM() {
        super();
        repository = SupportRepository.getInstance();
    }
}
