/*
 * Edits the account's contact address. The save button sends the typed text to
 * UserInfoViewModel.editAddress. When its isChangeAddress flag turns true, the same text is
 * written into the shared account in the app view model and the activity closes. The address field
 * carries the submitted value from the click to the observer.
 */
package com.torritia.support.module.account.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.common.utils.KeyBoardUtils;
import com.torritia.support.TorritiaApp;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.AccountFragmentEditAddressBinding;
import com.torritia.support.module.account.model.bean.Account;
import com.torritia.support.module.account.model.bean.UserInfo;
import com.torritia.support.module.account.viewmodel.UserInfoViewModel;

public class EditAddressFragment extends BaseFragment {

    UserInfoViewModel userInfoViewModel;
    AccountFragmentEditAddressBinding binding;

    @Override
    protected void initViewModel() {
        userInfoViewModel = getFragmentScopeViewModel(UserInfoViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.account_fragment_edit_address, 36, userInfoViewModel);
    }

    /**
     * Starts empty and holds the text read at the latest save tap, even when that tap is then
     * dropped or rejected.
     */
    String address = "";
    TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (AccountFragmentEditAddressBinding) getBinding();
        binding.setVariable(26, titleBarClickProxy);
        binding.setVariable(28, userInfoViewModel);
        setTitle();
        binding.btnSave.setOnClickListener(v -> {
            KeyBoardUtils.closeKeyboard(binding.etAddress);
            address = binding.etAddress.getText().toString();
            if (!DoubleClickUtil.getInstance().enableClick()) {
                return;
            }
            // Empty input returns with no message. One or two characters, such as "ab", get the
            // length toast, and three or more are sent.
            if (TextUtils.isEmpty(address)) {
                return;
            }
            if (address.length() <= 2) {
                ToastUtils.show(getString(R.string.input_address_len));
                return;
            }
            userInfoViewModel.editAddress(address);
        });
        // The activity is the lifecycle owner, and only a true value acts.
        userInfoViewModel.isChangeAddress.observe(getActivity(), aBoolean -> {
            if (aBoolean) {
                MutableLiveData<Account> accountMutableLiveData = TorritiaApp.getContext().getAppViewModel().account;
                // The shared account must already be set. User info is updated only if present,
                // and setValue notifies active observers of the account at once, before the
                // activity closes.
                Account account = accountMutableLiveData.getValue();
                UserInfo userInfo = account.getData().getUserInfo();
                if (userInfo != null) {
                    userInfo.setAddress(address);
                }
                accountMutableLiveData.setValue(account);
                getActivity().finish();
            }
        });
    }

    /**
     * Back closes the hosting activity; expand has no effect.
     */
    private void setTitle() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.setTitle(getString(R.string.contact_address));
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
