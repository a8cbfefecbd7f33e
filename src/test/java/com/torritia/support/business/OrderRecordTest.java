/*
 * Checks the order record screen with orders placed straight through the backend API, as checkout
 * does. Each test signs in a new account, takes coupons and places an order for product 13. It
 * then reaches the list through a membership coupon's "use" button and its tvExpand link. The
 * tests cover a pending order's countdown and cancel, a countdown running out, and a paid order's
 * detail sums.
 */
package com.torritia.support.business;

import com.torritia.support.R;
import com.torritia.support.module.business.ui.OrderDetailActivity;
import com.torritia.support.module.business.ui.OrderRecordActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My orders (pending ones count down, cancel) and a paid order's detail. */
public class OrderRecordTest extends ShopTestCase {

    /**
     * The list is reached only through this coupon's row, so the account must hold it before the
     * call; each caller takes coupon 102 first.
     */
    private void openOrders() {
        openMembership("¥10 off memberships from ¥100");
        tapWait("tvExpand");
        assertTrue(host.top() instanceof OrderRecordActivity);
    }

    @Test
    public void aPendingOrderCountsDownAndCancelEndsIt() throws Exception {
        signIn();
        take(102);
        // The -1 sends an empty couponId and the 0 uses no points, so the order stays pending at
        // full price.
        orderAndRequestPayment("{\"13\": 1}", -1, 0);
        openOrders();
        assertEquals(string(R.string.pay_to_be), text("tvState"));
        // The pay window is 1800 s, so after the second or so of waiting the remaining time reads
        // 29 minutes and some seconds.
        assertTrue(text("tvCount").startsWith(string(R.string.remaining_time_to_pay) + " 29:"));
        host.tap("tvCancelPay");
        assertEquals(string(R.string.canceled), await("tvState", string(R.string.canceled)));
        assertFalse(shown("tvCount"));
    }

    @Test
    public void aCountdownRunningOutClosesTheOrder() throws Exception {
        signIn();
        take(102);
        // The 5 s window applies only while the order is made, and finally puts back 1800 even if
        // ordering fails, so later tests get the usual window.
        backend.setOrderPaySeconds(5);
        try {
            orderAndRequestPayment("{\"13\": 1}", -1, 0);
        } finally {
            backend.setOrderPaySeconds(1800);
        }
        openOrders();
        // The countdown goes by the wall clock, as the stand-in does: it runs out, and the list
        // reloads, while the screen is kept going.
        for (int i = 0; i < 200 && !string(R.string.closed).equals(text("tvState")); i++) {
            host.waitSeconds(0.5);
        }
        assertEquals(string(R.string.closed), text("tvState"));
        assertFalse(shown("tvCount"));
    }

    @Test
    public void aPaidOrdersDetailAddsUp() throws Exception {
        signIn();
        backend.grantPoints(login, 1000);
        long coupon = take(102);
        // The order uses the coupon and 1000 points, and markOrderPaid makes it paid at the
        // backend without any payment in the app.
        backend.markOrderPaid(orderAndRequestPayment("{\"13\": 1}", coupon, 1000));
        take(103);
        // The list is reached through the row of coupon 103, just taken.
        openMembership("SO Pro 10% off");
        tapWait("tvExpand");
        assertEquals(string(R.string.done), text("tvState"));
        tapWait("tvDetail");
        assertTrue(host.top() instanceof OrderDetailActivity);
        assertEquals(string(R.string.wechat), text("tvPayType"));
        // Worked sum: ¥199 minus ¥10 for 1000 points minus the ¥10 coupon gives ¥179.
        assertEquals("¥ 199.00", text("tvTotalPrices"));
        assertEquals("-¥ 10.00", text("tvIntegral"));
        assertEquals("-¥ 10.00", text("tvCoupons"));
        assertEquals("¥179.00", text("payPractical"));
    }
}
