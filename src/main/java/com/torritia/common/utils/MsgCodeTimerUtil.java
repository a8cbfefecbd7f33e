/*
 * Drives a countdown label on a TextView: while ticking it greys the view, blocks clicks and shows
 * whole seconds left; on finish it re-enables clicks and shows the regain string in orange.
 */
package com.torritia.common.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.torritia.common.R;

public class MsgCodeTimerUtil extends CountDownTimer {
    private final TextView textView;
    int tag;

    public MsgCodeTimerUtil(TextView textView,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        tag = 0;
    }
    public void setCancle() {
        this.cancel();
    }

    @Override
    public void onTick(long l) {
        textView.setTextColor(Color.parseColor("#999999"));
        if (tag == 0) {
            textView.setClickable(false);
            // Integer division truncates, so 59,999 ms left shows "59s"; text and clickability
            // change only while tag is 0.
            textView.setText(l / 1000 + "s");
        }
    }

    @Override
    public void onFinish() {
        textView.setClickable(true);
        textView.setText(textView.getContext().getString(R.string.regain));
        textView.setTextColor(Color.parseColor("#ff6d00"));
    }
}
