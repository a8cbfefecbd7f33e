/*
 * A dialog showing a title, a body text and one confirm button, with a transparent status bar. The
 * constructors only store the strings; views are looked up and filled in onCreate, which the
 * platform runs when the dialog is first shown. Because of that, setOkClickListener only has
 * effect once show() has been called.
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
import android.widget.TextView;

import com.torritia.common.R;

public class ShowTextDialog extends Dialog {
    /**
     * Fields are kept until onCreate, since the views do not exist when the constructors run.
     */
    private String title;
    private String content;
    private String okBtnText;

    TextView tvTitle, tvContent, sureBtn;

    /**
     * Leaves okBtnText null, so the button keeps the label from the layout.
     */
    public ShowTextDialog(Context context, String title,String content) {
        super(context, R.style.Dialog_style);
        this.title = title;
        this.content = content;
    }

    public ShowTextDialog(Context context, String title,String content,String okBtnText) {
        super(context, R.style.Dialog_style);

        this.title = title;
        this.content = content;
        this.okBtnText = okBtnText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_text);
        Window window = getWindow();
        // 将状态栏背景改为透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        sureBtn = findViewById(R.id.sureBtn);

        tvTitle.setText(title);
        tvContent.setText(content);
        // A null or empty okBtnText keeps the layout's default button label.
        if (!TextUtils.isEmpty(okBtnText)) {
            sureBtn.setText(okBtnText);
        }

        sureBtn.setOnClickListener(v -> dismiss());

        sureBtn.setOnClickListener(v -> dismiss());

    }

    public void setOkClickListener(View.OnClickListener listener) {
        // Before the first show(), sureBtn is still null and the listener is silently dropped;
        // after it, this replaces the dismiss-only listener.
        if (sureBtn != null) sureBtn.setOnClickListener(listener);
    }
}
