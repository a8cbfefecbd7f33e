// Part of the backend stand-in server (test code): PIN query forms and PIN query orders.
package com.torritia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * pin/*. A PIN form is a menu leaf of type "pin" (its id is the pinId) carrying a "pin" payload:
 * price in gold, daily limit, fields, the manufacturer codes (WMI) it covers and the PIN length.
 * pin/query checks the fields, the daily limit and the gold, holds the price and creates an order
 * in status 1 (querying). The order moves on by itself: once it has been polled
 * {@link Store#pinMinPolls} times and {@link Store#pinResolveMillis} have passed (or three times
 * that long without polls) it ends with status 0 and the PIN (the gold is taken), or -1 (failed) when
 * the form has no data for the VIN (the gold is given back). The PIN is derived from the VIN and
 * the form, so the same VIN gives the same PIN.
 */
final class PinHandlers {

    static final String VIN_PATTERN = "[A-HJ-NPR-Z0-9]{17}";
    /** Model-year characters allowed in VIN position 10 (no I, O, Q, U, Z, 0). */
    static final String YEAR_CODES = "ABCDEFGHJKLMNPRSTVWXY123456789";

    private final Store store;
    private final CmsData cms;

    PinHandlers(Store store) {
        this.store = store;
        this.cms = store.cms;
    }

    void register(Router r) {
        r.get("pin/{pinId}", this::detail);
        r.get("pin/list/{categoryId}", this::list);
        r.post("pin/query", this::query);
        r.get("pin/order/paging", this::orders);
        r.get("pin/order/{orderId}", this::order);
    }

    private JsonObject form(long pinId) {
        JsonObject m = cms.menu(pinId);
        if (m == null || !"pin".equals(Json.str(m, "type")) || Json.child(m, "pin") == null) {
            throw ApiException.notFound("no PIN form " + pinId);
        }
        return m;
    }

    private int available(Store.Account a) {
        return a == null ? 0 : Math.max(0, a.gold - a.goldLocking);
    }

    private Object detail(HttpCall c) {
        long pinId = c.longParam("pinId");
        JsonObject m = form(pinId);
        JsonObject pin = Json.child(m, "pin");
        Store.Account a = store.optionalAccount(c);
        JsonArray fields = new JsonArray();
        int n = 0;
        for (JsonElement e : Json.arr(pin, "fields")) {
            JsonObject f = e.getAsJsonObject();
            n++;
            fields.add(Json.obj("code", Json.str(f, "code"),
                    "title", c.english() ? Json.str(f, "titleEn", Json.str(f, "title")) : Json.str(f, "title"),
                    "tips", c.english() ? Json.str(f, "tipsEn", Json.str(f, "tips")) : Json.str(f, "tips"),
                    "sort", Json.integer(f, "sort", n),
                    "required", Json.bool(f, "required", "1".equals(Json.str(f, "code")))));
        }
        return Json.obj(
                "id", pinId,
                "title", Json.str(m, "title"),
                "type", Json.str(pin, "kind", "PIN"),
                "price", Json.integer(pin, "price", 0),
                "balance", available(a),
                "limited", Json.integer(pin, "limited", 0),
                "enabled", Json.bool(pin, "enabled", true),
                "sort", Json.integer(m, "sort", 0),
                "fields", fields,
                "subtitle", Json.str(pin, "subtitle"),
                "subtitleEn", Json.str(pin, "subtitleEn"),
                "description", Json.str(pin, "description"),
                "descriptionEn", Json.str(pin, "descriptionEn"));
    }

    private Object list(HttpCall c) {
        long id = c.longParam("categoryId");
        if (cms.menu(id) == null) {
            throw ApiException.notFound("no category " + id);
        }
        JsonArray list = new JsonArray();
        for (Long leaf : cms.leavesOfType(id, "pin")) {
            long parent = cms.parentOf(leaf);
            list.add(Json.obj("id", leaf, "pinId", leaf, "pinTitle", Json.str(cms.menu(leaf), "title"),
                    "categoryId", parent, "categoryTitle", Json.str(cms.menu(parent), "title")));
        }
        return list;
    }

    private Object query(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        JsonObject body = c.json();
        long pinId = Json.lng(body, "pinId", Json.lng(body, "id", -1));
        JsonObject m = form(pinId);
        JsonObject pin = Json.child(m, "pin");
        if (!Json.bool(pin, "enabled", true)) {
            throw new ApiException(Codes.PIN_DISABLED, "this PIN query is not available at the moment");
        }
        if ("CN".equalsIgnoreCase(a.region) && !a.credentialVerified) {
            throw new ApiException(Codes.NOT_REAL_NAME, "real-name verification is required for PIN queries");
        }
        Map<String, String> values = new LinkedHashMap<>();
        JsonObject given = Json.child(body, "fields");
        if (given != null) {
            for (Map.Entry<String, JsonElement> e : given.entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    values.put(e.getKey(), e.getValue().getAsString().trim());
                }
            }
        }
        if (!values.containsKey("1") && Json.str(body, "vin") != null) {
            values.put("1", Json.str(body, "vin").trim());
        }
        for (JsonElement e : Json.arr(pin, "fields")) {
            JsonObject f = e.getAsJsonObject();
            String code = Json.str(f, "code");
            String label = c.english() ? Json.str(f, "titleEn", Json.str(f, "title")) : Json.str(f, "title");
            boolean required = Json.bool(f, "required", "1".equals(code));
            String v = values.get(code);
            if (required && (v == null || v.isEmpty())) {
                throw new ApiException(Codes.PIN_BAD_FIELDS, label + " is required");
            }
            String pattern = Json.str(f, "pattern");
            if (v != null && !v.isEmpty() && pattern != null && !v.toUpperCase(Locale.ROOT).matches(pattern)) {
                throw new ApiException(Codes.PIN_BAD_FIELDS, label + " is not valid");
            }
        }
        String vin = values.getOrDefault("1", "").replaceAll("\\s+", "").toUpperCase(Locale.ROOT);
        if (!vin.matches(VIN_PATTERN)) {
            throw new ApiException(Codes.PIN_BAD_FIELDS, "a VIN has 17 letters and digits, without I, O and Q");
        }
        values.put("1", vin);
        int limit = Json.integer(pin, "limited", 0);
        if (limit > 0) {
            LocalDate today = store.today();
            int count = 0;
            for (Store.PinOrder po : store.pinOrders.values()) {
                if (po.accountId == a.id && po.pinId == pinId
                        && Instant.ofEpochMilli(po.created).atZone(store.zone).toLocalDate().equals(today)) {
                    count++;
                }
            }
            if (count >= limit) {
                throw new ApiException(Codes.PIN_DAILY_LIMIT, "the daily limit of " + limit + " queries is reached");
            }
        }
        int price = Json.integer(pin, "price", 0);
        if (available(a) < price) {
            throw new ApiException(Codes.PIN_NOT_ENOUGH_GOLD, "this query costs " + price + " gold, the balance is " + available(a));
        }
        a.goldLocking += price;
        Store.PinOrder o = new Store.PinOrder();
        o.id = store.nextPinOrderId();
        o.accountId = a.id;
        o.pinId = pinId;
        o.title = Json.str(m, "title");
        o.categoryTitle = Json.str(cms.menu(cms.parentOf(pinId)), "title");
        o.vin = vin;
        o.fields = values;
        o.price = price;
        o.status = 1;
        o.remarks = "Queued";
        o.created = store.now();
        o.lastQuery = o.created;
        store.pinOrders.put(o.id, o);
        return orderJson(o);
    }

    /** Moves an order on by its rule; poll says whether this is the app asking for this order. */
    void advance(Store.PinOrder o, boolean poll) {
        if (o.status != 1) {
            return;
        }
        long now = store.now();
        if (poll) {
            o.polls++;
            o.lastQuery = now;
        }
        long elapsed = now - o.created;
        if ((o.polls >= store.pinMinPolls && elapsed >= store.pinResolveMillis) || elapsed >= 3 * store.pinResolveMillis) {
            resolve(o);
        } else if (o.polls > 0) {
            o.remarks = "Querying";
        }
    }

    private void resolve(Store.PinOrder o) {
        JsonObject m = cms.menu(o.pinId);
        JsonObject pin = m == null ? null : Json.child(m, "pin");
        Store.Account a = store.accounts.get(o.accountId);
        String reason = null;
        if (pin == null) {
            reason = "the PIN form no longer exists";
        } else {
            List<String> wmis = new ArrayList<>();
            for (JsonElement e : Json.arr(pin, "wmi")) {
                wmis.add(e.getAsString().toUpperCase(Locale.ROOT));
            }
            boolean covered = wmis.isEmpty();
            for (String w : wmis) {
                if (o.vin.startsWith(w)) {
                    covered = true;
                    break;
                }
            }
            if (!covered) {
                reason = "no data for manufacturer code " + o.vin.substring(0, 3) + " in " + o.title;
            } else if (YEAR_CODES.indexOf(o.vin.charAt(9)) < 0) {
                reason = "position 10 of the VIN (" + o.vin.charAt(9) + ") is not a model-year code";
            }
        }
        if (a != null) {
            a.goldLocking = Math.max(0, a.goldLocking - o.price);
        }
        if (reason != null) {
            o.status = -1;
            o.remarks = "No result: " + reason + ". No gold was charged.";
            return;
        }
        int length = Json.integer(pin, "pinLength", 4);
        StringBuilder material = new StringBuilder(o.vin);
        for (Map.Entry<String, String> e : o.fields.entrySet()) {
            if (!"1".equals(e.getKey())) {
                material.append('|').append(e.getKey()).append('=').append(e.getValue().toUpperCase(Locale.ROOT));
            }
        }
        byte[] h = Secret.hmac(("torritia-pin/" + o.pinId + "/" + Json.str(pin, "salt", "")).getBytes(), material.toString());
        long value = ((h[0] & 0x7fL) << 24) | ((h[1] & 0xffL) << 16) | ((h[2] & 0xffL) << 8) | (h[3] & 0xffL);
        long mod = (long) Math.pow(10, Math.min(9, length));
        o.pin = String.format(Locale.ROOT, "%0" + length + "d", value % mod);
        o.status = 0;
        o.remarks = "PIN found for " + o.vin + (o.price > 0 ? "; " + o.price + " gold charged." : ".");
        if (a != null && o.price > 0) {
            a.gold -= o.price;
            store.record(a, "GOLD", "CONSUME", "PIN query: " + o.title, -o.price);
        }
    }

    JsonObject orderJson(Store.PinOrder o) {
        return Json.obj(
                "id", o.id,
                "pinId", o.pinId,
                "title", o.title,
                "categoryTitle", o.categoryTitle,
                "vin", o.vin,
                "pin", o.pin,
                "status", o.status,
                "price", o.price,
                "remarks", o.remarks,
                "lastQuery", o.lastQuery,
                "created", o.created);
    }

    private Object order(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        long id = c.longParam("orderId");
        Store.PinOrder o = store.pinOrders.get(id);
        if (o == null || o.accountId != a.id) {
            throw ApiException.notFound("no PIN order " + id);
        }
        advance(o, true);
        return orderJson(o);
    }

    private Object orders(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        List<JsonObject> list = new ArrayList<>();
        for (Store.PinOrder o : store.pinOrders.values()) {
            if (o.accountId == a.id) {
                advance(o, false);
                list.add(orderJson(o));
            }
        }
        return Pages.page(c, list, List.of("lastQuery,desc"));
    }
}
