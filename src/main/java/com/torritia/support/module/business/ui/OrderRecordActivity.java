/*
 * Lists the user's orders of one type page by page and lets unpaid orders be paid or cancelled.
 * The page field is shared state. refreshData resets it to 0 and asks for page 0. The orderList
 * observer then replaces or appends items and advances page, and the load-more listener asks for
 * whatever page it now holds. Payment flows from the adapter's payNow through a pay-way dialog to
 * BusinessViewModel.pay, whose payBean result goes to PayUtil. Resuming the screen, or a
 * cancel-success message on EventBus, triggers a reload.
 */
package com.torritia.support.module.business.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.eventbus.EventBusKey;
import com.torritia.common.eventbus.MessageEvent;
import com.torritia.common.payment.PayUtil;
import com.torritia.common.ui.dialog.CustomPayWayDialog;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.support.R;
import com.torritia.support.base.BaseActivity;
import com.torritia.support.databinding.BusinessActivityOrderRecordBinding;
import com.torritia.support.module.business.model.OrderData;
import com.torritia.support.module.business.ui.adapter.OrderListAdapter;
import com.torritia.support.module.business.viewmodel.BusinessViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderRecordActivity extends BaseActivity {
    BusinessActivityOrderRecordBinding binding;
    BusinessViewModel businessViewModel;
    TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();
    OrderListAdapter adapter;
    String type;
    /**
     * Index of the next page to request; 0 means the next accepted answer replaces the list
     * instead of extending it.
     */
    int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; event() below is the subscriber method.
        EventBus.getDefault().register(this);
        businessViewModel = new ViewModelProvider(this).get(BusinessViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.business_activity_order_record);
        binding.setVariable(26, titleBarClickProxy);
        binding.setVariable(2, businessViewModel);
        setTitle();

        // If the extra is absent or empty, onCreate requests nothing. onResume still calls
        // refreshData, with this null or empty type.
        type = getIntent().getStringExtra("orderListType");
        if (!TextUtils.isEmpty(type)) {
            refreshData();
        }
        // init registers the orderList observer after the first request. LiveData still delivers
        // its latest value once observation starts.
        init();
    }

    private void setTitle() {
        TitleBarBean bean = new TitleBarBean();
        bean.setTitle(getString(R.string.member_benefits));
        businessViewModel.titleBarBean.setValue(bean);
        titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void expand() {

            }
        });
    }

    private void init() {
        binding.rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderListAdapter(this, new OrderListAdapter.OnItemClickListener() {
            @Override
            public void payNow(OrderData data) {
                if (DoubleClickUtil.getInstance().enableClick()) {

                    // The dialog gets the order's expiration time. amountPaying is in cents, so
                    // 1999 is passed as 19.99. The chosen pay method goes to pay together with
                    // this order's id, points deduction and coupon id.
                    CustomPayWayDialog dialog = new CustomPayWayDialog(OrderRecordActivity.this, R.style.dialogstyle, data.getExpirationTime());
                    dialog.setPaymoney(data.getAmountPaying() / 100.0)//设置支付价格
                            .setListener(payMethod -> businessViewModel.pay(data.getId(), payMethod, data.getPointsDecrement(), data.getCouponId()))
                            .show();
                }
            }

            @Override
            public void onCancelPay(OrderData data) {//取消支付
                // Only requests cancellation. The list is reloaded by event() when an
                // ON_CANCEL_SUCCEED message arrives, not here.
                businessViewModel.cancelOrder(data.getId());
            }

            @Override
            public void toRefresh() {
                refreshData();
            }

            @Override
            public void onItemClick(int pos) {
            }
        });

        binding.rvOrderList.setAdapter(adapter);
        businessViewModel.orderList.observe(this, list -> {
            // A page other than the one asked for last (a load-more answered after a refresh set
            // page back to 0) is dropped.
            if (list != null && list.getNumber() != page) {
                binding.refreshLayout.finishLoadMore();
                return;
            }
            // On an accepted page, page 0 replaces the adapter's items and later pages are
            // appended. For example, after a refresh page is 0: the answer for page 0 fills the
            // list and sets page to 1, so the next load-more asks for page 1.
            if (list != null && list.getContent() != null) {
                if (page == 0) {
                    adapter.getList().clear();
                    adapter.getList().addAll(list.getContent());
                } else {
                    adapter.getList().addAll(list.getContent());
                }
                // The list area is hidden whenever the combined list is empty.
                if (adapter.getList().size() > 0) {
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.refreshLayout.setVisibility(View.GONE);

                }
                adapter.notifyData();
                page++;
                // An empty page turns load-more off, and any non-empty page turns it back on. page
                // has already advanced, even for an empty page.
                if (list.getContent().size() == 0) {//加载更多数据不存在时
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                }
            } else {
                // A null list or null content hides the list area and leaves page unchanged.
                binding.refreshLayout.setVisibility(View.GONE);
            }
            // Ends the load-more indicator whichever branch ran.
            binding.refreshLayout.finishLoadMore();
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests are sorted newest first by created time; refreshData uses the same sort
                // string.
                businessViewModel.getOrderRecordList(type, page, "created,desc");
            }
        });

        //支付
        businessViewModel.payBean.observe(this, payBean -> {
            // Each non-null payBean is handed to the PayUtil instance obtained for this activity.
            if (payBean != null) {
                PayUtil payUtil = PayUtil.getInstance(this);
                payUtil.pay(payBean);
            }
        });

    }

    /**
     * Resets paging and asks for page 0, but only when DoubleClickUtil.enableClick(1000) returns
     * true; otherwise neither page nor the list changes. Called from onCreate, onResume, the
     * adapter's toRefresh and the cancel event.
     */
    private void refreshData() {
        if(DoubleClickUtil.getInstance().enableClick(1000)){
            page = 0;
            businessViewModel.getOrderRecordList(type, 0, "created,desc");

        }
    }

    /**
     * 界面重启就获取列表数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // On first start this follows the call made in onCreate, so the enableClick gate decides
        // whether a second page-0 request goes out.
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event) {
        if (event == null) return;

        // Only the ON_CANCEL_SUCCEED message triggers a reload; other messages are ignored.
        if (TextUtils.equals(EventBusKey.ON_CANCEL_SUCCEED, event.getMessage())) {
            //取消订单成功刷新界面
            refreshData();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so EventBus holds no reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
