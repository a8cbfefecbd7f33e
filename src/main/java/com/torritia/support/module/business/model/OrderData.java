package com.torritia.support.module.business.model;

import java.io.Serializable;
import java.util.List;

/**
 * An order of the shop (POST mall/order, GET mall/order/{orderId}). Amounts are in cents;
 * points are plain point counts. type is a TypeOfCommodity name. status is 0 to be confirmed,
 * 1 awaiting payment, 2 delivering, 3 closed, 4 cancelled, 5 done; payStatus is 0 unpaid,
 * 1 paying, 2 failed, 3 paid, 4 awaiting refund, 5 refunded. payMethod 11-13 is WeChat, 21-23
 * Alipay. created, completionTime and expirationTime are millisecond timestamps. It is put in a
 * bundle as a Serializable, so OrderItem is Serializable too.
 */
public class OrderData implements Serializable {
    long id;
    String orderNo;
    String type;
    String title;
    List<OrderItem> items;
    int amount;
    int amountOriginal;
    int amountDecrement;
    int amountPaid;
    int amountPaying;
    int pointsDecrement;
    int pointsBalance;
    int pointsMaxUsable;
    int couponDecrement;
    long couponId;
    int payMethod;
    int payStatus;
    int status;
    long created;
    long completionTime;
    long expirationTime;

    public long getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public List<OrderItem> getItems() {
        return items;
    }

    public int getAmount() {
        return amount;
    }

    public int getAmountOriginal() {
        return amountOriginal;
    }

    public int getAmountDecrement() {
        return amountDecrement;
    }

    public int getAmountPaid() {
        return amountPaid;
    }

    public int getAmountPaying() {
        return amountPaying;
    }

    public int getPointsDecrement() {
        return pointsDecrement;
    }

    public int getPointsBalance() {
        return pointsBalance;
    }

    public int getPointsMaxUsable() {
        return pointsMaxUsable;
    }

    public int getCouponDecrement() {
        return couponDecrement;
    }

    public long getCouponId() {
        return couponId;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getStatus() {
        return status;
    }

    public long getCreated() {
        return created;
    }

    public long getCompletionTime() {
        return completionTime;
    }

    public long getExpirationTime() {
        return expirationTime;
    }
}
