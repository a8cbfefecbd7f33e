/*
 * Holds the state of a page that shows an article, document, circuit or info content, or a circuit
 * diagram, all fetched through the SupportRepository singleton. Each loader passes a LiveData into
 * the repository, which fills it.
 */
package com.torritia.support.module.support.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.utils.ObdLog;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.support.data.repository.SupportRepository;

public class CircuitFragmentVM extends ViewModel {
    public String url;// 线路图地址

    public MutableLiveData<TitleBarBean> titleBarBean = new MutableLiveData<>();
    public TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();

    public MenuBean menuBean;
    public MutableLiveData<ArticleDetailBean> detailData = new MutableLiveData<>();
    /**
     * Shared by the doc, circuit, info and diagram loaders, so an observer cannot tell from the
     * value alone which request produced it.
     */
    public MutableLiveData<String> circuitData = new MutableLiveData<>();

    private final SupportRepository repository;

    public CircuitFragmentVM() {
        super();
        repository = SupportRepository.getInstance();
    }

    public void getArticleDetail(long id) {
        // Article details go to detailData rather than circuitData.
        repository.getArticleDetail(detailData,id,false);
    }

    // DOC
    public void getDocData(MenuBean menuBean) {
        repository.getDocData(menuBean,circuitData,true);
    }

    public void getCircuitData(MenuBean menuBean) {
        repository.getCircuitData(menuBean, circuitData,true);
    }

    public void getInfoData(MenuBean menuBean) {
        repository.getInfoData(menuBean,circuitData,true);
    }

    /**
     * The url must be set beforehand. If it is null or empty (articles carry ""), nothing is
     * requested and only an error is logged.
     */
    public void getCircuitDiagram() {
        // TextUtils.isEmpty treats both null and "" as empty.
        if (!TextUtils.isEmpty(url)){
            repository.getCircuitDiagram(circuitData,url);
        }else{
            ObdLog.e("CircuitFragmentVM","getCircuitDiagram but url == null");
        }
    }
}
