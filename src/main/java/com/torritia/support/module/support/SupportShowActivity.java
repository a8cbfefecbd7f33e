/*
 * Shows one support page chosen by the launch extras and lets the user rotate the screen by hand
 * when system auto-rotation is off. An orientation listener, enabled only while the activity is
 * resumed, classifies the device tilt as -1, 0 or 1 and stores it as screenOrientation. If that
 * differs from the last applied orientation, a rotation icon appears; tapping it maps the tilt to
 * a requested orientation that depends on whether the device is a phone or a tablet. The title is
 * hidden in landscape and restored in portrait, and load events drive a loading dialog.
 */
package com.torritia.support.module.support;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.view.OrientationEventListener;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;

import com.hjq.toast.ToastUtils;
import com.torritia.common.custom.listener.OnLoadListener;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.utils.ScreenUtil;
import com.torritia.support.R;
import com.torritia.support.base.BaseDataBindingActivity;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.SupportActivitySupportShowBinding;
import com.torritia.support.module.support.viewmodel.SupportShowActivityVM;

public class SupportShowActivity extends BaseDataBindingActivity {
    /**
     * Device type values stored in the view model's deviceType and checked by rotation() to pick
     * the orientation mapping.
     */
    public static final int DEVICE_TYPE_PHONE = 1; //手机
    public static final int DEVICE_TYPE_TABLET = 2; //平板
    
    
    private Bundle bundle;
    
    private SupportShowActivityVM mViewModel;
    private SupportActivitySupportShowBinding dataBinding;
    
    
    @Override
    protected void initViewModel() {
        mViewModel = getActivityScopeViewModel(SupportShowActivityVM.class);
    }
    
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.support_activity_support_show, 57, mViewModel)
                .addBindingParam(4, mViewModel.titleBarClickProxy)
                .addBindingParam(3, new ClickProxy());
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = (SupportActivitySupportShowBinding) getBinding();
        // A new detector for each activity instance, kept in the view model; it must exist before
        // onResume enables it.
        mViewModel.myOrientationDetector = new MyOrientationDetector(this);
        
        bundle = getIntent().getExtras();

        initTitleBar();
        // setupNavigation reads the type from the extras stored just above, so that assignment
        // must come first.
        setupNavigation();

        setListener();

        // deviceType is set here, after the first title bar pass, and is read only when the user
        // taps the rotation icon.
        initType();
        
    }
    
    private void initType() {
        if (ScreenUtil.isTabletDevice(this)) {
            mViewModel.deviceType = DEVICE_TYPE_TABLET;
        } else {
            mViewModel.deviceType = DEVICE_TYPE_PHONE;
        }
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-apply the landscape/portrait title rule for the new configuration.
        initTitleBar();
    }
    
    /**
     * Example: in portrait with title "A", turning to landscape copies "A" into titleStr and
     * clears the bean's title; back in portrait the bean gets "A" again from titleStr. A null
     * title in landscape leaves the saved titleStr as it was.
     */
    private void initTitleBar() {
        int screenState = getResources().getConfiguration().orientation;
        if (mViewModel.titleBarBean.getValue() == null) {
            TitleBarBean bean = new TitleBarBean();
            mViewModel.titleBarBean.setValue(bean);
        }

        TitleBarBean titleBarBean = mViewModel.titleBarBean.getValue();
        
        if (screenState == Configuration.ORIENTATION_LANDSCAPE) {
            if (titleBarBean.getTitle() != null) {
                mViewModel.titleStr = titleBarBean.getTitle();
            }
            titleBarBean.setTitle(null);
        } else {
            titleBarBean.setTitle(mViewModel.titleStr);
        }
        
        // Setting the same bean again notifies observers of the changed title.
        mViewModel.titleBarBean.setValue(titleBarBean);
    }
    
    private void setupNavigation() {
        NavController navController = Navigation.findNavController(this, R.id.support_show_fragment_host);
        NavInflater navInflater = navController.getNavInflater();
        NavGraph navGraph = navInflater.inflate(R.navigation.nav_support_show);
        // Type 3 starts at the fault page and type 4 at the circuit page; any other value,
        // including a missing key read as 0, keeps the graph's own start destination.
        int type = bundle.getInt("type");
        
        if (type == 3) {
            navGraph.setStartDestination(R.id.faultFragment);
        } else if (type == 4) {
            navGraph.setStartDestination(R.id.circuitFragment);
        }
        
        // The extras are passed on as the start destination's arguments.
        navController.setGraph(navGraph, bundle);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Listening only between resume and pause keeps sensor updates from reaching a paused
        // activity.
        mViewModel.myOrientationDetector.enable();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        mViewModel.myOrientationDetector.disable();
    }
    
    public class MyOrientationDetector extends OrientationEventListener {
        public MyOrientationDetector(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int rotation) {
            // 0: upright, 1: turned right, -1: turned left
            if ((rotation <= 320) && (rotation >= 40)) {
                if ((rotation > 60) && (rotation < 120)) {
                    changeScreenOrientation(1);
                } else if ((rotation > 240) && (rotation < 300)) {
                    changeScreenOrientation(-1);
                } else {
                    dataBinding.ivRotation.setVisibility(View.GONE);
                }
            } else {
                changeScreenOrientation(0);
            }
        }
    }
    
    public class ClickProxy {
        public void rotationClick() {
            // Rotate only when the sensed position differs from the one last applied.
            if (mViewModel.screenOrientation != mViewModel.orientation) {
                rotation();
            }
        }
    }
    
    private void setListener() {
        mViewModel.setLoadListener(onLoadListener);
    }
    
    private void rotation() {
        // On a phone, 0 requests portrait, -1 landscape and 1 reverse landscape; on a tablet, 0
        // requests landscape, 1 portrait and -1 reverse portrait. Values outside -1 to 1 request
        // nothing.
        if (mViewModel.deviceType == DEVICE_TYPE_PHONE) {
            switch (mViewModel.screenOrientation) {
                case -1:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                case 0:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
                case 1:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    break;
                default:
                    break;
            }
            
        } else {
            switch (mViewModel.screenOrientation) {
                case -1:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                    break;
                case 0:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                case 1:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
                default:
                    break;
            }
        }
        
        // Record the applied position so later sensor updates at this tilt hide the icon instead
        // of showing it.
        mViewModel.orientation = mViewModel.screenOrientation;
        dataBinding.ivRotation.setVisibility(View.GONE);
        
    }
    
    private void changeScreenOrientation(int orientation) {
        // Stored on every call, whatever the auto-rotation setting.
        mViewModel.screenOrientation = orientation;
        
        try {
            // 判断系统屏幕旋转是否关闭
            int isAutoRotation = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
            // The icon is touched only when the auto-rotate setting is off (not 1): it is shown
            // when the sensed position differs from the applied one and hidden when they match.
            if (isAutoRotation != 1) {
                if (orientation != mViewModel.orientation) {
                    dataBinding.ivRotation.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.ivRotation.setVisibility(View.GONE);
                }
            }
            
        } catch (Settings.SettingNotFoundException e) {
            // If the setting cannot be read, the icon is left as it was.
            e.printStackTrace();
        }
    }
    
    @Override
    protected void onDestroy() {
        // Unregister the loading callbacks, which reference this activity, before teardown.
        mViewModel.removeListener(onLoadListener);
        super.onDestroy();
    }
    
    private OnLoadListener onLoadListener = new OnLoadListener() {
        @Override
        public void onLoadStart() {
            //处理开始加载的状态
            showLoadingDialog("正在加载");
        }
        
        @Override
        public void onLoadComplete() {
            //处理加载完成的状态
            disMissDialog();
        }
        
        @Override
        public void onTimeOut() {
            ToastUtils.show(getResources().getString(R.string.status_4008));
        }
        
        @Override
        public void onLoadError() {
        }
    };
}
