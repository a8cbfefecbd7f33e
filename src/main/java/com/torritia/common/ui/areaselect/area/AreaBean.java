package com.torritia.common.ui.areaselect.area;

import java.io.Serializable;

/**
 * One area of the area list. id is the phone area code shown as "+86" and sent back as "86".
 * pinyin and initial follow the server's menu convention (see MenuBean): the sort key and the
 * A–Z index letter of the name; either may be null.
 */
public class AreaBean implements Serializable {

    private int id;
    private String name;
    private String pinyin;
    private String initial;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getInitial() {
        return initial;
    }
}
