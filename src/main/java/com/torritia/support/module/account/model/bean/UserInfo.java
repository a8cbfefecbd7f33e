/*
 * Holds a user's profile: avatar, nickname and address, plus flags for whether phone, email and
 * identity have been verified. The values are read through getters, and some of them can be
 * changed through setters.
 */
package com.torritia.support.module.account.model.bean;

/**
 * Profile part of an account, with the verification flags of phone, email and identity
 * (credential).
 */
public class UserInfo {
    String avatar;
    String nickname;
    String address;
    /**
     * Unset flags read false, the Java default for boolean. phoneVerified has a getter but no
     * setter, unlike the other two flags.
     */
    boolean phoneVerified;
    boolean emailVerified;
    boolean credentialVerified;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isPhoneVerified() {
        return phoneVerified;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public boolean isCredentialVerified() {
        return credentialVerified;
    }

    public void setCredentialVerified(boolean credentialVerified) {
        this.credentialVerified = credentialVerified;
    }
}
