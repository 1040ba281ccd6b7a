/*
 * Stand-in for the app's backend: the API server behind config/Url.kt's Url.server
 * (/portal/..., /book/..., /notification/..., /admin/...) and the H5 pages behind Url.mServer
 * (help.html, h5/androidsdk.html, h5/artical.html). The real server can't be had; this one keeps its
 * state in memory, seeded at start from data.json beside this file, checks what it is sent and
 * computes every answer from its state (contract: shared notes api.md).
 *
 * Every answer is HTTP 200 with {code, message, data}: 200 success, 311 registered account needed
 * (tourist token), 401 missing/unknown token, 314 not enough coins, 328 e-mail already registered,
 * 333 e-mail not found. Error bodies never contain "200" (raw-text callers test body.contains("200")).
 * No e-mail is sent: the code issued is printed in the log and kept in lastEmailCode.
 *
 * Start alone: java stubserver.StubServer <port>; in tests: StubServer s = StubServer.start(0); ... s.stop().
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;

public class StubServer {

    /** A business error: answered as {code, message, data:null}. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    interface Handler { Object run(Req r) throws Exception; }

    /** One request: its parameters (JSON body merged with the query), its caller, its base URL and its answer's message. */
    static final class Req {
        String path;
        JSONObject p = new JSONObject();
        String token;
        User user;
        String base;
        String message = "success";

        String s(String k) { Object v = p.get(k); return v == null ? "" : v.toString(); }

        int i(String k, int def) {
            Object v = p.get(k);
            if (v instanceof Number) return ((Number) v).intValue();
            try { return v == null || v.toString().isBlank() ? def : Integer.parseInt(v.toString().trim()); } catch (NumberFormatException e) { return def; }
        }

        boolean b(String k) { Object v = p.get(k); return v != null && ("true".equals(v.toString()) || "1".equals(v.toString())); }

        List<String> list(String k) {
            List<String> out = new ArrayList<>();
            Object v = p.get(k);
            if (v instanceof Collection) { for (Object o : (Collection<?>) v) if (o != null) out.add(o.toString()); }
            else if (v != null && !v.toString().isBlank()) out.addAll(Arrays.asList(v.toString().split(",")));
            return out;
        }

        User reg() {
            if (user == null) throw new Fail(401, "Please log in");
            if (user.tourist) throw new Fail(311, "Please log in with an account");
            return user;
        }

        /** An absolute URL on this server for a path that starts with "/". */
        String abs(String url) { return url != null && url.startsWith("/") ? base + url : url; }
    }

    /** An account: a tourist (by deviceId) or a registered e-mail user, with everything it owns. */
    public static final class User {
        public String principalId, userNumber, email, password, birthday, deviceId, deviceName, nickname, mobile = "0000000000";
        public boolean tourist;
        public int userType = 1, balance, giftBalance, consumed, launchTimes;
        public long vipSince, createTime = System.currentTimeMillis();
        public JSONObject profile = new JSONObject(true), settings = new JSONObject(true);
        public List<JSONObject> groups = new ArrayList<>(), shelf = new ArrayList<>(), bookmarks = new ArrayList<>(), orders = new ArrayList<>(),
                recharges = new ArrayList<>(), gifts = new ArrayList<>(), grants = new ArrayList<>(), logins = new ArrayList<>(),
                msgs = new ArrayList<>(), feedback = new ArrayList<>();
        public Map<String, JSONObject> history = new LinkedHashMap<>();
        public Set<String> bought = new HashSet<>(), likedBooks = new LinkedHashSet<>(), likedGroups = new LinkedHashSet<>(),
                follows = new LinkedHashSet<>(), autoSub = new HashSet<>();
        public Map<String, Integer> readingMin = new HashMap<>();
    }

    // ---- state ----
    final JSONObject data;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>(), refreshTokens = new HashMap<>();
    /** e-mail → the last code issued for it (also printed in the log). */
    public final Map<String, String> emailCodes = new HashMap<>();
    public volatile String lastEmailCode, lastCaptcha;
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, Character> auth = new HashMap<>();
    final Random random = new Random();
    int seq = 1000;
    private HttpServer http;

    final Content content;
    final Shelf shelf;
    final Money money;
    final Social social;

    StubServer() throws Exception {
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        content = new Content(this);
        shelf = new Shelf(this);
        money = new Money(this);
        social = new Social(this);
        for (Object o : data.getJSONArray("users")) {
            JSONObject u = (JSONObject) o;
            User user = newUser(false);
            user.email = u.getString("email");
            user.password = u.getString("password");
            user.nickname = u.getString("nickname");
            user.balance = u.getIntValue("balance");
            user.giftBalance = u.getIntValue("giftBalance");
            JSONObject grant = new JSONObject(true);
            grant.put("amount", user.giftBalance);
            grant.put("balance", user.giftBalance);
            grant.put("obtainHow", "Welcome bonus");
            grant.put("expiredAt", "2099-12-31");
            grant.put("expired", false);
            user.grants.add(grant);
        }
        account();
    }

    /** Starts a server on the port (0 = any free one) of this machine (127.0.0.1). */
    public static StubServer start(int port) throws Exception {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newFixedThreadPool(4));
        s.http.start();
        log("stub server listening on http://127.0.0.1:" + s.port());
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    /** Base URL for the system properties jwjsk.server and jwjsk.h5server. */
    public String base() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow(); }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    static void log(String s) { System.out.println("[stubserver] " + s); }

    /** The account a token was issued to, or null. */
    public synchronized User byToken(String token) { return users.get(tokens.get(token)); }

    /** Every comment and reply; "bookId/chapterId/paragraphId" → principalIds who like the paragraph. */
    public synchronized List<JSONObject> comments() { return new ArrayList<>(social.comments); }
    public synchronized Map<String, Set<String>> paragraphLikes() { return social.paragraphLikes; }

    /** The account registered under this e-mail, or null. */
    public synchronized User user(String email) {
        for (User u : users.values()) if (!u.tourist && email.equalsIgnoreCase(u.email)) return u;
        return null;
    }

    /** A book's chapters as stored (a test publishes a chapter by adding to it, under this server's lock). */
    public JSONArray chapters(String bookId) { return content.chapters(content.books.get(bookId)); }

    // ---- routing ----

    /** Registers a route. auth: '-' token ignored, 'B' browse (token optional, unknown token 401), 'T' token needed (tourists too), 'U' registered account needed. */
    void on(String path, char level, Handler h) { routes.put(path, h); auth.put(path, level); }

    private void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            Req r = new Req();
            r.path = path;
            String host = ex.getRequestHeaders().getFirst("Host");
            r.base = "http://" + (host != null ? host : "127.0.0.1:" + port());
            form(r.p, ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) r.p.putAll(JSON.parseObject(body));
            else form(r.p, body);
            if (path.startsWith("/img/") || path.startsWith("/captcha/")) { image(ex, path); return; }
            if (path.endsWith(".html")) { send(ex, "text/html; charset=utf-8", page(path, r).getBytes(StandardCharsets.UTF_8)); return; }
            Handler h = routes.get(path);
            JSONObject env = new JSONObject(true);
            if (h == null) {
                env.put("code", 404);
                env.put("message", "No such endpoint");
                env.put("data", null);
            } else {
                try {
                    Object out;
                    synchronized (this) {
                        r.token = token(ex);
                        char level = auth.get(path);
                        if (level != '-' && r.token != null) {
                            User u = users.get(tokens.get(r.token));
                            if (u == null) throw new Fail(401, "Login expired, please log in again");
                            r.user = u;
                        }
                        if (level == 'T' && r.user == null) throw new Fail(401, "Please log in");
                        if (level == 'U') r.reg();
                        out = h.run(r);
                    }
                    env.put("code", 200);
                    env.put("message", r.message);
                    env.put("data", out);
                } catch (Fail f) {
                    env.put("code", f.code);
                    env.put("message", f.getMessage());
                    env.put("data", null);
                }
            }
            String json = JSON.toJSONString(env, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect);
            log(ex.getRequestMethod() + " " + path + " " + r.p.toJSONString() + " -> " + (json.length() > 300 ? json.substring(0, 300) + "…" : json));
            send(ex, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try { send(ex, "application/json", "{\"code\":500,\"message\":\"Server error\",\"data\":null}".getBytes(StandardCharsets.UTF_8)); } catch (Exception ignored) { }
        }
    }

    /** k1=v1&k2=v2 (a GET query, or a form body) into the parameters. */
    private static void form(JSONObject p, String q) throws Exception {
        if (q != null) for (String kv : q.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) p.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** Token from, in order: Authorization (optional "Bearer "), x-user-token, token header, x-user-token cookie. */
    private static String token(HttpExchange ex) {
        for (String h : new String[]{"Authorization", "x-user-token", "token"}) {
            String v = ex.getRequestHeaders().getFirst(h);
            if (v != null && !v.isBlank()) return v.replaceFirst("^(?i)bearer\\s*", "").trim();
        }
        String c = ex.getRequestHeaders().getFirst("Cookie");
        if (c != null) for (String part : c.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals("x-user-token") && !kv[1].isBlank()) return kv[1];
        }
        return null;
    }

    // ---- accounts (api.md 4.1) ----

    User newUser(boolean tourist) {
        User u = new User();
        u.principalId = String.valueOf(++seq);
        u.userNumber = String.valueOf(10000000 + seq);
        u.tourist = tourist;
        u.nickname = (tourist ? "Guest" : "Reader") + u.userNumber;
        JSONObject def = new JSONObject(true);
        def.put("bookcaseGroupId", "");
        def.put("name", "默认");
        u.groups.add(def);
        users.put(u.principalId, u);
        for (Object id : data.getJSONArray("defaultShelf")) shelf.add(u, id.toString(), "");
        return u;
    }

    JSONObject issue(User u, Req r) {
        String token = UUID.randomUUID().toString().replace("-", ""), refresh = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.principalId);
        refreshTokens.put(refresh, u.principalId);
        u.deviceId = r.s("deviceId");
        u.deviceName = r.s("deviceName");
        u.launchTimes++;
        JSONObject rec = new JSONObject(true);
        rec.put("deviceName", u.deviceName);
        rec.put("createTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        rec.put("ip", "127.0.0.1");
        u.logins.add(0, rec);
        JSONObject d = new JSONObject(true);
        d.put("token", token);
        d.put("tokenHead", "Bearer ");
        d.put("refreshToken", refresh);
        d.put("expiresIn", 7 * 24 * 3600);
        d.put("touristMode", u.tourist);
        d.put("userType", u.userType);
        JSONArray tabs = new JSONArray();
        for (Object o : data.getJSONArray("tabs")) {
            JSONObject t = (JSONObject) ((JSONObject) o).clone();
            t.put("url", r.abs(t.getString("url")));
            tabs.add(t);
        }
        d.put("tabs", tabs);
        JSONObject vk = new JSONObject();
        vk.put("virkoinActivityUrl", r.abs(data.getJSONObject("config").getString("virkoinActivityUrl")));
        d.put("virkoinActivityUrlConfig", vk);
        return d;
    }

    static void need(boolean ok, String message) { if (!ok) throw new Fail(400, message); }

    boolean isVip(User u) { return u.vipSince > 0 && u.vipSince + 365L * 86400000 > System.currentTimeMillis(); }

    private void account() {
        on("/portal/sso/login", '-', r -> {
            String type = r.s("loginType");
            User u = null;
            switch (type) {
                case "tourist_mode":
                    need(!r.s("deviceId").isBlank(), "Device id missing");
                    for (User t : users.values()) if (t.tourist && r.s("deviceId").equals(t.deviceId)) u = t;
                    if (u == null) u = newUser(true);
                    break;
                case "refresh_token":
                    u = users.get(refreshTokens.get(r.s("refreshToken")));
                    if (u == null) throw new Fail(401, "Login expired, please log in again");
                    break;
                case "email_password":
                    u = user(r.s("email"));
                    if (u == null) throw new Fail(333, "E-mail not registered");
                    need(u.password.equals(r.s("password")), "Wrong e-mail or password");
                    break;
                case "facebook":
                    need(!r.s("accessToken").isBlank(), "Facebook token missing");
                    String fb = "fb:" + r.s("accessToken");
                    u = user(fb);
                    if (u == null) { u = newUser(false); u.email = fb; u.password = UUID.randomUUID().toString(); }
                    break;
                default:
                    throw new Fail(400, "Unknown login type");
            }
            return issue(u, r);
        });
        on("/portal/sso/email/code", '-', r -> {
            String email = r.s("email"), reason = r.s("reason");
            need(email.contains("@"), "Invalid e-mail address");
            String captcha = captchas.get(r.token == null ? "" : r.token);
            need(captcha != null && captcha.equalsIgnoreCase(r.s("code")), "Wrong picture code");
            exists(email, reason);
            String code = String.format("%06d", random.nextInt(1000000));
            while (code.contains("200") || code.contains("328") || code.contains("333")) code = String.format("%06d", random.nextInt(1000000));
            emailCodes.put(email.toLowerCase(), code);
            lastEmailCode = code;
            log("e-mail code for " + email + " (" + reason + "): " + code);
            return null;
        });
        on("/portal/sso/email/verifyCode", '-', r -> {
            exists(r.s("email"), r.s("reason"));
            need(r.s("code").equals(emailCodes.get(r.s("email").toLowerCase())), "Wrong verification code");
            return null;
        });
        on("/portal/sso/email/register", '-', r -> {
            String email = r.s("email");
            exists(email, "Register");
            need(!r.s("nextCode").isEmpty() && r.s("nextCode").equals(emailCodes.get(email.toLowerCase())), "Wrong verification code");
            need(r.s("password").length() >= 6, "Password too short");
            User u = newUser(false);
            u.email = email;
            u.password = r.s("password");
            u.birthday = r.s("birthday");
            u.deviceId = r.s("deviceId");
            emailCodes.remove(email.toLowerCase());
            return null;
        });
        on("/portal/sso/email/resetPassword", '-', r -> {
            String email = r.s("email");
            exists(email, "ResetPassword");
            need(!r.s("nextCode").isEmpty() && r.s("nextCode").equals(emailCodes.get(email.toLowerCase())), "Wrong verification code");
            need(r.s("password").length() >= 6, "Password too short");
            user(email).password = r.s("password");
            emailCodes.remove(email.toLowerCase());
            return null;
        });
        on("/portal/sso/updatePassword", 'U', r -> {
            need(r.user.password.equals(r.s("oldPassword")), "Old password is wrong");
            need(r.s("password").length() >= 6, "Password too short");
            r.user.password = r.s("password");
            return null;
        });
        on("/portal/sso/getUserProfile", 'T', r -> profile(r.user));
        on("/portal/sso/updateUserProfile", 'U', r -> {
            for (String k : new String[]{"profileImgUrl", "backgroundBox", "background", "background2", "background3", "background4", "theme", "bgParagraphComment"})
                if (r.p.containsKey(k)) r.user.profile.put(k, r.s(k));
            if (!r.s("nickname").isBlank()) r.user.nickname = r.s("nickname");
            return profile(r.user);
        });
        on("/portal/sso/listLoginRecord/v2", 'U', r -> r.user.logins);
        on("/portal/sso/deleteUser", 'U', r -> {
            users.remove(r.user.principalId);
            tokens.values().removeIf(r.user.principalId::equals);
            refreshTokens.values().removeIf(r.user.principalId::equals);
            return null;
        });
        on("/portal/sso/getExportUserUrl", 'U', r -> r.base + "/h5/export.html?principalId=" + r.user.principalId);
        on("/portal/sso/migrateUserData", 'U', r -> {
            User from = null;
            for (User o : users.values()) if (o.userNumber.equals(r.s("inviteCode")) && o != r.user) from = o;
            need(from != null, "Invalid invite code");
            need(r.user.principalId.equals(r.s("principalId")), "Wrong account");
            for (JSONObject e : from.shelf) if (shelf.entry(r.user, e.getString("bookId")) == null) shelf.add(r.user, e.getString("bookId"), "");
            r.user.history.putAll(from.history);
            r.user.bought.addAll(from.bought);
            return null;
        });
        on("/portal/sso/userSetting", 'T', r -> {
            if (r.p.containsKey("readingPreferences")) { r.reg(); r.user.settings.put("readingPreferences", r.p.get("readingPreferences")); }
            pin(r, "upBookcaseGroup", "groupId", "upBookcaseGroupTopN");
            pin(r, "upChannel", "channelId", "upChannelTopN");
            pin(r, "upTagGroup", "tagGroupId", "upTagGroupTopN");
            return null;
        });
        on("/portal/sso/getUserSetting", 'T', r -> {
            JSONObject d = new JSONObject(true);
            d.put("readingPreferences", r.user.settings.get("readingPreferences"));
            JSONArray groups = new JSONArray();
            for (String id : pins(r.user, "upBookcaseGroupTopN")) { JSONObject g = new JSONObject(); g.put("groupId", id); groups.add(g); }
            d.put("upBookcaseGroupTopN", groups);
            JSONArray dims = new JSONArray();
            for (String id : pins(r.user, "upTagGroupTopN")) { JSONObject g = new JSONObject(); g.put("dimensionKey", id); g.put("group", id); dims.add(g); }
            d.put("upDimensionTopN", dims);
            return d;
        });
        on("/portal/api/getAppConfig", '-', r -> {
            JSONObject c = (JSONObject) data.getJSONObject("config").clone();
            c.put("virkoinActivityUrl", r.abs(c.getString("virkoinActivityUrl")));
            return c;
        });
        on("/portal/api/listAppImg", 'B', r -> {
            JSONArray all = data.getJSONObject("appImgs").getJSONArray(r.s("type"));
            need(all != null, "Unknown image type");
            JSONArray out = new JSONArray();
            for (Object o : all) {
                JSONObject i = (JSONObject) ((JSONObject) o).clone();
                for (String k : new String[]{"imgUrl", "imgUrl2", "imgUrl3", "imgUrl4"}) if (i.containsKey(k)) i.put(k, r.abs(i.getString(k)));
                out.add(i);
            }
            return out;
        });
        on("/admin/getAgreement", '-', r -> {
            String url = data.getJSONObject("agreements").getString(r.s("type"));
            need(url != null, "Unknown agreement");
            // content is the agreement's HTML (WebActivity and WebFragment load it as data)
            Req a = new Req();
            a.base = r.base;
            form(a.p, url.substring(url.indexOf('?') + 1));
            JSONObject d = new JSONObject();
            d.put("content", page(url.replaceFirst("\\?.*", ""), a));
            return d;
        });
        on("/admin/lastAppVersion", '-', r -> null);
        on("/portal/api/getGlobalDialog", 'B', r -> null);
    }

    /** Register: 328 when the e-mail exists; ResetPassword: 333 when it does not. */
    private void exists(String email, String reason) {
        need(email.contains("@"), "Invalid e-mail address");
        boolean known = user(email) != null;
        if (reason.equals("ResetPassword")) { if (!known) throw new Fail(333, "E-mail not registered"); }
        else if (known) throw new Fail(328, "E-mail already registered");
    }

    private void pin(Req r, String key, String idKey, String store) {
        JSONObject o = r.p.getJSONObject(key);
        if (o == null) return;
        List<String> list = pins(r.user, store);
        String id = o.getString(idKey);
        if (!list.remove(id)) list.add(0, id);
        r.user.settings.put(store, list);
    }

    @SuppressWarnings("unchecked")
    List<String> pins(User u, String store) {
        Object v = u.settings.get(store);
        return v == null ? new ArrayList<>() : new ArrayList<>((List<String>) v);
    }

    JSONObject profile(User u) {
        JSONObject d = new JSONObject(true);
        d.put("principalId", u.principalId);
        d.put("nickname", u.nickname);
        d.put("userNumber", u.userNumber);
        d.put("email", u.tourist ? null : u.email);
        d.put("mobile", u.mobile);
        d.put("touristMode", u.tourist);
        d.put("profileImgUrl", "user_icon_1");
        d.put("theme", ""); // getUserProfile switches on it: no chosen theme is "", not null
        d.putAll(u.profile);
        JSONObject vip = new JSONObject(true);
        vip.put("isVip", isVip(u));
        vip.put("expiredTime", isVip(u) ? u.vipSince + 365L * 86400000 : 0);
        vip.put("remainingDays", isVip(u) ? (int) ((u.vipSince + 365L * 86400000 - System.currentTimeMillis()) / 86400000) : 0);
        d.put("vipInfo", vip);
        // My reads the month subscription's expiry for every VIP; AccountDel shows "none" without one
        d.put("monthSubscribeInfo", isVip(u) ? new JSONObject().fluentPut("expiredTime", vip.get("expiredTime")) : null);
        return d;
    }

    // ---- H5 pages and images ----

    private String page(String path, Req r) {
        String title, body;
        switch (path) {
            case "/help.html":
                int active = r.i("active", 1);
                title = "Help";
                body = active == 2 ? "<h2>Recharge notice</h2><p>Coins are credited after the store confirms the payment. Bonus coins expire on the date shown.</p>"
                        : active == 3 ? "<h2>Purchase notice</h2><p>Paid chapters cost the price shown in coins; VIP readers pay the VIP price. Bought chapters stay yours.</p>"
                        : "<h2>Service &amp; help</h2><p>Tap a book to read it. Free chapters need no coins; paid chapters are bought with coins.</p>";
                break;
            case "/h5/androidsdk.html":
                title = "Third-party SDKs";
                body = "<ul><li>Google Play Billing: payments</li><li>Facebook Login: sign in</li><li>Firebase: crash reports</li></ul>";
                break;
            case "/h5/artical.html":
                String type = r.s("type");
                title = type.equals("1") ? "User agreement" : type.equals("2") ? "Privacy policy" : type.equals("3") ? "Personal information collected" : "Article";
                body = "<p>" + data.getJSONObject("articles").getString(type.isEmpty() ? "0" : type) + "</p>";
                break;
            case "/h5/export.html":
                User u = users.get(r.s("principalId"));
                title = "Your data";
                body = u == null ? "<p>No such account.</p>" : "<pre>" + JSON.toJSONString(profile(u), true).replace("<", "&lt;") + "</pre>";
                break;
            default:
                title = "Page";
                body = "<p>" + path.replace("<", "&lt;") + "</p>";
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    /** /img/<name>.png: a plain cover-like picture; /captcha/<id>.png: the captcha digits issued for that id. */
    private void image(HttpExchange ex, String path) throws Exception {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".png", "");
        BufferedImage img = new BufferedImage(path.startsWith("/captcha/") ? 120 : 150, path.startsWith("/captcha/") ? 40 : 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.4f, 0.9f)));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        String text;
        synchronized (this) { String key = name.contains("-") ? name.substring(0, name.lastIndexOf('-')) : name;
            text = path.startsWith("/captcha/") ? captchas.get(key.equals("anon") ? "" : key) : null; }
        if (text != null) {
            try { g.setColor(Color.BLACK); g.setFont(g.getFont().deriveFont(24f)); g.drawString(text, 20, 30); } catch (Throwable ignored) { }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        send(ex, "image/png", out.toByteArray());
    }

    /** Captcha for the register / reset flows (the app asks /book/author/detail without authorId). */
    Object captcha(Req r) {
        String key = r.token == null ? "" : r.token;
        if (!r.s("code").isEmpty()) {
            boolean right = r.s("code").equalsIgnoreCase(captchas.get(key));
            if (!right) r.message = "Wrong picture code";
            return right;
        }
        String c = String.format("%04d", random.nextInt(10000));
        captchas.put(key, c);
        lastCaptcha = c;
        log("captcha: " + c);
        return r.base + "/captcha/" + (key.isEmpty() ? "anon" : key) + "-" + random.nextInt(100000) + ".png";
    }
}
