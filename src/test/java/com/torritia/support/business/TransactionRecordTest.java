/*
 * Checks the transaction history screen. Trades are made at the backend: a points-paid order, a
 * gold gift dated 40 days back, or 25 small gold gifts. The screen is then read on its gold and
 * points pages, its income and spending tabs, and its month filter. Both tests recreate the screen
 * and expect the same records back, with a full first page listed only once.
 */
package com.torritia.support.business;

import androidx.recyclerview.widget.RecyclerView;

import com.torritia.support.R;
import com.torritia.support.module.business.ui.TransactionRecordActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The gold and points history, income or spending, narrowed to a month with the picker. */
public class TransactionRecordTest extends ShopTestCase {

    @Test
    public void tradesListByCurrencyAndDirectionAndTheMonthFilterNarrowsThem() throws Exception {
        signIn();
        backend.grantPoints(login, 1000);
        // Ordering product 2 with 200 points shows on screen as a +100 gold top-up and as -200
        // points of spending.
        backend.markOrderPaid(orderAndRequestPayment("{\"2\": 1}", -1, 200));
        // 40 days is 40 × 86,400,000 = 3,456,000,000 ms, so the gift falls in an earlier month.
        // The finally block puts the backend clock back even if the grant fails.
        long fortyDays = 40L * 86_400_000L;
        backend.advanceTime(-fortyDays);
        try {
            backend.grantGold(login, 50);
        } finally {
            backend.advanceTime(fortyDays);
        }
        tapWait(string(R.string.transaction_history));
        assertTrue(host.top() instanceof TransactionRecordActivity);
        // gold income: the top-up and the older gift
        assertTrue(shown("+100" + string(R.string.gold)));
        assertTrue(shown("+50" + string(R.string.gold)));
        assertEquals(string(R.string.type_of_deal_recharge), rowName("+100" + string(R.string.gold)));

        // the picker starts on the oldest month that has trades
        host.tap("llScreen");
        // Confirming the picker unchanged selects the month it starts on, the one 40 days back, so
        // only the older gift stays listed.
        host.tap("tvSure");
        Date old = new Date(System.currentTimeMillis() - fortyDays);
        // The label has no leading zero on the month: "MM" gives "03", and parseInt makes it 3.
        assertEquals(new SimpleDateFormat("yyyy").format(old) + "-" + Integer.parseInt(new SimpleDateFormat("MM").format(old)), text("tvScreenText"));
        assertTrue(shown("+50" + string(R.string.gold)));
        assertFalse(shown("+100" + string(R.string.gold)));
        host.tap("llScreen");
        // tvLeftText clears the month filter, and the label reads "all" again.
        host.tap("tvLeftText");
        assertEquals(string(R.string.all), text("tvScreenText"));
        assertTrue(shown("+100" + string(R.string.gold)));

        // points: the gift is income, the points paid with are spending
        tapWait(string(R.string.points));
        assertTrue(shown("+1000" + string(R.string.points)));
        // tvConsume switches the points page to spending only, so the gift disappears.
        host.tap("tvConsume");
        assertTrue(shown("-200" + string(R.string.points)));
        assertFalse(shown("+1000" + string(R.string.points)));
        assertEquals(string(R.string.type_of_deal_consume), rowName("-200" + string(R.string.points)));

        // the screen recreated (the device turned): the pages come back with their records
        host.recreate();
        host.waitSeconds(1);
        assertTrue(shown("+1000" + string(R.string.points)));
        tapWait(string(R.string.gold));
        assertTrue(shown("+100" + string(R.string.gold)));
    }

    @Test
    public void aFullPageIsListedOnceWhenTheScreenIsRecreated() throws Exception {
        signIn();
        // 25 grants of 1 to 25 gold are more than one page, and the list shows its first 20.
        for (int gold = 1; gold <= 25; gold++) {
            backend.grantGold(login, gold);
        }
        tapWait(string(R.string.transaction_history));
        RecyclerView rows = (RecyclerView) host.find("rvRecord");
        assertEquals(20, rows.getAdapter().getItemCount());
        host.recreate();
        host.waitSeconds(1);
        rows = (RecyclerView) host.find("rvRecord");
        // Still 20 after recreate, so the reloaded page replaced the rows rather than adding to
        // them.
        assertEquals(20, rows.getAdapter().getItemCount());
    }

    /**
     * This reads tvName from the parent of the view showing the amount, so both must sit directly
     * in the same row layout.
     */
    private String rowName(String detail) {
        android.view.View view = host.find(detail);
        return ((android.widget.TextView) ((android.view.View) view.getParent()).findViewById(R.id.tvName)).getText().toString();
    }
}
