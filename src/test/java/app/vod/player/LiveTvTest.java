package app.vod.player;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomePageEx;
import app.live.ItemStack;
import app.live.LiveManager;

import com.soltalix.MainActivity;


import androidx.media3.common.Player;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.StubServer;
import zzl.vodml.tv.R;

/**
 * Live TV reached from the home page against the stand-in server and its P2P engine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class LiveTvTest {
    private StubServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        for (int i = 0; server == null; i++) {
            try {
                server = StubServer.start();
            } catch (java.net.BindException e) { // another test run on the machine may hold the fixed ports
                if (i > 600) throw e;
                Thread.sleep(500);
            }
        }
        LiveManager lm = LiveManager.instance;
        ItemStack.getInstance().items.clear();
        lm.busy = lm.sessionStarted = lm.ready = lm.verbose = lm.downloading = false;
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        server.close();
    }

    private static void await(String what, BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Starts the program, clicks the first tile of the home page's lower row and waits for a channel. */
    private LivePlayerFragment openLive() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        await("home page", () -> ItemStack.getInstance().top() instanceof HomePageEx
                && ((RecyclerView) ((HomePageEx) ItemStack.getInstance().top()).downList).getChildCount() > 0);
        ((RecyclerView) ((HomePageEx) ItemStack.getInstance().top()).downList).getChildAt(0).performClick();
        await("live page", () -> ItemStack.getInstance().top() instanceof LivePlayerFragment);
        LivePlayerFragment f = (LivePlayerFragment) ItemStack.getInstance().top();
        await("a channel playing", () -> playerUrl(f) != null);
        return f;
    }

    /** The player of the page: media3, the decoder the live screen has by default. */
    private static Player exo(LivePlayerFragment f) {
        for (int i = 0; f.videoRoot != null && i < f.videoRoot.getChildCount(); i++) {
            View v = f.videoRoot.getChildAt(i);
            if (v instanceof PlayerView) return ((PlayerView) v).getPlayer();
        }
        return null;
    }

    /** The url the player was handed. */
    private static String playerUrl(LivePlayerFragment f) {
        Player p = exo(f);
        MediaItem item = p == null ? null : p.getCurrentMediaItem();
        return item == null ? null : item.localConfiguration.uri.toString();
    }

    @Test
    public void expiredAccountPlaysTheFreeListThroughTheP2PEngine() throws Exception {
        LivePlayerFragment f = openLive();
        assertEquals(f.getString(R.string.free_chal_col_name), f.cacheKindCurrent.getColName());
        assertEquals("免费新闻", f.chalCurrent.getName());
        // the engine switched to the channel and serves the stream the player was handed
        String url = "http://127.0.0.1:" + StubServer.ENGINE_PORT + "/" + f.chalCurrent.getDorlatoId() + ".ts";
        await("the engine's stream", () -> url.equals(playerUrl(f)));
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }
}
