package com.torritia.support.module.main.ui.view;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator for the support menu list. Rows of a newly shown menu level fade in (for as long
 * as setAddDuration says), rows that leave do so at once when setRemoveDuration is 0, and a row
 * whose content changes is rebound in place without the cross-fade, so a list swap never flickers.
 */
public class MenuListItemAnimation extends DefaultItemAnimator {

    public MenuListItemAnimation() {
        super();
        setSupportsChangeAnimations(false);
    }
}
