package com.torritia.support.module.business.model;

import java.io.Serializable;

/**
 * One line of an order: the product, its name and the quantity bought.
 */
public class OrderItem implements Serializable {
    long productId;
    String name;
    int number;

    public long getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }
}
