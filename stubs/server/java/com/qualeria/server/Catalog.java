// Part of the stand-in for the app's server (see ReplacementServer): the content it serves (template classes,
// templates, home rows, wallpapers, VIP goods, version), read from qualeria-server/data.json, with the filters, sort
// orders and pages that the list endpoints apply to it.
package com.qualeria.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Catalog {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final JsonObject data;
    final Map<Long, JsonObject> classes = new LinkedHashMap<>();
    final Map<Long, JsonObject> templates = new LinkedHashMap<>();
    /** Template id -> times it was taken up (collected, saved as a design): the "hot" order. */
    final Map<Long, Integer> useCount = new HashMap<>();
    /** Searched keyword -> searches, seeded from the data file. */
    final Map<String, Integer> keywordClicks = new LinkedHashMap<>();
    private final Map<String, Integer> keywordIds = new HashMap<>();
    private final LocalDateTime newestTemplate;

    Catalog() {
        try (InputStream in = Catalog.class.getResourceAsStream("/qualeria-server/data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("qualeria-server/data.json is missing from the class path", e);
        }
        for (JsonElement c : data.getAsJsonArray("classes")) {
            classes.put(c.getAsJsonObject().get("id").getAsLong(), c.getAsJsonObject());
        }
        LocalDateTime newest = LocalDateTime.MIN;
        for (JsonElement t : data.getAsJsonArray("templates")) {
            JsonObject o = t.getAsJsonObject();
            templates.put(o.get("id").getAsLong(), o);
            useCount.put(o.get("id").getAsLong(), o.get("use_count").getAsInt());
            LocalDateTime created = LocalDateTime.parse(o.get("created_at").getAsString(), TIME);
            if (created.isAfter(newest)) newest = created;
        }
        newestTemplate = newest;
        for (JsonElement k : data.getAsJsonArray("hot_keywords")) {
            countKeyword(k.getAsJsonObject().get("keyword").getAsString(), k.getAsJsonObject().get("click_num").getAsInt());
        }
    }

    JsonObject section(String name) {
        return data.getAsJsonObject(name);
    }

    void countKeyword(String keyword, int by) {
        keywordIds.putIfAbsent(keyword, keywordIds.size() + 1);
        keywordClicks.merge(keyword, by, Integer::sum);
    }

    JsonArray hotKeywords() {
        List<Map.Entry<String, Integer>> all = new ArrayList<>(keywordClicks.entrySet());
        all.sort(Map.Entry.<String, Integer>comparingByValue().reversed()
                .thenComparing(e -> keywordIds.get(e.getKey())));
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : all.subList(0, Math.min(all.size(), data.get("hot_keyword_count").getAsInt()))) {
            out.add(Json.obj("id", keywordIds.get(e.getKey()), "keyword", e.getKey(), "click_num", e.getValue()));
        }
        return out;
    }

    /**
     * The templates that pass the filters, in the order asked for. type, industry and style 0 (or absent) and
     * attribute 2 (or absent) let everything through; attribute 0 keeps the free ones, 1 the VIP ones.
     * orderBy 1 or 2: most taken up first; 4: newest first; anything else (5, the default): the editors' order.
     */
    List<JsonObject> findTemplates(long type, String keyword, long industry, long style, int attribute, int orderBy) {
        String key = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : templates.values()) {
            if (type != 0 && t.get("type").getAsLong() != type) continue;
            if (industry != 0 && t.get("industry").getAsLong() != industry) continue;
            if (style != 0 && t.get("style").getAsLong() != style) continue;
            if ((attribute == 0 || attribute == 1) && t.get("attribute").getAsInt() != attribute) continue;
            if (!key.isEmpty() && !matches(t, key)) continue;
            out.add(t);
        }
        out.sort(order(orderBy));
        return out;
    }

    private static boolean matches(JsonObject t, String key) {
        if (t.get("name").getAsString().toLowerCase(Locale.ROOT).contains(key)) return true;
        for (JsonElement k : t.getAsJsonArray("keywords")) {
            if (k.getAsString().toLowerCase(Locale.ROOT).contains(key)) return true;
        }
        return false;
    }

    Comparator<JsonObject> order(int orderBy) {
        Comparator<JsonObject> byId = Comparator.comparingLong(t -> t.get("id").getAsLong());
        if (orderBy == 1 || orderBy == 2) {
            return Comparator.<JsonObject>comparingInt(t -> useCount.get(t.get("id").getAsLong())).reversed().thenComparing(byId);
        }
        if (orderBy == 4) {
            return Comparator.<JsonObject, String>comparing(t -> t.get("created_at").getAsString()).reversed().thenComparing(byId);
        }
        return Comparator.<JsonObject>comparingInt(t -> t.get("weight").getAsInt()).reversed().thenComparing(byId);
    }

    List<JsonObject> templatesByIds(JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject t = templates.get(id.getAsLong());
            if (t != null) out.add(t);
        }
        return out;
    }

    boolean isNew(JsonObject t) {
        LocalDateTime created = LocalDateTime.parse(t.get("created_at").getAsString(), TIME);
        return !created.isBefore(newestTemplate.minusDays(data.get("new_days").getAsLong()));
    }

    /** In the top share (data file "hot_share") of templates by times taken up. */
    boolean isHot(JsonObject t) {
        int mine = useCount.get(t.get("id").getAsLong());
        long above = useCount.values().stream().filter(c -> c > mine).count();
        return above < Math.max(1, Math.round(templates.size() * data.get("hot_share").getAsDouble()));
    }

    JsonObject templateClassBean() {
        JsonArray type = new JsonArray();
        for (JsonObject c : classes.values()) type.add(Json.obj("id", c.get("id"), "name", c.get("name")));
        return Json.obj("type", type, "industry", data.get("industries"), "style", data.get("styles"),
                "attribute", data.get("attributes"));
    }

    JsonObject feature(long id) {
        for (JsonElement f : data.getAsJsonArray("features")) {
            if (f.getAsJsonObject().get("id").getAsLong() == id) return f.getAsJsonObject();
        }
        return null;
    }

    JsonObject featureContent(long contentId) {
        for (JsonElement f : data.getAsJsonArray("features")) {
            for (JsonElement c : f.getAsJsonObject().getAsJsonArray("contents")) {
                if (c.getAsJsonObject().get("id").getAsLong() == contentId) return c.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject vipGoods(int level) {
        for (String kind : new String[]{"download", "copyright"}) {
            for (JsonElement g : section("vip").getAsJsonArray(kind)) {
                if (g.getAsJsonObject().get("vip_level").getAsInt() == level) return g.getAsJsonObject();
            }
        }
        return null;
    }

    static String yuan(long cents) {
        return cents % 100 == 0 ? String.valueOf(cents / 100) : String.format(Locale.ROOT, "%.2f", cents / 100.0);
    }

    /** -1, 0 or 1 as dotted version a is older than, the same as or newer than b. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseOr0(x[i]) : 0, q = i < y.length ? parseOr0(y[i]) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }

    private static int parseOr0(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
