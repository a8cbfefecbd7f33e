/*
 * Shows one scanned device's model, serial, expiry date and optional HTML description, and lets
 * the user bind it when its status allows. The device data and scan text come from the "bundle"
 * extra of the launching intent. The bind button sends the stored scan text to the view model, and
 * the outcome comes back as an EventBus message handled on the main thread. Registration with
 * EventBus in onCreate is paired with unregistration in onDestroy. Both the title-bar back action
 * and the hardware back key ask for confirmation before leaving.
 */
package com.torritia.support.module.business.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.eventbus.EventBusKey;
import com.torritia.common.eventbus.MessageEvent;
import com.torritia.common.ui.dialog.ImmersiveTwoButtonDialog;
import com.torritia.common.ui.dialog.ShowTextDialog;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.common.utils.TimeUtil;
import com.torritia.support.R;
import com.torritia.support.base.BaseActivity;
import com.torritia.support.databinding.ActivityDeviceInfoBinding;
import com.torritia.support.module.account.repository.UserInfoRepository;
import com.torritia.support.module.business.model.DeviceInfo;
import com.torritia.support.module.business.viewmodel.BusinessViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoActivity extends BaseActivity {
    ActivityDeviceInfoBinding binding;
    BusinessViewModel businessViewModel;
    TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();
    /**
     * Raw scanned text kept from the bundle so the bind click can send it later; it stays null
     * when no bundle was passed.
     */
    String scanText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any bind request can be sent, so the success or failure message cannot
        // arrive before this screen listens.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_info);
        businessViewModel = new ViewModelProvider(this).get(BusinessViewModel.class);
        // Hands the title-bar proxy and view model to the layout; setTitle must come after the
        // view model is created because it writes into businessViewModel.
        binding.setVariable(26, titleBarClickProxy);
        binding.setVariable(2, businessViewModel);
        setTitle();

        // Everything in this block depends on the extra; without it no device fields are filled
        // and the bind button keeps the visibility the layout gives it.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            // Falls back to an empty string when the key is missing.
            scanText = bundle.getString("scanText", "");
            DeviceInfo deviceInfo = (DeviceInfo) bundle.getSerializable("deviceInfo");
            binding.tvProduct.setText(deviceInfo.getModel());
            binding.tvSerial.setText(deviceInfo.getSn());
            // The expiry is held as a timestamp and turned into display text by TimeUtil.
            binding.tvExpirationtime.setText(TimeUtil.timeStamp2Date(deviceInfo.getExpiryTime(), ""));

            // The web view is only set up when there is description HTML; INVISIBLE, unlike GONE,
            // keeps its space in the layout.
            if (!TextUtils.isEmpty(deviceInfo.getDescription())) {
                binding.webview.setVisibility(View.VISIBLE);
                WebSettings webSettings = binding.webview.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setSupportZoom(false);
                binding.webview.setWebViewClient(new WebViewClient());
                binding.webview.setWebChromeClient(new WebChromeClient());

                // The description is loaded as inline HTML, with empty strings for the base URL
                // and history URL.
                binding.webview.loadDataWithBaseURL("", deviceInfo.getDescription(), "text/html", "utf-8", "");
            } else {
                binding.webview.setVisibility(View.INVISIBLE);
            }
            // Status 0 shows the bind button, status 1 hides it and shows the expiry tip, and any
            // other status just hides it.
            if (deviceInfo.getStatus() == 0)
                binding.btnBindDevice.setVisibility(View.VISIBLE);
            else if (deviceInfo.getStatus() == 1) {
                ToastUtils.show(R.string.members_expire_tips);
                binding.btnBindDevice.setVisibility(View.GONE);
            } else
                binding.btnBindDevice.setVisibility(View.GONE);
        }

        // Repeat taps are filtered; the loading dialog opened here is only closed in event() when
        // a bind result arrives.
        binding.btnBindDevice.setOnClickListener(v -> {
            if (DoubleClickUtil.getInstance().enableClick()) {
                showLoadingDialog("");
                businessViewModel.bindDevice(scanText);
            }
        });


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event) {
        // A null event is ignored.
        if (event == null) return;

        if (TextUtils.equals(event.getMessage(), EventBusKey.ON_BIND_DEVICE_SUCCEED)) {
            // On success the loading dialog is closed and a tip dialog is shown; the screen only
            // finishes when that dialog is dismissed, and fresh account info is requested from
            // UserInfoRepository meanwhile.
            disMissDialog();
            ShowTextDialog dialog = new ShowTextDialog(mContext, getString(R.string.tips_title),
                    mContext.getString(R.string.band_succeed));
            dialog.setOnDismissListener(dialog12 -> {
                finish();
            });
            dialog.show();
            UserInfoRepository.getInstance().getAccountInfo();

        } else if (TextUtils.equals(event.getMessage(), EventBusKey.ON_BIND_DEVICE_FAIL)) {
            // On failure the loading dialog is closed and the screen leaves at once, with no
            // message shown here.
            disMissDialog();
            finish();
        }
    }

    private void setTitle() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.setTitle(getString(R.string.device_details));
        businessViewModel.titleBarBean.setValue(titleBarBean);
        titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                if (DoubleClickUtil.getInstance().enableClick()) {
                    // Title-bar back: the cancel listener finishes the screen, while the OK
                    // listener only closes the dialog so the user stays.
                    ImmersiveTwoButtonDialog dialog = new ImmersiveTwoButtonDialog(mContext, getString(R.string.tips_title),
                            mContext.getString(R.string.exit_bind_device), mContext.getString(R.string.continue_binding),
                            mContext.getString(R.string.confirm_exit));
                    dialog.setCancelClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    dialog.setOkClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }

            @Override
            public void expand() {
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Hardware back shows the same dialog as the title bar, but with no double-tap guard.
            ImmersiveTwoButtonDialog dialog = new ImmersiveTwoButtonDialog(mContext, getString(R.string.tips_title),
                    mContext.getString(R.string.exit_bind_device), mContext.getString(R.string.continue_binding),
                    mContext.getString(R.string.confirm_exit));
            dialog.setCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            dialog.setOkClickListener(v -> {
                dialog.dismiss();
            });
            dialog.show();
            // Returning true consumes the back key, so the default handling that would close the
            // activity does not run.
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

}
