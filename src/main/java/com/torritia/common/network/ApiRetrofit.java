/*
 * Resolves one Retrofit per base URL: getInstance and getApkInstance both go through the
 * synchronized getBaseUrlInstance, which builds an instance on the first request for a URL. The
 * constructor builds an OkHttp client that resolves hosts through ApiDns and adds headers to each
 * request, then wraps it in Retrofit with Gson conversion and RxJava2 call adapters. localUrl can
 * redirect every base URL to a local host through a system property.
 */
package com.torritia.common.network;

import android.content.Context;
import android.text.TextUtils;

import com.torritia.common.utils.LanguageUtils;
import com.torritia.common.utils.TokenManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 功能描述: Retrofit 管理类
 * One instance per base URL, kept for the life of the process. Every request carries the stored
 * token as "Authorization: <token_type> <access_token>" once TokenManager holds one, and the
 * current LanguageUtils.languageCode as Accept-Language.
 */
public class ApiRetrofit {

    /**
     * Keyed by the base URL as callers pass it, before localUrl rewrites it; read and written only
     * inside the synchronized getBaseUrlInstance.
     */
    private static final Map<String, ApiRetrofit> INSTANCES = new HashMap<>();

    /**
     * The context of the first call for a URL is kept; contexts passed on later calls for that URL
     * are ignored.
     */
    private final Context context;
    private final Retrofit retrofit;

    private ApiRetrofit(Context context, String baseUrl) {
        this.context = context;
        // TokenManager is looked up per request, not here: its constructor calls getInstance.
        OkHttpClient client = new OkHttpClient.Builder()
                .dns(new ApiDns())
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder()
                            .header("Accept-Language", LanguageUtils.languageCode);
                    TokenManager tokenManager = TokenManager.getInstance(this.context);
                    // With no access token the request goes out with whatever Authorization header
                    // it already had; otherwise header() replaces it.
                    if (!TextUtils.isEmpty(tokenManager.getAccess_token())) {
                        builder.header("Authorization", tokenManager.getToken_type() + " " + tokenManager.getAccess_token());
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(localUrl(baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 账户/商城接口
     */
    public static ApiRetrofit getInstance(Context context) {
        return getBaseUrlInstance(context, BaseConfig.BASE_URL);
    }

    public static synchronized ApiRetrofit getBaseUrlInstance(Context context, String baseUrl) {
        ApiRetrofit apiRetrofit = INSTANCES.get(baseUrl);
        if (apiRetrofit == null) {
            apiRetrofit = new ApiRetrofit(context, baseUrl);
            INSTANCES.put(baseUrl, apiRetrofit);
        }
        return apiRetrofit;
    }

    /**
     * 版本检查/安装包下载, on the same per-URL instance.
     */
    public static ApiRetrofit getApkInstance(Context context, String baseUrl) {
        return getBaseUrlInstance(context, baseUrl);
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    // -Dtorritia.api.host=http://127.0.0.1:8123/ turns "https://cms.example/api/" into "http://127.0.0.1:8123/cms.example/api/".
    private static String localUrl(String baseUrl) {
        String host = System.getProperty("torritia.api.host");
        if (host == null || host.isEmpty()) {
            return baseUrl;
        }
        return (host.endsWith("/") ? host : host + "/") + baseUrl.substring(baseUrl.indexOf("://") + 3);
    }
}
