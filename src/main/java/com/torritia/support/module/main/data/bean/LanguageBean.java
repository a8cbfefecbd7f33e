package com.torritia.support.module.main.data.bean;

/**
 * One entry of the language list. type is a LanguageUtils type (0 Chinese, 1 English), name and
 * code its display name and language code. Only checked changes after construction; the bean is
 * not observable, so the list is posted again after a change.
 */
public class LanguageBean {

    private final int type;
    private final String name;
    private final String code;
    private boolean checked;

    public LanguageBean(int type, String name, String code, boolean checked) {
        this.type = type;
        this.name = name;
        this.code = code;
        this.checked = checked;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
