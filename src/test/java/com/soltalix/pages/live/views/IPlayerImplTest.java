/*
 * Robolectric tests for how IPlayerImpl keeps decoder choices and sends request headers. The first
 * test saves a decoder on a player with one settings key prefix and checks that a player with
 * another prefix still falls back to its default. The second test starts a local HTTP server that
 * records each request's path and "fromuser" header. It then opens two media3 streams in turn and
 * checks that each request carries only its own headers.
 */
package com.soltalix.pages.live.views;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import utils.UrlEncoder;
import zzl.vodml.tv.R;

@RunWith(RobolectricTestRunner.class)
public class IPlayerImplTest {

    @Test
    public void decoderChoiceIsKeptPerScreen() {
        Context ctx = RuntimeEnvironment.getApplication();
        IPlayerImpl live = new IPlayerImpl();
        live.setSettingsKeyPrefix(ctx.getString(R.string.live_ijk_key_prefix));
        IPlayerImpl vod = new IPlayerImpl();
        vod.setSettingsKeyPrefix("vod_");

        live.changeDec(ctx, UrlEncoder.DEF_IJK.name());
        // an empty choice leaves the saved one
        live.changeDec(ctx, "");

        assertEquals(UrlEncoder.DEF_IJK, live.getCacheEncoder(ctx, UrlEncoder.MEDIA3));
        // Nothing was saved under the "vod_" prefix, so the default passed in comes back.
        assertEquals(UrlEncoder.MEDIA3, vod.getCacheEncoder(ctx, UrlEncoder.MEDIA3));
    }

    /** A VOD stream with the user agent setting's header, then a live one with none, on media3. */
    @Test
    public void eachMedia3StreamIsAskedForWithItsOwnHeaders() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        BlockingQueue<String> asked = new LinkedBlockingQueue<>();
        // Port 0 lets the OS pick a free port, which is read back when the base URL is built.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            asked.add(ex.getRequestURI().getPath() + " " + ex.getRequestHeaders().getFirst("fromuser"));
            // A 404 with length -1 sends no body, because only the request is checked.
            ex.sendResponseHeaders(404, -1);
            ex.close();
        });
        http.start();
        IPlayerImpl player = new IPlayerImpl();
        player.initPlayer(new FrameLayout(ctx));
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        try {
            player.setVideoPath(ctx, base + "/vod.ts", UrlEncoder.MEDIA3.name(), 0, Collections.singletonMap("fromuser", "tv"));
            assertEquals("/vod.ts tv", asked.poll(10, TimeUnit.SECONDS));
            player.setVideoPath(ctx, base + "/live.ts", UrlEncoder.MEDIA3.name(), 0, null);
            String next;
            // Extra requests for the first stream are skipped until the live one arrives or the
            // poll times out with null.
            do next = asked.poll(10, TimeUnit.SECONDS); while (next != null && next.startsWith("/vod.ts"));
            // With no header sent, getFirst returns null, and concatenation turns it into "null".
            assertEquals("/live.ts null", next);
        } finally {
            player.release();
            http.stop(0);
        }
    }
}
