/*
 * Holds the pin query page state. getPinQueryDetail loads the detail of one pin entry into detail
 * and its form fields into fields. pinQuery submits a PostPinQueryBody, and the resulting order
 * arrives in queryResult. Both requests go through the SupportRepository singleton.
 */
package com.torritia.support.module.support.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.main.domain.livedata.SingleLiveEvent;
import com.torritia.support.module.support.data.bean.FieldBean;
import com.torritia.support.module.support.data.bean.PinDetailBean;
import com.torritia.support.module.support.data.bean.PinQueryOrderBean;
import com.torritia.support.module.support.data.repository.SupportRepository;
import com.torritia.support.module.support.data.result.PostPinQueryBody;

import java.util.ArrayList;
import java.util.List;

public class PinQueryFragmentVM extends ViewModel {
    public long pinId;
    public String vin;
    public boolean isRefreshGold= false;

    public MenuBean menuBean;
    /**
     * Filled in place by the repository; created with capacity 1 because one detail is expected.
     */
    public List<PinDetailBean> detail = new ArrayList<>(1);
    public SingleLiveEvent<List<FieldBean>> fields = new SingleLiveEvent<>();
    public SingleLiveEvent<PinQueryOrderBean> queryResult = new SingleLiveEvent<>();

    private final SupportRepository repository;

    public PinQueryFragmentVM() {
        super();
        repository = SupportRepository.getInstance();
    }

    public void getPinQueryDetail(long id,boolean isRefreshGold) {
        // Stored before the request so that the fields observer can read which kind of load this
        // was.
        this.isRefreshGold = isRefreshGold;
        repository.getPinQueryDetail(detail, fields,id);
    }

    public void pinQuery(PostPinQueryBody body) {
        repository.pinQuery(queryResult, body);
    }
}
