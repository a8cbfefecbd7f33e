package com.torritia.support.module.account.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.ui.areaselect.area.Area;
import com.torritia.support.module.account.repository.LoginRepository;

/**
 * Forwards every account call to one LoginRepository, which is built with this view model as its
 * argument.
 */
public class LoginViewModel extends AndroidViewModel {
    /**
     * Seeded with a non-null TitleBarBean so screens can call getValue() and mutate the title
     * without a null check.
     */
    public MutableLiveData<TitleBarBean> titleBarBean = new MutableLiveData<>(new TitleBarBean());
    public Boolean accountIsExist = false;
    public Area area;
    LoginRepository loginRepository;
    public LoginViewModel(Application application) {
        super(application);
        if( loginRepository == null ){
            loginRepository = new LoginRepository(this);
        }
    }

    /**
     * 获取区号列表
     */
    public void getAreaList(){
        loginRepository.getAreaList();
    }

    /**
     * 检测用户是否存在
     * @param areaCode 区号
     * @param account 账号
     */
    public void checkUserExist(String areaCode,String account){
        loginRepository.checkUserExist(areaCode,account);
    }

    /**
     * 获取验证码
     * @param areaCode 区号 当areaCode为空时为邮箱验证码
     * @param account 手机或邮箱
     */
    public void getMsgCode(String areaCode,String account){
        loginRepository.getMsgCode(areaCode,account);
    }

    /**
     * @param checkState 1 检测手机验证码
     *                 0 检测邮箱验证码
     * */
    public void checkMsgCode(Handler myhandle, int checkState,String areaCode,String account,String code){
        loginRepository.checkMsgCode(myhandle,checkState,areaCode, account,code);
    }

    public void changeOrCheckEmail(Handler myhandle, String account, String email, String code) {
        loginRepository.changeOrCheckEmail(myhandle, account, email, code);
    }


    /**
     * Forwards to forgetPwd. The caller builds account as area code plus phone, or as the bare
     * email.
     */
    public void resetPwd(String account, String password, String code){
        loginRepository.forgetPwd(account, code, password);
    }

    /**
     *
     * @param type 检测账号的类型
     * @param account 手机或邮箱
     * @param areaCode 区号 当areaCode为空时为邮箱
     */
    public void checkMsgCode(int type,String areaCode,String account,String verifyCode){
        loginRepository.checkMsgCode(type,areaCode,account,verifyCode);
    }

    /**
     * 登录
     * @param loginType 1 账号登录 ，2三方登录
     * @param account 手机号，邮箱，ZhiFuBao，WeChatCode
     * @param password 密码为空后者验证码
     * @param thirdId 三方id 无则为空
     */
    public void toLogin(int loginType, String account,String password,String thirdId){
        loginRepository.toLogin(loginType, account, password, thirdId);
    }

    /**
     * 注册
     * type 4: 手机号
     * @param areaCode 区号
     * @param account 手机号
     * @param registCode 验证码
     * @param password 密码
     * @param nickName 昵称
     * @param address 地址
     */
    public void registerPhone(String areaCode, String account,String password,String registCode, String nickName, String address){
        loginRepository.registerPhone(areaCode, account, password, registCode, nickName, address);
    }

    /**
     * 注册
     * type 3: 邮箱
     * @param account 邮箱
     * @param registCode 验证码
     * @param password 密码
     */
    public void registerEmail(String account,String password,String registCode){
        loginRepository.registerEmail(account, password, registCode);
    }

    /**
     * 三方绑定
     */
    public void bandPhone(){
        loginRepository.bandPhone("", "","");
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        loginRepository.dispose();
    }
}
