/*
 * Computes a page count by rounding total/limit up, so 21 items at 10 per page give 3 pages.
 */
package com.torritia.common.utils;

public class UIndicatorUtil {

    /**
     * 获取总页数
     */
    public static int getPagesNum(int total, int limit) {
        return (int) Math.ceil(total * 1.0 / limit);
    }
}
