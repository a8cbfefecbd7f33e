/*
 * Shows a full-width bottom sheet where the user chooses between using no points and using the
 * order's maximum usable points. The two row layouts act as a radio pair over two checkboxes that
 * cannot be tapped directly, and a rule panel can be opened and closed inside the sheet. All texts
 * and colours come from the OrderData given to the constructor. Affirm passes the chosen point
 * count to the listener, then dismisses. Tapping the background also dismisses, but without
 * calling the listener.
 */
package com.torritia.support.module.business.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torritia.support.R;
import com.torritia.support.module.business.model.OrderData;

public class BusinessIntegralDialog extends Dialog implements View.OnClickListener {

    Button btnAffirm;
    Context context;

    LinearLayout llCheckbox1, llCheckbox2;
    TextView tvContent, tvCurrency, tvDeductionIntegral, tvRule, tvDetail, tvAllIntegral, tvSure;
    CheckBox checkBox1, checkBox2;
    RelativeLayout rlBg;
    ConstraintLayout conRule;

    OnItemClickListener listener;

    OrderData orderData;

    /**
     * orderData is stored before initview runs, because initview reads its balance and maximum at
     * once, so a null order throws there.
     */
    public BusinessIntegralDialog(Context context, int themeResId, OrderData orderData) {
        super(context, themeResId);
        this.orderData = orderData;
        initview(context);
    }

    private void initview(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.business_dialog_integral, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();

        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        tvAllIntegral = view.findViewById(R.id.tvAllIntegral);
        tvRule = view.findViewById(R.id.tvRule);
        tvRule.setOnClickListener(this);
        tvDeductionIntegral = view.findViewById(R.id.tvDeductionIntegral);

        rlBg = view.findViewById(R.id.rlBg);
        tvDetail = view.findViewById(R.id.tvDetail);
        tvCurrency = view.findViewById(R.id.tvCurrency);

        checkBox1 = view.findViewById(R.id.checkBox1);
        checkBox2 = view.findViewById(R.id.checkBox2);
        btnAffirm = view.findViewById(R.id.btnAffirm);
        tvContent = view.findViewById(R.id.tvContent);
        llCheckbox1 = view.findViewById(R.id.llCheckbox1);
        llCheckbox2 = view.findViewById(R.id.llCheckbox2);
        btnAffirm.setOnClickListener(this);

        conRule = view.findViewById(R.id.conRule);
        tvSure = view.findViewById(R.id.tvSure);
        tvSure.setOnClickListener(this);

        //断绝CheckBox的点击事件
        checkBox1.setClickable(false);
        checkBox2.setClickable(false);

        // Each row checks its own box and unchecks the other, so after any row tap exactly one box
        // is checked.
        llCheckbox1.setOnClickListener(v -> {
            checkBox1.setChecked(true);
            checkBox2.setChecked(false);
        });
        llCheckbox2.setOnClickListener(v -> {
            checkBox2.setChecked(true);
            checkBox1.setChecked(false);
        });
        // This path closes the sheet without reporting a choice to the listener.
        rlBg.setOnClickListener(v -> dismiss());

        tvAllIntegral.setText(getContext().getString(R.string.remaining_integral) + "：" + orderData.getPointsBalance() + getContext().getString(R.string.integral));
        tvDeductionIntegral.setText(getContext().getString(R.string.max_integral_deduct) + orderData.getPointsMaxUsable() + getContext().getString(R.string.integral));
        // The cast makes the division fractional; 250 points gives 2.5 and shows "¥2.50", while
        // integer division would show "¥2.00". String.format here uses the default locale.
        tvCurrency.setText("¥" + String.format("%.2f", (float) orderData.getPointsMaxUsable() / 100));
        // With no usable points the second box is disabled and the texts turn grey; its row
        // listener can still check it, which is why onClick tests the amount again.
        if (orderData.getPointsMaxUsable() > 0) {
            checkBox2.setEnabled(true);
            tvDeductionIntegral.setTextColor(getContext().getResources().getColor(R.color.default_black));
            tvCurrency.setTextColor(getContext().getResources().getColor(R.color.red));
        } else {
            checkBox2.setEnabled(false);
            tvDeductionIntegral.setTextColor(getContext().getResources().getColor(R.color.default_grey));
            tvCurrency.setTextColor(getContext().getResources().getColor(R.color.default_grey));
        }

    }


    @Override
    public void onClick(View v) {
        int view_id = v.getId();
        // tvRule opens the rule panel and tvSure closes it, and the sheet stays open in both
        // cases.
        if (view_id == R.id.tvRule) {
            conRule.setVisibility(View.VISIBLE);
        } else if (view_id == R.id.tvSure) {
            conRule.setVisibility(View.GONE);
        } else if (view_id == R.id.btnAffirm) {
            if (listener != null) {
                int points = 0;
                // Both conditions are needed: the box alone may be checked while the maximum is 0,
                // and in that case 0 is sent.
                if (checkBox2.isChecked() && orderData.getPointsMaxUsable() > 0) {
                    points = orderData.getPointsMaxUsable();
                }
                listener.onIntegralSelect(points);
            }
            // The sheet is dismissed whether or not a listener is set.
            this.dismiss();
        }
    }

    public interface OnItemClickListener {
        /**
         * The argument is the number of points to deduct, and 0 means none.
         */
        void onIntegralSelect(int position);
    }

    /**
     * Returns this so the listener can be set in the same expression that creates the dialog.
     */
    public BusinessIntegralDialog setListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }


}
