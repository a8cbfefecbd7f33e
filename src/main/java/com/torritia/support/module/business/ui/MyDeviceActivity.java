/*
 * Shows the signed-in user's bound devices and lets them add one by scanning a code. onCreate
 * wires the data-binding layout, the ViewModel, the list adapter and an explanation WebView, then
 * registers observers. A scan result from startActivityLauncher goes to
 * businessViewModel.getDeviceInfo. The deviceInfo response either routes to the device details
 * page or shows a status dialog. bindDeviceDataList switches between the empty view and the list,
 * and the app-wide account LiveData fills the header. scanText is shared state, written by the
 * scan callback and read by the deviceInfo observer.
 */
package com.torritia.support.module.business.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.network.DefaultResponseBody;
import com.torritia.common.ui.BarcodeScanningActivityKt;
import com.torritia.common.ui.dialog.ShowTextDialog;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.common.utils.LanguageUtils;
import com.torritia.common.utils.PhoneEmailFormatUtil;
import com.torritia.support.TorritiaApp;
import com.torritia.support.R;
import com.torritia.support.base.BaseActivity;
import com.torritia.support.databinding.BusinessActivityMyDeviceBinding;
import com.torritia.support.module.account.model.bean.Account;
import com.torritia.support.module.business.model.DeviceInfo;
import com.torritia.support.module.business.ui.adapter.MyDeviceListAdapter;
import com.torritia.support.module.business.viewmodel.BusinessViewModel;

public class MyDeviceActivity extends BaseActivity {

    /**
     * Set once in onCreate by DataBindingUtil.setContentView; every view access in the class goes
     * through it, so nothing may touch it before that call.
     */
    BusinessActivityMyDeviceBinding binding;

    /**
     * Handed to the layout as a binding variable; setTitle installs the listener that handles its
     * back and expand clicks.
     */
    TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();
    BusinessViewModel businessViewModel;

    MyDeviceListAdapter myDeviceListAdapter;

    /**
     * Registered in onCreate. Both add buttons launch the scanner through this one launcher, so
     * all scan results arrive in a single callback.
     */
    ActivityResultLauncher<Intent> startActivityLauncher;
    /**
     * Last non-empty scanned text. It is written before getDeviceInfo is called and read when the
     * details bundle is built, so the details page receives the same code that was queried.
     */
    String scanText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.business_activity_my_device);
        businessViewModel = new ViewModelProvider(this).get(BusinessViewModel.class);
        // The numeric ids must match the variable ids the layout declares, or the title bar and
        // ViewModel bindings stay empty.
        binding.setVariable(26, titleBarClickProxy);
        binding.setVariable(2, businessViewModel);

        // The adapter is built with the application context rather than the activity.
        myDeviceListAdapter = new MyDeviceListAdapter(getApplicationContext());
        binding.rvDevice.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDevice.setAdapter(myDeviceListAdapter);

        // Must run after businessViewModel is assigned, because setTitle publishes the title bean
        // into it.
        setTitle();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.setWebViewClient(new WebViewClient());
        // Any language code containing "zh" (for example "zh" or "zh-TW") loads the Chinese asset
        // page; every other code loads the English page.
        if (LanguageUtils.languageCode.contains("zh")) {
            binding.webView.loadUrl("file:///android_asset/device_bind_info.html");
        } else {
            binding.webView.loadUrl("file:///android_asset/device_bind_info_en.html");
        }

        // AndroidX requires launchers to be registered before the activity reaches STARTED, which
        // is why this happens in onCreate rather than in a click handler.
        startActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled scan, or an empty "text" extra, does nothing and opens no
                        // loading dialog, so nothing is left to dismiss.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            scanText = result.getData().getStringExtra("text");
                            if (!TextUtils.isEmpty(scanText)){
                                // The loading dialog opened here is closed by disMissDialog at the
                                // end of the deviceInfo observer.
                                showLoadingDialog("");
                                businessViewModel.getDeviceInfo(scanText);
                            }
                        }
                    }
                });

        // Status 0 opens the device details page. Statuses 8117 to 8120 each show a dialog with
        // the string resource of the same number. Any other non-zero status shows nothing. A null
        // body counts as a failed query.
        businessViewModel.deviceInfo.observe(this, new Observer<DefaultResponseBody<DeviceInfo>>() {
            @Override
            public void onChanged(DefaultResponseBody<DeviceInfo> deviceInfoDefaultResponseBody) {
                if (deviceInfoDefaultResponseBody != null){
                    if (deviceInfoDefaultResponseBody.getStatus() == 0){
                        DeviceInfo info = deviceInfoDefaultResponseBody.getData();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("deviceInfo", info);
                        bundle.putString("scanText", scanText);
                        // The target page receives a Bundle under the key "bundle", holding the
                        // keys "deviceInfo" and "scanText"; renaming either key breaks that page.
                        ARouter.getInstance().build("/app/devicedetails").withBundle("bundle", bundle).navigation();
                    }else if (deviceInfoDefaultResponseBody.getStatus() == 8117){
                        ShowTextDialog showTextDialog = new ShowTextDialog(mContext, getString(R.string.tips_title), getString(R.string.status_8117));
                        showTextDialog.show();
                    }else if (deviceInfoDefaultResponseBody.getStatus() == 8118){
                        ShowTextDialog showTextDialog = new ShowTextDialog(mContext, getString(R.string.tips_title), getString(R.string.status_8118));
                        showTextDialog.show();
                    }else if (deviceInfoDefaultResponseBody.getStatus() == 8119){
                        ShowTextDialog showTextDialog = new ShowTextDialog(mContext, getString(R.string.tips_title), getString(R.string.status_8119));
                        showTextDialog.show();
                    }else if (deviceInfoDefaultResponseBody.getStatus() == 8120){
                        ShowTextDialog showTextDialog = new ShowTextDialog(mContext, getString(R.string.tips_title), getString(R.string.status_8120));
                        showTextDialog.show();
                    }
                }else {
                    ToastUtils.show(getString(R.string.pin_query_fail));
                }
                // Runs on every outcome, including unhandled statuses, so the dialog from the scan
                // callback never stays open.
                disMissDialog();
            }
        });

        // A non-empty list shows the list container and hands the list to the adapter. A null or
        // empty list shows the empty view and leaves the adapter untouched. Either way it closes
        // the loading dialog opened in onResume.
        businessViewModel.bindDeviceDataList.observe(this, bindDeviceDataList -> {
            if (bindDeviceDataList != null && bindDeviceDataList.size() > 0){
                binding.llNotData.setVisibility(View.GONE);
                binding.conRvDevice.setVisibility(View.VISIBLE);
                myDeviceListAdapter.notifyList(bindDeviceDataList);
            }else {
                binding.llNotData.setVisibility(View.VISIBLE);
                binding.conRvDevice.setVisibility(View.GONE);
            }
            disMissDialog();
        });

        // Observes the application-level account LiveData. LiveData delivers its current value to
        // a new active observer, so the header fills as soon as the activity starts.
        TorritiaApp.getContext().getAppViewModel().account.observe(this, new Observer<Account>() {
            @Override
            public void onChanged(Account accountDefaultResponseBody) {
                if (accountDefaultResponseBody != null && accountDefaultResponseBody.getData() != null){
                    // Glide ties the request to this activity's lifecycle, crops the avatar to a
                    // circle and falls back to the launcher icon on error.
                    Glide.with(MyDeviceActivity.this)
                            .load(accountDefaultResponseBody.getData().getUserInfo().getAvatar())
                            .apply(RequestOptions.circleCropTransform())
                            .error(R.mipmap.ic_launcher)
                            .into(binding.ivHeadPic);
                    // Shows the nickname, or the username when the nickname is empty.
                    binding.tvName.setText(TextUtils.isEmpty(accountDefaultResponseBody.getData().getUserInfo().getNickname()) ? accountDefaultResponseBody.getData().getUsername() : accountDefaultResponseBody.getData().getUserInfo().getNickname());
                    // With CN, the masked phone is shown first and the email is the fallback.
                    // Otherwise the email comes first and the masked phone is the fallback. The
                    // phone always passes through PhoneEmailFormatUtil.privacy, while the email is
                    // shown as is.
                    if (LanguageUtils.isCN()) {
                        if (!TextUtils.isEmpty(accountDefaultResponseBody.getData().getPhoneNumber())) {
                            binding.tvPhone.setText(PhoneEmailFormatUtil.privacy(accountDefaultResponseBody.getData().getPhoneNumber()));
                        } else {
                            binding.tvPhone.setText(accountDefaultResponseBody.getData().getEmail());
                        }
                    } else {
                        if (!TextUtils.isEmpty(accountDefaultResponseBody.getData().getEmail())) {
                            binding.tvPhone.setText(accountDefaultResponseBody.getData().getEmail());
                        } else {
                            binding.tvPhone.setText(PhoneEmailFormatUtil.privacy(accountDefaultResponseBody.getData().getPhoneNumber()));
                        }
                    }

                }
            }
        });

        // Same action as btnBindDevice: opens the scanner, but only when DoubleClickUtil allows
        // the click, so fast repeated taps do not stack scanner screens.
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DoubleClickUtil.getInstance().enableClick()) {
                    Intent intent = new Intent(MyDeviceActivity.this, BarcodeScanningActivityKt.class);
                    startActivityLauncher.launch(intent);
                }
            }
        });

        binding.btnBindDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DoubleClickUtil.getInstance().enableClick()) {
                    Intent intent = new Intent(MyDeviceActivity.this, BarcodeScanningActivityKt.class);
                    startActivityLauncher.launch(intent);
                }
            }
        });

        // Slides the explanation panel down by its own height over 200 ms, then hides the panel
        // and its overlay.
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DoubleClickUtil.getInstance().enableClick()) {
                    // The Y offset runs from 0 to the panel height; with a height of 600 px, the
                    // panel moves 600 px down.
                    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, binding.conExplain.getHeight());
                    translateAnimation.setDuration(200);
                    binding.conExplain.startAnimation(translateAnimation);
                    // INVISIBLE rather than GONE keeps the panel's measured height, which expand
                    // reads for its slide-in distance.
                    binding.conExplain.setVisibility(View.INVISIBLE);
                    binding.flExplain.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    /**
     * Reloads the bound list each time the activity resumes, so returning from another screen
     * refreshes it. The list observer closes this loading dialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showLoadingDialog("");
        businessViewModel.getBindDeviceList();
    }

    /**
     * Publishes the title bean (icon plus my_device text). Back finishes the activity. Expand
     * shows the overlay and panel, then slides the panel up from its own height to 0 over 200 ms,
     * mirroring tvClose.
     */
    private void setTitle() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.setIconResId(R.mipmap.my_device_mark);
        titleBarBean.setTitle(getString(R.string.my_device));
        businessViewModel.titleBarBean.setValue(titleBarBean);

        titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void expand() {
                if (DoubleClickUtil.getInstance().enableClick()) {
                    binding.flExplain.setVisibility(View.VISIBLE);
                    binding.conExplain.setVisibility(View.VISIBLE);
                    // Depends on conExplain already having a laid-out height. If that height is 0,
                    // the animation has no distance and the panel simply appears.
                    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, binding.conExplain.getHeight(), 0);
                    translateAnimation.setDuration(200);
                    binding.conExplain.startAnimation(translateAnimation);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
