/*
 * Hosts the support navigation graph. It takes the activity-scoped view model, binds it and its
 * title bar click proxy to the layout, and passes the intent extras to the graph as start
 * arguments. A loading dialog and a timeout toast follow the load events the view model reports.
 * Back presses go to a listener held in the view model when one is set.
 */
package com.torritia.support.module.support;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.hjq.toast.ToastUtils;
import com.torritia.common.custom.listener.OnLoadListener;
import com.torritia.common.data.TitleBarBean;
import com.torritia.support.R;
import com.torritia.support.base.BaseDataBindingActivity;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.module.support.viewmodel.SupportActivityVM;

public class SupportActivity extends BaseDataBindingActivity {
   
    private Bundle bundle;
    
    
    private SupportActivityVM mViewModel;
    @Override
    protected void initViewModel() {
        mViewModel = getActivityScopeViewModel(SupportActivityVM.class);
    }
    
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.support_activity_support, 56, mViewModel)
                .addBindingParam(4,mViewModel.titleBarClickProxy);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        bundle = getIntent().getExtras();

        // Create the title bar bean only when the view model has none, so a bean kept by the view
        // model is reused when the activity is recreated.
        if(mViewModel.titleBarBean.getValue() == null){
            TitleBarBean bean = new TitleBarBean();
            mViewModel.titleBarBean.setValue(bean);
        }

        setupNavigation();

        setListener();
    }
    
    
    private void setListener(){
        mViewModel.setLoadListener(onLoadListener);
    }

    @Override
    protected void onDestroy() {
        // Unregister the loading callbacks, which call into this activity, before it is torn down.
        mViewModel.removeListener(onLoadListener);
        super.onDestroy();
    }

    private void setupNavigation() {
        NavController navController = Navigation.findNavController(this, R.id.support_fragment_host);
       
        navController.setGraph(R.navigation.nav_support,bundle);
    }
    
    @Override
    public void onBackPressed() {
        // The default back handling runs only when no listener is registered.
        if (mViewModel.getBackPressedListener() != null) {
            mViewModel.getBackPressedListener().onBackPressedClick();
        } else {
            super.onBackPressed();
        }
    }

    private OnLoadListener onLoadListener = new OnLoadListener() {
        @Override
        public void onLoadStart() {
            //处理开始加载的状态
            showLoadingDialog("正在加载");
        }

        @Override
        public void onLoadComplete() {
            //处理加载完成的状态
            disMissDialog();
        }

        @Override
        public void onTimeOut() {
            ToastUtils.show(getResources().getString(R.string.status_4008));
        }

        @Override
        public void onLoadError() {
        }
    };
}
