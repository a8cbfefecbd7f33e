/*
 * Exposes one observable TitleBarBean for its screen's title bar to bind to, and holds no other
 * logic.
 */
package com.torritia.support.module.main.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.common.data.TitleBarBean;

public class AboutFragmentVM extends ViewModel {
    public MutableLiveData<TitleBarBean> titleBarBean=new MutableLiveData<>();

    public AboutFragmentVM() {

    }
}
