package com.torritia.support.module.account.model.requestbody;

/**
 * 注销账户: {type, area, number, password, captcha}, type "phone" or "email"; number is the phone
 * number or the e-mail address.
 */
public class UnRegisterBody {
    String type;
    String area;
    String number;
    String password;
    String captcha;

    public void setType(String type) {
        this.type = type;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
