// Part of the backend stand-in server (test code): mall, orders, payment requests, coupons, ledger, devices.
package com.torritia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * mall/* (products, orders, payment parameters, coupons, promotions), account/trade/paging and
 * account/device/*. Money is in cents (coupon thresholds and reductions in yuan, as the app reads
 * them); 100 points are worth 1 yuan. A payment request only hands out the parameters for the
 * payment SDK: no call of the app marks an order paid; {@link #markPaid} (a test's call) does, and
 * only then is anything delivered.
 */
final class MallHandlers {

    static final String WECHAT_APP_ID = "wx0000standin0001";
    static final String WECHAT_PARTNER_ID = "1900000109";
    static final String ALIPAY_APP_ID = "2021000000000001";

    private final Store store;
    /** The order of the latest payment request, which a payment app's answer is about. */
    private long lastPayment;

    MallHandlers(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("mall/product/list/{type}", this::products);
        r.post("mall/order", this::createOrder);
        r.get("mall/order/paging/{type}", this::orderPage);
        r.get("mall/order/{orderId}", this::orderDetail);
        r.get("mall/order/{orderId}/cancel", this::cancelOrder);
        r.get("mall/order/{orderId}/payment/{payMethod}", this::pay);
        r.get("mall/coupon/list", this::couponCentre);
        r.get("mall/coupon/{couponId}/take", this::takeCoupon);
        r.get("mall/coupon/owned/paging", this::ownedCoupons);
        r.get("mall/policy/list/{productType}", this::policies);
        r.get("account/trade/paging", this::trades);
        r.get("account/device/list", this::deviceList);
        r.get("account/device/info/{qr}", this::deviceInfo);
        r.get("account/device/bind/{qr}", this::bindDevice);
    }

    // ------------------------------------------------------------------ products

    private Object products(HttpCall c) {
        String type = c.param("type").toUpperCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonObject p : store.cms.products) {
            if (type.equals(Json.str(p, "type")) && Json.bool(p, "enabled", true)) {
                list.add(productJson(p, c.english()));
            }
        }
        return list;
    }

    static JsonObject productJson(JsonObject p, boolean english) {
        return Json.obj(
                "id", Json.lng(p, "id", 0),
                "name", english ? Json.str(p, "nameEn", Json.str(p, "name")) : Json.str(p, "name"),
                "type", Json.str(p, "type"),
                "number", Json.integer(p, "number", 1),
                "price", Json.integer(p, "price", 0),
                "currency", Json.str(p, "currency", "CNY"),
                "details", Json.str(p, "details"),
                "visible", Json.bool(p, "visible", true));
    }

    // ------------------------------------------------------------------ orders

    private Object createOrder(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        JsonObject body = c.json();
        if (body.size() == 0) {
            throw ApiException.badRequest("the order is empty");
        }
        Store.Order o = new Store.Order();
        String type = null;
        int gold = 0;
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            long productId;
            int qty;
            try {
                productId = Long.parseLong(e.getKey().trim());
                qty = e.getValue().getAsInt();
            } catch (RuntimeException ex) {
                throw ApiException.badRequest("an order maps product ids to quantities");
            }
            JsonObject p = store.cms.product(productId);
            if (p == null || !Json.bool(p, "enabled", true)) {
                throw ApiException.notFound("no product " + productId);
            }
            String pType = Json.str(p, "type");
            if (type != null && !type.equals(pType)) {
                throw ApiException.badRequest("gold and memberships are ordered separately");
            }
            type = pType;
            int number = Json.integer(p, "number", 1);
            if ("GOLD".equals(pType) && number == 1) {
                if (qty < 50 || qty > 10000) {
                    throw ApiException.badRequest("a custom gold amount is between 50 and 10000");
                }
            } else if (qty < 1 || qty > 99) {
                throw ApiException.badRequest("quantity must be between 1 and 99");
            }
            Store.OrderLine line = new Store.OrderLine();
            line.productId = productId;
            line.name = c.english() ? Json.str(p, "nameEn", Json.str(p, "name")) : Json.str(p, "name");
            line.number = qty;
            line.unitPrice = Json.integer(p, "price", 0);
            o.items.add(line);
            o.amountOriginal += line.unitPrice * qty;
            if ("GOLD".equals(pType)) {
                gold += number * qty;
            }
        }
        o.id = store.nextOrderId();
        o.accountId = a.id;
        o.type = type;
        o.created = store.now();
        o.expirationTime = o.created + store.orderPaySeconds * 1000;
        o.orderNo = "TO" + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(store.zone)
                .format(Instant.ofEpochMilli(o.created)) + o.id;
        if ("GOLD".equals(type)) {
            o.title = gold + (c.english() ? " gold" : "金币");
        } else if (o.items.size() == 1) {
            o.title = o.items.get(0).name;
        } else {
            o.title = o.items.get(0).name + (c.english() ? " and " + (o.items.size() - 1) + " more" : " 等" + o.items.size() + "件");
        }
        // promotions: the best reduction of the product type applies; gold promotions add gold
        for (JsonObject policy : store.cms.policies) {
            if (!type.equals(Json.str(policy, "productType")) || !Json.bool(policy, "enabled", true)
                    || !inScope(policy, o.items)) {
                continue;
            }
            int kind = Json.integer(policy, "type", 0);
            if (kind == 1 && gold >= Json.integer(policy, "number", Integer.MAX_VALUE)) {
                o.bonusGold = Math.max(o.bonusGold, Json.integer(policy, "numberIncrement", 0));
            } else if (kind == 2 && o.amountOriginal >= Json.integer(policy, "amount", 0) * 100) {
                o.amountDecrement = Math.max(o.amountDecrement, Json.integer(policy, "amountDecrement", 0) * 100);
            } else if (kind == 3 && o.amountOriginal >= Json.integer(policy, "amount", 0) * 100) {
                int dec = (int) Math.round(o.amountOriginal * (1 - Json.dbl(policy, "discount", 1)));
                o.amountDecrement = Math.max(o.amountDecrement, dec);
            }
        }
        o.amountDecrement = Math.min(o.amountDecrement, o.amountOriginal - 1);
        o.amount = o.amountOriginal - o.amountDecrement;
        o.amountPaying = o.amount;
        store.orders.put(o.id, o);
        return orderJson(o, a);
    }

    /** Closes an unpaid order once its payment time is over, giving back what it held. */
    void refresh(Store.Order o) {
        if ((o.status == 0 || o.status == 1) && store.now() > o.expirationTime) {
            release(o);
            o.status = 3;
            o.payStatus = 0;
        }
    }

    private void release(Store.Order o) {
        if (!o.locked) {
            return;
        }
        o.locked = false;
        Store.Account a = store.accounts.get(o.accountId);
        if (a != null && o.pointsDecrement > 0) {
            a.pointsLocking = Math.max(0, a.pointsLocking - o.pointsDecrement);
        }
        if (o.couponId > 0) {
            Store.OwnedCoupon coupon = store.ownedCoupons.get(o.couponId);
            if (coupon != null && coupon.status == 1 && coupon.orderId == o.id) {
                coupon.status = 0;
                coupon.orderId = 0;
            }
        }
    }

    private Store.Order ownOrder(Store.Account a, String id) {
        long orderId;
        try {
            orderId = Long.parseLong(id);
        } catch (NumberFormatException e) {
            throw ApiException.badRequest("bad order id " + id);
        }
        Store.Order o = store.orders.get(orderId);
        if (o == null || o.accountId != a.id) {
            throw ApiException.notFound("no order " + id);
        }
        refresh(o);
        return o;
    }

    JsonObject orderJson(Store.Order o, Store.Account a) {
        JsonArray items = new JsonArray();
        for (Store.OrderLine l : o.items) {
            items.add(Json.obj("productId", l.productId, "name", l.name, "number", l.number, "price", l.unitPrice));
        }
        int available = a == null ? 0 : Math.max(0, a.points - a.pointsLocking);
        int open = o.locked ? o.pointsDecrement : 0;
        return Json.obj(
                "id", o.id,
                "orderNo", o.orderNo,
                "type", o.type,
                "title", o.title,
                "items", items,
                "amount", o.amount,
                "amountOriginal", o.amountOriginal,
                "amountDecrement", o.amountDecrement,
                "amountPaid", o.amountPaid,
                "amountPaying", o.amountPaying,
                "pointsDecrement", o.pointsDecrement,
                "pointsBalance", available + open,
                "pointsMaxUsable", Math.min(available + open, o.amount / 2),
                "couponDecrement", o.couponDecrement,
                "couponId", o.couponId,
                "payMethod", o.payMethod,
                "payStatus", o.payStatus,
                "status", o.status,
                "created", o.created,
                "completionTime", o.completionTime,
                "expirationTime", o.expirationTime);
    }

    private Object orderDetail(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        return orderJson(ownOrder(a, c.param("orderId")), a);
    }

    private Object orderPage(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        String type = c.param("type").toUpperCase(Locale.ROOT);
        boolean all = !(type.equals("GOLD") || type.equals("VIP") || type.equals("GOODS"));
        List<JsonObject> list = new ArrayList<>();
        for (Store.Order o : store.orders.values()) {
            if (o.accountId == a.id && (all || type.equals(o.type))) {
                refresh(o);
                list.add(orderJson(o, a));
            }
        }
        return Pages.page(c, list, List.of("created,desc"));
    }

    private Object cancelOrder(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        Store.Order o = ownOrder(a, c.param("orderId"));
        if (o.status != 0 && o.status != 1) {
            throw new ApiException(Codes.ORDER_NOT_PAYABLE, "the order can no longer be cancelled");
        }
        release(o);
        o.status = 4;
        o.payStatus = 0;
        return orderJson(o, a);
    }

    // ------------------------------------------------------------------ payment

    private Object pay(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        Store.Order o = ownOrder(a, c.param("orderId"));
        int method;
        try {
            method = Integer.parseInt(c.param("payMethod"));
        } catch (NumberFormatException e) {
            throw ApiException.badRequest("bad pay method");
        }
        if (!(method >= 11 && method <= 13) && !(method >= 21 && method <= 23)) {
            throw ApiException.badRequest("pay method " + method + " is not supported (11-13 WeChat, 21-23 Alipay)");
        }
        if (o.status != 0 && o.status != 1) {
            throw new ApiException(Codes.ORDER_NOT_PAYABLE, "the order cannot be paid any more");
        }
        release(o);
        int points = 0;
        String pointsParam = c.q("points");
        if (pointsParam != null && !pointsParam.isBlank()) {
            try {
                points = Integer.parseInt(pointsParam.trim());
            } catch (NumberFormatException e) {
                throw ApiException.badRequest("bad points value");
            }
        }
        int available = Math.max(0, a.points - a.pointsLocking);
        if (points < 0 || points > Math.min(available, o.amount / 2)) {
            throw new ApiException(Codes.POINTS_NOT_USABLE, "at most " + Math.min(available, o.amount / 2) + " points can be used");
        }
        Store.OwnedCoupon coupon = null;
        int couponDecrement = 0;
        String couponParam = c.q("couponId");
        long couponId = 0;
        if (couponParam != null && !couponParam.isBlank()) {
            try {
                couponId = Long.parseLong(couponParam.trim());
            } catch (NumberFormatException e) {
                throw ApiException.badRequest("bad coupon id");
            }
        }
        // none: empty (the checkout), -1, or 0 (the order list re-sends the order's couponId)
        if (couponId > 0) {
            coupon = store.ownedCoupons.get(couponId);
            if (coupon == null || coupon.accountId != a.id) {
                throw new ApiException(Codes.COUPON_NOT_USABLE, "no such coupon");
            }
            couponDecrement = couponReduction(coupon, o);
        }
        int paying = o.amountOriginal - couponDecrement - points - o.amountDecrement;
        if (paying < 1) {
            throw new ApiException(Codes.ORDER_NOT_PAYABLE, "the amount to pay must stay above zero");
        }
        a.pointsLocking += points;
        o.locked = true;
        o.pointsDecrement = points;
        o.couponDecrement = couponDecrement;
        o.couponId = coupon == null ? 0 : coupon.id;
        if (coupon != null) {
            coupon.status = 1;
            coupon.orderId = o.id;
        }
        o.amountPaying = paying;
        o.payMethod = method;
        o.status = 1;
        o.payStatus = 1;
        lastPayment = o.id;
        // The prepay id is made here from the clock and random hex. With WeChat Pay, the prepay id
        // comes from WeChat's own order call, so WeChat has no record of this one.
        o.prepayId = "wx" + DateTimeFormatter.ofPattern("ddHHmmss").withZone(store.zone)
                .format(Instant.ofEpochMilli(store.now())) + Secret.randomHex(10);
        return method < 20 ? wechatPayBean(o) : alipayBean(o);
    }

    /** The reduction of a coupon on an order in cents, or 8202 when it does not apply. */
    private int couponReduction(Store.OwnedCoupon coupon, Store.Order o) {
        JsonObject t = store.cms.couponTemplate(coupon.templateId);
        int status = couponStatus(coupon);
        if (t == null || status != 0 || !Json.bool(t, "enabled", true)) {
            throw new ApiException(Codes.COUPON_NOT_USABLE, "the coupon is used, expired or in use");
        }
        if (!o.type.equals(Json.str(t, "productType"))) {
            throw new ApiException(Codes.COUPON_NOT_USABLE, "the coupon is for " + Json.str(t, "productType"));
        }
        if (!inScope(t, o.items)) {
            throw new ApiException(Codes.COUPON_NOT_USABLE, "the coupon does not cover these products");
        }
        int kind = Json.integer(t, "type", 0);
        switch (kind) {
            case 1: {
                int count = 0;
                for (Store.OrderLine l : o.items) {
                    count += l.number;
                }
                if (!"GOLD".equals(o.type) || count < Json.integer(t, "number", 0)) {
                    throw new ApiException(Codes.COUPON_NOT_USABLE, "buy at least " + Json.integer(t, "number", 0));
                }
                return 0;
            }
            case 2:
                if (o.amountOriginal < Json.integer(t, "amount", 0) * 100) {
                    throw new ApiException(Codes.COUPON_NOT_USABLE, "the order is below " + Json.integer(t, "amount", 0));
                }
                return Json.integer(t, "amountDecrement", 0) * 100;
            case 3:
                if (o.amount < Json.integer(t, "amount", 0) * 100) {
                    throw new ApiException(Codes.COUPON_NOT_USABLE, "the order is below " + Json.integer(t, "amount", 0));
                }
                return (int) Math.round(o.amountOriginal * (1 - Json.dbl(t, "discount", 1)));
            default:
                throw new ApiException(Codes.COUPON_NOT_USABLE, "unknown coupon type");
        }
    }

    /** The app's rule: "*" covers all; grouping needs every listed product, otherwise one is enough. */
    static boolean inScope(JsonObject couponOrPolicy, List<Store.OrderLine> items) {
        String scopes = Json.str(couponOrPolicy, "scopes", "*");
        if ("*".equals(scopes.trim())) {
            return true;
        }
        Set<String> ids = new HashSet<>();
        for (String s : scopes.split(",")) {
            if (!s.isBlank()) {
                ids.add(s.trim());
            }
        }
        int matching = 0;
        for (Store.OrderLine l : items) {
            if (ids.contains(String.valueOf(l.productId))) {
                matching++;
            }
        }
        return Json.bool(couponOrPolicy, "grouping", false) ? matching == ids.size() : matching > 0;
    }

    private JsonObject wechatPayBean(Store.Order o) {
        String nonce = Secret.randomAlnum(32);
        String timestamp = String.valueOf(store.now() / 1000);
        String toSign = "appid=" + WECHAT_APP_ID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                + WECHAT_PARTNER_ID + "&prepayid=" + o.prepayId + "&timestamp=" + timestamp;
        return Json.obj(
                "appid", WECHAT_APP_ID,
                "partnerid", WECHAT_PARTNER_ID,
                "prepayid", o.prepayId,
                "noncestr", nonce,
                "timestamp", timestamp,
                "packageValue", "Sign=WXPay",
                "sign", Secret.hmacHex(store.paySignKey, toSign).toUpperCase(Locale.ROOT));
    }

    private JsonObject alipayBean(Store.Order o) {
        String amount = String.format(Locale.ROOT, "%d.%02d", o.amountPaying / 100, o.amountPaying % 100);
        String biz = Json.GSON.toJson(Json.obj(
                "out_trade_no", o.orderNo,
                "total_amount", amount,
                "subject", o.title,
                "product_code", "QUICK_MSECURITY_PAY",
                "timeout_express", Math.max(1, (o.expirationTime - store.now()) / 60000) + "m"));
        String ts = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(store.zone)
                .format(Instant.ofEpochMilli(store.now()));
        String unsigned = "app_id=" + ALIPAY_APP_ID + "&biz_content=" + biz + "&charset=utf-8"
                + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + ts + "&version=1.0";
        // The sign here is Secret.hmac of the unsigned string under store.paySignKey, encoded in
        // Base64. Alipay itself reads sign_type RSA2 as an RSA signature with SHA-256, made with
        // the app's private key and checked against its public key, so the payUrl only works with
        // a receiver that checks it the same way as this stub.
        String sign = java.util.Base64.getEncoder().encodeToString(Secret.hmac(store.paySignKey, unsigned));
        StringBuilder sb = new StringBuilder();
        for (String pair : unsigned.split("&")) {
            int eq = pair.indexOf('=');
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(pair, 0, eq + 1).append(URLEncoder.encode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        sb.append("&sign=").append(URLEncoder.encode(sign, StandardCharsets.UTF_8));
        return Json.obj("payUrl", sb.toString());
    }

    /** Whether the order of the latest payment request has been paid. */
    boolean lastPaymentPaid() {
        Store.Order o = store.orders.get(lastPayment);
        return o != null && o.payStatus == 3;
    }

    /** A test's confirmation that the payment went through: completes and delivers the order. */
    void markPaid(long orderId) {
        Store.Order o = store.orders.get(orderId);
        if (o == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        refresh(o);
        if (o.status != 0 && o.status != 1) {
            throw new IllegalStateException("order " + orderId + " is not awaiting payment (status " + o.status + ")");
        }
        Store.Account a = store.accounts.get(o.accountId);
        if (a == null) {
            throw new IllegalStateException("the account of order " + orderId + " no longer exists");
        }
        if (!o.locked) {
            // nothing was requested (or the last request failed): the plain amount is paid
            o.amountPaying = o.amount;
            o.pointsDecrement = 0;
            o.couponDecrement = 0;
            o.couponId = 0;
        }
        if (o.locked && o.pointsDecrement > 0) {
            a.pointsLocking = Math.max(0, a.pointsLocking - o.pointsDecrement);
            a.points -= o.pointsDecrement;
            store.record(a, "POINTS", "CONSUME", "Order " + o.orderNo, -o.pointsDecrement);
        }
        int couponGold = 0;
        if (o.locked && o.couponId > 0) {
            Store.OwnedCoupon coupon = store.ownedCoupons.get(o.couponId);
            if (coupon != null) {
                coupon.status = 2;
                JsonObject t = store.cms.couponTemplate(coupon.templateId);
                if (t != null && Json.integer(t, "type", 0) == 1) {
                    couponGold = Json.integer(t, "numberIncrement", 0);
                }
            }
        }
        if ("GOLD".equals(o.type)) {
            int gold = 0;
            for (Store.OrderLine l : o.items) {
                JsonObject p = store.cms.product(l.productId);
                gold += (p == null ? 1 : Json.integer(p, "number", 1)) * l.number;
            }
            a.gold += gold;
            store.record(a, "GOLD", "RECHARGE", o.title, gold);
            if (o.bonusGold + couponGold > 0) {
                a.gold += o.bonusGold + couponGold;
                store.record(a, "GOLD", "REWARD", "Recharge bonus", o.bonusGold + couponGold);
            }
        } else if ("VIP".equals(o.type)) {
            for (Store.OrderLine l : o.items) {
                JsonObject p = store.cms.product(l.productId);
                String level = p == null ? "VIP1" : Json.str(p, "level", "VIP1");
                int months = (p == null ? 12 : Json.integer(p, "months", 12)) * l.number;
                long from = Math.max(store.now(), a.memberships.getOrDefault(level, 0L));
                a.memberships.put(level, Instant.ofEpochMilli(from).atZone(store.zone).plusMonths(months).toInstant().toEpochMilli());
            }
        }
        o.locked = false;
        o.amountPaid = o.amountPaying;
        o.payStatus = 3;
        o.status = 5;
        o.completionTime = store.now();
    }

    // ------------------------------------------------------------------ coupons

    int couponStatus(Store.OwnedCoupon c) {
        if (c.status == 0 && c.expireTime > 0 && c.expireTime <= store.now()) {
            return 3;
        }
        return c.status;
    }

    JsonObject discountJson(JsonObject t, long id, int status, long expireTime) {
        return Json.obj(
                "id", id,
                "title", Json.str(t, "title"),
                "type", Json.integer(t, "type", 0),
                "productType", Json.str(t, "productType"),
                "number", Json.integer(t, "number", 0),
                "numberIncrement", Json.integer(t, "numberIncrement", 0),
                "amount", Json.integer(t, "amount", 0),
                "amountDecrement", Json.integer(t, "amountDecrement", 0),
                "discount", Json.dbl(t, "discount", 1.0),
                "grouping", Json.bool(t, "grouping", false),
                "scopes", Json.str(t, "scopes", "*"),
                "priority", Json.integer(t, "priority", 99),
                "status", status,
                "enabled", Json.bool(t, "enabled", true),
                "expireTime", expireTime,
                "remarks", Json.str(t, "remarks"));
    }

    private Object couponCentre(HttpCall c) {
        Store.Account a = store.optionalAccount(c);
        String productType = c.q("productType");
        JsonArray list = new JsonArray();
        for (JsonObject t : store.cms.coupons) {
            if (!Json.bool(t, "enabled", true) || !Json.bool(t, "listed", true)) {
                continue;
            }
            if (productType != null && !productType.isBlank() && !productType.equalsIgnoreCase(Json.str(t, "productType"))) {
                continue;
            }
            long templateId = Json.lng(t, "id", 0);
            boolean taken = a != null && ownedFromTemplate(a, templateId) != null;
            list.add(discountJson(t, templateId, taken ? 1 : 0, 0));
        }
        return list;
    }

    private Store.OwnedCoupon ownedFromTemplate(Store.Account a, long templateId) {
        for (Store.OwnedCoupon oc : store.ownedCoupons.values()) {
            if (oc.accountId == a.id && oc.templateId == templateId) {
                return oc;
            }
        }
        return null;
    }

    private Object takeCoupon(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        long templateId = c.longParam("couponId");
        JsonObject t = store.cms.couponTemplate(templateId);
        if (t == null || !Json.bool(t, "enabled", true) || !Json.bool(t, "listed", true)) {
            throw ApiException.notFound("no coupon " + templateId);
        }
        if (ownedFromTemplate(a, templateId) != null) {
            throw new ApiException(Codes.COUPON_ALREADY_TAKEN, "this coupon has already been received");
        }
        Store.OwnedCoupon oc = new Store.OwnedCoupon();
        oc.id = store.nextCouponId();
        oc.templateId = templateId;
        oc.accountId = a.id;
        oc.taken = store.now();
        int days = Json.integer(t, "validDays", 0);
        oc.expireTime = days > 0 ? oc.taken + days * 86_400_000L : 0;
        store.ownedCoupons.put(oc.id, oc);
        return discountJson(t, oc.id, 0, oc.expireTime);
    }

    private Object ownedCoupons(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        String statusParam = c.q("status");
        Integer wanted = null;
        if (statusParam != null && !statusParam.isBlank()) {
            wanted = c.qInt("status", 0);
        }
        String productType = c.q("productType");
        List<JsonObject> list = new ArrayList<>();
        for (Store.OwnedCoupon oc : store.ownedCoupons.values()) {
            if (oc.accountId != a.id) {
                continue;
            }
            JsonObject t = store.cms.couponTemplate(oc.templateId);
            if (t == null) {
                continue;
            }
            int status = couponStatus(oc);
            if (wanted != null && status != wanted) {
                continue;
            }
            if (productType != null && !productType.isBlank() && !productType.equalsIgnoreCase(Json.str(t, "productType"))) {
                continue;
            }
            JsonObject d = discountJson(t, oc.id, status, oc.expireTime);
            d.addProperty("taken", oc.taken);
            list.add(d);
        }
        return Pages.page(c, list, List.of("taken,desc"));
    }

    private Object policies(HttpCall c) {
        String type = c.param("productType").toUpperCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonObject p : store.cms.policies) {
            if (type.equals(Json.str(p, "productType")) && Json.bool(p, "enabled", true)) {
                list.add(discountJson(p, Json.lng(p, "id", 0), 0, CmsData.time(p, "expireTime")));
            }
        }
        return list;
    }

    // ------------------------------------------------------------------ ledger

    private Object trades(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        String type = c.q("type");
        List<JsonObject> list = new ArrayList<>();
        for (Store.Trade t : store.trades) {
            if (t.accountId == a.id && (type == null || type.isBlank() || type.equalsIgnoreCase(t.currency))) {
                list.add(Store.tradeJson(t));
            }
        }
        return Pages.page(c, list, List.of("created,desc"));
    }

    // ------------------------------------------------------------------ devices

    private Store.Device findDevice(String qr) {
        String code = qr == null ? "" : qr.trim();
        int i = code.indexOf("qr=");
        if (i >= 0) {
            code = code.substring(i + 3);
            int amp = code.indexOf('&');
            if (amp >= 0) {
                code = code.substring(0, amp);
            }
        }
        Store.Device d = store.devices.get(code);
        if (d != null) {
            return d;
        }
        for (Store.Device dev : store.devices.values()) {
            if (code.equalsIgnoreCase(dev.sn) || code.equalsIgnoreCase(dev.qr)) {
                return dev;
            }
        }
        return null;
    }

    /** Device checks shared by info and bind; answers the device when it can be bound by the account. */
    private Store.Device checkDevice(Store.Account a, String qr, boolean binding) {
        Store.Device d = findDevice(qr);
        if (d == null) {
            throw new ApiException(Codes.DEVICE_NOT_FOUND, "device not found");
        }
        if (d.ownerId != null) {
            if (d.ownerId == a.id) {
                throw new ApiException(Codes.DEVICE_ALREADY_MINE, "the device is already bound to this account");
            }
            throw new ApiException(Codes.DEVICE_BOUND_ELSEWHERE, "the device is bound to another account");
        }
        if (!d.bindable || (binding && d.expiryTime > 0 && d.expiryTime <= store.now())) {
            throw new ApiException(Codes.DEVICE_NOT_BINDABLE, "the device cannot be bound");
        }
        return d;
    }

    private Object deviceInfo(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        Store.Device d = checkDevice(a, c.param("qr"), false);
        boolean expired = d.expiryTime > 0 && d.expiryTime <= store.now();
        return Json.obj(
                "model", d.model,
                "sn", d.sn,
                "expiryTime", d.expiryTime,
                "description", d.description,
                "status", expired ? 1 : 0);
    }

    private Object bindDevice(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        Store.Device d = checkDevice(a, c.param("qr"), true);
        d.ownerId = a.id;
        d.bound = store.now();
        return true;
    }

    private Object deviceList(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        JsonArray list = new JsonArray();
        for (Store.Device d : store.devices.values()) {
            if (d.ownerId != null && d.ownerId == a.id) {
                int status = d.health < 0 ? -1 : (d.expiryTime > 0 && d.expiryTime <= store.now() ? 1 : 0);
                list.add(Json.obj("sn", d.sn, "status", status, "expiryTime", d.expiryTime, "level", d.level,
                        "model", d.model));
            }
        }
        return list;
    }

    /**
     * The rights an account holds now: levels of its bound, unexpired, healthy devices (SENIOR
     * includes JUNIOR) and its running memberships (VIP1..VIP3).
     */
    Set<String> rights(Store.Account a) {
        Set<String> rights = new HashSet<>();
        long now = store.now();
        for (Store.Device d : store.devices.values()) {
            if (d.ownerId != null && d.ownerId == a.id && d.health >= 0 && (d.expiryTime == 0 || d.expiryTime > now)) {
                rights.add(d.level.toUpperCase(Locale.ROOT));
                if ("SENIOR".equalsIgnoreCase(d.level)) {
                    rights.add("JUNIOR");
                }
            }
        }
        for (Map.Entry<String, Long> m : a.memberships.entrySet()) {
            if (m.getValue() > now) {
                rights.add(m.getKey().toUpperCase(Locale.ROOT));
            }
        }
        return rights;
    }

    /** Rights the account once held but that have run out (expired devices and memberships). */
    Set<String> expiredRights(Store.Account a) {
        Set<String> rights = new HashSet<>();
        long now = store.now();
        for (Store.Device d : store.devices.values()) {
            if (d.ownerId != null && d.ownerId == a.id && d.expiryTime > 0 && d.expiryTime <= now) {
                rights.add(d.level.toUpperCase(Locale.ROOT));
            }
        }
        for (Map.Entry<String, Long> m : a.memberships.entrySet()) {
            if (m.getValue() <= now) {
                rights.add(m.getKey().toUpperCase(Locale.ROOT));
            }
        }
        return rights;
    }
}
