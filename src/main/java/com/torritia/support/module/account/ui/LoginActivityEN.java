/*
 * Runs the English login screen, which swaps between email-password login and email sign-up with a
 * verification code, and keeps the chosen mode in loginState. onCreate builds the data-binding
 * layout, wires click proxies, timers, input rules and the terms text, then shows mode 3. Taps
 * reach LoginClickProxy, which validates the fields for the current loginState and hands the
 * request to LoginViewModel, showing a loading dialog where a login call is made. Results come
 * back as EventBus messages to event(), which closes the dialog and finishes the activity on
 * success. The area-code picker returns through onActivityResult, and onDestroy stops both
 * countdowns and unregisters from EventBus.
 */
package com.torritia.support.module.account.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.eventbus.EventBusKey;
import com.torritia.common.eventbus.MessageEvent;
import com.torritia.common.filter.NumberAndLetterFilter;
import com.torritia.common.ui.StatusBarUtil;
import com.torritia.common.ui.dialog.ShowTextDialog;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.common.utils.KeyBoardUtils;
import com.torritia.common.utils.MatcherUtil;
import com.torritia.common.utils.MsgCodeTimerUtil;
import com.torritia.common.utils.ObdLog;
import com.torritia.common.utils.PhoneEmailFormatUtil;
import com.torritia.common.utils.SharedPreferencesUtil;
import com.torritia.support.AppViewModel;
import com.torritia.support.TorritiaApp;
import com.torritia.support.R;
import com.torritia.support.base.BaseActivity;
import com.torritia.support.databinding.AccountActivityLoginEnBinding;
import com.torritia.support.module.account.repository.UserInfoRepository;
import com.torritia.support.module.account.viewmodel.LoginViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivityEN extends BaseActivity {
    /**
     * Read by every click handler to choose which fields to validate and which view-model call to
     * make; the buttons in LoginClickProxy only set 0 or 3.
     */
    int loginState = 3; //0：邮箱注册,1：手机验证码登录，2：手机密码登录,3:邮箱密码登录
    String areaName = "";
    /**
     * Country calling code sent with phone numbers until the area picker returns a new one in
     * onActivityResult.
     */
    String areaCode = "86";
    /**
     * The two timers are kept apart so the email and phone code buttons count down on their own,
     * and both are cancelled in onDestroy.
     */
    MsgCodeTimerUtil emailMsgCodeTimerUtil;
    MsgCodeTimerUtil phoneMsgCodeTimerUtil;
    TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();
    LoginClickProxy loginClickProxy = new LoginClickProxy();
    LoginViewModel loginViewModel;
    AppViewModel appViewModel;
    AccountActivityLoginEnBinding loginBinding;
    /**
     * Track whether each password field is shown as plain text; both start false, so the first tap
     * on an eye icon reveals the password.
     */
    boolean bEye2IsShow = false;
    boolean bEye3IsShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparentStatusBar(this);
        // Registered before anything else so login events are received for the whole life of the
        // screen; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        //清空本地缓存
        SharedPreferencesUtil.getInstance(TorritiaApp.getContext()).cleanCache();
        loginViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(LoginViewModel.class);
        appViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(AppViewModel.class);
        // The binding only exists after this call, so the setVariable calls, the timers and every
        // later view access must come after it.
        loginBinding = DataBindingUtil.setContentView(this, R.layout.account_activity_login_en);
        loginBinding.setVariable(20, loginClickProxy);
        loginBinding.setVariable(26, titleBarClickProxy);
        loginBinding.setVariable(18, loginViewModel);
        //加载区域码
        loginViewModel.getAreaList();
        // back() closes the screen; expand() is left with no action.
        titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void expand() {

            }
        });
        // Both timers get the same arguments and each is tied to its own code button, which is the
        // view they update while counting down.
        emailMsgCodeTimerUtil = new MsgCodeTimerUtil(loginBinding.tvMsgCode0, 60 * 1000L, 1000L);
        phoneMsgCodeTimerUtil = new MsgCodeTimerUtil(loginBinding.tvMsgCode1, 60 * 1000L, 1000L);
        // INVISIBLE rather than GONE keeps the hint's space, so the layout does not jump when the
        // box is ticked or cleared.
        loginBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                loginBinding.tvCheckBoxHint.setVisibility(View.INVISIBLE);
            } else {
                loginBinding.tvCheckBoxHint.setVisibility(View.VISIBLE);
            }
        });
        loginBinding.etAccount0.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // setFilters replaces the whole filter array, so any other input filter set on these
        // fields, such as a length limit from the layout, no longer applies.
        loginBinding.etMsgCode0.setFilters(new InputFilter[]{new NumberAndLetterFilter()});
        loginBinding.etAccount1.setInputType(InputType.TYPE_CLASS_NUMBER);
        loginBinding.etMsgCode1.setFilters(new InputFilter[]{new NumberAndLetterFilter()});
        loginBinding.etAccount2.setInputType(InputType.TYPE_CLASS_NUMBER);
        loginBinding.etAccount3.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Label prefix for the area-code text built in onActivityResult.
        areaName = getResources().getString(R.string.phone_number);
        setPwdEyeState();
        setTipsText();
        // Starts on email-password login; onResume applies the same state again, so on first
        // launch it is applied twice.
        cutLoginState(3);
    }

    private void setPwdEyeState() {
        // Each tap flips the flag and switches between PasswordTransformationMethod, which masks
        // characters, and HideReturnsTransformationMethod, which shows them, with the icon changed
        // to match.
        loginBinding.ivEye2.setOnClickListener(v -> {
            if (bEye2IsShow) {
                bEye2IsShow = false;
                loginBinding.etMsgCode2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                loginBinding.ivEye2.setImageResource(R.mipmap.eye_close);
            } else {
                bEye2IsShow = true;
                loginBinding.etMsgCode2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                loginBinding.ivEye2.setImageResource(R.mipmap.eye_open);
            }
        });
        loginBinding.ivEye3.setOnClickListener(v -> {
            if (bEye3IsShow) {
                bEye3IsShow = false;
                loginBinding.etMsgCode3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                loginBinding.ivEye3.setImageResource(R.mipmap.eye_close);
            } else {
                bEye3IsShow = true;
                loginBinding.etMsgCode3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                loginBinding.ivEye3.setImageResource(R.mipmap.eye_open);
            }
        });
        //密码为空时隐藏睁眼图标
        loginBinding.etMsgCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs only when the text changes, so the icon's visibility before the first edit
            // comes from the layout.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    loginBinding.ivEye2.setVisibility(View.GONE);
                } else {
                    loginBinding.ivEye2.setVisibility(View.VISIBLE);
                }
            }
        });
        loginBinding.etMsgCode3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    loginBinding.ivEye3.setVisibility(View.GONE);
                } else {
                    loginBinding.ivEye3.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the stored mode so the tab styling and visible container match loginState when
        // the user comes back to this screen.
        cutLoginState(loginState);
    }

    /**
     * Delivered on the main thread, so the handler can show or dismiss dialogs and touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent msg) {
        if (msg == null) return;
        // The message carries no code; the code is read from SharedPreferences under the same key,
        // so it must already be stored there when this event arrives.
        if (TextUtils.equals(msg.getMessage(), EventBusKey.WXLOGIN_CODE)) {
            showLoadingDialog("");
            loginViewModel.toLogin(4, "", "",
                    SharedPreferencesUtil.getInstance(mContext).getStringValue(EventBusKey.WXLOGIN_CODE));
        } else if (TextUtils.equals(msg.getMessage(), EventBusKey.ONLOGIN_SUCCEED)) {
            // Closes the loading dialog opened by a login request, starts loading account details,
            // then closes the screen.
            disMissDialog();
            //获取账户信息
            UserInfoRepository.getInstance().getAccountInfo();
            finish();
        } else if (TextUtils.equals(msg.getMessage(), EventBusKey.ONLOGIN_FAIL)) {
            // On failure only the dialog is closed, so the user stays here with the fields still
            // filled in.
            disMissDialog();
        } else if (TextUtils.equals(msg.getMessage(), EventBusKey.WX_AUTO_LOGIN)) {
            loginClickProxy.onWxLogin();
        }
    }

    /**
     * Opens a new ShowTextDialog on each call.
     */
    public void showDialogText(String title, String content) {
        ShowTextDialog showTextDialog = new ShowTextDialog(this, title, content);
        showTextDialog.show();
    }


    //登录账号状态切换
    private void cutLoginState(int loginState) {
        // The field is updated first, even for values other than 0 and 3, which change no views;
        // only 0 and 3 restyle the screen.
        this.loginState = loginState;
        if (loginState == 0) {
            //注册账号-email
            loginBinding.btnLogin.setText(getResources().getString(R.string.signup));
            loginBinding.cutTvEmailAccount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            loginBinding.cutTvEmailAccount.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.standard_text_size24));
            loginBinding.cutTvPhoneLogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            loginBinding.cutTvPhoneLogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.standard_text_size18));
            loginBinding.cutTvPhoneLine.setVisibility(View.INVISIBLE);
            loginBinding.cutTvEmailAccountLine.setVisibility(View.VISIBLE);
            loginBinding.tvForgetPwd.setVisibility(View.INVISIBLE);
            loginBinding.conContainer0.setVisibility(View.VISIBLE);
            loginBinding.conContainer1.setVisibility(View.GONE);
            loginBinding.conContainer2.setVisibility(View.GONE);
            loginBinding.conContainer3.setVisibility(View.GONE);
        } else if (loginState == 3) {
            //账号登录-email
            loginBinding.btnLogin.setText(getResources().getString(R.string.login));
            loginBinding.cutTvPhoneLogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            loginBinding.cutTvPhoneLogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.standard_text_size24));
            loginBinding.cutTvEmailAccount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            loginBinding.cutTvEmailAccount.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.standard_text_size18));
            loginBinding.cutTvPhoneLine.setVisibility(View.VISIBLE);
            loginBinding.cutTvEmailAccountLine.setVisibility(View.INVISIBLE);
            loginBinding.tvForgetPwd.setVisibility(View.VISIBLE);
            loginBinding.conContainer0.setVisibility(View.GONE);
            loginBinding.conContainer1.setVisibility(View.GONE);
            loginBinding.conContainer2.setVisibility(View.GONE);
            loginBinding.conContainer3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Its methods are called from the layout through the binding variable set in onCreate, and
     * each one acts on the current loginState.
     */
    public class LoginClickProxy {
        //切换到邮箱密码登录
        public void cutTvPhoneLogin() {
            cutLoginState(3);
        }

        //切换到邮箱注册
        public void cutTvEmailAccount() {
            cutLoginState(0);
        }

        //获取验证码
        public void tvMsgCode() {
            // Only modes 1 and 0 send a code; in any other mode the tap is logged and nothing else
            // happens.
            ObdLog.i("获取验证码：" + loginState);
            if (loginState == 1) {
                //手机号
                String phoneNumber = String.valueOf(loginBinding.etAccount1.getText());
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.show(getString(R.string.account_input_cannot_be_empty));
                    return;
                }
                if (!MatcherUtil.isPhoneNumberValid(phoneNumber, areaCode)) {
                    ToastUtils.show(getResources().getString(R.string.account_please_check_phone));
                    return;
                }
                // The countdown starts as soon as the request is made, without waiting for the
                // server's answer, so it also runs when the request fails.
                loginViewModel.getMsgCode(areaCode, phoneNumber);
                phoneMsgCodeTimerUtil.start();
            } else if (loginState == 0) {
                //邮箱号
                String emailNumber = String.valueOf(loginBinding.etAccount0.getText());
                if (TextUtils.isEmpty(emailNumber)) {
                    ToastUtils.show(getString(R.string.account_input_cannot_be_empty));
                    return;
                }
                if (!PhoneEmailFormatUtil.checkEmail(emailNumber)) {
                    ToastUtils.show(getString(R.string.email_address_error));
                    return;
                }
                // An empty area code marks the request as email-based, with the address sent in
                // the number slot.
                loginViewModel.getMsgCode("", emailNumber);
                emailMsgCodeTimerUtil.start();
            }
        }

        public void tvPhone() {
            if (DoubleClickUtil.getInstance().enableClick()) {
                // Passes the view model's current area and uses request code 10001, which
                // onActivityResult matches to read the chosen code.
                ARouter.getInstance().build("/common_ui/areaselect").withSerializable("area", loginViewModel.area).navigation(LoginActivityEN.this, 10001);
            }
        }

        //忘记密码
        public void tvForgetPwd() {
            if (DoubleClickUtil.getInstance().enableClick()) {
                ARouter.getInstance().build("/app/userinfoedit").withInt("editType", 6).navigation();
            }
        }

        public void tvEmailLoginCut() {
        }

        public void onWxLogin() {
        }

        //直接登录
        public void onLoginClick() {
            // A second tap inside DoubleClickUtil's window is dropped, so one press cannot send
            // two requests.
            if (!DoubleClickUtil.getInstance().enableClick()) return;
            //提示登陆协议
            try {
                if (!loginBinding.checkbox.isChecked()) {
                    // Builds the same sentence that setTipsText shows under the checkbox, but as
                    // plain text in a dialog.
                    showDialogText(getString(R.string.pin_tips_title), getString(R.string.login_tips_agree_terms_text)+ getString(R.string.xycd_tos)+ getString(R.string.and)+ getString(R.string.xycd_privacy_policy));
                    return;
                }
                // The keyboard is closed through etMsgCode2 in every mode, not through the field
                // that has focus.
                KeyBoardUtils.closeKeyboard(loginBinding.etMsgCode2);
                if (loginState == 0) {
                    //注册接口emailAccount
                    String emailAccount = loginBinding.etAccount0.getText().toString();
                    String msgCode = loginBinding.etMsgCode0.getText().toString();
                    if (TextUtils.isEmpty(emailAccount) || TextUtils.isEmpty(msgCode)) {
                        ToastUtils.show(getString(R.string.account_input_cannot_be_empty));
                        return;
                    }
                    if (!PhoneEmailFormatUtil.checkEmail(emailAccount)) {
                        ToastUtils.show(getString(R.string.email_address_error));
                        return;
                    }
                    // Codes shorter than 6 characters are refused before any network call; for
                    // example a 5-character code "A1B2C" stops here with a toast.
                    if (msgCode.length() < 6) {
                        ToastUtils.show(getResources().getString(R.string.status_6008));
                        return;
                    }
                    // accountIsExist is a Boolean filled in by the view model; null means that
                    // answer never arrived, so the user is told the server is unreachable rather
                    // than guessing.
                    if (loginViewModel.accountIsExist == null) {
                        ToastUtils.show(R.string.poor_server);
                        return;
                    }
                    // Only unregistered emails go on to code checking; an existing account gets
                    // the status_6004 toast and nothing is sent.
                    if (!loginViewModel.accountIsExist) {
                        //未注册的-校验验证码
                        loginViewModel.checkMsgCode(loginState, "", emailAccount, msgCode);
                    } else {
                        ToastUtils.show(R.string.status_6004);
                    }
                } else if (loginState == 1) {
                    //手机号登录-验证码
                    String phoneNumber = loginBinding.etAccount1.getText().toString();
                    String msgCode = loginBinding.etMsgCode1.getText().toString();
                    if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(msgCode)) {
                        ToastUtils.show(getString(R.string.account_input_cannot_be_empty));
                        return;
                    }
                    if (!MatcherUtil.isPhoneNumberValid(phoneNumber, areaCode)) {
                        ToastUtils.show(getResources().getString(R.string.account_please_check_phone));
                        return;
                    }
                    if (msgCode.length() < 6) {
                        ToastUtils.show(getResources().getString(R.string.status_6008));
                        return;
                    }
                    if (loginViewModel.accountIsExist == null) {
                        ToastUtils.show(R.string.poor_server);
                        return;
                    }
                    // Unlike sign-up, an existing phone account logs in straight away with the
                    // code, while a new number is sent to code checking first.
                    if (!loginViewModel.accountIsExist) {
                        //未注册的-校验验证码
                        loginViewModel.checkMsgCode(loginState, areaCode, phoneNumber, msgCode);
                    } else {
                        //登录
                        showLoadingDialog("");
                        loginViewModel.toLogin(loginState, areaCode, phoneNumber, msgCode);
                    }
                } else if (loginState == 2) {
                    //手机号登录-密码
                    String phoneNumber = loginBinding.etAccount2.getText().toString();
                    String pwd = loginBinding.etMsgCode2.getText().toString();
                    if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(pwd)) {
                        ToastUtils.show(getString(R.string.account_input_cannot_be_empty));
                        return;
                    }
                    if (!MatcherUtil.isPhoneNumberValid(phoneNumber, areaCode)) {
                        ToastUtils.show(getResources().getString(R.string.account_please_check_phone));
                        return;
                    }
                    // Passwords need at least 6 characters; "abc12" has 5 and is rejected,
                    // "abc123" passes to the login call.
                    if (pwd.length() < 6) {
                        ToastUtils.show(getResources().getString(R.string.input_pwd_len_tip));
                        return;
                    }
                    showLoadingDialog("");
                    loginViewModel.toLogin(loginState, areaCode, phoneNumber, pwd);
                } else if (loginState == 3) {
                    //邮箱登录-密码
                    String emailAccount = loginBinding.etAccount3.getText().toString();
                    String pwd = loginBinding.etMsgCode3.getText().toString();
                    if (TextUtils.isEmpty(emailAccount) || TextUtils.isEmpty(pwd)) {
                        ToastUtils.show(getString(R.string.account_input_cannot_be_empty));
                        return;
                    }
                    if (!PhoneEmailFormatUtil.checkEmail(emailAccount)) {
                        ToastUtils.show(getString(R.string.email_address_error));
                        return;
                    }
                    if (pwd.length() < 6) {
                        ToastUtils.show(getResources().getString(R.string.input_pwd_len_tip));
                        return;
                    }
                    showLoadingDialog("");
                    // areaCode is passed here too, although the account is an email address.
                    loginViewModel.toLogin(loginState, areaCode, emailAccount, pwd);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void setTipsText() {
        String xycd_tos = getString(R.string.xycd_tos);
        String xycd_privacy_policy = getString(R.string.xycd_privacy_policy);
        // The whole sentence is one string, so each link is found by searching for its text rather
        // than by fixed offsets.
        String str = getString(R.string.login_tips_agree_terms_text) + xycd_tos + getString(R.string.and) + xycd_privacy_policy;

        // indexOf returns the first match, and neither search can return -1 because both strings
        // were just appended; for example with an 11-character lead-in, tos_start is 11.
        final int tos_start = str.indexOf(xycd_tos);
        final int privacy_policy_start = str.indexOf(xycd_privacy_policy);

        SpannableString spannableString = new SpannableString(str);
        // Span from tos_start to its end; with tos_start 11 and a 5-character terms text it covers
        // 11 to 16, and a tap opens the FAQ detail page with tag 0.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/app/faqdetail").withInt("tag",0).navigation(LoginActivityEN.this);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.indicator_on));
            }
        }, tos_start, tos_start + xycd_tos.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Same handling for the privacy-policy text, which opens the FAQ detail page with tag 1.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/app/faqdetail").withInt("tag",1).navigation(LoginActivityEN.this);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.indicator_on));
            }
        }, privacy_policy_start, privacy_policy_start + xycd_privacy_policy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpans, so the
        // links would not respond.
        loginBinding.tvTOS.setMovementMethod(LinkMovementMethod.getInstance());
        loginBinding.tvTOS.setText(spannableString);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 10001 that has data is used; a cancelled picker
        // leaves areaCode unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10001) {
                if (data != null) {
                    areaCode = data.getStringExtra("areaCode");
                    // Both phone labels show the name and code, for example the phone-number label
                    // followed by " +44" when the picker returns "44".
                    loginBinding.tvAccount1.setText(areaName + " +" + areaCode);
                    loginBinding.tvAccount2.setText(areaName + " +" + areaCode);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both countdowns so they no longer update this screen's views after it is
        // destroyed.
        emailMsgCodeTimerUtil.setCancle();
        phoneMsgCodeTimerUtil.setCancle();
        EventBus.getDefault().unregister(this);
    }
}
