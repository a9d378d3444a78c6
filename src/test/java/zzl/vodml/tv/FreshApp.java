/*
 * Shared helpers for tests that start the whole program. start resets the process-wide singletons,
 * and the await helpers advance the Robolectric main looper while background threads are given
 * real time. start must run before each launch: it opens this test's databases in LIVEDBMgr and
 * clears the page stack, the CMS token and LiveManager's flags and marquee left behind by a
 * previous test. After that, playerUrl, press and item read from or act on the launched activity,
 * and each of them drains or waits on the main looper before returning.
 */
package zzl.vodml.tv;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.live.ItemStack;
import app.live.LiveManager;

import com.mast.lib.datas.CmsObj;
import com.soltalix.db.cls.LIVEDBMgr;
import com.soltalix.views.medias.IjkVideoView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.net.BindException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.StubServer;

/** What the tests that start the program share: the state of a fresh process, and waits on the main looper. */
public final class FreshApp {

    private FreshApp() {
    }

    /**
     * Starts the stand-in (its ports are fixed; another run on this machine may hold them for a
     * while) and leaves the singletons as a new process has them, on this test's databases.
     */
    public static StubServer start() throws Exception {
        StubServer server;
        // Up to 601 attempts half a second apart; the loop gives up after 600 waits, about five
        // minutes, and rethrows the last BindException.
        for (int i = 0; ; i++) {
            try {
                server = StubServer.start();
                break;
            } catch (BindException e) {
                if (i == 600) throw e;
                Thread.sleep(500);
            }
        }
        // the databases of this test's app, not the ones a test before left open in the singleton
        LIVEDBMgr.Ins().createDB(RuntimeEnvironment.getApplication());
        // no page stack, no login and no marquee of an earlier test
        ItemStack.getInstance().items.clear();
        // The token field is private, so it is cleared by reflection on the CmsObj that
        // LiveManager holds.
        Field token = CmsObj.class.getDeclaredField("token");
        token.setAccessible(true);
        token.set(LiveManager.instance.getCmsObj(), null);
        LiveManager lm = LiveManager.instance;
        // Every flag is cleared in one chained assignment, so nothing an earlier test set carries
        // over into this launch.
        lm.busy = lm.sessionStarted = lm.ready = lm.verbose = lm.downloading = lm.canPlay = false;
        lm.marquee = null;
        return server;
    }

    public static void await(String what, BooleanSupplier cond) throws InterruptedException {
        await(what, cond, Duration.ofMillis(100));
    }

    /** Waits, moving the clock by step a turn (zero: only what is due runs, the stream stands still). */
    public static void await(String what, BooleanSupplier cond, Duration step) throws InterruptedException {
        // The limit of 60 s is wall-clock time, whatever step is used, so a zero step can still
        // time out.
        long end = System.currentTimeMillis() + 60000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            // idleFor moves Robolectric's clock by step and runs what falls due. The sleep after
            // it gives threads off the looper, such as network replies, real time to finish.
            shadowOf(getMainLooper()).idleFor(step);
            Thread.sleep(20);
        }
    }

    /** The url a page's player was handed: media3's item, or the ijk stand-in's source, in the video container. */
    public static String playerUrl(ViewGroup container) {
        // Only direct children are searched. A null container, or one with neither player, gives
        // null.
        for (int i = 0; container != null && i < container.getChildCount(); i++) {
            View v = container.getChildAt(i);
            if (v instanceof PlayerView) {
                Player p = ((PlayerView) v).getPlayer();
                MediaItem item = p == null ? null : p.getCurrentMediaItem();
                // The first PlayerView decides the answer, even when it has no player or no
                // current item.
                return item == null ? null : item.localConfiguration.uri.toString();
            }
            if (v instanceof IjkVideoView && ((IjkVideoView) v).mediaPlayer != null) {
                // The path is read by reflection from the media player the IjkVideoView holds.
                return ReflectionHelpers.getField(((IjkVideoView) v).mediaPlayer, "path");
            }
        }
        return null;
    }

    /** A key nobody consumes moves the focus (where the key left it) in its direction, as the view root does. */
    public static void press(Activity activity, int code, int direction) {
        // dispatchKeyEvent returns false when no view consumed the key. Only then is the focus
        // moved, starting from the view that holds focus after the down event.
        if (!activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code))) {
            View next = activity.getWindow().getDecorView().findFocus().focusSearch(direction);
            if (next != null) next.requestFocus(direction);
        }
        // The up event is sent in every case, so a view that acts on key release sees the whole
        // press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        shadowOf(getMainLooper()).idle();
    }

    /** The view of a list's item p, once the list has laid it out. */
    public static View item(RecyclerView rv, int p) throws InterruptedException {
        // Scrolling first makes the list bind and lay out position p. The wait then polls until a
        // view holder exists for it, or fails after 60 s.
        rv.scrollToPosition(p);
        await("item " + p, () -> rv.findViewHolderForAdapterPosition(p) != null);
        return rv.findViewHolderForAdapterPosition(p).itemView;
    }
}
