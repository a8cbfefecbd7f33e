package com.torritia.common.network;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 功能描述: 公共接口
 */
public interface CommonApi {

    /**
     * description： 刷新token
     * The data map holds the new token JSON (access_token, refresh_token, expires_in, token_type,
     * scope, id_token), the same shape as the login result.
     */
    @FormUrlEncoded
    @POST("oauth2/refresh")
    Call<DefaultResponseBody<Map<String, String>>> refreshToken(@Field("refresh_token") String refreshToken);
}
