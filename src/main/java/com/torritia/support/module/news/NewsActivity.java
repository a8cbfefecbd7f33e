/*
 * Hosts a navigation fragment container whose graph is chosen from the type extra of the launching
 * intent. It shows and hides a loading dialog as its activity-scoped ViewModel reports load
 * progress. Both the binding config and the code after super.onCreate read mViewModel, so the base
 * class must have run initViewModel by then.
 */
package com.torritia.support.module.news;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.hjq.toast.ToastUtils;
import com.torritia.common.custom.listener.OnLoadListener;
import com.torritia.common.data.TitleBarBean;
import com.torritia.support.R;
import com.torritia.support.base.BaseDataBindingActivity;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.module.news.viewmodel.NewsActivityVM;

public class NewsActivity extends BaseDataBindingActivity {
    protected final String TAG = "NewsActivity";
    private NewsActivityVM mViewModel;
    private Bundle bundle;

    @Override
    protected void initViewModel() {
        mViewModel = getActivityScopeViewModel(NewsActivityVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.news_activity_news, 40, mViewModel)
                .addBindingParam(4, mViewModel.titleBarClickProxy);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getIntent().getExtras();
        // A title bar is created only when none exists, so a ViewModel kept across recreation
        // keeps the one it already has.
        if (mViewModel.titleBarBean.getValue() == null) {
            TitleBarBean titleBarBean = new TitleBarBean();
            mViewModel.titleBarBean.setValue(titleBarBean);
        }
        setupNavigation();
        setListener();
    }
    private void setListener() {
        mViewModel.setLoadListener(new OnLoadListener() {
            @Override
            public void onLoadStart() {
                // Closed again by disMissDialog in onLoadComplete.
                showLoadingDialog("正在加载");
            }

            @Override
            public void onLoadComplete() {
                disMissDialog();
            }

            @Override
            public void onLoadError() {

            }

            @Override
            public void onTimeOut() {
                /**
                 * 网络超时等情况
                 */
                ToastUtils.show(getString(R.string.status_4008));
            }
        });
    }
    private void setupNavigation() {
        NavController navController = Navigation.findNavController(this, R.id.news_fragment_host);
        // Extras must be present. A missing type reads as 0, so no graph is set; 1 selects
        // nav_news and 2 selects nav_news_detail, each receiving the same bundle as its start
        // arguments.
        int type = bundle.getInt("type");
        if (type == 1) {
            navController.setGraph(R.navigation.nav_news, bundle);
        }else if (type == 2) {
            navController.setGraph(R.navigation.nav_news_detail, bundle);
        }
    }
}
