/*
 * Pairs a second-level menu entry with the load state of its product list. The state uses the same
 * codes as the ProductRepository constants and starts at -1, not loaded.
 */
package com.torritia.support.module.product.data.bean;

import com.torritia.support.module.main.data.bean.MenuBean;

import java.io.Serializable;

public class ProductSecondaryDataBean implements Serializable {

    private MenuBean menuBean;
    private int state = -1;//-1未加载，0无数据，1成功，-2失败

    public ProductSecondaryDataBean(MenuBean menuBean){
        this.menuBean = menuBean;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public MenuBean getMenuBean() {
        return menuBean;
    }

    public void setMenuBean(MenuBean menuBean) {
        this.menuBean = menuBean;
    }
}
