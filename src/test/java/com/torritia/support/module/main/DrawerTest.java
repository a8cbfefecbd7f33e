package com.torritia.support.module.main;

import android.app.Activity;

import com.torritia.common.utils.SharedPreferencesUtil;
import com.torritia.common.utils.TokenManager;
import com.torritia.support.R;
import com.torritia.support.module.main.data.bean.CategoryBean;
import com.torritia.support.module.main.data.repository.MainRepository;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** The drawer's pages, the Mine page and the daily check-in. */
public class DrawerTest extends MainTestCase {

    private void tapAndCome(String item, String screen) throws InterruptedException {
        host.tap(item);
        assertEquals(item, screen, host.top().getClass().getSimpleName());
        loaded();
        host.back();
    }

    /** An unfollowed category loses its tab on the home page, which comes back whole; one stays. */
    @Test
    public void unfollowedCategoriesLeaveHomeAndTheLastStays() {
        home();
        drawer("clT1");
        host.tap("Marine");
        host.back();
        assertEquals(2, categoryTabs().getTabCount());
        assertNotNull(host.find("Repair manuals"));
        drawer("clT1");
        host.tap("Motorcycle");
        host.tap("Car");
        host.back();
        assertEquals(1, MainRepository.getInstance().getAttentions());
        assertEquals(1, categoryTabs().getTabCount());
        assertEquals(1, ((CategoryBean) categoryTabs().getTabAt(0).getTag()).getFlag());
        assertNotNull(host.find("Torritia X5 scanner"));
    }

    /** Choosing a language stores it and opens the home again in it; and back. */
    @Test
    public void languageChoiceRestartsHomeInIt() {
        home();
        Activity before = host.top();
        drawer("clT2");
        host.tap("中文简体");
        assertNotSame(before, host.top());
        assertEquals(0, SharedPreferencesUtil.getInstance(host.app()).getInt("language", -1));
        assertNotNull(host.find("首页"));
        host.waitSeconds(1);
        drawer("clT2");
        host.tap("English");
        assertEquals(1, SharedPreferencesUtil.getInstance(host.app()).getInt("language", -1));
        assertNotNull(host.find("Home"));
    }

    /** The consent panel's terms and privacy, each protocol page, SDK links, about. */
    @Test
    public void protocolPagesAndAbout() {
        host.launch();
        host.tap("Terms of Service");
        assertEquals(string(R.string.protocol), text("tv_protocol_title"));
        host.back();
        host.tap("Privacy Policy");
        assertEquals(string(R.string.privacy), text("tv_protocol_title"));
        host.back();
        host.tap("tvOk");
        host.waitSeconds(3);
        drawer("clT3");
        for (int title : new int[]{R.string.protocol, R.string.privacy, R.string.permission_specification, R.string.information_collection}) {
            host.tap(string(title));
            assertEquals(string(title), text("tvBarTitle"));
            host.back();
        }
        host.tap("Third-party SDKs");
        host.tap("main_sdk_link1");
        assertTrue(printed("outside app: android.intent.action.VIEW https://opendocs.alipay.com/"));
        host.back();
        host.back();
        host.tap("main_btn_menu");
        assertEquals(string(R.string.current_version) + "V1.1.3", text("tvCurrentCode"));
        host.tap("clT4");
        assertEquals(string(R.string.about), text("tvBarTitle"));
        assertNotNull(host.find("main_tv_about_name"));
    }

    /** Signed out, Mine goes back home; signed in, it shows the account, explains gold, each tool opens its screen; log out goes home. */
    @Test
    public void mineShowsTheAccountAndItsTools() throws Exception {
        home();
        host.tap(string(R.string.tab_mine));
        assertNotNull(host.find("main_btn_menu"));
        signedIn("mine@example.com", false);
        backend.grantGold("mine@example.com", 30);
        home();
        host.tap(string(R.string.tab_mine));
        assertEquals("mine", text("tvName"));
        assertEquals("mine@example.com", text("tvPhone"));
        assertEquals("30", text("tvGoldNum"));
        assertEquals("0", text("tvIntegralNum"));
        host.tap("myGold");
        assertEquals(string(R.string.how_to_get_gold), text("tvTitle"));
        host.tap("sureBtn");
        tapAndCome(string(R.string.gold_coin_recharge), "GoldRechargeActivity");
        tapAndCome(string(R.string.transaction_history), "TransactionRecordActivity");
        tapAndCome(string(R.string.coupon_centre), "ReceiveCouponActivity");
        tapAndCome(string(R.string.coupon), "DiscountActivity");
        tapAndCome("btnVipBtn", "MyDeviceActivity");
        host.tap("mineHead");
        host.tap("tvLogout");
        assertNotNull(host.find("main_btn_menu"));
    }

    /** An access token past its lifetime is renewed when home opens, and the drawer shows the account. */
    @Test
    public void expiredAccessTokenIsRenewedAtHome() throws Exception {
        signedIn("renew@example.com", false);
        String before = TokenManager.getInstance(host.app()).getAccess_token();
        // the app started again after the token's 7200 s: past its lifetime in the app and on the stand-in
        SharedPreferencesUtil.getInstance(host.app()).saveLongValue("LAST_REFRESH_TOKEN_TIME", System.currentTimeMillis() - 7201_000L);
        backend.expireAccessTokens();
        newProcess();
        assertFalse(TokenManager.getInstance(host.app()).tokenIsEfficient());
        SharedPreferencesUtil.getInstance(host.app()).putBoolean("first", false);
        host.launch();
        host.waitSeconds(5);
        // the refresh time is stored before the new token: wait for both
        TokenManager tokens = TokenManager.getInstance(host.app());
        assertTrue(waitFor(() -> tokens.tokenIsEfficient() && !before.equals(tokens.getAccess_token())));
        host.waitSeconds(1);
        host.tap("main_btn_menu");
        assertEquals("renew", text("tv_name"));
    }

    /** Signed in, the drawer's check-in adds the stand-in's points once a day. */
    @Test
    public void checkInAddsPointsOncePerDay() throws Exception {
        signedIn("checkin@example.com", false);
        home();
        drawer("tvSignIn");
        host.waitSeconds(1);
        assertTrue(printed("toast: " + string(R.string.sign_in_succeed, 10)));
        assertEquals("10" + string(R.string.points), text("tvIntegral"));
        host.tap("tvSignIn");
        host.waitSeconds(1);
        assertTrue(printed("toast: " + string(R.string.signed_in_today)));
        assertEquals(10, backend.pointsOf("checkin@example.com"));
    }
}
