package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's remote servers and for the local P2P engine: one JDK HTTP server on
 * 127.0.0.1 (port: system property stub.port, default 18080) and the engine on 127.0.0.1:9906,
 * the address the app fixes. Answers come from the data files under /stubdata (stubs/server/data)
 * in the formats the app's parsers read. Run it with main() or start() it in-process.
 */
public final class StubServer implements AutoCloseable {
    public static final int DEFAULT_PORT = 18080;
    public static final int ENGINE_PORT = 9906;
    /** The about-us page's password, a session info. */
    public static final String SHOW_DAY_PASSWORD = "8642";

    /** Paths and their handlers. */
    final Map<String, HttpHandler> routes = new LinkedHashMap<>();
    public final String base;
    private final Cms cms = new Cms(this);
    private final HttpServer http;
    private final HttpServer engine;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });

    public static StubServer start() throws IOException {
        return new StubServer(Integer.getInteger("stub.port", DEFAULT_PORT));
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start();
        System.out.println("stand-in server on " + server.base + ", P2P engine on http://127.0.0.1:" + ENGINE_PORT);
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        VodApi vod = new VodApi(this);
        routes.put("/api.php/provide/vod/", vod::api);
        routes.put("/site2/videos/", vod::site2);
        routes.put("/site3/videos", vod::site3);
        routes.put("/site3/ajax/", vod::site3Ajax);
        routes.put("/list/server/free.txt", ex -> send(ex, 200, "text/plain; charset=utf-8", data("free.txt")));
        routes.put("/epg/", this::epg);
        routes.put("/img/", ex -> file(ex, "image/png"));
        routes.put("/media/", ex -> send(ex, 200, "video/mp2t", MpegTs.stream()));
        routes.put("/login", cms::login);
        routes.put("/session", cms::session);
        routes.put("/marquee", cms::marquee);
        routes.put("/update/app.apk", cms::apk);
        routes.put("/update", cms::update);
        routes.put("/pay", cms::pay);
        routes.put("/reset", cms::reset);
        routes.forEach(http::createContext);
        http.setExecutor(pool);
        engine = HttpServer.create(new InetSocketAddress("127.0.0.1", ENGINE_PORT), 0);
        engine.createContext("/", new Engine());
        engine.setExecutor(pool);
        http.start();
        engine.start();
    }

    /** Gives the user that many days (a test's own call; the app can't pay). */
    public void setPaid(String user, int days) {
        cms.accounts.put(user, days);
    }

    /** Pay with this card is accepted once and gives the paying user that many days (a test's own call). */
    public void acceptCard(String card, int days) {
        cms.cards.put(card, days);
    }

    /** Unknown devices are refused at login instead of getting an expired account. */
    public void refuseUnknownUsers() {
        cms.signup = false;
    }

    /** The update check offers this version. */
    public void offerUpdate(int versionCode) {
        cms.updateVersion = versionCode;
    }

    @Override
    public void close() {
        http.stop(0);
        engine.stop(0);
        pool.shutdownNow();
    }

    /** Data paths starting with "/" are on this server. */
    public String abs(String path) {
        return path != null && path.startsWith("/") ? base + path : path;
    }

    /** EPG of one channel, /epg/<id>.xml: today's and tomorrow's schedule from epg.json. */
    private void epg(HttpExchange ex) throws IOException {
        String id = ex.getRequestURI().getPath().replaceAll("^/epg/|\\.xml$", "");
        JsonElement days = JsonParser.parseString(text("epg.json")).getAsJsonObject().get(id);
        if (days == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<epg id=\"" + id + "\">\n");
        for (int d = 0; d < 2; d++) {
            xml.append("<item date=\"").append(LocalDate.now().plusDays(d).format(DateTimeFormatter.BASIC_ISO_DATE)).append("\">\n");
            for (JsonElement p : days.getAsJsonArray()) {
                xml.append("<prgItem><time>").append(p.getAsJsonArray().get(0).getAsString()).append("</time><name>")
                        .append(p.getAsJsonArray().get(1).getAsString()).append("</name></prgItem>\n");
            }
            xml.append("</item>\n");
        }
        send(ex, 200, "text/xml; charset=utf-8", xml.append("</epg>\n").toString().getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex, String type) throws IOException {
        String name = ex.getRequestURI().getPath().substring(1);
        byte[] bytes = name.contains("..") ? null : data(name);
        send(ex, bytes == null ? 404 : 200, type, bytes == null ? new byte[0] : bytes);
    }

    static byte[] data(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubdata/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    static String text(String name) throws IOException {
        return new String(data(name), StandardCharsets.UTF_8);
    }

    static JsonArray array(String name) throws IOException {
        return JsonParser.parseString(text(name)).getAsJsonArray();
    }

    static Map<String, String> query(HttpExchange ex) {
        return params(ex.getRequestURI().getRawQuery());
    }

    /** The pairs of a query string or a form body. */
    static Map<String, String> params(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String key = decode(eq < 0 ? part : part.substring(0, eq));
            String value = eq < 0 ? "" : decode(part.substring(eq + 1));
            // tcla may come more than once; every value is kept, joined by a tab
            q.merge(key, value, (a, b) -> a + "\t" + b);
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static void json(HttpExchange ex, JsonObject obj) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(obj).getBytes(StandardCharsets.UTF_8));
    }

    static List<String> lines(String text) {
        List<String> out = new ArrayList<>();
        for (String l : text.split("\n")) {
            if (!l.trim().isEmpty()) out.add(l.trim());
        }
        return out;
    }
}
