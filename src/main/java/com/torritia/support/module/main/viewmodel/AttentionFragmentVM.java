/*
 * Holds observable display state for a screen: a TitleBarBean, two tab flags that start true and a
 * tips flag that starts false.
 */
package com.torritia.support.module.main.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.common.data.TitleBarBean;

public class AttentionFragmentVM extends ViewModel {
    public MutableLiveData<TitleBarBean> titleBarBean = new MutableLiveData<>();
    public MutableLiveData<Boolean> showTab0 = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> showTab1 = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> showTips = new MutableLiveData<>(false);

}
