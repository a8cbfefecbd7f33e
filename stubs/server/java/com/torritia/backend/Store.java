// Part of the backend stand-in server (test code): the in-memory state of one server.
package com.torritia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Everything a server remembers: accounts, tokens, captchas, WeChat codes, the gold/points ledger,
 * orders, coupons taken, devices, feedback, PIN orders, uploaded files and app versions. A fresh
 * server starts with no accounts and the devices/versions of the data file. All access happens
 * under the store's monitor (the router holds it for the whole call).
 */
final class Store {

    // ----------------------------------------------------------------- settings

    long accessTokenSeconds = 7200;
    long refreshTokenSeconds = 30L * 24 * 3600;
    long captchaSeconds = 600;
    long captchaResendSeconds = 0;
    int captchaMaxFailures = 5;
    long orderPaySeconds = 30L * 60;
    int signInPoints = 10;
    long pinResolveMillis = 3000;
    int pinMinPolls = 2;
    /** Added to the wall clock, so a test can let time pass (tokens, captchas, orders expire). */
    long clockOffsetMillis = 0;
    final ZoneId zone = ZoneId.of("Asia/Shanghai");

    long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    LocalDate today() {
        return Instant.ofEpochMilli(now()).atZone(zone).toLocalDate();
    }

    // ----------------------------------------------------------------- entities

    static final class Account {
        long id;
        String username;
        String email;
        String phoneArea;
        String phoneNumber;
        String region;
        String passwordHash;
        String nickname;
        String avatar;
        String address;
        boolean phoneVerified;
        boolean emailVerified;
        boolean credentialVerified;
        String realName;
        String idNumber;
        int points;
        int pointsLocking;
        int gold;
        int goldLocking;
        LocalDate lastSignIn;
        long created;
        /** platform ("WECHAT") to openId */
        final Map<String, String> bindings = new LinkedHashMap<>();
        /** membership level (VIP1..VIP3) to expiry in epoch millis */
        final Map<String, Long> memberships = new LinkedHashMap<>();

        String phoneLogin() {
            return phoneNumber == null ? null : phoneArea + phoneNumber;
        }
    }

    static final class Token {
        String access;
        String refresh;
        long accountId;
        long accessExpires;
        long refreshExpires;
        boolean revoked;
    }

    static final class Captcha {
        String code;
        long issued;
        long expires;
        int failures;
    }

    static final class Trade {
        long id;
        long accountId;
        String currency;
        String action;
        String title;
        int amount;
        long created;
    }

    static final class OrderLine {
        long productId;
        String name;
        int number;
        int unitPrice;
    }

    static final class Order {
        long id;
        String orderNo;
        long accountId;
        String type;
        String title;
        final List<OrderLine> items = new ArrayList<>();
        int amountOriginal;
        int amountDecrement;
        int amount;
        int couponDecrement;
        long couponId;
        int pointsDecrement;
        int amountPaying;
        int amountPaid;
        int payMethod;
        int payStatus;
        int status;
        long created;
        long completionTime;
        long expirationTime;
        String prepayId;
        /** gold the order delivers on top of its packs (policies of type 1) */
        int bonusGold;
        /** whether the order holds points (pointsLocking) and its coupon while awaiting payment */
        boolean locked;
    }

    static final class OwnedCoupon {
        long id;
        long templateId;
        long accountId;
        int status;
        long taken;
        long expireTime;
        long orderId;
    }

    static final class Device {
        String qr;
        String sn;
        String model;
        String level;
        long expiryTime;
        String description;
        boolean bindable;
        int health;
        Long ownerId;
        long bound;
    }

    static final class Feedback {
        long id;
        long accountId;
        String type;
        String title;
        String text;
        String phone;
        int status;
        long created;
        final List<JsonObject> attaches = new ArrayList<>();
    }

    static final class PinOrder {
        long id;
        long accountId;
        long pinId;
        String title;
        String categoryTitle;
        String vin;
        Map<String, String> fields;
        String pin;
        int status;
        int price;
        String remarks;
        long created;
        long lastQuery;
        int polls;
    }

    static final class StoredFile {
        final String contentType;
        final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    // ----------------------------------------------------------------- state

    final CmsData cms;
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<String, Token> tokensByAccess = new LinkedHashMap<>();
    final Map<String, Token> tokensByRefresh = new LinkedHashMap<>();
    final Map<String, Captcha> captchas = new LinkedHashMap<>();
    final Map<String, String> latestCaptcha = new LinkedHashMap<>();
    final Map<String, String> wechatCodes = new LinkedHashMap<>();
    final List<Trade> trades = new ArrayList<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    final Map<Long, OwnedCoupon> ownedCoupons = new LinkedHashMap<>();
    final Map<String, Device> devices = new LinkedHashMap<>();
    final List<Feedback> feedback = new ArrayList<>();
    final Map<Long, PinOrder> pinOrders = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    final List<JsonObject> versions = new ArrayList<>();
    final byte[] paySignKey;

    private long nextAccountId = 100001;
    private long nextTradeId = 1;
    private long nextOrderId = 50001;
    private long nextCouponId = 10001;
    private long nextFeedbackId = 301;
    private long nextPinOrderId = 70001;
    private long nextFileId = 1;

    Store(CmsData cms) {
        this.cms = cms;
        this.paySignKey = Secret.randomHex(32).getBytes();
        for (JsonObject d : cms.devices) {
            Device dev = new Device();
            dev.qr = Json.str(d, "qr");
            dev.sn = Json.str(d, "sn");
            dev.model = Json.str(d, "model");
            dev.level = Json.str(d, "level", "JUNIOR");
            dev.expiryTime = CmsData.time(d, "expiryTime");
            dev.description = Json.str(d, "description");
            dev.bindable = Json.bool(d, "bindable", true);
            dev.health = Json.integer(d, "health", 0);
            devices.put(dev.qr, dev);
        }
        if (cms.app != null) {
            for (JsonElement e : Json.arr(cms.app, "versions")) {
                versions.add(e.getAsJsonObject().deepCopy());
            }
        }
    }

    // ----------------------------------------------------------------- accounts

    Account newAccount() {
        Account a = new Account();
        a.id = nextAccountId++;
        a.created = now();
        accounts.put(a.id, a);
        return a;
    }

    Account byPhone(String area, String number) {
        for (Account a : accounts.values()) {
            if (a.phoneNumber != null && a.phoneArea.equals(area) && a.phoneNumber.equals(number)) {
                return a;
            }
        }
        return null;
    }

    Account byEmail(String email) {
        if (email == null) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (a.email != null && a.email.equalsIgnoreCase(email.trim())) {
                return a;
            }
        }
        return null;
    }

    /** By a login name: an e-mail address, area code + number, or the username. */
    Account byLogin(String login) {
        if (login == null || login.isBlank()) {
            return null;
        }
        String l = login.trim();
        if (l.contains("@")) {
            return byEmail(l);
        }
        String digits = l.startsWith("+") ? l.substring(1) : l;
        for (Account a : accounts.values()) {
            if (digits.equals(a.phoneLogin()) || l.equalsIgnoreCase(a.username)) {
                return a;
            }
        }
        return null;
    }

    Account byOpenId(String platform, String openId) {
        for (Account a : accounts.values()) {
            if (openId.equals(a.bindings.get(platform))) {
                return a;
            }
        }
        return null;
    }

    void deleteAccount(Account a) {
        accounts.remove(a.id);
        for (Token t : tokensByAccess.values()) {
            if (t.accountId == a.id) {
                t.revoked = true;
            }
        }
        for (Device d : devices.values()) {
            if (d.ownerId != null && d.ownerId == a.id) {
                d.ownerId = null;
            }
        }
    }

    /** Region of a phone area code from the area list ("CN" for 86). */
    String regionOfArea(String area) {
        try {
            JsonObject a = cms.area(Integer.parseInt(area));
            if (a != null) {
                return Json.str(a, "region", "CN");
            }
        } catch (NumberFormatException ignored) {
            // fall through
        }
        return "US";
    }

    // ----------------------------------------------------------------- tokens

    Token issueToken(Account a) {
        Token t = new Token();
        t.access = Secret.randomHex(24);
        t.refresh = Secret.randomHex(32);
        t.accountId = a.id;
        t.accessExpires = now() + accessTokenSeconds * 1000;
        t.refreshExpires = now() + refreshTokenSeconds * 1000;
        tokensByAccess.put(t.access, t);
        tokensByRefresh.put(t.refresh, t);
        return t;
    }

    /** The OAuth token map the app stores (TokenManager reads these keys). */
    JsonObject tokenJson(Token t) {
        long seconds = Math.max(0, (t.accessExpires - now()) / 1000);
        String header = java.util.Base64.getUrlEncoder().withoutPadding()
                .encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes());
        String claims = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(
                ("{\"sub\":\"" + t.accountId + "\",\"iss\":\"torritia-backend-stand-in\",\"iat\":"
                        + now() / 1000 + ",\"exp\":" + t.accessExpires / 1000 + "}").getBytes());
        return Json.obj(
                "access_token", t.access,
                "token_type", "bearer",
                "refresh_token", t.refresh,
                "expires_in", seconds,
                "scope", "app",
                "id_token", header + "." + claims + ".");
    }

    /** The signed-in account of the call; HTTP 401 when the token is missing, unknown or expired. */
    Account requireAccount(HttpCall call) {
        String token = call.bearerToken();
        if (token == null) {
            throw ApiException.unauthorized("not signed in");
        }
        Token t = tokensByAccess.get(token);
        if (t == null || t.revoked) {
            throw ApiException.unauthorized("invalid token");
        }
        if (t.accessExpires <= now()) {
            throw ApiException.unauthorized("token expired");
        }
        Account a = accounts.get(t.accountId);
        if (a == null) {
            throw ApiException.unauthorized("account no longer exists");
        }
        return a;
    }

    /** Like requireAccount, but null without a token; a bad or expired token is still a 401. */
    Account optionalAccount(HttpCall call) {
        return call.bearerToken() == null ? null : requireAccount(call);
    }

    // ----------------------------------------------------------------- captchas

    /** Issues a 6-digit code for a login name and prints it where a person reads it. */
    String issueCaptcha(String login) {
        String key = login.trim().toLowerCase(Locale.ROOT);
        Captcha existing = captchas.get(key);
        if (existing != null && captchaResendSeconds > 0 && now() - existing.issued < captchaResendSeconds * 1000) {
            throw new ApiException(Codes.TOO_MANY_REQUESTS, "a code was sent less than "
                    + captchaResendSeconds + " s ago");
        }
        Captcha c = new Captcha();
        c.code = Secret.randomDigits(6);
        c.issued = now();
        c.expires = now() + captchaSeconds * 1000;
        captchas.put(key, c);
        latestCaptcha.put(key, c.code);
        System.out.println("captcha for " + login.trim() + ": " + c.code);
        return c.code;
    }

    /** Checks a code; consume=true makes it single-use after success. Failing raises 6008. */
    void verifyCaptcha(String login, String code, boolean consume) {
        if (login == null || login.isBlank()) {
            throw ApiException.badRequest("login name missing");
        }
        String key = login.trim().toLowerCase(Locale.ROOT);
        if (code == null || !code.trim().matches("\\d{6}")) {
            throw new ApiException(Codes.CAPTCHA_FORMAT, "the verification code has 6 digits");
        }
        Captcha c = captchas.get(key);
        if (c == null || c.expires <= now()) {
            throw new ApiException(Codes.CAPTCHA_WRONG, "verification code expired or never sent");
        }
        if (!c.code.equals(code.trim())) {
            c.failures++;
            if (c.failures >= captchaMaxFailures) {
                captchas.remove(key);
            }
            throw new ApiException(Codes.CAPTCHA_WRONG, "wrong verification code");
        }
        if (consume) {
            captchas.remove(key);
        }
    }

    // ----------------------------------------------------------------- WeChat

    /** openId of a WeChat authorization code: a registered code, or "wx-&lt;openId&gt;". */
    String openIdOfCode(String code) {
        if (code == null || code.isBlank()) {
            return null;
        }
        String registered = wechatCodes.get(code.trim());
        if (registered != null) {
            return registered;
        }
        if (code.startsWith("wx-") && code.length() > 3) {
            return code.substring(3);
        }
        return null;
    }

    // ----------------------------------------------------------------- ledger

    Trade record(Account a, String currency, String action, String title, int amount) {
        Trade t = new Trade();
        t.id = nextTradeId++;
        t.accountId = a.id;
        t.currency = currency;
        t.action = action;
        t.title = title;
        t.amount = amount;
        t.created = now();
        trades.add(t);
        return t;
    }

    static JsonObject tradeJson(Trade t) {
        return Json.obj("id", t.id, "action", t.action, "title", t.title, "currency", t.currency,
                "amount", t.amount, "created", t.created);
    }

    // ----------------------------------------------------------------- ids

    long nextOrderId() {
        return nextOrderId++;
    }

    long nextCouponId() {
        return nextCouponId++;
    }

    long nextFeedbackId() {
        return nextFeedbackId++;
    }

    long nextPinOrderId() {
        return nextPinOrderId++;
    }

    /** Keeps an uploaded file and answers its URL below /files/. */
    String storeFile(String folder, String originalName, String contentType, byte[] bytes) {
        String ext = "bin";
        if (originalName != null && originalName.contains(".")) {
            ext = originalName.substring(originalName.lastIndexOf('.') + 1).replaceAll("[^A-Za-z0-9]", "");
        } else if (contentType != null && contentType.startsWith("image/")) {
            ext = contentType.substring(6).replaceAll("[^A-Za-z0-9]", "");
        }
        String name = folder + "/" + (nextFileId++) + "-" + Secret.randomHex(4) + "." + ext;
        String type = contentType == null || contentType.isBlank() ? Media.mimeOf(ext) : contentType;
        files.put(name, new StoredFile(type, bytes));
        return "{base}/files/" + name;
    }

    // ----------------------------------------------------------------- account JSON

    /** The AccountData bean: id, username, email, phone, region, userInfo, userAsset. */
    JsonObject accountJson(Account a) {
        JsonObject info = Json.obj(
                "avatar", a.avatar,
                "nickname", a.nickname,
                "address", a.address,
                "phoneVerified", a.phoneVerified,
                "emailVerified", a.emailVerified,
                "credentialVerified", a.credentialVerified);
        JsonObject asset = Json.obj(
                "points", a.points,
                "pointsLocking", a.pointsLocking,
                "gold", a.gold,
                "goldLocking", a.goldLocking,
                "token", 0,
                "tokenLocking", 0,
                "cash", 0,
                "deposit", 0);
        return Json.obj(
                "id", a.id,
                "username", a.username,
                "email", a.email,
                "phone", a.phoneNumber == null ? null : "+" + a.phoneArea + " " + a.phoneNumber,
                "phoneArea", a.phoneArea,
                "phoneNumber", a.phoneNumber,
                "region", a.region,
                "userInfo", info,
                "userAsset", asset);
    }

    JsonArray bindingsJson(Account a) {
        JsonArray arr = new JsonArray();
        for (String platform : a.bindings.keySet()) {
            arr.add(Json.obj("platform", platform));
        }
        return arr;
    }
}
