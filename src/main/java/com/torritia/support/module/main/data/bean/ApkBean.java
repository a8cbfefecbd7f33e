/*
 * Holds one app version record: ids, version code and name, next code, enable and force flags,
 * download URL, description and two long timestamps.
 */
package com.torritia.support.module.main.data.bean;

/**
 * There are only getters and no constructor arguments, so fields keep Java defaults unless code
 * writes them directly.
 */
public class ApkBean {

    private long id;
    private long appId;
    private int code;
    private String name;
    private boolean complete;
    private int nextCode;
    private boolean enabled;
    private boolean force;
    private String url;
    private String description;
    private long enableTime;
    private long created;

    public long getId() {
        return id;
    }

    public long getAppId() {
        return appId;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isComplete() {
        return complete;
    }

    public int getNextCode() {
        return nextCode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isForce() {
        return force;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public long getEnableTime() {
        return enableTime;
    }

    public long getCreated() {
        return created;
    }
}
