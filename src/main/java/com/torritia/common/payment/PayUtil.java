/*
 * Sends a PayBean to the WeChat or Alipay SDK according to its pay-way code. pay picks the branch.
 * The WeChat branch builds a PayReq from the bean's fields, sends it through the WeChat API, and
 * shows a toast if the send is refused. The Alipay branch runs the blocking PayTask on a new
 * thread and reports the outcome through EventBus events or a toast. One instance keeps the
 * context from the first getInstance call.
 */
package com.torritia.common.payment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.hjq.toast.ToastUtils;
import com.torritia.common.R;
import com.torritia.common.eventbus.EventBusKey;
import com.torritia.common.eventbus.MessageEvent;
import com.torritia.common.utils.ObdLog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class PayUtil {
    private static volatile PayUtil instance;
    /**
     * Set only by the first getInstance call, and later contexts are ignored. appAliPay casts it
     * to Activity, so that first context must be an Activity for Alipay payments.
     */
    Context context;

    private PayUtil(Context context) {
        this.context = context;
    }

    public static PayUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (PayUtil.class) {
                if (instance == null) {
                    instance = new PayUtil(context);
                }
            }
        }
        return instance;
    }

    /**
     * A null bean, or a pay-way other than 13 or 23, does nothing.
     */
    public void pay(PayBean payBean) {
        if (payBean != null) {
            switch (payBean.getPayWay()) {
                case 13:
                    appWxPay(payBean);
                    break;
                case 23:
                    appAliPay(payBean);
                    break;
            }
        }
    }

    private void appWxPay(PayBean data) {
        try {
            IWXAPI api;

            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), data.getAppid(), true);

            PayReq payReq = new PayReq();
            payReq.appId = data.getAppid();
            payReq.partnerId = data.getPartnerid();
            payReq.prepayId = data.getPrepayid();
            // A fixed package value sent with every WeChat pay request rather than taken from the
            // bean.
            payReq.packageValue = "Sign=WXPay";
            payReq.nonceStr = data.getNoncestr();
            payReq.timeStamp = data.getTimestamp();
            payReq.sign = data.getSign();
            api.registerApp(data.getAppid());
            // A false result from sendReq shows the wx_not_installed string; an exception thrown
            // anywhere in this method is only logged.
            boolean status = api.sendReq(payReq);
            if (!status) {
                ToastUtils.show(context.getApplicationContext().getResources().getString(R.string.wx_not_installed));
            }
        } catch (Exception e) {
            ObdLog.e("微信支付失败：" + e.getMessage());
        }
    }

    public void appAliPay(PayBean data) {
        String payInfo = data.getPayUrl();
        // PayTask.pay blocks until the Alipay flow ends, which is why it runs on its own thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask((Activity) context);
            String result = alipay.pay(payInfo, true);

            PayResult payResult = new PayResult(result);

            String resultInfo = payResult.getResultStatus();

            // Status 9000 posts ALIPAY_SUCCEED. An empty status only shows a toast and posts no
            // event. Any other status posts ALIPAY_FAIL.
            if (TextUtils.equals(resultInfo, "9000")) {
                EventBus.getDefault().post(new MessageEvent(EventBusKey.ALIPAY_SUCCEED));
            } else if (TextUtils.equals(resultInfo, "")) {
                ToastUtils.show(context.getApplicationContext().getResources().getString(R.string.pay_results_being_confirmed));
            } else {
                EventBus.getDefault().post(new MessageEvent(EventBusKey.ALIPAY_FAIL));
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
