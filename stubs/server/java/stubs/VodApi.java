/*
 * Serves a MacCMS-shaped VOD detail API and two listing sites from JSON fixtures that the
 * constructor loads once. Each movie is given its parent type id, type name, absolute picture and
 * play URLs, and a pinyin spelling of its title, and the movies are sorted newest first by
 * vod_time. The api handler rejects any ac other than detail and checks the time, key and token
 * parameters. It then filters the movies by the query and returns one page of LIMIT entries. The
 * site2, site3 and site3Ajax handlers page the site_videos.json entries for one site and category
 * in steps of SITE_LIMIT, and every href starts at ":port" so the client's own scheme and host
 * complete it. A page number past the end gives an empty list rather than an error.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The VOD API in the MacCMS shape (/api.php/provide/vod/?ac=detail) over vod_movies.json, and the
 * two third-party listing sites that the loader scrapes for web types 2 and 3 over
 * site_videos.json.
 */
final class VodApi {
    /** The salt of stubs/applib/applib.c; the token rule is written there. */
    static final String SALT = "stub-applib-salt";
    static final int LIMIT = 10;
    static final int SITE_LIMIT = 6;

    private final StubServer server;
    private final List<JsonObject> movies = new ArrayList<>();
    private final Map<JsonObject, List<Set<String>>> readings = new HashMap<>();
    private final JsonArray sites;

    VodApi(StubServer server) throws IOException {
        this.server = server;
        Map<String, JsonObject> kinds = new HashMap<>();
        for (JsonElement e : StubServer.array("vod_kinds.json")) {
            kinds.put(e.getAsJsonObject().get("url").getAsString(), e.getAsJsonObject());
            kinds.put(e.getAsJsonObject().get("name").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : StubServer.array("vod_movies.json")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject kind = kinds.get(m.get("type_id").getAsString());
            JsonObject parent = kinds.get(kind.get("parent").getAsString());
            m.addProperty("type_id_1", parent == null ? 0 : parent.get("url").getAsInt());
            m.addProperty("type_name", kind.get("name").getAsString());
            m.addProperty("vod_pic", server.abs(m.get("vod_pic").getAsString()));
            m.addProperty("vod_play_url", m.get("vod_play_url").getAsString().replace("$/", "$" + server.base + "/"));
            List<Set<String>> r = readings(m.get("vod_name").getAsString());
            StringBuilder en = new StringBuilder();
            for (Set<String> s : r) en.append(s.iterator().next());
            m.addProperty("vod_en", en.toString());
            readings.put(m, r);
            movies.add(m);
        }
        movies.sort((a, b) -> b.get("vod_time").getAsString().compareTo(a.get("vod_time").getAsString()));
        sites = StubServer.array("site_videos.json");
    }

    void api(HttpExchange ex) throws IOException {
        Map<String, String> q = StubServer.query(ex);
        String error = !"detail".equals(q.get("ac")) ? "unknown ac" : auth(q);
        JsonObject reply = new JsonObject();
        if (error != null) {
            reply.addProperty("code", 0);
            reply.addProperty("msg", error);
            StubServer.json(ex, reply);
            return;
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject m : movies) {
            if (matches(m, q)) hits.add(m);
        }
        int page = Math.max(1, number(q.get("pg")));
        JsonArray list = new JsonArray();
        for (JsonObject m : page(hits, page, LIMIT)) list.add(m);
        reply.addProperty("code", 1);
        reply.addProperty("msg", "数据列表");
        reply.addProperty("page", page);
        reply.addProperty("pagecount", (hits.size() + LIMIT - 1) / LIMIT);
        reply.addProperty("limit", LIMIT);
        reply.addProperty("total", hits.size());
        reply.add("list", list);
        StubServer.json(ex, reply);
    }

    /** The rule of applib's genApiParams; null when the parameters pass. */
    static String auth(Map<String, String> q) {
        String time = q.get("time"), key1 = q.get("key1"), key2 = q.get("key2"), token = q.get("token");
        if (isEmpty(time) || isEmpty(key1) || isEmpty(key2) || isEmpty(token) || isEmpty(q.get("user"))) {
            return "missing auth parameters";
        }
        if (Math.abs(System.currentTimeMillis() / 1000 - longNumber(time)) > 600) {
            return "time out of range";
        }
        if (!StubServer.md5(key1 + SALT).equals(key2) || !StubServer.md5(time + key1 + key2 + SALT).equals(token)) {
            return "invalid token";
        }
        return null;
    }

    private boolean matches(JsonObject m, Map<String, String> q) {
        if (q.containsKey("ids") && !Arrays.asList(q.get("ids").split(",")).contains(m.get("vod_id").getAsString())) {
            return false;
        }
        if (q.containsKey("tcla")) {
            for (String t : q.get("tcla").split("\t")) {
                if (!t.equals(m.get("type_id").getAsString()) && !t.equals(m.get("type_id_1").getAsString())) return false;
            }
        }
        if (q.containsKey("class") && !Arrays.asList(m.get("vod_class").getAsString().split(",")).contains(q.get("class"))) {
            return false;
        }
        for (String key : new String[]{"area", "lang", "year"}) {
            if (q.containsKey(key) && !q.get(key).equals(m.get("vod_" + key).getAsString())) return false;
        }
        // sc as typed; scv as the app sends a keyword, its CJK characters as pinyin syllables
        for (String key : new String[]{"sc", "scv"}) {
            String sc = q.get(key);
            if (sc == null) continue;
            String letters = sc.toLowerCase().replace(" ", "");
            StringBuilder initials = new StringBuilder();
            for (Set<String> s : readings.get(m)) initials.append(s.iterator().next().charAt(0));
            if (!m.get("vod_name").getAsString().contains(sc) && !m.get("vod_en").getAsString().contains(letters)
                    && !initials.toString().contains(letters)) {
                return false;
            }
        }
        return true;
    }

    /** Per character of the title: its pinyin readings (first = most common), or the character itself. */
    private static List<Set<String>> readings(String title) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        List<Set<String>> out = new ArrayList<>();
        for (char c : title.toCharArray()) {
            if (Character.isWhitespace(c)) continue;
            String[] py;
            try {
                py = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (Exception e) {
                py = null;
            }
            out.add(new LinkedHashSet<>(py == null || py.length == 0
                    ? List.of(String.valueOf(Character.toLowerCase(c))) : Arrays.asList(py)));
        }
        return out;
    }

    /**
     * Web type 2 listing, /site2/videos/<cat>?page=n. The loader joins scheme://host without the
     * port to each href, so the hrefs begin with ":port".
     */
    void site2(HttpExchange ex) throws IOException {
        String cat = ex.getRequestURI().getPath().substring("/site2/videos/".length());
        int page = Math.max(1, number(StubServer.query(ex).get("page")));
        List<JsonObject> all = videos("site2", cat);
        List<JsonObject> items = page(all, page, SITE_LIMIT);
        int first = (page - 1) * SITE_LIMIT;
        StringBuilder html = new StringBuilder("<html><body><div class=\"wrapper\">\n<div class=\"showingCounter\">Showing ")
                .append(items.isEmpty() ? 0 : first + 1).append("-").append(first + items.size()).append(" of ")
                .append(all.size()).append("</div>\n<ul id=\"videoCategory\">\n");
        for (JsonObject v : items) {
            html.append("<li><div><div class=\"phimage\"><a href=\"").append(href(v)).append("\" title=\"")
                    .append(v.get("title").getAsString()).append("\"><img src=\"").append(server.abs(v.get("pic").getAsString()))
                    .append("\"></a></div></div></li>\n");
        }
        html.append("</ul>\n</div></body></html>\n");
        StubServer.send(ex, 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Web type 3 listing, /site3/videos?c=<cat>&o=<sort>&page=n: HTML with a script naming the
     * ajax url for the following pages (see site3Ajax).
     */
    void site3(HttpExchange ex) throws IOException {
        Map<String, String> q = StubServer.query(ex);
        String cat = q.getOrDefault("c", "");
        List<JsonObject> all = videos("site3", cat);
        StringBuilder html = new StringBuilder("<html><body>\n<div class=\"search_header\"><span class=\"search_count\">")
                .append(all.size()).append(" videos</span></div>\n<ul class=\"videos_grid\">\n");
        for (JsonObject v : page(all, Math.max(1, number(q.get("page"))), SITE_LIMIT)) {
            html.append("<li><div class=\"video_block_wrapper\"><span class=\"video_thumb_wrap\"><a href=\"").append(href(v))
                    .append("\"><img alt=\"").append(v.get("title").getAsString()).append("\" data-src=\"")
                    .append(server.abs(v.get("pic").getAsString())).append("\"></a></span></div></li>\n");
        }
        String sortUrl = "\\/site3\\/videos?c=" + cat + "&o=";
        html.append("</ul>\n<script>\n    page_params.tags_search_autocomplete = [];\n")
                .append("    page_params.getVideosAjaxUrl = \"").append(server.base.substring(server.base.lastIndexOf(':')))
                .append("/site3/ajax/\";\n    page_params.videosParams = {\n        dropdownSort: {\n")
                .append("            \"mr\": {\"url\": \"").append(sortUrl).append("mr\", \"name\": \"Most Recent\"},\n")
                .append("            \"tr\": {\"url\": \"").append(sortUrl).append("tr\", \"name\": \"Top Rated\"}},\n")
                .append("        selectedSort: {\"mr\": \"Most Recent\"},\n        selectedPeriod: \"alltime\"\n    };\n</script>\n</body></html>\n");
        StubServer.send(ex, 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Web type 3 pages after the first: {videos:[{title,url,imageThumbnail}]}. */
    void site3Ajax(HttpExchange ex) throws IOException {
        Map<String, String> q = StubServer.query(ex);
        JsonArray videos = new JsonArray();
        for (JsonObject v : page(videos("site3", q.getOrDefault("c", "")), Math.max(1, number(q.get("page"))), SITE_LIMIT)) {
            JsonObject o = new JsonObject();
            o.addProperty("title", v.get("title").getAsString());
            o.addProperty("url", href(v));
            o.addProperty("imageThumbnail", server.abs(v.get("pic").getAsString()));
            videos.add(o);
        }
        JsonObject reply = new JsonObject();
        reply.add("videos", videos);
        StubServer.json(ex, reply);
    }

    private List<JsonObject> videos(String site, String cat) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : sites) {
            JsonObject v = e.getAsJsonObject();
            if (site.equals(v.get("site").getAsString()) && cat.equals(v.get("cat").getAsString())) out.add(v);
        }
        return out;
    }

    private static List<JsonObject> page(List<JsonObject> all, int page, int limit) {
        return all.subList(Math.min((page - 1) * limit, all.size()), Math.min(page * limit, all.size()));
    }

    private String href(JsonObject v) {
        return server.base.substring(server.base.lastIndexOf(':')) + "/media/" + v.get("site").getAsString() + "-" + v.get("id").getAsString() + ".ts";
    }

    private static int number(String s) {
        return (int) Math.min(Integer.MAX_VALUE, longNumber(s));
    }

    private static long longNumber(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
