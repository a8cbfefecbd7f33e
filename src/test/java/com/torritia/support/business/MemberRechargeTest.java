/*
 * Buys two membership plans in one order and applies a coupon, checking each amount along the way.
 * The screen opens with a ¥699.00 total, and adding SO Plus, 1 year brings it to ¥898.00. The
 * order takes a ¥20.00 promotion for memberships from ¥300, giving ¥878.00, and the ¥10 membership
 * coupon lowers that to ¥868.00. The SO Pro coupon is not offered for these plans.
 */
package com.torritia.support.business;

import com.torritia.support.R;
import com.torritia.support.module.business.ui.MemberRechargeActivity;
import com.torritia.support.module.business.ui.OrderActivity;
import com.torritia.support.module.business.ui.OrderRecordActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The membership plans, a plan's details, several plans to one order; coupons a membership order can use. */
public class MemberRechargeTest extends ShopTestCase {

    @Test
    public void plansMakeOneOrderAndOnlyCouponsCoveringItAreOffered() throws Exception {
        signIn();
        // Coupon 102 covers memberships and 103 is the SO Pro one, so the list has one coupon to
        // offer and one to leave out.
        take(102);
        take(103);
        openMembership("¥10 off memberships from ¥100");
        assertTrue(host.top() instanceof MemberRechargeActivity);
        assertEquals(string(R.string.total_0) + " ¥699.00", text("tvTotal"));
        tapInRow("SO Plus, 1 year", "tvCheckDetail");
        assertEquals("Repair manuals and vehicle information\nTechnical articles", text("tvDetail"));
        host.tap("btnAffirm");
        host.tap("SO Plus, 1 year");
        // 898.00 − 699.00: the added SO Plus year costs ¥199.00.
        assertEquals(string(R.string.total_0) + " ¥898.00", text("tvTotal"));

        tapWait("btnAccount");
        assertTrue(host.top() instanceof OrderActivity);
        assertEquals("x2", text("business_order_tvCount"));
        assertEquals("¥ 898.00", text("tvTotalMomey"));
        // the promotion for memberships from ¥300 is the order's own reduction
        assertEquals("-¥20.00", text("tvOrderDiscount"));
        // 898.00 − 20.00 = 878.00 before any coupon.
        assertEquals("¥ 878.00", text("tvPay2"));
        // the ¥10 coupon covers every membership; the SO Pro coupon neither plan
        host.tap("llDiscount");
        assertTrue(shown("¥10 off memberships from ¥100"));
        assertFalse(shown("SO Pro 10% off"));
        tapWait("¥10 off memberships from ¥100");
        host.tap("btnAffirm");
        // 878.00 − 10.00 once the coupon is confirmed.
        assertEquals("¥ 868.00", text("tvPay2"));

        host.back();
        tapWait("tvExpand");
        assertTrue(host.top() instanceof OrderRecordActivity);
        // After leaving the unpaid order, the record lists it as waiting to be confirmed.
        assertEquals(string(R.string.to_be_confirm), text("tvState"));
    }
}
