/*
 * Drives the help centre's feedback and online-service screens through the host as a person would,
 * then checks what the backend stored, what the app wrote to disk and which toast it showed. Each
 * test starts at the help centre, opened before it, and first signs up a new account with
 * signUpFor, because these features ask for a login; every test uses its own e-mail address, so
 * stored feedback and account ids stay apart. Pictures to attach are generated as PNG files in the
 * cache folder. The waits after taps give the app's background work time to finish.
 */
package com.torritia.support.other;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.text.InputType;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torritia.support.R;
import com.torritia.support.host.AppTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Feedback with pictures, its history, and the chat with the visitor. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackTest extends AppTestCase {

    @Before
    public void helpCentre() {
        // The three-second wait lets the home finish loading before its help-centre tab is tapped.
        openHome();
        host.waitSeconds(3);
        host.tap(host.app().getString(R.string.help_center));
        host.waitSeconds(2);
    }

    /** A feature that needs an account asks to log in: a new one signs up by e-mail. */
    private void signUpFor(String feature, String email) {
        host.tap(feature);
        // The first tap on the feature only raises the login prompt; btn_ok accepts it and leads
        // on to the login screen.
        host.tap("btn_ok");
        host.tap("cutTvEmailAccount");
        host.type("etAccount0", email);
        host.tap("checkbox");
        host.tap("tvMsgCode0");
        host.waitSeconds(1);
        // The code is read back from the backend as the latest captcha for this address, so it
        // exists only after tvMsgCode0 was tapped and the one-second wait has passed.
        host.type("etMsgCode0", backend.latestCaptcha(email));
        host.tap("btnLogin");
        host.waitSeconds(2);
        // A new account is asked to set a password, typed twice, before it is finished.
        host.type("etPwd", "Secret123");
        host.type("etPwdAgain", "Secret123");
        host.tap("btnAffirm");
        host.waitSeconds(2);
        // The feature is tapped again because the first tap only led to the login; now it opens
        // the feature itself.
        host.tap(feature);
        host.waitSeconds(1);
    }

    /**
     * Writes a solid-colour PNG of the given size to the cache folder, replacing any file of that
     * name, so a test can offer pictures larger than the 1080 limit checked later.
     */
    private File picture(String name, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 60, 40));
        File file = new File(host.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void feedbackWithTwoPicturesIsStoredAndListed() throws IOException {
        signUpFor("Feedback", "feedback@example.com");
        // With no description the submit is refused with a toast, before anything is sent.
        host.tap("Submit");
        assertEquals(host.app().getString(R.string.tips_problem_description), ShadowToast.getTextOfLatestToast());

        File big = picture("big.png", 2400, 1600);
        host.tap("ivAdd");
        host.answerPermissions(true);
        host.pick(big);
        host.tap("ivAdd");
        host.pick(picture("small.png", 600, 400));
        host.tap("ivAdd");
        // The same big file is picked a second time and still counts as its own picture.
        host.pick(big);
        // The third picture is the last allowed: no add cell.
        assertNull(host.find("ivAdd"));
        // Deleting one of the three brings the add cell back, so two pictures remain to be sent.
        host.tap("iv_delete");
        assertNotNull(host.find("ivAdd"));

        host.tap("Product suggestion");
        host.type("etContent", "The battery tester shows no voltage.");
        // Abroad the contact field takes an e-mail address.
        host.type("etPhone", "feedback@example.com");
        host.tap("Submit");
        host.waitSeconds(2);
        assertNotNull(host.find("tv_success"));

        // One stored feedback with two attachments: three pictures were picked and one deleted
        // before submitting.
        JsonArray stored = JsonParser.parseString(backend.feedbackJson("feedback@example.com")).getAsJsonArray();
        assertEquals(1, stored.size());
        JsonObject feedback = stored.get(0).getAsJsonObject();
        assertEquals("PRODUCT", feedback.get("type").getAsString());
        assertEquals("feedback@example.com", feedback.get("phone").getAsString());
        assertEquals(2, feedback.getAsJsonArray("attaches").size());
        // Each picture goes compressed into at most 1080 x 1080.
        File images = new File(host.app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Images");
        for (int i = 0; i < 2; i++) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // Only the bounds are decoded: outWidth and outHeight are filled without building a
            // bitmap, and a width above zero shows the file is a readable image. The 2400 x 1600
            // picture must come out no larger than 1080 on either side.
            bounds.inJustDecodeBounds = true;
            byte[] jpeg = Files.readAllBytes(new File(images, "feedback" + i + ".jpeg").toPath());
            BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, bounds);
            assertTrue(bounds.outWidth + "x" + bounds.outHeight, bounds.outWidth > 0 && bounds.outWidth <= 1080 && bounds.outHeight <= 1080);
        }

        // The list under Feedback history is read again from the backend, so the text just sent
        // must appear there.
        host.tap("Back to help centre");
        host.tap("Feedback");
        host.tap("Feedback history");
        host.waitSeconds(1);
        assertNotNull(host.find("The battery tester shows no voltage."));
    }

    @Test
    public void aFailedSubmitClosesTheLoadingDialogAndSaysSo() {
        signUpFor("Feedback", "unsent@example.com");
        host.type("etContent", "The app closes on start.");
        host.type("etPhone", "unsent@example.com");
        // The next feedback call gets status 200 with a body that is not JSON, so the app fails
        // while reading the answer.
        backend.breakNext("account/feedback", 200, "not json");
        host.tap("Submit");
        host.waitSeconds(2);
        // A single window left means the loading dialog was closed after the failure.
        assertEquals(1, host.windows().size());
        assertEquals(host.app().getString(R.string.submit_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactIsAnEmailAbroadAndAPhoneNumberInChina() {
        signUpFor("Feedback", "contact@example.com");
        host.type("etContent", "Where is my order?");
        // An eleven-digit phone number is not an e-mail address, so abroad it is refused.
        host.type("etPhone", "13800138000");
        host.tap("Submit");
        assertEquals(host.app().getString(R.string.email_address_error), ShadowToast.getTextOfLatestToast());

        // The phone is set to Chinese and the app opened again (still signed in).
        RuntimeEnvironment.setQualifiers("+zh-rCN");
        // The app is started again from its splash screen, which is skipped, so the new Chinese
        // qualifiers take effect.
        host.launch();
        host.tap("splashSkip");
        host.waitSeconds(3);
        host.tap(host.app().getString(R.string.help_center));
        host.waitSeconds(2);
        host.tap("tv_feedback");
        host.waitSeconds(1);
        EditText phone = (EditText) host.find("etPhone");
        // In Chinese the contact field becomes a number-only field.
        assertEquals(InputType.TYPE_CLASS_NUMBER, phone.getInputType());
        host.type("etContent", "订单在哪里？");
        // Five digits are too few for a phone number and give the phone-input tip.
        host.type("etPhone", "12345");
        host.tap(host.app().getString(R.string.submit));
        assertEquals(host.app().getString(R.string.tips_input_phone), ShadowToast.getTextOfLatestToast());
        // Typing fifteen digits keeps only the first eleven: 138001380001234 becomes 13800138000,
        // so the field caps its length at eleven.
        host.type("etPhone", "138001380001234");
        assertEquals("13800138000", phone.getText().toString());
    }

    @Test
    public void onlineServiceOpensWithTheSignedInVisitor() {
        signUpFor("Online service", "chat@example.com");
        // The chat page names the visitor by the account id the backend gave this address, with
        // the e-mail beside it.
        assertNotNull(host.find("visitor: " + backend.accountId("chat@example.com")));
        assertNotNull(host.find("email: chat@example.com"));
    }
}
