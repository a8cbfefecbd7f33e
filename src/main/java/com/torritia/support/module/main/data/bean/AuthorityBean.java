/*
 * Pairs a menu entry with an integer authority state and a message. The menu and state have
 * setters, but the message has none, so it stays null unless written directly.
 */
package com.torritia.support.module.main.data.bean;

public class AuthorityBean {
    private MenuBean menuBean;
    private int authorityState;
    private String message;

    public MenuBean getMenuBean() {
        return menuBean;
    }

    public void setMenuBean(MenuBean menuBean) {
        this.menuBean = menuBean;
    }

    public int getAuthorityState() {
        return authorityState;
    }

    public void setAuthorityState(int authorityState) {
        this.authorityState = authorityState;
    }

    public String getMessage() {
        return message;
    }
}
