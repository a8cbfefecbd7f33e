// Stand-in for the Qiyu customer-service SDK (com.qiyukf), which no registry serves: only the members the app calls.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qiyukf.nimlib.sdk.RequestCallback;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Keeps the SDK's state locally; there is no chat service behind it. */
public class Unicorn {
    private static Context appContext;
    private static String appKey;
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;
    private static boolean inited;
    private static YSFUserInfo userInfo;
    private static Locale locale;
    private static final List<UnreadCountChangeListener> unreadListeners = new ArrayList<>();

    public static boolean config(Context context, String key, YSFOptions ysfOptions, UnicornImageLoader loader) {
        if (context == null || key == null) return false;
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        appKey = key;
        options = ysfOptions != null ? ysfOptions : new YSFOptions();
        imageLoader = loader;
        return true;
    }

    /** Marks the SDK initialised; needs config() first. */
    public static void initSdk() {
        inited = appContext != null;
    }

    public static boolean isInit() {
        return inited;
    }

    /** Keeps the visitor info; false when its data is not a JSON array. */
    public static boolean setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        if (info == null) return false;
        if (info.data != null) {
            try {
                new JSONArray(info.data);
            } catch (JSONException e) {
                return false;
            }
        }
        userInfo = info;
        if (callback != null) callback.onSuccess(null);
        return true;
    }

    public static void logout() {
        userInfo = null;
    }

    public static void setLocalLanguage(String language, String country) {
        locale = new Locale(language, country == null ? "" : country);
    }

    private static ConsultSource source;

    static YSFUserInfo visitor() {
        return userInfo;
    }

    static Locale language() {
        return locale;
    }

    static ConsultSource source() {
        return source;
    }

    /** Opens the stand-in's plain {@link ServiceActivity}: the title, the visitor, the quick entries. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Unicorn.source = source;
        Intent intent = new Intent(context, ServiceActivity.class);
        intent.putExtra(ServiceActivity.EXTRA_TITLE, title);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Adds (and tells the current unread count, always 0 here) or removes a listener. */
    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (listener == null) return;
        synchronized (unreadListeners) {
            if (add) {
                if (!unreadListeners.contains(listener)) unreadListeners.add(listener);
            } else {
                unreadListeners.remove(listener);
                return;
            }
        }
        listener.onUnreadCountChange(0);
    }
}
