package com.torritia.support.module.account.model.requestbody;

/**
 * 忘记密码: {login, captcha, password}. login is the email, or area code and number joined.
 */
public class ForgetPwd {
    String login;
    String password;
    String captcha;

    public ForgetPwd(String login, String captcha, String password) {
        this.login = login;
        this.captcha = captcha;
        this.password = password;
    }
}
