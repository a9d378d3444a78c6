package com.soltalix.pages.live.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import playback.PlaybackListener;
import playback.VideoPlayer;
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
        assertEquals(UrlEncoder.MEDIA3, vod.getCacheEncoder(ctx, UrlEncoder.MEDIA3));
    }

    @Test
    public void ijkDecoderReportsPreparedForAStreamAndErrorForAnUnreachableUrl() throws Exception {
        byte[] ts = new byte[188 * 4];
        for (int i = 0; i < ts.length; i += 188) ts[i] = 0x47;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/live.ts", ex -> {
            ex.sendResponseHeaders(200, ts.length);
            ex.getResponseBody().write(ts);
            ex.close();
        });
        server.start();
        int deadPort;
        try (ServerSocket s = new ServerSocket(0)) {
            deadPort = s.getLocalPort();
        }
        List<String> events = new ArrayList<>();
        Context ctx = RuntimeEnvironment.getApplication();
        IPlayerImpl player = new IPlayerImpl();
        player.setSettingsKeyPrefix("test_");
        player.initPlayer(new FrameLayout(ctx));
        player.addListener(new PlaybackListener() {
            @Override public void onPrepared() { events.add("prepared"); }
            @Override public void onInfo(VideoPlayer p, int what) { events.add("info " + what); }
            @Override public void onError() { events.add("error"); }
            @Override public void onCompletion() { events.add("completion"); }
        });
        try {
            player.setVideoPath(ctx, "http://127.0.0.1:" + server.getAddress().getPort() + "/live.ts",
                    UrlEncoder.DEF_IJKH264_SOFT.name(), 0, null);
            waitFor(events, 1);
            assertEquals("prepared", events.get(0));
            assertTrue(player.isPlaying(false));

            player.setVideoPath(ctx, "http://127.0.0.1:" + deadPort + "/live.ts", UrlEncoder.DEF_IJKH264_HARD.name(), 0, null);
            assertTrue(!player.isPlaying(false));
            waitFor(events, 2);
            assertEquals("error", events.get(1));
        } finally {
            player.release();
            server.stop(0);
        }
    }

    private static void waitFor(List<String> events, int count) throws InterruptedException {
        for (int i = 0; i < 200 && events.size() < count; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
