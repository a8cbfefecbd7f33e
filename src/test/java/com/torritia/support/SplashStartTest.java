/*
 * Drives SplashActivity through the first-run consent panel and the skip countdown. Accepting with
 * tvOk hides the panel, stores "first" as false and starts a countdown. The countdown shows the
 * skip text followed by 3, 2 and 1, one step per second, and ends on MainActivity; a pause and
 * resume along the way does not stop it. Cancelling closes the app without storing consent, so the
 * next launch shows the panel again and stays on the splash. When consent is already stored, the
 * panel is skipped and splashSkip leaves at once.
 */
package com.torritia.support;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.torritia.common.utils.SharedPreferencesUtil;
import com.torritia.support.host.AppTestCase;
import com.torritia.support.module.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** First-run consent, the countdown, and the way to /app/main (MainActivity). */
public class SplashStartTest extends AppTestCase {

    /**
     * The consent panel is the view with id rl, and its visibility tells whether consent is still
     * being asked for.
     */
    private boolean panelShown() {
        return host.top().findViewById(R.id.rl).getVisibility() == View.VISIBLE;
    }

    private String skipText() {
        return ((TextView) host.top().findViewById(R.id.splashSkip)).getText().toString();
    }

    @Test
    public void consentThenCountdownRoutesToMain() {
        host.launch();
        assertTrue(host.top() instanceof SplashActivity);
        assertTrue(panelShown());
        host.tap("tvOk");
        assertFalse(panelShown());
        // getBoolean defaults to true here, so false proves that the consent was written and is
        // not just missing.
        assertFalse(SharedPreferencesUtil.getInstance(host.app()).getBoolean("first", true));
        String skip = host.app().getString(R.string.skip);
        assertEquals(skip + " 3", skipText());
        host.waitSeconds(1);
        assertEquals(skip + " 2", skipText());
        host.waitSeconds(1);
        assertEquals(skip + " 1", skipText());
        host.waitSeconds(1);
        // A third second after "1" ends the countdown on the main screen.
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void countdownGoesOnWhenTheUserLeavesAndComesBack() {
        host.launch();
        host.tap("tvOk");
        Activity splash = host.top();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // The full pause, stop, restart, start and resume sequence caused by a user leaving and
        // returning, run by hand on the splash.
        instrumentation.callActivityOnPause(splash);
        instrumentation.callActivityOnStop(splash);
        instrumentation.callActivityOnRestart(splash);
        instrumentation.callActivityOnStart(splash);
        instrumentation.callActivityOnResume(splash);
        // Four seconds covers the three-second countdown with a second to spare.
        host.waitSeconds(4);
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void cancelKeepsThePanelForTheNextLaunch() {
        host.launch();
        host.tap("tvCancel");
        // Cancel finishes the splash, so no activity is left on top.
        assertNull(host.top());
        host.launch();
        assertTrue(panelShown());
        // While the panel is still shown no countdown runs, so the splash is still there after
        // four seconds.
        host.waitSeconds(4);
        assertTrue(host.top() instanceof SplashActivity);
    }

    @Test
    public void consentGivenSkipsThePanelAndSkipGoesAtOnce() {
        // Consent is stored before launch, as after an earlier accepted run.
        SharedPreferencesUtil.getInstance(host.app()).putBoolean("first", false);
        host.launch();
        assertFalse(panelShown());
        host.tap("splashSkip");
        assertTrue(host.top() instanceof MainActivity);
    }
}
