package com.torritia.support.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.torritia.common.eventbus.EventBusKey;
import com.torritia.common.eventbus.MessageEvent;
import com.torritia.common.utils.SharedPreferencesUtil;
import com.torritia.support.TorritiaApp;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页 (WeChat opens <package>.wxapi.WXEntryActivity with its responses)
 * No layout: it hands the intent to the app's IWXAPI, handles the answer and finishes.
 * An authorisation granted for a request whose state is "obd_wx_login" (LoginActivityCN) or
 * "obd_wx_bind" (UserInfoActivity) is saved in SharedPreferences under WXLOGIN_CODE or
 * WXBIND_CODE, and a MessageEvent with that same key is posted; the screen reads the code back
 * from SharedPreferences when the event arrives. Cancelled or denied requests post nothing.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String STATE_LOGIN = "obd_wx_login";
    private static final String STATE_BIND = "obd_wx_bind";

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
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
            String key = null;
            if (TextUtils.equals(authResp.state, STATE_LOGIN)) {
                key = EventBusKey.WXLOGIN_CODE;
            } else if (TextUtils.equals(authResp.state, STATE_BIND)) {
                key = EventBusKey.WXBIND_CODE;
            }
            if (key != null) {
                // Saved before posting: the subscribers read the code in their event handler.
                SharedPreferencesUtil.getInstance(this).saveStringValue(key, authResp.code);
                EventBus.getDefault().post(new MessageEvent(key));
            }
        }
        finish();
    }
}
