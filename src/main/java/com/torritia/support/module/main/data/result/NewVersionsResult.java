package com.torritia.support.module.main.data.result;

import com.torritia.support.base.request.BaseResult;
import com.torritia.support.module.main.data.bean.ApkBean;

import java.util.List;

/**
 * The versions of the app after a given version code. A null data is distinct from an empty
 * list; handle both.
 */
public class NewVersionsResult extends BaseResult {

    private List<ApkBean> data;

    public List<ApkBean> getData() {
        return data;
    }
}
