/*
 * Shows the language list and switches the app language. The saved language type is read from
 * shared preferences and handed to the view model to build the list. Clicking a different row
 * moves the check mark, saves and applies the new type, then restarts the UI. On API 24 and later
 * that means finishing the activity and routing to the main page; older releases schedule a
 * relaunch through AlarmManager and exit the process. onViewCreated runs initTitle, initData and
 * initView in that order.
 */
package com.torritia.support.module.main.ui.page;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.common.utils.LanguageUtils;
import com.torritia.common.utils.ObdLog;
import com.torritia.common.utils.SharedPreferencesUtil;
import com.torritia.support.R;
import com.torritia.support.base.BaseActivity;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.MainFragmentLanguageBinding;
import com.torritia.support.module.main.data.bean.LanguageBean;
import com.torritia.support.module.main.ui.adapter.LanguageRecyclerAdapter;
import com.torritia.support.module.main.viewmodel.LanguageFragmentVM;

import java.util.List;

public class LanguageFragment extends BaseFragment {
    private LanguageFragmentVM mViewModel;

    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(LanguageFragmentVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.main_fragment_language, 34, mViewModel);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initTitle();
        initData();
        initView();
    }

    private void initData() {
        // -1 is returned when no language was ever saved; the view model's initData decides how to
        // mark the list in that case.
        int languageType = SharedPreferencesUtil.getInstance(getContext()).getInt("language", -1);
        mViewModel.initData(languageType);
    }

    private void initView() {
        RecyclerView recyclerView = ((MainFragmentLanguageBinding) getBinding()).rcvLanguage;
        // The listener is attached inside post so the adapter bound by the layout can be read; if
        // it is still null, rows get no click handling.
        recyclerView.post(() -> {
            LanguageRecyclerAdapter adapter = (LanguageRecyclerAdapter) recyclerView.getAdapter();
            if (adapter != null) {
                adapter.setOnItemClickListener((bean, position) -> {
                    // Clicks rejected by DoubleClickUtil are dropped, so a fast double tap can't
                    // start the switch and restart twice.
                    if (!DoubleClickUtil.getInstance().enableClick()) {
                        return;
                    }
                    List<LanguageBean> list = mViewModel.listLanguage.getValue();
                    // Scans for the checked row; if several were checked, the last one found wins.
                    int currentIndex = -1;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isChecked()) {
                            currentIndex = i;
                        }
                    }

                    // Tapping the language that is already selected changes nothing and triggers
                    // no restart.
                    if (position != currentIndex) {
                        list.get(currentIndex).setChecked(false);
                        list.get(position).setChecked(true);
                        mViewModel.listLanguage.postValue(list);
                        // Saving and applying before the restart means the relaunched screens read
                        // the new type.
                        setLanguage(bean);
                        // API 24 and later finish this activity and open /app/main through
                        // ARouter; older releases restart the whole process through restartApp.
                        if (Build.VERSION.SDK_INT >= 24) {
                            getActivity().finish();
                            ARouter.getInstance().build("/app/main").navigation();
                        } else {
                            restartApp(recyclerView);
                        }
                    }
                });
            }
        });

    }

    private void initTitle() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.setTitle(getString(R.string.language));
        titleBarBean.setIconResId(0);
        titleBarBean.setExpand_name("");
        mViewModel.titleBarBean.setValue(titleBarBean);
        TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();
        titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                nav().navigateUp();
            }

            @Override
            public void expand() {
            }
        });
        getBinding().setVariable(26, titleBarClickProxy);
    }

    private void setLanguage(LanguageBean bean) {
        // Stored under the same "language" key that initData reads, so the choice survives later
        // launches.
        int LanguageType = bean.getType();
        SharedPreferencesUtil.getInstance(getContext()).putInt("language", LanguageType);
        LanguageUtils.changeLanguage(getContext(), LanguageType);
        ObdLog.e(TAG, "LanguageType:" + LanguageType + " LanguageCode:" + LanguageUtils.languageCode);
    }

    /**
     * Schedules the launcher activity through an RTC alarm at the current time, shows a loading
     * dialog, then ends the process after 4000 ms. Because the alarm is held by the system and not
     * by this process, the app is launched again after the exit.
     */
    private void restartApp(View v) {
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(getContext().getPackageName());
        // NEW_TASK is added because the intent is started from the pending intent and not from
        // inside an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_IMMUTABLE means whoever fires the pending intent can't change
        // the wrapped intent.
        PendingIntent restartIntent = PendingIntent.getActivity(getContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager setAlarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
        if (setAlarmManager != null) {
            setAlarmManager.set(AlarmManager.RTC, System.currentTimeMillis(), restartIntent);
        }
        ((BaseActivity)getActivity()).showLoadingDialog("");
        v.postDelayed(() -> {
            System.exit(0);
        }, 4000);
    }
}
