/*
 * Shares the title bar state and its click handler among pages of one activity. It forwards
 * load-listener registration, listener removal and request cancellation to the OtherRepository
 * from getInstance. onCleared also calls removeListener, so clearing the model has the same effect
 * as an explicit removeListener call.
 */
package com.torritia.support.module.other.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.common.custom.listener.OnLoadListener;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.module.other.data.repository.OtherRepository;

public class OtherActivityVM extends ViewModel {
    /**
     * Pages read this bean, change it and set it back, as HelpSearchFragment does with the title;
     * setValue must run on the main thread.
     */
    public MutableLiveData<TitleBarBean> titleBarBean = new MutableLiveData<>();
    /**
     *  标题栏点击事件
     */
    public TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();

    private final OtherRepository repository = OtherRepository.getInstance();

    /**
     *  记录各界面的监听者
     */
    public void setLoadListener(OnLoadListener listener) {
        // Hands the listener straight to the repository; this model keeps no reference to it.
        repository.setOnLoadListener(listener);
    }

    public void removeListener() {
        repository.removeListener();
    }

    /**
     *  取消请求
     */
    public void cancelAsk() {
        // Forwards cancellation to the repository and keeps no request state here.
        repository.cancel();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        repository.removeListener();
    }

}
