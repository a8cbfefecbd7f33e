package com.torritia.common.payment;

/**
 * 支付参数, the data of the pay request for an order.
 * appid, partnerid, prepayid, noncestr, timestamp and sign are the WeChat Pay fields copied into
 * PayReq; payUrl is the Alipay order string. payWay is not sent by the server: the repository sets
 * the requested pay method on it (13 WeChat, 23 Alipay).
 */
public class PayBean {

    private int payWay;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;
    private String payUrl;

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getPayUrl() {
        return payUrl;
    }
}
