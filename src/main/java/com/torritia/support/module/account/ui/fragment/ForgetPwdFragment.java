/*
 * Drives a two-step password reset: the user first proves control of a phone number or email with
 * a one-time code, then types a new password twice. Step one checks the input locally, asks
 * LoginViewModel to send or check the code, and waits for the check result on MyHandle. MyHandle
 * then sets isSetPwd and swaps the visible panels. Step two reuses the account and code saved
 * during step one to call resetPwd. Success comes back as an EventBus message, so the fragment
 * registers in onViewCreated and unregisters in onDestroy.
 */
package com.torritia.support.module.account.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.eventbus.EventBusKey;
import com.torritia.common.eventbus.MessageEvent;
import com.torritia.common.filter.NumberAndLetterFilter;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.common.utils.KeyBoardUtils;
import com.torritia.common.utils.LanguageUtils;
import com.torritia.common.utils.MatcherUtil;
import com.torritia.common.utils.MsgCodeTimerUtil;
import com.torritia.common.utils.PhoneEmailFormatUtil;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.AccountFragmentForgetPwdBinding;
import com.torritia.support.module.account.viewmodel.LoginViewModel;
import com.torritia.support.module.account.viewmodel.UserInfoViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetPwdFragment extends BaseFragment {
    String areaName = "";
    /**
     * Area code sent with phone requests and prefixed to the phone number on reset; nothing in
     * this class changes it from "86".
     */
    String areaCode = "86";
    LoginViewModel loginViewModel;
    AccountFragmentForgetPwdBinding binding;
    MyHandle myHandle = new MyHandle();
    /**
     * A no-argument Handler, bound to the Looper of the thread that builds the fragment. It is
     * passed to checkMsgCode and acts only on what == 10000, while the fragment is still attached
     * (the reply can come after the user has left).
     */
    class MyHandle extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if( msg.what == 10000 && isAdded() ){
                // From here on btnAffirm submits the new password instead of checking a code; no
                // code here sets this back to false.
                isSetPwd = true;
                TitleBarBean titleBarBean = loginViewModel.titleBarBean.getValue();
                titleBarBean.setTitle(getString(R.string.password_reset));
                // The bean is changed in place and then posted again so that observers of
                // titleBarBean redraw the new title.
                loginViewModel.titleBarBean.postValue(titleBarBean);
                // con1 holds the password fields; both verification panels, the phone/email toggle
                // and the hotline link are hidden for step two.
                binding.con1.setVisibility(View.VISIBLE);
                binding.con2.setVisibility(View.GONE);
                binding.con3.setVisibility(View.GONE);
                binding.tvEmailVerification.setVisibility(View.GONE);
                binding.tvHotPhone.setVisibility(View.GONE);
            }
        }
    }
    boolean isSetPwd = false;
    /**
     * Captured when the code check is submitted; step two sends these same values to resetPwd, so
     * they must still hold them when the password is confirmed.
     */
    String account;
    String code;

    // checkState 为1：判断手机号， 为0：判断邮箱
    int checkState = 1;

    TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();
    UserInfoViewModel userInfoViewModel;

    @Override
    protected void initViewModel() {
        // getDataBindingConfig reads this field, so the layout gets null unless initViewModel has
        // run first.
        userInfoViewModel = getFragmentScopeViewModel(UserInfoViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.account_fragment_forget_pwd, 36,userInfoViewModel);
    }

    MsgCodeTimerUtil msgCodeTimerUtil;
    MsgCodeTimerUtil emailCodeTimerUtil;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        // Scoped to this fragment rather than the activity, so its title state and requests last
        // only as long as the fragment; the area list is requested at once.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        loginViewModel.getAreaList();
        binding = (AccountFragmentForgetPwdBinding)getBinding();
        binding.setVariable(26, titleBarClickProxy);
        binding.setVariable(18, loginViewModel);

        titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                ForgetPwdFragment.this.getActivity().finish();
            }

            @Override
            public void expand() {

            }
        });
        // Changes the title in place without notifying anyone; each branch below sets it again and
        // posts it, which is what observers see.
        loginViewModel.titleBarBean.getValue().setTitle(getString(R.string.verify_by_phone));

        binding.con1.setVisibility(View.GONE);
        // A Chinese locale starts on phone verification with the toggle offering email. Other
        // locales start on email and hide the toggle with INVISIBLE, which leaves email as the
        // only route but keeps the toggle's layout space.
        if(LanguageUtils.isCN()){
            binding.con2.setVisibility(View.VISIBLE);
            binding.con3.setVisibility(View.GONE);
            binding.tvEmailVerification.setText(getResources().getString(R.string.account_mailbox_verification));
            TitleBarBean titleBarBean = loginViewModel.titleBarBean.getValue();
            titleBarBean.setTitle(getString(R.string.verify_by_phone));
            loginViewModel.titleBarBean.postValue(titleBarBean);
            // Must match the visible panel, because btnAffirm reads the phone or email fields
            // according to this value.
            checkState = 1;
        }else{
            binding.con2.setVisibility(View.GONE);
            binding.con3.setVisibility(View.VISIBLE);
            binding.tvEmailVerification.setText(getResources().getString(R.string.verify_by_phone));
            TitleBarBean titleBarBean = loginViewModel.titleBarBean.getValue();
            titleBarBean.setTitle(getString(R.string.account_mailbox_verification));
            loginViewModel.titleBarBean.postValue(titleBarBean);
            checkState = 0;
            binding.tvEmailVerification.setVisibility(View.INVISIBLE);
        }

        // Each timer is tied to its own send button with 60000 and 1000 ms values, so phone and
        // email sends are timed separately. Both are started only after a send request is issued
        // and are cancelled in onDestroy.
        msgCodeTimerUtil = new MsgCodeTimerUtil(binding.getMsgCode, 60000L, 1000L);
        emailCodeTimerUtil = new MsgCodeTimerUtil(binding.getEmailCode, 60000L, 1000L);

        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        result.getResultCode();
                    }
                });

        /**
         * 手机号获取验证码
         */
        binding.getMsgCode.setOnClickListener(view1 -> {
            // A tap that DoubleClickUtil refuses, such as a quick repeat, does nothing.
            if( !DoubleClickUtil.getInstance().enableClick() ){
                return;
            }
            String phone = String.valueOf(binding.etPhone.getText());
            if( TextUtils.isEmpty(phone) ){
                ToastUtils.show(getString(R.string.account_input_cannot_be_empty));
                return;
            }
            // The number is checked against the current area code, so a number can only pass if it
            // is valid for that code.
            if( !MatcherUtil.isPhoneNumberValid(phone,areaCode) ){
                ToastUtils.show(getResources().getString(R.string.account_please_check_phone));
                return;
            }
            // The timer starts right after the request is issued, without waiting for its outcome.
            loginViewModel.getMsgCode(areaCode, phone);
            msgCodeTimerUtil.start();
        });
        /**
         * 邮箱获取验证码
         */
        binding.getEmailCode.setOnClickListener(view1 -> {
            if( !DoubleClickUtil.getInstance().enableClick() ){
                return;
            }
            String email = String.valueOf(binding.etEmail.getText());
            if( TextUtils.isEmpty(email) ){
                ToastUtils.show(getString(R.string.account_input_cannot_be_empty));
                return;
            }
            if( !PhoneEmailFormatUtil.checkEmail(email) ){
                ToastUtils.show(getString(R.string.email_address_error));
                return;
            }
            // Email codes use the same call as phone codes, with an empty area code in place of
            // one.
            loginViewModel.getMsgCode("", email);
            emailCodeTimerUtil.start();
        });
        binding.tvPhone.setOnClickListener(view1 -> {
        });
        /**
         * 手机号验证和邮箱验证的切换
         */
        binding.tvEmailVerification.setOnClickListener(view1 -> {
            // The visible panel, not checkState, decides which way the switch goes; each branch
            // then sets checkState and the title to match.
            if( binding.con2.getVisibility() == View.VISIBLE ){
                binding.con2.setVisibility(View.GONE);
                binding.con3.setVisibility(View.VISIBLE);
                binding.tvEmailVerification.setText(getResources().getString(R.string.verify_by_phone));
                TitleBarBean titleBarBean = loginViewModel.titleBarBean.getValue();
                titleBarBean.setTitle(getString(R.string.account_mailbox_verification));
                loginViewModel.titleBarBean.postValue(titleBarBean);
                checkState = 0;
            }else{
                binding.con2.setVisibility(View.VISIBLE);
                binding.con3.setVisibility(View.GONE);
                binding.tvEmailVerification.setText(getResources().getString(R.string.account_mailbox_verification));
                TitleBarBean titleBarBean = loginViewModel.titleBarBean.getValue();
                titleBarBean.setTitle(getString(R.string.verify_by_phone));
                loginViewModel.titleBarBean.postValue(titleBarBean);
                checkState = 1;
            }
        });
        /**
         * 点击确定提交
         */
        binding.btnAffirm.setOnClickListener(view1 -> {
            // The keyboard is closed through the email field for either verification route.
            KeyBoardUtils.closeKeyboard(binding.etEmail);
            // Before verification succeeds, the button submits the code; once MyHandle sets
            // isSetPwd, it submits the new password.
            if( !isSetPwd ){
                if( checkState == 1 ){
                    account = binding.etPhone.getText().toString();
                    code = binding.etMsgCode.getText().toString();
                    if( TextUtils.isEmpty(account) || TextUtils.isEmpty(code) ){
                        ToastUtils.show(getString(R.string.account_input_cannot_be_empty));
                        return;
                    }
                    if(!MatcherUtil.isPhoneNumberValid(account,areaCode)){
                        ToastUtils.show(getResources().getString(R.string.account_please_check_phone));
                        return;
                    }
                    // Codes shorter than 6 characters are refused, e.g. "12ab5"; longer codes are
                    // passed on unchanged.
                    if(code.length()<6){
                        ToastUtils.show(getResources().getString(R.string.status_6008));
                        return;
                    }
                    // The check result arrives later on myHandle; until it does, the screen stays
                    // on step one.
                    loginViewModel.checkMsgCode(myHandle, checkState, areaCode, account, code);
                }else{
                    account = binding.etEmail.getText().toString();
                    code = binding.etEmailCode.getText().toString();
                    if( TextUtils.isEmpty(account) || TextUtils.isEmpty(code) ){
                        ToastUtils.show(getString(R.string.account_input_cannot_be_empty));
                        return;
                    }
                    if(!PhoneEmailFormatUtil.checkEmail(account)){
                        ToastUtils.show(getString(R.string.email_address_error));
                        return;
                    }
                    if(code.length()<6){
                        ToastUtils.show(getResources().getString(R.string.status_6008));
                        return;
                    }
                    // The email check passes an empty area code, as the email send request does.
                    loginViewModel.checkMsgCode(myHandle, checkState, "", account, code);
                }
            }else{
                String pwd = binding.etPwd.getText().toString();
                String pwdAgain = binding.etPwdAgain.getText().toString();
                if( TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdAgain) ){
                    ToastUtils.show(getResources().getString(R.string.account_input_cannot_be_empty));
                    return;
                }
                // Both entries must match exactly before the length is checked; a mismatch only
                // shows a toast.
                if( pwd.equals(pwdAgain) ){
                    // Accepted lengths are 6 to 36 inclusive: 6 and 36 pass, while 5 and 37 are
                    // refused.
                    if( pwd.length()<6 || pwd.length()>36 ){
                        ToastUtils.show(getResources().getString(R.string.input_pwd_len_hint));
                        return;
                    }
                    if( checkState == 1 ){
                        // Phone accounts are sent as the area code followed directly by the
                        // number, e.g. "86" and "12345" become "8612345"; email accounts are sent
                        // as typed.
                        loginViewModel.resetPwd(areaCode+account, pwdAgain, code);
                    }else if( checkState == 0 ){
                        loginViewModel.resetPwd(account, pwdAgain, code);
                    }
                }else{
                    ToastUtils.show(getResources().getString(R.string.input_inconformity));
                }

            }
        });
        // Opens the FAQ detail route for users who cannot verify either way; the tag value selects
        // what that screen shows.
        binding.tvHotPhone.setOnClickListener(view1 -> {
            //当无法验证的时候
            ARouter.getInstance()
                    .build("/app/faqdetail")
                    .withInt("tag", 2)
                    .navigation(getActivity());
        });
        //设置客服电话的字体颜色
        binding.tvHotPhone.setText(Html.fromHtml(getString(R.string.can_not_verify) + "<font color='"
                + "#ff6700"
                + "'>" + getString(R.string.customer_service_hotline) + "</font>"));

        // The phone field accepts number input only, and both code fields run their text through
        // NumberAndLetterFilter.
        binding.etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.etMsgCode.setFilters(new InputFilter[]{new NumberAndLetterFilter()});


        binding.etEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.etEmailCode.setFilters(new InputFilter[]{new NumberAndLetterFilter()});
    }


    /**
     * Runs on the main thread and handles only RESET_PWD_SUCCEED; other messages are ignored. The
     * toast uses the application context because the activity is finished right after it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent messageEvent) {
        if (messageEvent == null)
            return;
        if (TextUtils.equals(messageEvent.getMessage(), EventBusKey.RESET_PWD_SUCCEED)) {
            Toast.makeText(getActivity().getApplicationContext(),getString(R.string.change_pwd_succeed), Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        myHandle = null;
        // Both timers are cancelled and the bus is unregistered here, matching the setup done in
        // onViewCreated.
        msgCodeTimerUtil.setCancle();
        emailCodeTimerUtil.setCancle();
        EventBus.getDefault().unregister(this);
    }
}
