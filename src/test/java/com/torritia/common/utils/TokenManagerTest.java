/*
 * Tests TokenManager by writing the last login and refresh times into SharedPreferences and then
 * getting a manager that reads them, as a later start of the app would. With a 7200 s expires_in,
 * the token is valid 7199 s after a refresh and not valid 7201 s after it. The refresh token
 * remains in that case, and refreshToken renews the access token without moving LAST_LOGIN_TIME. A
 * login just over 29 days old clears the stored token and posts ON_TOKEN_DISABLED, and a refresh
 * token the backend no longer knows signs the user out.
 */
package com.torritia.common.utils;

import com.torritia.common.eventbus.EventBusKey;
import com.torritia.common.eventbus.MessageEvent;
import com.torritia.support.R;
import com.torritia.support.TorritiaApp;
import com.torritia.support.host.AppTestCase;
import com.torritia.support.module.account.Accounts;
import com.torritia.support.module.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** TokenManager's rules: the 29-day login window, expires_in, the refresh and a refused one. */
public class TokenManagerTest extends AppTestCase {
    /**
     * Milliseconds in a day, 86,400,000; the L on the last factor makes the final multiplication
     * long.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    public static class Events {
        /**
         * Synchronised because the subscriber can be called on a posting thread other than the one
         * running the assertions.
         */
        final List<String> seen = Collections.synchronizedList(new ArrayList<>());

        @Subscribe
        public void on(MessageEvent event) {
            seen.add(event.getMessage());
        }
    }

    private SharedPreferencesUtil prefs() {
        return SharedPreferencesUtil.getInstance(host.app());
    }

    /** The stored times as a later start of the app reads them. */
    private TokenManager startedLater(long sinceLogin, long sinceRefresh) throws Exception {
        // Both times are counted back from the same now, so a sinceRefresh of 7199_000 means a
        // refresh 7199 s before this call.
        long now = System.currentTimeMillis();
        prefs().saveLongValue("LAST_LOGIN_TIME", now - sinceLogin);
        prefs().saveLongValue("LAST_REFRESH_TOKEN_TIME", now - sinceRefresh);
        // The times are written before newProcess so that the manager got afterwards reads them
        // when it starts.
        newProcess();
        return TokenManager.getInstance(host.app());
    }

    @Test
    public void loginWindowAndAccessTokenLifetime() throws Exception {
        Accounts.signUp(backend, host, "13700137001", "secret123");
        String stored = prefs().getStringValue(TokenManager.OBD_TOKEN);
        // The backend grants 7200 s, the lifetime that the 7199_000 and 7201_000 cases below fall
        // on either side of.
        assertEquals(7200, new JSONObject(stored).getInt("expires_in"));

        // 28 days is inside the login window, and 7199 s is one second under expires_in.
        assertTrue(startedLater(28 * DAY, 7199_000).tokenIsEfficient());
        // past expires_in: not valid, but the refresh token stays for a refresh
        TokenManager expired = startedLater(28 * DAY, 7201_000);
        assertFalse(expired.tokenIsEfficient());
        assertFalse(expired.getRefresh_token().isEmpty());
        // the refresh renews the access token, and the login window stays where it was
        String before = expired.getAccess_token();
        long loggedIn = prefs().getLongValue("LAST_LOGIN_TIME");
        expired.refreshToken();
        // the refresh time is stored before the new token: wait for both
        assertTrue(waitFor(() -> expired.tokenIsEfficient() && !before.equals(expired.getAccess_token())));
        assertNotEquals(before, expired.getAccess_token());
        // The refresh moves only the refresh time, so the 29-day window still runs from the
        // original login.
        assertEquals(loggedIn, prefs().getLongValue("LAST_LOGIN_TIME"));

        // 29 days and 60 s since login, with a refresh just now: the login window alone decides
        // here, so the fresh refresh time does not help.
        TokenManager tooOld = startedLater(29 * DAY + 60_000, 0);
        Events events = new Events();
        // Registered before tokenIsEfficient is asked, so an event posted from that check is
        // recorded.
        EventBus.getDefault().register(events);
        assertFalse(tooOld.tokenIsEfficient());
        // Past the window the refresh token is dropped too, so no refresh can be tried.
        assertTrue(tooOld.getRefresh_token().isEmpty());
        assertEquals("", prefs().getStringValue(TokenManager.OBD_TOKEN));
        assertTrue(events.seen.contains(EventBusKey.ON_TOKEN_DISABLED));
    }

    private void launchHome() {
        openHome();
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void refusedRefreshSignsOut() throws Exception {
        Accounts.signUp(backend, host, "13700137003", "secret123");
        JSONObject token = new JSONObject(prefs().getStringValue(TokenManager.OBD_TOKEN));
        // A refresh token the backend will not accept, written back so the next start reads it.
        token.put("refresh_token", "no-longer-known");
        prefs().saveStringValue(TokenManager.OBD_TOKEN, token.toString());
        // One day since login keeps the window open, and 7300 s since the refresh is past the 7200
        // s expires_in, so opening the app has to try the refresh.
        startedLater(DAY, 7300_000);

        launchHome();
        // The refused refresh empties the refresh token; the toast, the cleared account and the
        // emptied stored token are checked after a further half second.
        assertTrue(waitFor(() -> TokenManager.getInstance(host.app()).getRefresh_token().isEmpty()));
        host.waitSeconds(0.5);
        assertEquals(host.app().getString(R.string.token_expired), ShadowToast.getTextOfLatestToast());
        assertNull(TorritiaApp.getContext().getAppViewModel().account.getValue());
        assertEquals("", prefs().getStringValue(TokenManager.OBD_TOKEN));
    }
}
