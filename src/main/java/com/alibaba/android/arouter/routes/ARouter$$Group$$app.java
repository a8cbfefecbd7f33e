/*
 * Registers every screen of the "app" route group with the ARouter library, so that a navigation
 * request for a path such as "/app/order" resolves to the activity class to start. The single
 * method writes one RouteMeta per path into a map owned by the caller. The class keeps no state of
 * its own, so calling it twice only overwrites the same 25 entries with equal values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torritia.support.module.account.ui.CancelAccountActivity;
import com.torritia.support.module.account.ui.CommonProblemDetailActivity;
import com.torritia.support.module.account.ui.EditUserInfoActivity;
import com.torritia.support.module.account.ui.FAQDetailActivity;
import com.torritia.support.module.account.ui.LoginActivityCN;
import com.torritia.support.module.account.ui.LoginActivityEN;
import com.torritia.support.module.account.ui.RegisterActivity;
import com.torritia.support.module.account.ui.UserInfoActivity;
import com.torritia.support.module.business.ui.DeviceInfoActivity;
import com.torritia.support.module.business.ui.DiscountActivity;
import com.torritia.support.module.business.ui.GoldRechargeActivity;
import com.torritia.support.module.business.ui.MemberRechargeActivity;
import com.torritia.support.module.business.ui.MyDeviceActivity;
import com.torritia.support.module.business.ui.OrderActivity;
import com.torritia.support.module.business.ui.OrderDetailActivity;
import com.torritia.support.module.business.ui.OrderRecordActivity;
import com.torritia.support.module.business.ui.ReceiveCouponActivity;
import com.torritia.support.module.business.ui.TransactionRecordActivity;
import com.torritia.support.module.main.MainActivity;
import com.torritia.support.module.news.NewsActivity;
import com.torritia.support.module.other.OtherActivity;
import com.torritia.support.module.product.ProductActivity;
import com.torritia.support.module.support.SupportActivity;
import com.torritia.support.module.support.SupportShowActivity;
import com.torritia.support.wxapi.PayResultActivity;

import java.util.Map;

/**
 * Implements the library's group contract, so the library can fill its shared route map with this
 * group's entries through loadInto.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Each key equals the path stored inside its RouteMeta, and every path starts with "/app/",
   * matching the group name "app" given in each entry. A key put twice would keep only the later
   * value, but all keys here are distinct.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments to build are, in order: the route kind (an activity), the class to launch, the
    // path and the group. They end with null for no map of injected parameters, priority -1, and
    // Integer.MIN_VALUE as the extra value, the same on all 25 entries.
    atlas.put("/app/cancelaccount", RouteMeta.build(RouteType.ACTIVITY, CancelAccountActivity.class, "/app/cancelaccount", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/commonproblemdetail", RouteMeta.build(RouteType.ACTIVITY, CommonProblemDetailActivity.class, "/app/commonproblemdetail", "app", null, -1, Integer.MIN_VALUE));
    // The path and class names differ here: "/app/devicedetails" leads to DeviceInfoActivity, so
    // lookups must use the path string, not a name derived from the class.
    atlas.put("/app/devicedetails", RouteMeta.build(RouteType.ACTIVITY, DeviceInfoActivity.class, "/app/devicedetails", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/discount", RouteMeta.build(RouteType.ACTIVITY, DiscountActivity.class, "/app/discount", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/faqdetail", RouteMeta.build(RouteType.ACTIVITY, FAQDetailActivity.class, "/app/faqdetail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/goldrecharge", RouteMeta.build(RouteType.ACTIVITY, GoldRechargeActivity.class, "/app/goldrecharge", "app", null, -1, Integer.MIN_VALUE));
    // Two separate paths, "/app/logincn" and "/app/loginen", point to two distinct activity
    // classes, and the caller picks one by the path it builds.
    atlas.put("/app/logincn", RouteMeta.build(RouteType.ACTIVITY, LoginActivityCN.class, "/app/logincn", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/loginen", RouteMeta.build(RouteType.ACTIVITY, LoginActivityEN.class, "/app/loginen", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/member", RouteMeta.build(RouteType.ACTIVITY, MemberRechargeActivity.class, "/app/member", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/mybinddevice", RouteMeta.build(RouteType.ACTIVITY, MyDeviceActivity.class, "/app/mybinddevice", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/news", RouteMeta.build(RouteType.ACTIVITY, NewsActivity.class, "/app/news", "app", null, -1, Integer.MIN_VALUE));
    // Keys are matched as whole strings, so "/app/order", "/app/orderdetail" and
    // "/app/orderrecord" are three unrelated routes, not a prefix hierarchy.
    atlas.put("/app/order", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/app/order", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/orderdetail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/app/orderdetail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/orderrecord", RouteMeta.build(RouteType.ACTIVITY, OrderRecordActivity.class, "/app/orderrecord", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/other", RouteMeta.build(RouteType.ACTIVITY, OtherActivity.class, "/app/other", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/payresult", RouteMeta.build(RouteType.ACTIVITY, PayResultActivity.class, "/app/payresult", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/product", RouteMeta.build(RouteType.ACTIVITY, ProductActivity.class, "/app/product", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/receivecoupon", RouteMeta.build(RouteType.ACTIVITY, ReceiveCouponActivity.class, "/app/receivecoupon", "app", null, -1, Integer.MIN_VALUE));
    // "/app/record" opens TransactionRecordActivity, while the order history has its own path,
    // "/app/orderrecord".
    atlas.put("/app/record", RouteMeta.build(RouteType.ACTIVITY, TransactionRecordActivity.class, "/app/record", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/app/register", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/support", RouteMeta.build(RouteType.ACTIVITY, SupportActivity.class, "/app/support", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/support_show", RouteMeta.build(RouteType.ACTIVITY, SupportShowActivity.class, "/app/support_show", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/userinfo", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/app/userinfo", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/userinfoedit", RouteMeta.build(RouteType.ACTIVITY, EditUserInfoActivity.class, "/app/userinfoedit", "app", null, -1, Integer.MIN_VALUE));
  }
}
