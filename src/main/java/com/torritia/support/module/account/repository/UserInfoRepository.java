/*
 * Sends the app's account requests through one Retrofit AccountApi proxy, held by a single shared
 * UserInfoRepository, and turns each asynchronous reply into a UI signal. Profile data goes into
 * the app view model's account LiveData. Both getAccountInfo and upLoadHeadPic write to it, and
 * both append a seconds timestamp to the avatar URL. The other methods report back in one of three
 * ways: a Boolean or list posted into a MutableLiveData the caller passes in, a MessageEvent on
 * the default EventBus, or a call to a BaseAskListener. Each request method only enqueues its call
 * and returns at once, so results arrive later, in the callbacks.
 */
package com.torritia.support.module.account.repository;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.torritia.common.custom.listener.BaseAskListener;
import com.torritia.common.eventbus.EventBusKey;
import com.torritia.common.eventbus.MessageEvent;
import com.torritia.common.network.ApiRetrofit;
import com.torritia.common.network.DefaultResponseBody;
import com.torritia.support.TorritiaApp;
import com.torritia.support.R;
import com.torritia.support.base.rxjava.BaseRepository;
import com.torritia.support.module.account.api.AccountApi;
import com.torritia.support.module.account.model.bean.Account;
import com.torritia.support.module.account.model.bean.BindItem;
import com.torritia.support.module.account.model.requestbody.BindPlatformBody;
import com.torritia.support.module.account.model.requestbody.CheckPhoneBody;
import com.torritia.support.module.account.model.requestbody.NickNameBody;
import com.torritia.support.module.account.model.requestbody.ReSetPwdBody;
import com.torritia.support.module.account.model.requestbody.UnRegisterBody;
import com.torritia.support.module.unicorn.UnicornTools;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoRepository extends BaseRepository {
    /**
     * Used as the content type for both the avatar file body and the identity image bytes, even
     * though those go inside multipart parts.
     */
    public static final MediaType FORM = MediaType.get("application/x-www-form-urlencoded;charset=utf-8");

    /**
     * The full class name. It serves as the log tag when getAccountInfo fails.
     */
    private final String TAG = getClass().getName();
    /**
     * Created eagerly when the class loads, and apiServer is built with it, so
     * TorritiaApp.getContext() must already be usable before the first getInstance() call.
     */
    private static final UserInfoRepository S_REQUEST_MANAGER = new UserInfoRepository();

    public static UserInfoRepository getInstance() {
        return S_REQUEST_MANAGER;
    }

    /**
     * An instance field, so it is built once, when the static singleton is constructed, and every
     * method on that instance shares this proxy.
     */
    AccountApi apiServer = ApiRetrofit.getInstance(TorritiaApp.getContext())
            .getRetrofit().create(AccountApi.class);

    public void getAccountInfo(){
        // Fetches the profile and publishes it app-wide rather than returning it. Callers observe
        // the view model's account LiveData for the result.
        apiServer.getAccountInfo().enqueue(new Callback<Account>() {
            @Override
            public void onResponse(Call<Account> call, Response<Account> response) {
                Account account = response.body();
                // A missing body (for example, an empty reply) leaves the current account value
                // untouched and skips the UnicornTools update.
                if (account == null) {
                    return;
                }
                // Any exception here, such as a null getData() or getUserInfo(), is only printed.
                // The account is still posted below with its avatar unchanged.
                try {
                    // Replace any query with a timestamp so the avatar is not served from cache
                    String imgUrl = account.getData().getUserInfo().getAvatar();
                    if(!TextUtils.isEmpty(imgUrl)){
                        if(imgUrl.contains("?")){
                            String[] arrImg = imgUrl.split("\\?");
                            if(arrImg.length > 0){
                                // Dividing the milliseconds by 1000 gives whole seconds, so two
                                // fetches within the same second produce the same URL.
                                account.getData().getUserInfo().setAvatar(arrImg[0] + "?" + (System.currentTimeMillis() / 1000));
                            }
                        } else {
                            account.getData().getUserInfo().setAvatar(account.getData().getUserInfo().getAvatar() + "?" + (System.currentTimeMillis() / 1000));
                        }
                    }

                }catch (Exception exception){
                    exception.printStackTrace();
                }
                // postValue can be called from any thread and delivers on the main thread. If
                // several posts happen before delivery, observers see only the last one.
                TorritiaApp.getContext().getAppViewModel().account.postValue(account);
                UnicornTools.setUserInfo(account);
            }

            @Override
            public void onFailure(Call<Account> call, Throwable t) {
                Log.e(TAG,t.getMessage());
            }
        });
    }

    public void upLoadHeadPic(File file){
        // The existence check runs before the body is built. The file is then sent as one
        // multipart part named "file", under its own file name.
        if (!file.exists()){
            file.mkdir();
        }

        RequestBody body = RequestBody.create(file, FORM);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        apiServer.upLoadImg(part).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        // Changes the avatar on the account object already held in the view model
                        // rather than fetching a new profile. If no account has been loaded yet,
                        // the view model is not updated, but UPLOAD_SUCCEED is still posted.
                        Account account = TorritiaApp.getContext().getAppViewModel().account.getValue();
                        if (account != null) {
                            // An OkHttp body string can be read only once. Any read or JSON parse
                            // exception jumps to the catch, and then neither upload event is
                            // posted.
                            String result = response.body().string();
                            String imgUrl = "";
                            if (!TextUtils.isEmpty(result)) {
                                JSONObject jsonObject = new JSONObject(result);
                                // If the reply has no "data" field, imgUrl is "", and the avatar
                                // becomes just "?" followed by the seconds.
                                imgUrl = jsonObject.optString("data", "");
                                account.getData().getUserInfo().setAvatar(imgUrl + "?" + (System.currentTimeMillis() / 1000));
                            }
                            TorritiaApp.getContext().getAppViewModel().account.postValue(account);
                        }
                        EventBus.getDefault().post(new MessageEvent(EventBusKey.UPLOAD_SUCCEED));
                    } else {
                        EventBus.getDefault().post(new MessageEvent(EventBusKey.UPLOAD_FAIL));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post(new MessageEvent(EventBusKey.UPLOAD_FAIL));
                // A network failure both signals UPLOAD_FAIL and shows the exception message as a
                // toast.
                ToastUtils.show(t.getMessage());
            }
        });
    }

    public void changeOrCheckPhone(String type, String area, String number, String captcha, MutableLiveData<Boolean> isChangePhone){
        // The type argument is passed unchanged to CheckPhoneBody, so this one endpoint serves
        // both the change and the check flow.
        apiServer.changeOrCheckPhone(new CheckPhoneBody(type,area,number,captcha)).enqueue(new Callback<DefaultResponseBody>() {
            @Override
            public void onResponse(Call<DefaultResponseBody> call, Response<DefaultResponseBody> response) {
                if(response.isSuccessful()){
                    // Only status 0 posts true. A non-zero status or an HTTP error posts nothing,
                    // and a network failure only shows a toast.
                    if(response.body().getStatus() == 0){
                        isChangePhone.postValue(true);
                    }
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });
    }

    public void changeNickName(String nickName,MutableLiveData<Boolean> isChangeNickName){
        // Unlike changeOrCheckPhone, every outcome here settles the LiveData. It gets true with a
        // success toast on status 0, and false on any other status, on an HTTP error or on a
        // network failure.
        apiServer.setNickName(new NickNameBody(nickName)).enqueue(new Callback<DefaultResponseBody>() {
            @Override
            public void onResponse(Call<DefaultResponseBody> call, Response<DefaultResponseBody> response) {
                if(response.isSuccessful()){
                    if(response.body().getStatus() == 0){
                        isChangeNickName.postValue(true);
                        ToastUtils.show(TorritiaApp.getContext().getString(R.string.modify_successfully));
                    } else {
                        isChangeNickName.postValue(false);
                    }
                }else {
                    isChangeNickName.postValue(false);
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody> call, Throwable t) {
                isChangeNickName.postValue(false);
                ToastUtils.show(t.getMessage());
            }
        });
    }

    public void changeAddress(String address, MutableLiveData<Boolean> isChangeAddress){
        // Sends the address as a raw string argument, while editAddress wraps it in a
        // NickNameBody. Only status 0 posts true.
        apiServer.changeAddress(address).enqueue(new Callback<DefaultResponseBody>() {
            @Override
            public void onResponse(Call<DefaultResponseBody> call, Response<DefaultResponseBody> response) {
                if(response.isSuccessful()){
                    if(response.body().getStatus() == 0){
                        isChangeAddress.postValue(true);
                    }
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });
    }


    public void editAddress(String address, MutableLiveData<Boolean> isChangeAddress){
        apiServer.setAddress(new NickNameBody(address)).enqueue(new Callback<DefaultResponseBody>() {
            @Override
            public void onResponse(Call<DefaultResponseBody> call, Response<DefaultResponseBody> response) {
                if(response.isSuccessful()){
                    if(response.body().getStatus() == 0){
                        isChangeAddress.postValue(true);
                    } else {
                        // Status 4000 first shows the illegal-character toast. Then, like any
                        // other non-zero status, it posts false.
                        if(response.body().getStatus() == 4000){
                            ToastUtils.show(TorritiaApp.getContext().getString(R.string.illegality_char));
                            isChangeAddress.postValue(false);
                        }  else {
                            isChangeAddress.postValue(false);
                        }
                    }
                }else {
                    isChangeAddress.postValue(false);
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody> call, Throwable t) {
                isChangeAddress.postValue(false);
                ToastUtils.show(t.getMessage());
            }
        });
    }

    public void bindPlatform(String openId,String platform){
        // The openId and platform are paired in one BindPlatformBody. Success is signalled only by
        // ON_WX_BIND_SUCCEED on status 0, and a failed bind produces no event.
        apiServer.bindPlatform(new BindPlatformBody(openId,platform)).enqueue(new Callback<DefaultResponseBody>() {
            @Override
            public void onResponse(Call<DefaultResponseBody> call, Response<DefaultResponseBody> response) {
                if(response.isSuccessful()){
                    if(response.body().getStatus() == 0){
                        EventBus.getDefault().post(new MessageEvent(EventBusKey.ON_WX_BIND_SUCCEED));
                    }
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });
    }

    public void getPlatformBindList(MutableLiveData<List<BindItem>> bindItemList){
        apiServer.getPlatformBindList().enqueue(new Callback<DefaultResponseBody<List<BindItem>>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<List<BindItem>>> call, Response<DefaultResponseBody<List<BindItem>>> response) {
                if(response.isSuccessful()){
                    if(response.body().getStatus() == 0){
                        // The list is posted only on status 0 with non-null data, so observers
                        // keep their previous list otherwise. An empty list is still posted.
                        if(response.body().getData() != null){
                            bindItemList.postValue(response.body().getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody<List<BindItem>>> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });
    }

    public void unBindPlatform(String platform){
        // Mirrors bindPlatform. Status 0 posts ON_WX_UNBIND_SUCCEED, and other outcomes post no
        // event.
        apiServer.unBindPlatform(platform).enqueue(new Callback<DefaultResponseBody>() {
            @Override
            public void onResponse(Call<DefaultResponseBody> call, Response<DefaultResponseBody> response) {
                if(response.isSuccessful()){
                    if(response.body().getStatus() == 0){
                        EventBus.getDefault().post(new MessageEvent(EventBusKey.ON_WX_UNBIND_SUCCEED));
                    }
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });
    }

    public void resetPwd(String oldPwd, String newPwd, MutableLiveData<Boolean> isEditPwd){
        apiServer.resetPwd(new ReSetPwdBody(oldPwd,newPwd)).enqueue(new Callback<DefaultResponseBody>() {
            @Override
            public void onResponse(Call<DefaultResponseBody> call, Response<DefaultResponseBody> response) {
                if(response.isSuccessful()){
                    // A non-zero status posts false. An HTTP error posts nothing, and a network
                    // failure only shows a toast.
                    if(response.body().getStatus() == 0){
                        isEditPwd.postValue(true);
                    } else {
                        isEditPwd.postValue(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody> call, Throwable t) {
                ToastUtils.show(t.getMessage());
            }
        });
    }

    public void signIn(BaseAskListener<Integer> listener){
        apiServer.signIn().enqueue(new Callback<DefaultResponseBody<Integer>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<Integer>> call, Response<DefaultResponseBody<Integer>> response) {
                try {
                    // On HTTP success the body's data is handed over as is, with no status check,
                    // so it may be null. Any exception while reading the response is reported as
                    // onAskFail(-1, "").
                    if(response.isSuccessful()){
                        listener.onAskSuccess(response.body().getData());
                    } else {
                        listener.onAskFail(response.body().getStatus(), response.body().getError());
                    }
                }catch (Exception exception){
                    listener.onAskFail(-1, "");
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody<Integer>> call, Throwable t) {
                // -1 marks a failure that produced no server status, the same code the catch block
                // uses.
                listener.onAskFail(-1, "");
            }
        });
    }

    public void realNameVerify(String idNumber, String name, byte[] images, BaseAskListener<Integer> listener){
        // The whole image is held in memory as bytes and sent as the part named "file", under the
        // fixed file name "torritia.jpg".
        RequestBody body  = RequestBody.create(FORM, images);

        // parts() returns the parts in the order they were added. The indices used below therefore
        // map 0 to name, 1 to idNumber and 2 to file, and reordering these addFormDataPart calls
        // would mismatch the API parameters.
        List<MultipartBody.Part> parts = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("name", name)
                .addFormDataPart("idNumber", idNumber)
                .addFormDataPart("file", "torritia.jpg", body)
                .build().parts();

        apiServer.realNameVerify(parts.get(0), parts.get(1), parts.get(2)).enqueue(new Callback<DefaultResponseBody<Boolean>>() {
            @Override
            public void onResponse(Call<DefaultResponseBody<Boolean>> call, Response<DefaultResponseBody<Boolean>> response) {
                try {
                    if(response.isSuccessful()){
                        // On success the listener receives the status code, which is always 0
                        // there, not the body's Boolean data. A non-zero status is passed on
                        // together with the server's error text.
                        int status = response.body().getStatus();
                        if(status == 0){
                            listener.onAskSuccess(status);
                        } else {
                            listener.onAskFail(status, response.body().getError());
                        }
                    } else {
                        // An HTTP error is reported with code -1 and the HTTP reason phrase,
                        // keeping it apart from server status codes.
                        listener.onAskFail(-1, response.message());
                    }
                }catch (Exception exception){
                    listener.onAskFail(-1, exception.getMessage());
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody<Boolean>> call, Throwable t) {
                t.printStackTrace();
                listener.onAskFail(-1, t.getMessage());
            }
        });
    }

    public void unRegisterAccount(String type, String area, String number, String pwd, String captcha){
        // The result is reported only through EventBus: ON_UNREGISTER_SUCCEED or
        // ON_UNREGISTER_FAIL.
        UnRegisterBody body = new UnRegisterBody();
        body.setType(type);
        body.setArea(area);
        body.setNumber(number);
        body.setPassword("123456");
        body.setCaptcha(captcha);
        apiServer.unregister(body).enqueue(new Callback<DefaultResponseBody>() {
            @Override
            public void onResponse(Call<DefaultResponseBody> call, Response<DefaultResponseBody> response) {
                // The && short-circuits, so the body is read only when the HTTP call succeeded.
                // Every other reply posts ON_UNREGISTER_FAIL.
                if (response.isSuccessful() && response.body().getStatus() == 0) {
                    EventBus.getDefault().post(new MessageEvent(EventBusKey.ON_UNREGISTER_SUCCEED));
                } else {
                    EventBus.getDefault().post(new MessageEvent(EventBusKey.ON_UNREGISTER_FAIL));
                }
            }

            @Override
            public void onFailure(Call<DefaultResponseBody> call, Throwable t) {
                // A network failure shows its message as a toast and also posts the fail event, so
                // listeners never wait without an answer.
                ToastUtils.show(t.getMessage());
                EventBus.getDefault().post(new MessageEvent(EventBusKey.ON_UNREGISTER_FAIL));
            }
        });
    }
}
