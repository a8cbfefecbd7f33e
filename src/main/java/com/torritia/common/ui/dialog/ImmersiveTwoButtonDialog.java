/*
 * Two-button prompt with an optional title and a content text, using Dialog_style and drawing
 * behind a transparent status bar. Texts and listeners are read from fields only in onCreate,
 * which Dialog runs when the dialog is first created or shown. Setters and listener setters called
 * after that do not change the views.
 */
package com.torritia.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.torritia.common.R;

public class ImmersiveTwoButtonDialog extends Dialog {

    private String title;
    private String content;
    private String okText;
    private String cancelText;
    private View.OnClickListener onOkListener;
    private View.OnClickListener onCancelListener;

    /**
     * This form leaves cancelText null, so the cancel button keeps the text from the layout.
     */
    public ImmersiveTwoButtonDialog(Context context,String title, String content, String okText) {
        super(context, R.style.Dialog_style);
        this.title = title;
        this.content = content;
        this.okText = okText;
    }

    public ImmersiveTwoButtonDialog(Context context, String title, String content, String okText, String cancelText) {
        super(context, R.style.Dialog_style);
        this.title = title;
        this.content = content;
        this.okText = okText;
        this.cancelText = cancelText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        Window window = getWindow();
        // The FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag must be set for setStatusBarColor to take
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT); // 状态栏设置为透明色
        TextView title_tv = (TextView) findViewById(R.id.tv_dialog_title);
        if(TextUtils.isEmpty(title)){
            title_tv.setVisibility(View.GONE);
        }else {
            title_tv.setVisibility(View.VISIBLE);
            title_tv.setText(title);
        }
        TextView content_tv = (TextView) findViewById(R.id.tv_dialog_content);
        // Empty content leaves the layout's own text in place.
        if(!TextUtils.isEmpty(content)) {
            content_tv.setText(content);
        }
        Button btn_cancel = (Button) findViewById(R.id.btn_cancel);
        // Neither button dismisses the dialog here. A tap does only what the given listener does,
        // and a null listener does nothing.
        btn_cancel.setOnClickListener(onCancelListener);
        if( !TextUtils.isEmpty(cancelText)) {
            btn_cancel.setText(cancelText);
        }
        Button btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(onOkListener);
        if( !TextUtils.isEmpty(okText)) {
            btn_ok.setText(okText);
        }
    }

    /**
     * Overloads Dialog.setTitle(CharSequence). A String argument selects this method, which only
     * stores the text for onCreate.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOkText(String okText) {
        this.okText = okText;
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        this.onCancelListener = listener;
    }

    public void setOkClickListener(View.OnClickListener listener) {
        this.onOkListener = listener;
    }

}
