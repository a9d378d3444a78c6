package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for the local P2P engine on 127.0.0.1:9906 (see app/dorlato/DorlatoBase):
 * /cmd.xml?cmd=switch_chan&id=..&server=ip:port[&userid=$user=..$playkey=<token>..$key=..] answers a
 * body with "success" when the server is the one the free list names and, with a userid, when key
 * is md5("YOUR_PLAY_KEY_SALT" + playkey) as the app computes it; /<id>.ts then serves the
 * stand-in's MPEG-TS stream (MpegTs) for the channel switched to.
 */
final class Engine implements HttpHandler {
    private volatile String channel;

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.equals("/cmd.xml")) {
            boolean ok = switchChannel(StubServer.query(ex));
            String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<result>" + (ok ? "success" : "failed") + "</result>\n";
            StubServer.send(ex, 200, "text/xml", body.getBytes(StandardCharsets.UTF_8));
        } else if (channel != null && path.equals("/" + channel + ".ts")) {
            StubServer.send(ex, 200, "video/mp2t", MpegTs.stream());
        } else {
            StubServer.send(ex, 404, "text/plain", new byte[0]);
        }
    }

    private boolean switchChannel(Map<String, String> q) throws IOException {
        String id = q.getOrDefault("id", "");
        String p2pServer = StubServer.lines(StubServer.text("free.txt")).get(0);
        if (!"switch_chan".equals(q.get("cmd")) || !id.matches("[\\w-]+") || !p2pServer.equals(q.get("server"))) {
            return false;
        }
        String userid = q.get("userid");
        if (userid != null) {
            String playkey = field(userid, "playkey");
            if (playkey.isEmpty() || !StubServer.md5("YOUR_PLAY_KEY_SALT" + playkey).equalsIgnoreCase(field(userid, "key"))) {
                return false;
            }
        }
        channel = id;
        return true;
    }

    /** A field of the userid value "$name=value$name=value…". */
    private static String field(String userid, String name) {
        for (String part : userid.split("\\$")) {
            if (part.startsWith(name + "=")) return part.substring(name.length() + 1);
        }
        return "";
    }
}
