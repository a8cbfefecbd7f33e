/*
 * Drives one screen through three modes chosen by the "tag" extra: setting a password, binding a
 * phone number, or registering by phone. onCreate shows one of two input groups (con1 for the
 * password fields, con2 for phone and code) and wires the confirm button, whose checks and
 * LoginViewModel call depend on tag. Results come back as EventBus messages handled in event():
 * REGISTER_SUCCEED closes the screen, and a passed phone check either registers at once or turns
 * this same instance into password mode by setting tag to 0 and loginState to 1. The area picker
 * returns the dialling code through onActivityResult.
 */
package com.torritia.support.module.account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.torritia.common.eventbus.EventBusKey;
import com.torritia.common.eventbus.MessageEvent;
import com.torritia.common.filter.NumberAndLetterFilter;
import com.torritia.common.utils.KeyBoardUtils;
import com.torritia.common.utils.MatcherUtil;
import com.torritia.common.utils.MsgCodeTimerUtil;
import com.torritia.support.R;
import com.torritia.support.base.BaseActivity;
import com.torritia.support.databinding.AccountActivityRegisterBinding;
import com.torritia.support.module.account.viewmodel.LoginViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends BaseActivity {

    /**
     * Label prefix for the area button; onCreate sets it from the phone_number string, and
     * onActivityResult joins it with the code.
     */
    String areaName = "";
    /**
     * Used by every phone check and request until the intent (tag 0) or the area picker replaces
     * it.
     */
    String areaCode = "86"; //区号
    AccountActivityRegisterBinding registerBinding;

    /**
     * 0 设置密码
     * 1 绑定手机号
     * 2 手机注册
     */
    private int tag;
    Intent intent;
    String account;
    String code;
    /**
     * Chooses the password-mode endpoint on confirm: 0 calls registerEmail, 1 calls registerPhone,
     * and any other value (the -1 default) calls neither.
     */
    int loginState = -1;
    LoginViewModel loginViewModel;
    MsgCodeTimerUtil msgCodeTimerUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events reach this instance only while it
        // exists.
        EventBus.getDefault().register(this);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        registerBinding = DataBindingUtil.setContentView(this, R.layout.account_activity_register);
        //绑定点击代理的变量 id
        registerBinding.setVariable(25, new RegisterClickProxy());
        // A 60000 ms countdown with 1000 ms ticks on tvMsgCode; tvMsgCode() starts it and
        // onDestroy cancels it.
        msgCodeTimerUtil = new MsgCodeTimerUtil(registerBinding.tvMsgCode, 60000, 1000);
        // tvPhone later hands loginViewModel.area to the area picker.
        loginViewModel.getAreaList();
        areaName = getResources().getString(R.string.phone_number);
        intent = getIntent();
        // A missing extra gives 0, so the screen opens in password mode by default.
        tag = intent.getIntExtra("tag", 0);
        if (tag == 0) {
            // Password mode shows no phone or code fields, so account, code, area code and
            // loginState must all come from the caller's extras.
            areaCode = intent.getStringExtra("areaCode");
            account = intent.getStringExtra("account");
            code = intent.getStringExtra("code");
            loginState = intent.getIntExtra("loginState", -1);
            registerBinding.conTopBar.setTitle(getString(R.string.set_pwd));
            registerBinding.con1.setVisibility(View.VISIBLE);
            registerBinding.con2.setVisibility(View.GONE);
            registerBinding.btnAffirm.setText(getResources().getString(R.string.affirm));
        } else if (tag == 1) {
            registerBinding.conTopBar.setTitle(getString(R.string.bind_phone_number));
            registerBinding.con2.setVisibility(View.VISIBLE);
            registerBinding.con1.setVisibility(View.GONE);
            // Phone and register modes share this setup: numeric keyboard for the phone,
            // NumberAndLetterFilter on the code.
            registerBinding.etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
            registerBinding.etMsgCode.setFilters(new InputFilter[]{new NumberAndLetterFilter()});
        } else if (tag == 2) {
            registerBinding.conTopBar.setTitle(getString(R.string.phone_register));
            registerBinding.con2.setVisibility(View.VISIBLE);
            registerBinding.con1.setVisibility(View.GONE);
            registerBinding.etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
            registerBinding.etMsgCode.setFilters(new InputFilter[]{new NumberAndLetterFilter()});
        }

        registerBinding.conTopBar.setOnCloseButtonClick(() -> {
            finish();
        });

        registerBinding.btnAffirm.setOnClickListener(v -> {
            KeyBoardUtils.closeKeyboard(registerBinding.etMsgCode);
            if (tag == 0) {
                String pwd = registerBinding.etPwd.getText().toString();
                String pwdAgain = registerBinding.etPwdAgain.getText().toString();
                if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdAgain)) {
                    ToastUtils.show(getString(R.string.account_input_cannot_be_empty));
                    return;
                }
                if (!pwd.equals(pwdAgain)) {
                    ToastUtils.show(getString(R.string.input_inconformity));
                    return;
                }
                // Accepts 6 to 36 characters inclusive; for example a 5-character password is
                // rejected and a 36-character one passes.
                if (pwd.length() < 6 || pwd.length() > 36) {
                    ToastUtils.show(getString(R.string.input_pwd_len_hint));
                    return;
                }
                if (loginState == 0) {
                    // pwdAgain equals pwd by this point, so either may be sent.
                    loginViewModel.registerEmail(account, code, pwdAgain);
                } else if (loginState == 1) {
                    // openId and platform are read from the launching intent; they are passed on
                    // whatever they hold.
                    String openId = getIntent().getStringExtra("openId");
                    String platform = getIntent().getStringExtra("platform");
                    loginViewModel.registerPhone(areaCode, account, code, pwdAgain, openId, platform);
                }
            } else if (tag == 1) {
                account = registerBinding.etPhone.getText().toString();
                code = registerBinding.etMsgCode.getText().toString();
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(code)) {
                    ToastUtils.show(getString(R.string.account_input_cannot_be_empty));
                    return;
                }
                if (!MatcherUtil.isPhoneNumberValid(account, areaCode)) {
                    ToastUtils.show(getResources().getString(R.string.account_please_check_phone));
                    return;
                }
                // Only a lower bound is checked; a code longer than 6 characters passes through to
                // the server.
                if (code.length() < 6) {
                    ToastUtils.show(getResources().getString(R.string.status_6008));
                    return;
                }
                // The mode does not change here; switching to password entry happens only in
                // event() once REGISTER_CHECK_PHONE_SUCCEED arrives.
                loginViewModel.checkMsgCode(1, areaCode, account, code);
            } else if (tag == 2) {
                // accountIsExist is a Boolean where null means no existence answer is available,
                // so the screen closes instead of guessing.
                if (loginViewModel.accountIsExist == null) {
                    ToastUtils.show(R.string.poor_server);
                    finish();
                    return;
                }
                if (loginViewModel.accountIsExist) {
                    //当前账号已存在,请登录
                    ToastUtils.show(R.string.status_6005);
                } else {
                    account = registerBinding.etPhone.getText().toString();
                    code = registerBinding.etMsgCode.getText().toString();
                    if (TextUtils.isEmpty(account) || TextUtils.isEmpty(code)) {
                        ToastUtils.show(getString(R.string.account_input_cannot_be_empty));
                        return;
                    }
                    if (!MatcherUtil.isPhoneNumberValid(account, areaCode)) {
                        ToastUtils.show(getResources().getString(R.string.account_please_check_phone));
                        return;
                    }
                    if (code.length() < 6) {
                        ToastUtils.show(getResources().getString(R.string.status_6008));
                        return;
                    }
                    loginViewModel.checkMsgCode(1, areaCode, account, code);
                }
            }
        });
    }


    /**
     * Exposed to the layout as binding variable 25; each method is named after the view it
     * handles.
     */
    public class RegisterClickProxy {
        public void tvPhone() {
            // Request code 10001 is the one onActivityResult matches to read the chosen area code.
            ARouter.getInstance().build("/common_ui/areaselect").withSerializable("area", loginViewModel.area).navigation(RegisterActivity.this, 10001);
        }

        /**
         * Applies the same empty and format checks as confirm; it does not look at tag.
         */
        public void tvMsgCode() {
            String account = String.valueOf(registerBinding.etPhone.getText());
            if (TextUtils.isEmpty(account)) {
                ToastUtils.show(getString(R.string.account_input_cannot_be_empty));
                return;
            }
            if (!MatcherUtil.isPhoneNumberValid(account, areaCode)) {
                ToastUtils.show(getString(R.string.account_please_check_phone));
                return;
            }
            loginViewModel.getMsgCode(areaCode, account);
            // The countdown starts as soon as the request is sent, without waiting for its result.
            msgCodeTimerUtil.start();
        }
    }

    /**
     * Delivered on the main thread because both branches change views or finish the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event) {
        if (TextUtils.equals(event.getMessage(), EventBusKey.REGISTER_SUCCEED)) {
            finish();
        } else if (TextUtils.equals(event.getMessage(), EventBusKey.REGISTER_CHECK_PHONE_SUCCEED)) {
            try {
                // accountIsExist is unboxed here; if it is null the NullPointerException falls
                // into the catch below and the screen stays as it was.
                if (loginViewModel.accountIsExist) {
                    String openId = getIntent().getStringExtra("openId");
                    String platform = getIntent().getStringExtra("platform");
                    // An existing account is registered with an empty password, using the account
                    // and code captured by the confirm handler.
                    loginViewModel.registerPhone(areaCode, account, code, "", openId, platform);
                } else {
                    //跳到设置密码界面
                    registerBinding.conTopBar.setTitle(getString(R.string.set_pwd));
                    registerBinding.con1.setVisibility(View.VISIBLE);
                    registerBinding.con2.setVisibility(View.GONE);
                    registerBinding.btnAffirm.setText(getResources().getString(R.string.affirm));
                    // After this, the next confirm runs the password checks and calls
                    // registerPhone with the phone and code already entered.
                    tag = 0;
                    loginState = 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored, and null data keeps the previous area code.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            if (data != null) {
                areaCode = data.getStringExtra("areaCode");
                // For example, choosing code 44 shows the label followed by " +44".
                registerBinding.tvPhone.setText(areaName + " +" + areaCode);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer touches tvMsgCode after the screen is gone.
        msgCodeTimerUtil.setCancle();
        EventBus.getDefault().unregister(this);
    }
}
