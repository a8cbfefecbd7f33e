package com.torritia.support.module.main.data.result;

import com.torritia.support.base.request.BaseResult;
import com.torritia.support.module.main.data.bean.ApkBean;

/**
 * The newest (or a given) version of the app. data stays null unless set, so check it before use.
 */
public class NewVersionResult extends BaseResult {

    private ApkBean data;

    public ApkBean getData() {
        return data;
    }
}
