/*
 * Rebinds the account's phone number in two steps. First, tvMsgCode requests an SMS code through
 * LoginViewModel for the entered phone and areaCode and starts a countdown on the code button.
 * Then the confirm button checks the phone and a six-character code and calls
 * UserInfoViewModel.changeOrCheckPhone with "modify". When isChangePhone reports true, a
 * DO_ACCOUNT_REFRESH event is posted on EventBus and the activity closes. The countdown timer
 * belongs to the view and is cancelled in onDestroyView.
 */
package com.torritia.support.module.account.ui.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.toast.ToastUtils;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.eventbus.EventBusKey;
import com.torritia.common.eventbus.MessageEvent;
import com.torritia.common.filter.NumberAndLetterFilter;
import com.torritia.common.utils.KeyBoardUtils;
import com.torritia.common.utils.MatcherUtil;
import com.torritia.common.utils.MsgCodeTimerUtil;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.AccountFragmentEditPhoneBinding;
import com.torritia.support.module.account.viewmodel.LoginViewModel;
import com.torritia.support.module.account.viewmodel.UserInfoViewModel;

import org.greenrobot.eventbus.EventBus;

public class EditPhoneFragment extends BaseFragment {

    UserInfoViewModel userInfoViewModel;
    LoginViewModel loginViewModel;
    AccountFragmentEditPhoneBinding binding;
    String areaName = "";
    /**
     * The same areaCode goes to phone validation, to the SMS request and to the change request, so
     * all three use one region.
     */
    String areaCode = "86";
    String phone;
    String code;
    MsgCodeTimerUtil msgCodeTimerUtil;
    TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();

    @Override
    protected void initViewModel() {
        userInfoViewModel = getFragmentScopeViewModel(UserInfoViewModel.class);
        loginViewModel = getFragmentScopeViewModel(LoginViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.account_fragment_edit_phone, 36, userInfoViewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (AccountFragmentEditPhoneBinding) getBinding();
        binding.setVariable(26, titleBarClickProxy);
        binding.setVariable(28, userInfoViewModel);

        setTitle();

        // The timer is built around the code button with a total of 60 * 1000 = 60,000 ms and a
        // step of 1,000 ms. It is created here because it needs binding.tvMsgCode, which exists
        // only after the view is created.
        msgCodeTimerUtil = new MsgCodeTimerUtil(binding.tvMsgCode, 60 * 1000, 1000);

        binding.tvMsgCode.setOnClickListener(v -> {
            tvMsgCode();
        });

        loginViewModel.getAreaList();

        registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        result.getResultCode();
                    }
                });


        binding.tvPhone.setOnClickListener(v -> {
        });

        binding.btnAffirm.setOnClickListener(v -> {
            KeyBoardUtils.closeKeyboard(binding.etMsgCode);
            phone = binding.etPhone.getText().toString();
            code = binding.etMsgCode.getText().toString();
            // The checks run in a fixed order: empty fields, then phone validity for areaCode,
            // then code length. Only the first failure is shown, and nothing is sent until all
            // three pass.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                ToastUtils.show(getString(R.string.account_input_cannot_be_empty));
                return;
            }

            if (!MatcherUtil.isPhoneNumberValid(phone, areaCode)) {
                ToastUtils.show(getString(R.string.account_please_check_phone));
                return;
            }

            // The length must be exactly 6. Because the code field allows letters and digits,
            // "12a45b" passes this check, while "12345" (5 characters) shows the status_6010
            // toast.
            if (code.length() != 6) {
                ToastUtils.show(getString(R.string.status_6010));
                return;
            }

            userInfoViewModel.changeOrCheckPhone(areaCode, phone, code, "modify");
        });

        // A true value makes other listeners reload the account through the event before this
        // screen closes; a false value is ignored.
        userInfoViewModel.isChangePhone.observe(getActivity(), isEdit -> {
            if (isEdit) {
                EventBus.getDefault().post(new MessageEvent(EventBusKey.DO_ACCOUNT_REFRESH));
                getActivity().finish();
            }
        });

        binding.etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);

        binding.etMsgCode.setFilters(new InputFilter[]{new NumberAndLetterFilter()});
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view that is destroyed before onViewCreated created the timer.
        // Cancelling stops the countdown that is tied to this view's code button.
        if (msgCodeTimerUtil != null) {
            msgCodeTimerUtil.cancel();
        }
        super.onDestroyView();
    }

    private void setTitle() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.setTitle(getString(R.string.bind_phone_number));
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

    /**
     * Reads the phone straight from the field instead of the phone field, because that field is
     * only filled on confirm. Both failures show the same toast, and the countdown starts only
     * after getMsgCode has been called.
     */
    public void tvMsgCode() {
        String p = String.valueOf(binding.etPhone.getText());
        if (TextUtils.isEmpty(p)) {
            ToastUtils.show(getString(R.string.account_please_check_phone));
            return;
        }

        if (!MatcherUtil.isPhoneNumberValid(p, areaCode)) {
            ToastUtils.show(getString(R.string.account_please_check_phone));
            return;
        }

        loginViewModel.getMsgCode(areaCode, p);
        msgCodeTimerUtil.start();
    }
}
