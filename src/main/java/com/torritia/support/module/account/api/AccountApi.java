/*
 * Declares the Retrofit endpoints for account existence and captcha checks, login, sign-up,
 * contact changes, profile edits, coupons, third-party binding, identity photos, membership
 * products, daily sign-in and area lookup. Retrofit turns each method into one HTTP request,
 * filling path segments, query maps, headers, form fields and bodies from the arguments. All
 * methods but bandPhone and getCategoryList return a Retrofit Call that the caller enqueues; those
 * two return RxJava Observables. Most responses are wrapped in DefaultResponseBody, whose status
 * callers compare against codes such as 0, while a few return the raw ResponseBody for manual
 * parsing.
 */
package com.torritia.support.module.account.api;

import com.torritia.common.network.DefaultResponseBody;
import com.torritia.common.ui.areaselect.area.Area;
import com.torritia.support.module.account.model.bean.Account;
import com.torritia.support.module.account.model.bean.BindItem;
import com.torritia.support.module.account.model.requestbody.BindPlatformBody;
import com.torritia.support.module.account.model.requestbody.CheckPhoneBody;
import com.torritia.support.module.account.model.requestbody.ForgetPwd;
import com.torritia.support.module.account.model.requestbody.LoginBody;
import com.torritia.support.module.account.model.requestbody.NickNameBody;
import com.torritia.support.module.account.model.requestbody.PwdBody;
import com.torritia.support.module.account.model.requestbody.ReSetPwdBody;
import com.torritia.support.module.account.model.requestbody.UnRegisterBody;
import com.torritia.support.module.business.model.Discount;
import com.torritia.support.module.business.model.Member;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths are relative, so the final URL depends on the base URL of the Retrofit instance that
 * builds this proxy, as LoginRepository does with create(AccountApi.class).
 */
public interface AccountApi {

    /**
     * description : 验证手机、邮箱是否已经注册
     */
    @GET("account/signup/exists/{loginName}")
    Call<ResponseBody> checkUserExist(@Path("loginName") String  mac);

    /**
     * description： 获取短信/邮箱图形校验码
     */
    @GET("oauth2/captcha/{loginName}")
    Call<DefaultResponseBody<Boolean>> getMsgCode(@Path("loginName") String loginName);

    /**
     * Both the login name and the captcha travel in the URL path, not a body. LoginRepository
     * passes either a bare email or the area code joined directly to the phone number; for
     * example, area 44 and number 123 give 44123. The untyped DefaultResponseBody means callers
     * read only its status.
     */
    @GET("oauth2/captcha/check/{loginName}/{captcha}")
    Call<DefaultResponseBody> checkMsgCode(@Path("loginName") String loginName, @Path("captcha") String captcha);

    /**
     * description：登录
     */
    @POST("oauth2/login")
    Call<DefaultResponseBody<Map<String,String>>> toLogin(@Body LoginBody loginBody);

    /**
     * Sends PwdBody through the configured converter. bandPhone posts form fields to this same
     * path, so the server receives two body formats here. For third-party sign-up, LoginRepository
     * leaves the password unset and fills openId and platform instead.
     */
    @POST("account/signup/phone")
    Call<DefaultResponseBody>  registerPhone(@Body PwdBody body);

    /**
     * Uses the same PwdBody type as phone sign-up, with only email, captcha and password filled by
     * LoginRepository.
     */
    @POST("account/signup/email")
    Call<DefaultResponseBody>  registerEmail(@Body PwdBody body);

    /**
     * description： 修改邮箱/电话号码/发送短信验证码/校验短信验证码
     */

    @POST("account/phone")
    Call<DefaultResponseBody>  changeOrCheckPhone(@Body CheckPhoneBody body);

    /**
     * Shares CheckPhoneBody with the phone endpoint. LoginRepository builds it from email, code
     * and an action string, and reads status 0 as success and 4000 as a wrong email or code.
     */
    @POST("account/email")
    Call<DefaultResponseBody>  changeOrCheckEmail(@Body CheckPhoneBody body);

    /**
     * description：获取账户信息
     */
    @GET("account")
    Call<Account> getAccountInfo();

    /**
     * description：      // 我的优惠券
     */
    @GET("mall/coupon/owned/paging")
    Call<DefaultResponseBody<List<Discount>>> getMyDiscount();

    /**
     * description：获取优惠券列表
     */
    @GET("mall/coupon/list")
    Call<DefaultResponseBody<List<Discount>>> getDiscountList(@Query("productType") String deviceSN);

    /**
     * description： 上传头像
     */
    @Multipart
    @POST("account/avatar")
    Call<ResponseBody> upLoadImg(@Part MultipartBody.Part file);

    /**
     * description： 设置昵称
     */
    @POST("account/nickname")
    Call<DefaultResponseBody> setNickName(@Body NickNameBody body);

    /**
     * description： 设置地址
     */
    @POST("account/address")
    Call<DefaultResponseBody> setAddress(@Body NickNameBody body);


    /**
     *  修改地址
     */
    @FormUrlEncoded
    @POST("account/address")
    Call<DefaultResponseBody> changeAddress(@Field("value") String  value);

    /**
     * description： 重置密码
     */
    @POST("account/password")
    Call<DefaultResponseBody> resetPwd(@Body ReSetPwdBody body);

    /**
     * description： 注销账户
     */
    @POST("account/unregister")
    Call<DefaultResponseBody> unregister(@Body UnRegisterBody body);

    /**
     * description： 忘记密码
     */
    @POST("account/password/reset")
    Call<DefaultResponseBody> forgetPwd(@Body ForgetPwd forgetPwd);

    /**
     * description： 从第三方平台获取Token
     */
    @GET("oauth2/authorize")
    Call<DefaultResponseBody<Map<String,String>>> getToken(@Header("JSESSIONID") String session, @QueryMap HashMap<String, String> map);
    /**
     * description：绑定第三方平台
     */
    @POST("account/bind")
    Call<DefaultResponseBody> bindPlatform(@Body BindPlatformBody bindPlatformBody);

    /**
     * description：获取绑定列表
     */
    @GET("account/binding")
    Call<DefaultResponseBody<List<BindItem>>> getPlatformBindList();

    /**
     * description：解除绑定第三方平台
     */
    @GET("account/unbind/{platform}")
    Call<DefaultResponseBody> unBindPlatform(@Path("platform") String  platform);

    /**
     * description：实名认证
     */
    @Multipart
    @POST("account/identification/portrait")
    Call<DefaultResponseBody<Boolean>> realNameVerify(@Part MultipartBody.Part certificatePic1,
                                               @Part MultipartBody.Part certificatePic2,
                                               @Part MultipartBody.Part userPic );

    /**
     * description：会员商品列表
     */
    @GET("mall/product/list/{type}")
    Call<DefaultResponseBody<List<Member>>> getMemberList(@Path("type") String  type);
    /**
     * description： 签到
     */
    @GET("account/sign")
    Call<DefaultResponseBody<Integer>> signIn();

    /**
     * description： 账户绑定手机号
     */
    @FormUrlEncoded
    @POST("account/signup/phone")
    Observable<ResponseBody> bandPhone(@FieldMap HashMap<String,String> params);


    /**
     * Returns the raw ResponseBody unparsed, so a caller must read and decode the stream itself.
     */
    @GET("index")
    Observable<ResponseBody> getCategoryList();


    /**
     * description： 获取地区列表
     */
    @GET("account/areas")
    Call<Area> getAreaList();

}
