/*
 * Offers an app update described by an ApkBean in a full-screen, non-cancellable dialog fragment,
 * and downloads and installs the package on request. Pressing update first asks MainRepository for
 * the package's Content-Length and compares it with the file already at the target path: equal
 * lengths go straight to install, and any other length starts a download through MainRepository.
 * Download callbacks are posted to a main-looper Handler, which updates the progress bar and
 * switches the buttons through changeType. Install opens the file with an ACTION_VIEW intent.
 * Built with the no-argument constructor, the dialog has no ApkBean and dismisses itself before
 * inflating anything.
 */
package com.torritia.support.module.main.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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
import androidx.fragment.app.DialogFragment;

import com.hjq.toast.ToastUtils;
import com.torritia.common.custom.listener.ObdDownloadListener;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.common.utils.ObdLog;
import com.torritia.support.R;
import com.torritia.support.module.main.data.bean.ApkBean;
import com.torritia.support.module.main.data.repository.MainRepository;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Locale;

import retrofit2.Response;

public class UpdateVersionDialog extends DialogFragment {
    private final String TAG = "UpdateVersionDialog";
    private static final int REFRESH_PROGRESS = 1;
    private static final int CHANGE_BTN = 3;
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
    private final String parentPath;
    private final Context context;

    /**
     * Moves download callbacks onto the main thread: REFRESH_PROGRESS carries the percent in arg1,
     * and CHANGE_BTN carries a boxed TYPE_* value in obj; other what values are ignored.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_PROGRESS:
                    refreshProgress(msg.arg1);
                    break;
                case CHANGE_BTN:
                    changeType((int) msg.obj);
                    break;
            }
        }
    };

    /**
     * Used when the framework recreates the dialog (the device turned, the process restored). It
     * holds no version then and closes at once: MainFragment checks again and shows a new one.
     */
    public UpdateVersionDialog() {
        // The final fields must be assigned here; they stay null because apkBean is also null, so
        // onCreate dismisses and onCreateView returns before either is read.
        context = null;
        parentPath = null;
    }

    public UpdateVersionDialog(Context context, ApkBean apkBean, String currentVersionName) {
        this.context = context;
        this.apkBean = apkBean;
        this.currentVersionName = currentVersionName;
        mainRepository = MainRepository.getInstance();
        // The target directory is the app's external files Downloads folder; the trailing
        // separator lets initValue append the file name directly.
        parentPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Dialog_style);
        // Reached for a dialog rebuilt by the framework through the no-argument constructor;
        // onCreateView then returns null too.
        if (apkBean == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (apkBean == null) {
            return null;
        }
        initValue();
        View mView = inflater.inflate(R.layout.main_dialog_update_apk, container);
        initView(mView);
        return mView;
    }

    private void initValue() {

        url = apkBean.getUrl();
        // Builds the local file name from the URL: last path segment without its extension, then
        // the package name, then the extension in lower case. Example: a url ending
        // "/app-release.APK" with name "V2" gives "app-releaseV2.apk". Lower-casing matters
        // because install only launches paths containing ".apk".
        String end = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."));
        end += apkBean.getName() + "." + url.substring(url.lastIndexOf(".") + 1).toLowerCase(Locale.ENGLISH);
        UpgradePackagePath = parentPath + end;
    }

    public void download2() {
    }

    @Override
    public void onStart() {
        super.onStart();
        initWindow();
    }

    private void initWindow() {
        // Not cancellable, so back and touches outside do nothing and the buttons are the only way
        // out; done in onStart, once the dialog window exists.
        getDialog().setCancelable(false);
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        //Dialog width
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //Dialog height
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setLayout(layoutParams.width, layoutParams.height);
    }

    private void initView(View mView) {

        TextView tv_title = mView.findViewById(R.id.tv_title);
        TextView tv_content_type = mView.findViewById(R.id.tv_content_type);
        TextView tv_content = mView.findViewById(R.id.tv_content);
        btn_no = mView.findViewById(R.id.btn_no);
        btn_yes = mView.findViewById(R.id.btn_yes);
        TextView tv_current_code = mView.findViewById(R.id.tv_current_code);
        progress_bar = mView.findViewById(R.id.progress);
        Resources resources = context.getResources();
        String title = resources.getString(R.string.update_fine_new) + apkBean.getName();
        String currentVersion = resources.getString(R.string.current_version) + "V" + currentVersionName;
        // A forced update hides the no button, so the dialog can no longer be closed from its own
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
            // Asks MainRepository to stop any running download before closing.
            stopDownload();
            dismiss();
        });
        btn_yes.setOnClickListener(v -> checkSize());
    }

    /**
     * Drives the button states. TYPE_DOWNLOAD only relabels and starts download(), so the buttons
     * stay disabled as checkSize and the download's onStart left them. TYPE_INSTALL and
     * TYPE_NORMAL rebind btn_yes to install or to a fresh size check and re-enable both buttons.
     */
    private void changeType(int type) {
        if (type == TYPE_DOWNLOAD) {
            btn_yes.setText(R.string.downloading);
            download();
        } else if (type == TYPE_INSTALL) {
            btn_yes.setText(R.string.install_now);
            btn_yes.setOnClickListener(v -> install(UpgradePackagePath));
            btn_yes.setClickable(true);
            btn_no.setClickable(true);
        } else if (type == TYPE_NORMAL) {
            btn_yes.setText(R.string.update_now);
            btn_yes.setOnClickListener(v -> checkSize());
            btn_yes.setClickable(true);
            btn_no.setClickable(true);
        }
    }

    private void checkSize() {
        // Kept in a field because download() writes to this same File.
        apkFile = new File(UpgradePackagePath);
        if (!apkFile.getParentFile().exists()) {
            apkFile.getParentFile().mkdirs();//创建文件夹
        }
        // length() is 0 when no file exists yet. Only sizes are compared: with a server
        // Content-Length of 10485760, a local file of 10485760 bytes is installed, while a missing
        // (0) or partial file is downloaded again.
        final long tempFileLen = apkFile.length();
        Observer<Response<Void>> observer = new Observer<Response<Void>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Both buttons stay off until changeType(TYPE_INSTALL) or changeType(TYPE_NORMAL)
                // re-enables them; TYPE_DOWNLOAD leaves them off.
                btn_yes.setClickable(false);
                btn_no.setClickable(false);
                btn_yes.setText("正在连接");
            }

            @Override
            public void onNext(Response<Void> response) {
                try {
                    if (response.isSuccessful()) {

                        String fileLenString = response.headers().get("Content-Length");
                        ObdLog.e(TAG, "升级包大小：" + fileLenString);
                        if (!TextUtils.isEmpty(fileLenString)) {
                            // A header that is not a number throws here; the catch only prints it,
                            // so the buttons keep the state onSubscribe gave them.
                            long fileLen = Long.parseLong(fileLenString);
                            if (tempFileLen == fileLen) {
                                //安装
                                install(UpgradePackagePath);
                                // install() is launched before the button switches, so the
                                // installer opens at once and the button can reopen it later.
                                changeType(TYPE_INSTALL);
                            } else {
                                //下载
                                changeType(TYPE_DOWNLOAD);
                            }
                        } else {
                            // A response without Content-Length can't be compared, so the user is
                            // sent back to retry.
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

                // A network failure resets the buttons so the update can be retried.
                changeType(TYPE_NORMAL);
                ToastUtils.show(getString(R.string.status_other));
                ObdLog.e(TAG, e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        };
        mainRepository.getUpgradePackageSize(observer, url);
    }

    /**
     * Writes to apkFile, so checkSize must have run first to set it.
     */
    public void download() {
        mainRepository.downloadApk(url, apkFile, new ObdDownloadListener() {
            //----------------使用自定义的下载方法----------------
            @Override
            public void onStart() {
                ObdLog.e(TAG, "onStart");
                btn_yes.setClickable(false);
                btn_no.setClickable(false);
            }

            @Override
            public void onProgress(long total, int current) {
                // Posted through handler rather than touching views here, so progress_bar is
                // updated on the main thread.
                Message msg = new Message();
                msg.what = REFRESH_PROGRESS;
                msg.arg1 = current;
                handler.sendMessage(msg);
                ObdLog.e(TAG, "onProgress:" + current);
            }

            @Override
            public void onSuccess(long length, String path) {
                Message msg1 = new Message();
                msg1.what = CHANGE_BTN;
                msg1.obj = TYPE_INSTALL;
                handler.sendMessage(msg1);
                // Install starts right away, while the posted message switches the button so it
                // can reopen the installer later.
                install(UpgradePackagePath);
            }

            @Override
            public void onError(String errorMsg) {
                // A failed download returns the buttons to the update-now state for another size
                // check.
                Message msg1 = new Message();
                msg1.what = CHANGE_BTN;
                msg1.obj = TYPE_NORMAL;
                handler.sendMessage(msg1);
                ToastUtils.show(getString(R.string.download_fail));
            }
        });
    }

    private void stopDownload() {
        mainRepository.stopDownload();
    }

    public void install(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        // Only paths containing ".apk" are launched; anything else returns without action.
        if (filePath.contains(".apk")) {
            File apkFile = new File(filePath);
            Intent updateIntent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                updateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                updateIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(getContext(), "com.torritia.support" + ".fileprovider", apkFile);
                updateIntent.setData(contentUri);
            } else {
                updateIntent.setData(Uri.fromFile(apkFile));
            }
            startActivity(updateIntent);
        }
    }

    private void refreshProgress(int progress) {
        progress_bar.setProgress(progress);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops queued progress and button messages so none reaches the destroyed views.
        handler.removeCallbacksAndMessages(null);
        mainRepository = null;
    }
}
