/*
 * Wraps the getOrderList reply, adding one PinQueryOrderListBean page as data to BaseResult.
 */
package com.torritia.support.module.support.data.result;

import com.torritia.support.base.request.BaseResult;
import com.torritia.support.module.support.data.bean.PinQueryOrderListBean;

public class PinQueryOrderListResult extends BaseResult {

    private PinQueryOrderListBean data;

    public PinQueryOrderListBean getData() {
        return data;
    }
}
