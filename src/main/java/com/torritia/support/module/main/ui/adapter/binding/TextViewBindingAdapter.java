/*
 * Data binding adapter that sets a TextView from a MenuBean, using a string resource named by the
 * item's i18n key when one exists.
 */
package com.torritia.support.module.main.ui.adapter.binding;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.torritia.common.utils.LanguageUtils;
import com.torritia.support.module.main.data.bean.MenuBean;

public class TextViewBindingAdapter {

    @BindingAdapter(value = {"title"})
    public static void setTvTitle(TextView textView, MenuBean menu) {
        if (textView == null) return;
        // When LanguageUtils.isCNorEN() is true or the key is empty, the plain title is used with
        // no resource lookup.
        if (LanguageUtils.isCNorEN() || TextUtils.isEmpty(menu.getI18nKey())) {
            textView.setText(menu.getTitle());
        } else {
            String packName = textView.getContext().getPackageName();
            // Looks the string up by name at runtime; 0 means no such resource, and both that and
            // an empty string fall back to the title.
            int resId = textView.getResources().getIdentifier(menu.getI18nKey(), "string", packName);
            if (resId == 0) {
                textView.setText(menu.getTitle());
            } else {
                String str = textView.getContext().getString(resId);
                if (TextUtils.isEmpty(str)) {
                    textView.setText(menu.getTitle());
                } else {
                    textView.setText(str);
                }
            }
        }
    }
}
