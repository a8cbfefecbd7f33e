package com.torritia.support.module.account.model.requestbody;

/**
 * 登录: type "email" {email, captcha}, "phone" {area, number, captcha}, "username" {username,
 * password} or "code" {platform, code}. Fields left null are not sent.
 */
public class LoginBody {
    String type;
    String email;
    String area;
    String number;
    String captcha;
    String username;
    String password;
    String platform;
    String code;

    public void setType(String type) {
        this.type = type;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
