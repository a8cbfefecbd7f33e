/*
 * Loading dialog on a transparent window with an optional message line. Touches outside do not
 * cancel it. setMessage hides the line for empty or null text and returns the dialog for chaining.
 */
package com.torritia.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.torritia.common.R;

public class LoadingDialog extends Dialog {

    private final TextView mTvText;

    public LoadingDialog(Context context) {
        super(context);
        try {
            // Looks up the platform title divider by name and makes it transparent if it exists.
            // Any failure during the lookup is only logged.
            int dividerId = getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = findViewById(dividerId);
            if (divider != null) {
                divider.setBackgroundColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_loading_light);
        mTvText = (TextView) findViewById(R.id.tv_text);
        // Only outside touches are ignored; the back key can still cancel the dialog.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 设置消息文本
     */
    public LoadingDialog setMessage(String text) {
        if (TextUtils.isEmpty(text)) {
            mTvText.setVisibility(View.GONE);
        } else {
            mTvText.setText(text);
            mTvText.setVisibility(View.VISIBLE);
        }
        return this;
    }
}
