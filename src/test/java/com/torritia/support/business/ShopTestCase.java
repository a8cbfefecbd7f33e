package com.torritia.support.business;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torritia.common.utils.TokenManager;
import com.torritia.support.host.AppTestCase;
import com.torritia.support.host.Backend;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertNotNull;

/**
 * The shop tests' base: a new account signed up at the backend stand-in for each test, signed in
 * as the sign-in screen leaves it (the token where TokenManager keeps it), and the app started
 * from the launcher on its Mine page.
 */
public abstract class ShopTestCase extends AppTestCase {
    private static final AtomicInteger users = new AtomicInteger();
    protected String login;
    private String authorization;

    protected void signIn() throws IOException {
        login = "shop" + users.incrementAndGet() + "-" + System.nanoTime() + "@mail.example";
        Backend.signedIn(host.app(), login, false);
        TokenManager token = TokenManager.getInstance(host.app());
        authorization = token.getToken_type() + " " + token.getAccess_token();
        host.setPaymentCheck(backend::lastPaymentPaid);
        openHome();
        host.waitSeconds(1);
        host.tap("Mine");
        host.waitSeconds(1);
    }

    /** Opens a tool of the Mine page, swiping its list on until the tool shows. */
    protected void openMineTool(String name) {
        for (int i = 0; i < 3 && !shown(name); i++) {
            host.scroll("rvTool");
        }
        tapWait(name);
    }

    /** The membership page, which a membership coupon's "use" opens (the account must hold one). */
    protected void openMembership(String couponTitle) {
        openMineTool(string(com.torritia.support.R.string.coupon));
        tapInRow(couponTitle, "tvBotton");
    }

    /** Takes a coupon of the coupon centre for the account, as its "get now" button does; its id. */
    protected long take(long couponId) throws IOException {
        return call("GET", "mall/coupon/" + couponId + "/take", null).getAsJsonObject("data").get("id").getAsLong();
    }

    /** Orders products ({productId: count}) and asks to pay by WeChat with a coupon, as checkout does; the order's id. */
    protected long orderAndRequestPayment(String products, long ownedCouponId, int points) throws IOException {
        long id = call("POST", "mall/order", JsonParser.parseString(products).getAsJsonObject()).getAsJsonObject("data").get("id").getAsLong();
        call("GET", "mall/order/" + id + "/payment/13?points=" + points + "&couponId=" + (ownedCouponId < 0 ? "" : ownedCouponId), null);
        return id;
    }

    /** Taps the view with this id in the list row that shows the text. */
    protected void tapInRow(String rowText, String id) {
        View view = host.find(rowText);
        assertNotNull(rowText + " is not on screen", view);
        int target = host.app().getResources().getIdentifier(id, "id", host.app().getPackageName());
        View found = null;
        while (found == null && view.getParent() instanceof View) {
            view = (View) view.getParent();
            found = view.findViewById(target);
        }
        assertNotNull(id + " is not in the row of " + rowText, found);
        found.performClick();
        host.waitSeconds(1);
    }

    /** Taps and lets the backend answer. */
    protected void tapWait(String key) {
        host.tap(key);
        host.waitSeconds(1);
    }

    /** Lets time pass until the screen shows the text in the view with this id (the backend answers on its own thread). */
    protected String await(String key, String expected) {
        for (int i = 0; i < 40 && !(shown(key) && expected.equals(text(key))); i++) {
            host.waitSeconds(0.5);
        }
        return text(key);
    }

    protected String text(String key) {
        View view = host.find(key);
        assertNotNull(key + " is not on screen", view);
        return ((TextView) view).getText().toString();
    }

    /** Shown on the screen: not only laid out, as a pager's neighbouring page is, but within the screen. */
    protected boolean shown(String key) {
        View view = host.find(key);
        return view != null && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    protected String string(int id, Object... args) {
        return host.app().getString(id, args);
    }

    private JsonObject call(String method, String path, JsonObject body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "api.vendor.example/api/" + path).openConnection(Proxy.NO_PROXY);
        c.setRequestMethod(method);
        if (authorization != null) {
            c.setRequestProperty("Authorization", authorization);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
