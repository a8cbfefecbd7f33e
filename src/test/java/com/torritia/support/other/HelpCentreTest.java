/*
 * Walks the help centre screen: its question tabs and answer pages, the search, the hotline dialog
 * and saving the QR code. Each test starts from the help centre, opened from the home's tab before
 * it. Answers are checked through the HTML last loaded into the web view, and the hotline through
 * the clipboard, the latest toast and the console's record of intents sent to other apps.
 */
package com.torritia.support.other;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;

import com.torritia.support.R;
import com.torritia.support.host.AppTestCase;
import com.torritia.support.module.other.OtherActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The help centre from the home's tab, its search, the hotline and the QR code. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpCentreTest extends AppTestCase {

    @Before
    public void openHelpCentre() {
        openHome();
        host.waitSeconds(3);
        host.tap(host.app().getString(R.string.help_center));
        host.waitSeconds(2);
        assertTrue(host.top() instanceof OtherActivity);
    }

    /**
     * The HTML of the answer page, as last loaded into webPageView with a base URL.
     */
    private String page() {
        return shadowOf((android.webkit.WebView) host.find("webPageView")).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void tabsFromTheHelpMenuListQuestionsAndOpenAnswers() {
        assertNotNull(host.find("How do I create an account?"));
        // Switching tabs replaces the question list, so the first tab's question is no longer
        // found.
        host.tap("Gold, membership and orders");
        host.waitSeconds(1);
        assertNull(host.find("How do I create an account?"));
        host.tap("How do points work?");
        host.waitSeconds(1);
        assertTrue(page(), page().contains("100 points reduce an order by"));
    }

    @Test
    public void searchFindsAQuestionByAWordOfItsAnswer() {
        // The first tap opens the search field; the second, after typing, runs the search.
        host.tap("ivSearch");
        // spam appears only in the answer, so a hit shows that the search also reads answers and
        // not just titles.
        host.type("etSearch", "spam");
        host.tap("ivSearch");
        host.waitSeconds(1);
        host.tap("I did not receive a verification code");
        host.waitSeconds(1);
        assertTrue(page(), page().contains("spam folder"));
        host.back();
        // Back on the search page, its results are shown again.
        assertNotNull(host.find("I did not receive a verification code"));
        host.type("etSearch", "gearbox");
        host.tap("ivSearch");
        host.waitSeconds(1);
        // A word no answer holds shows the empty-result view tvNull.
        assertTrue(host.find("tvNull").isShown());
    }

    @Test
    public void hotlineCopiesTheNumberAbroadAndQrCodeIsSaved() {
        host.tap("ivCall");
        // Abroad, tapping a number copies it to the clipboard instead of dialling.
        host.tap("tv1Number");
        ClipboardManager clipboard = (ClipboardManager) host.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("400-000-0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(host.app().getString(R.string.copied), ShadowToast.getTextOfLatestToast());
        host.back();

        host.tap("ivWechat");
        // Confirming saves the QR code to Download/Image/qr_code.jpg under the app's external
        // files folder; a length above zero shows the image was written.
        host.tap("tvOk");
        host.waitSeconds(1);
        assertEquals(host.app().getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        File saved = new File(host.app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Image/qr_code.jpg");
        assertTrue(saved.length() > 0);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void hotlineDialsInChina() {
        host.tap("ivCall");
        // In Chinese, tvCall dials the main number; the console records the DIAL intent the app
        // sends to another app.
        host.tap("tvCall");
        assertTrue(console.toString(), console.toString().contains("outside app: android.intent.action.DIAL tel:400-000-0000"));
        // The second number dials its own number, 400-000-0002.
        host.tap("tv2Number");
        assertTrue(console.toString(), console.toString().contains("outside app: android.intent.action.DIAL tel:400-000-0002"));
    }
}
