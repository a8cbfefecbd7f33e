package com.torritia.support.module.account;

import android.widget.TextView;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.torritia.common.utils.SharedPreferencesUtil;
import com.torritia.common.utils.TokenManager;
import com.torritia.support.R;
import com.torritia.support.TorritiaApp;
import com.torritia.support.host.AppTestCase;
import com.torritia.support.module.account.model.bean.AccountData;
import com.torritia.support.module.account.ui.LoginActivityCN;
import com.torritia.support.module.account.ui.UserInfoActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The profile of a user of the Chinese app, whose profile has every row. */
@Config(qualifiers = "+zh-rCN")
public class ProfileTest extends AppTestCase {

    /**
     * Returns null when no account is loaded, so tests can assert the signed-out state without a
     * NullPointerException.
     */
    private AccountData account() {
        return TorritiaApp.getContext().getAppViewModel().account.getValue() == null ? null
                : TorritiaApp.getContext().getAppViewModel().account.getValue().getData();
    }

    private String text(String id) {
        // The view must be present: host.find gives null for a missing id, which fails here with a
        // NullPointerException.
        return ((TextView) host.find(id)).getText().toString();
    }

    private String string(int id) {
        return host.app().getString(id);
    }

    /** Signed up by phone and in, the app started again, the profile opened from home. */
    private void openProfile(String phone) throws Exception {
        Accounts.signUp(backend, host, phone, "secret123");
        openHome();
        assertTrue(waitFor(() -> account() != null));
        open("/app/userinfo");
        assertTrue(host.top() instanceof UserInfoActivity);
    }

    /** Taps the button that sends a code and reads the new code the stand-in prints for that login name. */
    private String captchaAfterTapping(String button, String login) throws InterruptedException {
        // The code is read before tapping because sign-up leaves a code under the same phone
        // login. The wait then ends only on the code this tap produced.
        String before = backend.latestCaptcha(login);
        host.tap(button);
        assertTrue(waitFor(() -> backend.latestCaptcha(login) != null && !backend.latestCaptcha(login).equals(before)));
        return backend.latestCaptcha(login);
    }

    private boolean backOnProfile() {
        return host.top() instanceof UserInfoActivity;
    }

    private static File picture() throws Exception {
        // A 64 by 48 PNG of a single colour, written to a temporary file and handed to host.pick
        // by the avatar and liveness steps.
        File file = File.createTempFile("face", ".png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void avatarNicknameEmailAndAddressAreKept() throws Exception {
        openProfile("13700137030");
        // avatar: the camera's picture, cropped in the page, uploaded
        host.tap("rlHeadPic");
        host.tap("tvTake");
        host.answerPermissions(true);
        host.pick(picture());
        // Cropping waits until the crop view can produce an image from the picked file.
        assertTrue(waitFor(() -> ((CropImageView) host.find("cropImageView")).getCroppedImage() != null));
        host.tap("btnCrop");
        assertTrue(waitFor(() -> backend.accountJson("8613700137030").contains("/files/avatars/")));

        host.tap("rlNickName");
        host.type("etName", "");
        host.tap("btnSure");
        // An empty name is refused before any call, with the four-to-sixteen-length message.
        assertEquals(string(R.string.please_input_len_four_to_sixteen), ShadowToast.getTextOfLatestToast());
        // the filter takes letters only
        host.type("etName", "Lu2");
        // Typing Lu2 leaves the field empty, not Lu: the whole input is refused.
        assertEquals("", text("etName"));
        host.type("etName", "Lumina");
        host.tap("btnSure");
        assertTrue(waitFor(this::backOnProfile));

        host.tap("rlEmail");
        host.type("etEmail", "lumina@example.com");
        String code = captchaAfterTapping("tvMsgCode", "lumina@example.com");
        // a wrong code is told as such, and the page stays
        host.type("etMsgCode", (code.charAt(0) == '0' ? "1" : "0") + code.substring(1));
        host.tap("btnAffirm");
        assertTrue(waitFor(() -> string(R.string.email_or_code_error).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(backOnProfile());
        host.type("etMsgCode", code);
        host.tap("btnAffirm");
        assertTrue(waitFor(this::backOnProfile));

        host.tap("rlAddress");
        host.type("etAddress", "1 Harbour Road");
        host.tap("btnSave");
        assertTrue(waitFor(this::backOnProfile));

        // the app started again reads them back from the stand-in
        host.launch();
        // After a fresh launch the splash is skipped by hand; only then does home load the
        // account.
        host.tap("splashSkip");
        assertTrue(waitFor(() -> account() != null));
        open("/app/userinfo");
        assertEquals("Lumina", text("tv_nickname"));
        assertEquals("lumina@example.com", text("tvEmail"));
        assertEquals("1 Harbour Road", text("tvAddress"));
        assertTrue(account().getUserInfo().getAvatar().startsWith(backend.baseUrl() + "files/avatars/"));
    }

    @Test
    public void anEmailChangeAnsweredAfterLeavingStillCounts() throws Exception {
        openProfile("13700137037");
        host.tap("rlEmail");
        host.type("etEmail", "late@example.com");
        host.type("etMsgCode", captchaAfterTapping("tvMsgCode", "late@example.com"));
        // Slows the next account/email answer, so back is pressed while the call is still open.
        // The wait below shows the late answer still updates the account after the page has
        // closed.
        backend.delayNext("account/email", 1000);
        host.tap("btnAffirm");
        host.back();
        assertTrue(backOnProfile());
        assertTrue(waitFor(() -> "late@example.com".equals(account().getEmail())));
    }

    @Test
    public void phoneChangesWithTheNewNumbersCode() throws Exception {
        openProfile("13700137031");
        host.tap("rlPhone");
        host.type("etPhone", "13700137032");
        host.type("etMsgCode", captchaAfterTapping("tvMsgCode", "8613700137032"));
        host.tap("btnAffirm");
        assertTrue(waitFor(() -> backOnProfile() && "13700137032".equals(account().getPhoneNumber())));
        // The profile masks the number, keeping the first three and last four digits: 13700137032
        // shows as 137****7032.
        assertEquals("137****7032", text("tvPhone"));
        assertTrue(backend.accountJson("8613700137032").contains("\"phoneNumber\":\"13700137032\""));
        // logged out, the old number no longer signs in and the new one does
        host.tap("tvLogout");
        assertNull(account());
        open("/app/logincn");
        host.tap("checkbox");
        host.type("etAccount2", "13700137031");
        host.type("etMsgCode2", "secret123");
        host.tap("btnLogin");
        host.waitSeconds(1);
        assertTrue(host.top() instanceof LoginActivityCN);
        assertNull(account());
        // Only the account field changes. The password typed for the old number is still in
        // etMsgCode2.
        host.type("etAccount2", "13700137032");
        host.tap("btnLogin");
        assertTrue(waitFor(() -> account() != null && "13700137032".equals(account().getPhoneNumber())));
    }

    @Test
    public void passwordChangeRefusesAWrongOldPasswordThenSignsOut() throws Exception {
        openProfile("13700137033");
        host.tap("rlEditPwd");
        host.type("etPwdOld", "not-my-password");
        host.type("etPwdNew", "newsecret1");
        host.type("etPwdAgain", "newsecret1");
        host.tap("btnAffirm");
        // A wrong old password is refused with the modify-failed message. The new password fields
        // keep their text for the retry.
        assertTrue(waitFor(() -> string(R.string.modify_failed).equals(ShadowToast.getTextOfLatestToast())));
        host.type("etPwdOld", "secret123");
        host.tap("btnAffirm");
        // signed out, and the login screen opens
        assertTrue(waitFor(() -> host.top() instanceof LoginActivityCN));
        // The session is emptied, not just hidden, so the sign-in below has to use the new
        // password.
        assertEquals("", TokenManager.getInstance(host.app()).getAccess_token());
        assertNull(account());
        host.tap("checkbox");
        host.type("etAccount2", "13700137033");
        host.type("etMsgCode2", "newsecret1");
        host.tap("btnLogin");
        assertTrue(waitFor(() -> account() != null));
    }

    @Test
    public void realNameCheckSendsThePortraitAfterTheLivenessCheck() throws Exception {
        openProfile("13700137034");
        host.tap("rlAuthentication");
        // the card read by the scan screen fills the form
        host.tap("ivCan");
        host.answerPermissions(true);
        // The scan result is handed over as the card's text in one string. The two asserts after
        // it show which fields the form takes from it.
        host.scan("中华人民共和国居民身份证 姓名张三性别男民族汉 公民身份号码11010519491231002X");
        assertTrue(waitFor(() -> host.find("etIDCardNum") != null));
        assertEquals("11010519491231002X", text("etIDCardNum"));
        assertEquals("张三", text("etIDCardName"));
        host.tap("checkbox");
        host.tap("btnAffirm");
        // A second permission prompt appears after affirming, before the liveness step.
        host.answerPermissions(true);
        // the liveness check's stand-in takes one face photo with the camera
        host.tap("Take face photo");
        host.pick(picture());
        assertTrue(waitFor(() -> backOnProfile() && account().getUserInfo().isCredentialVerified()));
        assertEquals(string(R.string.authenticated), text("tvAuthentication"));
        assertTrue(backend.accountJson("8613700137034").contains("\"credentialVerified\":true"));
    }

    @Test
    public void weChatBindsThenUnbinds() throws Exception {
        host.installWeChat();
        openProfile("13700137035");
        assertEquals(string(R.string.unbound), text("tvWX"));
        host.tap("rlWX");
        // Answers the WeChat request with this user id. Binding shows up as the bound label, once
        // the call returns.
        host.wechat("wx-profile-user");
        assertTrue(waitFor(() -> string(R.string.bound).equals(text("tvWX"))));
        host.tap("rlWX");
        // Unbinding asks for confirmation first; btn_ok accepts it.
        host.tap("btn_ok");
        assertTrue(waitFor(() -> string(R.string.unbound).equals(text("tvWX"))));
        assertEquals(string(R.string.unband_succeed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOutForgetsTheSession() throws Exception {
        openProfile("13700137036");
        host.tap("tvLogout");
        assertFalse(host.top() instanceof UserInfoActivity);
        assertNull(account());
        assertEquals("", TokenManager.getInstance(host.app()).getAccess_token());
        // Log-out also empties the preference stored under OBD_TOKEN, not only the access token
        // held by TokenManager.
        assertEquals("", SharedPreferencesUtil.getInstance(host.app()).getStringValue(TokenManager.OBD_TOKEN));
    }
}
