/*
 * Lists past orders and keeps reloading the list while any order is still being queried. The first
 * view creation keeps the binding, attaches the adapter in a posted runnable, and requests the
 * first load. It also stores a main-thread Handler in the view model that reloads the list on
 * message 1. Each list emission goes to the adapter, and if some order has status 1, message 1 is
 * scheduled after pollingInterval, which drives the next emission. Tapping a finished order opens
 * its result screen.
 */
package com.torritia.support.module.support.ui.page;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.SupportFragmentQueryOrderBinding;
import com.torritia.support.module.main.ui.adapter.DiffUtils;
import com.torritia.support.module.support.data.bean.PinQueryOrderBean;
import com.torritia.support.module.support.ui.adapter.QueryOrderListRecyclerAdapter;
import com.torritia.support.module.support.viewmodel.QueryOrderFragmentVM;
import com.torritia.support.module.support.viewmodel.SupportActivityVM;

public class QueryOrdersFragment extends BaseFragment {
    private QueryOrderFragmentVM mViewModel;
    private SupportActivityVM supportActivityVM;
    private SupportFragmentQueryOrderBinding dataBinding;

    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(QueryOrderFragmentVM.class);
        supportActivityVM = getActivityScopeViewModel(SupportActivityVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.support_fragment_query_order, 64, mViewModel);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The kept binding is handed back to the base class and its root reused, so the list and
        // handler survive a trip to the result screen and back.
        if (dataBinding != null) {
            reSetBinding(dataBinding);
            return dataBinding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (dataBinding == null) {
            super.onViewCreated(view, savedInstanceState);
            initView();

            // Built only in the first-time branch; the view model outlives the view and holds this
            // handler across view recreation.
            mViewModel.handler = new Handler(Looper.getMainLooper(), message -> {
                if (message.what == 1) {
                    // Clears the flag that was set when the refresh was scheduled, then reloads
                    // with false instead of the true used for the first load.
                    mViewModel.isStop = false;
                    mViewModel.getOrderLists(false);
                }
                return true;
            });
        }
        initObserve();

        initTitleBar();
    }

    private void initObserve() {
        mViewModel.listData.observe(getViewLifecycleOwner(), pinQueryOrderBeans -> {
            // A null or empty list only shows the no-more label and schedules nothing, so polling
            // stops.
            if (pinQueryOrderBeans!=null&&pinQueryOrderBeans.size()>0) {
                QueryOrderListRecyclerAdapter adapter = (QueryOrderListRecyclerAdapter) dataBinding.rcvOrder.getAdapter();
                // The adapter is attached in a posted runnable, so an emission that arrives before
                // that runnable runs is not submitted.
                if (adapter != null) {
                    adapter.submitList(pinQueryOrderBeans);
                }
                boolean hasQueryingOrder = false;
                // Example: statuses [0, 1, -1] stop at the second item and schedule a refresh,
                // while [0, -1] schedule nothing.
                for (PinQueryOrderBean orderBean : pinQueryOrderBeans) {
                    if (orderBean.getStatus() == 1) {
                        hasQueryingOrder = true;
                        break;
                    }
                }
                if (hasQueryingOrder) {
                    mViewModel.isStop = true;
                    mViewModel.handler.sendEmptyMessageDelayed(1, mViewModel.pollingInterval);
                }
            }else {
                dataBinding.tvNoMore.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initTitleBar() {
        TitleBarBean titleBarBean = supportActivityVM.titleBarBean.getValue();
        if (titleBarBean == null) return;
        titleBarBean.setIconResId(0);
        titleBarBean.setTitle(getString(R.string.history_record));
        titleBarBean.setExpand_name("");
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

    private void initView() {
        dataBinding = (SupportFragmentQueryOrderBinding) getBinding();
        RecyclerView recyclerView = dataBinding.rcvOrder;
        // Deferred through the view's message queue. An adapter that already exists is reused, and
        // only its click listener is set again.
        recyclerView.post(() -> {
            QueryOrderListRecyclerAdapter adapter = (QueryOrderListRecyclerAdapter) recyclerView.getAdapter();
            if (adapter == null) {
                adapter = new QueryOrderListRecyclerAdapter(DiffUtils.getInstance().getQueryOrderItemCallback());
                dataBinding.rcvOrder.setAdapter(adapter);
            }
            adapter.setItemClickListener((item, position) -> {
                int state = item.getStatus();
                // Orders still at status 1 ignore taps; the others navigate with the order packed
                // by QueryOrdersFragmentArgs.
                if (state != 1) {
                    Bundle bundle = new QueryOrdersFragmentArgs.Builder(item).build().toBundle();
                    nav().navigate(R.id.action_queryOrderFragment_to_queryResultFragment, bundle);
                }
            });
        });
        mViewModel.getOrderLists(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes a pending refresh so the handler does not reload after the view is gone, then
        // calls cancelAsk on the activity view model.
        mViewModel.handler.removeMessages(1);
        supportActivityVM.cancelAsk();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mViewModel.handler.removeMessages(0);
    }
}
