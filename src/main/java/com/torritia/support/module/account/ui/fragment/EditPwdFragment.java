/*
 * Changes the account password. The old password, the new one and its repeat are read, checked in
 * turn, and then passed to UserInfoViewModel.resetPwd. The isEditPwd result either shows success,
 * posts RESET_PWD_SUCCEED on EventBus and closes the activity, or shows a failure toast and leaves
 * the form open for another try.
 */
package com.torritia.support.module.account.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.toast.ToastUtils;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.eventbus.EventBusKey;
import com.torritia.common.eventbus.MessageEvent;
import com.torritia.common.utils.KeyBoardUtils;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.AccountFragmentEditPwdBinding;
import com.torritia.support.module.account.viewmodel.UserInfoViewModel;

import org.greenrobot.eventbus.EventBus;

public class EditPwdFragment extends BaseFragment {

    UserInfoViewModel userInfoViewModel;
    AccountFragmentEditPwdBinding binding;

    TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();

    @Override
    protected void initViewModel() {
        userInfoViewModel = getFragmentScopeViewModel(UserInfoViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.account_fragment_edit_pwd, 36, userInfoViewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (AccountFragmentEditPwdBinding) getBinding();
        binding.setVariable(26, titleBarClickProxy);
        binding.setVariable(28, userInfoViewModel);
        setTitle();
        binding.btnAffirm.setOnClickListener(v -> {
            KeyBoardUtils.closeKeyboard(binding.etPwdNew);
            String oldPwd = binding.etPwdOld.getText().toString();
            String newPwd = binding.etPwdNew.getText().toString();
            String newPwdAgain = binding.etPwdAgain.getText().toString();

            // The order decides which message appears. For example, new "abc" with repeat "abd"
            // gives the mismatch toast, not the length toast, even though both are too short.
            if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(newPwdAgain)) {
                ToastUtils.show(getString(R.string.account_input_cannot_be_empty));
                return;
            }

            if (!TextUtils.equals(newPwd, newPwdAgain)) {
                ToastUtils.show(getString(R.string.input_inconformity));
                return;
            }

            // The old password only needs at least 6 characters. The new one must be 6 to 36
            // characters inclusive, so 36 passes and 37 is rejected. Because the repeat already
            // equals the new password, it needs no separate length check.
            if (oldPwd.length() < 6 || newPwd.length() < 6 || newPwd.length() > 36) {
                ToastUtils.show(getString(R.string.input_pwd_len_hint));
                return;
            }

            userInfoViewModel.resetPwd(oldPwd, newPwd);
        });

        // Unlike the nickname and phone screens, a false result here shows a failure toast, and
        // the activity stays open.
        userInfoViewModel.isEditPwd.observe(getActivity(), isEdit -> {
            if (isEdit) {
                ToastUtils.show(getString(R.string.modify_successfully));
                EventBus.getDefault().post(new MessageEvent(EventBusKey.RESET_PWD_SUCCEED));
                getActivity().finish();
            } else {
                ToastUtils.show(getString(R.string.modify_failed));
            }
        });
    }

    /**
     * The title goes through the view model's titleBarBean to the bound layout. The back click
     * from titleBarClickProxy closes the host activity, and expand does nothing.
     */
    private void setTitle() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.setTitle(getString(R.string.password_change));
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

}
