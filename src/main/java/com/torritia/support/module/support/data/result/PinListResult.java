/*
 * Wraps the getPinList reply, adding a list of PinBean entries as data to BaseResult.
 */
package com.torritia.support.module.support.data.result;

import com.torritia.support.base.request.BaseResult;
import com.torritia.support.module.support.data.bean.PinBean;

import java.util.List;

public class PinListResult extends BaseResult {

    private List<PinBean> data;

    public List<PinBean> getData() {
        return data;
    }
}
