package com.torritia.common.payment;

import android.text.TextUtils;

/**
 * 支付宝支付结果. Parses the string returned by PayTask.pay, which has the form
 * resultStatus={9000};memo={...};result={...}. Only resultStatus is kept; it reads "" when the key
 * is missing or the raw result is null or empty.
 */
public class PayResult {

    private String resultStatus = "";

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        resultStatus = getValue(rawResult, "resultStatus");
    }

    /**
     * The value of key is the text between "key={" and the first "}" that ends the string or is
     * followed by ";", so braces inside the result part do not cut it short.
     */
    private static String getValue(String content, String key) {
        String prefix = key + "={";
        int start = -1;
        int from = 0;
        while (from <= content.length()) {
            int index = content.indexOf(prefix, from);
            if (index < 0) {
                break;
            }
            // Only a key at the start or right after ";" counts, so a key name inside another
            // part's value does not match.
            if (index == 0 || content.charAt(index - 1) == ';') {
                start = index + prefix.length();
                break;
            }
            from = index + 1;
        }
        if (start < 0) {
            return "";
        }
        int end = start;
        while (true) {
            end = content.indexOf('}', end);
            if (end < 0) {
                return content.substring(start);
            }
            if (end == content.length() - 1 || content.charAt(end + 1) == ';') {
                return content.substring(start, end);
            }
            end++;
        }
    }

    /**
     * "9000" means paid, "8000" and "6004" still being processed, "4000" failed, "6001" cancelled
     * by the user and "6002" a network error.
     */
    public String getResultStatus() {
        return resultStatus;
    }
}
