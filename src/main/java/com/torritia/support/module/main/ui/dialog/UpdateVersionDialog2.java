/*
 * Offers an app update described by an ApkBean in a full-screen, non-cancellable dialog fragment
 * built with data binding, and downloads through the shared DownloadUtil instead of
 * MainRepository. The constructor registers a listener on DownloadUtil that writes progress into
 * the update button and bar and, on success or failure, switches state through changeType.
 * Pressing update asks MainRepository for the package's Content-Length and compares it with the
 * local file: equal lengths install, and any other length downloads. Install and most resources go
 * through the application context from TorritiaApp rather than the fragment. The no-argument
 * constructor leaves apkBean null, so the dialog dismisses itself.
 */
package com.torritia.support.module.main.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.hjq.toast.ToastUtils;
import com.torritia.common.custom.listener.ObdDownloadListener;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.common.utils.ObdLog;
import com.torritia.support.TorritiaApp;
import com.torritia.support.R;
import com.torritia.support.databinding.MainDialogUpdateBinding;
import com.torritia.support.module.main.data.bean.ApkBean;
import com.torritia.support.module.main.data.repository.MainRepository;
import com.torritia.support.module.main.domain.utils.DownloadUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Locale;

import retrofit2.Response;

public class UpdateVersionDialog2 extends DialogFragment {
    private final String TAG = "UpdateVersionDialog";

    private static final int TYPE_NORMAL = 10;
    private static final int TYPE_DOWNLOAD = 11;
    private static final int TYPE_INSTALL = 12;
    private TextView btn_no;
    private TextView btn_yes;

    private ApkBean apkBean;
    //当前应用版本名称
    private String currentVersionName;

    private String url;
    //存放升级包路径
    private File apkFile;
    //正式升级包的路径
    private String UpgradePackagePath;
    private MainRepository mainRepository;

    private ProgressBar progress_bar;
    private DownloadUtil downloadUtil;

    private MainDialogUpdateBinding binding;

    /**
     * Used when the framework recreates the dialog (the device turned, the process restored). It
     * holds no version then and closes at once: MainFragment checks again and shows a new one.
     */
    public UpdateVersionDialog2() {
    }

    /**
     * DownloadUtil is set up here, before onCreateView, because initValue reads its download
     * directory.
     */
    public UpdateVersionDialog2(Context context, ApkBean apkBean, String currentVersionName) {
        this.apkBean = apkBean;
        this.currentVersionName = currentVersionName;
        mainRepository = MainRepository.getInstance();
        initDownUtil();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Dialog_style);
        if (apkBean == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // Returning before initValue matters: with the no-argument constructor downloadUtil is
        // also null.
        if (apkBean == null) {
            return null;
        }
        initValue();
        binding = DataBindingUtil.inflate(inflater, R.layout.main_dialog_update, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * DownloadUtil is a singleton built on the application context, and setDownloadListener
     * registers this dialog's listener on it.
     */
    private void initDownUtil() {
        downloadUtil = DownloadUtil.getInstance(TorritiaApp.getContext());
        downloadUtil.setDownloadListener(new ObdDownloadListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(long total, int current) {
                ObdLog.e(TAG, "onProgress: id " + total + " percent:" + current);
                // Example: current 42 shows "42%" on the button and sets the bar to 42.
                btn_yes.setText(current + "%");
                refreshProgress(current);
            }

            @Override
            public void onSuccess(long length, String path) {
                ObdLog.e(TAG, "download onSuccess");
                // changeType(TYPE_INSTALL) also launches the installer; the bar is then forced to
                // 100.
                changeType(TYPE_INSTALL);
                refreshProgress(100);
            }

            @Override
            public void onError(String errorMsg) {
                // The text comes from the application context, so this message does not depend on
                // the fragment still being attached.
                ToastUtils.show(TorritiaApp.getContext().getString(R.string.download_fail));
                changeType(TYPE_NORMAL);
            }
        });
    }

    private void initValue() {
        url = apkBean.getUrl();
        String end = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."));
        end += apkBean.getName() + "." + url.substring(url.lastIndexOf(".") + 1).toLowerCase(Locale.ENGLISH);
        // Same naming rule as the download's file name: last URL segment without its extension,
        // then the package name, then the lower-cased extension. Example: "app.Apk" with name
        // "3.0" gives "app3.0.apk", placed in DownloadUtil's apk directory.
        UpgradePackagePath = downloadUtil.getApkDownPath() + end;
    }

    @Override
    public void onStart() {
        super.onStart();
        initWindow();
    }

    private void initWindow() {
        // Not cancellable, so back and outside touches do nothing; set in onStart, once the dialog
        // window exists.
        getDialog().setCancelable(false);
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        //Dialog width
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //Dialog height
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setLayout(layoutParams.width, layoutParams.height);
    }

    private void initView() {
        TextView tv_title = binding.tvTitle;
        TextView tv_content_type = binding.tvContentType;
        TextView tv_content = binding.tvContent;
        btn_no = binding.btnNo;
        btn_yes = binding.btnYes;
        TextView tv_current_code = binding.tvCurrentCode;
        progress_bar = binding.progress;
        Resources resources = TorritiaApp.getContext().getResources();
        String title = resources.getString(R.string.update_fine_new) + apkBean.getName();
        String currentVersion = resources.getString(R.string.current_version) + "V" + currentVersionName;

        // Forced updates hide the no button, leaving no way to close the dialog from its own
        // views.
        if (apkBean.isForce()) {
            tv_content_type.setText(resources.getString(R.string.update_type_force));
            btn_no.setVisibility(View.GONE);
        } else {
            tv_content_type.setText(resources.getString(R.string.update_type_optional));
            btn_no.setVisibility(View.VISIBLE);
        }
        tv_title.setText(title);
        tv_content.setText(apkBean.getDescription());
        tv_current_code.setText(currentVersion);
        btn_no.setOnClickListener(v -> {
            if (!DoubleClickUtil.getInstance().enableClick()) {
                return;
            }
            // Closing does not stop DownloadUtil, which matches the download-in-background label
            // that changeType(TYPE_DOWNLOAD) gives this button.
            dismiss();
        });
        btn_yes.setOnClickListener(v -> checkSize());
    }

    private void openPlayStore(View v) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torritia.support"));
            intent.setPackage("com.android.vending");
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show(R.string.no_google_store);
        }
    }

    private void changeType(int type) {
        // Any exception, such as getString throwing once the fragment is detached, is printed
        // instead of reaching the network or download callback that called in.
        try {
            if (type == TYPE_DOWNLOAD) {
                // btn_yes is disabled but btn_no stays usable; the listener's onProgress then
                // replaces the "0%" text.
                btn_yes.setText("0%");
                btn_yes.setClickable(false);
                btn_no.setText(getString(R.string.download_background));
                download();
            } else if (type == TYPE_INSTALL) {
                btn_yes.setText(R.string.install_now);
                btn_yes.setOnClickListener(v -> install(UpgradePackagePath));
                btn_yes.setClickable(true);
                btn_no.setText(R.string.update_cancel);
                // Installs immediately, and the rebound button can reopen the installer later.
                install(UpgradePackagePath);
            } else if (type == TYPE_NORMAL) {
                // TYPE_NORMAL restores the update-now state so the size check can run again;
                // btn_no is not relabeled here.
                btn_yes.setText(R.string.update_now);
                btn_yes.setOnClickListener(v -> checkSize());
                btn_yes.setClickable(true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void checkSize() {
        apkFile = new File(UpgradePackagePath);
        if (!apkFile.getParentFile().exists()) {
            apkFile.getParentFile().mkdirs();//创建文件夹
        }
        // length() gives 0 for a missing file. Example: a Content-Length of 5242880 and a local
        // file of 5242880 bytes go to install, while a missing or partial file of any other length
        // is downloaded.
        final long tempFileLen = apkFile.length();
        Observer<Response<Void>> observer = new Observer<Response<Void>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Only btn_yes is disabled during the size request; btn_no can still close the
                // dialog.
                btn_yes.setClickable(false);
                btn_yes.setText("正在连接");
            }

            @Override
            public void onNext(Response<Void> response) {
                try {
                    if (response.isSuccessful()) {

                        String fileLenString = response.headers().get("Content-Length");
                        ObdLog.e(TAG, "升级包大小：" + fileLenString);
                        if (!TextUtils.isEmpty(fileLenString)) {
                            // A non-numeric header throws here and is only printed, so btn_yes
                            // stays disabled with the text onSubscribe set.
                            long fileLen = Long.parseLong(fileLenString);
                            if (tempFileLen == fileLen) {
                                //安装
                                changeType(TYPE_INSTALL);
                            } else {
                                //下载
                                changeType(TYPE_DOWNLOAD);
                            }
                        } else {
                            // Without Content-Length the sizes can't be compared, so the buttons
                            // reset for a retry.
                            changeType(TYPE_NORMAL);
                            ToastUtils.show(getString(R.string.status_other));
                        }
                    } else {
                        ObdLog.e(TAG, "获取升级包大小失败");
                        changeType(TYPE_NORMAL);
                        ToastUtils.show(getString(R.string.status_other));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {

                changeType(TYPE_NORMAL);
                // Uses the application context for the text, unlike the fragment getString calls
                // in onNext.
                ToastUtils.show(TorritiaApp.getContext().getString(R.string.status_other));
                ObdLog.e(TAG, e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        };
        mainRepository.getUpgradePackageSize(observer, url);
    }

    public void download() {
        // Passes only the file name; install later expects the file at UpgradePackagePath, built
        // from DownloadUtil's apk directory. checkSize must have set apkFile first.
        downloadUtil.downloadApk(url, apkFile.getName());
    }

    private void stopDownload() {
        mainRepository.stopDownload();
    }

    public void install(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        if (filePath.contains(".apk")) {
            File apkFile = new File(filePath);
            Intent updateIntent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                updateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                updateIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(TorritiaApp.getContext(), "com.torritia.support" + ".fileprovider", apkFile);
                updateIntent.setData(contentUri);
            } else {
                // NEW_TASK is needed on both branches because the activity is started from the
                // application context, not an Activity.
                updateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                updateIntent.setData(Uri.fromFile(apkFile));
            }
            TorritiaApp.getContext().startActivity(updateIntent);
        }
    }

    private void refreshProgress(int progress) {
        progress_bar.setProgress(progress);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the references to the shared DownloadUtil and MainRepository once the views are
        // destroyed.
        downloadUtil = null;
        mainRepository = null;
    }
}
