/*
 * Holds one article category: id, code, two names, two icon URIs, sort order, flag and an enable
 * switch.
 */
package com.torritia.support.module.main.data.bean;

public class CategoryBean {
    private int id;
    private String code;
    private String name;
    private String nameEn;
    private String iconUri;
    private String iconUriActivated;
    private int sort;
    private int flag;
    private boolean enable;
    /**
     * This is the only field with a setter, and it starts true, so a new category counts as
     * checked until setChecked(false) is called.
     */
    private boolean checked = true;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getIconUri() {
        return iconUri;
    }

    public String getIconUriActivated() {
        return iconUriActivated;
    }

    public int getSort() {
        return sort;
    }

    public int getFlag() {
        return flag;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
