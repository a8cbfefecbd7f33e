/*
 * Activity-level view model for the product screens: it holds the title bar data and click proxy
 * for binding, and forwards load-listener registration, removal and request cancellation to the
 * singleton product repository.
 */
package com.torritia.support.module.product.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.common.custom.listener.OnLoadListener;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.module.product.data.repository.ProductRepository;

public class ProductActivityVM extends ViewModel {
    
    public MutableLiveData<TitleBarBean> titleBarBean = new MutableLiveData<>();
    
    public TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();
    
    //定义仓库对象
    private final ProductRepository repository;
    
    {
        // The repository is the shared singleton, so a listener registered here stays on it until
        // removed.
        repository = ProductRepository.getInstance();
    }
    
    public void setLoadListener(OnLoadListener loadListener) {
        repository.setOnLoadListener(loadListener);
    }
    
    public void removeListener() {
        repository.removeListener();
    }
    
    public void cancelAsk() {
        repository.cancel();
    }
    
    @Override
    protected void onCleared() {
        super.onCleared();
        titleBarClickProxy = null;
        // Detach the load listener when the view model is cleared, since the repository outlives
        // it.
        repository.removeListener();
    }
}
