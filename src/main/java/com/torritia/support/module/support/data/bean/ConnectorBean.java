package com.torritia.support.module.support.data.bean;

/**
 * An image of a connector or its socket (GET cms/connector/{categoryId}). type is "socket" or
 * "connector". For a socket, x and y are the pixel position of the pin on the image (no point is
 * drawn when both are 0 or less), and z 1 marks it left ("L"), anything else right ("R").
 */
public class ConnectorBean {
    private long id;
    private String type;
    private String url;
    private float x;
    private float y;
    private int z;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getZ() {
        return z;
    }
}
