/*
 * Hosts the screens of the other module. It binds its layout to OtherActivityVM, gives the title
 * bar a default value, and starts a navigation graph with the intent's extras as arguments. It
 * also shows or hides a loading dialog as the view model reports load progress, and shows a toast
 * when a load times out.
 */
package com.torritia.support.module.other;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.navigation.Navigation;

import com.hjq.toast.ToastUtils;
import com.torritia.common.custom.listener.OnLoadListener;
import com.torritia.common.data.TitleBarBean;
import com.torritia.support.R;
import com.torritia.support.base.BaseDataBindingActivity;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.module.other.viewmodel.OtherActivityVM;

public class OtherActivity extends BaseDataBindingActivity {
    private OtherActivityVM mViewModel;
    @Override
    protected void initViewModel() {
        mViewModel = getActivityScopeViewModel(OtherActivityVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds the layout to the view model and also exposes the view model's title bar click
        // proxy to it.
        return new DataBindingConfig(R.layout.other_activity_other, 44, mViewModel)
                .addBindingParam(4, mViewModel.titleBarClickProxy);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A default title bar is set only when none exists yet, so a value the view model kept
        // across a recreation is not replaced.
        if (mViewModel.titleBarBean.getValue() == null) {
            TitleBarBean titleBarBean = new TitleBarBean();
            mViewModel.titleBarBean.setValue(titleBarBean);
        }

        setupNavigation();

        //处理事件
        setListener();
    }

    private void setListener() {
        mViewModel.setLoadListener(new OnLoadListener() {
            @Override
            public void onLoadStart() {
                showLoadingDialog("正在加载");
            }

            @Override
            public void onLoadComplete() {
                disMissDialog();
            }

            @Override
            public void onTimeOut() {
                ToastUtils.show(getString(R.string.status_4008));
            }

            @Override
            public void onLoadError() {

            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void setupNavigation() {
        // The intent extras become the arguments of the graph's start destination, so whatever
        // opened this activity decides what the first screen receives.
        Navigation.findNavController(this, R.id.other_fragment_host)
                .setGraph(R.navigation.nav_other, getIntent().getExtras());
    }
}
