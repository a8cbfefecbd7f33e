package com.torritia.support.business;

import android.widget.EditText;

import com.torritia.support.R;
import com.torritia.support.module.business.ui.GoldRechargeActivity;
import com.torritia.support.module.business.ui.OrderActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The gold packages, a custom amount (50 to 10000) or a package, then the order. */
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

        // An amount is corrected in place: a whole new one replaces it, and a digit that would
        // pass 10000 is refused.
        EditText money = (EditText) host.find("etMoney");
        money.getText().replace(0, money.length(), "4000");
        money.getText().insert(0, "2");
        assertEquals("4000", money.getText().toString());
        money.getText().delete(1, 2);
        assertEquals("400", money.getText().toString());
        tapWait("btnSubmit");
        assertTrue(host.top() instanceof OrderActivity);
        assertEquals("x400", text("business_order_tvCount"));
        assertEquals("¥ 40.00", text("tvPay2"));
    }
}
