/*
 * Lets the user change their nickname. The field is prefilled from the app-wide account LiveData
 * and input goes through NickNameFilter; the confirm button checks a weighted length before asking
 * UserInfoViewModel to change the name. When isChangeNickName reports true, the name is written
 * into the shared Account, the account LiveData is set again so its observers see it, and the
 * activity closes. newNickName is shared between the click handler and that observer, so it is set
 * before changeNickName is called.
 */
package com.torritia.support.module.account.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.filter.NickNameFilter;
import com.torritia.common.utils.KeyBoardUtils;
import com.torritia.support.TorritiaApp;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.AccountFragmentEditNicknameBinding;
import com.torritia.support.module.account.model.bean.Account;
import com.torritia.support.module.account.model.bean.UserInfo;
import com.torritia.support.module.account.viewmodel.UserInfoViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditNickNameFragment extends BaseFragment {

    UserInfoViewModel userInfoViewModel;
    AccountFragmentEditNicknameBinding binding;
    String newNickName = "";

    TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();

    @Override
    protected void initViewModel() {
        userInfoViewModel = getFragmentScopeViewModel(UserInfoViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.account_fragment_edit_nickname, 36, userInfoViewModel).addBindingParam(22, new ClickProxy());
    }

    public class ClickProxy {
    }

    // Latin letters count as 1, every other character as 2
    private int getTextLen(String str) {
        if (TextUtils.isEmpty(str)) return 0;
        int allLen = str.length();
        // The pattern is compiled on each call and matched against one character at a time, so a
        // run of letters is not counted as one match. For example, "Tom" gives 1+1+1 = 3, and
        // "Tom1" gives 1+1+1+2 = 5.
        Pattern pattern = Pattern.compile("[a-zA-Z]+");
        int len = 0;
        for (int i = 0; i < allLen; i++) {
            Matcher matcher = pattern.matcher(String.valueOf(str.charAt(i)));
            if (matcher.matches()) {
                len += 1;
            } else {
                len += 2;
            }
        }
        return len;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (AccountFragmentEditNicknameBinding) getBinding();
        binding.setVariable(26, titleBarClickProxy);
        binding.setVariable(28, userInfoViewModel);
        binding.etName.setFilters(new InputFilter[]{new NickNameFilter()});

        binding.btnSure.setOnClickListener(v -> {
            KeyBoardUtils.closeKeyboard(binding.etName);
            // Kept in a field rather than a local so the isChangeNickName observer can apply the
            // same value once the change succeeds.
            newNickName = binding.etName.getText().toString();
            int allLen = getTextLen(newNickName);
            // Both bounds are inclusive, so 4 and 16 are accepted. For example, eight non-letter
            // characters give 16 and pass, while nine give 18 and show the toast without any
            // request being made.
            if (allLen < 4 || allLen > 16) {
                ToastUtils.show(getString(R.string.please_input_len_four_to_sixteen));
                return;
            }
            userInfoViewModel.changeNickName(newNickName);
        });

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because this runs after every change, it also runs after the account observer's
                // setText prefill. The clean icon therefore appears as soon as an existing
                // nickname is loaded.
                if (TextUtils.isEmpty(s)) {
                    binding.ivClean.setVisibility(View.GONE);
                } else {
                    binding.ivClean.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.ivClean.setOnClickListener(v -> {
            binding.etName.setText("");
        });

        // Only a true value acts here; a false value leaves the screen open with no message.
        userInfoViewModel.isChangeNickName.observe(getViewLifecycleOwner(), isChange -> {
            if (isChange) {
                MutableLiveData<Account> account = TorritiaApp.getContext().getAppViewModel().account;
                Account temp = account.getValue();
                UserInfo userInfo = temp.getData().getUserInfo();
                // If userInfo is null, the nickname is not written, but the account is still set
                // again and the activity still finishes.
                if (userInfo != null) userInfo.setNickname(newNickName);
                // The same mutated Account object is set again, which notifies every observer of
                // the account LiveData, including the one in this fragment that refills the field.
                account.setValue(temp);
                getActivity().finish();
            }
        });

        setTitle();

        // This is bound to the view's lifecycle. LiveData delivers the current account on
        // activation, which fills the field with the existing nickname.
        TorritiaApp.getContext().getAppViewModel().account.observe(getViewLifecycleOwner(), account -> {
            UserInfo userInfo = account.getData().getUserInfo();
            if (userInfo != null) binding.etName.setText(userInfo.getNickname());
        });
    }

    /**
     * The title reaches the layout through the view model's titleBarBean, while back and expand
     * clicks come in through titleBarClickProxy, which was bound in onViewCreated. Back closes the
     * host activity, and expand does nothing.
     */
    private void setTitle() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.setTitle(getString(R.string.nickname_modification));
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
