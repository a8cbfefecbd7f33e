/*
 * Exposes account-profile operations to screens by delegating each call to a single
 * UserInfoRepository. Most calls also hand over one of this class's LiveData fields, which the
 * repository is given to report the outcome, so screens observe those fields rather than return
 * values. A few calls pass no LiveData and report back through other means, or not through this
 * class at all.
 */
package com.torritia.support.module.account.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.torritia.common.custom.listener.BaseAskListener;
import com.torritia.common.data.TitleBarBean;
import com.torritia.support.module.account.model.bean.BindItem;
import com.torritia.support.module.account.repository.UserInfoRepository;

import java.io.File;
import java.util.List;

public class UserInfoViewModel extends AndroidViewModel {
    /**
     * Unlike the one in LoginViewModel, this starts with no value, so getValue() returns null
     * until something sets it.
     */
    public MutableLiveData<TitleBarBean> titleBarBean = new MutableLiveData<>();
    public MutableLiveData<Boolean> isChangePhone = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEditPwd = new MutableLiveData<>();
    public MutableLiveData<Boolean> isBindEmail = new MutableLiveData<>();
    public MutableLiveData<Boolean> isChangeNickName = new MutableLiveData<>();
    public MutableLiveData<Boolean> isChangeAddress = new MutableLiveData<>();
    public MutableLiveData<List<BindItem>> bindItemList = new MutableLiveData<>();
    /**
     * Created with the view model, so each instance has its own repository.
     */
    UserInfoRepository userInfoRepository = new UserInfoRepository();
    public UserInfoViewModel(Application application) {
        super(application);
    }


    public void upLoadHeadPic(File file) {
        userInfoRepository.upLoadHeadPic(file);
    }
    public void changeOrCheckPhone(String areaCode,String phone,String code, String password) {
        // The argument order changes here: the password moves from last to first when passed to
        // the repository.
        userInfoRepository.changeOrCheckPhone(password, areaCode, phone, code, isChangePhone);
    }

    public void changeNickName(String nickName) {
        userInfoRepository.changeNickName(nickName, isChangeNickName);
    }

    public void changeAddress(String address) {
        userInfoRepository.changeAddress(address, isChangeAddress);
    }

    /**
     * @param password 修改后的密码
     * @param oldPassword 修改前的密码
     */
    public void resetPwd(String oldPassword,String password) {
        userInfoRepository.resetPwd(oldPassword,password, isEditPwd);
    }

    public void bindPlatform(String userThirdId,String authCode) {
        // The two arguments are swapped on the way through, so the repository receives authCode
        // first and userThirdId second.
        userInfoRepository.bindPlatform(authCode, userThirdId);
    }

    public void getPlatformBindList() {
        userInfoRepository.getPlatformBindList(bindItemList);
    }

    public void unBindPlatform(String userThirdId) {
        userInfoRepository.unBindPlatform(userThirdId);
    }

    public void editAddress(String address) {
        // Reports into the same isChangeAddress as changeAddress, so an observer of that field
        // cannot tell which call produced a result.
        userInfoRepository.editAddress(address, isChangeAddress);
    }

    public void realNameVerify(String name, String idNumber, byte[] pathList, BaseAskListener<Integer> listener) {
        // The result comes back through the given listener rather than a LiveData field.
        userInfoRepository.realNameVerify(name,idNumber,pathList,listener);
    }

    public void unRegisterAccount(String phone,String email,String code, String areacode, String noTip){
        userInfoRepository.unRegisterAccount(phone, email, code, areacode, noTip);
    }
}
