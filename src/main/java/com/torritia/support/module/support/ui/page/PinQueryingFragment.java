/*
 * Shows a progress screen for one order and polls its status until the order leaves the querying
 * state. The order comes from the arguments. A delayed runnable asks the view model for a result,
 * and an observer on orderBean either schedules another poll or opens the result screen. The
 * binding is kept when the view is rebuilt, so the first poll runs once per fragment instance.
 */
package com.torritia.support.module.support.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.utils.ObdLog;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.SupportFragmentPinQueryingBinding;
import com.torritia.support.module.support.viewmodel.PinQueryingFragmentVM;
import com.torritia.support.module.support.viewmodel.SupportActivityVM;

public class PinQueryingFragment extends BaseFragment {
    private PinQueryingFragmentVM mViewModel;
    private SupportActivityVM supportActivityVM;
    private SupportFragmentPinQueryingBinding binding;

    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(PinQueryingFragmentVM.class);
        supportActivityVM = getActivityScopeViewModel(SupportActivityVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.support_fragment_pin_querying, 63, mViewModel);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A kept binding means the fragment is returning from the back stack, so the old root is
        // reused instead of a new layout.
        if (binding != null) {
            return binding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Registered on every view creation because the observer is tied to the view lifecycle. On
        // return, LiveData gives it the current orderBean, which restarts polling when the status
        // is 1 or the value is null.
        initObserve();

        if (binding == null) {
            super.onViewCreated(view, savedInstanceState);

            getArgs();

            binding = (SupportFragmentPinQueryingBinding) getBinding();
            query();
        }
        initTitleBar();
    }

    private void getArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            QueryOrdersFragmentArgs args = QueryOrdersFragmentArgs.fromBundle(bundle);
            mViewModel.pinQueryOrderBean = args.getResult();
        }
    }

    private void initTitleBar() {
        TitleBarBean titleBarBean = supportActivityVM.titleBarBean.getValue();
        if (titleBarBean == null) return;
        titleBarBean.setIconResId(0);
        titleBarBean.setTitle(getString(R.string.pin_querying));
        titleBarBean.setExpand_name("");
        // The same object is set again so that observers of titleBarBean see the changes made in
        // place.
        supportActivityVM.titleBarBean.setValue(titleBarBean);

        supportActivityVM.titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void expand() {

            }

            @Override
            public void back() {
                nav().navigateUp();
            }
        });
    }

    private void initObserve() {
        mViewModel.orderBean.observe(getViewLifecycleOwner(), pinQueryOrderBean -> {
            if (pinQueryOrderBean != null) {
                int state = pinQueryOrderBean.getStatus();
                // Status 1 polls again and 0 or -1 ends polling; any other status neither polls
                // nor navigates.
                if (state == 1) {
                    query();
                } else if (state == 0 || state == -1) {
                    Bundle bundle = new PinQueryFragmentArgs.Builder(pinQueryOrderBean).build().toBundle();
                    // Popping first removes this screen, so going back from the result skips the
                    // finished progress page.
                    nav().popBackStack();
                    nav().navigate(R.id.queryResultFragment, bundle);
                }
            } else {
                query();
            }
        });
    }

    private final Runnable loopQueryRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run makes one query; the next run is scheduled only by the orderBean observer.
            mViewModel.queryResult();
            ObdLog.e(TAG,"loopQueryRunnable");
        }
    };

    private void query() {
        try {
            binding.tv.postDelayed(loopQueryRunnable, mViewModel.pollingInterval);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.tv.removeCallbacks(loopQueryRunnable);
    }
}
