// Part of the backend stand-in server (test code): the server, its routing and the test-side API.
package com.torritia.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A stand-in for the app maker's servers, for tests. It listens on 127.0.0.1 only. The app's base
 * URLs are rewritten to http://127.0.0.1:PORT/&lt;host&gt;/api/..., so a request names the host it
 * was meant for; the account/mall API host and the four CMS hosts are accepted and all answer the
 * same routes (the app reaches PIN queries through a CMS host and feedback through another).
 * Generated pictures and documents are under /media/, uploaded files and update packages under
 * /files/.
 *
 * <p>Nothing the app can call grants paid things: orders stay unpaid until a test calls
 * {@link #markOrderPaid}, gold only comes from {@link #grantGold} (or a paid order), and devices
 * only become bindable through {@link #addDevice}.
 */
public final class BackendServer {

    public static final Set<String> HOSTS = Set.of(
            "api.vendor.example", "support.vendor.example", "cms.vendor.example", "cms.example", "support.example");

    private final Store store;
    private final Router router = new Router();
    private final MallHandlers mall;
    private final PinHandlers pin;
    private HttpServer server;
    private ExecutorService executor;
    private volatile boolean verbose;
    /** API path to the raw answer its next call gets (breakNext). */
    private final java.util.Map<String, Router.Raw> faults = new java.util.concurrent.ConcurrentHashMap<>();
    /** API path to the milliseconds its next call waits before it is answered (delayNext). */
    private final java.util.Map<String, Long> delays = new java.util.concurrent.ConcurrentHashMap<>();

    /** A server over the data file /backend-data.json of the class path. */
    public BackendServer() {
        this(loadData());
    }

    private BackendServer(CmsData cms) {
        store = new Store(cms);
        mall = new MallHandlers(store);
        pin = new PinHandlers(store);
        new AccountHandlers(store).register(router);
        mall.register(router);
        pin.register(router);
        new CmsHandlers(store, mall).register(router);
        new FeedbackHandlers(store).register(router);
    }

    private static CmsData loadData() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend-data.json")) {
            return CmsData.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot load /backend-data.json: " + e.getMessage(), e);
        }
    }

    // ------------------------------------------------------------------ life cycle

    /** Starts listening on 127.0.0.1; port 0 takes a free port. Returns the port. */
    public synchronized int start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started on port " + port());
        }
        InetAddress loopback = InetAddress.getByAddress("localhost", new byte[]{127, 0, 0, 1});
        server = HttpServer.create(new InetSocketAddress(loopback, port), 64);
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return port();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    public synchronized int port() {
        if (server == null) {
            throw new IllegalStateException("not started");
        }
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/" — the value of -Dtorritia.api.host for the app. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Prints one line per request on System.out. */
    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8123;
        BackendServer s = new BackendServer();
        s.setVerbose(true);
        int actual = s.start(port);
        System.out.println("Torritia backend stand-in listening on http://127.0.0.1:" + actual + "/");
        System.out.println("  API base URLs: http://127.0.0.1:" + actual + "/<host>/api/ for " + HOSTS);
        System.out.println("  run the app with -Dtorritia.api.host=http://127.0.0.1:" + actual + "/");
    }

    // ------------------------------------------------------------------ dispatch

    private void handle(HttpExchange exchange) throws IOException {
        String raw = exchange.getRequestURI().getRawPath();
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String p = raw.startsWith("/") ? raw.substring(1) : raw;
        try {
            if (p.startsWith("media/")) {
                serveMedia(new HttpCall(exchange, "", p), HttpCall.decodePath(p.substring(6)));
                return;
            }
            if (p.startsWith("files/")) {
                serveFile(new HttpCall(exchange, "", p), HttpCall.decodePath(p.substring(6)));
                return;
            }
            int slash = p.indexOf('/');
            String host = (slash < 0 ? p : p.substring(0, slash)).toLowerCase(Locale.ROOT);
            String rest = slash < 0 ? "" : p.substring(slash + 1);
            HttpCall call = new HttpCall(exchange, host, rest);
            if (p.isEmpty()) {
                call.sendJson(200, Json.obj("status", 0, "data", Json.obj("service", "Torritia backend stand-in",
                        "hosts", new ArrayList<>(HOSTS))));
                return;
            }
            if (!HOSTS.contains(host)) {
                call.sendJson(404, Json.obj("status", Codes.NOT_FOUND, "error", "unknown host " + host));
                log(method, raw, 404, Codes.NOT_FOUND);
                return;
            }
            if (rest.startsWith("api/")) {
                rest = rest.substring(4);
            }
            while (rest.endsWith("/")) {
                rest = rest.substring(0, rest.length() - 1);
            }
            dispatch(new HttpCall(exchange, host, rest), raw);
        } catch (RuntimeException e) {
            e.printStackTrace();
            try {
                new HttpCall(exchange, "", p).sendJson(500, Json.obj("status", Codes.SERVER_ERROR, "error", String.valueOf(e)));
            } catch (IOException ignored) {
                // the client went away
            }
        } finally {
            exchange.close();
        }
    }

    private void dispatch(HttpCall call, String raw) throws IOException {
        Long delay = delays.remove(call.path);
        if (delay != null) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        Router.Raw fault = faults.remove(call.path);
        if (fault != null) {
            call.send(fault.code, fault.contentType, fault.bytes);
            log(call.method, raw, fault.code, 0);
            return;
        }
        boolean[] otherMethod = {false};
        Router.Route route = router.match(call.method, call.path, call, otherMethod);
        if (route == null) {
            int code = otherMethod[0] ? 405 : 404;
            int status = otherMethod[0] ? 4005 : Codes.NOT_FOUND;
            call.sendJson(code, Json.obj("status", status, "error",
                    (otherMethod[0] ? "method not allowed: " : "no such endpoint: ") + call.method + " " + call.path));
            log(call.method, raw, code, status);
            return;
        }
        int http = 200;
        JsonObject envelope;
        try {
            Object result;
            synchronized (store) {
                result = route.api.handle(call);
            }
            if (result instanceof Router.Raw) {
                Router.Raw r = (Router.Raw) result;
                call.send(r.code, r.contentType, r.bytes);
                log(call.method, raw, r.code, 0);
                return;
            }
            envelope = Json.obj("status", Codes.OK);
            JsonElement data = Json.toElement(result);
            if (data != null) {
                envelope.add("data", data);
            }
        } catch (ApiException e) {
            http = e.httpCode;
            envelope = Json.obj("status", e.status, "error", e.getMessage());
            if (e.data != null) {
                envelope.add("data", e.data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            http = 500;
            envelope = Json.obj("status", Codes.SERVER_ERROR, "error", String.valueOf(e));
        }
        Json.replaceInStrings(envelope, "{base}", call.base());
        call.sendJson(http, envelope);
        log(call.method, raw, http, envelope.get("status").getAsInt());
    }

    private void log(String method, String path, int http, int status) {
        if (verbose) {
            System.out.println("[backend] " + method + " " + path + " -> " + http + " status " + status);
        }
    }

    private void serveMedia(HttpCall call, String path) throws IOException {
        byte[] bytes = Media.render(path);
        if (bytes == null) {
            call.send(404, "text/plain;charset=utf-8", ("no media " + path).getBytes(StandardCharsets.UTF_8));
            log(call.method, "/media/" + path, 404, 0);
            return;
        }
        String ext = path.contains(".") ? path.substring(path.lastIndexOf('.') + 1) : "";
        call.send(200, Media.mimeOf(ext), bytes);
        log(call.method, "/media/" + path, 200, 0);
    }

    private void serveFile(HttpCall call, String path) throws IOException {
        Store.StoredFile f;
        synchronized (store) {
            f = store.files.get(path);
        }
        if (f != null) {
            call.send(200, f.contentType, f.bytes);
        } else if (path.startsWith("apk/") && path.endsWith(".apk")) {
            call.send(200, Media.mimeOf("apk"), Media.packageBytes(path));
        } else {
            call.send(404, "text/plain;charset=utf-8", ("no file " + path).getBytes(StandardCharsets.UTF_8));
            log(call.method, "/files/" + path, 404, 0);
            return;
        }
        log(call.method, "/files/" + path, 200, 0);
    }

    // ------------------------------------------------------------------ test API: reading

    /**
     * The latest captcha code issued for a login name (e-mail, or area code + number such as
     * "8613800138000"), or null.
     */
    public String latestCaptcha(String login) {
        synchronized (store) {
            return store.latestCaptcha.get(login.trim().toLowerCase(Locale.ROOT));
        }
    }

    /** The id of the account with this login name (e-mail, area code + number, username), or -1. */
    public long accountId(String login) {
        synchronized (store) {
            Store.Account a = store.byLogin(login);
            return a == null ? -1 : a.id;
        }
    }

    /** The account as GET account answers it (AccountData JSON), or null. */
    public String accountJson(String login) {
        synchronized (store) {
            Store.Account a = store.byLogin(login);
            return a == null ? null : Json.GSON.toJson(store.accountJson(a));
        }
    }

    public int goldOf(String login) {
        synchronized (store) {
            return account(login).gold;
        }
    }

    public int pointsOf(String login) {
        synchronized (store) {
            return account(login).points;
        }
    }

    /** Ids of the account's mall orders, oldest first. */
    public List<Long> orderIds(String login) {
        synchronized (store) {
            Store.Account a = account(login);
            List<Long> ids = new ArrayList<>();
            for (Store.Order o : store.orders.values()) {
                if (o.accountId == a.id) {
                    ids.add(o.id);
                }
            }
            return ids;
        }
    }

    /** An order as the app reads it (OrderData JSON), or null. */
    public String orderJson(long orderId) {
        synchronized (store) {
            Store.Order o = store.orders.get(orderId);
            if (o == null) {
                return null;
            }
            mall.refresh(o);
            return Json.GSON.toJson(mall.orderJson(o, store.accounts.get(o.accountId)));
        }
    }

    /**
     * Whether the order of the latest payment request is paid: what a payment app's stand-in
     * answers by (paid only after a test's markOrderPaid).
     */
    public boolean lastPaymentPaid() {
        synchronized (store) {
            return mall.lastPaymentPaid();
        }
    }

    /** A PIN query order as the app reads it (PinQueryOrderBean JSON), without moving it on; or null. */
    public String pinOrderJson(long pinOrderId) {
        synchronized (store) {
            Store.PinOrder o = store.pinOrders.get(pinOrderId);
            return o == null ? null : Json.GSON.toJson(pin.orderJson(o));
        }
    }

    /** The account's feedback as the history endpoint lists it (JSON array), newest last. */
    public String feedbackJson(String login) {
        synchronized (store) {
            Store.Account a = account(login);
            com.google.gson.JsonArray arr = new com.google.gson.JsonArray();
            for (Store.Feedback f : store.feedback) {
                if (f.accountId == a.id) {
                    arr.add(FeedbackHandlers.feedbackJson(f));
                }
            }
            return Json.GSON.toJson(arr);
        }
    }

    private Store.Account account(String login) {
        Store.Account a = store.byLogin(login);
        if (a == null) {
            throw new IllegalArgumentException("no account " + login);
        }
        return a;
    }

    // ------------------------------------------------------------------ test API: granting

    /** Adds gold to an account (ledger entry GIVE). */
    public void grantGold(String login, int amount) {
        synchronized (store) {
            Store.Account a = account(login);
            a.gold += amount;
            store.record(a, "GOLD", "GIVE", "Granted by test", amount);
        }
    }

    /** Adds points to an account (ledger entry GIVE). */
    public void grantPoints(String login, int amount) {
        synchronized (store) {
            Store.Account a = account(login);
            a.points += amount;
            store.record(a, "POINTS", "GIVE", "Granted by test", amount);
        }
    }

    /** Gives an account a running membership (VIP1, VIP2 or VIP3) for the given days. */
    public void grantMembership(String login, String level, int days) {
        synchronized (store) {
            Store.Account a = account(login);
            long from = Math.max(store.now(), a.memberships.getOrDefault(level.toUpperCase(Locale.ROOT), 0L));
            a.memberships.put(level.toUpperCase(Locale.ROOT), from + days * 86_400_000L);
        }
    }

    /**
     * Adds a device the app can then look up and bind by its QR code. level is "JUNIOR" or
     * "SENIOR"; expiryTime in epoch milliseconds (0: never).
     */
    public void addDevice(String qr, String sn, String model, String level, long expiryTime) {
        addDevice(qr, sn, model, level, expiryTime, "<p>" + model + " (" + sn + ")</p>");
    }

    public void addDevice(String qr, String sn, String model, String level, long expiryTime, String descriptionHtml) {
        synchronized (store) {
            Store.Device d = new Store.Device();
            d.qr = qr;
            d.sn = sn;
            d.model = model;
            d.level = level == null ? "JUNIOR" : level.toUpperCase(Locale.ROOT);
            d.expiryTime = expiryTime;
            d.description = descriptionHtml;
            d.bindable = true;
            store.devices.put(qr, d);
        }
    }

    /** Binds a device (added before) to an account directly. */
    public void bindDevice(String qr, String login) {
        synchronized (store) {
            Store.Device d = store.devices.get(qr);
            if (d == null) {
                throw new IllegalArgumentException("no device " + qr);
            }
            d.ownerId = account(login).id;
            d.bound = store.now();
        }
    }

    /** Marks a device abnormal (health -1) or normal (0). */
    public void setDeviceHealth(String qr, int health) {
        synchronized (store) {
            Store.Device d = store.devices.get(qr);
            if (d == null) {
                throw new IllegalArgumentException("no device " + qr);
            }
            d.health = health;
        }
    }

    /** Confirms the payment of an unpaid order: it becomes done and delivers its gold or membership. */
    public void markOrderPaid(long orderId) {
        synchronized (store) {
            mall.markPaid(orderId);
        }
    }

    // ------------------------------------------------------------------ test API: setting up

    /**
     * A fault for a test: the next call to this API path ("oauth2/login") answers the HTTP code
     * with the body as it stands (an HTTP error, or a body that is not the JSON the app reads).
     */
    public void breakNext(String path, int httpCode, String body) {
        faults.put(path, new Router.Raw(httpCode, "application/json;charset=utf-8", body.getBytes(StandardCharsets.UTF_8)));
    }

    /** Makes the next call of an API path wait the given milliseconds before it is answered (a slow network). */
    public void delayNext(String path, long millis) {
        delays.put(path, millis);
    }

    /** Makes a WeChat authorization code stand for an openId ("wx-&lt;openId&gt;" codes work without this). */
    public void registerWeChatCode(String code, String openId) {
        synchronized (store) {
            store.wechatCodes.put(code, openId);
        }
    }

    /** Publishes a newer app version, which makes the update check offer it. */
    public void setLatestVersion(int code, String name, boolean force, String description) {
        synchronized (store) {
            store.versions.removeIf(v -> Json.integer(v, "code", -1) == code);
            JsonObject v = Json.obj("code", code, "name", name, "force", force, "description", description,
                    "enabled", true, "created", String.valueOf(store.now()));
            store.versions.add(v);
        }
    }

    /** Takes a published version back, so the update check offers the one before it again. */
    public void withdrawVersion(int code) {
        synchronized (store) {
            store.versions.removeIf(v -> Json.integer(v, "code", -1) == code);
        }
    }

    /** Sets the processing state of a feedback entry (0 submitted, 1 in progress, 2 answered). */
    public void setFeedbackStatus(long feedbackId, int status) {
        synchronized (store) {
            for (Store.Feedback f : store.feedback) {
                if (f.id == feedbackId) {
                    f.status = status;
                    return;
                }
            }
            throw new IllegalArgumentException("no feedback " + feedbackId);
        }
    }

    /** How long a new mall order can be paid, in seconds (default 1800). */
    public void setOrderPaySeconds(long seconds) {
        synchronized (store) {
            store.orderPaySeconds = seconds;
        }
    }

    /** Lets the server's clock run ahead (tokens, captchas, orders and coupons expire by it). */
    public void advanceTime(long millis) {
        synchronized (store) {
            store.clockOffsetMillis += millis;
        }
    }

    /** Lifetime of new access tokens in seconds (default 7200). */
    public void setAccessTokenSeconds(long seconds) {
        synchronized (store) {
            store.accessTokenSeconds = seconds;
        }
    }

    /** Makes every access token issued so far expire now (refresh tokens stay valid). */
    public void expireAccessTokens() {
        synchronized (store) {
            for (Store.Token t : store.tokensByAccess.values()) {
                t.accessExpires = Math.min(t.accessExpires, store.now());
            }
        }
    }

    /** Minimum seconds between two captchas for the same login name (default 0: no limit). */
    public void setCaptchaResendSeconds(long seconds) {
        synchronized (store) {
            store.captchaResendSeconds = seconds;
        }
    }

    /** How PIN orders move on: polls needed and milliseconds that must pass (defaults 2 and 3000). */
    public void setPinTiming(int minPolls, long resolveMillis) {
        synchronized (store) {
            store.pinMinPolls = minPolls;
            store.pinResolveMillis = resolveMillis;
        }
    }
}
