/*
 * Input filter that keeps an edit only when the resulting text parses as an int between the two
 * bounds, which may be given in either order.
 */
package com.torritia.common.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 最大最小值功能过滤
 */
public class InputFilterMinMax implements InputFilter {
    private final int min;
    private final int max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // 旧的文本的内容和新的解析文本的内容拼接
            int input = Integer.parseInt(dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length()));
            if (isInRange(min, max, input)) {
                // 符合条件的要求输出null
                return null;
            }
        } catch (NumberFormatException e) {
            //不用做处理
        }
        // Returning "" drops the inserted characters. A non-number such as a lone "-", or a value
        // past the int range, also ends up here.
        return "";
    }

    private boolean isInRange(int minOne, int maxOne, int input) {
        // Bounds (10, 1) act as the range 1..10; equal bounds accept only that one value.
        return maxOne > minOne ? input >= minOne && input <= maxOne : input >= maxOne && input <= minOne;
    }
}
