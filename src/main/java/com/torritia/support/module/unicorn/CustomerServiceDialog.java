/*
 * Shows a centred choice dialog for contacting support. Cancel closes it. One row opens the in-app
 * support chat through UnicornTools in the app's selected language. Two rows hand off to an
 * optional ItemClickListener and then close the dialog. The window size comes from fractions of
 * the screen, not from the layout.
 */
package com.torritia.support.module.unicorn;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torritia.common.utils.LanguageUtils;
import com.torritia.common.utils.ScreenUtil;
import com.torritia.support.R;

public class CustomerServiceDialog extends Dialog {
    /**
     * Kept so the chat row can pass the application context on to UnicornTools.
     */
    private final Context context;
    /**
     * Optional; when it is null, the WeChat and call rows only dismiss the dialog.
     */
    private ItemClickListener listener;

    public CustomerServiceDialog(Context context) {
        super(context, R.style.dialogstyle);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without a parent, so the window size set at the end of this method decides the
        // dialog's size.
        View view = LayoutInflater.from(context).inflate(R.layout.main_dialog_customer_service, null);
        setContentView(view);

        findViewById(R.id.rlCancel).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.rlUnicorn).setOnClickListener(v -> {
            rlUnicorn();
        });
        findViewById(R.id.rlWX).setOnClickListener(v -> {
            if (null != listener) {
                listener.openWechat();
            }
            dismiss();
        });
        findViewById(R.id.rlCall).setOnClickListener(v -> {
            if (null != listener) {
                listener.openCallNumber();
            }
            dismiss();
        });

        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Both sizes are screen fractions cut down by the int casts; on a 1080x2340 screen the
        // dialog is 691 by 882 pixels.
        lp.width = (int) (ScreenUtil.getScreenWidth(context) * 0.64);
        lp.height = (int) (ScreenUtil.getScreenHeight(context) * 0.377);
        window.setAttributes(lp);
    }

    private void rlUnicorn() {
        // Opens the chat with the application context, an empty source URL and title, a fixed
        // custom-info string and the locale of the app's selected language.
        UnicornTools.openServiceActivity(context.getApplicationContext(),
                "", "", "from CustomerServiceDialog",
                LanguageUtils.getLocale(LanguageUtils.getType()));
        dismiss();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void openWechat();

        void openCallNumber();
    }
}
