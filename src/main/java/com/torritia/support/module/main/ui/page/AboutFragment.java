/*
 * Shows the About page: a fragment-scoped view model backs the layout, and once the view exists a
 * title bar model is pushed into that view model while a click proxy set on the binding sends the
 * back button to navigateUp.
 */
package com.torritia.support.module.main.ui.page;

import android.os.Bundle;
import android.view.View;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.module.main.viewmodel.AboutFragmentVM;

public class AboutFragment extends BaseFragment {
    private AboutFragmentVM mViewModel;

    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(AboutFragmentVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Reads mViewModel, so this relies on initViewModel having already assigned it; otherwise
        // a null model would be bound to the layout.
        return new DataBindingConfig(R.layout.main_fragment_about, 33, mViewModel);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitle();
    }

    private void initTitle() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.setTitle(getString(R.string.about));
        // Icon 0 and an empty expand name go with the empty expand() callback below, so only the
        // back action does anything on this page.
        titleBarBean.setIconResId(0);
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
}
