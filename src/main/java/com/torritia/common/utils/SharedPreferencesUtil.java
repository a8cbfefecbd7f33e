package com.torritia.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写帮助类
 * 单例模式
 */

@SuppressWarnings("unused")
public class SharedPreferencesUtil {
    /**
     * TORRITIA_SP holds the String and long values and TORRITIA_Support holds the int and boolean
     * values. The two must not be confused when reading back.
     */
    static SharedPreferences spAccount,spSupport;

    static SharedPreferencesUtil sharedPreferencesUtil;

    SharedPreferencesUtil(Context context) {
        spAccount = context.getSharedPreferences("TORRITIA_SP", Context.MODE_PRIVATE);
        spSupport=context.getSharedPreferences("TORRITIA_Support", Context.MODE_PRIVATE);
    }

    /**
     * The first caller's context creates both static preference handles. Contexts passed later are
     * ignored.
     */
    public static synchronized SharedPreferencesUtil getInstance(Context context) {
        if (sharedPreferencesUtil == null) {
            sharedPreferencesUtil = new SharedPreferencesUtil(context);
        }
        return sharedPreferencesUtil;
    }

    /**
     * 储存String值
     *
     * @param key   键
     * @param value 值
     * @return 写入成功返回true，失败返回false
     */
    public boolean saveStringValue(String key, String value) {
        try {
            SharedPreferences.Editor edit = spAccount.edit();
            edit.putString(key, value);
            // apply() writes asynchronously. True means the change was queued, not that it reached
            // disk.
            edit.apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 返回键的值，若不存在返回""
     *
     * @param key 键
     * @return 键值
     */
    public String getStringValue(String key) {
        // A missing key returns "", so an empty stored value cannot be told apart from no value.
        return spAccount.getString(key, "");
    }

    /**
     * 储存long值
     *
     * @param key   键
     * @param value 值
     * @return 写入成功返回true，失败返回false
     */
    public boolean saveLongValue(String key, long value) {
        try {
            SharedPreferences.Editor edit = spAccount.edit();
            edit.putLong(key, value);
            edit.apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 返回键的值，若不存在返回0
     *
     * @param key 键
     * @return 键值
     */
    public long getLongValue(String key) {
        // A missing key returns 0.
        return spAccount.getLong(key, 0);
    }

    /**
     * 储存Int值
     *
     * @param key   键
     * @param value 值
     */
    public void putInt(String key, int value) {
        try {
            SharedPreferences.Editor edit = spSupport.edit();
            edit.putInt(key, value);
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 取出int值
     *
     * @param key 键
     * @param defValue 缺省值
     */
    public int getInt(String key,int defValue ) {
        return spSupport.getInt(key, defValue);
    }

    /**
     * 储存boolean值
     *
     * @param key   键
     * @param value 值
     */
    public void putBoolean(String key, boolean value) {
        try {
            SharedPreferences.Editor edit = spSupport.edit();
            edit.putBoolean(key, value);
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取出boolean值
     *
     * @param key 键
     * @param defValue 缺省值
     */
    public boolean getBoolean(String key, boolean defValue) {
        return spSupport.getBoolean(key, defValue);
    }

    /**
     * Clears only TORRITIA_SP. The int and boolean values in TORRITIA_Support remain.
     */
    public boolean cleanCache() {
        try {
            SharedPreferences.Editor edit = spAccount.edit();
            edit.clear();
            edit.apply();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

}
