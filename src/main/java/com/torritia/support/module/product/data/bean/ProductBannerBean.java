/*
 * Adapts a MediaBean to XBanner's BaseBannerInfo, so banner views take the image URL and title
 * from the media's url and name. The other getters expose the media's type fields.
 */
package com.torritia.support.module.product.data.bean;

import com.torritia.common.data.MediaBean;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class ProductBannerBean implements BaseBannerInfo {

    private final MediaBean mediaBean;

    public ProductBannerBean(MediaBean mediaBean) {
        // Not null-checked; every getter dereferences mediaBean.
        this.mediaBean = mediaBean;
    }

    @Override
    public String getXBannerUrl() {
        return mediaBean.getUrl();
    }
    @Override
    public String getXBannerTitle() {
        return mediaBean.getName();
    }

    public String getType() {
        return mediaBean.getMimetype();
    }
    public String getExtension() {
        return mediaBean.getExtension();
    }
    public String getContentType() {
        return mediaBean.getContentType();
    }
}
