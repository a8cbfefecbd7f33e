/*
 * Shows an order for confirmation, lets the user pick a coupon and points, and starts payment.
 * onCreate loads either an existing order by orderId or a new order built from intent product ids
 * and counts. The orderdata observer fills the header and requests coupons. The discountListUnused
 * observer filters those coupons into `discounts`. refreshUi recomputes the amount to pay from the
 * order, the chosen `discount` and `integral`; it runs after every change and also supplies the
 * pay dialog's amount. Payment results come back as EventBus messages to event(), which works only
 * between the register call in onCreate and the unregister call in onDestroy.
 */
package com.torritia.support.module.business.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.enums.TypeOfCommodity;
import com.torritia.common.enums.TypeOfGold;
import com.torritia.common.eventbus.EventBusKey;
import com.torritia.common.eventbus.MessageEvent;
import com.torritia.common.payment.PayBean;
import com.torritia.common.payment.PayUtil;
import com.torritia.common.ui.dialog.CustomPayWayDialog;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.support.R;
import com.torritia.support.base.BaseActivity;
import com.torritia.support.databinding.BusinessActivityOrderBinding;
import com.torritia.support.module.business.model.Discount;
import com.torritia.support.module.business.model.OrderData;
import com.torritia.support.module.business.model.OrderItem;
import com.torritia.support.module.business.ui.adapter.OrderTitlesAdapter;
import com.torritia.support.module.business.ui.dialog.BusinessDiscountListDialog;
import com.torritia.support.module.business.ui.dialog.BusinessIntegralDialog;
import com.torritia.support.module.business.viewmodel.BusinessViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderActivity extends BaseActivity {
    String TAG = "OrderActivity";
    BusinessActivityOrderBinding binding;
    BusinessViewModel businessViewModel;

    TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();
    OrderTitlesAdapter adapter;
    /**
     * Read from the intent only when no orderId is present, and passed unchanged to getOrder
     * together with productIds.
     */
    ArrayList<Integer> totalCounts;
    ArrayList<String> productIds;

    Activity context;
    /**
     * Left at its default of 0 here, so the coupon request asks for page 0 with a size of 20.
     */
    int page;
    /**
     * A value of 0, the default used when the extra is absent, means there is no existing order
     * and a new one is requested instead.
     */
    long orderId;
    /**
     * The chosen coupon, or null when none is chosen. It is cleared on every new orderdata value.
     */
    Discount discount; //选中的优惠
    /**
     * Index of the last chosen coupon in `discounts`, passed to the coupon dialog as the
     * preselected row.
     */
    int selIndex;
    List<Discount> discounts = new ArrayList<>();
    /**
     * Points amount in the same hundredths unit as the order amounts: 250 is shown as -¥2.50 and
     * takes 2.50 off the amount to pay.
     */
    int integral;

    /**
     * Written by refreshUi. The orderdata observer declares a local variable with the same name,
     * so that observer does not change this field.
     */
    double unpaid;

    /**
     * Set only by a success event. Once it is set, the pay button shows the prepaid toast instead
     * of opening the dialog.
     */
    boolean isPayed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = OrderActivity.this;
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.business_activity_order);
        // The layout calls llDiscount and llIntegral on this proxy through its binding variable.
        binding.setVariable(24, new OrderClickProxy());
        businessViewModel = new ViewModelProvider(this).get(BusinessViewModel.class);
        binding.setVariable(26, titleBarClickProxy);
        binding.setVariable(2, businessViewModel);

        setTitle();

        orderId = getIntent().getLongExtra("orderId", 0);
        if (orderId != 0){
            businessViewModel.getOrderInfo(orderId);
        }else {
            totalCounts = getIntent().getIntegerArrayListExtra("totalCounts");
            productIds = getIntent().getStringArrayListExtra("productIds");
            businessViewModel.getOrder(productIds, totalCounts);
        }

        // Sets the title: the gold recharge string for GOLD orders, otherwise the order title.
        // Sets the count: one item shows its quantity (an item with 3 shows "x3"), several items
        // show how many items there are (two items show "x2"), and an empty item list leaves the
        // text unchanged. Any exception is printed, which skips the rest of the update.
        businessViewModel.orderdata.observe(this, new Observer<OrderData>() {
            @Override
            public void onChanged(OrderData orderData) {
                if (orderData != null) {
                    try {
                        if (TextUtils.equals(orderData.getType(), TypeOfGold.GOLD.name())) {
                            binding.businessOrderTvTiltes.setText(context.getResources().getString(R.string.gold_coin_recharge));
                        } else {
                            binding.businessOrderTvTiltes.setText(orderData.getTitle());
                        }

                        if (orderData.getItems().size() == 1) {
                            binding.businessOrderTvCount.setText("x" + orderData.getItems().get(0).getNumber());
                        } else if (orderData.getItems().size() > 1) {
                            binding.businessOrderTvCount.setText("x" + orderData.getItems().size());
                        }

                        //原金额
                        double unpaid = orderData.getAmountOriginal() / 100.0;
                        // Amounts are in hundredths: amountOriginal 12345 is shown as "¥ 123.45".
                        binding.tvTotalMomey.setText("¥ " + String.format("%.2f", unpaid));

                        //可优惠的优惠券
                        businessViewModel.getMyDiscount(0, "", page, 20);
                        // A new order invalidates the previous coupon and points choice, so both
                        // are reset before refreshUi recomputes the amount.
                        discount = null;
                        integral = 0;
                        refreshUi();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });


        // Rebuilds `discounts` from scratch on each response. A coupon is kept only when all of
        // these hold: its product type equals the order type, it is enabled, its status is 0, it
        // has not expired, its scope covers the order items, and it meets its type threshold.
        // Coupons of any type other than 1, 2 or 3 are dropped.
        businessViewModel.discountListUnused.observe(this, discountListData -> {
            discounts.clear();
            String type = businessViewModel.orderdata.getValue().getType();
            List<Discount> discountList = discountListData.getContent();
            if (discountList != null) {
                for (Discount discount : discountList) {
                    if (TextUtils.equals(type, discount.getProductType()) && discount.isEnabled()) {
                        if (!(discount.getStatus() == 0)) {
                            continue;
                        }
                        // expireTime is compared with System.currentTimeMillis, so it is epoch
                        // milliseconds; a coupon expiring exactly now is dropped.
                        if (!(discount.getExpireTime() > System.currentTimeMillis())) {
                            continue;
                        }
                        //判断优惠券适用范围
                        List<OrderItem> items = businessViewModel.orderdata.getValue().getItems();
                        boolean isScopes = checkCouponByItems(discount, items);
                        if (isScopes == false) {
                            continue;
                        }
                        // Sums the quantities of all items. Items with quantities 2 and 3 give 5,
                        // which qualifies for a coupon whose number is 5. This check only applies
                        // to GOLD orders.
                        if (discount.getType() == 1) {//满次数
                            if (TextUtils.equals(type, TypeOfCommodity.GOLD.name())) {//目前只用于金币
                                int buynumber = 0;
                                for (int i = 0; i < items.size(); i++) {
                                    buynumber += items.get(i).getNumber();
                                }
                                if (buynumber >= discount.getNumber()) {
                                    discounts.add(discount);
                                }
                            }
                        } else if (discount.getType() == 2) {//满减金额
                            // Uses the order amount converted to currency units: an amount of 5000
                            // becomes 50.0, which qualifies for a coupon amount of 30.
                            if (businessViewModel.orderdata.getValue().getAmount() / 100.0f >= discount.getAmount()) {
                                discounts.add(discount);
                            }
                        } else if (discount.getType() == 3) {//打折
                            if (businessViewModel.orderdata.getValue().getAmount() / 100.0f >= discount.getAmount()) {
                                discounts.add(discount);
                            }
                        }
                    }
                }
                // Sorted by Discount's own ordering. selIndex refers to positions in this sorted
                // list.
                Collections.sort(discounts);
            }

            // With no usable coupon the label reads "no use" in gray; otherwise it reads "not
            // selected" until the user picks one.
            if (discounts.size() == 0) {
                binding.tvDiscount.setText(getResources().getString(R.string.business_no_use));
                binding.tvDiscount.setTextColor(getResources().getColor(R.color.gray));
            } else {
                binding.tvDiscount.setText(getResources().getString(R.string.business_un_sel));
                binding.tvDiscount.setTextColor(getResources().getColor(R.color.default_black));
            }
        });

        // A non-null pay bean is handed to PayUtil. The outcome does not return here; it arrives
        // later through event().
        businessViewModel.payBean.observe(this, new Observer<PayBean>() {
            @Override
            public void onChanged(PayBean payBean) {
                if (payBean != null) {
                    PayUtil.getInstance(context).pay(payBean);
                }
            }
        });

        binding.btnPay.setOnClickListener(v -> {
            if (isPayed){
                ToastUtils.show(getResources().getString(R.string.business_prepaid));
                return;
            }
            if (DoubleClickUtil.getInstance().enableClick()){
                payDialog();
            }

        });
    }

    /**
     * Returns true for "*". Returns false for a null scope. In grouping mode, it counts the order
     * items whose productId appears in the scope list and returns true only when that count equals
     * the number of scope entries: scope "11,12" with items 11 and 12 gives 2 == 2, but item 11
     * alone fails. Otherwise one matching item is enough.
     */
    public boolean checkCouponByItems(Discount discount, List<OrderItem> items) {
        String scopes = discount.getScopes();
        if("*".equals(scopes)){
            return true;
        }
        if (scopes != null) {
            boolean isGrouping = discount.isGrouping();//是否都满足
            if (isGrouping) {
                String[] scopesStr = scopes.split(",");
                List<OrderItem> orderItemList = new ArrayList<>();
                for (OrderItem orderItem : items) {
                    if (scopeListContains(scopes, "" + orderItem.getProductId())) {
                        orderItemList.add(orderItem);
                    }
                }
                if (orderItemList.size() == scopesStr.length) {
                    return true;
                }
            } else {
                for (OrderItem orderItem : items) {
                    if (scopeListContains(scopes, "" + orderItem.getProductId())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Splits the scope on commas and trims each entry before an exact string comparison, so "11,
     * 12" matches "12" but does not match "1".
     */
    private static boolean scopeListContains(String scopes, String productId) {
        for (String scope : scopes.split(",")) {
            if (scope.trim().equals(productId)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Shows only the order page title. Back finishes the activity, and expand does nothing on this
     * screen.
     */
    private void setTitle() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.setTitle(getString(R.string.order_page));
        businessViewModel.titleBarBean.setValue(titleBarBean);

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

    /**
     * Opens only once the order is loaded. The dialog receives the order expiration time and the
     * amount from refreshUi, which also refreshes the labels. The chosen pay type is sent with the
     * order id, the points amount and the coupon id, or -1 when no coupon is chosen.
     */
    private void payDialog() {
        if (businessViewModel.orderdata.getValue() != null) {
            CustomPayWayDialog customPayWayDialog = new CustomPayWayDialog(this, R.style.dialogstyle, businessViewModel.orderdata.getValue().getExpirationTime());
            customPayWayDialog.setPaymoney(refreshUi()).setListener(payType -> {
                businessViewModel.pay(businessViewModel.orderdata.getValue().getId(),
                        payType,
                        integral,
                        discount == null ? - 1 : discount.getId());
            }).show();
        }
    }

    /**
     * Starts from amountOriginal/100. A type 2 coupon subtracts its amountDecrement as is when the
     * original amount reaches its threshold; a type 3 coupon multiplies by its discount; a type 1
     * coupon changes nothing. Then points/100 and the order's amountDecrement/100 are subtracted.
     * Example: 10000 gives 100.00; a 0.9 coupon gives 90.00; 500 points give 85.00; an order
     * decrement of 200 gives 83.00; the total discount shown is 17.00.
     */
    private double refreshUi() {
        unpaid = businessViewModel.orderdata.getValue().getAmountOriginal() / 100.0f;
        if (discount != null) {
            if (discount.getType() == 1) {//满次数
            } else if (discount.getType() == 2) {//满减金额
                if (businessViewModel.orderdata.getValue().getAmountOriginal() / 100.0f >= discount.getAmount()) {
                    unpaid -= discount.getAmountDecrement();
                }
            } else if (discount.getType() == 3) {//打折
                // The multiplier applies before points and the order decrement are subtracted, so
                // it acts on the original amount only.
                unpaid *= discount.getDiscount();
            }
            binding.tvDiscount.setText(discount.getTitle());
        } else {
            if (discounts.size() == 0) {
                binding.tvDiscount.setText(getResources().getString(R.string.business_no_use));
                binding.tvDiscount.setTextColor(getResources().getColor(R.color.default_grey));
            } else {
                binding.tvDiscount.setText(getResources().getString(R.string.business_un_sel));
                binding.tvDiscount.setTextColor(getResources().getColor(R.color.default_black));
            }
        }

        if (integral > 0) {
            binding.tvIntegral.setText("-¥" + String.format("%.2f", integral / 100.0f));
            unpaid -= integral / 100.0f;
        } else {
            binding.tvIntegral.setText(getResources().getString(R.string.business_un_sel));
        }

        binding.tvOrderDiscount.setText("-¥" + String.format("%.2f", businessViewModel.orderdata.getValue().getAmountDecrement() / 100.0f));
        unpaid -= businessViewModel.orderdata.getValue().getAmountDecrement() / 100.0f;

        // The total discount is the original amount minus the final amount to pay, so it includes
        // the coupon, the points and the order decrement.
        binding.tvPay3.setText(getResources().getString(R.string.total_discount) + " ¥ " + String.format("%.2f", businessViewModel.orderdata.getValue().getAmountOriginal() / 100.0f - unpaid));
        binding.tvMerge.setText(" ¥ " + String.format("%.2f", unpaid));
        binding.tvPay2.setText("¥ " + String.format("%.2f", unpaid));


        // The returned value is what the pay dialog displays as the amount to pay.
        return unpaid;
    }

    /**
     * Runs on the main thread. A success message sets isPayed, posts an account refresh, opens the
     * pay result page with the order and message, and finishes. A failure message opens the same
     * page but keeps this activity open so the user can retry. Any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event) {
        if (event == null) {
            return;
        }
        if (TextUtils.equals(event.getMessage(), EventBusKey.WXPAY_SUCCEED)
                || TextUtils.equals(event.getMessage(), EventBusKey.ALIPAY_SUCCEED)) {
            isPayed = true;
            EventBus.getDefault().post(new MessageEvent(EventBusKey.DO_ACCOUNT_REFRESH));
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderData", businessViewModel.orderdata.getValue());
            ARouter.getInstance().build("/app/payresult").withBundle("bundle", bundle).withString("payResult", event.getMessage()).navigation(this);
            finish();
        } else if (TextUtils.equals(event.getMessage(), EventBusKey.WXPAY_FAIL) || TextUtils.equals(event.getMessage(), EventBusKey.ALIPAY_FAIL)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderData", businessViewModel.orderdata.getValue());
            ARouter.getInstance().build("/app/payresult").withBundle("bundle", bundle).withString("payResult", event.getMessage()).navigation(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public class OrderClickProxy {
        /**
         * Opens only when at least one usable coupon exists. The lambda's selIndex shadows the
         * field, hence OrderActivity.this.selIndex. An index outside the list clears the coupon
         * and resets the field to 0; a valid index stores that coupon. refreshUi then recomputes
         * the amount.
         */
        public void llDiscount() {
            if (discounts != null && discounts.size() > 0) {
                BusinessDiscountListDialog businessDiscountListDialog = new BusinessDiscountListDialog(OrderActivity.this, R.style.dialogstyle, discounts, selIndex);
                businessDiscountListDialog.setListener(selIndex -> {
                    if (selIndex < 0 || selIndex >= discounts.size()) {
                        OrderActivity.this.selIndex = 0;
                        discount = null;
                    } else {
                        OrderActivity.this.selIndex = selIndex;
                        discount = discounts.get(selIndex);
                    }
                    refreshUi();
                }).show();
            }
        }

        /**
         * Opens only once the order is loaded. The dialog receives the current order, and the
         * value it returns replaces `integral` (in hundredths) before refreshUi recomputes the
         * amount.
         */
        public void llIntegral() {
            if (businessViewModel.orderdata.getValue() != null) {
                BusinessIntegralDialog businessIntegralDialog = new BusinessIntegralDialog(OrderActivity.this, R.style.dialogstyle, businessViewModel.orderdata.getValue());
                businessIntegralDialog.setListener(intValue -> {
                    integral = intValue;
                    refreshUi();
                }).show();
            }
        }

    }
}
