/*
 * Holds the state and actions for the news activity: a title bar value that the layout observes,
 * its click proxy, and load-listener registration and request cancellation, all of which are
 * handed to the repository returned by NewsRepository.getInstance().
 */
package com.torritia.support.module.news.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.common.custom.listener.OnLoadListener;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.module.news.data.repository.NewsRepository;

public class NewsActivityVM extends ViewModel
{
    //标题栏
    public MutableLiveData<TitleBarBean> titleBarBean = new MutableLiveData<>();
    //标题栏事件代理
    public TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();

    /** Model层 */
    private final NewsRepository repository;

    public NewsActivityVM() {
        repository = NewsRepository.getInstance();
    }

    public void setLoadListener(OnLoadListener onLoadListener) {
        repository.setOnLoadListener(onLoadListener);
    }

    public void removeListener(){
        repository.removeListener();
    }

    public void cancelAsk(){
        repository.cancel();
    }



    @Override
    protected void onCleared() {
        super.onCleared();
        // Asks the repository to drop its load listener when this ViewModel is cleared, which
        // covers callers that never call removeListener themselves.
        repository.removeListener();
    }
}
