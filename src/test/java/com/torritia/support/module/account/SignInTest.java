/*
 * Tests sign-in and registration through the login screens: the Chinese screen by password and by
 * email code, and the English screen's email sign-up that leads to the register screen. It also
 * covers phone registration with an area code picked from a searched list, WeChat sign-in for a
 * new and a known user, and the phone, email and countdown checks behind the code button. The
 * language preference set in openLogin chooses which login screen opens. Being signed in requires
 * both a usable token and a loaded account, so no test passes on only one of them.
 */
package com.torritia.support.module.account;

import android.view.View;
import android.widget.TextView;

import com.torritia.common.utils.MatcherUtil;
import com.torritia.common.utils.PhoneEmailFormatUtil;
import com.torritia.common.utils.SharedPreferencesUtil;
import com.torritia.common.utils.TokenManager;
import com.torritia.support.R;
import com.torritia.support.TorritiaApp;
import com.torritia.support.host.AppTestCase;
import com.torritia.support.module.account.ui.LoginActivityCN;
import com.torritia.support.module.account.ui.LoginActivityEN;
import com.torritia.support.module.account.ui.RegisterActivity;
import com.torritia.support.module.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Sign-in and registration: the login screens, WeChat, the register screen, the area code. */
public class SignInTest extends AppTestCase {

    private TokenManager tokens() {
        return TokenManager.getInstance(host.app());
    }

    private boolean signedIn() {
        return tokens().tokenIsEfficient() && TorritiaApp.getContext().getAppViewModel().account.getValue() != null;
    }

    /** Home in the given language (0 Chinese, 1 English), then the login screen a login prompt opens. */
    private void openLogin(int language) {
        // Written before home opens. The tests then find LoginActivityCN on top for 0 and
        // LoginActivityEN for 1.
        SharedPreferencesUtil.getInstance(host.app()).putInt("language", language);
        openHome();
        open(language == 0 ? "/app/logincn" : "/app/loginen");
    }

    /** Taps the send-code button and reads the new code the stand-in prints for that login name. */
    private String captchaAfterTapping(String button, String login) throws InterruptedException {
        String before = backend.latestCaptcha(login);
        host.tap(button);
        assertTrue(waitFor(() -> backend.latestCaptcha(login) != null && !backend.latestCaptcha(login).equals(before)));
        // Beyond waiting for the new code, the helper sleeps 100 ms and settles once more. This
        // gives the app's side of the code request time to run before the caller types the code.
        Thread.sleep(100);
        host.settle();
        return backend.latestCaptcha(login);
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void cnScreenSignsInByPasswordAndByEmailCode() throws Exception {
        Accounts.signUp(backend, host, "13700137020", "secret123");
        Accounts.signUpEmail(backend, host, "cn-user@example.com", "secret123");
        Accounts.signOut(host);
        openLogin(0);
        assertTrue(host.top() instanceof LoginActivityCN);
        host.tap("checkbox");
        // With the checkbox ticked and the account empty, the empty-account message is shown at
        // once, with no call made.
        host.tap("btnLogin");
        assertEquals(host.app().getString(R.string.account_input_cannot_be_empty), toast());
        host.type("etAccount2", "13700137020");
        host.type("etMsgCode2", "wrong-password");
        host.tap("btnLogin");
        // A refused password gives nothing to wait on, so a fixed second passes before checking
        // that the screen stayed and no token arrived.
        host.waitSeconds(1);
        assertTrue(host.top() instanceof LoginActivityCN);
        assertFalse(tokens().tokenIsEfficient());
        host.type("etMsgCode2", "secret123");
        host.tap("btnLogin");
        assertTrue(waitFor(this::signedIn));
        assertTrue(host.top() instanceof MainActivity);

        Accounts.signOut(host);
        open("/app/logincn");
        // Switches the screen to email-code mode, whose fields end in 0. Password mode uses the
        // fields ending in 2.
        host.tap("cutTvEmailAccount");
        host.tap("checkbox");
        host.type("etAccount0", "cn-user@example.com");
        String code = captchaAfterTapping("tvMsgCode0", "cn-user@example.com");
        host.type("etMsgCode0", "12345");
        host.tap("btnLogin");
        assertEquals(host.app().getString(R.string.status_6008), toast());
        host.type("etMsgCode0", code);
        host.tap("btnLogin");
        assertTrue(waitFor(this::signedIn));
        assertEquals("cn-user@example.com", TorritiaApp.getContext().getAppViewModel().account.getValue().getData().getEmail());
    }

    @Test
    public void enScreenSignsUpByEmailCodeThenInByPassword() throws Exception {

        openLogin(1);
        assertTrue(host.top() instanceof LoginActivityEN);
        host.tap("cutTvEmailAccount");
        host.tap("checkbox");
        host.type("etAccount0", "en-user@example.com");
        host.type("etMsgCode0", captchaAfterTapping("tvMsgCode0", "en-user@example.com"));
        // The address has no account yet, so a correct code leads to the register screen to set a
        // password, not to home.
        host.tap("btnLogin");
        assertTrue(waitFor(() -> host.top() instanceof RegisterActivity));
        host.type("etPwd", "secret123");
        // The two passwords differ only in their last character, which is enough for the mismatch
        // message.
        host.type("etPwdAgain", "secret124");
        host.tap("btnAffirm");
        assertEquals(host.app().getString(R.string.input_inconformity), toast());
        host.type("etPwdAgain", "secret123");
        host.tap("btnAffirm");
        assertTrue(waitFor(this::signedIn));
        assertTrue(host.top() instanceof MainActivity);

        Accounts.signOut(host);
        open("/app/loginen");
        host.tap("checkbox");
        // The English screen's default fields end in 3: the account goes in etAccount3 and the
        // password in etMsgCode3.
        host.type("etAccount3", "en-user@example.com");
        host.type("etMsgCode3", "secret123");
        host.tap("btnLogin");
        assertTrue(waitFor(this::signedIn));
    }

    @Test
    public void registerByPhoneWithThePickedAreaCode() throws Exception {
        openLogin(0);
        host.tap("tvEmailLoginCut");
        assertTrue(host.top() instanceof RegisterActivity);
        // the screen's area list comes from account/areas
        Thread.sleep(200);
        host.settle();
        host.tap("tvPhone");
        host.type("etSearch", "香港");
        // The entry is tapped by its visible label, which carries the area code the field then
        // shows.
        host.tap("中国香港 +852");
        assertTrue(host.top() instanceof RegisterActivity);
        assertTrue(text("tvPhone").endsWith("+852"));
        host.type("etPhone", "51234568");
        // The code is keyed by the picked area and the number, 852 and 51234568 giving
        // 85251234568.
        host.type("etMsgCode", captchaAfterTapping("tvMsgCode", "85251234568"));
        host.tap("btnAffirm");
        assertTrue(waitFor(() -> host.find("etPwd") != null));
        host.type("etPwd", "secret123");
        host.type("etPwdAgain", "secret123");
        host.tap("btnAffirm");
        assertTrue(waitFor(this::signedIn));
        assertEquals("852", TorritiaApp.getContext().getAppViewModel().account.getValue().getData().getPhoneArea());
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void weChatSendsANewUserToBindAPhoneAndSignsAKnownOneIn() throws Exception {
        host.installWeChat();
        openLogin(0);
        host.tap("checkbox");
        host.tap("ivWxLogin");
        // A cancelled WeChat answer leaves the login screen on top and nobody signed in.
        host.wechat("cancel");
        assertTrue(host.top() instanceof LoginActivityCN);
        host.tap("ivWxLogin");
        host.wechat("wx-weixin-user-1");
        // An unknown WeChat user is sent to the register screen with the bind-phone title. The
        // phone bound there becomes that user's account.
        assertTrue(waitFor(() -> host.top() instanceof RegisterActivity));
        assertTrue(host.find(host.app().getString(R.string.bind_phone_number)) != null);
        host.type("etPhone", "13700137021");
        host.type("etMsgCode", captchaAfterTapping("tvMsgCode", "8613700137021"));
        host.tap("btnAffirm");
        assertTrue(waitFor(() -> host.find("etPwd") != null));
        host.type("etPwd", "secret123");
        host.type("etPwdAgain", "secret123");
        host.tap("btnAffirm");
        assertTrue(waitFor(this::signedIn));
        String firstToken = tokens().getAccess_token();

        Accounts.signOut(host);
        open("/app/logincn");
        host.tap("checkbox");
        host.tap("ivWxLogin");
        host.wechat("wx-weixin-user-1");
        assertTrue(waitFor(this::signedIn));
        // The second WeChat sign-in gets a new token but the same account, the one stored under
        // the bound phone number.
        assertNotEquals(firstToken, tokens().getAccess_token());
        assertEquals(backend.accountId("8613700137021"), TorritiaApp.getContext().getAppViewModel().account.getValue().getData().getId());
    }

    @Test
    public void phoneAndEmailChecksAndTheCodeCountdown() throws Exception {
        // For area 86 an 11-digit number passes and a 10-digit one fails. For 852 an 8-digit
        // number passes and the 11-digit mainland number fails.
        assertTrue(MatcherUtil.isPhoneNumberValid("13800138000", "86"));
        assertFalse(MatcherUtil.isPhoneNumberValid("1380013800", "86"));
        assertTrue(MatcherUtil.isPhoneNumberValid("51234567", "852"));
        assertFalse(MatcherUtil.isPhoneNumberValid("13800138000", "852"));
        assertTrue(PhoneEmailFormatUtil.checkEmail("a.b+c@mail.example.com"));
        // An address needs a dotted domain and no spaces.
        assertFalse(PhoneEmailFormatUtil.checkEmail("a@b"));
        assertFalse(PhoneEmailFormatUtil.checkEmail("a b@example.com"));

        openLogin(0);
        host.tap("cutTvEmailAccount");
        host.type("etAccount0", "not-an-address");
        host.tap("tvMsgCode0");
        // A malformed address is refused before any request, and the button keeps its get-code
        // label, so no countdown starts.
        assertEquals(host.app().getString(R.string.email_address_error), toast());
        assertEquals(host.app().getString(R.string.account_ui_get_code), text("tvMsgCode0"));
        host.type("etAccount0", "count@example.com");
        host.tap("tvMsgCode0");
        host.waitSeconds(1.5);
        View button = host.find("tvMsgCode0");
        assertFalse(button.isClickable());
        // About 1.5 s into the countdown the label reads 58s or 59s. The pattern allows both, so
        // the exact tick does not matter.
        assertTrue(text("tvMsgCode0").matches("5[89]s"));
        // About 60.5 s after the tap, the countdown has ended and the button can be tapped again
        // under its regain label.
        host.waitSeconds(59);
        assertTrue(button.isClickable());
        assertEquals(host.app().getString(R.string.regain), text("tvMsgCode0"));
    }
}
