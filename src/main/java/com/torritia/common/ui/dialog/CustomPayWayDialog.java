/*
 * Bottom dialog for choosing one of two payment options and confirming it, with a countdown to a
 * deadline given in epoch milliseconds. Checking either box stores its code (13 or 23) and
 * unchecks the other. The confirm button passes the stored code to the listener and dismisses. A
 * runnable posted at construction refreshes the remaining-time text every second and dismisses the
 * dialog when time runs out. onDismiss removes that runnable and nulls the handler, ending the
 * countdown.
 */
package com.torritia.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torritia.common.R;
import com.torritia.common.utils.TimeUtil;

public class CustomPayWayDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {
    Context context;
    CheckBox cbWxPay, cbAlipay;
    Button btnAffirm;
    /**
     * Code of the checked option, 13 or 23. It starts at 13 in initview.
     */
    int payWay;
    TextView tv_cancle;
    TextView tvPay;
    TextView tvCountDownTime;
    /**
     * Deadline on the System.currentTimeMillis clock, in milliseconds.
     */
    long expirationTime;
    OnItemClickListener listener;
    Handler handler = new Handler();
    PayCountDownRunable countDownTimeRunable;

    public CustomPayWayDialog(Context context, int themeResId, long expirationTime) {
        super(context, themeResId);
        initview(context);
        countDownTimeRunable = new PayCountDownRunable();
        this.expirationTime = expirationTime;
        // A zero delay still posts the first tick to the looper, so it runs after the constructor
        // returns, once expirationTime is set.
        handler.postDelayed(countDownTimeRunable, 0);
        setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Removing the pending tick stops the countdown. The null check keeps a second onDismiss
        // call from dereferencing the handler.
        if (handler != null) {
            handler.removeCallbacks(countDownTimeRunable);
            handler = null;
        }
    }

    private void initview(Context context) {
        this.context = context;
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_pay_way_layout, null);
        setContentView(mView);
        // A touch outside the dialog cancels it, which also triggers onDismiss.
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);

        tv_cancle = mView.findViewById(R.id.tv_cancle);
        tvCountDownTime = mView.findViewById(R.id.tvCountDownTime);
        tv_cancle.setOnClickListener(this);
        cbWxPay = mView.findViewById(R.id.cbWxPay);
        cbWxPay.setOnClickListener(this);
        cbAlipay = mView.findViewById(R.id.cbAlipay);
        cbAlipay.setOnClickListener(this);
        btnAffirm = mView.findViewById(R.id.btnAffirm);
        btnAffirm.setOnClickListener(this);
        tvPay = mView.findViewById(R.id.tvPay);


        // cbWxPay starts checked with code 13, so confirming without any tap still sends 13.
        payWay = 13;
        cbWxPay.setChecked(true);
        cbAlipay.setChecked(false);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cbWxPay) {
            payWay = 13;
            cbWxPay.setChecked(true);
            cbAlipay.setChecked(false);
        } else if (id == R.id.cbAlipay) {
            payWay = 23;
            cbAlipay.setChecked(true);
            cbWxPay.setChecked(false);
        } else if (id == R.id.tv_cancle) {
            dismiss();

        } else if (id == R.id.btnAffirm) {
            // Confirm reports the current code, then dismisses. Cancel only dismisses and never
            // calls the listener.
            if (listener != null && payWay != 0) {
                listener.onPay(payWay);
            }
            dismiss();

        }
    }

    public CustomPayWayDialog setPaymoney(double money) {
        // For example, 12.5 shows as "¥ 12.50". String.format uses the default locale, so the
        // decimal mark can differ.
        tvPay.setText("¥ " + String.format("%.2f", money));
        return this;
    }

    public CustomPayWayDialog setListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 底部弹出框监听器
     */
    public interface OnItemClickListener {
        /**
         * 点击后的事件监听器
         *
         * @param payWay 支付类型
         */
        void onPay(int payWay);
    }

    // 倒计时
    class PayCountDownRunable implements Runnable {


        @Override
        public void run() {

            // Remaining milliseconds become whole seconds by integer division toward zero. With
            // 65,400 ms left the text shows 65 seconds through TimeUtil.seconds2Time. At 999 ms,
            // or once past the deadline, seconds is 0 or below, so the dialog dismisses instead of
            // posting again.
            long a = expirationTime - System.currentTimeMillis();
            int seconds = (int) Math.max(a / 1000, Integer.MIN_VALUE);
            tvCountDownTime.setText(context.getResources().getString(R.string.remaining_time_to_pay) + " " + TimeUtil.seconds2Time(seconds));
            if (seconds <= 0) {
                dismiss();
            } else {
                handler.postDelayed(countDownTimeRunable, 1000);
            }

        }
    }
}
