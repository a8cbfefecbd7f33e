/*
 * Tests account tools in the Chinese-language app, set by the class's zh-rCN qualifier. It covers
 * resetting a forgotten password by phone code, deleting an account, reaching a common-problem
 * page from the tool list under the 我的 tab, and opening the profile edit page for each edit type.
 * Each test first creates its own phone account through Accounts, each with a different number. It
 * then drives the screens by view id or visible text through host. Sign-in state is read from the
 * app view model's account value.
 */
package com.torritia.support.module.account;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torritia.common.utils.TokenManager;
import com.torritia.support.R;
import com.torritia.support.TorritiaApp;
import com.torritia.support.host.AppTestCase;
import com.torritia.support.module.account.ui.CancelAccountActivity;
import com.torritia.support.module.account.ui.CommonProblemActivityKt;
import com.torritia.support.module.account.ui.CommonProblemDetailActivity;
import com.torritia.support.module.account.ui.EditUserInfoActivity;
import com.torritia.support.module.account.ui.LoginActivityCN;
import com.torritia.support.module.account.ui.UserInfoActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Forgot password, account deletion, common problems and the edit pages' types, in the Chinese app. */
@Config(qualifiers = "+zh-rCN")
public class AccountToolsTest extends AppTestCase {

    /**
     * Only the loaded account is checked here, not the tokens, so a cleared account counts as
     * signed out even if a token remains.
     */
    private boolean signedIn() {
        return TorritiaApp.getContext().getAppViewModel().account.getValue() != null;
    }

    /**
     * The code is read before tapping so the wait ends only on a code the tap caused.
     * Accounts.signUp has already left a code under the same login, which would otherwise be
     * returned at once.
     */
    private String captchaAfterTapping(String button, String login) throws InterruptedException {
        String before = backend.latestCaptcha(login);
        host.tap(button);
        assertTrue(waitFor(() -> backend.latestCaptcha(login) != null && !backend.latestCaptcha(login).equals(before)));
        return backend.latestCaptcha(login);
    }

    /**
     * The password goes into etMsgCode2, the field the tests use for it on this screen.
     */
    private void signInOnTheCnScreen(String phone, String password) {
        host.type("etAccount2", phone);
        host.type("etMsgCode2", password);
        host.tap("btnLogin");
    }

    @Test
    public void forgottenPasswordIsResetByPhoneCodeAndTheNewOneSignsIn() throws Exception {
        Accounts.signUp(backend, host, "13700137040", "secret123");
        // Signed out first, so the login screen can be opened and the forgotten-password link
        // reached from it.
        Accounts.signOut(host);
        openHome();
        open("/app/logincn");
        host.tap("tvForgetPwd");
        // The forgotten-password flow runs in EditUserInfoActivity, the same page the edit types
        // open.
        assertTrue(host.top() instanceof EditUserInfoActivity);
        host.type("etPhone", "13700137040");
        host.type("etMsgCode", captchaAfterTapping("getMsgCode", "8613700137040"));
        host.tap("btnAffirm");
        // The password fields are only found after the code is accepted, so the test waits for
        // etPwd rather than typing at once.
        assertTrue(waitFor(() -> host.find("etPwd") != null));
        host.type("etPwd", "renewed99");
        host.type("etPwdAgain", "renewed99");
        host.tap("btnAffirm");
        assertTrue(waitFor(() -> host.top() instanceof LoginActivityCN));

        // Ticked once; both sign-ins below reuse the same screen, so it is not ticked again.
        host.tap("checkbox");
        signInOnTheCnScreen("13700137040", "secret123");
        // A refused sign-in sends no event to wait on, so a fixed second passes before asserting
        // that no account was loaded.
        host.waitSeconds(1);
        assertFalse(signedIn());
        signInOnTheCnScreen("13700137040", "renewed99");
        assertTrue(waitFor(this::signedIn));
    }

    @Test
    public void deletedAccountCanNoLongerSignIn() throws Exception {
        Accounts.signUp(backend, host, "13700137041", "secret123");
        openHome();
        // The account arrives asynchronously after home opens, so it is waited for before the
        // profile is opened.
        assertTrue(waitFor(this::signedIn));
        open("/app/userinfo");
        host.tap("tvCancelAccount");
        assertTrue(host.top() instanceof CancelAccountActivity);
        // Tapped before the checkbox is ticked, tvNext leaves the page where it is. Only after
        // ticking does the same tap lead on to the code step.
        host.tap("tvNext");
        assertTrue(host.top() instanceof CancelAccountActivity);
        host.tap("checkbox");
        host.tap("tvNext");
        host.type("etMsgCode", captchaAfterTapping("tvMsgCode", "8613700137041"));
        host.tap("tvNext");
        // The success message is found by its localized text, which comes from the same resource
        // the page uses.
        assertTrue(waitFor(() -> host.find(host.app().getString(R.string.logout_success)) != null));
        host.tap("sureBtn");
        assertFalse(host.top() instanceof CancelAccountActivity);
        assertFalse(host.top() instanceof UserInfoActivity);
        assertNull(TorritiaApp.getContext().getAppViewModel().account.getValue());
        assertEquals("", TokenManager.getInstance(host.app()).getAccess_token());
        assertEquals(-1, backend.accountId("8613700137041"));

        open("/app/logincn");
        host.tap("checkbox");
        signInOnTheCnScreen("13700137041", "secret123");
        // As with a wrong password, a refused sign-in is checked after a fixed wait: the login
        // screen stays on top and no account appears.
        host.waitSeconds(1);
        assertTrue(host.top() instanceof LoginActivityCN);
        assertFalse(signedIn());
    }

    @Test
    public void commonProblemsOpenFromTheMineTools() throws Exception {
        Accounts.signUp(backend, host, "13700137042", "secret123");
        openHome();
        assertTrue(waitFor(this::signedIn));
        host.tap("我的");
        host.waitSeconds(0.5);
        // Scrolls rvTool at most five times, stopping as soon as the common-problems row's text
        // can be found.
        for (int i = 0; i < 5 && host.find(host.app().getString(R.string.common_problems)) == null; i++) {
            host.scroll("rvTool");
        }
        host.tap(host.app().getString(R.string.common_problems));
        assertTrue(host.top() instanceof CommonProblemActivityKt);
        // The problem item is tapped by its visible text. The detail page's title must show that
        // same text.
        host.tap("支付方式");
        assertTrue(host.top() instanceof CommonProblemDetailActivity);
        assertEquals("支付方式", ((TextView) host.find("tvBarTitle")).getText().toString());
    }

    @Test
    public void editPagesFollowTheEditType() throws Exception {
        Accounts.signUp(backend, host, "13700137043", "secret123");
        openHome();
        assertTrue(waitFor(this::signedIn));
        // Each index is the editType value passed in, so type 0 must show the nickname title and
        // type 6 the phone-verification title.
        int[] titles = {R.string.nickname_modification, R.string.bind_phone_number, R.string.email_binding,
                R.string.password_change, R.string.contact_address, R.string.verified, R.string.verify_by_phone};
        for (int type = 0; type < titles.length; type++) {
            ARouter.getInstance().build("/app/userinfoedit").withInt("editType", type).navigation();
            host.settle();
            assertTrue(host.top() instanceof EditUserInfoActivity);
            assertEquals(host.app().getString(titles[type]), ((TextView) host.find("tvBarTitle")).getText().toString());
            host.back();
        }
        // Types 0 to 6 are covered above. With 7 the edit page is not on top, yet some activity
        // still is.
        ARouter.getInstance().build("/app/userinfoedit").withInt("editType", 7).navigation();
        host.settle();
        assertFalse(host.top() instanceof EditUserInfoActivity);
        assertNotNull(host.top());
    }
}
