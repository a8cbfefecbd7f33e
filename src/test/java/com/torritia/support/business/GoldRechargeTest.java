package com.torritia.support.business;

import com.torritia.support.R;
import com.torritia.support.module.business.ui.GoldRechargeActivity;
import com.torritia.support.module.business.ui.OrderActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job B1: the gold packages, a custom amount (50 to 10000) or a package, then the order. */
public class GoldRechargeTest extends ShopTestCase {

    @Test
    public void packagesShowAndACustomAmountUnder50IsRefused() throws Exception {
        signIn();
        tapWait("Top up gold coins");
        assertTrue(host.top() instanceof GoldRechargeActivity);
        // the visible packages; the unit product of custom amounts stays hidden
        assertTrue(shown("100 Gold") && shown("3280 Gold"));
        assertFalse(shown("1 Gold"));
        assertEquals(string(R.string.total_0) + " ¥10.00", text("tvTotal"));

        host.type("etMoney", "30");
        assertEquals(string(R.string.total_0) + " ¥3.00", text("tvTotal"));
        tapWait("btnSubmit");
        assertTrue(console.toString().contains("toast: " + string(R.string.hint_custom_amount)));
        assertTrue(host.top() instanceof GoldRechargeActivity);

        host.type("etMoney", "400");
        tapWait("btnSubmit");
        assertTrue(host.top() instanceof OrderActivity);
        assertEquals("x400", text("business_order_tvCount"));
        assertEquals("¥ 40.00", text("tvPay2"));
    }
}
