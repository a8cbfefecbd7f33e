// Stand-in for the XBanner library (com.stx.xhb.androidx), which no registry serves: only the members the app calls.
package com.stx.xhb.androidx.entity;

/** A banner page's data. */
public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
