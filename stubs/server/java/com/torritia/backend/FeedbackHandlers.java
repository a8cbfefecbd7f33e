// Part of the backend stand-in server (test code): the help centre's feedback desk.
package com.torritia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** account/feedback (multipart: type, title, text, phone or e-mail, up to 3 "files") and its history. */
final class FeedbackHandlers {

    static final Set<String> TYPES = Set.of("APP", "SERVICE", "PRODUCT", "OTHER");

    private final Store store;

    FeedbackHandlers(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.post("account/feedback", this::submit);
        r.get("account/feedback/paging", this::history);
    }

    private Object submit(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        Multipart mp = c.multipart();
        String type = mp.text("type");
        String title = mp.text("title");
        String text = mp.text("text");
        String phone = mp.text("phone");
        if (type == null || !TYPES.contains(type.trim().toUpperCase(Locale.ROOT))) {
            throw ApiException.badRequest("type must be one of " + TYPES);
        }
        if (text == null || text.isBlank()) {
            throw ApiException.badRequest("the feedback text is empty");
        }
        if (text.length() > 2000) {
            throw ApiException.badRequest("the feedback text is longer than 2000 characters");
        }
        // The contact is a phone number in China and an e-mail address elsewhere (the app's form).
        if (phone != null && !phone.isBlank() && !phone.trim().matches("[+\\d][\\d\\s-]{4,19}")
                && !phone.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw ApiException.badRequest("the phone number or e-mail address is not valid");
        }
        List<Multipart.Part> files = mp.all("files");
        if (files.size() > 3) {
            throw ApiException.badRequest("at most 3 pictures can be attached");
        }
        Store.Feedback f = new Store.Feedback();
        f.id = store.nextFeedbackId();
        f.accountId = a.id;
        f.type = type.trim().toUpperCase(Locale.ROOT);
        f.title = title == null ? "" : title.trim();
        f.text = text.trim();
        f.phone = phone == null || phone.isBlank() ? null : phone.trim();
        f.created = store.now();
        int n = 0;
        for (Multipart.Part p : files) {
            if (p.data.length == 0) {
                continue;
            }
            n++;
            String url = store.storeFile("feedback", p.filename, p.contentType, p.data);
            String name = p.filename == null ? "picture-" + n : p.filename;
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
            f.attaches.add(Json.obj(
                    "id", f.id * 10 + n,
                    "feedbackId", f.id,
                    "name", name,
                    "url", url,
                    "sort", n,
                    "hash", Secret.sha256Hex(new String(p.data, java.nio.charset.StandardCharsets.ISO_8859_1)).substring(0, 32),
                    "size", (long) p.data.length,
                    "displaySize", displaySize(p.data.length),
                    "extension", ext,
                    "created", f.created));
        }
        store.feedback.add(f);
        return Json.obj("type", f.type, "title", f.title, "text", f.text, "phone", f.phone);
    }

    static String displaySize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.ROOT, "%.1f KB", bytes / 1024.0);
        }
        return String.format(Locale.ROOT, "%.1f MB", bytes / (1024.0 * 1024));
    }

    static JsonObject feedbackJson(Store.Feedback f) {
        JsonArray attaches = new JsonArray();
        for (JsonObject at : f.attaches) {
            attaches.add(at.deepCopy());
        }
        return Json.obj("id", f.id, "type", f.type, "title", f.title, "text", f.text, "phone", f.phone,
                "status", f.status, "created", f.created, "attaches", attaches);
    }

    private Object history(HttpCall c) {
        Store.Account a = store.requireAccount(c);
        List<JsonObject> list = new ArrayList<>();
        for (Store.Feedback f : store.feedback) {
            if (f.accountId == a.id) {
                list.add(feedbackJson(f));
            }
        }
        return Pages.page(c, list, List.of("created,desc"));
    }
}
