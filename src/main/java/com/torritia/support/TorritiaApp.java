/*
 * Application that keeps a static reference to itself, applies the stored language, and starts
 * crash reporting, toasts, the WeChat API, routing, the customer-service tools and the web kernel
 * at startup. It is also a ViewModelStoreOwner, so one AppViewModel lives as long as the process
 * and can be shared by screens, as SplashActivity does with network state. getContext returns null
 * until onCreate has run.
 */
package com.torritia.support;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.torritia.common.network.localMsg.NetworkPrintLog;
import com.torritia.common.utils.LanguageUtils;
import com.torritia.common.utils.ObdLog;
import com.torritia.common.utils.ResourceUtil;
import com.torritia.common.utils.SharedPreferencesUtil;
import com.torritia.common.utils.TokenManager;
import com.torritia.support.module.unicorn.UnicornTools;
import com.torritia.support.util.X5InitUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class TorritiaApp extends Application implements ViewModelStoreOwner {
    /**
     * Set at the start of onCreate, so it is available to every initializer that follows.
     */
    private static TorritiaApp mContext;
    public IWXAPI api;
    private AppViewModel appViewModel;
    /**
     * Owned by the application, so view models taken from it survive any single activity.
     */
    private ViewModelStore mAppViewModelStore;

    @Override
    protected void attachBaseContext(Context base) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(LanguageUtils.changeLanguage(base, SharedPreferencesUtil.getInstance(base).getInt("language", -1)));
        } else {
            super.attachBaseContext(base);
        }
    }

    public static TorritiaApp getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        changeLanguage();
        mAppViewModelStore = new ViewModelStore();
        String packageName = mContext.getPackageName();
        // The process name is read from /proc so crash uploads can be limited to the main process.
        String processName = getProcessName(android.os.Process.myPid());
        ObdLog.e( "Application", "processName:" + processName);
        // 设置是否为上报进程
        boolean isInPut = processName.equals(packageName);
        // bugly组件初始化
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(mContext);
        // Upload is enabled only when the process name equals the package name, which is the
        // default main process.
        strategy.setUploadProcess(isInPut);
        CrashReport.initCrashReport(mContext, "YOUR_BUGLY_APP_ID", false, strategy);
        CrashReport.putUserData(this, "SN", "app user");
        ToastUtils.init(this);
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        ResourceUtil.init(this);
        TokenManager.getInstance(mContext);
        ARouter.init(this);
        UnicornTools.getInstance(this);
        NetworkPrintLog.getInstance().cleanCancelLog(this);
        X5InitUtil x5InitUtil = new X5InitUtil();
        x5InitUtil.initX5(this);
    }

    /**
     * Repeats part of the onCreate setup: a new WeChat API instance, resources and routing.
     */
    public void initSDK() {
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        ResourceUtil.init(this);
        ARouter.init(this);
    }

    /**
     * Only below API 24, where attachBaseContext leaves the context unwrapped, so the locale has
     * to be applied here instead.
     */
    private void changeLanguage() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            LanguageUtils.changeLanguage(this, SharedPreferencesUtil.getInstance(this).getInt("language", -1));
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the stored language, since a configuration change can reset the locale on
        // older versions.
        changeLanguage();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ARouter.getInstance().destroy();
    }

    /**
     * Created lazily through this application's own store, so every caller gets the same instance.
     */
    public AppViewModel getAppViewModel() {
        if (appViewModel == null) {
            appViewModel = new ViewModelProvider(this).get(AppViewModel.class);
        }
        return appViewModel;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mAppViewModelStore;
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline; trim strips the trailing NUL separators because
     * it removes every character up to U+0020. If opening or reading fails, the empty string is
     * returned.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        String processName = "";
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String line = reader.readLine();
            if(!TextUtils.isEmpty(line)){
                line = line.trim();
            }
            processName = line;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return processName;
    }
}
