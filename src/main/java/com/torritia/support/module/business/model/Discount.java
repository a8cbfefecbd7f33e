package com.torritia.support.module.business.model;

/**
 * 优惠券. type 1 adds numberIncrement gold once number items are bought, 2 takes amountDecrement
 * off an order of at least amount, 3 multiplies the price by discount (0.75 = 25% off) for an
 * order of at least amount; amount and amountDecrement are in yuan, unlike the cent amounts of
 * OrderData. productType is a TypeOfCommodity name. scopes lists the product ids it applies to,
 * comma separated, or "*"; with grouping every listed product must be in the order. status is
 * 0 unused, 1 in use, 2 used, 3 expired (on the coupon centre 0 not yet taken, 1 taken).
 * expireTime is a millisecond timestamp, 0 when it never expires.
 */
public class Discount implements Comparable<Discount> {
    long id;
    String title;
    int type;
    String productType;
    int number;
    int numberIncrement;
    int amount;
    int amountDecrement;
    double discount;
    boolean grouping;
    String scopes;
    int priority;
    int status;
    boolean enabled;
    long expireTime;
    String remarks;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getProductType() {
        return productType;
    }

    public int getNumber() {
        return number;
    }

    public int getNumberIncrement() {
        return numberIncrement;
    }

    public int getAmount() {
        return amount;
    }

    public int getAmountDecrement() {
        return amountDecrement;
    }

    public double getDiscount() {
        return discount;
    }

    public boolean isGrouping() {
        return grouping;
    }

    public String getScopes() {
        return scopes;
    }

    public int getStatus() {
        return status;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Orders by priority, the smaller value first (the sample coupon carries 99), then by the
     * earlier expiry. The order page sorts its usable coupons with it.
     */
    @Override
    public int compareTo(Discount other) {
        int result = Integer.compare(priority, other.priority);
        if (result == 0) {
            result = Long.compare(expireTime == 0 ? Long.MAX_VALUE : expireTime,
                    other.expireTime == 0 ? Long.MAX_VALUE : other.expireTime);
        }
        return result;
    }
}
