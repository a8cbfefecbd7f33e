/*
 * Walks the coupon screens using ShopTestCase helpers. In the coupon centre, a claim toasts
 * have_to_receive and changes the row's button to that text, and a second tap still leaves the
 * coupon only once in my coupons, marked unused. My coupons splits coupons by status. With coupons
 * 101 to 104 taken, 104 spent on an order and the clock moved 15 days on, unused holds 101 and
 * 102, used holds 104 and expired holds 103. The tabs survive a recreation, and using the gold
 * coupon opens the gold top-up screen.
 */
package com.torritia.support.business;

import com.torritia.support.R;
import com.torritia.support.module.business.ui.DiscountActivity;
import com.torritia.support.module.business.ui.GoldRechargeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The coupon centre (claim) and my coupons (unused, used, expired; use). */
public class CouponTest extends ShopTestCase {

    @Test
    public void aClaimMovesACouponToMyCouponsAndASecondClaimIsNotSent() throws Exception {
        signIn();
        openMineTool(string(R.string.coupon_centre));
        String title = "¥10 off memberships from ¥100";
        tapInRow(title, "tvBotton");
        // The claim's toast is checked through the console output.
        assertTrue(console.toString().contains("toast: " + string(R.string.have_to_receive)));
        // A second's wait lets the claimed state reach the row before the button is tapped again.
        host.waitSeconds(1);
        tapInRow(title, "tvBotton");
        assertEquals(string(R.string.have_to_receive), rowText(title));
        // the coupon centre's title bar leads to my coupons: the coupon once, unused
        tapWait("tvExpand");
        assertTrue(host.top() instanceof DiscountActivity);
        assertTrue(shown(title));
        assertEquals(string(R.string.to_use), rowText(title));
        // Counted across all shown text views, so a coupon listed twice would show here as 2.
        assertEquals(1, count(title));
    }

    @Test
    public void myCouponsTabsSplitByStatusAndUseLeadsToItsProduct() throws Exception {
        // A 30-day access token outlives the 15 days the clock is moved forward, so the session is
        // still valid when my coupons loads.
        backend.setAccessTokenSeconds(30L * 86_400);
        signIn();
        take(101);
        take(102);
        take(103);
        long gold = take(104);
        backend.markOrderPaid(orderAndRequestPayment("{\"1\": 400}", gold, 0));
        // 15 days on, the 14-day coupon has run out
        backend.advanceTime(15L * 86_400_000L);
        try {
            openMineTool(string(R.string.coupon));
        } finally {
            // Moved back by the same 15 days, 1,296,000,000 ms, in finally, so the clock and the
            // 7200 s token lifetime are restored even if the screen fails to open.
            backend.advanceTime(-15L * 86_400_000L);
            backend.setAccessTokenSeconds(7200);
        }
        // unused: 101 and 102; 103 ran out after 14 days; 104 paid an order
        assertTrue(shown("New user gift: +50 gold") && shown("¥10 off memberships from ¥100"));
        assertFalse(shown("SO Pro 10% off") || shown("Gold packs 5% off from ¥20"));
        tapWait(string(R.string.used));
        assertTrue(shown("Gold packs 5% off from ¥20"));
        assertFalse(shown("SO Pro 10% off"));
        tapWait(string(R.string.invalid));
        assertTrue(shown("SO Pro 10% off"));
        assertFalse(shown("Gold packs 5% off from ¥20"));
        // the screen recreated (the device turned): the tabs come back with their coupons
        host.recreate();
        tapWait(string(R.string.used));
        assertTrue(shown("Gold packs 5% off from ¥20"));
        tapWait(string(R.string.unused));
        // Using the gold gift coupon leads to the product it applies to, the gold top-up.
        tapInRow("New user gift: +50 gold", "tvBotton");
        assertTrue(host.top() instanceof GoldRechargeActivity);
    }

    private String rowText(String title) {
        android.view.View view = host.find(title);
        // Climbs from the title's view until it reaches an ancestor holding a tvBotton, which is
        // the row the title sits in.
        while (view.findViewById(R.id.tvBotton) == null) {
            view = (android.view.View) view.getParent();
        }
        return ((android.widget.TextView) view.findViewById(R.id.tvBotton)).getText().toString();
    }

    private int count(String title) {
        int n = 0;
        return countIn(host.top().getWindow().getDecorView(), title);
    }

    private int countIn(android.view.View view, String title) {
        // Counts this view once when it is a shown TextView whose text equals the title exactly;
        // isShown leaves out hidden tab pages.
        int n = view instanceof android.widget.TextView && view.isShown() && title.contentEquals(((android.widget.TextView) view).getText()) ? 1 : 0;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                // Adds the counts of every child, so the whole tree below the decor view is
                // walked.
                n += countIn(((android.view.ViewGroup) view).getChildAt(i), title);
            }
        }
        return n;
    }
}
