package com.torritia.support.module.support.data.bean;

/**
 * One input field of a PIN query form (PinDetailBean.fields), shown with support_pin_field_item.
 * code "1" is the VIN field, which gets the scan button. Fields are shown by ascending sort.
 * title is the label and tips the hint of the field.
 */
public class FieldBean {
    private String code;
    private String title;
    private String tips;
    private int sort;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getTips() {
        return tips;
    }

    public int getSort() {
        return sort;
    }
}
