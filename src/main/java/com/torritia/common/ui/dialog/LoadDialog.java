package com.torritia.common.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.torritia.common.R;

/**
 * 加载中弹框
 * Loading indicator as a DialogFragment. Back and outside touches do not close it; only dismiss()
 * does. BaseActivity keeps one instance and calls show/dismiss on it repeatedly.
 */
public class LoadDialog extends DialogFragment {
    /**
     * Whether show() was called without a dismiss() after it. The fragment's own state lags behind
     * because show and dismiss only queue transactions.
     */
    private boolean showing;
    /**
     * The manager of the last show() call.
     */
    private FragmentManager fragmentManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Transparent window background, so only the layout's own box is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_loading_light, container, false);
    }

    /**
     * A second call while already showing does nothing, instead of adding the fragment twice.
     * Nothing is shown once the activity has saved its state, since the transaction could not be
     * committed then.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (showing || manager.isStateSaved()) {
            return;
        }
        showing = true;
        fragmentManager = manager;
        super.show(manager, tag);
    }

    /**
     * Does nothing when not showing. BaseActivity also calls it from onDestroy: by then the state
     * is saved, hence the state loss is allowed, and once its fragment manager is destroyed the
     * dialog has gone with it, so nothing is left to remove.
     */
    @Override
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (fragmentManager.isDestroyed()) {
            return;
        }
        dismissAllowingStateLoss();
    }
}
