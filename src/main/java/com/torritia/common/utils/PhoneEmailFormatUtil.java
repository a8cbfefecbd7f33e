package com.torritia.common.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 手机号、邮箱格式工具类
 */
public class PhoneEmailFormatUtil {

    /**
     * 手机号脱敏显示，如 13812345678 显示为 138****5678
     *
     * @param phone 手机号
     * @return 隐藏中间位数后的号码；空号码原样返回
     */
    public static String privacy(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return phone;
        }
        // Keeps the first three and the last four digits. A number too short to have a middle
        // part (under 8 digits) is returned unchanged.
        return phone.replaceAll("(\\d{3})\\d+(\\d{4})", "$1****$2");
    }

    /**
     * 正则判断邮箱地址格式
     *
     * @param email 邮箱地址
     * @return boolean 合法为true
     */
    public static boolean checkEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        Pattern pattern = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }
}
