/*
 * Runs the account sign-in flows against AccountApi: area lookup, existence and captcha checks,
 * login, registration, password reset and phone binding. All methods but bandPhone build a request
 * and enqueue a Retrofit Call. Results come back in three ways: fields on the LoginViewModel
 * passed at construction, a caller-supplied Handler, or EventBus MessageEvents and ARouter
 * navigation, with toasts for errors. Password registrations chain into toLogin, so a successful
 * sign-up continues to an automatic login. Both checkMsgCode overloads share and rewrite the
 * loginName field.
 */
package com.torritia.support.module.account.repository;

import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.torritia.common.eventbus.EventBusKey;
import com.torritia.common.eventbus.MessageEvent;
import com.torritia.common.network.ApiRetrofit;
import com.torritia.common.network.DefaultResponseBody;
import com.torritia.common.ui.areaselect.area.Area;
import com.torritia.common.utils.TokenManager;
import com.torritia.support.TorritiaApp;
import com.torritia.support.R;
import com.torritia.support.base.rxjava.BaseModel;
import com.torritia.support.base.rxjava.BaseObserver;
import com.torritia.support.base.rxjava.BaseRepository;
import com.torritia.support.module.account.api.AccountApi;
import com.torritia.support.module.account.model.requestbody.CheckPhoneBody;
import com.torritia.support.module.account.model.requestbody.ForgetPwd;
import com.torritia.support.module.account.model.requestbody.LoginBody;
import com.torritia.support.module.account.model.requestbody.PwdBody;
import com.torritia.support.module.account.viewmodel.LoginViewModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginRepository extends BaseRepository {
    private final String TAG = getClass().getName();
    /**
     * Receives results that are stored rather than broadcast. getAreaList writes area, while
     * checkUserExist and getMsgCode both write accountIsExist, so whichever of those answers last
     * wins.
     */
    LoginViewModel loginViewModel;
    AccountApi apiServer= ApiRetrofit.getInstance(TorritiaApp.getContext()).getRetrofit().create(AccountApi.class);
    /**
     * Holds the login name of the latest checkMsgCode call of either overload. It is reset to
     * empty before being rebuilt, so a loginState other than 0 or 1 sends an empty name rather
     * than an older one.
     */
    String loginName="";
    public LoginRepository(LoginViewModel loginViewModel){
        this.loginViewModel = loginViewModel;
    }

    public void getAreaList(){
        Call<Area> serverCall =apiServer.getAreaList();
        serverCall.enqueue(new Callback<Area>() {
            @Override
            public void onResponse(Call<Area> call, Response<Area> response) {
                   // A null body, as Retrofit gives on an HTTP error, leaves the stored area
                   // untouched; transport failures are ignored as well.
                   Area area = response.body();
                   if(area!=null){
                       loginViewModel.area = area;
                   }
            }

            @Override
            public void onFailure(Call<Area> call, Throwable t) {
            }
        });
    }


    public void checkUserExist(String area,String userName){
        // The area code and user name are joined with no separator to form the path segment.
        Call<ResponseBody> serverCall =apiServer.checkUserExist(area+userName);
        serverCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                boolean accountIsExist = false;
                try {
                    // Reads the body as JSON and takes its data field, defaulting to false when
                    // data is missing or cannot be read as a boolean. A null body or unparsable
                    // text throws; the exception is caught and printed, and accountIsExist keeps
                    // its previous value.
                    String string = response.body().string();
                    JSONObject jsonObject = new JSONObject(string);
                    accountIsExist = jsonObject.optBoolean("data",false);
                    loginViewModel.accountIsExist = accountIsExist;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });
    }

    public void getMsgCode(String area,String userName){
        Call<DefaultResponseBody<Boolean>> serverCall =apiServer.getMsgCode(area+userName);
        serverCall.enqueue(new Callback<DefaultResponseBody<Boolean>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<Boolean>> call, Response<DefaultResponseBody<Boolean>> response) {
                // Status 0 is the only success code checked. Its Boolean data is written into
                // accountIsExist, the same field checkUserExist fills; other statuses and HTTP
                // errors give no feedback.
                if(response.isSuccessful()&&response.body().getStatus()==0){
                    loginViewModel.accountIsExist = response.body().getData();
                }
            }
            @Override
            public void onFailure(Call<DefaultResponseBody<Boolean>> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });
    }

    /**
     * Handler variant of the captcha check. On status 0 it sends message 10000 to myHandle when
     * one is given; an HTTP error toasts the response message, and a non-zero status stays silent.
     */
    public void checkMsgCode(Handler myHandle,int loginState ,String area,String userName,String captcha){
        loginName="";
        // loginState 0 treats userName as an email and sends it alone. loginState 1 treats it as a
        // phone number and prefixes the area code; for example, area 44 and number 123 give 44123.
        if(loginState==0){
            loginName = userName;//邮箱验证码
        }else if(loginState==1){
            loginName = area+userName; //电话验证码
        }
        Call<DefaultResponseBody> serverCall =apiServer.checkMsgCode(loginName,captcha);
        serverCall.enqueue(new Callback<DefaultResponseBody>() {
            @Override
            public void onResponse(Call<DefaultResponseBody> call, Response<DefaultResponseBody> response) {
                if (response.isSuccessful()){
                    if(response.body().getStatus()==0){
                        //通知页面切换到注册设置密码界面或者跳转到修改密码界面
                            if(myHandle!=null){
                                myHandle.sendEmptyMessage(10000);
                            }
                    }
                }else{
                    ToastUtils.show(response.message());
                }
            }
            @Override
            public void onFailure(Call<DefaultResponseBody> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });
    }

    /**
     * Status 0 sends message 10000 to myHandle if present, and status 4000 shows the localized
     * email-or-code error. Other statuses and HTTP errors are silent; transport failures toast
     * their message.
     */
    public void changeOrCheckEmail(Handler myHandle, String email,String verifyCode,String action){
        Call<DefaultResponseBody> serverCall =apiServer.changeOrCheckEmail(new CheckPhoneBody(email,verifyCode,action));
        serverCall.enqueue(new Callback<DefaultResponseBody>() {
            @Override
            public void onResponse(Call<DefaultResponseBody> call, Response<DefaultResponseBody> response) {
                if (response.isSuccessful()){
                    if(response.body().getStatus()==0){
                        //通知页面切换到 修改设置密码界面
                        if(myHandle!=null){
                            myHandle.sendEmptyMessage(10000);
                        }
                    }else if(response.body().getStatus()==4000){
                        ToastUtils.show(TorritiaApp.getContext().getString(R.string.email_or_code_error));
                    }
                }
            }
            @Override
            public void onFailure(Call<DefaultResponseBody> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });
    }

    public void forgetPwd(String login, String captcha, String password){
        Call<DefaultResponseBody> serverCall =apiServer.forgetPwd(new ForgetPwd(login,captcha,password));
        serverCall.enqueue(new Callback<DefaultResponseBody>() {
            @Override
            public void onResponse(Call<DefaultResponseBody> call, Response<DefaultResponseBody> response) {
                // Only status 0 counts as success and posts RESET_PWD_SUCCEED. Other statuses give
                // no feedback, and transport failures toast the error.
                if (response.isSuccessful()&&response.body().getStatus()==0){
                    EventBus.getDefault().post(new MessageEvent(EventBusKey.RESET_PWD_SUCCEED));
                }
            }
            @Override
            public void onFailure(Call<DefaultResponseBody> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });
    }
     
    /**
     * Navigation variant of the captcha check, with the same loginName rule. Success on an email
     * (loginState 0) opens /app/register with tag 0 and the areaCode, account, code and loginState
     * extras. Success on a phone (loginState 1) posts REGISTER_CHECK_PHONE_SUCCEED. Non-zero
     * statuses and HTTP errors are silent.
     */
    public void checkMsgCode(int loginState ,String area,String userName,String captcha){
       loginName="";
        if(loginState==0){
            loginName = userName;//邮箱验证码
        }else if(loginState==1){
            loginName = area+userName; //电话验证码
        }
        Call<DefaultResponseBody> serverCall =apiServer.checkMsgCode(loginName,captcha);
        serverCall.enqueue(new Callback<DefaultResponseBody>() {
            @Override
            public void onResponse(Call<DefaultResponseBody> call, Response<DefaultResponseBody> response) {
                if (response.isSuccessful()){
                    if(response.body().getStatus()==0){
                         //通知页面切换到注册设置密码界面或者跳转到修改密码界面
                         if(loginState==0){
                             ARouter.getInstance()
                                     .build("/app/register")
                                     .withInt("tag",0)
                                     .withString("areaCode",area)
                                     .withString("account",userName)
                                     .withString("code",captcha)
                                     .withInt("loginState",loginState)
                                     .navigation();
                         }else if(loginState==1){
                             EventBus.getDefault().post(new MessageEvent(EventBusKey.REGISTER_CHECK_PHONE_SUCCEED));
                         }
                    }
                }
            }
            @Override
            public void onFailure(Call<DefaultResponseBody> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });
    }


    /**
     * Maps type to a login method: 0 is email plus captcha; 1 is area and phone plus captcha; 2 is
     * a username built as area+userName, with captcha holding the password; 3 is the username as
     * given, with the password; 4 is a WECHAT authorization code carried in captcha. Any other
     * type sends a LoginBody with none of these fields set here.
     */
    public void toLogin(int type,String area,String userName,String captcha){
        LoginBody  loginBody = new LoginBody();
        if(type==0){
            loginBody.setEmail(userName);//邮箱验证码
            loginBody.setCaptcha(captcha);
            loginBody.setType("email");
        }else if(type==1){ //电话验证码
            loginBody.setArea(area);
            loginBody.setNumber(userName);
            loginBody.setCaptcha(captcha);
            loginBody.setType("phone");
        }else if(type==2){
            loginBody.setUsername(area+userName);
            loginBody.setPassword(captcha);
            loginBody.setType("username");
        }else if(type==3){
            loginBody.setUsername(userName);
            loginBody.setPassword(captcha);
            loginBody.setType("username");
        }else if(type==4){
            loginBody.setPlatform("WECHAT");
            loginBody.setType("code");
            loginBody.setCode(captcha);
        }
        Call<DefaultResponseBody<Map<String,String>>> serverCall =apiServer.toLogin(loginBody);
        serverCall.enqueue(new Callback<DefaultResponseBody<Map<String, String>>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<Map<String, String>>> call, Response<DefaultResponseBody<Map<String, String>>> response) {
                if(response!=null&&response.isSuccessful()){
                    try {
                        //保存密钥
                        if (response.body().getStatus()==0||response.body().getStatus()==200){
                            Map<String,String> result = response.body().getData();
                            String  token = new Gson().toJson(result);
                            TokenManager.getInstance(TorritiaApp.getContext()).onLogin(token);
                            EventBus.getDefault().post(new MessageEvent(EventBusKey.ONLOGIN_SUCCEED));
                        }else if(response.body().getStatus()==4006){ //需要注册
                            Map<String,String> result = response.body().getData();
                            ARouter.getInstance().build("/app/register")
                                    .withString("openId",result.get("openId"))
                                    .withString("platform",result.get("platform"))
                                    .withInt("tag",1)
                                    .navigation();
                            EventBus.getDefault().post(new MessageEvent(EventBusKey.ONLOGIN_FAIL));
                        }else {
                            // Any other status calls cleanTokenData on TokenManager before posting
                            // ONLOGIN_FAIL.
                            TokenManager.getInstance(TorritiaApp.getContext()).cleanTokenData();
                            EventBus.getDefault().post(new MessageEvent(EventBusKey.ONLOGIN_FAIL));
                        }
                    }catch (Exception e){
                        // A null body, or null data on status 4006, throws inside the try. The
                        // exception message is toasted and ONLOGIN_FAIL is posted, so each handled
                        // response ends in a success or failure event.
                        ToastUtils.show(e.getMessage());
                        EventBus.getDefault().post(new MessageEvent(EventBusKey.ONLOGIN_FAIL));
                    }
                }else{
                    // HTTP errors post ONLOGIN_FAIL without a toast, whereas transport failures
                    // below both toast and post it.
                    EventBus.getDefault().post(new MessageEvent(EventBusKey.ONLOGIN_FAIL));
                }
            }
            @Override
            public void onFailure(Call<DefaultResponseBody<Map<String, String>>> call, Throwable t) {
                //登录失败
                ToastUtils.show(t.getMessage());
                EventBus.getDefault().post(new MessageEvent(EventBusKey.ONLOGIN_FAIL));
            }
        });
    }


    /**
     * An empty pwd marks a third-party sign-up that relies on openId and platform; a non-empty pwd
     * registers a normal password account.
     */
    public void registerPhone(String area,String phone,String verifyCode,String pwd,String openId,String platform){
        PwdBody pwdBody = new PwdBody();
        pwdBody.setArea(area);
        pwdBody.setNumber(phone);
        pwdBody.setCaptcha(verifyCode);
        if(!TextUtils.isEmpty(pwd)){
            pwdBody.setPassword(pwd); //不为空是正常注册账号
        }
        pwdBody.setOpenId(openId);
        pwdBody.setPlatform(platform);
        Call<DefaultResponseBody> serverCall =apiServer.registerPhone(pwdBody);
        serverCall.enqueue(new Callback<DefaultResponseBody>() {
            @Override
            public void onResponse(Call<DefaultResponseBody> call, Response<DefaultResponseBody> response) {
                if (response.isSuccessful()&&response.body().getStatus()==0){
                    // With a password, login type 2 starts with the same area, phone and password,
                    // and REGISTER_SUCCEED is posted right after that request is enqueued, without
                    // waiting for its result. Without a password no login starts here;
                    // WX_AUTO_LOGIN with an empty payload is posted, then REGISTER_SUCCEED.
                    // Non-zero statuses post nothing.
                    if(!TextUtils.isEmpty(pwd)){
                        toLogin(2,area,phone,pwd);
                        //账号注册成功
                        EventBus.getDefault().post(new MessageEvent(EventBusKey.REGISTER_SUCCEED));
                    }else{
                        //注册成功并自动绑定第三方Token
                        EventBus.getDefault().post(new MessageEvent(EventBusKey.WX_AUTO_LOGIN,""));
                        EventBus.getDefault().post(new MessageEvent(EventBusKey.REGISTER_SUCCEED));
                    }
                }
            }
            @Override
            public void onFailure(Call<DefaultResponseBody> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });
    }



    public void registerEmail(String email,String verifyCode,String pwd){
        PwdBody pwdBody = new PwdBody();
        pwdBody.setEmail(email);
        pwdBody.setCaptcha(verifyCode);
        pwdBody.setPassword(pwd);
        Call<DefaultResponseBody> serverCall =apiServer.registerEmail(pwdBody);
        serverCall.enqueue(new Callback<DefaultResponseBody>() {
            @Override
            public void onResponse(Call<DefaultResponseBody> call, Response<DefaultResponseBody> response) {
                // Email sign-up always carries a password, so success always chains into login
                // type 3 with the email as username, then posts REGISTER_SUCCEED without waiting
                // for that login.
                if (response.isSuccessful()&&response.body().getStatus()==0){
                    //自动登录
                    toLogin(3,"",email,pwd);
                    EventBus.getDefault().post(new MessageEvent(EventBusKey.REGISTER_SUCCEED));
                }
            }
            @Override
            public void onFailure(Call<DefaultResponseBody> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });
    }



    /**
     * Posts area, number and code as form fields through the Observable endpoint, subscribed via
     * BaseRepository's addDisposable with a BaseObserver instead of an enqueued Call; a non-null
     * error string is toasted.
     */
    public void bandPhone(String area,String number,String code){
        HashMap<String,String> map = new HashMap<>();
        map.put("area",area);
        map.put("number",number);
        map.put("code",code);
        addDisposable(apiServer.bandPhone(map),new BaseObserver() {
            @Override
            public void onSuccess(BaseModel baseModel) {

            }

            @Override
            public void onError(String e) {
                if (e!=null){
                    ToastUtils.show(e);
                }
            }
        });
    }

}
