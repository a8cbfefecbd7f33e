/*
 * Holds app-wide UI state: a language string starting as "zh-CN", LiveData for the current Account
 * and for network availability (starting false). It forwards account and sign-in calls to a
 * UserInfoRepository and token checks to the TokenManager singleton.
 */
package com.torritia.support;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritia.common.custom.listener.BaseAskListener;
import com.torritia.common.utils.TokenManager;
import com.torritia.support.module.account.model.bean.Account;
import com.torritia.support.module.account.repository.UserInfoRepository;

/**
 * 功能描述: app全局ViewModel
 */
public class AppViewModel extends ViewModel {

    public String language = "zh-CN";
    public MutableLiveData<Account> account = new MutableLiveData<>();
    public MutableLiveData<Boolean> isNetworkEnable = new MutableLiveData<>(false);
    private final UserInfoRepository repository = new UserInfoRepository();

    /**
     * token是否有效
     */
    public boolean getTokenEfficient() {
        // The passed context only matters if this call creates the TokenManager, and the check
        // itself may clear the token and post ON_TOKEN_DISABLED.
        return TokenManager.getInstance(TorritiaApp.getContext()).tokenIsEfficient();
    }

    /**
     * 获取账户信息
     */
    public void getAccountInfo() {
        repository.getAccountInfo();
    }

    /**
     * 签到
     */
    public void signIn(BaseAskListener<Integer> listener) {
        repository.signIn(listener);
    }
}
