/*
 * Shows the coupon centre screen. It binds a title bar proxy and BusinessViewModel to the layout,
 * sets a title and a right-side label, and routes the title bar's back and expand clicks.
 */
package com.torritia.support.module.business.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.base.BaseActivity;
import com.torritia.support.databinding.BusinessActivityReceiveCouponBinding;
import com.torritia.support.module.business.viewmodel.BusinessViewModel;

/**
 * 领取优惠券
 */
public class ReceiveCouponActivity extends BaseActivity {
    BusinessActivityReceiveCouponBinding binding;
    BusinessViewModel businessViewModel;
    TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.business_activity_receive_coupon);
        businessViewModel = new ViewModelProvider(this).get(BusinessViewModel.class);
        binding.setVariable(26, titleBarClickProxy);
        binding.setVariable(2, businessViewModel);
        // Must come after the view model is created, because setTitle writes its titleBarBean.
        setTitle();
    }

    private void setTitle() {
        TitleBarBean bean = new TitleBarBean();
        // The expand label names the my-coupons screen. Tapping it opens /app/discount through
        // ARouter and keeps this screen on the back stack.
        bean.setExpand_name(getString(R.string.my_coupons));
        bean.setTitle(getString(R.string.coupon_centre));
        businessViewModel.titleBarBean.setValue(bean);
        titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void expand() {
                ARouter.getInstance().build("/app/discount").navigation();
            }
        });


    }
}
