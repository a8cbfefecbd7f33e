/*
 * Holds the support activity's shared UI state: the title bar data, a click proxy that fragments
 * point at their own handlers, and an optional back-press listener. Load listeners and
 * cancellation are forwarded to the SupportRepository singleton.
 */
package com.torritia.support.module.support.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.common.custom.listener.BackPressedListener;
import com.torritia.common.custom.listener.OnLoadListener;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.module.support.data.repository.SupportRepository;

public class SupportActivityVM extends ViewModel {
    public MutableLiveData<TitleBarBean> titleBarBean = new MutableLiveData<>();
    public TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();
    private final SupportRepository repository;
    private BackPressedListener backPressedListener;

    public SupportActivityVM() {
        super();
        repository = SupportRepository.getInstance();
    }

    /**
     * The listener is registered on the singleton repository, which outlives this view model, so
     * it must be removed with removeListener.
     */
    public void setLoadListener(OnLoadListener listener) {
        repository.setOnLoadListener(listener);
    }

    public void removeListener(OnLoadListener listener){
        repository.removeListener(listener);
    }

    /**
     * Cancels requests on the shared repository, including those started by other screens.
     */
    public void cancelAsk() {
        repository.cancel();
    }

    public BackPressedListener getBackPressedListener() {
        return backPressedListener;
    }

    public void setBackPressedListener(BackPressedListener backPressedListener) {
        this.backPressedListener = backPressedListener;
    }

    /**
     * Clears the back-press listener, so getBackPressedListener returns null until a new one is
     * set.
     */
    public void removeBackPressedListener() {
        this.backPressedListener = null;
    }
}
