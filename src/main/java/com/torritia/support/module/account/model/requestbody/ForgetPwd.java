package com.torritia.support.module.account.model.requestbody;

/**
 * 忘记密码: {login, password, captcha}. login is the email, or area code and number joined.
 */
public class ForgetPwd {
    String login;
    String password;
    String captcha;

    public ForgetPwd(String login, String password, String captcha) {
        this.login = login;
        this.password = password;
        this.captcha = captcha;
    }
}
