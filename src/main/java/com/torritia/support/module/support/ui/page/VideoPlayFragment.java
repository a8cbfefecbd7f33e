/*
 * Shows one menu entry's web page in a WebPageView, with the activity's shared title bar set to
 * the entry's title and its back action wired to navigate up. onViewCreated first copies the
 * MenuBean from the fragment arguments into the fragment-scoped view model, then updates the title
 * bar, then binds the web view. The later steps read mViewModel.menuBean, so that order matters.
 * While a page loads, the host BaseActivity's loading dialog is shown and then dismissed from the
 * web view callbacks. On destroy the web view is stopped and destroyed, and pending repository
 * requests are cancelled.
 */
package com.torritia.support.module.support.ui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.base.BaseActivity;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.SupportFragmentVideoPlayBinding;
import com.torritia.support.module.main.data.bean.MenuBean;
import com.torritia.support.module.main.ui.view.WebPageView;
import com.torritia.support.module.support.viewmodel.SupportActivityVM;
import com.torritia.support.module.support.viewmodel.VideoPlayFragmentVM;

public class VideoPlayFragment extends BaseFragment {
    private VideoPlayFragmentVM mViewModel;
    private SupportActivityVM supportActivityVM;
    private WebPageView mWebView;

    @Override
    protected void initViewModel() {
        mViewModel=getFragmentScopeViewModel(VideoPlayFragmentVM.class);
        // Activity scope makes this the same title bar data and click proxy that the host activity
        // and its other fragments share.
        supportActivityVM = getActivityScopeViewModel(SupportActivityVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.support_fragment_video_play,68,mViewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArgs();
        initView();
    }

    private void getArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The arguments are parsed with VideoListFragmentArgs, so the bundle must carry a
            // MenuBean in the form that class reads.
            VideoListFragmentArgs fragmentArgs = VideoListFragmentArgs.fromBundle(bundle);
            MenuBean menuBean = fragmentArgs.getMenuBean();
            mViewModel.menuBean = menuBean;
        } else {
            Log.e(TAG, "no bundle");
        }
        // This runs after menuBean is assigned because the title is taken from it.
        initTitleBar();
    }

    private void initTitleBar() {
        TitleBarBean barBean = supportActivityVM.titleBarBean.getValue();
        // If the activity has not published a title bar yet, both the title update and the back
        // listener are skipped.
        if (null == barBean) {
            return;
        }
        // An id of 0 names no Android resource.
        barBean.setIconResId(0);
        barBean.setTitle(mViewModel.menuBean.getTitle());
        // setValue is called again with the same object so that observers are notified;
        // LiveData.setValue must run on the main thread.
        supportActivityVM.titleBarBean.setValue(barBean);

        // This replaces any listener an earlier page set on the shared proxy; expand is left as a
        // no-op on this page.
        supportActivityVM.titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                nav().navigateUp();
            }

            @Override
            public void expand() {
            }
        });
    }

    private void initView() {
        SupportFragmentVideoPlayBinding binding = (SupportFragmentVideoPlayBinding) getBinding();

        mWebView = binding.wv;
        mWebView.setWebPageListener(new WebPageView.WebPageListener() {
            @Override
            public void onLoadStart() {
                ((BaseActivity) getActivity()).showLoadingDialog("");
            }

            @Override
            public void onLoadFinish() {
                ((BaseActivity) getActivity()).disMissDialog();
            }

            @Override
            public void JsLink(String url) {

            }
        });

        String url = mViewModel.menuBean.getUrl();
        // A null or empty URL shows the placeholder layout instead, and nothing is loaded.
        if (TextUtils.isEmpty(url)) {
            binding.includeNull.setVisibility(View.VISIBLE);
        } else {
            binding.wv.setVisibility(View.VISIBLE);
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Loading is stopped before destroy; then cancelAsk drops outstanding requests on the
        // shared repository.
        mWebView.stopLoading();
        mWebView.destroy();
        supportActivityVM.cancelAsk();
    }
}
