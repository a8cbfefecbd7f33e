/*
 * Runs a two-step account cancellation screen. The first step requires the agreement checkbox and
 * a phone-verified account; the second step shows the masked phone number and collects a
 * verification code. The code button asks the login view model to send a code and starts a
 * countdown on that button. Submitting calls the user info view model's unregister request and
 * shows a loading dialog. The result arrives through EventBus: success shows a dialog that closes
 * the screen once dismissed, and failure only hides the loading dialog. The activity registers for
 * events in onCreate and unregisters in onDestroy, where it also cancels the countdown.
 */
package com.torritia.support.module.account.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.eventbus.EventBusKey;
import com.torritia.common.eventbus.MessageEvent;
import com.torritia.common.ui.dialog.ShowTextDialog;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.common.utils.MsgCodeTimerUtil;
import com.torritia.common.utils.PhoneEmailFormatUtil;
import com.torritia.support.TorritiaApp;
import com.torritia.support.R;
import com.torritia.support.base.BaseActivity;
import com.torritia.support.databinding.AccountActivityCancelAccountBinding;
import com.torritia.support.module.account.viewmodel.LoginViewModel;
import com.torritia.support.module.account.viewmodel.UserInfoViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CancelAccountActivity extends BaseActivity {

    UserInfoViewModel userInfoViewModel;
    LoginViewModel loginViewModel;
    AccountActivityCancelAccountBinding binding;
    MsgCodeTimerUtil msgCodeTimerUtil;
    TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();
    /**
     * 1 means the notice step and 2 means the code-entry step; only the step-1 branch of the next
     * button changes it, and nothing sets it back.
     */
    int step = 1;
    /**
     * phone, email and areaCode are filled once in onCreate; areaCode stays "" unless the phone is
     * verified, so the phone paths below then return without doing anything.
     */
    String phone = "";
    String email = "";
    String areaCode = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        userInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        binding = DataBindingUtil.setContentView(this,R.layout.account_activity_cancel_account);
        // data binding variable ids: 26 title bar click proxy, 27 user info view model
        binding.setVariable(26, titleBarClickProxy);
        binding.setVariable(27,userInfoViewModel);
        // The timer gets the code button, a 60 000 ms span and a 1 000 ms interval, which gives 60
        // one-second ticks.
        msgCodeTimerUtil = new MsgCodeTimerUtil(binding.tvMsgCode, 60 * 1000, 1000);

        // This reads the app-wide account LiveData, so a value with data must be set before this
        // screen opens; otherwise the chained getters throw NullPointerException.
        phone = TorritiaApp.getContext().getAppViewModel().account.getValue().getData().getPhoneNumber();
        email = TorritiaApp.getContext().getAppViewModel().account.getValue().getData().getEmail();
        // Only a verified phone puts the masked number on screen and records the area code used by
        // both the send and submit requests.
        if (TorritiaApp.getContext().getAppViewModel().account.getValue().getData().getUserInfo().isPhoneVerified()){
            binding.tvPhone.setText(PhoneEmailFormatUtil.privacy(phone));
            areaCode = TorritiaApp.getContext().getAppViewModel().account.getValue().getData().getPhoneArea();
        } else {
            if (TorritiaApp.getContext().getAppViewModel().account.getValue().getData().getUserInfo().isEmailVerified()){
            }
        }

        titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void expand() {

            }
        });

        // The title bar values go into the view model's LiveData, which the layout reads through
        // the binding variable set above.
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.setExpand_name("");
        titleBarBean.setTitle(getString(R.string.account_logout));
        userInfoViewModel.titleBarBean.setValue(titleBarBean);


        // One button drives both steps, and the checkbox must stay checked for either step to do
        // anything.
        binding.tvNext.setOnClickListener((v)->{
            if (binding.checkbox.isChecked()){
                if (step == 1){
                    // Accounts without a verified phone cannot move past step 1 and get a toast
                    // instead.
                    if (TorritiaApp.getContext().getAppViewModel().account.getValue().getData().getUserInfo().isPhoneVerified()){
                        step = 2;
                        // Hiding the first panel and showing the second is the only visible switch
                        // between steps.
                        binding.svFirstStep.setVisibility(View.GONE);
                        binding.conSecondStep.setVisibility(View.VISIBLE);

                        if (TorritiaApp.getContext().getAppViewModel().account.getValue().getData().getUserInfo().isPhoneVerified()) {
                            binding.tvAccount.setText(getResources().getString(R.string.phone_number));
                            binding.etAccount.setText(PhoneEmailFormatUtil.privacy(phone));
                        } else {
                            if (TorritiaApp.getContext().getAppViewModel().account.getValue().getData().getUserInfo().isEmailVerified()) {
                                binding.tvAccount.setText(getResources().getString(R.string.email));
                                binding.etAccount.setText(email);
                            }
                        }

                        // From here the same button submits the cancellation instead of advancing.
                        binding.tvNext.setText(R.string.submit);
                    } else {
                        ToastUtils.show(R.string.only_support_phone_unregister);
                    }
                } else {
                    if (step == 2){
                        String vCode = binding.etMsgCode.getText().toString();
                        // An empty code stops with a hint, so no request goes out.
                        if (TextUtils.isEmpty(vCode)){
                            ToastUtils.show(R.string.hint_input_verification);
                            return;
                        }
                        if (TorritiaApp.getContext().getAppViewModel().account.getValue().getData().getUserInfo().isPhoneVerified()){
                            if (TextUtils.isEmpty(areaCode)||TextUtils.isEmpty(phone))
                                return;
                            // Argument order is type, area code, phone or e-mail, password, code.
                            // Slots that do not apply get "".
                            userInfoViewModel.unRegisterAccount("phone",areaCode,phone,"",vCode);
                            // The loading dialog stays up until the event handler below gets a
                            // success or failure key.
                            showLoadingDialog("");
                        } else {
                            if (TorritiaApp.getContext().getAppViewModel().account.getValue().getData().getUserInfo().isEmailVerified()){
                                if (TextUtils.isEmpty(email))
                                    return;
                                userInfoViewModel.unRegisterAccount("email","",email,"",vCode);
                                showLoadingDialog("");
                            }
                        }
                    }
                }
            } else {
                ToastUtils.show(R.string.please_agree_notice_of_logout);
            }

        });
        // DoubleClickUtil drops repeated taps, so fast tapping cannot send several codes or
        // restart the timer.
        binding.tvMsgCode.setOnClickListener((v)->{
            if (!DoubleClickUtil.getInstance().enableClick()){
                return;
            }
            if (TorritiaApp.getContext().getAppViewModel().account.getValue().getData().getUserInfo().isPhoneVerified()){
                if (TextUtils.isEmpty(areaCode)||TextUtils.isEmpty(phone))
                    return;
                loginViewModel.getMsgCode(areaCode,phone);
                // The countdown starts as soon as the request is made, whatever the request's
                // result.
                msgCodeTimerUtil.start();
            } else {
                if (TorritiaApp.getContext().getAppViewModel().account.getValue().getData().getUserInfo().isEmailVerified()){
                    if (TextUtils.isEmpty(email))
                        return;
                    // The email path sends "" as the area code, matching the argument order used
                    // for the phone.
                    loginViewModel.getMsgCode("",email);
                    msgCodeTimerUtil.start();
                }
            }
        });
    }

    /**
     * Runs on the main thread because it touches dialogs; null messages and unrelated keys are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent msg) {
        if (msg == null) {
            return;
        }
        if (TextUtils.equals(msg.getMessage(), EventBusKey.ON_UNREGISTER_SUCCEED)) {
            disMissDialog();
            ShowTextDialog showTextDialog = new ShowTextDialog(mContext, getString(R.string.logout_success)
                    , mContext.getString(R.string.unregister_tip_text), mContext.getString(R.string.see_you_next_time));
            // The activity closes only when the user dismisses the success dialog, not when it
            // appears.
            showTextDialog.setOnDismissListener(dialog -> {
                finish();
            });
            showTextDialog.show();
        } else if (TextUtils.equals(msg.getMessage(), EventBusKey.ON_UNREGISTER_FAIL)) {
            disMissDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops it from ticking on a destroyed view, and unregistering ends
        // event delivery to this instance.
        msgCodeTimerUtil.setCancle();
        EventBus.getDefault().unregister(this);
    }
}
