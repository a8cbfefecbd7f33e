package com.torritia.support.module.main;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.torritia.support.R;
import com.torritia.support.module.main.data.bean.CategoryBean;
import com.torritia.support.module.main.data.repository.MainRepository;
import com.torritia.support.module.main.domain.utils.DownloadUtil;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The home dashboard, the update check, the support grid's gates, banner and links. */
public class HomeTest extends MainTestCase {

    private String screen() {
        return host.top().getClass().getSimpleName();
    }

    /** The stand-in's categories and each section of the menu index show; a pull reloads. */
    @Test
    public void homeShowsEverySectionAndPullReloads() {
        home();
        assertEquals(3, categoryTabs().getTabCount());
        assertEquals(7, MainRepository.getInstance().getAttentions());
        ViewPager banner = (ViewPager) ((ViewGroup) host.find("xbanner")).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
        for (String shown : new String[]{"Repair manuals", "Senior coding data", "Company news",
                "Torritia Support 1.1.3 released", "Torritia X5 scanner", "Community forum"}) {
            assertNotNull(shown, host.find(shown));
        }
        host.pull("xbanner");
        assertTrue(printed("toast: " + string(R.string.refresh_completed)));
        host.waitSeconds(2);
        assertEquals(RefreshState.None, ((SmartRefreshLayout) host.find("refreshLayout")).getState());
    }

    /** Opened offline, the home shows the offline view; reload works once the network is back. */
    @Test
    public void offlineViewReloadsWhenTheNetworkIsBack() {
        host.setOnline(false);
        home();
        assertNotNull(host.find("btnReload"));
        assertNull(host.find("Repair manuals"));
        host.tap("btnReload");
        assertNotNull(host.find("btnReload"));
        host.setOnline(true);
        host.tap("btnReload");
        host.waitSeconds(1);
        assertNull(host.find("btnReload"));
        assertNotNull(host.find("Repair manuals"));
        assertNotNull(host.find("tblMainNav"));
    }

    /** A version above 1.1.3 is offered; "update" downloads the package and hands it to the installer. */
    @Test
    public void newerVersionIsDownloadedAndInstalled() {
        backend.setLatestVersion(114, "1.1.4", false, "Faster home page.");
        try {
            home();
            assertEquals(string(R.string.update_fine_new) + "1.1.4", text("tv_title"));
            assertEquals(host.top().getWindow().getDecorView().getWidth(), host.find("tv_title").getRootView().getWidth());
            // the screen recreated (the device turned): one update dialog, offered again
            host.recreate();
            host.waitSeconds(1);
            assertEquals(1, host.windows().stream().filter(root -> root.findViewById(R.id.btn_yes) != null).count());
            assertEquals(string(R.string.update_fine_new) + "1.1.4", text("tv_title"));
            host.tap("btn_yes");
            host.waitSeconds(2);
            assertEquals(string(R.string.install_now), text("btn_yes"));
            assertTrue(DownloadUtil.getInstance(host.app()).getApkUriFile("torritia-support-1141.1.4.apk").length() > 0);
            assertTrue(printed("outside app: android.intent.action.VIEW content://com.torritia.support.fileprovider/"));
        } finally {
            backend.withdrawVersion(114);
        }
    }

    /** Signed out, the login dialog; then the real-name, secret and permission gates; open ones route. */
    @Test
    public void supportItemsPassTheirGates() throws Exception {
        home();
        host.tap("Repair manuals");
        assertEquals(string(R.string.login_tips), text("tv_dialog_content"));
        host.tap("btn_ok");
        assertEquals("LoginActivityEN", screen());

        signedIn("gates@example.com", true);
        home();
        host.tap("PIN query");
        assertEquals(string(R.string.real_name_tips_en), text("tvContent"));
        host.tap("sureBtn");
        host.tap("Key programming data");
        assertEquals(string(R.string.data_readying), text("tvContent"));
        host.tap("sureBtn");
        host.tap("Senior coding data");
        host.waitSeconds(1);
        assertEquals(string(R.string.no_rights_tips), text("tv_dialog_content"));
        host.tap("btn_cancel");
        backend.grantMembership("gates@example.com", "VIP1", 30);
        host.tap("Senior coding data");
        host.waitSeconds(1);
        assertEquals("SupportActivity", screen());
        loaded();
        host.back();
        host.tap("Repair manuals");
        assertEquals("SupportActivity", screen());
    }

    /** The banner routes its app link; "other" items route an app URL or open the browser. */
    @Test
    public void bannerAndOtherLinksOpenTheirTargets() throws Exception {
        home();
        host.tap("xbanner");
        assertEquals("ProductActivity", screen());
        loaded();
        host.back();
        host.tap("User guide");
        assertEquals("NewsActivity", screen());
        loaded();
        host.back();
        host.tap("Official website");
        assertTrue(printed("outside app: android.intent.action.VIEW https://www.vendor.example/"));
    }

    /** A banner link whose query holds more than the id opens its page too. */
    @Test
    public void aBannerLinkWithMoreParametersOpensItsPage() throws Exception {
        HttpURLConnection index = (HttpURLConnection) new URL(backend.baseUrl() + "support.vendor.example/api/cms/category/index").openConnection();
        index.setRequestProperty("Accept-Language", "en");
        String menu = new String(index.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        backend.breakNext("cms/category/index", 200, menu.replace("id\\u003d8001", "id\\u003d8001\\u0026from\\u003dhome")
                .replace("id=8001", "id=8001&from=home"));
        home();
        host.tap("xbanner");
        assertEquals("ProductActivity", screen());
    }

    /** Categories added after the last visit start followed; the ones unfollowed stay so. */
    @Test
    public void categoriesAddedSinceTheLastVisitStartFollowed() {
        MainRepository.getInstance().setAttentions(1);
        MainRepository.getInstance().setCategorySize(2);
        home();
        assertEquals(5, MainRepository.getInstance().getAttentions());
        assertEquals(2, categoryTabs().getTabCount());
        assertEquals(4, ((CategoryBean) categoryTabs().getTabAt(1).getTag()).getFlag());
    }
}
