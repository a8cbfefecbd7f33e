/*
 * Extracts and validates vehicle identification numbers and phone numbers with regular expressions
 * and libphonenumber. checkPhone reads the shared language code in LanguageUtils, so its result
 * depends on the current app language.
 */
package com.torritia.common.utils;

import android.text.TextUtils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**app 正则判断工具类

 */

public class MatcherUtil {

    /**
     * 读取报文里的VIN
     *
     * @return String 找到的VIN，未找到返回""
     */
    public static String findVin(String vin) {
        if (vin.length() >= 17) {
            Pattern pattern = Pattern.compile("[0-9A-Z]{17}");           //读取
            Matcher matcher = pattern.matcher(vin);
            if (matcher.find()) {
                return matcher.group().replaceAll("O", "0").replaceAll("I", "1");

            }
        }
        return "";
    }


    /**
     * 正则判断手机号码地址格式
     *
     * @param mobile 手机号码
     * @return boolean 合法为true
     */
    public static boolean checkPhone(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        // For simplified Chinese the number must be 11 digits with a listed three-digit prefix, as
        // in "13812345678"; otherwise any 7 to 11 characters pass, with no character check.
        if (LanguageUtils.isCN()){
            if (mobile.length() == 11) {
                Pattern pattern = Pattern.compile("^" + "(13[0-9]|15[012356789]|17[01235678]|18[0-9]|14[1456789]|19[012356789]|166)" + "[0-9]{8}");
                Matcher matcher = pattern.matcher(mobile);
                return matcher.find();
            }
        }else {
            if (mobile.length() > 6 && mobile.length() <= 11) return true;
        }
        return false;
    }

    public static boolean isPhoneNumberValid(String phoneNumber, String countryCode)
    {
        System.out.println("isPhoneNumberValid: "+phoneNumber+"/"+countryCode);
        try
        {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            // Calling code "86" and number "13812345678" give "+8613812345678"; a parse failure or
            // an invalid number returns false.
            String e164Number = "+"+countryCode+phoneNumber;
            PhoneNumber phoneNumberProto = phoneUtil.parse(e164Number, countryCode);
            if(phoneUtil.isValidNumber(phoneNumberProto)){
                return true;
            } else{
                return false;
            }

        }
        catch (NumberParseException e)
        {
            System.err.println("isPhoneNumberValid NumberParseException was thrown: " + e.toString());
        }

        return false;
    }

    /**
     * 验证VIN是否合法
     *
     * @param vin 车架号
     * @return boolean 合法返回真
     */
    public static boolean checkVin(String vin) {
        if (TextUtils.isEmpty(vin)) return false;
        if (vin.length() == 17) {
            // Letters I, O and Q are excluded, the ninth character must be a digit or X, and the
            // last four must be digits.
            Pattern p = Pattern.compile("^[A-HJ-NPR-Z\\d]{8}[X\\d][A-HJ-NPR-Z\\d]{4}\\d{4}$");
            Matcher m=p.matcher(vin);
            return m.find();
        }
        return false;
    }
}
