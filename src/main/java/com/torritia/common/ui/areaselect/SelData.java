package com.torritia.common.ui.areaselect;

import android.text.TextUtils;

import com.torritia.common.ui.areaselect.area.AreaBean;

import java.util.Locale;

/**
 * A row of the area picker built from one AreaBean. text is the area name, pinyin the sort key and
 * headerWord the letter of the A–Z index. pinyin falls back to the name and then to "" so sorting
 * never meets null; headerWord is the upper-cased initial, else the first letter of pinyin when it
 * is A–Z, else "#".
 */
public class SelData {

    private final AreaBean bean;
    private final String text;
    private final String pinyin;
    private final String headerWord;

    public SelData(AreaBean bean) {
        this.bean = bean;
        this.text = bean.getName();
        String sortKey = !TextUtils.isEmpty(bean.getPinyin()) ? bean.getPinyin() : text;
        this.pinyin = sortKey == null ? "" : sortKey.toUpperCase(Locale.ROOT);
        String initial = bean.getInitial();
        if (!TextUtils.isEmpty(initial)) {
            this.headerWord = initial.substring(0, 1).toUpperCase(Locale.ROOT);
        } else if (!pinyin.isEmpty() && pinyin.charAt(0) >= 'A' && pinyin.charAt(0) <= 'Z') {
            this.headerWord = pinyin.substring(0, 1);
        } else {
            this.headerWord = "#";
        }
    }

    public AreaBean getBean() {
        return bean;
    }

    public String getText() {
        return text;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getHeaderWord() {
        return headerWord;
    }
}
