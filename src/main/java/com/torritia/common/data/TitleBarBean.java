package com.torritia.common.data;

/**
 * 标题栏数据对象 (variable "data" of include_titlebar_databinding)
 */
public class TitleBarBean {

    /**
     * A null title hides the whole bar; an empty expand_name hides the text on the right and an
     * iconResId of 0 hides the icon. The bean is not observable: callers change it in place and
     * set it on its LiveData again.
     */
    private String title;
    private String expand_name;
    private int iconResId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExpand_name() {
        return expand_name;
    }

    public void setExpand_name(String expand_name) {
        this.expand_name = expand_name;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }
}
