// Part of the backend stand-in server (test code): the CMS content loaded from backend-data.json.
package com.torritia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The content side of the data file: the menu tree (root, app node, the home sections and
 * everything below), the articles, the mall catalogue, coupons, areas, devices and app versions.
 * Menu nodes may carry payloads the server turns into answers: "html" (doc/info/circuit pages),
 * "connector" (pin layout of a connector), "fault" (code table), "pin" (PIN query form). They are
 * never sent as they are; {@link #renderMenu} writes the MenuBean fields only.
 */
final class CmsData {

    /** The node whose children are the home sections (support, news, product, other, banner, help). */
    final long appNodeId;
    final JsonObject app;
    final List<JsonObject> areas = new ArrayList<>();
    final List<JsonObject> categories = new ArrayList<>();
    final List<JsonObject> products = new ArrayList<>();
    final List<JsonObject> policies = new ArrayList<>();
    final List<JsonObject> coupons = new ArrayList<>();
    final List<JsonObject> devices = new ArrayList<>();

    private final Map<Long, JsonObject> menus = new LinkedHashMap<>();
    private final Map<Long, Long> parents = new HashMap<>();
    private final Map<Long, Integer> levels = new HashMap<>();
    private final Map<Long, List<Long>> children = new HashMap<>();
    private final long rootId;
    private final Map<Long, JsonObject> articles = new LinkedHashMap<>();
    private final Map<Long, Integer> views = new HashMap<>();

    CmsData(JsonObject data) {
        app = Json.child(data, "app");
        for (JsonElement e : Json.arr(data, "areas")) {
            areas.add(e.getAsJsonObject());
        }
        for (JsonElement e : Json.arr(data, "categories")) {
            categories.add(e.getAsJsonObject());
        }
        for (JsonElement e : Json.arr(data, "products")) {
            products.add(e.getAsJsonObject());
        }
        for (JsonElement e : Json.arr(data, "policies")) {
            policies.add(e.getAsJsonObject());
        }
        for (JsonElement e : Json.arr(data, "coupons")) {
            coupons.add(e.getAsJsonObject());
        }
        for (JsonElement e : Json.arr(data, "devices")) {
            devices.add(e.getAsJsonObject());
        }
        JsonObject root = Json.child(data, "menu");
        if (root == null) {
            throw new IllegalStateException("backend-data.json has no menu tree");
        }
        rootId = Json.lng(root, "id", 0);
        indexMenu(root, 0L, 0);
        appNodeId = Json.lng(data, "appNodeId", rootId);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : Json.arr(data, "articles")) {
            all.add(e.getAsJsonObject());
        }
        for (JsonElement e : Json.arr(data, "articleSeries")) {
            all.addAll(series(e.getAsJsonObject()));
        }
        for (JsonObject a : all) {
            long id = Json.lng(a, "id", 0);
            if (articles.put(id, a) != null) {
                throw new IllegalStateException("duplicate article id " + id);
            }
            if (!menus.containsKey(Json.lng(a, "categoryId", -1))) {
                throw new IllegalStateException("article " + id + " has an unknown category");
            }
            views.put(id, Json.integer(a, "views", 0));
        }
    }

    /**
     * An "articleSeries" of the data file: count articles from firstId on, one every stepDays
     * back from created; "{n}" in title, description and content is the number in the series.
     */
    private static List<JsonObject> series(JsonObject s) {
        List<JsonObject> list = new ArrayList<>();
        long first = Json.lng(s, "firstId", 0);
        Instant start = Instant.parse(Json.str(s, "created"));
        int step = Json.integer(s, "stepDays", 1);
        for (int n = 1; n <= Json.integer(s, "count", 0); n++) {
            String number = String.valueOf(n);
            list.add(Json.obj(
                    "id", first + n - 1,
                    "categoryId", Json.lng(s, "categoryId", 0),
                    "title", Json.str(s, "title", "").replace("{n}", number),
                    "created", start.minus(java.time.Duration.ofDays((long) step * n)).toString(),
                    "content", Json.str(s, "content", "").replace("{n}", number),
                    "author", Json.str(s, "author"),
                    "description", Json.str(s, "description", "").replace("{n}", number),
                    "tags", Json.str(s, "tags"),
                    "cover", Json.str(s, "cover")));
        }
        return list;
    }

    static CmsData load(InputStream in) throws IOException {
        if (in == null) {
            throw new IOException("/backend-data.json is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new CmsData(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    private void indexMenu(JsonObject node, long parentId, int level) {
        long id = Json.lng(node, "id", -1);
        if (menus.put(id, node) != null) {
            throw new IllegalStateException("duplicate menu id " + id);
        }
        parents.put(id, parentId);
        levels.put(id, level);
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : Json.arr(node, "children")) {
            JsonObject child = e.getAsJsonObject();
            indexMenu(child, id, level + 1);
            ids.add(Json.lng(child, "id", -1));
        }
        ids.sort(Comparator.comparingInt(c -> Json.integer(menus.get(c), "sort", 0)));
        children.put(id, ids);
    }

    // ------------------------------------------------------------------ menus

    JsonObject menu(long id) {
        return menus.get(id);
    }

    boolean visible(long id) {
        JsonObject m = menus.get(id);
        return m != null && Json.bool(m, "visible", true);
    }

    long parentOf(long id) {
        Long p = parents.get(id);
        return p == null ? 0 : p;
    }

    /** Visible direct children, in their sort order. */
    List<Long> childrenOf(long id) {
        List<Long> list = new ArrayList<>();
        for (Long c : children.getOrDefault(id, List.of())) {
            if (visible(c)) {
                list.add(c);
            }
        }
        return list;
    }

    /** Visible nodes below the given one, depth first. */
    List<Long> descendants(long id) {
        List<Long> list = new ArrayList<>();
        for (Long c : childrenOf(id)) {
            list.add(c);
            list.addAll(descendants(c));
        }
        return list;
    }

    boolean isLeaf(long id) {
        JsonObject m = menus.get(id);
        if (m.has("leaf")) {
            return Json.bool(m, "leaf", true);
        }
        return childrenOf(id).isEmpty();
    }

    /** The path from the root down to the node, both included. */
    List<Long> path(long id) {
        List<Long> list = new ArrayList<>();
        Long cur = id;
        while (cur != null && menus.containsKey(cur)) {
            list.add(0, cur);
            Long p = parents.get(cur);
            cur = p == null || p == 0 ? null : p;
        }
        return list;
    }

    /** The home section (child of the app node) a node belongs to, or null. */
    JsonObject sectionOf(long id) {
        for (Long p : path(id)) {
            if (parentOf(p) == appNodeId) {
                return menus.get(p);
            }
        }
        return null;
    }

    /** The section of the given code (support, news, product, other, banner, help). */
    JsonObject section(String code) {
        for (Long c : childrenOf(appNodeId)) {
            if (code.equals(Json.str(menus.get(c), "code"))) {
                return menus.get(c);
            }
        }
        return null;
    }

    /** Nodes below the given one whose "type" is the given value (e.g. every PIN form leaf). */
    List<Long> leavesOfType(long under, String type) {
        List<Long> list = new ArrayList<>();
        for (Long id : descendants(under)) {
            if (type.equals(Json.str(menus.get(id), "type"))) {
                list.add(id);
            }
        }
        return list;
    }

    List<Long> allMenuIds() {
        return new ArrayList<>(menus.keySet());
    }

    /**
     * Writes a node as the app's MenuBean. depth is how many levels of children go along (0: none,
     * the list is left out, -1: the whole subtree).
     */
    JsonObject renderMenu(long id, int depth) {
        JsonObject m = menus.get(id);
        String title = Json.str(m, "title", "");
        String pinyin = Json.str(m, "pinyin");
        JsonObject o = Json.obj(
                "id", id,
                "type", Json.str(m, "type", ""),
                "code", Json.str(m, "code"),
                "title", title,
                "subtitle", Json.str(m, "subtitle"),
                "description", Json.str(m, "description"),
                "tags", Json.str(m, "tags"),
                "target", Json.str(m, "target"),
                "url", Json.str(m, "url", ""),
                "sort", Json.integer(m, "sort", 0),
                "leaf", isLeaf(id),
                "level", levels.get(id),
                "iconUrl", Json.str(m, "iconUrl"),
                "iconIndex", Json.integer(m, "iconIndex", -1),
                "flag", Json.integer(m, "flag", 0),
                "showInitialBar", Json.bool(m, "showInitialBar", false),
                "showCrumbs", Json.bool(m, "showCrumbs", false),
                "showSearchBox", Json.bool(m, "showSearchBox", false),
                "showIcon", Json.bool(m, "showIcon", true),
                "leader", Json.bool(m, "leader", false),
                "pinyin", pinyin,
                "initial", Json.str(m, "initial"),
                "initials", initials(title),
                "i18nKey", Json.str(m, "i18nKey"),
                "permissions", Json.str(m, "permissions"),
                "parentId", parentOf(id),
                "visible", true,
                "secret", Json.bool(m, "secret", false));
        if (depth != 0) {
            List<Long> kids = childrenOf(id);
            if (!kids.isEmpty()) {
                JsonArray a = new JsonArray();
                for (Long c : kids) {
                    a.add(renderMenu(c, depth < 0 ? -1 : depth - 1));
                }
                o.add("children", a);
            }
        }
        return o;
    }

    private static String initials(String title) {
        StringBuilder sb = new StringBuilder();
        for (String word : title.split("[\\s\\-_/()]+")) {
            if (!word.isEmpty() && Character.isLetterOrDigit(word.charAt(0))) {
                sb.append(Character.toUpperCase(word.charAt(0)));
            }
        }
        return sb.toString();
    }

    /** Whether a node's title, subtitle, tags, pinyin or initials contain the keyword. */
    boolean menuMatches(long id, String keyword) {
        JsonObject m = menus.get(id);
        String k = keyword.toLowerCase(Locale.ROOT);
        for (String field : new String[]{"title", "subtitle", "tags", "pinyin", "description"}) {
            String v = Json.str(m, field);
            if (v != null && v.toLowerCase(Locale.ROOT).contains(k)) {
                return true;
            }
        }
        return initials(Json.str(m, "title", "")).toLowerCase(Locale.ROOT).equals(k);
    }

    // ------------------------------------------------------------------ articles

    JsonObject article(long id) {
        return articles.get(id);
    }

    /** Enabled articles directly in the category. */
    List<JsonObject> articlesIn(long categoryId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : articles.values()) {
            if (Json.lng(a, "categoryId", -1) == categoryId && Json.bool(a, "enabled", true)) {
                list.add(a);
            }
        }
        return list;
    }

    /** Enabled articles in the category and every category below it. */
    List<JsonObject> articlesCascade(long categoryId) {
        List<Long> ids = new ArrayList<>();
        ids.add(categoryId);
        ids.addAll(descendants(categoryId));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : articles.values()) {
            if (ids.contains(Json.lng(a, "categoryId", -1)) && Json.bool(a, "enabled", true)) {
                list.add(a);
            }
        }
        return list;
    }

    synchronized int countView(long articleId) {
        int v = views.getOrDefault(articleId, 0) + 1;
        views.put(articleId, v);
        return v;
    }

    synchronized int viewsOf(long articleId) {
        return views.getOrDefault(articleId, 0);
    }

    boolean articleMatches(JsonObject a, String keyword) {
        String k = keyword.toLowerCase(Locale.ROOT);
        for (String field : new String[]{"title", "subtitle", "description", "tags"}) {
            String v = Json.str(a, field);
            if (v != null && v.toLowerCase(Locale.ROOT).contains(k)) {
                return true;
            }
        }
        if (Json.bool(a, "secret", false)) {
            return false;
        }
        String content = Json.str(a, "content");
        return content != null && stripTags(content).toLowerCase(Locale.ROOT).contains(k);
    }

    static String stripTags(String html) {
        return html.replaceAll("<[^>]*>", " ").replace("&nbsp;", " ").replace("&amp;", "&")
                .replace("&lt;", "<").replace("&gt;", ">");
    }

    /**
     * Writes an article as the app's ArticleDetailBean. Lists carry everything but the pages; the
     * detail (full) adds the pages. A secret article's content is bytes the app cannot open.
     */
    JsonObject renderArticle(JsonObject a, boolean full) {
        long id = Json.lng(a, "id", 0);
        boolean secret = Json.bool(a, "secret", false);
        JsonObject o = Json.obj(
                "id", id,
                "categoryId", Json.lng(a, "categoryId", 0),
                "code", Json.str(a, "code"),
                "title", Json.str(a, "title", ""),
                "subtitle", Json.str(a, "subtitle"),
                "description", Json.str(a, "description"),
                "cover", Json.str(a, "cover"),
                "type", Json.str(a, "type", "article"),
                "tags", Json.str(a, "tags"),
                "sort", Json.integer(a, "sort", 0),
                "hot", Json.bool(a, "hot", false),
                "topping", Json.bool(a, "topping", false),
                "hearts", Json.integer(a, "hearts", 0),
                "views", viewsOf(id),
                "commentsNum", 0,
                "target", Json.str(a, "target"),
                "links", Json.str(a, "links"),
                "author", Json.str(a, "author"),
                "source", Json.str(a, "source"),
                "enabled", Json.bool(a, "enabled", true),
                "free", Json.bool(a, "free", true),
                "reward", Json.integer(a, "reward", 0),
                "flag", Json.integer(a, "flag", 0),
                "secret", secret,
                "created", time(a, "created"),
                "createdBy", Json.str(a, "author", "editor"),
                "lastModified", a.has("lastModified") ? time(a, "lastModified") : time(a, "created"),
                "lastModifiedBy", Json.str(a, "author", "editor"));
        if (secret) {
            if (full) {
                o.addProperty("content", Secret.blob());
            }
            o.add("media", new JsonArray());
        } else {
            Json.put(o, "content", Json.str(a, "content"));
            o.add("media", renderMedia(Json.arr(a, "media"), id * 100));
        }
        o.add("comments", new JsonArray());
        if (full) {
            JsonArray pages = new JsonArray();
            int n = 0;
            for (JsonElement e : Json.arr(a, "pages")) {
                JsonObject p = e.getAsJsonObject();
                n++;
                long pageId = Json.lng(p, "id", id * 10 + n);
                JsonObject po = Json.obj(
                        "id", pageId,
                        "categoryId", Json.lng(a, "categoryId", 0),
                        "code", Json.str(p, "code", "html"),
                        "title", Json.str(p, "title", ""),
                        "content", Json.str(p, "content", ""),
                        "type", "page",
                        "sort", Json.integer(p, "sort", n),
                        "enabled", true,
                        "free", true,
                        "created", time(a, "created"),
                        "lastModified", time(a, "created"));
                po.add("media", renderMedia(Json.arr(p, "media"), pageId * 100));
                po.add("pages", new JsonArray());
                po.add("comments", new JsonArray());
                pages.add(po);
            }
            o.add("pages", pages);
        }
        return o;
    }

    /** Writes media as MediaBean, filling name, suffix, extension and mime type from the URL. */
    static JsonArray renderMedia(JsonArray media, long firstId) {
        JsonArray out = new JsonArray();
        int n = 0;
        for (JsonElement e : media) {
            JsonObject m = e.getAsJsonObject();
            String url = Json.str(m, "url", "");
            String file = url.substring(url.lastIndexOf('/') + 1);
            int dot = file.lastIndexOf('.');
            String ext = dot < 0 ? "" : file.substring(dot + 1).toLowerCase(Locale.ROOT);
            String mime = Media.mimeOf(ext);
            long size = Json.lng(m, "size", Media.declaredSize(url));
            out.add(Json.obj(
                    "id", Json.lng(m, "id", firstId + (++n)),
                    "name", Json.str(m, "name", dot < 0 ? file : file.substring(0, dot)),
                    "url", url,
                    "suffix", "." + ext,
                    "extension", ext,
                    "mimetype", mime,
                    "contentType", mime,
                    "sort", Json.integer(m, "sort", n),
                    "hash", Secret.sha256Hex(url).substring(0, 32),
                    "size", size));
        }
        return out;
    }

    // ------------------------------------------------------------------ misc

    /** A date field of the data file ("2024-05-01" or an ISO instant) as epoch milliseconds. */
    static long time(JsonObject o, String key) {
        String v = Json.str(o, key);
        if (v == null || v.isEmpty()) {
            return 0L;
        }
        return parseTime(v);
    }

    static long parseTime(String v) {
        if (v.matches("-?\\d+")) {
            return Long.parseLong(v);
        }
        if (v.length() == 10) {
            return LocalDate.parse(v).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
        }
        return Instant.parse(v).toEpochMilli();
    }

    JsonObject product(long id) {
        for (JsonObject p : products) {
            if (Json.lng(p, "id", -1) == id) {
                return p;
            }
        }
        return null;
    }

    JsonObject couponTemplate(long id) {
        for (JsonObject c : coupons) {
            if (Json.lng(c, "id", -1) == id) {
                return c;
            }
        }
        return null;
    }

    JsonObject area(int code) {
        for (JsonObject a : areas) {
            if (Json.integer(a, "id", -1) == code) {
                return a;
            }
        }
        return null;
    }
}
