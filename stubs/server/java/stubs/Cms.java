/*
 * Handles the CMS requests against in-memory maps shared across calls: accounts holds days left
 * per user, tokens maps each issued token to its user, and cards holds days per registered card.
 * Login derives the user from the form's MAC with colons removed and upper-cased (an empty MAC
 * gives the all-zero name), creates a 0-day account unless signup is off, and issues a new MD5
 * token on every call. Session and marquee find the user through that token, read from the query
 * string or else the form body. Session groups channels by colId in first-seen order, numbers them
 * from 1, and lists their URLs only for accounts with days left. Pay removes the card it redeems,
 * so each card pays once.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The CMS part of the stand-in: login, session lists, marquee, update, pay and reset user. Answers
 * are JSON with the app's entity field names (the marquee is plain text, one message a line).
 * A device logs in by its MAC; an account is expired unless a test called setPaid; pay is
 * accepted only for a card a test's own acceptCard call registered.
 */
final class Cms {
    static final String CAPTCHA = "1234";
    private final StubServer server;
    /** Days left per user. */
    final Map<String, Integer> accounts = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** When false, devices the stand-in doesn't know are refused. */
    volatile boolean signup = true;
    /** The version the update check offers. */
    volatile int updateVersion = 1;
    /** Days per card a test registered; each card pays once. */
    final Map<String, Integer> cards = new ConcurrentHashMap<>();

    Cms(StubServer server) {
        this.server = server;
    }

    void login(HttpExchange ex) throws IOException {
        Map<String, String> form = form(ex);
        String mac = form.getOrDefault("mac", "");
        String user = mac.isEmpty() ? "000000000000" : mac.replace(":", "").toUpperCase();
        JsonObject answer = new JsonObject();
        if (!accounts.containsKey(user)) {
            if (!signup) {
                answer.addProperty("token", "");
                answer.addProperty("expire", 0);
                answer.addProperty("msg", "unknown user " + user);
                StubServer.json(ex, answer);
                return;
            }
            accounts.put(user, 0);
        }
        String token = StubServer.md5(user + System.nanoTime());
        tokens.put(token, user);
        answer.addProperty("token", token);
        answer.addProperty("userName", user);
        answer.addProperty("expire", accounts.get(user));
        JsonObject headers = new JsonObject();
        headers.addProperty("X-Token", token);
        answer.add("defaultHeaders", headers);
        answer.addProperty("msg", "");
        StubServer.json(ex, answer);
    }

    void session(HttpExchange ex) throws IOException {
        String user = user(ex);
        if (user == null) {
            StubServer.send(ex, 403, "text/plain", new byte[0]);
            return;
        }
        JsonObject s = new JsonObject();
        JsonArray infos = new JsonArray();
        infos.add(info("login_bg", "", server.abs("/img/login_bg.png")));
        infos.add(info("showtime", "true", ""));
        infos.add(info("show_day_password", StubServer.SHOW_DAY_PASSWORD, ""));
        s.add("infos", infos);
        JsonArray kinds = new JsonArray(), chals = new JsonArray(), urls = new JsonArray();
        Map<String, JsonObject> byCol = new LinkedHashMap<>();
        int n = 0;
        for (JsonElement e : StubServer.array("live_chals.json")) {
            JsonObject c = e.getAsJsonObject();
            String colId = c.get("colId").getAsString(), name = c.get("name").getAsString();
            byCol.computeIfAbsent(colId, k -> {
                JsonObject kind = new JsonObject();
                kind.addProperty("colId", colId);
                kind.addProperty("colName", c.get("colName").getAsString());
                kind.addProperty("name", c.get("colName").getAsString());
                kind.addProperty("sort", byCol.size() + 1);
                kinds.add(kind);
                return kind;
            });
            JsonObject chal = new JsonObject();
            chal.addProperty("colId", colId);
            chal.addProperty("colName", c.get("colName").getAsString());
            chal.addProperty("name", name);
            chal.addProperty("vodId", String.valueOf(++n));
            chal.addProperty("sort", n);
            chal.addProperty("epgUrl", server.abs(c.get("epgUrl").getAsString()));
            if (c.has("pwd")) chal.addProperty("pwd", c.get("pwd").getAsString());
            chals.add(chal);
            // an account with no days left gets no paid channel urls
            if (accounts.getOrDefault(user, 0) <= 0) continue;
            int sort = 0;
            for (JsonElement u : c.getAsJsonArray("urls")) {
                JsonObject url = new JsonObject();
                url.addProperty("uKey", StubServer.md5(colId + "|" + name));
                url.addProperty("url", server.abs(u.getAsJsonObject().get("url").getAsString()));
                url.addProperty("sort", sort++);
                urls.add(url);
            }
        }
        s.add("kinds", kinds);
        s.add("chals", chals);
        s.add("urls", urls);
        JsonArray vodKinds = new JsonArray();
        for (JsonElement e : StubServer.array("vod_kinds.json")) {
            JsonObject k = e.getAsJsonObject().deepCopy();
            k.addProperty("url", server.abs(k.get("url").getAsString()));
            vodKinds.add(k);
        }
        s.add("vodKinds", vodKinds);
        JsonArray urlInfos = new JsonArray();
        JsonObject hd = new JsonObject(), sd = new JsonObject();
        hd.addProperty("name", "hd");
        hd.addProperty("info", "HD");
        hd.addProperty("sort", 1);
        sd.addProperty("name", "sd");
        sd.addProperty("info", "SD");
        sd.addProperty("sort", 2);
        urlInfos.add(hd);
        urlInfos.add(sd);
        s.add("urlInfos", urlInfos);
        StubServer.json(ex, s);
    }

    void marquee(HttpExchange ex) throws IOException {
        StubServer.send(ex, 200, "text/plain; charset=utf-8", user(ex) == null ? new byte[0] : StubServer.data("marquee.txt"));
    }

    void update(HttpExchange ex) throws IOException {
        JsonObject u = new JsonObject();
        u.addProperty("versionCode", updateVersion);
        u.addProperty("versionName", "1." + (updateVersion - 1));
        u.addProperty("url", server.base + "/update/app.apk");
        u.addProperty("msg", "version " + updateVersion);
        StubServer.json(ex, u);
    }

    /** The update package: a few bytes standing for an APK. */
    void apk(HttpExchange ex) throws IOException {
        StubServer.send(ex, 200, "application/vnd.android.package-archive",
                ("PK stand-in apk " + updateVersion).getBytes(StandardCharsets.UTF_8));
    }

    void pay(HttpExchange ex) throws IOException {
        Map<String, String> form = form(ex);
        String user = tokens.get(form.getOrDefault("token", ""));
        Integer days = user == null ? null : cards.remove(form.getOrDefault("card", ""));
        JsonObject a = new JsonObject();
        if (days != null) {
            accounts.put(user, days);
            a.addProperty("code", 0);
            a.addProperty("msg", "card " + form.get("card") + " paid " + days + " days");
            StubServer.json(ex, a);
            return;
        }
        a.addProperty("code", -1);
        a.addProperty("msg", user != null ? "card " + form.get("card") + " is not valid" : "not logged in");
        StubServer.json(ex, a);
    }

    /** 0 ok; -2 wrong captcha; -3 the id is not the logged-in user's; -1 no password. */
    void reset(HttpExchange ex) throws IOException {
        Map<String, String> form = form(ex);
        String user = tokens.get(form.getOrDefault("token", ""));
        int code;
        if (!CAPTCHA.equals(form.get("yzm"))) code = -2;
        else if (user == null || !user.equalsIgnoreCase(form.get("id"))) code = -3;
        else if (form.getOrDefault("pass", "").isEmpty()) code = -1;
        else code = 0;
        JsonObject a = new JsonObject();
        a.addProperty("code", code);
        StubServer.json(ex, a);
    }

    private String user(HttpExchange ex) throws IOException {
        String token = StubServer.query(ex).get("token");
        if (token == null) token = form(ex).get("token");
        return token == null ? null : tokens.get(token);
    }

    private static JsonObject info(String name, String info, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("info", info);
        o.addProperty("url", url);
        return o;
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        return StubServer.params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }
}
