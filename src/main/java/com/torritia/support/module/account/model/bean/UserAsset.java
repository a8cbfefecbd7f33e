/*
 * Plain data holder for an account's balances: points, gold, token, cash and deposit. Points, gold
 * and token are each paired with a separate locking amount, and every field has a matching getter
 * and setter.
 */
package com.torritia.support.module.account.model.bean;

public class UserAsset {
    /**
     * All fields are package-private ints that default to 0, so an amount never set reads as zero.
     * Setters store any value, negative included, without checks.
     */
    int points;
    int pointsLocking;
    int gold;
    int goldLocking;
    int token;
    int tokenLocking;
    int cash;
    int deposit;

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getPointsLocking() {
        return pointsLocking;
    }

    public void setPointsLocking(int pointsLocking) {
        this.pointsLocking = pointsLocking;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getGoldLocking() {
        return goldLocking;
    }

    public void setGoldLocking(int goldLocking) {
        this.goldLocking = goldLocking;
    }

    public int getToken() {
        return token;
    }

    public void setToken(int token) {
        this.token = token;
    }

    public int getTokenLocking() {
        return tokenLocking;
    }

    public void setTokenLocking(int tokenLocking) {
        this.tokenLocking = tokenLocking;
    }

    public int getCash() {
        return cash;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    public int getDeposit() {
        return deposit;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }
}
