package com.torritia.support.wxapi;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torritia.common.eventbus.EventBusKey;
import com.torritia.common.ui.TitleBar;
import com.torritia.support.R;
import com.torritia.support.base.BaseActivity;

/**
 * Shows whether a payment went through. OrderActivity opens it with the "payResult" string extra,
 * the EventBus key it received (WXPAY_SUCCEED, ALIPAY_SUCCEED, WXPAY_FAIL or ALIPAY_FAIL), and a
 * "bundle" extra holding the order as "orderData", which this screen does not read. After a
 * success the order screen has already finished; after a failure it is still underneath, so
 * leaving this screen goes back to it to pay again.
 */
public class PayResultActivity extends BaseActivity {
    TitleBar conTopBar;
    ImageView ivResult;
    TextView tvResult;
    Button btnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wxapi_activity_pay_result);
        conTopBar = findViewById(R.id.conTopBar);
        ivResult = findViewById(R.id.ivResult);
        tvResult = findViewById(R.id.tvResult);
        btnBack = findViewById(R.id.btnBack);

        conTopBar.setTitle(getString(R.string.wxapi_pay_result_title));
        conTopBar.setOnCloseButtonClick(() -> finish());
        btnBack.setOnClickListener(v -> finish());

        // Anything but a success key, including a missing extra, shows the failure.
        String payResult = getIntent().getStringExtra("payResult");
        boolean succeed = TextUtils.equals(payResult, EventBusKey.WXPAY_SUCCEED)
                || TextUtils.equals(payResult, EventBusKey.ALIPAY_SUCCEED);
        if (succeed) {
            ivResult.setImageResource(R.mipmap.ic_success);
            tvResult.setText(getString(R.string.pay_success));
        } else {
            ivResult.setImageResource(R.mipmap.ic_fail);
            tvResult.setText(getString(R.string.pay_fail));
        }
    }
}
