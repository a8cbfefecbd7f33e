package com.torritia.support.module.main;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.torritia.support.host.AppTestCase;
import com.torritia.support.host.Backend;
import com.torritia.support.module.main.data.repository.MainRepository;

import org.junit.Before;

import java.io.IOException;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The home screen's tests: the app opened past the consent panel, and what they look at. */
abstract class MainTestCase extends AppTestCase {

    /** MainRepository lives for the JVM and keeps the followed categories: a fresh install has none. */
    @Before
    public void noFollowedCategoriesYet() {
        MainRepository.getInstance().setAttentions(-1);
        MainRepository.getInstance().setCategorySize(-1);
    }

    void home() {
        openHome();
        host.waitSeconds(1);
        assertTrue(host.top() instanceof MainActivity);
    }

    void signedIn(String email, boolean chinese) throws IOException {
        Backend.signedIn(host.app(), email, chinese);
    }

    void drawer(String item) {
        host.tap("main_btn_menu");
        assertTrue(host.tap(item));
    }

    TabLayout categoryTabs() {
        return host.top().findViewById(com.torritia.support.R.id.tbl_module);
    }

    String text(String key) {
        View view = host.find(key);
        assertNotNull(key, view);
        return ((TextView) view).getText().toString();
    }

    String string(int id, Object... args) {
        return host.top().getString(id, args);
    }

    /** Waits until the screen in front has loaded: no dialog over it (a loading one takes no back). */
    void loaded() throws InterruptedException {
        assertTrue(waitFor(() -> host.windows().size() == 1));
    }

    boolean printed(String text) {
        return console.toString().contains(text);
    }
}
