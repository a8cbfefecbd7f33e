/*
 * A dialog showing an optional image, an optional title and a confirm button, sized to two thirds
 * of the screen width. All views are inflated and bound inside the constructor, so
 * setOkClickListener works at any time after construction, even before show().
 */
package com.torritia.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torritia.common.R;
import com.torritia.common.utils.ScreenUtil;

public class ShowImageDialog extends Dialog {
    private final int resID;
    private final String titleStr;
    private final String okText;

    private TextView tvOk;

    public ShowImageDialog(Context context, String title, int resId,String okText) {
        super(context, R.style.Dialog_style);
        this.resID = resId;
        this.titleStr =title;
        this.okText = okText;
        initWindow(context);
    }


    private void initWindow(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_show_image, null);
        setContentView(view);
        ImageView ivContent = findViewById(R.id.ivContent);
        // A resId of 0 skips setImageResource and leaves whatever the layout itself puts in
        // ivContent.
        if(resID!=0){
            ivContent.setImageResource(resID);
        }
        TextView tvTitle = findViewById(R.id.tvTitle);

        // A null or empty title hides the title row with GONE, so it takes no space, rather than
        // showing a blank line.
        if(TextUtils.isEmpty(titleStr)){
            tvTitle.setVisibility(View.GONE);
        }else {
            tvTitle.setText(titleStr);
        }

        tvOk = findViewById(R.id.tvOk);
        if(!TextUtils.isEmpty(okText)){
            tvOk.setText(okText);
        }
        // Default action only closes the dialog; setOkClickListener replaces this listener, so a
        // custom one must call dismiss() itself if the dialog should close.
        tvOk.setOnClickListener(v -> dismiss());
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The cast truncates, e.g. a 1080 px wide screen gives 1080 * 0.67 = 723.6, so the dialog
        // is 723 px wide.
        params.width =(int) (ScreenUtil.getScreenWidth(context)*0.67);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public void setOkClickListener(View.OnClickListener listener) {
        if (tvOk != null){
            tvOk.setOnClickListener(listener);
        }
    }

}
