/*
 * Exercises the product pages reached from the home: the catalogue's sections per tab, a product's
 * banner video and HTML pages, and its document downloads. sections() turns the shown tab into one
 * string per section, so a whole layout is compared in one assert. The download test puts a file
 * in the Document folder before starting, to check how an existing file is judged, and reads the
 * console for the intent passed to another app.
 */
package com.torritia.support.product;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritia.support.host.AppTestCase;
import com.torritia.support.module.product.ProductActivity;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The catalogue, a product (banner, pages) and its documents (download once, open). */
public class ProductTest extends AppTestCase {

    @Before
    public void home() {
        openHome();
        host.waitSeconds(3);
    }

    /** Each section of the shown tab: its title, then the product names in it. */
    private List<String> sections() {
        ViewGroup content = (ViewGroup) host.find("ll_content");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            View section = content.getChildAt(i);
            // Each line reads like "Scanners | Torritia X5 scanner | Torritia X3 Lite". Only the
            // product rows the RecyclerView holds as child views are read, so rows it has not laid
            // out would be left out.
            StringBuilder line = new StringBuilder(((TextView) section.findViewById(com.torritia.support.R.id.tvTitle)).getText());
            RecyclerView products = section.findViewById(com.torritia.support.R.id.rcv);
            for (int j = 0; j < products.getChildCount(); j++) {
                line.append(" | ").append(((TextView) products.getChildAt(j).findViewById(com.torritia.support.R.id.tvBarTitle)).getText());
            }
            out.add(line.toString());
        }
        return out;
    }

    @Test
    public void catalogueGroupsProductsByChildCategory() {
        // The more button beside the home's products opens the catalogue.
        host.tap("ibtProductMore");
        host.waitSeconds(2);
        assertTrue(host.top() instanceof ProductActivity);
        assertEquals(List.of("Scanners | Torritia X5 scanner | Torritia X3 Lite", "Battery testers | BT200 battery tester"), sections());
        // Switching tabs rebuilds the sections for that tab's child categories.
        host.tap("Adapters and accessories");
        host.waitSeconds(1);
        // "Cases and mounts" holds no product: no section.
        assertEquals(List.of("Adapters and cables | Motorcycle adapter kit | OBD-II extension cable 1.5 m"), sections());
    }

    @Test
    public void productShowsItsVideoAndPicturesAndPages() {
        host.tap("Torritia X5 scanner");
        host.waitSeconds(2);
        // The video comes first in the banner, the pictures after it.
        assertEquals(View.VISIBLE, host.find("video_player").getVisibility());
        // Starting playback shows the control bar layout_bottom.
        host.tap("start");
        assertEquals(View.VISIBLE, host.find("layout_bottom").getVisibility());
        // Full screen adds the player's title; one back leaves full screen but stays on the
        // product page.
        host.tap("fullscreen");
        assertNotNull(host.find("title"));
        host.back();
        assertNull(host.find("title"));
        assertTrue(host.top() instanceof ProductActivity);

        host.tap("Specifications");
        // The Specifications tab loads its HTML into webPageView, here holding a table.
        String html = shadowOf((android.webkit.WebView) host.find("webPageView")).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("CAN FD") && html.contains("<table"));
    }

    @Test
    public void documentDownloadsOnceThenOpensThroughTheProvider() throws Exception {
        File folder = new File(host.app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Document");
        // The folder may not exist yet, so it is made before the decoy file is written.
        folder.mkdirs();
        // A same-named file of another size is not the document.
        Files.write(new File(folder, "X5 user manual.pdf").toPath(), new byte[]{1, 2, 3});
        host.tap("Torritia X5 scanner");
        host.waitSeconds(2);
        host.tap("Downloads");
        ViewGroup rows = (ViewGroup) host.find("ll_download");
        // Both documents still offer a download: the three-byte file of the same name does not
        // count as downloaded.
        assertEquals(2, rows.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(View.VISIBLE, rows.getChildAt(i).findViewById(com.torritia.support.R.id.iv_download).getVisibility());
        }
        // The second row's button is clicked directly, and settle runs the work this starts before
        // the wait.
        rows.getChildAt(1).findViewById(com.torritia.support.R.id.iv_download).performClick();
        host.settle();
        host.waitSeconds(2);
        File quickStart = new File(folder, "X5 quick start.pdf");
        // A length above zero shows the download was written to the Document folder.
        assertTrue(quickStart.length() > 0);
        View open = rows.getChildAt(1).findViewById(com.torritia.support.R.id.iv_open_file);
        assertEquals(View.VISIBLE, open.getVisibility());
        open.performClick();
        host.settle();
        // The file is handed over as a content URI of the app's file provider, with spaces encoded
        // as %20; the readable byte count must equal the file's length, so the receiving app can
        // read the whole file.
        assertTrue(console.toString(), console.toString().contains("outside app: android.intent.action.VIEW content://com.torritia.support.fileprovider/files/Download/Document/X5%20quick%20start.pdf ("
                + quickStart.length() + " bytes readable)"));

        // The next visit finds the downloaded one already there.
        host.back();
        host.waitSeconds(1);
        host.tap("Torritia X5 scanner");
        host.waitSeconds(2);
        host.tap("Downloads");
        rows = (ViewGroup) host.find("ll_download");
        // On the second visit the first document is still offered for download, while the
        // downloaded one shows only its open button.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(com.torritia.support.R.id.iv_download).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(com.torritia.support.R.id.iv_open_file).getVisibility());
        assertFalse(rows.getChildAt(1).findViewById(com.torritia.support.R.id.iv_download).isShown());
    }
}
