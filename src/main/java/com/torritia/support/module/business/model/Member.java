package com.torritia.support.module.business.model;

/**
 * A product of the shop (GET mall/product/list/{type}): a membership plan or a gold package.
 * type is a TypeOfGold name, currency a TypeOfGold name too (CNY, USD, GOLD, POINTS), price in
 * hundredths of the currency. number is the gold amount of a gold package (1 is the unit product
 * of custom amounts). visible false hides it from the gold list. check is not sent by the server:
 * it is the selection of the list it is shown in.
 */
public class Member {
    long id;
    String name;
    String type;
    int number;
    int price;
    String currency;
    String details;
    boolean visible;
    boolean check;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getNumber() {
        return number;
    }

    public int getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDetails() {
        return details;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
