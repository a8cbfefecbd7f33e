/*
 * Binds a new email to the account in two steps: a code is requested for the entered address, then
 * the address and code go to LoginViewModel with a Handler that receives the reply. A success
 * message writes the submitted email into the shared account in the app view model and closes the
 * screen. UserInfoViewModel supplies the title bar state and an isBindEmail flag that also closes
 * the screen when true. The email field is rewritten on each click, and the handler reads it when
 * the reply arrives.
 */
package com.torritia.support.module.account.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.toast.ToastUtils;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.filter.NumberAndLetterFilter;
import com.torritia.common.utils.KeyBoardUtils;
import com.torritia.common.utils.MsgCodeTimerUtil;
import com.torritia.common.utils.PhoneEmailFormatUtil;
import com.torritia.support.TorritiaApp;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.AccountFragmentBindEmailBinding;
import com.torritia.support.module.account.model.bean.Account;
import com.torritia.support.module.account.viewmodel.LoginViewModel;
import com.torritia.support.module.account.viewmodel.UserInfoViewModel;

public class BindEmailFragment extends BaseFragment {

    UserInfoViewModel userInfoViewModel;
    LoginViewModel loginViewModel;
    AccountFragmentBindEmailBinding binding;
    MsgCodeTimerUtil msgCodeTimerUtil;
    String email, code;
    /**
     * Handed to LoginViewModel with each submission; the field is set to null in onDestroy.
     */
    MyHandle myHandle = new MyHandle();
    TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();

    @Override
    protected void initViewModel() {
        loginViewModel = getFragmentScopeViewModel(LoginViewModel.class);
        userInfoViewModel = getFragmentScopeViewModel(UserInfoViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.account_fragment_bind_email, 36, userInfoViewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (AccountFragmentBindEmailBinding) getBinding();
        binding.setVariable(26, titleBarClickProxy);
        binding.setVariable(28, userInfoViewModel);
        setTitle();

        // The countdown is tied to the code button and starts only after a code request has been
        // sent.
        msgCodeTimerUtil = new MsgCodeTimerUtil(binding.tvMsgCode, 60 * 1000L, 1000L);
        binding.tvMsgCode.setOnClickListener(v -> {
            email = binding.etEmail.getText().toString();
            // The address must be non-empty and pass checkEmail before a code is requested. Either
            // failure shows a toast and leaves the countdown idle.
            if (TextUtils.isEmpty(email)) {
                ToastUtils.show(getString(R.string.account_input_cannot_be_empty));
                return;
            }
            boolean result = PhoneEmailFormatUtil.checkEmail(email);
            if (!result) {
                ToastUtils.show(getString(R.string.email_address_error));
                return;
            }
            loginViewModel.getMsgCode("", email);
            msgCodeTimerUtil.start();
        });
        binding.btnAffirm.setOnClickListener(v -> {
            KeyBoardUtils.closeKeyboard(binding.etEmail);
            email = binding.etEmail.getText().toString();
            code = binding.etMsgCode.getText().toString();
            // Validation runs in order: both fields filled, a well-formed email, then a code of at
            // least four characters. A code such as "123" is rejected with email_or_code_error.
            if (TextUtils.isEmpty(email)||TextUtils.isEmpty(code)) {
                ToastUtils.show(getString(R.string.account_input_cannot_be_empty));
                return;
            }
            boolean result = PhoneEmailFormatUtil.checkEmail(email);
            if (!result) {
                ToastUtils.show(getString(R.string.email_address_error));
                return;
            }
            if(code.length() < 4){
                ToastUtils.show(getString(R.string.email_or_code_error));
                return;
            }
            loginViewModel.changeOrCheckEmail(myHandle, email, code, "modify");
        });
        // The activity is the lifecycle owner here, so updates stop once the activity is
        // destroyed.
        userInfoViewModel.isBindEmail.observe(getActivity(), aBoolean -> {
            if (aBoolean) {
                getActivity().finish();
            }
        });
        binding.etEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // The code field accepts only what NumberAndLetterFilter lets through.
        binding.etMsgCode.setFilters(new InputFilter[]{new NumberAndLetterFilter()});
    }

    /**
     * Back closes the hosting activity; expand does nothing.
     */
    private void setTitle() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.setTitle(getString(R.string.email_binding));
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
    public void onDestroy() {
        super.onDestroy();
        // Drops the fragment's reference to the handler and cancels the countdown.
        myHandle = null;
        msgCodeTimerUtil.setCancle();
    }

    class MyHandle extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only message 10000 is acted on; other codes pass through without effect.
            switch (msg.what) {
                // email changed or verified successfully
                case 10000:
                    // The reply can come after the user has left: the account is still updated,
                    // and only a screen that is still there is closed.
                    ToastUtils.show(TorritiaApp.getContext().getString(R.string.band_succeed));
                    Account account = TorritiaApp.getContext().getAppViewModel().account.getValue();
                    // Assumes the shared account and its user info are present. The stored email
                    // is the field value from the last click, not a value taken from the reply.
                    account.getData().getUserInfo().setEmailVerified(true);
                    account.getData().setEmail(email);
                    TorritiaApp.getContext().getAppViewModel().account.setValue(account);
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    break;
            }
        }
    }
}
