package com.torritia.support.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.torritia.common.eventbus.EventBusKey;
import com.torritia.common.eventbus.MessageEvent;
import com.torritia.support.TorritiaApp;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调页 (WeChat Pay opens <package>.wxapi.WXPayEntryActivity with the result of the
 * PayReq sent by PayUtil)
 * No layout: a pay response posts WXPAY_SUCCEED when errCode is ERR_OK and WXPAY_FAIL otherwise
 * (error or cancelled by the user); OrderActivity then opens the result screen. It finishes
 * right after.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleWxIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleWxIntent();
    }

    /**
     * handleIntent calls onReq or onResp synchronously; an intent that is not from WeChat calls
     * neither, so the activity finishes here in that case.
     */
    private void handleWxIntent() {
        boolean handled = false;
        try {
            handled = TorritiaApp.getContext().api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!handled) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new MessageEvent(EventBusKey.WXPAY_SUCCEED));
            } else {
                EventBus.getDefault().post(new MessageEvent(EventBusKey.WXPAY_FAIL));
            }
        }
        finish();
    }
}
