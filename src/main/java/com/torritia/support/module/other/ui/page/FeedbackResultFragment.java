/*
 * Confirmation page shown after feedback is submitted. It sets its own title on the shared
 * activity title bar. Both the title bar's back tap and the layout's close button use the global
 * help center action instead of navigating up. The feedback form was already popped before this
 * page opened.
 */
package com.torritia.support.module.other.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.OtherFragmentFeedbackResultBinding;
import com.torritia.support.module.other.viewmodel.FeedbackResultFragmentVM;
import com.torritia.support.module.other.viewmodel.OtherActivityVM;

public class FeedbackResultFragment extends BaseFragment {

    private FeedbackResultFragmentVM mViewModel;
    private OtherFragmentFeedbackResultBinding dataBinding;
    private OtherActivityVM otherActivityVM;


    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(FeedbackResultFragmentVM.class);
        otherActivityVM = getActivityScopeViewModel(OtherActivityVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The layout gets the view model and a ClickProxy whose close() is bound to the page's
        // close control.
        return new DataBindingConfig(R.layout.other_fragment_feedback_result, 51, mViewModel).
                addBindingParam(8, new ClickProxy());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // No onCreateView override exists here, so the binding field only guards the one-time
        // initView call and is not reused for a later view.
        if (dataBinding == null) {
            dataBinding = (OtherFragmentFeedbackResultBinding) getBinding();
            initView();
        }
        initTitleBar();
    }

    private void initTitleBar() {
        TitleBarBean titleBarBean = otherActivityVM.titleBarBean.getValue();
        if (titleBarBean == null) return;
        titleBarBean.setIconResId(0);
        titleBarBean.setTitle(getString(R.string.feedback_success));
        titleBarBean.setExpand_name("");
        otherActivityVM.titleBarBean.setValue(titleBarBean);
        otherActivityVM.titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                // Back goes to the help center through the global action rather than navigateUp,
                // matching close() below.
                nav().navigate(R.id.action_global_helpCenterFragment);
            }

            @Override
            public void expand() {

            }
        });
    }

    private void initView() {
    }

    public class ClickProxy {

        public void close() {
            nav().navigate(R.id.action_global_helpCenterFragment);
        }
    }
}
