package com.torritia.support.module.business.model;

/**
 * A device bound to the account (GET account/device/list). status is -1 abnormal, 0 normal and
 * 1 expired; level "JUNIOR" is the primary membership tier, anything else senior. expiryTime is a
 * millisecond timestamp.
 */
public class BindDeviceData {
    String sn;
    int status;
    long expiryTime;
    String level;

    public String getSn() {
        return sn;
    }

    public int getStatus() {
        return status;
    }

    public long getExpiryTime() {
        return expiryTime;
    }

    public String getLevel() {
        return level;
    }
}
