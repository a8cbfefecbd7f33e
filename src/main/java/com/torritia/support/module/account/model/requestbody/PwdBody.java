package com.torritia.support.module.account.model.requestbody;

/**
 * 注册: {area, number, captcha, password, openId, platform} for a phone sign-up (no password and
 * an openId/platform when it comes from a third-party sign-in), {email, captcha, password} for an
 * email sign-up.
 */
public class PwdBody {
    String email;
    String area;
    String number;
    String captcha;
    String password;
    String openId;
    String platform;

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

    public void setPassword(String password) {
        this.password = password;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
