/*
 * Runs real-name verification: the user types or scans a name and card number, accepts the terms,
 * grants the camera and passes a liveness check. The first captured image is then sent with the
 * name and card to UserInfoViewModel. The confirm button validates the input and calls
 * checkPermissions, which starts detection at once or after onRequestPermissionsResult. The
 * liveness result callback calls realNameVerify only on RESULT_OK. The name and card fields keep
 * the values read at the confirm click, not the current text. On success the shared account in the
 * app view model is marked verified and the activity closes.
 */
package com.torritia.support.module.account.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.torritia.common.custom.listener.BaseAskListener;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.common.utils.KeyBoardUtils;
import com.torritia.support.TorritiaApp;
import com.torritia.support.R;
import com.torritia.support.base.BaseActivity;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.AccountFragmentAuthenticationBinding;
import com.torritia.support.module.account.model.bean.Account;
import com.torritia.support.module.account.model.bean.UserInfo;
import com.torritia.support.module.account.ui.ScanActivity;
import com.torritia.support.module.account.viewmodel.UserInfoViewModel;
import com.sensetime.liveness.motion.ImageManager;
import com.sensetime.liveness.motion.MotionLivenessActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AuthenticationFragment extends BaseFragment {
    private UserInfoViewModel userInfoViewModel;
    private AccountFragmentAuthenticationBinding binding;

    private final String TAG = "AuthenticationFragment";
    /**
     * Holds DENIED or GRANTED and is updated by each permission check and permission result.
     */
    private int mCameraPermission = DENIED;
    private final static int PERMISSIONS_REQUEST_CODE = 10086;
    /**
     * True only after the liveness screen returns 257; every other result sets it back to false.
     */
    private boolean mInterrupt = false;
    private static final int AUTHENTICATION_REQUEST_CODE = 10000;
    /**
     * Filled at each confirm click and read by realNameVerify when the liveness result arrives.
     */
    private String name, card;

    /**
     * Kept from launching detection until its result is handled.
     */
    Intent motionLivenessActivityIntent;
    ActivityResultLauncher<Intent> startActivityLauncher;
    ActivityResultLauncher<Intent> scanLauncher;
    TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();

    @Override
    protected void initViewModel() {
        userInfoViewModel = getFragmentScopeViewModel(UserInfoViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.account_fragment_authentication, 36, userInfoViewModel);
    }

    /**
     * The back button in the title bar closes the hosting activity; the expand action has no
     * effect.
     */
    private void setTitle() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.setTitle(getString(R.string.verified));
        userInfoViewModel.titleBarBean.setValue(titleBarBean);
        titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                getActivity().finish();
            }

            @Override
            public void expand() {

            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (AccountFragmentAuthenticationBinding) getBinding();
        binding.setVariable(26, titleBarClickProxy);
        binding.setVariable(28, userInfoViewModel);
        setTitle();
        // RESULT_CANCELED and 257 only set mInterrupt. Any other code goes on to the checks below,
        // where RESULT_OK starts the upload and any other code shows a retry toast.
        startActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        switch (result.getResultCode()) {
                            case Activity.RESULT_CANCELED:
                                mInterrupt = false;
                                Log.e(TAG, "RESULT_CANCELED");
                                break;
                            // detection cancelled by the user
                            case 257:
                                mInterrupt = true;
                                Log.e(TAG, "CANCEL_INITIATIVE");
                                break;
                            default:
                                mInterrupt = false;
                                // Without a launch intent nothing more happens.
                                if (motionLivenessActivityIntent == null) return;
                                // The error flag is read from the returned result data and
                                // defaults to false. When it is true, the result is dropped
                                // without a toast.
                                Intent data = result.getData();
                                boolean error = data != null && data.getBooleanExtra("result_deal_error_inner", false);
                                if (error) {
                                    return;
                                }
                                if (result.getResultCode() == Activity.RESULT_OK) {
                                    realNameVerify();
                                } else {
                                    ToastUtils.show(getString(R.string.check_pail_please_try_again));
                                }
                        }
                    }
                });

        // ScanActivity reads the identity card: its number ("idCard") and, when found, the name ("cardName").
        scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only a successful scan that returns data changes the fields. The card number is
            // always overwritten, and becomes empty if the extra is missing, while the name is
            // kept unless one came back.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                binding.etIDCardNum.setText(result.getData().getStringExtra("idCard"));
                if (result.getData().getStringExtra("cardName") != null) {
                    binding.etIDCardName.setText(result.getData().getStringExtra("cardName"));
                }
            }
        });
        binding.ivCan.setOnClickListener(v -> {
            // A tap is dropped whenever DoubleClickUtil reports clicks as not enabled.
            if (!DoubleClickUtil.getInstance().enableClick()) {
                return;
            }
            scanLauncher.launch(new Intent(getActivity(), ScanActivity.class));
        });
        binding.btnAffirm.setOnClickListener(v -> {
            if (!DoubleClickUtil.getInstance().enableClick()) {
                return;
            }
            KeyBoardUtils.closeKeyboard(binding.etIDCardNum);
            card = binding.etIDCardNum.getText().toString();
            name = binding.etIDCardName.getText().toString();
            // Checks run in order: both fields non-empty, then the terms box ticked, and only then
            // the camera permission. Whitespace-only input counts as non-empty.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(card)) {
                ToastUtils.show(getResources().getString(R.string.account_input_cannot_be_empty));
                return;
            }
            if (!binding.checkbox.isChecked()) {
                ToastUtils.show(getResources().getString(R.string.please_check_xycd_terms));
                return;
            }
            checkPermissions();
        });
        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The hint shows while the box is unchecked. When the box is checked the hint hides
            // but keeps its space in the layout.
            if (isChecked) {
                binding.tvCheckBoxHint.setVisibility(View.INVISIBLE);
            } else {
                binding.tvCheckBoxHint.setVisibility(View.VISIBLE);
            }
        });
        // Html.fromHtml turns the font tag into a coloured span, so the second string stands out
        // after the first.
        binding.tvTerms.setText(Html.fromHtml(getString(R.string.user_info_gather_tip) + " "
                + "<font color='#ff6700'>" + getString(R.string.information_collection2) + "</font>" + "。"));
        binding.tvTerms.setOnClickListener(v -> {
            if (DoubleClickUtil.getInstance().enableClick()) {
                // Opens the FAQ detail route with tag 4 and the certification title.
                ARouter.getInstance().build("/app/faqdetail")
                        .withInt("tag", 4).withString("title", getResources().getString(R.string.certification1))
                        .navigation();
            }
        });
    }

    /**
     * Upper-cases the input so a lower-case x is accepted, then requires either exactly 15 digits
     * or 17 digits followed by a digit or X. For example, 17 digits plus "x" passes and 16 digits
     * fails. A null id throws.
     */
    public static boolean isLegalId(String id) {
        String regularExpression = "(^\\d{15}$)|(^\\d{17}([0-9]|X)$)";
        if (id.toUpperCase().matches(regularExpression)) {
            return true;
        }
        return false;
    }

    /**
     * Android 6.0开始需要动态申请权限
     */
    private void checkPermissions() {
        // On API levels below M, detection starts without mCameraPermission being touched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startDetectionActivity();
            return;
        }

        List<String> permissionList = null;

        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            mCameraPermission = DENIED;
            permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.CAMERA);
        } else {
            mCameraPermission = GRANTED;
        }

        if (permissionList == null) { // 全部授权
            mCameraPermission = GRANTED;
            startDetectionActivity();
        } else { // 请求权限
            // The answer arrives in onRequestPermissionsResult with PERMISSIONS_REQUEST_CODE;
            // other request codes are ignored there.
            requestPermissions(permissionList.toArray(new String[permissionList.size()]), PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CODE: { // 授权结果回调
                // PackageManager reports PERMISSION_GRANTED as 0 and PERMISSION_DENIED as -1, so
                // adding 1 gives GRANTED (1) or DENIED (0). With one permission the first result
                // is used, and with two results the second. An empty result leaves the DENIED set
                // by checkPermissions.
                if (permissions.length == 1) {
                    String requestStr = permissions[0];
                    switch (requestStr) {
                        case Manifest.permission.CAMERA:
                            mCameraPermission = grantResults[0] + 1;
                            break;
                    }
                } else if (grantResults.length == 2) {
                    mCameraPermission = grantResults[1] + 1;
                }
                // Any value other than DENIED counts as granted. A denial shows a long toast and
                // ends the flow.
                boolean detectionEnable = mCameraPermission != DENIED;

                if (!detectionEnable) {
                    Toast.makeText(getContext(), getResources().getString(R.string.no_camera_permission), Toast.LENGTH_LONG).show();
                } else {
                    startDetectionActivity();
                }
            }
            break;
        }
    }

    private void startDetectionActivity() {
        // Each launch builds a fresh intent with voice prompts turned on.
        motionLivenessActivityIntent = new Intent(getActivity(), MotionLivenessActivity.class);
        motionLivenessActivityIntent.putExtra("extra_voice", true);
        ArrayList<Integer> list = new ArrayList<>();
        list.add(0);
        list.add(1);
        list.add(2);
        list.add(3);
        // The values 0 to 3 are shuffled so each launch gets a random order, for example [2, 0, 3,
        // 1]. Each value is logged before the list is passed as extra_sequences.
        Collections.shuffle(list);
        for (Integer integer : list) {
            Log.e(TAG, integer + "");
        }
        motionLivenessActivityIntent.putIntegerArrayListExtra("extra_sequences", list);

        startActivityLauncher.launch(motionLivenessActivityIntent);
    }

    public static final String EXTRA_RESULT_CODE = "extra_result_code";
    public static final String ARG_SDK_RESULT_CODE = "arg_sdk_result_code";
    public static final String ARG_CLOUD_INGTERNAL_CODE = "arg_cloud_internal_code";

    /**
     * GRANTED is DENIED + 1, so PackageManager result codes shifted up by one map onto these two
     * values.
     */
    public static final int DENIED = 0;
    public static final int GRANTED = DENIED + 1;

    /**
     * Shows a loading dialog that both listener outcomes dismiss; a failure closes it without a
     * message.
     */
    private void realNameVerify() {
        ((BaseActivity) getActivity()).showLoadingDialog("");
        BaseAskListener baseAskListener = new BaseAskListener<Integer>() {
            @Override
            public void onAskSuccess(Integer s) {
                ((BaseActivity) getActivity()).disMissDialog();
                // The shared account must already be set, since its data is read without a null
                // check. The credential flag is set only if user info exists, and postValue passes
                // the change to observers on the main thread.
                MutableLiveData<Account> accountMutableLiveData = TorritiaApp.getContext().getAppViewModel().account;
                Account account = accountMutableLiveData.getValue();
                UserInfo userInfo = account.getData().getUserInfo();
                if (userInfo != null) userInfo.setCredentialVerified(true);
                accountMutableLiveData.postValue(account);
                getActivity().finish();
            }

            @Override
            public void onAskFail(int code, String msg) {
                ((BaseActivity) getActivity()).disMissDialog();
            }
        };
        // Only the first captured image is sent. With no images the dialog closes and a retry
        // toast shows, without any call to the view model.
        List<byte[]> imageResult = ImageManager.getInstance().getImageResult();
        if (imageResult != null && imageResult.size() > 0) {
            userInfoViewModel.realNameVerify(card, name, imageResult.get(0), baseAskListener);
        } else {
            ((BaseActivity) getActivity()).disMissDialog();
            ToastUtils.show(getString(R.string.check_pail_please_try_again));
        }
    }
}
