/*
 * Walks the support content screens through the host against the test backend: the menu tree with
 * its breadcrumbs and letter index, search and its history, the page viewer and its rotation,
 * connectors, fault codes and videos. Lists and pages load after a tap, not at once, so most steps
 * wait with waitUntil for a text or a page to appear. Two tests use breakNext to make one answer
 * unreadable, then check that the screen recovers for the next request. The class runs in
 * Robolectric's native graphics mode so that the connector test can read real pixels from a drawn
 * bitmap. aesDataPath checks AESUtils2 on its own, with no screen.
 */
package com.torritia.support.module.support;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritia.support.host.Backend;
import com.torritia.support.module.support.domain.utils.decrypt.AESUtils2;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** The support menu tree, search, the viewer, connectors, fault codes, videos. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SupportContentTest extends SupportTestCase {

    /** Down the tree, back by a breadcrumb, a jump by letter. */
    @Test
    public void menuTreeByCrumbsAndLetters() {
        host.tap("Repair manuals");
        waitUntil(() -> texts("name").size() == 4);
        assertEquals(List.of("Ford", "Honda", "Toyota", "Volkswagen"), texts("name"));
        // Each row carries the first letter of its name, as the index of the list.
        assertEquals(List.of("F", "H", "T", "V"), texts("tv_word"));
        host.tap("Toyota");
        waitUntil(() -> texts("name").size() == 2);
        assertEquals("Repair manuals > Toyota", text("tv_path_minor"));
        assertEquals(List.of("Corolla E210 (2019-): engine oil service", "Camry XV70 (2018-): front brake pads"), texts("name"));
        // Tapping the first breadcrumb returns to the root of the tree and shortens the path to
        // one part.
        host.tap("Repair manuals");
        waitUntil(() -> texts("name").size() == 4);
        assertEquals("Repair manuals", text("tv_path_minor"));
        // 21.5/27 puts the touch in the middle of the 22nd of 27 equal slots down the index. The
        // test expects that slot to be V.
        host.touch("letterIndexView", 0.5f, 21.5f / 27);
        assertEquals("V", text("tvInitial"));
    }

    /** A search, its history, a result that returns to its place in the tree, clearing. */
    @Test
    public void searchKeepsHistoryAndReturnsToTheTree() {
        host.tap("Repair manuals");
        waitUntil(() -> shown("Search"));
        host.tap("Search");
        host.type("etSearch", "golf");
        host.tap("ivSearch");
        waitUntil(() -> !texts("name").isEmpty());
        assertEquals(List.of("Golf Mk7 (2013-2020): timing belt, 1.4 TSI"), texts("name"));
        host.tap("tvCancel");
        host.tap("Search");
        // After cancel, the reopened search lists the earlier query as history.
        assertEquals("golf", text("tv_name"));
        host.type("etSearch", "toyota");
        host.tap("ivSearch");
        waitUntil(() -> shown("Toyota"));
        host.tap("Toyota");
        waitUntil(() -> "Repair manuals > Toyota".equals(text("tv_path_minor")));
        host.back();
        waitUntil(() -> shown("Search"));
        host.tap("Search");
        // Newest first: toyota sits above golf. Only the first two rows are checked.
        assertEquals(List.of("toyota", "golf"), texts("tv_name").subList(0, 2));
        host.tap("tvClearHistory");
        assertTrue(texts("tv_name").isEmpty());
    }

    /** An article, a circuit turned to landscape and back, a protected diagram left empty. */
    @Test
    public void viewerShowsPagesAndTurns() {
        host.tap("Technical articles");
        waitUntil(() -> shown("OBD basics"));
        host.tap("OBD basics");
        waitUntil(() -> shown("Freeze frame data explained"));
        host.tap("Freeze frame data explained");
        waitUntil(() -> page("webView") != null && !page("webView").isEmpty());
        // Images in the article come through as placeholders carrying the backend's media URL.
        assertTrue(page("webView").contains("[img " + backend.baseUrl() + "media/photos/freeze-frame-screen.png]"));
        host.back();
        host.back();
        host.back();
        host.tap("Wiring diagrams");
        waitUntil(() -> shown("Corolla E210: exterior lighting"));
        host.tap("Corolla E210: exterior lighting");
        waitUntil(() -> page("webView") != null && page("webView").startsWith("Corolla E210 – exterior lighting"));
        host.tilt(90);
        // Turned to landscape and rotated, the viewer drops its title bar and keeps the page.
        // Turning back restores the title.
        host.tap("ivRotation");
        assertNull(host.find("tvBarTitle"));
        assertTrue(page("webView").startsWith("Corolla E210 – exterior lighting"));
        host.tilt(0);
        host.tap("ivRotation");
        assertEquals("Corolla E210: exterior lighting", text("tvBarTitle"));
        host.back();
        host.tap("Golf Mk7: CAN bus topology");
        host.waitSeconds(2);
        assertEquals("Golf Mk7: CAN bus topology", text("tvBarTitle"));
        // The protected diagram opens with its title but with an empty page.
        assertEquals("", page("webView"));
    }

    /** The protected-content data path: AES text under a key a test makes. */
    @Test
    public void aesDataPath() throws Exception {
        byte[] key = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);
        // The test seals the text the same way AESUtils2 is expected to open it: AES in ECB mode
        // with PKCS5 padding, then Base64.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        String sealed = Base64.encodeToString(cipher.doFinal("<p>Diagram</p>".getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
        assertEquals("<p>Diagram</p>", AESUtils2.decrypt(sealed, key));
        // Decrypting under a different key must throw rather than return text.
        assertThrows(Exception.class, () -> AESUtils2.decrypt(sealed, "fedcba9876543210".getBytes(StandardCharsets.US_ASCII)));
    }

    /** The socket's pins drawn on its face, the connector photos on the other tab. */
    @Test
    public void connectorPinsAndPhotos() {
        host.tap("Connectors");
        waitUntil(() -> shown("OBD-II diagnostic socket (SAE J1962)"));
        // An answer that cannot be read closes the loading dialog; the next visit loads.
        backend.breakNext("cms/connector/1071", 200, "not json");
        host.tap("OBD-II diagnostic socket (SAE J1962)");
        host.waitSeconds(2);
        // A single window means the loading dialog was closed after the unreadable answer.
        assertEquals(1, host.windows().size());
        host.back();
        waitUntil(() -> shown("OBD-II diagnostic socket (SAE J1962)"));
        host.tap("OBD-II diagnostic socket (SAE J1962)");
        // Waits until the face image holds a bitmap, which is drawn only after the pin list has
        // loaded.
        waitUntil(() -> host.find("ivGo@1") != null && ((ImageView) host.find("ivGo@1")).getDrawable() instanceof BitmapDrawable);
        RecyclerView list = (RecyclerView) host.find("rcvData");
        assertEquals(9, list.getAdapter().getItemCount());
        Bitmap face = ((BitmapDrawable) ((ImageView) host.find("ivGo@1")).getDrawable()).getBitmap();
        // One pixel of the drawn face must carry the expected colour. This relies on the class's
        // native graphics mode.
        assertEquals(Color.parseColor("#FF6D00"), face.getPixel(142 - 14, 120));
        host.tap("Connector");
        // The Connector tab swaps the same list to the 2 photo items.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
    }

    /** The generic fault codes' page, its history cleared. */
    private void openFaultCodes() {
        host.tap("Fault codes");
        waitUntil(() -> shown("Generic OBD-II codes"));
        host.tap("Generic OBD-II codes");
        waitUntil(() -> page("webPageView") != null && !page("webPageView").isEmpty());
        host.tap("ivClearHistory");
        // tvHistory is gone once the history is empty, so each test starts with none.
        waitUntil(() -> host.find("tvHistory") == null);
    }

    /** The fault code list, a code found, an unknown code, history kept and cleared. */
    @Test
    public void faultCodeByCode() {
        openFaultCodes();
        assertTrue(page("webPageView").startsWith("Generic OBD-II fault codes"));
        host.type("etValue", "zz99");
        host.tap("btnQuery");
        host.waitSeconds(1);
        // An unknown code opens nothing and adds no history.
        assertNull(host.find("tvHistory"));
        // An answer that cannot be read finds nothing, and the page stays for the next query.
        backend.breakNext("cms/fault/code/1081/P0301", 200, "not json");
        host.type("etValue", "p0301");
        host.tap("btnQuery");
        host.waitSeconds(1);
        assertNull(host.find("tvHistory"));
        host.type("etValue", "p0301");
        host.tap("btnQuery");
        waitUntil(() -> host.top() instanceof SupportShowActivity);
        // The result page titles the code in upper case, and a found code is added to the history.
        assertEquals("P0301", text("tvBarTitle"));
        assertEquals("Cylinder 1 misfire detected", text("tvTitle"));
        host.back();
        waitUntil(() -> host.find("tvHistory") != null);
        host.tap("History");
        assertEquals(List.of("P0301"), texts("tv_name"));
        host.tap("ivClearHistory");
        waitUntil(() -> host.find("tvHistory") == null);
    }

    /** The fault code history keeps the last 8 codes, newest first, each once. */
    @Test
    public void faultHistoryKeepsEightDistinct() {
        openFaultCodes();
        for (String code : new String[]{"P0101", "P0171", "P0300", "P0301", "P0420", "P0171", "P0455", "P0500", "C0035", "P0102"}) {
            host.type("etValue", code);
            host.tap("btnQuery");
            waitUntil(() -> host.top() instanceof SupportShowActivity);
            host.back();
        }
        waitUntil(() -> host.find("tvHistory") != null);
        host.tap("History");
        waitUntil(() -> texts("tv_name").size() == 8 && texts("tv_name").get(0).equals("P0102"));
        // Ten queries with P0171 given twice make nine distinct codes. P0171 moves up to its newer
        // place, and the oldest, P0101, drops off to leave eight.
        assertEquals(List.of("P0102", "C0035", "P0500", "P0455", "P0171", "P0420", "P0301", "P0300"), texts("tv_name"));
    }

    /** A video's web page, loaded from the stand-in. */
    @Test
    public void videoPage() {
        host.tap("Videos");
        waitUntil(() -> shown("Connecting the scanner"));
        host.tap("Connecting the scanner");
        waitUntil(() -> page("wv") != null && !page("wv").isEmpty());
        assertEquals("Connecting the scanner", text("tvBarTitle"));
        // The page text carries the video as a placeholder after its caption.
        assertEquals("connect scanner\n[video connect-scanner.mp4]", page("wv"));
    }
}
