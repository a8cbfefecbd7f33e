package com.torritia.support.module.account.model.bean;

/**
 * The signed-in account. phone is the full number, phoneArea and phoneNumber its two parts.
 * region is a country code such as "CN".
 */
public class AccountData {
    long id;
    String username;
    String email;
    String phone;
    String phoneArea;
    String phoneNumber;
    String region;
    UserInfo userInfo;
    UserAsset userAsset;

    public long getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneArea() {
        return phoneArea;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRegion() {
        return region;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public UserAsset getUserAsset() {
        return userAsset;
    }
}
