package com.torritia.support.business;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torritia.support.R;
import com.torritia.support.TorritiaApp;
import com.torritia.support.module.business.ui.OrderActivity;
import com.torritia.support.wxapi.PayResultActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Confirm an order, a coupon and points, the pay-method dialog, WeChat Pay and Alipay. */
public class OrderPayTest extends ShopTestCase {

    private long orderGold(String amount) {
        tapWait("Top up gold coins");
        host.type("etMoney", amount);
        tapWait("btnSubmit");
        List<Long> orders = backend.orderIds(login);
        return orders.get(orders.size() - 1);
    }

    private JsonObject order(long id) {
        return JsonParser.parseString(backend.orderJson(id)).getAsJsonObject();
    }

    @Test
    public void onlyCouponsOfTheOrdersTypeScopeAndThresholdAreOfferedBestFirst() throws Exception {
        signIn();
        take(101);
        take(102);
        take(104);
        // a ¥10 package: the gold coupons need the custom product or ¥20; the other is for memberships
        tapWait("Top up gold coins");
        tapWait("btnSubmit");
        assertEquals(string(R.string.business_no_use), text("tvDiscount"));
        host.back();
        host.type("etMoney", "300");
        tapWait("btnSubmit");
        assertEquals(string(R.string.business_un_sel), text("tvDiscount"));
        host.tap("llDiscount");
        assertTrue(shown("New user gift: +50 gold") && shown("Gold packs 5% off from ¥20"));
        assertFalse(shown("¥10 off memberships from ¥100"));
        // the extra-gold coupon comes first (priority) and leaves the price as it is
        host.tap("btnAffirm");
        assertEquals("New user gift: +50 gold", text("tvDiscount"));
        assertEquals("¥ 30.00", text("tvPay2"));
    }

    @Test
    public void couponAndPointsLowerTheTotalAndPaymentStaysUnpaidUntilTheBackendHasItPaid() throws Exception {
        host.installWeChat();
        signIn();
        backend.grantPoints(login, 5000);
        take(104);
        long id = orderGold("400");
        assertEquals("¥ 40.00", text("tvPay2"));

        host.tap("llDiscount");
        tapWait("Gold packs 5% off from ¥20");
        host.tap("btnAffirm");
        assertEquals("¥ 38.00", text("tvPay2"));
        // points: at most half the amount, 100 points a yuan
        host.tap("llIntegral");
        assertEquals(string(R.string.max_integral_deduct) + "2000" + string(R.string.integral), text("tvDeductionIntegral"));
        host.tap("llCheckbox2");
        host.tap("btnAffirm");
        assertEquals("-¥20.00", text("tvIntegral"));
        assertEquals("¥ 18.00", text("tvPay2"));

        host.tap("btnPay");
        assertEquals("¥ 18.00", text("tvPay"));
        host.tap("btnAffirm");
        host.waitSeconds(1);
        assertTrue(console.toString().contains("WeChat opens: pay request"));
        assertFalse(console.toString().contains("toast: " + string(R.string.wx_not_installed)));
        assertEquals(1800, order(id).get("amountPaying").getAsInt());
        assertEquals(1, order(id).get("status").getAsInt());

        // WeChat's answer: unpaid at the backend, so it reports a failure
        host.wechatPay("ok");
        assertTrue(host.top() instanceof PayResultActivity);
        assertEquals(string(R.string.pay_fail), text("tvResult"));
        host.back();
        assertTrue(host.top() instanceof OrderActivity);

        // Alipay without its app: the SDK answers a failure too
        host.tap("btnPay");
        host.tap("cbAlipay");
        host.tap("btnAffirm");
        for (int i = 0; i < 20 && !(host.top() instanceof PayResultActivity); i++) {
            host.waitSeconds(0.5);
        }
        assertEquals(string(R.string.pay_fail), text("tvResult"));
        host.back();
        assertEquals(1, order(id).get("status").getAsInt());
        assertEquals(0, backend.goldOf(login));

        // nothing pending: WeChat has no pay request to answer
        host.wechatPay("ok");
        assertTrue(console.toString().contains("WeChat has no pay request to answer"));
        assertTrue(host.top() instanceof OrderActivity);

        // the test's own confirmation while WeChat pays: now WeChat reports success, and the gold arrives
        host.tap("btnPay");
        host.tap("cbWxPay");
        host.tap("btnAffirm");
        host.waitSeconds(1);
        backend.markOrderPaid(id);
        host.wechatPay("ok");
        assertTrue(host.top() instanceof PayResultActivity);
        assertEquals(string(R.string.pay_success), text("tvResult"));
        host.waitSeconds(1);
        assertEquals(400, backend.goldOf(login));
        assertEquals(400, TorritiaApp.getContext().getAppViewModel().account.getValue().getData().getUserAsset().getGold());
    }
}
