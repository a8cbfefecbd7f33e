package com.torritia.support.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.host.AppTestCase;
import com.torritia.support.module.main.ui.adapter.NewsRecyclerAdapter;
import com.torritia.support.module.news.NewsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** News by tab, paged; an article, shared to WeChat. */
public class NewsTest extends AppTestCase {

    @Before
    public void home() {
        openHome();
        host.waitSeconds(3);
    }

    private void openNews() {
        host.tap("ibtNewsMore");
        host.waitSeconds(2);
        assertTrue(host.top() instanceof NewsActivity);
    }

    private List<ArticleDetailBean> shown() {
        RecyclerView list = (RecyclerView) host.find("rcyNews");
        return new ArrayList<>(((NewsRecyclerAdapter) list.getAdapter()).getCurrentList());
    }

    /** Pulls at the list's end until more articles come, as a person scrolls on. */
    private void loadMore() {
        int before = shown().size();
        for (int i = 0; i < 25 && shown().size() == before; i++) {
            host.swipe("rcyNews", true);
            host.waitSeconds(0.5);
        }
    }

    @Test
    public void tabsPageOnAndAnArticleOpensWithItsHtml() {
        openNews();
        assertNotNull(host.find("Industry"));
        assertNotNull(host.find("Product updates"));
        assertEquals(50, shown().size());
        loadMore();
        assertEquals(55, shown().size());
        // The last page is in: pulling again asks for nothing more.
        host.swipe("rcyNews", true);
        host.waitSeconds(1);
        assertEquals(55, shown().size());

        host.tap("Product updates");
        host.waitSeconds(1);
        assertEquals("User guide: getting started", shown().get(0).getTitle());

        host.tap("User guide: getting started");
        host.waitSeconds(1);
        String html = shadowOf((android.webkit.WebView) host.find("webPageView")).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Getting started"));
        // Sharing is offered in Chinese only.
        assertNull(host.find("ivExpand"));
    }

    @Test
    public void subColumnsPageWithoutRepeatingWhatTheParentBrought() {
        openNews();
        host.tap("Industry");
        host.waitSeconds(2);
        // The parent column lists its first page over both sub-columns.
        List<ArticleDetailBean> parent = shown();
        assertEquals(50, parent.size());

        host.tap("Cars");
        host.waitSeconds(1);
        List<ArticleDetailBean> cars = shown();
        // 49 of them came with the parent's page: the sub-column's first page adds the one after
        // them, its second page the rest.
        assertEquals(49, cars.size());
        loadMore();
        assertEquals(50, shown().size());
        loadMore();
        cars = shown();
        List<Long> ids = new ArrayList<>();
        for (ArticleDetailBean a : cars) {
            assertEquals(402, a.getCategoryId());
            assertFalse("repeated " + a.getTitle(), ids.contains(a.getId()));
            ids.add(a.getId());
        }
        assertEquals(52, ids.size());

        host.tap("Motorcycles");
        host.waitSeconds(1);
        assertEquals(1, shown().size());
        assertEquals(View.GONE, host.top().findViewById(com.torritia.support.R.id.include_null).getVisibility());
    }

    @Test
    public void anyHomeArticleOpensUnderItsColumnsTitle() {
        // The home lists six articles of the shown column, more than there are columns.
        host.tap("Workshop notes no. 3");
        host.waitSeconds(1);
        assertTrue(host.top() instanceof NewsActivity);
        assertEquals("Company news", ((android.widget.TextView) host.find("tvBarTitle")).getText().toString());
        assertEquals("Workshop notes no. 3", ((android.widget.TextView) host.find("tvTitle")).getText().toString());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chineseArticleSharesToWeChatFriendsOrMoments() {
        openNews();
        host.tap("Spring service checklist");
        host.waitSeconds(1);
        host.tap("ivExpand");
        assertNotNull(host.find("iv_friend"));
        assertNotNull(host.find("iv_friend_circle"));
        host.tap("iv_friend");
        host.waitSeconds(2);
        // No WeChat app on this device: the SDK refuses and the app says so.
        assertEquals(host.app().getString(com.torritia.common.R.string.no_wechat), ShadowToast.getTextOfLatestToast());
        assertNull(host.find("iv_friend"));
    }
}
