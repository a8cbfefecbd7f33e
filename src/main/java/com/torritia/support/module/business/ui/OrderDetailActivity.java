/*
 * Shows one paid order. It reads an order id from the launching intent, asks BusinessViewModel to
 * load that order, and fills the detail layout when the view model's orderdata LiveData emits.
 * Money fields arrive as integer cents and are shown with two decimals. The commodity type decides
 * which description blocks are visible.
 */
package com.torritia.support.module.business.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.torritia.common.enums.TypeOfCommodity;
import com.torritia.support.R;
import com.torritia.support.base.BaseActivity;
import com.torritia.support.databinding.BusinessActivityOrderDetailBinding;
import com.torritia.support.module.business.viewmodel.BusinessViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderDetailActivity extends BaseActivity {
    BusinessActivityOrderDetailBinding binding;
    BusinessViewModel businessViewModel;
    /**
     * Formats completionTime, which new Date(long) reads as epoch milliseconds, as year/month/day
     * then a 24-hour time with seconds.
     */
    SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    SimpleDateFormat endTimeDateFormat = new SimpleDateFormat("yyyy/MM/dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        businessViewModel = new ViewModelProvider(this).get(BusinessViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.business_activity_order_detail);
        binding.conTopBar.setOnCloseButtonClick(() -> finish());

        // A missing extra yields 0, and then no load is requested. The observer below is still
        // registered, so the screen fills only if orderdata emits anyway.
        long orderId = getIntent().getLongExtra("orderId", 0);
        if (orderId != 0) {
            businessViewModel.getOrderInfo(orderId);
        }
        // Runs on each emission while the activity is at least started; null values are ignored.
        businessViewModel.orderdata.observe(this, orderData -> {
            if (orderData != null) {
                // Any exception in this block is printed and ends the filling at that line, so
                // later fields keep their layout values. An example is get(0) on an empty items
                // list.
                try {
                    binding.payOrderId.setText(String.valueOf(orderData.getId()));//设置订单号
                    // Codes 11–13 show the wechat string and 21–23 show the alipay string; any
                    // other code leaves tvPayType unchanged.
                    int type = orderData.getPayMethod();
                    /**支付方式*/
                    switch (type) {
                        case 11:
                        case 12:
                        case 13:
                            binding.tvPayType.setText(getResources().getString(R.string.wechat));
                            break;
                        case 21:
                        case 22:
                        case 23:
                            binding.tvPayType.setText(getResources().getString(R.string.alipay));
                            break;
                    }

                    binding.tvPayTime.setText(sDateFormat.format(new Date(orderData.getCompletionTime())));//设置支付时间
                    // Compares the type string with enum constant names. Only GOLD shows the gold
                    // description and its divider; every other type, VIP included, hides all three
                    // views.
                    if (TextUtils.equals(orderData.getType(), TypeOfCommodity.VIP.name())) {
                        binding.llVipDescription.setVisibility(View.GONE);
                        binding.conGoldDescription.setVisibility(View.GONE);
                        binding.descriptionLine.setVisibility(View.GONE);
                    } else if (TextUtils.equals(orderData.getType(), TypeOfCommodity.GOLD.name())) {
                        binding.llVipDescription.setVisibility(View.GONE);
                        binding.conGoldDescription.setVisibility(View.VISIBLE);
                        binding.descriptionLine.setVisibility(View.VISIBLE);
                    } else {
                        binding.llVipDescription.setVisibility(View.GONE);
                        binding.conGoldDescription.setVisibility(View.GONE);
                        binding.descriptionLine.setVisibility(View.GONE);
                    }
                    binding.goldTitle.setText(orderData.getTitle());//设置金币名称
                    // Only the first item's number is shown.
                    binding.goldCount.setText(orderData.getItems().get(0).getNumber() + "");//设置个数
                    // Amounts are integer cents, so 12345 shows as "¥ 123.45". The cast to float
                    // before dividing keeps the fraction.
                    binding.tvTotalPrices.setText("¥ " + String.format("%.2f", ((float) orderData.getAmountOriginal() / 100f)));//设置总金额
                    // Points convert at 100 per yuan, as at checkout: 1000 points show as "-¥ 10.00".
                    binding.tvIntegral.setText("-¥ " + String.format("%.2f", ((float) orderData.getPointsDecrement() / 100f)));//设置积分
                    // The coupon and purchase discounts use the same cents-to-yuan conversion and
                    // carry a leading minus sign.
                    binding.tvCoupons.setText("-¥ " + String.format("%.2f", ((float) orderData.getCouponDecrement() / 100f)));//设置优惠卷
                    binding.tvBuyDiscount.setText("-¥ " + String.format("%.2f", ((float) orderData.getAmountDecrement() / 100f)));//设置购买优惠
                    binding.payPractical.setText("¥" + String.format("%.2f", ((float) orderData.getAmountPaid() / 100f)));//设置实付款
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
