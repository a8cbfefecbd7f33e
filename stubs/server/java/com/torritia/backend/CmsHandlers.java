// Part of the backend stand-in server (test code): CMS menus, articles, support data and the update check.
package com.torritia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * cms/* and cvs/*: the home menu tree, categories, menu lists/pages/paths/search, the permission
 * check, articles (single, direct, cascade, search), doc/info/circuit pages, connectors, fault
 * codes, and the app version check. Served the same on every CMS host.
 */
final class CmsHandlers {

    private final Store store;
    private final CmsData cms;
    private final MallHandlers mall;

    CmsHandlers(Store store, MallHandlers mall) {
        this.store = store;
        this.cms = store.cms;
        this.mall = mall;
    }

    void register(Router r) {
        r.get("cms/class/list", this::categories);
        r.get("cms/category/index", this::index);
        r.get("index", this::index);
        r.get("cms/category/list/{parentId}", this::lowerList);
        r.get("cms/category/paging/{parentId}", this::childPage);
        r.get("cms/category/path/{id}", this::path);
        r.get("cms/category/search/{parentId}/{keyword}", this::search);
        r.get("cms/category/test/{id}", this::permission);
        r.get("cms/article/{id}", this::article);
        r.get("cms/article/{id}/pages", this::articlePages);
        r.get("cms/article/pages/{id}", this::articlePages);
        r.get("cms/article/cascade/{categoryId}", this::cascade);
        r.get("cms/article/paging/{categoryId}", this::articlePage);
        r.get("cms/doc/{categoryId}", c -> html(c, "doc"));
        r.get("cms/info/{categoryId}", c -> html(c, "info"));
        r.get("cms/circuit/{categoryId}", c -> html(c, "circuit"));
        r.get("cms/connector/{categoryId}", this::connectors);
        r.get("cms/fault/{categoryId}", this::faultIntro);
        r.get("cms/fault/code/{categoryId}/{code}", this::faultCode);
        r.get("cvs/app/{appId}/latest/version", this::latestVersion);
        r.get("cvs/app/{appId}/{code}/version", this::version);
        r.get("cvs/app/{appId}/{code}/versions", this::versionsAfter);
    }

    // ------------------------------------------------------------------ categories and menus

    private Object categories(HttpCall c) {
        JsonArray list = new JsonArray();
        for (JsonObject cat : cms.categories) {
            String name = Json.str(cat, "name");
            String nameEn = Json.str(cat, "nameEn", name);
            list.add(Json.obj(
                    "id", Json.integer(cat, "id", 0),
                    "code", Json.str(cat, "code"),
                    "name", c.english() ? nameEn : name,
                    "nameEn", nameEn,
                    "iconUri", Json.str(cat, "iconUri"),
                    "iconUriActivated", Json.str(cat, "iconUriActivated"),
                    "sort", Json.integer(cat, "sort", 0),
                    "flag", Json.integer(cat, "flag", 0),
                    "enable", Json.bool(cat, "enable", true)));
        }
        return list;
    }

    /** The home sections: support with categories and their grid items, the others one level deep. */
    private Object index(HttpCall c) {
        JsonArray list = new JsonArray();
        for (Long id : cms.childrenOf(cms.appNodeId)) {
            String code = Json.str(cms.menu(id), "code", "");
            JsonObject section = cms.renderMenu(id, "support".equals(code) ? 2 : 1);
            if ("news".equals(code) && section.has("children")) {
                for (JsonElement e : section.getAsJsonArray("children")) {
                    JsonObject tab = e.getAsJsonObject();
                    tab.add("articles", articleList(cms.articlesCascade(tab.get("id").getAsLong()),
                            List.of("topping,desc", "created,desc"), 6));
                }
            } else if ("product".equals(code)) {
                section.add("articles", articleList(cms.articlesCascade(id), List.of("topping,desc", "sort"), 20));
            }
            list.add(section);
        }
        return list;
    }

    private JsonArray articleList(List<JsonObject> raw, List<String> sort, int max) {
        List<JsonObject> rendered = new ArrayList<>();
        for (JsonObject a : raw) {
            rendered.add(cms.renderArticle(a, false));
        }
        Comparator<JsonObject> cmp = Pages.comparator(sort);
        if (cmp != null) {
            rendered.sort(cmp);
        }
        JsonArray arr = new JsonArray();
        for (int i = 0; i < rendered.size() && i < max; i++) {
            arr.add(rendered.get(i));
        }
        return arr;
    }

    private long existingMenu(HttpCall c, String name) {
        long id = c.longParam(name);
        if (cms.menu(id) == null || !cms.visible(id)) {
            throw ApiException.notFound("no category " + id);
        }
        return id;
    }

    /** Direct children, each with everything below it. */
    private Object lowerList(HttpCall c) {
        long id = existingMenu(c, "parentId");
        JsonArray list = new JsonArray();
        for (Long child : cms.childrenOf(id)) {
            list.add(cms.renderMenu(child, -1));
        }
        return list;
    }

    /** A page of direct children, without their own children. */
    private Object childPage(HttpCall c) {
        long id = existingMenu(c, "parentId");
        List<JsonObject> list = new ArrayList<>();
        for (Long child : cms.childrenOf(id)) {
            list.add(cms.renderMenu(child, 0));
        }
        return Pages.page(c, list, List.of("sort"));
    }

    /** The nodes from the root down to the given one. */
    private Object path(HttpCall c) {
        long id = existingMenu(c, "id");
        JsonArray list = new JsonArray();
        for (Long p : cms.path(id)) {
            list.add(cms.renderMenu(p, 0));
        }
        return list;
    }

    private Object search(HttpCall c) {
        long id = existingMenu(c, "parentId");
        String keyword = c.param("keyword").trim();
        if (keyword.isEmpty()) {
            throw ApiException.badRequest("keyword is empty");
        }
        List<JsonObject> list = new ArrayList<>();
        for (Long d : cms.descendants(id)) {
            if (cms.menuMatches(d, keyword)) {
                list.add(cms.renderMenu(d, 0));
            }
        }
        return Pages.page(c, list, List.of("sort"));
    }

    /**
     * 0 when the account may open the node, 1 when it lacks the right, 2 when the right has run
     * out. The rights come from the nearest "permissions" on the path (comma separated: JUNIOR,
     * SENIOR for bound devices, VIP1..VIP3 for memberships).
     */
    private Object permission(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        long id = existingMenu(c, "id");
        String permissions = null;
        List<Long> path = cms.path(id);
        for (int i = path.size() - 1; i >= 0 && permissions == null; i--) {
            String p = Json.str(cms.menu(path.get(i)), "permissions");
            if (p != null && !p.isBlank()) {
                permissions = p;
            }
        }
        if (permissions == null) {
            return 0;
        }
        Set<String> rights = mall.rights(a);
        Set<String> expired = mall.expiredRights(a);
        boolean hadExpired = false;
        for (String p : permissions.split(",")) {
            String need = p.trim().toUpperCase(Locale.ROOT);
            if (rights.contains(need)) {
                return 0;
            }
            if (expired.contains(need)) {
                hadExpired = true;
            }
        }
        return hadExpired ? 2 : 1;
    }

    // ------------------------------------------------------------------ articles

    private JsonObject existingArticle(HttpCall c) {
        long id = c.longParam("id");
        JsonObject a = cms.article(id);
        if (a == null || !Json.bool(a, "enabled", true)) {
            throw ApiException.notFound("no article " + id);
        }
        return a;
    }

    private Object article(HttpCall c) {
        JsonObject a = existingArticle(c);
        cms.countView(Json.lng(a, "id", 0));
        return cms.renderArticle(a, true);
    }

    private Object articlePages(HttpCall c) {
        JsonObject a = existingArticle(c);
        return cms.renderArticle(a, true).get("pages");
    }

    private Object cascade(HttpCall c) {
        long id = existingMenu(c, "categoryId");
        return articlePageOf(c, cms.articlesCascade(id));
    }

    private Object articlePage(HttpCall c) {
        long id = existingMenu(c, "categoryId");
        return articlePageOf(c, cms.articlesIn(id));
    }

    private Object articlePageOf(HttpCall c, List<JsonObject> raw) {
        String keyword = c.q("keyword");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : raw) {
            if (keyword == null || keyword.isBlank() || cms.articleMatches(a, keyword.trim())) {
                list.add(cms.renderArticle(a, false));
            }
        }
        return Pages.page(c, list, List.of("created,desc"));
    }

    // ------------------------------------------------------------------ support data

    private JsonObject leafOfType(HttpCall c, String type) {
        long id = existingMenu(c, "categoryId");
        JsonObject m = cms.menu(id);
        if (!type.equals(Json.str(m, "type"))) {
            throw ApiException.notFound("category " + id + " has no " + type + " data");
        }
        return m;
    }

    /** The page of a doc/info/circuit node; protected nodes give bytes the app cannot open. */
    private Object html(HttpCall c, String type) {
        JsonObject m = leafOfType(c, type);
        if (Json.bool(m, "secret", false)) {
            return Secret.blob();
        }
        String html = Json.str(m, "html");
        if (html == null) {
            throw ApiException.notFound("no content");
        }
        return "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + Json.str(m, "title", "") + "</title></head><body>" + html + "</body></html>";
    }

    /**
     * Socket pins first (one item per pin, x/y its centre on the generated face picture, z 1 left
     * half / 2 right half), then the connector photos.
     */
    private Object connectors(HttpCall c) {
        JsonObject m = leafOfType(c, "connector");
        long id = Json.lng(m, "id", 0);
        JsonObject conn = Json.child(m, "connector");
        JsonArray list = new JsonArray();
        if (conn == null) {
            return list;
        }
        String layout = Json.str(conn, "layout", "8x2");
        int cols = Integer.parseInt(layout.split("x")[0]);
        int rows = Integer.parseInt(layout.split("x")[1]);
        String face = "{base}/media/pins/" + layout + "-" + Json.str(m, "code", String.valueOf(id)) + ".png";
        int n = 0;
        for (JsonElement e : Json.arr(conn, "pins")) {
            int pin = e.getAsInt();
            if (pin < 1 || pin > cols * rows) {
                continue;
            }
            int row = (pin - 1) / cols;
            int col = (pin - 1) % cols;
            list.add(Json.obj("id", id * 100 + (++n), "type", "socket", "url", face,
                    "x", (float) Media.pinX(col, cols), "y", (float) Media.pinY(row, rows),
                    "z", col < cols / 2.0 ? 1 : 2, "pin", pin));
        }
        for (JsonElement e : Json.arr(conn, "photos")) {
            list.add(Json.obj("id", id * 100 + (++n), "type", "connector", "url", e.getAsString(),
                    "x", 0f, "y", 0f, "z", 0));
        }
        return list;
    }

    private Object faultIntro(HttpCall c) {
        JsonObject m = leafOfType(c, "fault");
        JsonObject fault = Json.child(m, "fault");
        long id = Json.lng(m, "id", 0);
        StringBuilder html = new StringBuilder(Json.str(fault, "intro", ""));
        JsonArray codes = Json.arr(fault, "codes");
        if (codes.size() > 0) {
            html.append("<table border=\"1\" cellspacing=\"0\" cellpadding=\"4\"><tr><th>Code</th><th>System</th><th>Description</th></tr>");
            for (JsonElement e : codes) {
                JsonObject code = e.getAsJsonObject();
                html.append("<tr><td>").append(Json.str(code, "code")).append("</td><td>")
                        .append(Json.str(code, "system", "")).append("</td><td>")
                        .append(Json.str(code, "title", "")).append("</td></tr>");
            }
            html.append("</table>");
        }
        return Json.obj("id", id, "categoryId", id, "title", Json.str(m, "title"), "type", "fault",
                "content", html.toString(), "enabled", true, "free", true,
                "media", new JsonArray(), "pages", new JsonArray(), "comments", new JsonArray());
    }

    private Object faultCode(HttpCall c) {
        JsonObject m = leafOfType(c, "fault");
        JsonObject fault = Json.child(m, "fault");
        long id = Json.lng(m, "id", 0);
        String code = c.param("code").replaceAll("\\s+", "").toUpperCase(Locale.ROOT);
        if (code.isEmpty()) {
            throw ApiException.badRequest("code is empty");
        }
        String language = c.english() ? "en" : "zh";
        int n = 0;
        for (JsonElement e : Json.arr(fault, "codes")) {
            n++;
            JsonObject f = e.getAsJsonObject();
            if (code.equalsIgnoreCase(Json.str(f, "code"))) {
                return faultJson(id * 1000 + n, language, Json.str(f, "system"), Json.str(f, "code"),
                        Json.str(f, "title"), Json.str(f, "help", ""), Json.str(f, "guide", ""));
            }
        }
        if (Json.bool(fault, "generic", false)) {
            JsonObject decoded = decodeObdCode(id, language, code);
            if (decoded != null) {
                return decoded;
            }
        }
        throw ApiException.notFound("no description for code " + code);
    }

    private JsonObject faultJson(long id, String language, String system, String code, String title, String help, String guide) {
        return Json.obj(
                "id", id,
                "language", language,
                "system", system,
                "code", code,
                "title", title,
                "help", Json.obj("id", id * 10 + 1, "title", title, "content", help, "type", "help"),
                "guide", Json.obj("id", id * 10 + 2, "title", title, "content", guide, "type", "guide"));
    }

    /** Reads a five-character OBD-II code by the structure of SAE J2012 (system, scope, subsystem). */
    private JsonObject decodeObdCode(long menuId, String language, String code) {
        if (!code.matches("[PCBU][0-3][0-9A-F]{3}")) {
            return null;
        }
        String system;
        switch (code.charAt(0)) {
            case 'P':
                system = "Powertrain";
                break;
            case 'C':
                system = "Chassis";
                break;
            case 'B':
                system = "Body";
                break;
            default:
                system = "Network";
        }
        char scopeDigit = code.charAt(1);
        boolean generic = scopeDigit == '0' || scopeDigit == '2' || (scopeDigit == '3' && code.charAt(0) != 'P');
        String subsystem = "";
        if (code.charAt(0) == 'P') {
            switch (code.charAt(2)) {
                case '0':
                    subsystem = "fuel and air metering, auxiliary emission controls";
                    break;
                case '1':
                case '2':
                    subsystem = "fuel and air metering";
                    break;
                case '3':
                    subsystem = "ignition system or misfire";
                    break;
                case '4':
                    subsystem = "auxiliary emission controls";
                    break;
                case '5':
                    subsystem = "vehicle speed, idle control and auxiliary inputs";
                    break;
                case '6':
                    subsystem = "computer and output circuits";
                    break;
                case '7':
                case '8':
                case '9':
                    subsystem = "transmission";
                    break;
                default:
                    subsystem = "hybrid propulsion";
            }
        }
        String scope = generic ? "generic (SAE defined)" : "manufacturer specific";
        String title = system + " code, " + scope + (subsystem.isEmpty() ? "" : ": " + subsystem);
        String help = "<p><b>" + code + "</b> is a " + scope + " " + system.toLowerCase(Locale.ROOT) + " code"
                + (subsystem.isEmpty() ? "" : " in the group <i>" + subsystem + "</i>") + ".</p>"
                + "<p>The first letter names the system (P powertrain, C chassis, B body, U network), the first digit"
                + " whether the code is generic (0, 2) or manufacturer specific (1, 3), the second digit the"
                + " subsystem, and the last two digits the individual fault.</p>";
        String guide = "<ol><li>Record the freeze-frame data and all stored codes.</li>"
                + "<li>Check the wiring and connectors of the " + (subsystem.isEmpty() ? "affected system" : subsystem) + ".</li>"
                + "<li>Clear the codes, run a drive cycle and read the codes again.</li>"
                + (generic ? "" : "<li>Look up the code in the manufacturer's service data.</li>") + "</ol>";
        return faultJson(menuId * 1000 + 999, language, system, code, title, help, guide);
    }

    // ------------------------------------------------------------------ versions

    private long appId(HttpCall c) {
        long appId = c.longParam("appId");
        if (cms.app == null || Json.lng(cms.app, "appId", -1) != appId) {
            throw ApiException.notFound("unknown app " + appId);
        }
        return appId;
    }

    private List<JsonObject> enabledVersions() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : store.versions) {
            if (Json.bool(v, "enabled", true)) {
                list.add(v);
            }
        }
        list.sort(Comparator.comparingInt(v -> Json.integer(v, "code", 0)));
        return list;
    }

    private JsonObject versionJson(long appId, JsonObject v, List<JsonObject> enabled) {
        int code = Json.integer(v, "code", 0);
        int next = 0;
        for (JsonObject other : enabled) {
            int oc = Json.integer(other, "code", 0);
            if (oc > code) {
                next = oc;
                break;
            }
        }
        return Json.obj(
                "id", Json.lng(v, "id", 9000 + code),
                "appId", appId,
                "code", code,
                "name", Json.str(v, "name"),
                "complete", true,
                "nextCode", next,
                "enabled", Json.bool(v, "enabled", true),
                "force", Json.bool(v, "force", false),
                "url", Json.str(v, "url", "{base}/files/apk/torritia-support-" + code + ".apk"),
                "description", Json.str(v, "description"),
                "enableTime", CmsData.time(v, "created"),
                "created", CmsData.time(v, "created"));
    }

    private Object latestVersion(HttpCall c) {
        long appId = appId(c);
        List<JsonObject> enabled = enabledVersions();
        if (enabled.isEmpty()) {
            throw ApiException.notFound("no version");
        }
        return versionJson(appId, enabled.get(enabled.size() - 1), enabled);
    }

    private Object version(HttpCall c) {
        long appId = appId(c);
        int code = (int) c.longParam("code");
        List<JsonObject> enabled = enabledVersions();
        for (JsonObject v : store.versions) {
            if (Json.integer(v, "code", -1) == code) {
                return versionJson(appId, v, enabled);
            }
        }
        throw ApiException.notFound("no version " + code);
    }

    private Object versionsAfter(HttpCall c) {
        long appId = appId(c);
        int code = (int) c.longParam("code");
        List<JsonObject> enabled = enabledVersions();
        JsonArray list = new JsonArray();
        for (JsonObject v : enabled) {
            if (Json.integer(v, "code", 0) > code) {
                list.add(versionJson(appId, v, enabled));
            }
        }
        return list;
    }
}
