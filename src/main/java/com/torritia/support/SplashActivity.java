/*
 * Shows a splash screen with a skip countdown, then routes to "/app/main" and finishes. On first
 * launch, while the "first" preference is still true, a consent panel with tappable terms and
 * privacy links is shown instead, and the countdown waits until the user accepts. Cancelling the
 * panel just finishes the activity. The countdown runs on a Handler: onResume or the accept button
 * posts SplashRunnable one second out, each run decrements jumpTime and reposts until it reaches
 * zero, and onStop removes any pending tick. A network callback registered in onCreate and
 * unregistered in onDestroy pushes connectivity state into the application's shared view model.
 */
package com.torritia.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.torritia.common.network.NetWorkUtils;
import com.torritia.common.ui.StatusBarUtil;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.common.utils.LanguageUtils;
import com.torritia.common.utils.SharedPreferencesUtil;
import com.qiyukf.unicorn.api.Unicorn;

public class SplashActivity extends AppCompatActivity {
    SplashHandler handler;
    SplashRunnable splashRunnable;
    TextView jumpText;
    /**
     * True while consent is still pending; it decides whether onResume starts the countdown or
     * leaves that to the accept button.
     */
    private boolean isFist;
    private SharedPreferencesUtil preferencesUtil;
    /**
     * Seconds left on the skip label; from 3, the label shows 3, then 2 after one second, then 1,
     * and the third tick reaches 0 and navigates, so the jump comes about three seconds after the
     * countdown starts.
     */
    int jumpTime = 3;
    /**
     * postValue is used because it may be called from any thread, so these callbacks can update
     * the LiveData wherever the system delivers them.
     */
    private ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            // Each capability change is re-evaluated through NetWorkUtils, and a toast is shown
            // when the network is judged unusable.
            boolean net = NetWorkUtils.isEnableToNetwork(getApplicationContext(), networkCapabilities);
            TorritiaApp.getContext().getAppViewModel().isNetworkEnable.postValue(net);
            if (!net) {
                ToastUtils.show(getString(R.string.no_network));
            }
        }

        @Override
        public void onAvailable(@NonNull Network network) {
            super.onAvailable(network);
            TorritiaApp.getContext().getAppViewModel().isNetworkEnable.postValue(true);
        }

        @Override
        public void onLost(@NonNull Network network) {
            super.onLost(network);
            TorritiaApp.getContext().getAppViewModel().isNetworkEnable.postValue(false);
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // On API 24 and above, the base context is wrapped with the stored "language" choice,
        // where -1 means none saved; older versions keep the plain context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(LanguageUtils.changeLanguage(newBase, SharedPreferencesUtil.getInstance(newBase).getInt("language", -1)));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentAndLight(this);
        StatusBarUtil.setStatusBarLightMode(this, false);
        setContentView(R.layout.account_activity_splash);
        jumpText = findViewById(R.id.splashSkip);
        // Registered with the application context and paired with the unregister call in
        // onDestroy.
        NetWorkUtils.registerNetworkCallback(getApplicationContext(), networkCallback);
        Unicorn.initSdk();
        preferencesUtil = SharedPreferencesUtil.getInstance(this);
        isFist = preferencesUtil.getBoolean("first", true);
        initView();
        // Skipping zeroes the counter and removes the pending tick so the countdown cannot start a
        // second navigation. handler is created in onResume, which runs before any tap can arrive.
        jumpText.setOnClickListener(v -> {
            jumpTime = 0;
            handler.removeCallbacks(splashRunnable);
            ARouter.getInstance().build("/app/main").navigation();
            finish();
        });
    }

    private void initView() {
        // The consent panel is only wired up on first launch; later launches go straight to the
        // countdown from onResume.
        if (isFist) {
            findViewById(R.id.rl).setVisibility(View.VISIBLE);
            setTipsText();
            findViewById(R.id.tvOk).setOnClickListener(v -> {
                // The preference is written before the double-click check, so even a throttled tap
                // records acceptance.
                preferencesUtil.putBoolean("first", false);
                if (!DoubleClickUtil.getInstance().enableClick()) {
                    return;
                }
                isFist = false;
                jumpTime = 3;
                // Starts the countdown that onResume skipped because consent was still pending.
                handler.postDelayed(splashRunnable, 1000);
                jumpText.setText(getResources().getString(R.string.skip) + " " + jumpTime);
                findViewById(R.id.rl).setVisibility(View.GONE);
            });
            // Cancelling leaves "first" unchanged, so the panel appears again on the next launch.
            findViewById(R.id.tvCancel).setOnClickListener(v -> finish());
        }
    }

    /**
     * Builds the consent text as top + terms + "and" + privacy + bottom, finds each link title
     * with indexOf, and covers it with a ClickableSpan from start to start + length.
     */
    private void setTipsText() {
        String TOS = getString(R.string.xycd_tos);
        String Privacy_Policy = getString(R.string.xycd_privacy_policy);
        String text = getString(R.string.welcome_tips_top) + TOS + getString(R.string.and) + Privacy_Policy + getString(R.string.welcome_tips_bottom);
        int store_xieyi_start = (text.indexOf(TOS));
        int store_yinsi_start = text.indexOf(Privacy_Policy);
        SpannableString ss_box = new SpannableString(text);
        ClickableSpan yonghuxieyiClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!DoubleClickUtil.getInstance().enableClick()) {
                    return;
                }
                // Opens the FAQ detail screen with tag 0 for the terms; the privacy span below
                // uses tag 1.
                ARouter.getInstance().build("/app/faqdetail").withInt("tag", 0)
                        .navigation(SplashActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Link styling: no underline and the indicator colour in place of the default link
                // look.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.indicator_on));
            }
        };
        ss_box.setSpan(yonghuxieyiClick, store_xieyi_start, store_xieyi_start + (TOS.length()), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!DoubleClickUtil.getInstance().enableClick()) {
                    return;
                }
                ARouter.getInstance().build("/app/faqdetail").withInt("tag", 1)
                        .navigation(SplashActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.indicator_on));
            }
        };
        ss_box.setSpan(clickableSpan, store_yinsi_start, store_yinsi_start + (Privacy_Policy.length()), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvContent = findViewById(R.id.tvContent);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(ss_box);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Created lazily so repeated resumes reuse one handler and one runnable, which keeps
        // removeCallbacks matching what was posted.
        if (handler == null)
            handler = new SplashHandler();
        if (splashRunnable == null)
            splashRunnable = new SplashRunnable();
        // Each resume restarts from 3, because onStop already removed any pending tick.
        if (!isFist) {
            jumpTime = 3;
            handler.postDelayed(splashRunnable, 1000);
            jumpText.setText(getResources().getString(R.string.skip) + " " + jumpTime);
        }
    }

    class SplashRunnable implements Runnable {

        @Override
        public void run() {
            jumpTime--;
            if (jumpTime <= 0) {
                // Clears any remaining post before leaving, so no extra tick fires after
                // navigation.
                handler.removeCallbacks(splashRunnable);
                jumpToMain();
            } else {
                jumpText.setText(getResources().getString(R.string.skip) + " " + jumpTime);
                handler.postDelayed(splashRunnable, 1000);
            }
        }
    }

    /**
     * A plain Handler subclass with no overrides; the no-arg constructor binds it to the looper of
     * the thread that creates it, here the main thread in onResume.
     */
    class SplashHandler extends Handler {

    }

    private void jumpToMain() {
        ARouter.getInstance().build("/app/main").navigation();
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the countdown while the activity is not visible, so it cannot navigate from the
        // background; onResume starts it again.
        if (handler != null) {
            handler.removeCallbacks(splashRunnable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered here to pair with the registration in onCreate; the field is cleared
        // afterwards.
        NetWorkUtils.unRegisterNetworkCallback(getApplicationContext(), networkCallback);
        networkCallback = null;
    }
}
