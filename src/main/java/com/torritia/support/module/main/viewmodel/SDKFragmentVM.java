/*
 * Keeps a screen's title bar as LiveData, plus a plain title flag that defaults to true; it holds
 * no other logic.
 */
package com.torritia.support.module.main.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.common.data.TitleBarBean;

public class SDKFragmentVM extends ViewModel {
    public MutableLiveData<TitleBarBean> titleBarBean = new MutableLiveData<>();
    public boolean showTitle = true;
    public SDKFragmentVM() {

    }
}
