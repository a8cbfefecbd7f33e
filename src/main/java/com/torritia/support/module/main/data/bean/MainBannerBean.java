/*
 * Adapts a MenuBean to XBanner's BaseBannerInfo, taking the banner image from the icon URL and the
 * caption from the title.
 */
package com.torritia.support.module.main.data.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class MainBannerBean implements BaseBannerInfo {

    /**
     * Must not be null, because both banner getters dereference it.
     */
    private final MenuBean menuBean;

    public MainBannerBean(MenuBean menuBean) {
        this.menuBean = menuBean;
    }

    @Override
    public String getXBannerUrl() {
        return menuBean.getIconUrl();
    }

    @Override
    public String getXBannerTitle() {
        return menuBean.getTitle();
    }

    public MenuBean getMenuBean() {
        return menuBean;
    }
}
