/*
 * Shows the protocol and privacy menu. A fragment-scoped view model supplies the title bar, and
 * ClickProxy is bound to the layout so taps open a detail page with a "viewIndex" argument or the
 * SDK page. When the fragment is destroyed, it sets showMainNav in the activity-scoped
 * MainViewModel to true.
 */
package com.torritia.support.module.main.ui.page;

import android.os.Bundle;
import android.view.View;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.module.main.viewmodel.MainViewModel;
import com.torritia.support.module.main.viewmodel.ProtocolFragmentVM;

public class ProtocolFragment extends BaseFragment {
    private ProtocolFragmentVM mViewModel;
    private MainViewModel mainViewModel;

    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(ProtocolFragmentVM.class);
        mainViewModel = getActivityScopeViewModel(MainViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.main_fragment_protocol, 38, mViewModel)
                .addBindingParam(12, new ClickProxy());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Any exception from title setup is printed and swallowed, so a failure there does not
        // propagate out of onViewCreated.
        try {
            initTitle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTitle() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.setIconResId(0);
        titleBarBean.setTitle(getString(R.string.protocol_and_privacy));
        titleBarBean.setExpand_name("");
        mViewModel.titleBarBean.setValue(titleBarBean);
        TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();
        titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                nav().navigateUp();
            }

            @Override
            public void expand() {
            }
        });
        getBinding().setVariable(26, titleBarClickProxy);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs in onDestroy and not when the view is destroyed, so the flag is set only once
        // the fragment itself is gone.
        mainViewModel.showMainNav.setValue(true);//底部导航显示
    }

    public class ClickProxy {
        public void doNothing() {
        }

        /**
         * Builds the Bundle by hand with only viewIndex, bypassing ProtocolFragmentDirections, so
         * no showTitle key is sent.
         */
        public void gotoDetailShow(int tag) {
            Bundle args = new Bundle();
            args.putInt("viewIndex", tag);
            nav().navigate(R.id.action_protocolFragment_to_protocolShowFragment, args);
        }

        public void gotoSDKFragment() {
            nav().navigate(R.id.action_protocolFragment_to_SDKFragment);
        }
    }
}
