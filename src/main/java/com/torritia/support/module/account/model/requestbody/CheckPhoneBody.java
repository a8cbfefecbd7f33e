package com.torritia.support.module.account.model.requestbody;

/**
 * 修改/校验 邮箱或手机号: {email, captcha, action} for account/email, {area, number, captcha,
 * action} for account/phone. action is e.g. "modify".
 */
public class CheckPhoneBody {
    String email;
    String area;
    String number;
    String captcha;
    String action;

    public CheckPhoneBody(String email, String captcha, String action) {
        this.email = email;
        this.captcha = captcha;
        this.action = action;
    }

    public CheckPhoneBody(String action, String area, String number, String captcha) {
        this.action = action;
        this.area = area;
        this.number = number;
        this.captcha = captcha;
    }
}
