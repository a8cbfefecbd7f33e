/*
 * Data-binding adapters that turn raw values into display text on a TextView. Epoch-millisecond
 * timestamps become formatted dates, counts and amounts are put into string resources, and a query
 * status code is mapped to text by PinQueryResultUtil.
 */
package com.torritia.support.module.support.ui.adapter.binding;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.torritia.support.R;
import com.torritia.support.module.support.domain.utils.PinQueryResultUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TextViewBindingAdapter {

    @BindingAdapter(value = {"showTime"}, requireAll = false)
    public static void showTime(TextView tv, long timestamp) {
        // The timestamp is read as milliseconds since the epoch and formatted in the device's
        // default time zone; for example, 0 shows as 1970/01/01 00:00 on a device set to UTC.
        Date date = new Date(timestamp);
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINESE);
        String s = format.format(date);
        tv.setText(s);
    }

    @BindingAdapter(value = {"showTime2"}, requireAll = false)
    public static void showTime2(TextView tv, long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINESE);
        String s = format.format(date);
        // The release_time resource is used as a format string, and its single argument is the
        // date alone, with no time of day.
        String string = tv.getContext().getResources().getString(R.string.release_time);
        s = String.format(string, s);
        tv.setText(s);
    }

    @BindingAdapter(value = {"showViews"}, requireAll = false)
    public static void showViews(TextView tv, int views) {
        String string = tv.getContext().getResources().getString(R.string.views);
        // The count is passed as an int, so the placeholder in the views resource must accept an
        // integer.
        String s = String.format(string, views);
        tv.setText(s);
    }

    @BindingAdapter(value = {"qs_status"}, requireAll = false)
    public static void showQueryStatus(TextView tv, int status) {
        String text = PinQueryResultUtil.statusToText(tv.getContext(), status);
        tv.setText(text);
    }

    @BindingAdapter(value = {"gold_num"}, requireAll = false)
    public static void showGoldNum(TextView tv, String goldNum) {
        tv.setText(tv.getContext().getString(R.string.s_gold, goldNum));
    }
}
