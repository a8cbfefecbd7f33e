/*
 * Shows the customer service hotline page and reacts to taps on it. When the view is created, it
 * rewrites the title bar held in the activity-scoped OtherActivityVM and routes that bar's back
 * tap to navigateUp. The layout gets the view model and a new ClickProxy. Taps either open the
 * phone dialer or copy the tapped text to the clipboard, depending on LanguageUtils.isCN().
 */
package com.torritia.support.module.other.ui.page;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.toast.ToastUtils;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.common.utils.LanguageUtils;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.module.other.viewmodel.CustomerHotlineVM;
import com.torritia.support.module.other.viewmodel.OtherActivityVM;

public class CustomerHotlineFragment extends BaseFragment {

    private CustomerHotlineVM mViewModel;
    private OtherActivityVM otherActivityVM;

    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(CustomerHotlineVM.class);
        otherActivityVM = getActivityScopeViewModel(OtherActivityVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The layout receives the fragment-scoped view model and a fresh ClickProxy; the
        // ClickProxy methods below are called from the layout's click bindings.
        return new DataBindingConfig(R.layout.other_fragment_customer_hotline, 50, mViewModel)
                .addBindingParam(4, new ClickProxy());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitle();
    }

    private void initTitle()
    {
        TitleBarBean titleBarBean = otherActivityVM.titleBarBean.getValue();
        // Leaves the title bar untouched when the activity has not posted a bean yet.
        if (titleBarBean == null || otherActivityVM.titleBarBean == null)return;
        titleBarBean.setIconResId(0);
        titleBarBean.setTitle(getString(R.string.customer_service_hotline));
        titleBarBean.setExpand_name("");
        // Posts back the same mutated object so observers of the shared title bar redraw with this
        // page's title and no expand label.
        otherActivityVM.titleBarBean.setValue(titleBarBean);
        otherActivityVM.titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                nav().navigateUp();
            }

            @Override
            public void expand() {

            }
        });
    }

    public class ClickProxy {
        public void gotoCall() {
            String phone = getString(R.string.customer_service_number);
            // Turns the stored display number into a dialable one. For example, "+44 (0)20"
            // becomes "0044 (0)20" after the first replace and "0044 20" after the second.
            String replace1 = phone.replaceAll("\\+", "00");
            String replace2 = replace1.replaceAll("\\(0\\)", "");
            call(replace2);
        }

        public void callWithText(View view) {
            // Drops taps that DoubleClickUtil treats as too close to the previous one.
            if (!DoubleClickUtil.getInstance().enableClick())return;
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            // In the CN locale the tapped text is dialed as is. Otherwise the text is copied and a
            // "copied" toast is shown; the toast is shown before the copy.
            if (LanguageUtils.isCN()) {
                call(text.toString());
            } else {
                ToastUtils.show(requireContext().getString(R.string.copied));
                putTextIntoClip(text.toString());
            }

        }
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call. If no app
     * can handle it, startActivity throws, and the catch shows a "no app" toast instead of
     * crashing.
     */
    private void call(String phone) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(getString(R.string.no_app));
        }
    }

    public void putTextIntoClip(String text) {
        ClipboardManager clipboard = (ClipboardManager) requireContext().
                getSystemService(Context.CLIPBOARD_SERVICE);
        // "TorriTia" is only the clip's label; the copied content is the text argument.
        ClipData clip = ClipData.newPlainText("TorriTia", text);
        clipboard.setPrimaryClip(clip);
    }

}
