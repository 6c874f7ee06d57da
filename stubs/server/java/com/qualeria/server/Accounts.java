// Part of the stand-in for the app's server (see ReplacementServer): users and what each one did (collections,
// designs, materials, invites, orders), their sessions (access and refresh tokens) and the SMS codes "sent" to them.
package com.qualeria.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;

final class Accounts {
    static final Logger LOG = Logger.getLogger("com.qualeria.server");
    /** JSON status of an expired access token (HTTP 200), the other form TokenOutInterceptor knows besides HTTP 401. */
    static final int TOKEN_EXPIRED = 400000;
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    static final class User {
        final long id;
        final String uuid;
        final String inviteCode;
        final LocalDateTime createdAt = LocalDateTime.now();
        String mobile = "";
        String thirdKey = "";
        String nick;
        String image;
        String intro = "";
        boolean receivedVip;
        Long invitedBy;
        final List<Vip> vips = new ArrayList<>();
        /** Collected template id -> when, oldest first. */
        final LinkedHashMap<Long, LocalDateTime> collects = new LinkedHashMap<>();
        final List<Design> designs = new ArrayList<>();
        final List<Material> materials = new ArrayList<>();
        final List<JsonObject> inviteRecords = new ArrayList<>();
        final List<String> feedback = new ArrayList<>();

        User(long id, String uuid, String inviteCode) {
            this.id = id;
            this.uuid = uuid;
            this.inviteCode = inviteCode;
        }
    }

    /** A VIP level held until end (null: for life). */
    record Vip(int level, int type, String name, LocalDateTime start, LocalDateTime end) {
        boolean active() {
            return end == null || end.isAfter(LocalDateTime.now());
        }
    }

    static final class Design {
        long id;
        long templateId;
        long type;
        String name;
        String width;
        String height;
        String cover;
        LocalDateTime createdAt = LocalDateTime.now();
    }

    static final class Upload {
        final long id;
        final String name;
        final String contentType;
        final byte[] bytes;

        Upload(long id, String name, String contentType, byte[] bytes) {
            this.id = id;
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final class Material {
        long id;
        Upload file;
        int width;
        int height;
        LocalDateTime createdAt = LocalDateTime.now();
    }

    static final class Session {
        final User user;
        final String refreshToken;
        String accessToken;
        LocalDateTime expiresAt;
        /** An expired token of this session is answered with JSON status 400000 rather than HTTP 401. */
        boolean expiredAsStatus;

        Session(User user, String refreshToken) {
            this.user = user;
            this.refreshToken = refreshToken;
        }
    }

    private record Code(String code, LocalDateTime expiresAt) {
    }

    final SecureRandom random = new SecureRandom();
    final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final long accessMinutes;
    private final long codeMinutes;
    private long nextUserId = 10001;
    long nextId = 1;

    Accounts(Catalog catalog) {
        accessMinutes = catalog.section("token").get("access_minutes").getAsLong();
        codeMinutes = catalog.section("sms").get("code_minutes").getAsLong();
    }

    String token(int length) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(LETTERS.charAt(random.nextInt(LETTERS.length())));
        return b.toString();
    }

    User create(String nick, String defaultImage) {
        String code;
        do {
            code = token(6);
        } while (byInviteCode(code) != null);
        User u = new User(nextUserId++, token(16).toLowerCase(Locale.ROOT), code);
        u.nick = nick;
        u.image = defaultImage;
        users.put(u.id, u);
        return u;
    }

    User byMobile(String mobile) {
        return users.values().stream().filter(u -> u.mobile.equals(mobile)).findFirst().orElse(null);
    }

    User byThirdKey(String key) {
        return users.values().stream().filter(u -> u.thirdKey.equals(key)).findFirst().orElse(null);
    }

    User byInviteCode(String code) {
        return users.values().stream().filter(u -> u.inviteCode.equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    void delete(User u) {
        users.remove(u.id);
        byAccess.values().removeIf(s -> s.user == u);
        byRefresh.values().removeIf(s -> s.user == u);
    }

    // ---- SMS codes

    String sendCode(String mobile) {
        // No text message goes out here, where the app's server texts the code to the phone: the
        // code is only kept, logged and handed back through ReplacementServer.lastSmsCode.
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codes.put(mobile, new Code(code, LocalDateTime.now().plusMinutes(codeMinutes)));
        lastCodes.put(mobile, code);
        LOG.info("SMS code for " + mobile + ": " + code);
        return code;
    }

    /** True, and the code used up, when it is the live code last sent to this mobile. */
    boolean useCode(String mobile, String code) {
        Code c = codes.get(mobile);
        if (c == null || !c.code.equals(code) || c.expiresAt.isBefore(LocalDateTime.now())) return false;
        codes.remove(mobile);
        return true;
    }

    String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    // ---- sessions

    Session login(User u) {
        Session s = new Session(u, token(32));
        byRefresh.put(s.refreshToken, s);
        renew(s);
        return s;
    }

    /** A new access token for the session; the old one stays known, as expired. */
    Session renew(Session s) {
        s.accessToken = token(32);
        s.expiresAt = LocalDateTime.now().plusMinutes(accessMinutes);
        byAccess.put(s.accessToken, s);
        return s;
    }

    Session byRefreshToken(String refreshToken) {
        return byRefresh.get(refreshToken);
    }

    /**
     * The session of a token that is still live; expired: HTTP 401 or JSON status 400000 (the app refreshes either);
     * unknown: 406 (logs out).
     */
    Session byAccessToken(String accessToken) {
        Session s = byAccess.get(accessToken);
        if (s == null) throw new ReplacementServer.HttpFailure(406, "登录状态已失效，请重新登录");
        if (!s.accessToken.equals(accessToken) || s.expiresAt.isBefore(LocalDateTime.now())) {
            if (s.expiredAsStatus) throw new ReplacementServer.Refusal(TOKEN_EXPIRED, "token已过期");
            throw new ReplacementServer.HttpFailure(401, "token已过期");
        }
        return s;
    }

    void expireAccessTokens(User u, boolean asStatus) {
        for (Session s : byAccess.values()) {
            if (s.user != u) continue;
            s.expiresAt = LocalDateTime.now().minusSeconds(1);
            s.expiredAsStatus = asStatus;
        }
    }

    // ---- VIP

    static List<Vip> activeVips(User u) {
        List<Vip> out = new ArrayList<>();
        for (Vip v : u.vips) if (v.active()) out.add(v);
        return out;
    }

    static boolean isVip(User u) {
        return !activeVips(u).isEmpty();
    }

    /** Adds days to the level the user holds (from its end, if still running) or gives it anew. */
    static void grantVip(User u, int level, int type, String name, long days) {
        LocalDateTime now = LocalDateTime.now();
        for (int i = 0; i < u.vips.size(); i++) {
            Vip v = u.vips.get(i);
            if (v.level == level && v.active()) {
                if (v.end != null) u.vips.set(i, new Vip(level, type, name, v.start, v.end.plusDays(days)));
                return;
            }
        }
        u.vips.add(new Vip(level, type, name, now, days <= 0 ? null : now.plusDays(days)));
    }

    /** The user as UserInfo (data/model/UserInfo.kt) reads it, with the session's tokens. */
    static JsonObject userJson(User u, Session s) {
        List<Vip> active = activeVips(u);
        Vip personal = best(active, 4), merchant = best(active, 5);
        JsonArray detail = new JsonArray();
        for (Vip v : active) {
            detail.add(Json.obj("vip_type", v.type, "vip_level", v.level, "is_lifelong", v.end == null,
                    "vip_start_time", v.start.format(Catalog.TIME), "vip_end_time", v.end == null ? "" : v.end.format(Catalog.TIME)));
        }
        Vip shown = personal != null ? personal : merchant;
        return Json.obj("id", u.id, "uuid", u.uuid, "nick_name", u.nick, "image_url", u.image,
                "is_vip", active.isEmpty() ? 0 : 1, "vip_type", shown == null ? 1 : shown.type,
                "is_merchant", active.stream().anyMatch(v -> v.level == 60 || v.level == 61) ? 1 : 0,
                "access_token", s == null ? "" : s.accessToken, "refresh_token", s == null ? "" : s.refreshToken,
                "mobile", u.mobile, "intro", u.intro, "personal_vip", vipBean(personal), "merchant_vip", vipBean(merchant),
                "isj_number", String.valueOf(u.id), "invite_code", u.inviteCode, "is_receive_vip", u.receivedVip ? 1 : 0,
                "vip_type_desc", shown == null ? "" : shown.name, "vip_detail", detail);
    }

    private static Vip best(List<Vip> active, int type) {
        Vip best = null;
        for (Vip v : active) {
            if (v.type != type) continue;
            if (best == null || best.end != null && (v.end == null || v.end.isAfter(best.end))) best = v;
        }
        return best;
    }

    private static JsonElement vipBean(Vip v) {
        if (v == null) return null;
        String end = v.end == null ? "" : v.end.format(Catalog.TIME);
        return Json.obj("vip_name", v.name, "vip_end_time", end,
                "vip_show_text", v.end == null ? "终身有效" : "有效期至" + end.substring(0, 10));
    }
}
