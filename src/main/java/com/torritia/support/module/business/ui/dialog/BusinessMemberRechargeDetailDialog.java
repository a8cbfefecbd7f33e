/*
 * Shows a given text in a full-width bottom sheet with a fixed style, which closes only through
 * its affirm button, since touches outside are ignored.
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
import android.widget.TextView;

import com.torritia.support.R;

public class BusinessMemberRechargeDetailDialog extends Dialog implements View.OnClickListener {

    Button btnAffirm;
    Context context;
    TextView tvDetail;

    OnItemClickListener listener;

    public BusinessMemberRechargeDetailDialog(Context context, String details) {
        // The style is fixed here, unlike the other dialogs, which take a theme from the caller.
        super(context, R.style.Dialog_style);
        initview(context, details);
    }

    private void initview(Context context, String details) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.business_dialog_member_recharge_detail, null);
        setContentView(view);
        // Outside touches do not close the sheet, so the button is the on-screen way to leave it.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        //设置弹出位置
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);


        btnAffirm = view.findViewById(R.id.btnAffirm);
        btnAffirm.setOnClickListener(this);
        tvDetail = view.findViewById(R.id.tvDetail);
        // The text is shown exactly as the caller passes it, with no formatting.
        tvDetail.setText(details);

    }

    @Override
    public void onClick(View v) {
        int view_id = v.getId();
        // Only btnAffirm is registered with this listener, so every click that arrives here closes
        // the sheet.
        if (view_id == R.id.btnAffirm) {
            this.dismiss();
        }
    }

    public interface OnItemClickListener {
        void onSelDiscount(int position);
    }

    /**
     * Returns this so the listener can be set in the same expression that creates the dialog.
     */
    public BusinessMemberRechargeDetailDialog setListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }


}
