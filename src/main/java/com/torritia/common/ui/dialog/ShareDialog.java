/*
 * Bottom share sheet with two share targets and a cancel button. A tap on a target passes 0 or 1
 * to the ShareListener. A tap on any of the three views dismisses the dialog. The layout and click
 * wiring are set in onCreate, which runs when the dialog is first shown.
 */
package com.torritia.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.torritia.common.R;

public class ShareDialog extends Dialog implements View.OnClickListener {
    private ShareListener shareListener;

    public ShareDialog(Context context) {
        super(context, R.style.dialogstyle);
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);

        findViewById(R.id.iv_friend).setOnClickListener((View.OnClickListener) this);
        findViewById(R.id.iv_friend_circle).setOnClickListener((View.OnClickListener) this);
        findViewById(R.id.btn_cancel).setOnClickListener((View.OnClickListener) this);
    }


    @Override
    public void onClick(View view) {
        // Targets map to fixed numbers: iv_friend sends 0 and iv_friend_circle sends 1.
        int i = view.getId();
        if (i == R.id.iv_friend) {
            if (shareListener != null) {
                shareListener.onClickShare(0);
            }

        } else if (i == R.id.iv_friend_circle) {
            if (shareListener != null) {
                shareListener.onClickShare(1);
            }
        }
        // Runs for every handled view, including cancel, which sends nothing to the listener.
        dismiss();

    }


    public interface ShareListener {
        void onClickShare(int sharePlatType);
    }

    /**
     * Can be set before or after showing, since onClick reads the field at tap time.
     */
    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    private void initView() {
    }
}
