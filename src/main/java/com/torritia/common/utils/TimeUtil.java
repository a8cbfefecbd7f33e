/*
 * Formats durations and timestamps and works out day boundaries in the device's default time zone;
 * milliToNextDay and isNextDay build on date formatting and parsing rather than raw arithmetic.
 */
package com.torritia.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    private static final long ONE_MINUTE = 60L;
    private static final long ONE_HOUR = 3600L;
    private static final long ONE_DAY = 86400L;
    /**
     * A month is taken as 30 days and a year as 12 such months, 360 days.
     */
    private static final long ONE_MONTH = 2592000L;
    private static final long ONE_YEAR = 31104000L;

    /**
     * 把秒数数据转化为日期格式
     */
    public static String seconds2Time(int time) {
        int hour = time / 3600;
        int minute = time / 60 % 60;
        int second = time % 60;
        String minuteStr;
        String secondStr;
        if (second < 10) {
            secondStr = "0" + second;
        } else {
            secondStr = Integer.toString(second);
        }

        if (minute < 10) {
            minuteStr = "0" + minute;
        } else {
            minuteStr = Integer.toString(minute);
        }
        // Hours appear only when nonzero and are not padded: 3725 gives "1:02:05", while 125 gives
        // "02:05".
        return hour > 0 ? hour + ":" + minuteStr + ":" + secondStr : minuteStr + ":" + secondStr;

    }

    /**
     * 时间戳数据转化为日期格式
     *
     * @param timeFmt   时间格式
     */
    public static String timeStamp2Date(long timestamp, String timeFmt) {
        if (timeFmt == null || timeFmt.isEmpty()) {
            timeFmt = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(timeFmt);
        return sdf.format(new Date(timestamp));
    }

    /**
     * 日期格式数据转化为时间戳
     *
     * @param timeFmt 时间格式
     */
    public static long date2TimeStamp(String dateS, String timeFmt) {
        SimpleDateFormat sdf = new SimpleDateFormat(timeFmt, Locale.CHINESE);
        Date d = new Date();
        try {
            // If parsing fails, the current time is returned instead of an error.
            d = sdf.parse(dateS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    /**
     * 获取时间戳距离下一天零点的毫秒数
     */
    public static long milliToNextDay() {//获取明天零点的长日期，转化为毫秒
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        String todayStr = format.format(calendar.getTime());
        // Formatting tomorrow as a bare date and parsing it back drops the time of day, giving
        // local midnight; at 18:00 the result is 21,600,000 ms.
        long todayLong = date2TimeStamp(todayStr, "yyyy-MM-dd");//将时间转为毫秒

        return todayLong - System.currentTimeMillis();
    }

    /**
     * 是否过了第二天
     */
    public static boolean isNextDay(long msTimestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINESE);
        long now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(msTimestamp);
        calendar.add(Calendar.DATE, 1);
        String tomorrow = format.format(calendar.getTime());
        String today = format.format(now);

        long intTomorrow = Long.parseLong(tomorrow);
        long intToday = Long.parseLong(today);
        // yyyyMMdd values compare numerically in date order, so this is true from the local
        // midnight after the timestamp's calendar day; a timestamp at 23:59 already counts as
        // passed one minute later.
        return intToday >= intTomorrow;
    }
}
