/*
 * Serializable, read-only holder for an integer status and timestamp, exposed through two getters.
 */
package com.torritia.support.base.request;

import java.io.Serializable;

public class BaseResult implements Serializable {

    private int status;
    private int timestamp;

    public int getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }
}
