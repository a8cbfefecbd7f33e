/*
 * Shows one help question in a web view. The question bean is read from the arguments with
 * HelpCenterFragmentArgs, then the question detail is requested by its id. This page takes over
 * the shared title bar and its back handler, and tears down the web view when its view is
 * destroyed.
 */
package com.torritia.support.module.other.ui.page;

import android.os.Bundle;
import android.view.View;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.OtherFragmentHelpDetailBinding;
import com.torritia.support.module.other.viewmodel.HelpDetailFragmentVM;
import com.torritia.support.module.other.viewmodel.OtherActivityVM;

/**
 * 问题描述
 */
public class HelpDetailFragment extends BaseFragment {

    private HelpDetailFragmentVM mViewModel;
    private OtherActivityVM otherActivityVM;
    private OtherFragmentHelpDetailBinding dataBinding;

    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(HelpDetailFragmentVM.class);
        otherActivityVM = getActivityScopeViewModel(OtherActivityVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds the view model to the layout under binding variable id 48.
        return new DataBindingConfig(R.layout.other_fragment_help_detail, 48, mViewModel);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataBinding = (OtherFragmentHelpDetailBinding) getBinding();
        // getArgs must run before getData, since getData reads the lastDetailBean that getArgs
        // fills in.
        getArgs();
        getData();
    }

    private void getArgs() {
        Bundle bundle = getArguments();
        //bundle参数传递方式
        if (bundle != null) {
            // fromBundle throws when the bundle has no "articleDetailBean" or holds null under
            // that key.
            mViewModel.lastDetailBean=HelpCenterFragmentArgs.fromBundle(bundle).getArticleDetailBean();
        }
        initTitleBar();
    }

    private void initTitleBar() {
        //设置左上标题
        TitleBarBean tb = otherActivityVM.titleBarBean.getValue();
        if(null == tb)
            return;
        tb.setIconResId(0);
        tb.setTitle(getString(R.string.problem_detail));
        tb.setExpand_name("");
        // The bean is changed in place, so setValue is needed to notify the title bar's observers.
        otherActivityVM.titleBarBean.setValue(tb);
        //注册左上按钮事件
        otherActivityVM.titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                // Back only pops this page; the help center reacts to navigateUp failing by
                // closing the activity.
                nav().navigateUp();
            }

            @Override
            public void expand() {

            }
        });
    }

    private void getData() {

        mViewModel.getQuestionDetail(mViewModel.lastDetailBean.getId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The web view is stopped and destroyed while the binding still references it, then any
        // pending request on the shared view model is cancelled.
        dataBinding.webPageView.stopLoading();
        dataBinding.webPageView.destroy();
        otherActivityVM.cancelAsk();
    }
}
