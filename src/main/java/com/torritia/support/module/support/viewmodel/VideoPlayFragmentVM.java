/*
 * Holds the MenuBean and a web type value for the video play page.
 */
package com.torritia.support.module.support.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torritia.support.module.main.data.bean.MenuBean;

public class VideoPlayFragmentVM extends ViewModel {
    public MenuBean menuBean;
    public int web_type;
}
