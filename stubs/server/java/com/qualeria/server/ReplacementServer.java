// Stands in for the app's server, which can't be had: the endpoints of ApiService.kt that the app calls (under
// /newapp/, plus the editor's download endpoints under /neweditor/), the files its answers name (covers, banners,
// wallpapers, uploads, design downloads, the update package), on loopback, with the JDK's HTTP server. Content comes
// from qualeria-server/data.json (Catalog); what each user does is kept in memory (Accounts) for the server's life.
// The app is pointed at it by the system property qualeria.server (its base URL, see README).
package com.qualeria.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The replacement server. {@code start()} binds a free loopback port and returns the base URL to put in the system
 * property {@code qualeria.server}; {@code lastSmsCode(mobile)} gives the code it "sent" by SMS (also in its log).
 */
public final class ReplacementServer {
    private static final Logger LOG = Accounts.LOG;
    private static final String APP = "/newapp/";
    private static final String MINI = "/neweditor/mini/";
    /** JSON status of a call that needs a logged-in user and came without a token. */
    static final int NOT_LOGGED_IN = 400001;
    /** JSON status of a refresh token the server doesn't know (TokenOutInterceptor then stores an empty token). */
    static final int REFRESH_UNKNOWN = 400002;

    /** A call refused with a JSON status (HTTP 200), read by the app's response classes. */
    static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message, null, false, false);
            this.status = status;
        }
    }

    /** A call refused at the HTTP level: 401 (expired token, the app refreshes it), 406 (the app logs out), 404. */
    static final class HttpFailure extends RuntimeException {
        final int code;

        HttpFailure(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    private interface Handler {
        JsonObject handle(Call c) throws Exception;
    }

    /** empty: the data a refusal carries, of the type the app's response class wants there (null: no data key). */
    private record Route(JsonElement empty, Handler handler) {
    }

    private record Part(String fileName, byte[] bytes) {
    }

    private static final class Order {
        String outTradeNo;
        long userId;
        JsonObject goods;
        String state = "unpaid";
    }

    private static final class Job {
        String key;
        long userId;
        Accounts.Design design;
        int polls;
    }

    private final Catalog catalog = new Catalog();
    private final Accounts accounts = new Accounts(catalog);
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<Long, Accounts.Upload> uploads = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Job> jobs = new HashMap<>();
    private final Set<Long> stalledRenders = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private volatile String baseUrl;

    public ReplacementServer() {
        routes();
    }

    /** Starts on a free loopback port; returns the base URL, e.g. {@code http://127.0.0.1:41234/}. */
    public String start() throws IOException {
        return start(0);
    }

    public synchronized String start(int port) throws IOException {
        if (http != null) return baseUrl;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        LOG.info("replacement server at " + baseUrl);
        return baseUrl;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        executor.shutdownNow();
        http = null;
    }

    /** The last SMS code "sent" to this mobile (smsFree or sms), or null. */
    public synchronized String lastSmsCode(String mobile) {
        return accounts.lastCode(mobile);
    }

    /**
     * What the web editor (not part of the app) does when the user saves: a design of this template in the user's
     * designs. Returns its id.
     */
    public synchronized long saveDesign(String mobile, long templateId) {
        Accounts.User u = accounts.byMobile(mobile);
        JsonObject t = catalog.templates.get(templateId);
        if (u == null || t == null) throw new IllegalArgumentException("no user " + mobile + " or template " + templateId);
        JsonObject c = catalog.classes.get(t.get("type").getAsLong());
        Accounts.Design d = new Accounts.Design();
        d.id = accounts.nextId++;
        d.templateId = templateId;
        d.type = t.get("type").getAsLong();
        d.name = t.get("name").getAsString();
        d.width = c.get("width").getAsString();
        d.height = c.get("height").getAsString();
        d.cover = t.get("cover").getAsString();
        u.designs.add(d);
        catalog.useCount.merge(templateId, 1, Integer::sum);
        return d.id;
    }

    /** A new release: the version the server offers as the latest, and the oldest one it still supports. */
    public synchronized void setLatestVersion(String version, String forceUpdateVersion) {
        JsonObject v = catalog.section("version");
        v.addProperty("version", version);
        v.addProperty("force_update_version", forceUpdateVersion);
    }

    /** Lets the access tokens of this mobile's user run out now (the app then refreshes them). */
    public synchronized void expireAccessTokens(String mobile) {
        expireAccessTokens(mobile, false);
    }

    /** As {@link #expireAccessTokens(String)}; asStatus: the expired tokens are answered with JSON status 400000, not HTTP 401. */
    public synchronized void expireAccessTokens(String mobile, boolean asStatus) {
        Accounts.User u = accounts.byMobile(mobile);
        if (u != null) accounts.expireAccessTokens(u, asStatus);
    }

    /** Lets the images of this mobile's designs never finish rendering: download/pic/check keeps answering "generating". */
    public synchronized void stallRendering(String mobile) {
        Accounts.User u = accounts.byMobile(mobile);
        if (u != null) stalledRenders.add(u.id);
    }

    /**
     * What a paid order of these VIP goods gives (payments happen at WeChat / Alipay / Huawei, not in the app): the
     * VIP to this mobile's user, registered as an SMS login would if it is new.
     */
    public synchronized void grantVip(String mobile, int vipLevel) {
        Accounts.User u = accounts.byMobile(mobile);
        if (u == null) {
            u = accounts.create("用户" + mobile.substring(7), url(catalog.data.get("default_avatar").getAsString()));
            u.mobile = mobile;
        }
        JsonObject goods = catalog.vipGoods(vipLevel);
        Accounts.grantVip(u, vipLevel, goods.get("vip_type").getAsInt(), goods.get("title").getAsString(),
                goods.get("days").getAsLong());
    }

    /** Runs the server alone: optional argument, the port (default: a free one). */
    public static void main(String[] args) throws Exception {
        String url = new ReplacementServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Replacement server at " + url + "  (point the app at it with -Dqualeria.server=" + url + ")");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private final class Call {
        final HttpExchange ex;
        final Map<String, String> params = new HashMap<>();
        final Map<String, Part> parts = new HashMap<>();

        Call(HttpExchange ex, byte[] body) {
            this.ex = ex;
            decodeForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null) return;
            if (type.startsWith("application/x-www-form-urlencoded")) {
                decodeForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (type.startsWith("multipart/form-data")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            }
        }

        String str(String name) {
            return params.getOrDefault(name, "").trim();
        }

        long num(String name, long absent) {
            try {
                return Long.parseLong(str(name));
            } catch (NumberFormatException e) {
                return absent;
            }
        }

        int page() {
            return (int) Math.max(1, num("page", 1));
        }

        int size() {
            long size = num("page_size", 20);
            return (int) (size < 1 ? 20 : Math.min(size, 100));
        }

        /** The session of the Bearer token (or of the access_token parameter), null without one. */
        Accounts.Session session() {
            String token = "";
            for (String h : ex.getRequestHeaders().getOrDefault("Authorization", List.of())) {
                if (h.startsWith("Bearer ") && !h.substring(7).trim().isEmpty()) token = h.substring(7).trim();
            }
            if (token.isEmpty()) token = str("access_token");
            return token.isEmpty() ? null : accounts.byAccessToken(token);
        }

        Accounts.User optionalUser() {
            Accounts.Session s = session();
            return s == null ? null : s.user;
        }

        Accounts.Session requireSession() {
            Accounts.Session s = session();
            if (s == null) throw new Refusal(NOT_LOGGED_IN, "请先登录");
            return s;
        }

        Accounts.User user() {
            return requireSession().user;
        }

        private void multipart(byte[] body, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length;
                if (start + 1 >= body.length || body[start] == '-' && body[start + 1] == '-') break;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delimiter, headersEnd + 4);
                if (headersEnd < 0 || next < 0) break;
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                String name = headerParam(headers, "name"), fileName = headerParam(headers, "filename");
                if (name != null) {
                    if (fileName != null) parts.put(name, new Part(fileName, content));
                    else params.put(name, new String(content, StandardCharsets.UTF_8));
                }
                at = next;
            }
        }
    }

    private static String headerParam(String headers, String name) {
        String key = " " + name + "=\"";
        int i = headers.indexOf(key);
        if (i < 0) return null;
        int end = headers.indexOf('"', i + key.length());
        return headers.substring(i + key.length(), end);
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static void decodeForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        try {
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            Route route = routes.get(method + " " + path);
            if (route == null) {
                if (!"GET".equals(method)) throw new HttpFailure(404, "not found");
                byte[][] file = new byte[1][];
                String type;
                synchronized (this) {
                    type = file(path, file);
                }
                send(ex, 200, type, file[0]);
                return;
            }
            Call call = new Call(ex, body);
            JsonObject answer;
            synchronized (this) {
                try {
                    answer = route.handler.handle(call);
                } catch (Refusal r) {
                    answer = reply(r.status, r.getMessage(), route.empty);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", Json.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (HttpFailure f) {
            send(ex, f.code, "application/json; charset=utf-8",
                    Json.GSON.toJson(Json.obj("status", f.code, "message", f.getMessage())).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            LOG.log(Level.WARNING, method + " " + path, e);
            send(ex, 500, "application/json; charset=utf-8",
                    Json.GSON.toJson(Json.obj("status", 500, "message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The bytes of a file URL the server handed out (into out[0]); returns its content type. */
    private String file(String path, byte[][] out) {
        String[] seg = path.substring(1).split("/");
        if (seg.length == 2 && seg[0].equals("uploads")) {
            Accounts.Upload u = uploads.get(parseId(seg[1].replaceAll("\\..*", "")));
            if (u != null) {
                out[0] = u.bytes;
                return u.contentType;
            }
        } else if (seg.length == 2 && seg[0].equals("download") && jobs.containsKey(seg[1].replace(".png", ""))) {
            // The file served for a finished download is the template's cover as listed in the
            // data file, not an image rendered from the user's edited design.
            out[0] = resource(jobs.get(seg[1].replace(".png", "")).design.cover);
            return "image/png";
        } else if (seg.length == 1 && seg[0].matches("[\\w-]+\\.\\w+") && resource(seg[0]) != null) {
            out[0] = resource(seg[0]);
            return seg[0].endsWith(".apk") ? "application/vnd.android.package-archive" : contentType(seg[0]);
        }
        throw new HttpFailure(404, "not found");
    }

    private static long parseId(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private byte[] resource(String name) {
        return files.computeIfAbsent(name, n -> {
            try (InputStream in = ReplacementServer.class.getResourceAsStream("/qualeria-server/files/" + n)) {
                return in == null ? null : in.readAllBytes();
            } catch (IOException e) {
                return null;
            }
        });
    }

    private static String contentType(String fileName) {
        String ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            default:
                return "application/octet-stream";
        }
    }

    private String url(String fileName) {
        return baseUrl + fileName;
    }

    // ---------------------------------------------------------------- answers

    private static final JsonElement STRING = Json.of("");
    private static final JsonElement LIST = new JsonArray();
    private static final JsonElement OBJECT = new JsonObject();
    private static final JsonElement NULL = JsonNull.INSTANCE;

    private static JsonObject reply(int status, String message, Object data) {
        JsonObject o = Json.obj("status", status, "message", message);
        if (data != null) o.add("data", Json.of(data));
        return o;
    }

    private static JsonObject ok(Object data) {
        return reply(0, "success", data);
    }

    private static <T> JsonObject pager(List<T> all, Call c, Function<T, JsonElement> view) {
        int page = c.page(), size = c.size();
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(view.apply(all.get(i)));
        JsonObject data = Json.obj("current_page", page, "per_page", size, "total", all.size(),
                "last_page", Math.max(1, (all.size() + size - 1) / size), "data", items);
        JsonObject o = ok(data);
        o.addProperty("per_page", size);
        return o;
    }

    private void get(String path, JsonElement empty, Handler h) {
        routes.put("GET " + path, new Route(empty, h));
    }

    private void post(String path, JsonElement empty, Handler h) {
        routes.put("POST " + path, new Route(empty, h));
    }

    private static String now() {
        return LocalDateTime.now().format(Catalog.TIME);
    }

    /** TemplateBean (data/model/home/TemplateBean.kt), with the user's collect state. */
    private JsonObject template(JsonObject t, Accounts.User u) {
        long id = t.get("id").getAsLong();
        JsonObject c = catalog.classes.get(t.get("type").getAsLong());
        int attribute = t.get("attribute").getAsInt();
        return Json.obj("id", id, "designer_template_id", id, "name", t.get("name"), "type", t.get("type"),
                "attribute", attribute, "cover_url", url(t.get("cover").getAsString()),
                "width", c.get("width").getAsString(), "height", c.get("height").getAsString(),
                "is_collect", u != null && u.collects.containsKey(id) ? 1 : 0,
                "ispay", attribute == 1 && (u == null || !Accounts.isVip(u)) ? 1 : 0,
                "is_new", catalog.isNew(t) ? 1 : 0, "is_hot", catalog.isHot(t) ? 1 : 0,
                "is_gold_template", 0, "user_id", 0);
    }

    private Function<JsonObject, JsonElement> templates(Accounts.User u) {
        return t -> template(t, u);
    }

    /** A class shown as a tile (template_class/all): TemplateBean with the class id and its icon. */
    private JsonObject classTile(long id) {
        JsonObject c = catalog.classes.get(id);
        return Json.obj("id", id, "name", c.get("name"), "cover_url", url(c.get("icon").getAsString()),
                "width", "64", "height", "64", "type", id, "attribute", 0);
    }

    private JsonObject design(Accounts.Design d) {
        byte[] cover = resource(d.cover);
        return Json.obj("id", d.id, "name", d.name, "type", d.type, "cover_url", url(d.cover),
                "created_at", d.createdAt.format(Catalog.TIME), "width", d.width, "height", d.height,
                "size", ((cover.length + 1023) / 1024) + " KB", "template_id", d.templateId);
    }

    private static Accounts.Design designOf(Accounts.User u, long id) {
        for (Accounts.Design d : u.designs) if (d.id == id) return d;
        throw new Refusal(10404, "作品不存在");
    }

    private static void checkMobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw new Refusal(10101, "请输入正确的手机号码");
    }

    private JsonObject loggedIn(Accounts.User u) {
        return reply(0, "登录成功", Accounts.userJson(u, accounts.login(u)));
    }

    /**
     * The code or uid is used as the account key just as the app sends it, with no exchange at the
     * provider for a stable user id as the providers' sign-in services do; a different code gives
     * a different user.
     */
    private JsonObject thirdPartyLogin(String provider, String id, String nick) {
        if (id.isEmpty()) throw new Refusal(10105, "授权失败，请重试");
        Accounts.User u = accounts.byThirdKey(provider + ":" + id);
        if (u == null) {
            u = accounts.create(nick, url(catalog.data.get("default_avatar").getAsString()));
            u.thirdKey = provider + ":" + id;
        }
        return loggedIn(u);
    }

    private Accounts.Upload keep(Part part) {
        Accounts.Upload up = new Accounts.Upload(accounts.nextId++, part.fileName, contentType(part.fileName), part.bytes);
        uploads.put(up.id, up);
        return up;
    }

    private String uploadUrl(Accounts.Upload up) {
        String name = up.name.contains(".") ? up.name.substring(up.name.lastIndexOf('.')) : "";
        return url("uploads/" + up.id + name.toLowerCase(Locale.ROOT));
    }

    private static Part upload(Call c) {
        Part p = c.parts.get("file");
        if (p == null || p.bytes.length == 0) throw new Refusal(10501, "请选择要上传的图片");
        return p;
    }

    private JsonObject library(Accounts.User u, Call c) {
        List<Accounts.Material> all = new ArrayList<>(u.materials);
        Collections.reverse(all);
        JsonObject o = pager(all, c, m -> Json.obj("id", m.id, "user_id", u.id, "name", m.file.name,
                "image_url", uploadUrl(m.file), "image_size", m.file.bytes.length,
                "width", String.valueOf(m.width), "height", String.valueOf(m.height)));
        JsonObject data = o.getAsJsonObject("data");
        data.addProperty("size", Math.round(usedBytes(u) / 1048576.0 * 100) / 100.0);
        data.addProperty("total_size", capacityMb(u));
        return o;
    }

    private static long usedBytes(Accounts.User u) {
        return u.materials.stream().mapToLong(m -> m.file.bytes.length).sum();
    }

    private long capacityMb(Accounts.User u) {
        return catalog.section("library").get(Accounts.isVip(u) ? "vip_capacity_mb" : "capacity_mb").getAsLong();
    }

    private Order order(Call c) {
        Order o = orders.get(c.str("out_trade_no"));
        if (o == null || o.userId != c.user().id) throw new Refusal(10303, "订单不存在");
        if (!o.state.equals("unpaid")) throw new Refusal(10304, "订单已支付");
        return o;
    }

    private static String md5(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            b.append(String.format("%02X", x));
        }
        return b.toString();
    }

    private static String query(Map<String, String> sorted) {
        StringBuilder b = new StringBuilder();
        sorted.forEach((k, v) -> b.append(b.length() == 0 ? "" : "&").append(k).append('=').append(v));
        return b.toString();
    }

    // ---------------------------------------------------------------- endpoints

    private void routes() {
        // --- templates, search, home
        get(APP + "v1_0/template/search", NULL, c -> {
            String keyword = c.str("keyword");
            // one search: its first page in the all-types tab (the result screen asks for every tab)
            if (!keyword.isEmpty() && c.num("type", 0) == 0 && c.page() == 1) catalog.countKeyword(keyword, 1);
            return pager(catalog.findTemplates(c.num("type", 0), keyword, c.num("industry_type_id", 0),
                    c.num("style_type_id", 0), (int) c.num("attribute", 2), (int) c.num("order_by", 5)), c, templates(c.optionalUser()));
        });
        get(APP + "v1_0/template/lists", NULL, c -> pager(catalog.findTemplates(c.num("type", 0), c.str("keyword"),
                c.num("industry_type_id", 0), c.num("style_type_id", 0), (int) c.num("attribute", 2),
                (int) c.num("order_by", 5)), c, templates(c.optionalUser())));
        get(APP + "v1_0/hotKeywords", LIST, c -> ok(catalog.hotKeywords()));
        get(APP + "v1_1_0/template/special/xhs", NULL, c -> {
            JsonObject xhs = catalog.section("xhs");
            JsonObject o = pager(catalog.findTemplates(xhs.get("class_id").getAsLong(), "", 0, 0, 2, 5), c, templates(c.optionalUser()));
            for (String k : new String[]{"title", "intro", "desc", "subhead"}) o.getAsJsonObject("data").add(k, xhs.get(k));
            return o;
        });
        get(APP + "v1_0/template/class", OBJECT, c -> ok(catalog.templateClassBean()));
        get(APP + "v1_0/template_class/all", LIST, c -> {
            JsonArray out = new JsonArray();
            for (JsonElement g : catalog.data.getAsJsonArray("class_groups")) {
                JsonArray tiles = new JsonArray();
                for (JsonElement id : g.getAsJsonObject().getAsJsonArray("classes")) tiles.add(classTile(id.getAsLong()));
                out.add(Json.obj("name", g.getAsJsonObject().get("name"), "template_class", tiles));
            }
            return ok(out);
        });
        get(APP + "v1_0/home/class", LIST, c -> {
            JsonArray out = new JsonArray();
            for (JsonElement g : catalog.data.getAsJsonArray("class_groups")) {
                long groupId = g.getAsJsonObject().get("id").getAsLong();
                JsonArray classes = new JsonArray();
                for (JsonElement id : g.getAsJsonObject().getAsJsonArray("classes")) {
                    JsonArray industries = new JsonArray();
                    for (JsonElement i : catalog.data.getAsJsonArray("industries")) {
                        long industry = i.getAsJsonObject().get("id").getAsLong();
                        if (!catalog.findTemplates(id.getAsLong(), "", industry, 0, 2, 5).isEmpty()) {
                            industries.add(Json.obj("id", industry, "name", i.getAsJsonObject().get("name"),
                                    "parent_id", id, "level", 3, "child", new JsonArray()));
                        }
                    }
                    classes.add(Json.obj("id", id, "name", catalog.classes.get(id.getAsLong()).get("name"),
                            "parent_id", groupId, "level", 2, "child", industries));
                }
                out.add(Json.obj("id", groupId, "name", g.getAsJsonObject().get("name"), "parent_id", 0, "level", 1,
                        "child", classes));
            }
            return ok(out);
        });
        get(APP + "v1_0/homeQuick/lists", LIST, c -> {
            JsonArray out = new JsonArray();
            for (JsonElement q : catalog.data.getAsJsonArray("quick_entries")) {
                JsonObject o = q.getAsJsonObject();
                out.add(Json.obj("id", o.get("id"), "name", o.get("name"), "icon_url", url(o.get("icon").getAsString()),
                        "template_class_id", o.get("template_class_id")));
            }
            return ok(out);
        });
        get(APP + "v1_0_2/homeBanner/lists", LIST, c -> {
            JsonArray out = new JsonArray();
            for (JsonElement b : catalog.data.getAsJsonArray("banners")) {
                JsonObject o = b.getAsJsonObject();
                out.add(Json.obj("id", o.get("id"), "name", o.get("name"), "image", url(o.get("image").getAsString()),
                        "url", o.get("url")));
            }
            return ok(out);
        });
        get(APP + "v1_0/home/feature/lists", LIST, c -> {
            Accounts.User u = c.optionalUser();
            int rowSize = catalog.data.get("feature_row_size").getAsInt();
            JsonArray out = new JsonArray();
            for (JsonElement f : catalog.data.getAsJsonArray("features")) {
                JsonObject o = f.getAsJsonObject();
                JsonArray contents = new JsonArray();
                List<JsonObject> row = new ArrayList<>();
                for (JsonElement ct : o.getAsJsonArray("contents")) {
                    JsonObject content = ct.getAsJsonObject();
                    contents.add(Json.obj("subject_repositories_content_id", content.get("id"), "name", content.get("name")));
                    row.addAll(catalog.templatesByIds(content.getAsJsonArray("templates")));
                }
                List<JsonElement> shown = new ArrayList<>();
                for (JsonObject t : row.subList(0, Math.min(rowSize, row.size()))) shown.add(template(t, u));
                out.add(Json.obj("id", o.get("id"), "name", o.get("name"), "subject_repositories_id",
                        o.get("subject_repositories_id"), "subject_repositories_content", contents, "template", Json.array(shown)));
            }
            return ok(out);
        });
        get(APP + "v1_2_1/home/feature/class", LIST, c -> {
            JsonObject f = catalog.feature(c.num("id", -1));
            JsonArray out = new JsonArray();
            if (f != null) {
                for (JsonElement ct : f.getAsJsonArray("contents")) {
                    out.add(Json.obj("id", ct.getAsJsonObject().get("id"), "name", ct.getAsJsonObject().get("name")));
                }
            }
            return ok(out);
        });
        get(APP + "v1_0/home/feature/details", NULL, c -> {
            JsonObject content = catalog.featureContent(c.num("subject_repositories_content_id", -1));
            List<JsonObject> list = content == null ? List.of() : catalog.templatesByIds(content.getAsJsonArray("templates"));
            return pager(list, c, templates(c.optionalUser()));
        });
        get(APP + "v1_3_2/wallpaper/nav", LIST, c -> ok(catalog.data.get("wallpaper_navs")));
        get(APP + "v1_3_2/wallpaper/list", NULL, c -> {
            long nav = c.num("nav_id", -1);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement w : catalog.data.getAsJsonArray("wallpapers")) {
                if (w.getAsJsonObject().get("nav_id").getAsLong() == nav) list.add(w.getAsJsonObject());
            }
            return pager(list, c, w -> Json.obj("id", w.get("id"), "nav_id", w.get("nav_id"), "name", w.get("name"),
                    "cover_url", url(w.get("image").getAsString()), "attribute", w.get("attribute"),
                    "width", w.get("width").getAsString(), "height", w.get("height").getAsString()));
        });
        get(APP + "v1_1_1/version/latest", Json.obj("type", -1, "notice_time", -1), c -> {
            JsonObject v = catalog.section("version");
            String app = c.ex.getRequestHeaders().getFirst("app-version");
            boolean forced = app != null && Catalog.compareVersions(app, v.get("force_update_version").getAsString()) < 0;
            return ok(Json.obj("version", v.get("version"), "type", forced ? 1 : 2, "notice_time", v.get("notice_time"),
                    "version_info", v.get("version_info"), "download_url", url(v.get("file").getAsString()),
                    "force_update_version", v.get("force_update_version")));
        });

        // --- login, account
        post(APP + "v1_0/send/smsFree", STRING, c -> {
            checkMobile(c.str("mobile"));
            accounts.sendCode(c.str("mobile"));
            return reply(0, "发送成功", "");
        });
        post(APP + "v1_0/send/sms", STRING, c -> {
            Accounts.User u = c.user();
            String mobile = c.str("mobile");
            checkMobile(mobile);
            if (mobile.equals(u.mobile)) throw new Refusal(10104, "新手机号不能与当前手机号相同");
            Accounts.User owner = accounts.byMobile(mobile);
            if (owner != null) throw new Refusal(10103, "该手机号已绑定其他账号");
            accounts.sendCode(mobile);
            return reply(0, "发送成功", "");
        });
        post(APP + "v1_0/login/sms", NULL, c -> {
            String mobile = c.str("mobile");
            checkMobile(mobile);
            if (!accounts.useCode(mobile, c.str("vercode"))) throw new Refusal(10102, "验证码错误或已过期");
            Accounts.User u = accounts.byMobile(mobile);
            if (u == null) {
                u = accounts.create("用户" + mobile.substring(7), url(catalog.data.get("default_avatar").getAsString()));
                u.mobile = mobile;
            }
            return loggedIn(u);
        });
        post(APP + "v1_0/bind/mobile", NULL, c -> {
            Accounts.Session s = c.requireSession();
            String mobile = c.str("mobile");
            checkMobile(mobile);
            Accounts.User owner = accounts.byMobile(mobile);
            if (owner != null && owner != s.user) throw new Refusal(10103, "该手机号已绑定其他账号");
            if (!accounts.useCode(mobile, c.str("sms_code"))) throw new Refusal(10102, "验证码错误或已过期");
            s.user.mobile = mobile;
            return reply(0, "绑定成功", Accounts.userJson(s.user, s));
        });
        // Every one-click operator login is refused, whatever token the app sends, instead of
        // being checked with the carrier, so this way of logging in never succeeds here.
        post(APP + "v1_0/login/operator", NULL, c -> {
            throw new Refusal(10106, "一键登录认证失败，请使用其他方式登录");
        });
        post(APP + "v1_0/login/wechat", NULL, c -> thirdPartyLogin("wechat", c.str("code"), "微信用户"));
        post(APP + "v1_0/login/huawei", NULL, c -> thirdPartyLogin("huawei", c.str("code"), "华为用户"));
        post(APP + "v1_0/login/qq", NULL, c -> thirdPartyLogin("qq", c.str("uid"), "QQ用户"));
        post(APP + "v1_0/login/weibo", NULL, c -> thirdPartyLogin("weibo", c.str("uid"), "微博用户"));
        get(APP + "v1_0/refresh/token", OBJECT, c -> {
            Accounts.Session s = accounts.byRefreshToken(c.str("refresh_token"));
            if (s == null) return reply(REFRESH_UNKNOWN, "登录已过期，请重新登录", Json.obj("access_token", null));
            return ok(Json.obj("access_token", accounts.renew(s).accessToken));
        });
        get(APP + "v1_3_0/user/info", OBJECT, c -> {
            Accounts.Session s = c.requireSession();
            return ok(Accounts.userJson(s.user, s));
        });
        post(APP + "v1_0/destroyUser", STRING, c -> {
            accounts.delete(c.user());
            return reply(0, "账号已注销", "");
        });
        post(APP + "v1_0/edit/nickname", STRING, c -> {
            String nick = c.str("nickname");
            if (nick.isEmpty() || nick.codePointCount(0, nick.length()) > 15) throw new Refusal(10401, "昵称需为1-15个字");
            c.user().nick = nick;
            return reply(0, "修改成功", nick);
        });
        post(APP + "v1_0/edit/intro", STRING, c -> {
            String intro = c.str("intro");
            if (intro.codePointCount(0, intro.length()) > 50) throw new Refusal(10402, "简介不能超过50个字");
            c.user().intro = intro;
            return reply(0, "修改成功", intro);
        });
        post(APP + "v1_0/edit/headimage", STRING, c -> {
            if (c.str("image_url").isEmpty()) throw new Refusal(10403, "头像地址不能为空");
            c.user().image = c.str("image_url");
            return reply(0, "修改成功", "");
        });
        post(APP + "v1_0/feedback", STRING, c -> {
            String content = c.str("content");
            if (content.isEmpty() || content.length() > 200) throw new Refusal(10601, "反馈内容需为1-200个字");
            c.user().feedback.add(content);
            return reply(0, "提交成功", "");
        });
        post(APP + "v1_0/image/upload", Json.obj("url", "", "size", 0), c -> {
            c.user();
            Part p = upload(c);
            if (p.bytes.length >= catalog.section("library").get("max_file_mb").getAsLong() * 1048576) {
                throw new Refusal(10502, "上传失败，单张图片大小不能超过20M");
            }
            Accounts.Upload up = keep(p);
            return ok(Json.obj("url", uploadUrl(up), "size", up.bytes.length));
        });

        // --- collections
        get(APP + "v1_0/my/collect", NULL, c -> {
            Accounts.User u = c.user();
            long type = c.num("template_class_id", 0);
            List<JsonObject> list = new ArrayList<>();
            for (Long id : u.collects.keySet()) {
                JsonObject t = catalog.templates.get(id);
                if (type == 0 || t.get("type").getAsLong() == type) list.add(t);
            }
            Collections.reverse(list);
            return pager(list, c, templates(u));
        });
        post(APP + "v1_0/template/collect", null, c -> {
            Accounts.User u = c.user();
            long id = c.num("designer_template_id", -1);
            if (!catalog.templates.containsKey(id)) throw new Refusal(10404, "模板不存在");
            if (u.collects.containsKey(id)) throw new Refusal(10201, "已收藏过该模板");
            u.collects.put(id, LocalDateTime.now());
            catalog.useCount.merge(id, 1, Integer::sum);
            return reply(0, "收藏成功", null);
        });
        post(APP + "v1_0/template/uncollect", null, c -> {
            if (c.user().collects.remove(c.num("designer_template_id", -1)) == null) throw new Refusal(10202, "未收藏该模板");
            return reply(0, "取消收藏成功", null);
        });

        // --- invites
        get(APP + "v1_1_3/is/internal/user", STRING, c -> ok(catalog.section("invite").get("show").getAsBoolean() ? "1" : "0"));
        post(APP + "v1_1_3/invite", null, c -> {
            Accounts.User u = c.user();
            Accounts.User owner = accounts.byInviteCode(c.str("invite_code"));
            if (c.str("invite_code").isEmpty() || owner == null) throw new Refusal(10250, "邀请码不存在");
            if (owner == u) throw new Refusal(10255, "不能填写自己的邀请码");
            if (u.receivedVip) throw new Refusal(10252, "您已领取过会员");
            if (owner.invitedBy != null && owner.invitedBy == u.id) throw new Refusal(10256, "不能填写您邀请的好友的邀请码");
            JsonObject invite = catalog.section("invite");
            int level = invite.get("vip_level").getAsInt();
            Accounts.grantVip(u, level, invite.get("vip_type").getAsInt(),
                    catalog.vipGoods(level).get("title").getAsString(), invite.get("days").getAsLong());
            u.receivedVip = true;
            u.invitedBy = owner.id;
            owner.inviteRecords.add(Json.obj("invite_user_id", u.id, "invite_nick_name", u.nick, "image_url", u.image,
                    "created_at", now()));
            return reply(0, "领取成功", null);
        });
        get(APP + "v1_0_2/myInvite", NULL, c -> {
            List<JsonObject> list = new ArrayList<>(c.user().inviteRecords);
            Collections.reverse(list);
            return pager(list, c, r -> r);
        });

        // --- VIP and orders (created and left unpaid: paying happens at WeChat / Alipay / Huawei)
        get(APP + "v1_2_0/vip", OBJECT, c -> {
            JsonObject vip = catalog.section("vip");
            JsonObject out = Json.obj("notice_info", vip.get("notice_info"));
            for (String kind : new String[]{"download", "copyright"}) {
                JsonArray detail = new JsonArray();
                for (JsonElement g : vip.getAsJsonArray(kind)) {
                    JsonObject goods = g.getAsJsonObject().deepCopy();
                    goods.addProperty("truly_price", Catalog.yuan(goods.get("price").getAsLong()));
                    goods.addProperty("truly_original_price", Catalog.yuan(goods.get("original_price").getAsLong()));
                    detail.add(goods);
                }
                out.add(kind, Json.obj("detail", detail));
            }
            return ok(out);
        });
        post(APP + "v1_2_0/generate/order", STRING, c -> {
            Accounts.User u = c.user();
            JsonObject goods = catalog.vipGoods((int) c.num("vip_level", -1));
            if (goods == null) throw new Refusal(10301, "会员套餐不存在");
            if (c.num("price", -1) != goods.get("price").getAsLong()) throw new Refusal(10302, "订单金额与套餐价格不符");
            Order o = new Order();
            o.outTradeNo = "QL" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                    + String.format(Locale.ROOT, "%04d", orders.size() + 1);
            o.userId = u.id;
            o.goods = goods;
            orders.put(o.outTradeNo, o);
            return reply(0, "下单成功", o.outTradeNo);
        });
        post(APP + "v1_0/pay/create/order", Json.obj("ali_param", "", "out_trade_no", ""), c -> {
            Order o = order(c);
            JsonObject pay = catalog.section("pay");
            String biz = Json.GSON.toJson(Json.obj("out_trade_no", o.outTradeNo, "total_amount",
                    Catalog.yuan(o.goods.get("price").getAsLong()), "subject", o.goods.get("title"), "product_code",
                    "QUICK_MSECURITY_PAY"));
            // The order string carries no sign or sign_type, which an Alipay app payment order
            // string needs, so the Alipay SDK cannot complete a payment with it.
            Map<String, String> p = new TreeMap<>(Map.of("app_id", pay.get("alipay_app_id").getAsString(),
                    "method", "alipay.trade.app.pay", "charset", "utf-8", "version", "1.0", "timestamp", now(),
                    "biz_content", biz));
            p.replaceAll((k, v) -> URLEncoder.encode(v, StandardCharsets.UTF_8));
            return ok(Json.obj("ali_param", query(p), "out_trade_no", o.outTradeNo));
        });
        post(APP + "v1_2_0/wechat/order", Json.obj("appid", "", "partnerid", "", "prepayid", "", "noncestr", "",
                "timestamp", "", "package", "", "sign", ""), c -> {
            Order o = order(c);
            JsonObject pay = catalog.section("pay");
            // prepayid is made up rather than got from WeChat Pay's unified order, and sign is an
            // MD5 of these fields plus out_trade_no rather than one made with the merchant key, so
            // the WeChat SDK cannot pay with them.
            Map<String, String> p = new TreeMap<>(Map.of("appid", pay.get("wechat_app_id").getAsString(),
                    "partnerid", pay.get("wechat_partner_id").getAsString(), "prepayid", "wx" + accounts.token(24),
                    "noncestr", accounts.token(32), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "package", "Sign=WXPay"));
            JsonObject out = new JsonObject();
            p.forEach(out::addProperty);
            out.addProperty("sign", md5(query(p) + "&out_trade_no=" + o.outTradeNo));
            return ok(out);
        });
        post(APP + "v1_1_3/huaweipay/verify", STRING, c -> {
            // Every purchase is refused without asking Huawei to verify it, so no VIP comes from
            // this path; grantVip gives it instead.
            c.user();
            throw new Refusal(10310, "支付凭据校验失败");
        });

        // --- my designs (made in the web editor: see saveDesign) and their downloads
        get(APP + "v1_0/my/design/template", LIST, c -> {
            Map<Long, Integer> counts = new TreeMap<>();
            for (Accounts.Design d : c.user().designs) counts.merge(d.type, 1, Integer::sum);
            JsonArray out = new JsonArray();
            counts.forEach((type, n) -> out.add(Json.obj("count", n, "type", String.valueOf(type),
                    "template_class_name", catalog.classes.get(type).get("name"))));
            return ok(out);
        });
        get(APP + "v1_0/my/design/lists", NULL, c -> {
            long type = c.num("type", 0);
            List<Accounts.Design> list = new ArrayList<>();
            for (Accounts.Design d : c.user().designs) if (type == 0 || d.type == type) list.add(d);
            Collections.reverse(list);
            return pager(list, c, this::design);
        });
        post(APP + "v1_0/my/design/copy", STRING, c -> {
            Accounts.User u = c.user();
            Accounts.Design from = designOf(u, c.num("user_design_id", -1)), d = new Accounts.Design();
            d.id = accounts.nextId++;
            d.templateId = from.templateId;
            d.type = from.type;
            d.name = from.name + "-副本";
            d.width = from.width;
            d.height = from.height;
            d.cover = from.cover;
            u.designs.add(d);
            return reply(0, "复制成功", String.valueOf(d.id));
        });
        post(APP + "v1_0/my/design/rename", STRING, c -> {
            Accounts.Design d = designOf(c.user(), c.num("user_design_id", -1));
            if (c.str("name").isEmpty()) throw new Refusal(10405, "作品名称不能为空");
            d.name = c.str("name");
            return reply(0, "重命名成功", "");
        });
        post(APP + "v1_0/my/design/del", STRING, c -> {
            Accounts.User u = c.user();
            u.designs.remove(designOf(u, c.num("user_design_id", -1)));
            return reply(0, "删除成功", "");
        });
        post(MINI + "download/pic", Json.obj("key", ""), c -> {
            Accounts.User u = c.user();
            Job job = new Job();
            job.design = designOf(u, c.num("id", -1));
            job.userId = u.id;
            job.key = accounts.token(24).toLowerCase(Locale.ROOT);
            jobs.put(job.key, job);
            return reply(1, "任务已创建", Json.obj("key", job.key));
        });
        get(MINI + "download/pic/check", OBJECT, c -> {
            Accounts.User u = c.user();
            Job job = jobs.get(c.str("key"));
            if (job == null || job.userId != u.id) throw new Refusal(10404, "下载任务不存在");
            // Readiness depends only on how many checks this job has had (polls_until_ready in the
            // data file); no rendering runs behind it.
            if (++job.polls < catalog.section("download").get("polls_until_ready").getAsInt() || stalledRenders.contains(u.id)) {
                return reply(0, "图片生成中", new JsonObject());
            }
            String file = url("download/" + job.key + ".png");
            return reply(1, "success", Json.obj("url", file, "web_url", file, "down_statistics",
                    Json.obj("designer_id", String.valueOf(u.id), "is_designer", "0", "source", (int) c.num("source", 1),
                            "template_id", job.design.templateId, "user_id", u.id)));
        });

        // --- my material library
        get(APP + "v1_1_0/my/style/lists", NULL, c -> library(c.user(), c));
        post(APP + "v1_1_0/my/style/upload", OBJECT, c -> {
            Accounts.User u = c.user();
            Part p = upload(c);
            JsonObject limits = catalog.section("library");
            if (p.bytes.length >= limits.get("max_file_mb").getAsLong() * 1048576) {
                throw new Refusal(10502, "上传失败，单张图片大小不能超过20M");
            }
            if (usedBytes(u) + p.bytes.length > capacityMb(u) * 1048576) throw new Refusal(10503, "素材库容量已满，请升级会员");
            Accounts.Material m = new Accounts.Material();
            m.id = accounts.nextId++;
            m.file = keep(p);
            try {
                BufferedImage img = ImageIO.read(new ByteArrayInputStream(p.bytes));
                if (img != null) {
                    m.width = img.getWidth();
                    m.height = img.getHeight();
                }
            } catch (IOException e) {
                // not an image ImageIO reads: kept with no size
            }
            u.materials.add(m);
            String at = m.createdAt.format(Catalog.TIME);
            return ok(Json.obj("id", m.id, "user_id", u.id, "name", p.fileName, "image_url", uploadUrl(m.file),
                    "image_size", p.bytes.length, "width", m.width, "height", m.height, "created_at", at, "updated_at", at));
        });
        post(APP + "v1_1_0/my/style/del", STRING, c -> {
            long id = c.num("id", -1);
            if (!c.user().materials.removeIf(m -> m.id == id)) throw new Refusal(10404, "素材不存在");
            return reply(0, "删除成功", "");
        });
        post(APP + "v1_1_0/my/style/batchdel", STRING, c -> {
            c.user().materials.clear();
            return reply(0, "删除成功", "");
        });
    }
}
