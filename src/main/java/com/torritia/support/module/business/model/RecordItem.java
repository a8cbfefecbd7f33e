package com.torritia.support.module.business.model;

/**
 * One entry of the gold or points ledger. action is a TypeOfDeal name (title is shown when it
 * matches none), currency a TypeOfGold name (or VIP for money, then amount is in cents). amount is
 * positive for income and zero or negative for spending. created is a millisecond timestamp.
 */
public class RecordItem {
    String action;
    String title;
    String currency;
    int amount;
    long created;

    public String getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }

    public String getCurrency() {
        return currency;
    }

    public int getAmount() {
        return amount;
    }

    public long getCreated() {
        return created;
    }
}
