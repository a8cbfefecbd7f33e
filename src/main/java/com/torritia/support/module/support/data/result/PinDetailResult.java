/*
 * Wraps the getPinDetail reply, adding a PinDetailBean data payload to BaseResult, which stays
 * null unless filled.
 */
package com.torritia.support.module.support.data.result;

import com.torritia.support.base.request.BaseResult;
import com.torritia.support.module.support.data.bean.PinDetailBean;

public class PinDetailResult extends BaseResult {

    private PinDetailBean data;

    public PinDetailBean getData() {
        return data;
    }
}
