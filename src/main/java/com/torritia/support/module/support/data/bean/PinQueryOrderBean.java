package com.torritia.support.module.support.data.bean;

import java.io.Serializable;

/**
 * A PIN query order. status 1 is still querying, 0 done and -1 failed. It travels as the
 * navigation argument "result", hence Serializable. price is the gold it cost; lastQuery and
 * created are millisecond timestamps. equals is Object's.
 */
public class PinQueryOrderBean implements Serializable {
    private long id;
    private long pinId;
    private String title;
    private String categoryTitle;
    private String vin;
    private String pin;
    private int status;
    private int price;
    private String remarks;
    private long lastQuery;
    private long created;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getVin() {
        return vin;
    }

    public String getPin() {
        return pin;
    }

    public int getStatus() {
        return status;
    }

    public int getPrice() {
        return price;
    }

    public String getRemarks() {
        return remarks;
    }

    public long getLastQuery() {
        return lastQuery;
    }
}
