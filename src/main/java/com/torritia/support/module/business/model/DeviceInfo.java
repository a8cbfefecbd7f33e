package com.torritia.support.module.business.model;

import java.io.Serializable;

/**
 * Device looked up by its scanned code (GET account/device/info/{qr}). It is passed to the detail
 * screen as a Serializable bundle value. status 0 can be bound, 1 has expired. description is
 * HTML; expiryTime a millisecond timestamp.
 */
public class DeviceInfo implements Serializable {
    String model;
    String sn;
    long expiryTime;
    String description;
    int status;

    public String getModel() {
        return model;
    }

    public String getSn() {
        return sn;
    }

    public long getExpiryTime() {
        return expiryTime;
    }

    public String getDescription() {
        return description;
    }

    public int getStatus() {
        return status;
    }
}
