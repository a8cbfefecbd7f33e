/*
 * Wraps the getOrder reply, adding the order as data and a message string to BaseResult.
 */
package com.torritia.support.module.support.data.result;

import com.torritia.support.base.request.BaseResult;
import com.torritia.support.module.support.data.bean.PinQueryOrderBean;

public class PinQueryOrderResult extends BaseResult {
    private PinQueryOrderBean data;
    private String message;

    public PinQueryOrderBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
