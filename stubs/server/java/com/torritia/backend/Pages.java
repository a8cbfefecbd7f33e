// Part of the backend stand-in server (test code): Spring-style pages and sorting.
package com.torritia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Builds the page object the app's *ListData beans read: content, number (0-based), size,
 * totalPages, totalElements, first, last, plus numberOfElements, empty and sort, as Spring Data
 * writes them. Sorting follows Spring's "sort" parameters: each value is "field", "field,dir" or
 * "field1,field2,dir"; later parameters break ties of earlier ones.
 */
final class Pages {

    static final int DEFAULT_SIZE = 20;
    static final int MAX_SIZE = 2000;

    private Pages() {
    }

    /** Reads page, size and sort from the query and pages the list. */
    static JsonObject page(HttpCall call, List<JsonObject> items, List<String> defaultSort) {
        int page = Math.max(0, call.qInt("page", 0));
        int size = call.qInt("size", DEFAULT_SIZE);
        if (size <= 0) {
            size = DEFAULT_SIZE;
        }
        size = Math.min(size, MAX_SIZE);
        List<String> sort = call.qAll("sort");
        if (sort.isEmpty()) {
            sort = defaultSort;
        }
        return page(items, page, size, sort);
    }

    static JsonObject page(List<JsonObject> items, int page, int size, List<String> sort) {
        List<JsonObject> sorted = new ArrayList<>(items);
        Comparator<JsonObject> cmp = comparator(sort);
        if (cmp != null) {
            sorted.sort(cmp);
        }
        int total = sorted.size();
        int totalPages = size == 0 ? 1 : (total + size - 1) / size;
        int from = Math.min(total, page * size);
        int to = Math.min(total, from + size);
        JsonArray content = new JsonArray();
        for (JsonObject o : sorted.subList(from, to)) {
            content.add(o);
        }
        boolean sortedFlag = cmp != null;
        JsonObject sortObj = Json.obj("empty", !sortedFlag, "sorted", sortedFlag, "unsorted", !sortedFlag);
        // Spring Data's default JSON for a PageImpl also carries a pageable object (page number,
        // size, offset, sort), but this stub writes no pageable field.
        return Json.obj(
                "content", content,
                "number", page,
                "size", size,
                "totalPages", totalPages,
                "totalElements", (long) total,
                "numberOfElements", content.size(),
                "first", page == 0,
                "last", page >= totalPages - 1,
                "empty", content.size() == 0,
                "sort", sortObj);
    }

    /** A comparator for the sort specs, or null when none is given. */
    static Comparator<JsonObject> comparator(List<String> specs) {
        Comparator<JsonObject> result = null;
        if (specs == null) {
            return null;
        }
        for (String spec : specs) {
            if (spec == null || spec.isBlank()) {
                continue;
            }
            String[] tokens = spec.split(",");
            boolean desc = false;
            int n = tokens.length;
            String last = tokens[n - 1].trim().toLowerCase(Locale.ROOT);
            if (last.equals("desc") || last.equals("asc")) {
                desc = last.equals("desc");
                n--;
            }
            for (int i = 0; i < n; i++) {
                String field = tokens[i].trim();
                if (field.isEmpty()) {
                    continue;
                }
                Comparator<JsonObject> c = byField(field);
                if (desc) {
                    c = c.reversed();
                }
                result = result == null ? c : result.thenComparing(c);
            }
        }
        return result;
    }

    private static Comparator<JsonObject> byField(String field) {
        return (a, b) -> compareValues(a.get(field), b.get(field));
    }

    private static int compareValues(JsonElement x, JsonElement y) {
        boolean xn = x == null || x.isJsonNull();
        boolean yn = y == null || y.isJsonNull();
        if (xn || yn) {
            return xn == yn ? 0 : (xn ? -1 : 1);
        }
        if (!x.isJsonPrimitive() || !y.isJsonPrimitive()) {
            return 0;
        }
        JsonPrimitive p = x.getAsJsonPrimitive();
        JsonPrimitive q = y.getAsJsonPrimitive();
        if (p.isNumber() && q.isNumber()) {
            return Double.compare(p.getAsDouble(), q.getAsDouble());
        }
        if (p.isBoolean() && q.isBoolean()) {
            return Boolean.compare(p.getAsBoolean(), q.getAsBoolean());
        }
        return p.getAsString().compareToIgnoreCase(q.getAsString());
    }
}
