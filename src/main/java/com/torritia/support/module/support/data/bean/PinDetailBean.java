/*
 * Holds the full description of one pin as returned by getPinDetail: its title and type, the
 * integer values price, balance and limited, an enabled flag, a sort value and a list of FieldBean
 * entries. The subtitle and description text each come in a plain form and an En form. There are
 * no setters, so every value comes from deserialization.
 */
package com.torritia.support.module.support.data.bean;

import java.util.List;

public class PinDetailBean {
    private long id;
    private String title;
    private String type;
    private int price;
    private int balance;
    private int limited;
    private boolean enabled;
    private int sort;
    /**
     * An object that was not filled holds Java defaults: 0 for numbers, false for enabled, and
     * null for this list and every String.
     */
    private List<FieldBean> fields;
    private String subtitle;
    private String subtitleEn;
    private String description;
    private String descriptionEn;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getPrice() {
        return price;
    }

    public int getBalance() {
        return balance;
    }

    public int getLimited() {
        return limited;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getSort() {
        return sort;
    }

    public List<FieldBean> getFields() {
        return fields;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleEn() {
        return subtitleEn;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }
}
