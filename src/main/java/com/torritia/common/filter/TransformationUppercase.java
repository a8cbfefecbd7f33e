package com.torritia.common.filter;

import android.text.method.ReplacementTransformationMethod;

/**
 * 输入框小写字母显示为大写
 * Only changes what the view shows: the text the field holds keeps the case it was typed in.
 */
public class TransformationUppercase extends ReplacementTransformationMethod {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
