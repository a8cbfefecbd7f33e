package com.torritia.common.filter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 昵称输入过滤效果
 */
public class NickNameFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The whole source is matched, not only start to end. An empty source, as in a deletion,
        // fails the match, yet returning "" there still lets the deletion go through.
        Pattern p = Pattern.compile("[a-zA-Z\u4e00-\u9fa5]+");
        Matcher m = p.matcher(source.toString());
        if (!m.matches()) {
            return "";
        }
        return null;
    }
}
