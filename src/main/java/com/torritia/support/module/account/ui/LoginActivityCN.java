/*
 * Drives a login screen with four form modes: email plus code, phone plus code, phone plus
 * password, and email plus password. Each mode has its own container, and only that container is
 * visible. Clicks arrive from the data-bound layout through LoginClickProxy, which validates the
 * active form and then asks LoginViewModel to send a code, check a code or log in. Results come
 * back as EventBus messages handled in event, which closes the loading dialog and finishes the
 * screen on success. The loginState field is the shared state that every click handler branches
 * on, and cutLoginState is where it is switched together with the matching views.
 */
package com.torritia.support.module.account.ui;

import android.app.Activity;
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
import android.util.Log;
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
import com.torritia.support.databinding.AccountActivityLoginCnBinding;
import com.torritia.support.module.account.repository.UserInfoRepository;
import com.torritia.support.module.account.viewmodel.LoginViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens on EventBus between onCreate, which registers it, and onDestroy, which unregisters it;
 * login results only reach this screen in that window.
 */
public class LoginActivityCN extends BaseActivity {

    /**
     * Assigned by DataBindingUtil in onCreate; every other method reaches its views through it, so
     * none of them may run before setContentView.
     */
    AccountActivityLoginCnBinding loginBinding;

    LoginViewModel loginViewModel;
    AppViewModel appViewModel;

    int loginState = 3; //0 邮箱验证码登录, 1 手机号验证码登录，2 手机号密码登录, 3 邮箱密码登录

    /**
     * Each timer is bound to the code button of its own form (tvMsgCode0 for email, tvMsgCode1 for
     * phone), so the two countdowns run independently; both are cancelled in onDestroy.
     */
    MsgCodeTimerUtil msgCodeTimerEmail;
    MsgCodeTimerUtil msgCodeTimerPhone;
    /**
     * Prefix written before " +code" on the phone labels; replaced by a string resource in
     * onCreate.
     */
    String areaName = "";
    /**
     * Dial code passed to every phone validation, code request and login; it starts at "86" and
     * changes only through the area picker result in onActivityResult.
     */
    String areaCode = "86";

    /**
     * Both proxies are built at field initialisation so they already exist when onCreate hands
     * them to the layout.
     */
    TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();
    LoginClickProxy loginClickProxy = new LoginClickProxy();
    /**
     * True while etMsgCode2 shows its password as plain text; bEye3IsShow tracks etMsgCode3 the
     * same way, and each eye click flips its flag.
     */
    boolean bEye2IsShow = false;
    boolean bEye3IsShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        StatusBarUtil.transparentStatusBar(this);
        // Registered before any view model work starts so messages posted while the screen is open
        // reach event; balanced by unregister in onDestroy.
        EventBus.getDefault().register(this);
        SharedPreferencesUtil.getInstance(TorritiaApp.getContext()).cleanCache();
        // Both view models come from this activity's ViewModelProvider, so they live as long as
        // the activity and survive configuration changes.
        loginViewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(LoginViewModel.class);
        appViewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(AppViewModel.class);
        // Must run before any loginBinding view access below, since it creates the binding.
        loginBinding = DataBindingUtil.setContentView(this, R.layout.account_activity_login_cn);
        // 数据绑定变量：点击代理、标题栏点击代理、登录ViewModel
        loginBinding.setVariable(19, loginClickProxy);
        loginBinding.setVariable(26, titleBarClickProxy);
        loginBinding.setVariable(18, loginViewModel);
        // Loads the area list straight away; tvPhone later passes loginViewModel.area to the area
        // picker.
        loginViewModel.getAreaList();
        // Back closes the screen; expand does nothing here.
        titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void expand() {
            }

            @Override
            public void back() {
                finish();
            }
        });
        // The email countdown is tied to the email form's code button and the phone countdown to
        // the phone form's, matching the branches in tvMsgCode.
        msgCodeTimerEmail = new MsgCodeTimerUtil(loginBinding.tvMsgCode0, 60000, 1000);
        msgCodeTimerPhone = new MsgCodeTimerUtil(loginBinding.tvMsgCode1, 60000, 1000);

        // The hint next to the agreement checkbox is visible only while the box is unchecked;
        // onLoginClick and onWxLogin also refuse to continue while it is unchecked.
        loginBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // 选中状态
                loginBinding.tvCheckBoxHint.setVisibility(View.INVISIBLE);
            } else {
                // 未选中状态
                loginBinding.tvCheckBoxHint.setVisibility(View.VISIBLE);
            }
        });

        // Email fields (forms 0 and 3) get a text keyboard with the email variation and phone
        // fields (forms 1 and 2) a numeric one. The two code fields get NumberAndLetterFilter,
        // while the password fields etMsgCode2 and etMsgCode3 get no filter here.
        loginBinding.etAccount0.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
        loginBinding.etMsgCode0.setFilters(new InputFilter[]{new NumberAndLetterFilter()});
        loginBinding.etAccount1.setInputType(InputType.TYPE_CLASS_NUMBER);
        loginBinding.etMsgCode1.setFilters(new InputFilter[]{new NumberAndLetterFilter()});
        loginBinding.etAccount2.setInputType(InputType.TYPE_CLASS_NUMBER);
        loginBinding.etAccount3.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);

        areaName = getResources().getString(R.string.phone_number);

        // The eye toggles and terms text are wired before cutLoginState(2), which opens on the
        // phone-password form; the field's initial 3 is overwritten here before any click can read
        // it.
        setPwdEyeState();
        setTipsText();
        cutLoginState(2);
    }


    /**
     * Wires show/hide for both password fields: each eye click flips its flag and swaps the
     * transformation and icon, and a text watcher hides the eye while its field is empty.
     */
    private void setPwdEyeState(){
        loginBinding.ivEye2.setOnClickListener(view -> {
            // Example: with the flag false, the first click shows plain text and the open-eye
            // icon; the second click masks the text again and shows the closed eye.
            if(bEye2IsShow){
                bEye2IsShow = false;
                loginBinding.etMsgCode2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                loginBinding.ivEye2.setImageResource(R.mipmap.eye_close);
            }else{
                bEye2IsShow = true;
                loginBinding.etMsgCode2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                loginBinding.ivEye2.setImageResource(R.mipmap.eye_open);
            }
        });
        loginBinding.ivEye3.setOnClickListener(view -> {
            if(bEye3IsShow){
                bEye3IsShow = false;
                loginBinding.etMsgCode3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                loginBinding.ivEye3.setImageResource(R.mipmap.eye_close);
            }else{
                bEye3IsShow = true;
                loginBinding.etMsgCode3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                loginBinding.ivEye3.setImageResource(R.mipmap.eye_open);
            }
        });

        // afterTextChanged runs after every edit, so deleting the last character hides the eye at
        // once and typing one character shows it again.
        loginBinding.etMsgCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(TextUtils.isEmpty(editable)){
                    loginBinding.ivEye2.setVisibility(View.GONE);
                }else{
                    loginBinding.ivEye2.setVisibility(View.VISIBLE);
                }
            }
        });

        // Same empty/non-empty rule as above, applied to the email password field and ivEye3.
        loginBinding.etMsgCode3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(TextUtils.isEmpty(editable)){
                    loginBinding.ivEye3.setVisibility(View.GONE);
                }else{
                    loginBinding.ivEye3.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds the agreement line as prefix + terms title + "and" + privacy title, then turns the
     * two titles into links.
     */
    private void setTipsText() {
        String strTos = getString(R.string.xycd_tos);
        String strPP = getString(R.string.xycd_privacy_policy);
        String strAll = getString(R.string.login_tips_agree_terms_text) + strTos + getString(R.string.and) + strPP;
        //第一个出现的位置
        int startIndex1 = strAll.indexOf(strTos);
        // indexOf returns the first match, and setSpan below needs both indexes to be
        // non-negative, so both titles must appear in strAll. Example: a 10-character prefix and a
        // 4-character terms title give a terms span of [10, 14).
        int startIndex2 = strAll.indexOf(strPP);
        SpannableString spannableStr2 = new SpannableString(strAll);
        // The terms link opens the FAQ detail route with tag 0; the privacy link below uses tag 1.
        spannableStr2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/app/faqdetail").withInt("tag",0).navigation(LoginActivityCN.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(LoginActivityCN.this.getResources().getColor(R.color.indicator_on));
            }
        }, startIndex1, startIndex1 + strTos.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStr2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/app/faqdetail").withInt("tag",1).navigation(LoginActivityCN.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(LoginActivityCN.this.getResources().getColor(R.color.indicator_on));
            }
        }, startIndex2, startIndex2 + strPP.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets a TextView pass taps to ClickableSpans; without it the
        // links would be drawn but would not respond.
        loginBinding.tvTOS.setMovementMethod(LinkMovementMethod.getInstance());
        loginBinding.tvTOS.setText(spannableStr2);
    }

    /**
     * Handlers the layout calls through the data-binding variable. Being an inner class, it reads
     * loginState, loginBinding and areaCode of the enclosing activity directly.
     */
    public class LoginClickProxy{
        /**
         * The phone tab opens the phone-password form (2), and the email tab below opens the
         * email-code form (0).
         */
        public void cutTvPhoneLogin(){
            cutLoginState(2);
        }
        public void cutTvEmailAccount(){
            cutLoginState(0);
        }
        public void tvPhone(){
            // Request code 10001 is the one onActivityResult checks; the view model's current area
            // is passed along as a serializable extra.
            ARouter.getInstance().build("/common_ui/areaselect").withSerializable("area", loginViewModel.area).navigation(LoginActivityCN.this, 10001);
        }
        /**
         * The link under the form changes meaning with the state, matching the label set in
         * cutLoginState: 0 goes to 3, 3 goes back to 0, 2 opens registration with tag 2, and 1
         * does nothing.
         */
        public void tvEmailLoginCut(){
            if(loginState == 0){
                cutLoginState(3);    // 邮箱验证码登录==》邮箱密码登录
            }else if(loginState == 1){  //手机验证码登录：不切换
            }else if(loginState == 2){ //手机密码登录=》注册
                ARouter.getInstance()
                        .build("/app/register")
                        .withInt("tag", 2)
                        .navigation();
            }else if(loginState == 3){
                cutLoginState(0);
            }
        }
        /**
         * Only states 0 and 1 send a code; in the password states this does nothing. Checks run in
         * order (empty, then format), and the countdown starts as soon as the request is issued,
         * not when it succeeds.
         */
        public void tvMsgCode(){
            ObdLog.i("获取验证码："+loginState);
            if(loginState == 1){
                String account = String.valueOf(loginBinding.etAccount1.getText());
                if(TextUtils.isEmpty(account)){
                    ToastUtils.show(getString(R.string.account_input_cannot_be_empty));
                    return;
                }
                // Passing areaCode makes validation follow the region picked in the area selector.
                if(!MatcherUtil.isPhoneNumberValid(account, areaCode)){
                    ToastUtils.show(getResources().getString(R.string.account_please_check_phone));
                    return;
                }

                loginViewModel.getMsgCode(areaCode, account);
                msgCodeTimerPhone.start();
            }else if(loginState == 0){
                String account = String.valueOf(loginBinding.etAccount0.getText());
                if(TextUtils.isEmpty(account)){
                    ToastUtils.show(getString(R.string.account_input_cannot_be_empty));
                    return;
                }
                if(!PhoneEmailFormatUtil.checkEmail(account)) {
                    ToastUtils.show(getString(R.string.email_address_error));
                    return;
                }
                // Email code requests pass an empty area code.
                loginViewModel.getMsgCode("", account);
                msgCodeTimerEmail.start();
            }
        }
        public void tvForgetPwd(){
            // The double-click guard drops repeated taps; the user-info edit route is opened with
            // the editType value shown.
            if(DoubleClickUtil.getInstance().enableClick()){
                ARouter.getInstance()
                        .build("/app/userinfoedit")
                        .withInt("editType", 6)
                        .navigation();
            }

        }

        /**
         * 登录请求
         */
        public void onLoginClick(){
            // If enableClick returns false, a rapid repeat tap is dropped before any validation or
            // dialog.
            if(!DoubleClickUtil.getInstance().enableClick()){
                return;
            }
            try {
                // 判断用户协议是否勾选
                if(!loginBinding.checkbox.isChecked()){
                    // The dialog repeats the agreement sentence built from the same strings as
                    // setTipsText, but as plain text without links.
                    showDialogText(getString(R.string.pin_tips_title), getString(R.string.login_tips_agree_terms_text)+getString(R.string.xycd_tos) + getString(R.string.and) + getString(R.string.xycd_privacy_policy));
                    return;
                }
                // The keyboard is closed through etMsgCode2 whatever the current state is.
                KeyBoardUtils.closeKeyboard(loginBinding.etMsgCode2);
                // Code modes (0 and 1) check, in order: both fields filled, account format, code
                // of at least 6 characters, then accountIsExist. Example: the code "12345" has
                // length 5, so the status_6008 toast shows and nothing is sent.
                if(loginState == 0){ // 个人邮箱验证登录
                    String account = loginBinding.etAccount0.getText().toString();
                    String msgCode = loginBinding.etMsgCode0.getText().toString();
                    if(TextUtils.isEmpty(account) || TextUtils.isEmpty(msgCode)){
                        ToastUtils.show(getString(R.string.account_input_cannot_be_empty));
                        return;
                    }
                    if(!PhoneEmailFormatUtil.checkEmail(account)) {
                        ToastUtils.show(getString(R.string.email_address_error));
                        return;
                    }
                    if(msgCode.length() < 6){
                        ToastUtils.show(getResources().getString(R.string.status_6008));
                        return;
                    }
                    // accountIsExist is a tri-state Boolean: null is reported as a server problem,
                    // false sends the code to checkMsgCode without a loading dialog, and true
                    // shows the dialog and calls toLogin. Returning on null here comes before
                    // unboxing in the next check, which would otherwise throw
                    // NullPointerException.
                    if(loginViewModel.accountIsExist == null){
                        ToastUtils.show(R.string.poor_server);
                        return;
                    }
                    if(!loginViewModel.accountIsExist){// 如果以前没注册
                        loginViewModel.checkMsgCode(loginState, "", account, msgCode);
                    }else{// 如果以前注册过
                        showLoadingDialog("");
                        loginViewModel.toLogin(loginState, areaCode, account, msgCode);
                    }
                }else if(loginState == 1){//手机号验证码登录
                    String account = loginBinding.etAccount1.getText().toString();
                    String msgCode = loginBinding.etMsgCode1.getText().toString();
                    if(TextUtils.isEmpty(account) || TextUtils.isEmpty(msgCode)){
                        ToastUtils.show(getString(R.string.account_input_cannot_be_empty));
                        return;
                    }
                    if(!MatcherUtil.isPhoneNumberValid(account, areaCode)){
                        ToastUtils.show(getResources().getString(R.string.account_please_check_phone));
                        return;
                    }
                    if( msgCode.length() < 6 ){
                        ToastUtils.show(getResources().getString(R.string.status_6008));
                        return;
                    }
                    if(loginViewModel.accountIsExist == null){
                        ToastUtils.show(R.string.poor_server);
                        return;
                    }
                    if(!loginViewModel.accountIsExist){// 如果以前没注册
                        loginViewModel.checkMsgCode(loginState, areaCode, account, msgCode);
                    }else{// 如果以前注册过
                        showLoadingDialog("");
                        loginViewModel.toLogin(loginState, areaCode, account, msgCode);
                    }
                }else if(loginState == 2){//手机号密码登录
                    String account = loginBinding.etAccount2.getText().toString();
                    String msgCode = loginBinding.etMsgCode2.getText().toString();
                    if(TextUtils.isEmpty(account) || TextUtils.isEmpty(msgCode)){
                        ToastUtils.show(getString(R.string.account_input_cannot_be_empty));
                        return;
                    }
                    if(!MatcherUtil.isPhoneNumberValid(account, areaCode)){
                        ToastUtils.show(getResources().getString(R.string.account_please_check_phone));
                        return;
                    }
                    if( msgCode.length() < 6){
                        ToastUtils.show(getResources().getString(R.string.input_pwd_len_tip));
                        return;
                    }
                    // The loading dialog opened here is closed in event when ONLOGIN_SUCCEED or
                    // ONLOGIN_FAIL arrives.
                    showLoadingDialog("");
                    loginViewModel.toLogin(loginState, areaCode, account, msgCode);
                }else if(loginState == 3){//邮箱密码登录
                    String account = loginBinding.etAccount3.getText().toString();
                    String msgCode = loginBinding.etMsgCode3.getText().toString();
                    if(TextUtils.isEmpty(account) || TextUtils.isEmpty(msgCode)){
                        ToastUtils.show(getString(R.string.account_input_cannot_be_empty));
                        return;
                    }
                    if(!PhoneEmailFormatUtil.checkEmail(account)) {
                        ToastUtils.show(getString(R.string.email_address_error));
                        return;
                    }
                    if(msgCode.length() < 6){
                        ToastUtils.show(getResources().getString(R.string.input_pwd_len_tip));
                        return;
                    }
                    showLoadingDialog("");
                    loginViewModel.toLogin(loginState, areaCode, account, msgCode);
                }
            } catch (Exception e) {
                // Any exception thrown during validation or the request is only printed, and the
                // click ends without a toast.
                e.printStackTrace();
            }
        }

        /**
         * 微信登录
         */
        public void onWxLogin(){
            // Runs the same double-click and agreement-checkbox guards as onLoginClick before
            // contacting WeChat.
            if(!DoubleClickUtil.getInstance().enableClick()){
                return;
            }
            // 判断用户协议是否勾选
            if(!loginBinding.checkbox.isChecked()){
                showDialogText(getString(R.string.pin_tips_title), getString(R.string.login_tips_agree_terms_text)+getString(R.string.xycd_tos) + getString(R.string.and) + getString(R.string.xycd_privacy_policy) );
                return;
            }
            // Builds a WeChat auth request with the scope and state strings exactly as written;
            // the authorisation code comes back later as the WXLOGIN_CODE message handled in
            // event.
            SendAuth.Req wechatReq = new SendAuth.Req();
            wechatReq.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact";
            wechatReq.state = "obd_wx_login";
            boolean isWxSucc = TorritiaApp.getContext().api.sendReq(wechatReq);
            // A false result from sendReq is reported to the user as WeChat not being installed.
            if( !isWxSucc ){
                ToastUtils.show(getResources().getString(R.string.wx_not_installed));
            }
        }
    }


    /**
     * ThreadMode.MAIN delivers the message on the main thread, so dialogs and views can be touched
     * directly; the branch is chosen by exact match on the message string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent messageEvent){
        if(messageEvent == null) {
            return;
        }
        if(TextUtils.equals(messageEvent.getMessage(), EventBusKey.WXLOGIN_CODE)){ //微信登录
            showLoadingDialog("");
            // Reads the code stored under the WXLOGIN_CODE key from SharedPreferences and logs in
            // with state 4, a value outside the form states 0 to 3, using an empty area and
            // account.
            loginViewModel.toLogin(4, "", "", SharedPreferencesUtil.getInstance(mContext).getStringValue(EventBusKey.WXLOGIN_CODE));
        }else if(TextUtils.equals(messageEvent.getMessage(), EventBusKey.ONLOGIN_SUCCEED)){ //登录成功
            // On success: close the dialog, refresh account info through the repository, then
            // close this screen.
            disMissDialog();
            UserInfoRepository.getInstance().getAccountInfo();
            finish();
        }else if(TextUtils.equals(messageEvent.getMessage(), EventBusKey.ONLOGIN_FAIL)){ //登录失败
            disMissDialog();
        }else if(TextUtils.equals(messageEvent.getMessage(), EventBusKey.WX_AUTO_LOGIN)){ //自动走微信登录流程
            // Takes the same path as tapping the WeChat button, guards included, so with the
            // agreement box unchecked the terms dialog appears instead.
            loginClickProxy.onWxLogin();
        } else if (TextUtils.equals(messageEvent.getMessage(), EventBusKey.REGISTER_SUCCEED)) {
            // Registration success only shows the loading dialog, which stays until a later
            // success or failure message closes it.
            showLoadingDialog("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an RESULT_OK reply to request 10001 that carries an intent is used; a cancelled
        // picker leaves areaCode unchanged. Example: with areaName "Phone" and areaCode "44", both
        // phone labels read "Phone +44".
        if(resultCode == Activity.RESULT_OK && requestCode == 10001 && data != null){
            areaCode = data.getStringExtra("areaCode");
            loginBinding.tvAccount1.setText(areaName+" +"+areaCode);
            loginBinding.tvAccount2.setText(areaName+" +"+areaCode);
        }
    }

    public void showDialogText(String title, String msg){
        // Each call builds and shows a new dialog.
        ShowTextDialog dialog = new ShowTextDialog(this, title, msg);
        dialog.show();
    }

    /**
     * 切换登录
     *
     * @param state 登录状态
     */
    private void cutLoginState(int state) {
        // The state is stored before the switch, so a value outside 0 to 3 still changes
        // loginState and is logged but leaves the views as they were. Each handled case shows only
        // the container numbered like the state, bolds and enlarges the active tab, and sets the
        // link text that tvEmailLoginCut acts on.
        loginState = state;
        Log.i(TAG,"state:"+loginState);
        switch (state) {
            // Example for 3: the email tab is bold at size24 and the phone tab normal at size18,
            // the email underline is shown, the link reads code login, forget-password is visible,
            // and only conContainer3 is shown.
            case 3:
                //切换状态:个人邮箱密码登录
                loginBinding.cutTvEmailAccount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                loginBinding.cutTvEmailAccount.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.standard_text_size24));
                loginBinding.cutTvPhoneLogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                loginBinding.cutTvPhoneLogin.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.standard_text_size18));
                loginBinding.cutTvPhoneLine.setVisibility(View.INVISIBLE);
                loginBinding.cutTvEmailAccountLine.setVisibility(View.VISIBLE);
                loginBinding.tvEmailLoginCut.setText(getResources().getString(R.string.code_login));
                // Forget-password is visible only in the password modes, 2 and 3.
                loginBinding.tvForgetPwd.setVisibility(View.VISIBLE);

                loginBinding.conContainer0.setVisibility(View.GONE);
                loginBinding.conContainer1.setVisibility(View.GONE);
                loginBinding.conContainer2.setVisibility(View.GONE);
                loginBinding.conContainer3.setVisibility(View.VISIBLE);

                break;
            case 1:
                //切换状态：手机验证码登录
                loginBinding.cutTvEmailAccount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                loginBinding.cutTvEmailAccount.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.standard_text_size18));
                loginBinding.cutTvPhoneLogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                loginBinding.cutTvPhoneLogin.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.standard_text_size24));
                loginBinding.cutTvPhoneLine.setVisibility(View.VISIBLE);
                loginBinding.cutTvEmailAccountLine.setVisibility(View.INVISIBLE);
                loginBinding.tvEmailLoginCut.setText(getResources().getString(R.string.account_mailbox_verification));
                loginBinding.tvForgetPwd.setVisibility(View.INVISIBLE);

                loginBinding.conContainer0.setVisibility(View.GONE);
                loginBinding.conContainer1.setVisibility(View.VISIBLE);
                loginBinding.conContainer2.setVisibility(View.GONE);
                loginBinding.conContainer3.setVisibility(View.GONE);

                break;
            case 2:
                //切换状态：手机号密码登录
                loginBinding.cutTvEmailAccount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                loginBinding.cutTvEmailAccount.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.standard_text_size18));
                loginBinding.cutTvPhoneLogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                loginBinding.cutTvPhoneLogin.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.standard_text_size24));
                loginBinding.cutTvPhoneLine.setVisibility(View.VISIBLE);
                loginBinding.cutTvEmailAccountLine.setVisibility(View.INVISIBLE);
                loginBinding.tvEmailLoginCut.setText(getResources().getString(R.string.account_register));
                loginBinding.tvForgetPwd.setVisibility(View.VISIBLE);

                loginBinding.conContainer0.setVisibility(View.GONE);
                loginBinding.conContainer1.setVisibility(View.GONE);
                loginBinding.conContainer2.setVisibility(View.VISIBLE);
                loginBinding.conContainer3.setVisibility(View.GONE);

                break;
            case 0:
                //切换状态：个人邮箱验证码登录
                loginBinding.cutTvEmailAccount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                loginBinding.cutTvEmailAccount.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.standard_text_size24));
                loginBinding.cutTvPhoneLogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                loginBinding.cutTvPhoneLogin.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.standard_text_size18));
                loginBinding.cutTvPhoneLine.setVisibility(View.INVISIBLE);
                loginBinding.cutTvEmailAccountLine.setVisibility(View.VISIBLE);
                loginBinding.tvEmailLoginCut.setText(getResources().getString(R.string.account_pwd_login));
                loginBinding.tvForgetPwd.setVisibility(View.INVISIBLE);

                loginBinding.conContainer0.setVisibility(View.VISIBLE);
                loginBinding.conContainer1.setVisibility(View.GONE);
                loginBinding.conContainer2.setVisibility(View.GONE);
                loginBinding.conContainer3.setVisibility(View.GONE);

                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the current mode's styling whenever the screen returns to the foreground, for
        // example after the area picker or registration, without changing the mode.
        cutLoginState(loginState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels both countdowns so they stop updating the code buttons once the screen is gone,
        // then unregisters from EventBus to balance onCreate.
        msgCodeTimerEmail.setCancle();
        msgCodeTimerPhone.setCancle();
        EventBus.getDefault().unregister(this);
    }

}
