/*
 * Keeps a screen's title bar as LiveData, plus a plain view index that defaults to 0 and a title
 * flag that defaults to true.
 */
package com.torritia.support.module.main.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.common.data.TitleBarBean;

public class ProtocolShowFragmentVM extends ViewModel {
    public MutableLiveData<TitleBarBean> titleBarBean = new MutableLiveData<>();
    public int viewIndex;
    public boolean showTitle = true;
    public ProtocolShowFragmentVM() {

    }
}
