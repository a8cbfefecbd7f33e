/*
 * Lists the user's past feedback. The first time a view is created, the binding is cached and the
 * history is requested once from the view model. Each later view reuses that binding, so returning
 * here neither re-inflates nor refetches. Every view creation sets this page's title on the shared
 * activity title bar and wires back to navigateUp.
 */
package com.torritia.support.module.other.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.OtherFragmentFeedbackHistoryBinding;
import com.torritia.support.module.other.viewmodel.FeedbackHistoryFragmentVM;
import com.torritia.support.module.other.viewmodel.OtherActivityVM;

public class FeedbackHistoryFragment extends BaseFragment {

    private FeedbackHistoryFragmentVM mViewModel;
    private OtherFragmentFeedbackHistoryBinding dataBinding;
    private OtherActivityVM otherActivityVM;

    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(FeedbackHistoryFragmentVM.class);
        otherActivityVM = getActivityScopeViewModel(OtherActivityVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.other_fragment_feedback_history, 46, mViewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing the cached root keeps the already loaded history on screen.
        if (dataBinding != null) {
            reSetBinding(dataBinding);
            return dataBinding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The history fetch happens only once per fragment instance, guarded by the cached
        // binding.
        if (dataBinding == null) {
            dataBinding = (OtherFragmentFeedbackHistoryBinding) getBinding();
            getData();
        }
        initTitleBar();
    }

    private void getData() {
        mViewModel.getFeedbackHistory();
    }

    private void initTitleBar() {
        TitleBarBean titleBarBean = otherActivityVM.titleBarBean.getValue();
        if (titleBarBean == null) return;
        titleBarBean.setIconResId(0);
        titleBarBean.setTitle(getString(R.string.feedback_history));
        // Clears the expand label the feedback page set, and expand() below does nothing here.
        titleBarBean.setExpand_name("");
        otherActivityVM.titleBarBean.setValue(titleBarBean);
        otherActivityVM.titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                nav().navigateUp();
            }

            @Override
            public void expand() {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view destruction, unlike FeedbackFragment, which calls this in onDestroy.
        otherActivityVM.cancelAsk();
    }
}
