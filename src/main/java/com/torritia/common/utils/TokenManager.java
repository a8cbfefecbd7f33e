/*
 * Keeps the login token in memory and in SharedPreferences. The constructor loads the stored token
 * JSON and the last login and refresh timestamps, then initTokenData parses that JSON into the
 * scope, access, id and refresh tokens, token type and expires_in. onLogin and onRefreshToken
 * replace the JSON, update the timestamps, persist them and parse again. tokenIsEfficient judges
 * validity from those timestamps, and refreshToken calls the refresh endpoint on a new thread and
 * hands the result to onRefreshToken. The public accessors and updaters synchronize on the one
 * instance, and cleanTokenData resets the in-memory fields and calls the preferences helper's
 * cleanCache.
 */
package com.torritia.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.torritia.common.R;
import com.torritia.common.eventbus.EventBusKey;
import com.torritia.common.eventbus.MessageEvent;
import com.torritia.common.network.ApiRetrofit;
import com.torritia.common.network.CommonApi;
import com.torritia.common.network.DefaultResponseBody;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 功能描述:  obd token 管理类
 */
public class TokenManager {

    /**
     * Preference key under which the raw token JSON string is saved.
     */
    public final static String OBD_TOKEN = "OBD_TOKEN";

    /**
     * Preference keys for epoch-millisecond timestamps read back in the constructor.
     */
    private final static String LAST_LOGIN_TIME = "LAST_LOGIN_TIME";
    private final static String LAST_REFRESH_TOKEN_TIME = "LAST_REFRESH_TOKEN_TIME";

    String TAG = "TORRITIA_TokenManager";
    /**
     * Kept from the first getInstance call and used later for the toast text in refreshToken.
     */
    Context context;
    public final CommonApi commonApi;
    private final SharedPreferencesUtil sharedPreferencesUtil;
    /**
     * volatile so a thread that sees a non-null instance in getInstance also sees its fully built
     * fields.
     */
    private volatile static TokenManager instance = null;
    /**
     * Raw token JSON, and an empty string means logged out to tokenIsEfficient.
     */
    String tokenData = "";
    long lastLoginTime;
    long lastRefreshTokenTime;

    /**
     * Lifetime in seconds, compared against the seconds since the last refresh.
     */
    int expires_in;
    String scope = "";
    String access_token = "";
    String id_token = "";
    String refresh_token = "";
    String token_type = "";


    private TokenManager(Context context) {
        this.context = context;
        Retrofit retrofit = ApiRetrofit.getInstance(context).getRetrofit();
        commonApi = retrofit.create(CommonApi.class);
        // 初始化token信息
        sharedPreferencesUtil = SharedPreferencesUtil.getInstance(context);
        tokenData = sharedPreferencesUtil.getStringValue(OBD_TOKEN);
        lastLoginTime = sharedPreferencesUtil.getLongValue(LAST_LOGIN_TIME);
        lastRefreshTokenTime = sharedPreferencesUtil.getLongValue(LAST_REFRESH_TOKEN_TIME);
        initTokenData();
    }

    //单例模式
    public static TokenManager getInstance(Context context) {
        // The outer check skips locking once the instance exists, and the inner check stops two
        // racing threads from each building one.
        if (instance == null) {
            synchronized (TokenManager.class) {
                if (instance == null) {
                    // Only the first caller's context is used, and contexts passed on later calls
                    // are ignored.
                    instance = new TokenManager(context);
                }
            }
        }
        return instance;
    }


    private void initTokenData() {
        try {
            // An empty string skips parsing, so the fields keep their current values.
            if (!TextUtils.isEmpty(tokenData)) {
                JSONObject jsonObject = new JSONObject(tokenData);
                scope = jsonObject.optString("scope", "");
                access_token = jsonObject.optString("access_token", "");
                // When the key is missing, the default is 86376 seconds, 24 seconds short of one
                // day.
                expires_in = jsonObject.optInt("expires_in", 86400 - 24);
                id_token = jsonObject.optString("id_token", "");
                refresh_token = jsonObject.optString("refresh_token", "");
                token_type = jsonObject.optString("token_type", "");
            }
            Log.i(TAG, "initTokenData");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * token是否有效
     */
    public synchronized boolean tokenIsEfficient() {
        // Without a stored token or a refresh token the state is cleared and the token counts as
        // invalid.
        if (TextUtils.isEmpty(tokenData) || TextUtils.isEmpty(refresh_token)) {
            Log.i(TAG, "未登录，请先登录！");
            cleanTokenData();
            return false;
        } else {
            Log.i(TAG,
                    "access token 过期时长：" + expires_in / 60 +
                            "分钟  上次刷新：" + ((System.currentTimeMillis() - lastRefreshTokenTime) / 1000 / 60) +
                            "分钟前  上次登录：" + ((System.currentTimeMillis() - lastLoginTime) / 1000 / 60) + "分钟前"
            );
            // 最后登录时间 设置为 29天
            if (System.currentTimeMillis() - lastLoginTime < 29 * 24 * 60 * 60 * 1000L) {
                // For example, with expires_in 7200 and a refresh 90 minutes ago, 5400 < 7200
                // gives true; an expired access token returns false without clearing anything.
                return (System.currentTimeMillis() - lastRefreshTokenTime) / 1000 < expires_in;
            } else {
                // 超过29天,需重新登录
                Log.i(TAG, "超过29天,需重新登录");
                // Past 29 days since login the token is cleared and ON_TOKEN_DISABLED is posted.
                cleanTokenData();
                EventBus.getDefault().post(new MessageEvent(EventBusKey.ON_TOKEN_DISABLED));
                return false;
            }
        }
    }


    /**
     * 登录
     */
    public synchronized void onLogin(String tokenData) {
        this.tokenData = tokenData;
        // Login sets both stamps to now, restarting the 29-day window and the access-token
        // lifetime.
        lastLoginTime = System.currentTimeMillis();
        lastRefreshTokenTime = System.currentTimeMillis();

        sharedPreferencesUtil.saveStringValue(OBD_TOKEN, tokenData);
        sharedPreferencesUtil.saveLongValue(LAST_LOGIN_TIME, lastLoginTime);
        sharedPreferencesUtil.saveLongValue(LAST_REFRESH_TOKEN_TIME, lastRefreshTokenTime);
        // Parsing comes after persisting, so memory and preferences hold the same JSON.
        initTokenData();
    }

    /**
     * 刷新 token ，更新本地 tokenData
     */
    public synchronized void onRefreshToken(String tokenData) {
        this.tokenData = tokenData;
        // Only the refresh stamp moves, so the 29-day limit still counts from the last login.
        lastRefreshTokenTime = System.currentTimeMillis();
        sharedPreferencesUtil.saveStringValue(OBD_TOKEN, tokenData);
        sharedPreferencesUtil.saveLongValue(LAST_REFRESH_TOKEN_TIME, lastRefreshTokenTime);
        initTokenData();
    }

    public synchronized String getScope() {
        return scope;
    }

    public synchronized void setScope(String scope) {
        this.scope = scope;
    }

    public synchronized String getRefresh_token() {
        return refresh_token;
    }

    public synchronized void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public synchronized String getAccess_token() {
        return access_token;
    }

    public synchronized String getToken_type() {
        return token_type;
    }

    /**
     * The network call runs on a new thread with no lock held, and the refresh token used is read
     * under the lock first.
     */
    public void refreshToken() {
        new Thread() {
            @Override
            public void run() {
                try {
                    String usedRefreshToken = getRefresh_token();
                    Response<DefaultResponseBody<Map<String, String>>> execute = commonApi.refreshToken(usedRefreshToken).execute();
                    if ((execute != null) && (execute.isSuccessful()) && (execute.body() != null)) {
                        // A body status of either 0 or 200 counts as success.
                        if ((execute.body().getStatus() == 0 || execute.body().getStatus() == 200)) {
                            Map<String, String> data = execute.body().getData();
                            // The returned map is turned back into a JSON string so initTokenData
                            // can parse it like a login response.
                            String toJson = new Gson().toJson(data);
                            synchronized (TokenManager.this) {
                                // A token cleared or replaced while the call ran is kept as it is.
                                if (!TextUtils.equals(usedRefreshToken, refresh_token)) {
                                    return;
                                }
                                onRefreshToken(toJson);
                            }
                            Log.i(TAG, " 刷新token 成功.");
                            //通知刷新账户信息
                            EventBus.getDefault().post(new MessageEvent(EventBusKey.DO_ACCOUNT_REFRESH));
                        } else {
                            // A rejected refresh clears the token, posts ON_TOKEN_DISABLED and
                            // shows the expiry message, while an unsuccessful HTTP response or
                            // null body changes nothing.
                            cleanTokenData();
                            EventBus.getDefault().post(new MessageEvent(EventBusKey.ON_TOKEN_DISABLED));
                            ToastUtils.show(context.getString(R.string.token_expired));
                            Log.w(TAG, " 刷新token 失败。");
                        }
                    }
                } catch (Exception e) {
                    // Network and parse exceptions are only printed, and the stored token stays as
                    // it was.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    // 清除token数据
    public synchronized void cleanTokenData() {
        // lastRefreshTokenTime is not reset here, while lastLoginTime becomes 0.
        tokenData = "";
        lastLoginTime = 0;
        scope = "";
        access_token = "";
        expires_in = 0;
        id_token = "";
        refresh_token = "";
        token_type = "";
        // Clearing of persisted data is left to the preferences helper's cleanCache.
        sharedPreferencesUtil.cleanCache();
    }


}
