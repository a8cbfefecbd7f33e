/*
 * Drives the PIN query screens through the shared host. Each test opens a form by tapping the PIN
 * query entry, then a group, then a form, and waits after each tap because the next list shows
 * only once it has loaded. The free form checks that input is refused when empty, that camera and
 * text scanning fill the VIN field, and that polling reaches a result screen. The paid form checks
 * the gold gate, the charge and the history list. Timing and balances are set on the backend
 * before the screens run, and the status texts are checked directly through PinQueryResultUtil.
 */
package com.torritia.support.module.support;

import com.torritia.support.R;
import com.torritia.support.host.Backend;
import com.torritia.support.module.support.domain.utils.PinQueryResultUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The PIN query, its history and the VIN scan. */
public class PinQueryTest extends SupportTestCase {
    /**
     * Two VINs that differ only in their last character, so the text-scan vote can tell them
     * apart.
     */
    private static final String VIN_A = "LSVAU2180N2123456";
    private static final String VIN_B = "LSVAU2180N2123457";

    private void openForm(String group, String form) {
        host.tap("PIN query");
        waitUntil(() -> shown(group));
        host.tap(group);
        waitUntil(() -> shown(form));
        host.tap(form);
        waitUntil(() -> shown("tv_word"));
    }

    /**
     * The scanner counts as open or closed by whether previewView can be found, as the scan tests
     * below assert.
     */
    private void openScanner() {
        host.tap("ivScan");
        host.answerPermissions(true);
        assertNotNull(host.find("previewView"));
    }

    /** The form, an empty VIN refused, a scanned VIN, the query polled to its result. */
    @Test
    public void freeQueryWithScannedVin() {
        backend.setPinTiming(2, 0);
        openForm("Demo", "Demo PIN calculator (free)");
        assertEquals(List.of("VIN"), texts("tv_word"));
        host.tap("btn_ok");
        assertEquals("Please enter VIN", ShadowToast.getTextOfLatestToast());
        openScanner();
        // Text that is not a VIN leaves the scanner open. Backing out of it then leaves the field
        // empty.
        host.scan("Serial no. 4711");
        assertNotNull(host.find("previewView"));
        host.back();
        assertEquals("", text("ed_value"));
        // This time no permission prompt is answered, because the grant given in openScanner is
        // still in force.
        host.tap("ivScan");
        host.scan(VIN_A);
        assertEquals(VIN_A, text("ed_value"));
        host.tap("btn_ok");
        // While it polls, the screen is titled Querying. The status shows only once the order has
        // finished.
        waitUntil(() -> "Querying".equals(text("tvBarTitle")));
        waitUntil(() -> shown("tvStatus"));
        assertEquals("Query succeeded", text("tvStatus"));
        assertEquals(VIN_A, text("tvMessage2Value"));
        // The PIN is checked only for its shape: six digits.
        assertTrue(text("tvMessage3Value").matches("\\d{6}"));
    }

    /** No gold offers a top-up; with gold the query costs it, and the history lists it. */
    @Test
    public void paidQueryAndHistory() {
        backend.setPinTiming(2, 0);
        openForm("Toyota", "Toyota / Lexus immobiliser PIN");
        host.type("ed_value@1", "JTDBR32E720123456");
        host.tap("btn_ok");
        // With a balance of 0, the 30-gold price brings up the top-up offer instead of a charge.
        assertEquals("Not enough gold: this query costs 30 gold and your balance is 0 gold. Top up now?", text("tv_dialog_content"));
        host.tap("btn_cancel");
        host.back();
        // The test grants 100 gold and then runs one 30-gold query, so 70 must remain once the
        // result shows.
        backend.grantGold(login, 100);
        host.tap("Toyota / Lexus immobiliser PIN");
        waitUntil(() -> shown("tv_word"));
        host.type("ed_value@1", "JTDBR32E720123456");
        host.tap("btn_ok");
        // With enough gold, a confirm dialog comes first. Its own btn_ok starts the query.
        assertTrue(text("tv_dialog_content").startsWith("This query costs 30 gold"));
        host.tap("btn_ok");
        waitUntil(() -> shown("tvStatus"));
        assertEquals("Query succeeded", text("tvStatus"));
        assertEquals(70, backend.goldOf(login));
        host.back();
        host.back();
        host.back();
        host.tap("History");
        waitUntil(() -> shown("tvTitle"));
        assertEquals(List.of("Toyota / Lexus immobiliser PIN"), texts("tvTitle"));
        assertEquals(List.of("30 gold"), texts("tvValuePrice"));
        host.tap("Toyota / Lexus immobiliser PIN");
        assertEquals("JTDBR32E720123456", text("tvMessage2Value"));
    }

    /** Text frames count only with a VIN in them, and one is taken when 4 of the last 5 agree. */
    @Test
    public void textScanVotesOnTheVin() {
        openForm("Demo", "Demo PIN calculator (free)");
        openScanner();
        host.tap("Text");
        // The lowercase frame must not count. Had it counted as VIN_A, frames one to five would
        // hold four VIN_A and close the scanner early. Counted, the frames run A A A B B A A A, so
        // every window of five holds only three VIN_A.
        for (String frame : new String[]{VIN_A, VIN_A, "vin lsvau2180n2123456", VIN_A, VIN_B, VIN_B, VIN_A, VIN_A, VIN_A}) {
            host.scanFrame("VIN: " + frame);
            assertNotNull(host.find("previewView"));
        }
        host.scanFrame("VIN: " + VIN_A);
        // This frame makes the last five counted frames B A A A A. That is four VIN_A, so the
        // scanner closes and fills the field.
        assertNull(host.find("previewView"));
        assertEquals(VIN_A, text("ed_value"));
    }

    /** Polling stops at a failed order and the result says so; the status texts. */
    @Test
    public void failedQueryEndsPolling() {
        backend.setPinTiming(2, 0);
        openForm("Demo", "Demo PIN calculator (free)");
        // The test expects this VIN's order to fail. The result page then shows the failure and
        // drops the Querying title.
        host.type("ed_value", "LSVAU21800N123456");
        host.tap("btn_ok");
        waitUntil(() -> shown("tvStatus"));
        assertEquals("Query failed", text("tvStatus"));
        assertFalse(text("tvBarTitle").equals("Querying"));
        // Four status codes are checked against their strings, with no query involved.
        assertEquals(host.app().getString(R.string.pin_query_out_time), PinQueryResultUtil.statusToText(host.app(), -3));
        assertEquals(host.app().getString(R.string.pin_querying), PinQueryResultUtil.statusToText(host.app(), 1));
        assertEquals(host.app().getString(R.string.status_4005), PinQueryResultUtil.statusToText(host.app(), 4005));
        assertEquals(host.app().getString(R.string.pin_query_fail), PinQueryResultUtil.statusToText(host.app(), 8104));
    }
}
