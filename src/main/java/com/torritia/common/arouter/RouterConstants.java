/*
 * Defines the route path strings used to open pages by path, grouped under comments by screen
 * area. Each value is a slash-separated path whose first segment names a group: all routes use
 * /app except the area selector, which uses /common_ui. The constants sit inside a source-retained
 * annotation type, so they are referenced as Path.NAME.
 */
package com.torritia.common.arouter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RouterConstants {
   /**
    * With SOURCE retention the annotation itself is dropped after compilation, but its String
    * members are compile-time constants that callers can still inline.
    */
   @Retention(RetentionPolicy.SOURCE)
   public @interface Path {
        //**************启动页***************//
        String MAIN = "/app/main";
        /**
         * Every path here is distinct; a new route needs its own unused string or it would collide
         * with an existing page.
         */
        String LOGIN_CN = "/app/logincn";
        String LOGIN_EN = "/app/loginen";
        String REGISTER = "/app/register";
        String CANCELACCOUNT = "/app/cancelaccount";
        //**************思达首页***************//
        String ORDER = "/app/order";//订单
        String NEWS = "/app/news";//消息
        String OTHER = "/app/other";//其他
        String SUPPORT = "/app/support";//服务支持
        /**
         * SUPPORT and SUPPORT_SHOW share a comment but have different paths, so each names its own
         * page.
         */
        String SUPPORT_SHOW = "/app/support_show";//服务支持
        String DISCOUNT = "/app/discount";//折扣
        String DEVICEDETAILS="/app/devicedetails";
        //**************我的注册设备***************//
        String BINDDEVICE="/app/binddevice";
        String MYBINDDEVICE="/app/mybinddevice";
        //**************购物中心产品***************//
        String PRODUCT = "/app/product";
        String GOLGRECHARGE="/app/goldrecharge"; //充值列表
        String MEMBERRECHARGE="/app/member";
        //**************订单记录***************//
        String ORDERRECORD = "/app/orderrecord"; //我 的购物
        String ORDERDETAIL = "/app/orderdetail";
        String TRANSACTIONRECORD = "/app/record"; //交易记录
        //**************个人中心***************//
        String USERINFO="/app/userinfo";
        String USERINFOEDIT="/app/userinfoedit";
        //常见问题
        String COMMONPROBLEM = "/app/commonproblem"; //FAQ类型
        String COMMONPROBLEMDETAIL = "/app/commonproblemdetail"; //FAQ详细描述
        String FAQDETAIL = "/app/faqdetail"; //FAQ软件下载
        String RECEIVECOUPON = "/app/receivecoupon"; //积分领取卡券
        String PAYRESULT = "/app/payresult";

        //国家分区
        String AREASELECT = "/common_ui/areaselect"; //区域选择
    }
}
