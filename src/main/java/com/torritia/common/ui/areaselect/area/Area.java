package com.torritia.common.ui.areaselect.area;

import java.io.Serializable;
import java.util.List;

/**
 * 地区列表, the body of GET account/areas. It travels to AreaSelectActivity as the Serializable
 * extra "area", so AreaBean is Serializable too. data is null when the server sent none.
 */
public class Area implements Serializable {

    private int status;
    private String error;
    private List<AreaBean> data;

    public List<AreaBean> getData() {
        return data;
    }
}
