package com.torritia.support.module.support;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.torritia.support.AppViewModel;
import com.torritia.support.TorritiaApp;
import com.torritia.support.host.AppTestCase;
import com.torritia.support.host.Backend;
import com.torritia.support.host.Host;
import com.torritia.support.host.ShadowPageWebView;
import com.torritia.support.module.main.MainActivity;

import org.junit.Before;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/** The support screens' tests: a signed-in account on the stand-in, the app started to its home. */
public abstract class SupportTestCase extends AppTestCase {
    protected String login;

    @Before
    public void signedInAtHome() {
        login = Backend.signIn(host.app());
        openHome();
        assertTrue(host.top() instanceof MainActivity);
        AppViewModel app = new ViewModelProvider((TorritiaApp) host.app()).get(AppViewModel.class);
        waitUntil(() -> app.account.getValue() != null && shown("Repair manuals"));
    }

    /** Lets time pass until the condition holds (work on other threads takes real time), at most 10 s. */
    protected void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 20 && !condition.getAsBoolean(); i++) {
            host.waitSeconds(0.5);
        }
        assertTrue(condition.getAsBoolean());
    }

    protected boolean shown(String key) {
        return host.find(key) != null;
    }

    /** The texts of the shown views with this id in the front window, in reading order. */
    protected List<String> texts(String id) {
        List<View> windows = host.windows();
        List<String> found = new ArrayList<>();
        collect(windows.get(windows.size() - 1), id, found);
        return found;
    }

    protected String text(String id) {
        List<String> all = texts(id);
        return all.isEmpty() ? null : all.get(0);
    }

    /** The text of the page in the shown web view with this id (the X5 view holds a system one). */
    protected String page(String id) {
        List<View> windows = host.windows();
        WebView web = webView(windows.get(windows.size() - 1), id, false);
        return web == null ? null : ((ShadowPageWebView) Shadow.extract(web)).pageText();
    }

    private static WebView webView(View view, String id, boolean inside) {
        if (!view.isShown()) {
            return null;
        }
        boolean match = inside || id.equals(Host.idName(view));
        if (match && view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i), id, match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, String id, List<String> into) {
        if (!view.isShown()) {
            return;
        }
        if (id.equals(Host.idName(view)) && view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
    }
}
