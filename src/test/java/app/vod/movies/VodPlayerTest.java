package app.vod.movies;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.home.HomePageEx;
import app.live.ItemStack;
import app.live.LiveManager;

import com.soltalix.MainActivity;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.LIVEDBMgr;
import com.soltalix.db.cls.VODDBMgr;
import com.soltalix.pages.live.views.IPlayerImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import playback.PlaybackListener;
import stubs.StubServer;
import zzl.vodml.tv.R;

/**
 * The VOD player as it opens from the details page of the series 山海之间 (6 episodes, lines hd and
 * sd). Media is not decoded here, so the page gets a player that records what it is handed and
 * reports position and duration; the test sends the player events the way IPlayerImpl does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class VodPlayerTest {
    private StubServer server;
    private ActivityController<MainActivity> controller;
    private final ExecutorService db = Executors.newSingleThreadExecutor();

    /** Records what the page hands the player; position and duration are set by the test. */
    static final class TestPlayer extends IPlayerImpl {
        final List<String> paths = new ArrayList<>();
        final List<PlaybackListener> listeners = new ArrayList<>();
        String decoder;
        long position, duration = 600000;
        boolean playing;

        @Override public void setVideoPath(Context c, String path, String encoder, long seekTime, Map<String, String> headers) {
            paths.add(path);
            decoder = encoder;
            position = seekTime;
            playing = true;
        }
        @Override public void addListener(PlaybackListener l) { super.addListener(l); if (!listeners.contains(l)) listeners.add(l); }
        @Override public void delListener(PlaybackListener l) { super.delListener(l); listeners.remove(l); }
        @Override public void stop() { playing = false; }
        @Override public void pause() { playing = false; }
        @Override public void resume() { playing = true; }
        @Override public boolean isPlaying(boolean exo) { return playing; }
        @Override public long getDuration() { return duration; }
        @Override public long getCurrentPosition() { return position; }
        @Override public void seekTo(long pos) { position = pos; }

        void prepared() { for (PlaybackListener l : new ArrayList<>(listeners)) l.onPrepared(); }
        void completed() { playing = false; for (PlaybackListener l : new ArrayList<>(listeners)) l.onCompletion(); }
        void failed() { for (PlaybackListener l : new ArrayList<>(listeners)) l.onError(); }
    }

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // the databases of this test's app, not the ones a test before left open in the singleton
        LIVEDBMgr.Ins().createDB(RuntimeEnvironment.getApplication());
        ItemStack.getInstance().items.clear();
        LiveManager lm = LiveManager.instance;
        lm.busy = lm.sessionStarted = lm.ready = lm.verbose = lm.downloading = false;
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        RxJavaPlugins.setComputationSchedulerHandler(null);
        RxJavaPlugins.setNewThreadSchedulerHandler(null);
        LiveManager.instance.enabled = LiveManager.instance.dorlaToInited = false;
        server.close();
        db.shutdownNow();
    }

    /** The stand-in's ports may be held for a while by another run on this machine. */
    static StubServer startServer() throws Exception {
        for (int i = 0; ; i++) {
            try {
                return StubServer.start();
            } catch (java.net.BindException e) {
                if (i == 600) throw e;
                Thread.sleep(500);
            }
        }
    }

    static void await(String what, BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    static void click(RecyclerView rv, int pos) {
        shadowOf(getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1920, 1080);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    static Object top() {
        return ItemStack.getInstance().top();
    }

    <T> T inDb(Callable<T> call) throws Exception {
        return db.submit(call).get();
    }

    /** Home, lower row 电视剧, the first series, its details page. */
    MovieHolder openSeries() throws Exception {
        return openDetails(3);
    }

    /** Home, lower row slot (2 电影, 3 电视剧), the first movie, its details page. */
    MovieHolder openDetails(int slot) throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        await("home", () -> top() instanceof HomePageEx && ((HomePageEx) top()).downAdapter.getItemCount() > 8);
        click(((HomePageEx) top()).downAdapter.recyclerView, slot);
        await("movies", () -> top() instanceof VodMoviesFragment && ((VodMoviesFragment) top()).centerAdapter != null
                && ((VodMoviesFragment) top()).centerAdapter.getItemCount() > 0);
        click(((VodMoviesFragment) top()).centerRecyclerView, 0);
        await("details", () -> top() instanceof MovieHolder && ((MovieHolder) top()).currentDetails != null);
        return (MovieHolder) top();
    }

    /** The page just put on the stack gets the recording player before its views are made. */
    static TestPlayer attach() {
        MoviePlayerPage page = (MoviePlayerPage) top();
        TestPlayer player = new TestPlayer();
        player.setSettingsKeyPrefix(RuntimeEnvironment.getApplication().getString(R.string.vod_ijk_key_prefix));
        page.player = player;
        return player;
    }

    static TestPlayer playFromDetails(MovieHolder holder) throws Exception {
        holder.playLayout.performClick();
        TestPlayer player = attach();
        await("url", () -> player.paths.size() == 1);
        return player;
    }

    static void awaitPath(TestPlayer player, int count, String suffix) throws InterruptedException {
        await(suffix, () -> player.paths.size() == count);
        assertTrue(player.paths.get(count - 1), player.paths.get(count - 1).endsWith(suffix));
    }

    @Test
    public void theEpisodePopupPlaysTheChosenEpisodeWithTheSavedDecoder() throws Exception {
        MovieHolder holder = openSeries();
        holder.selectLayout.performClick();
        click((RecyclerView) holder.jsPopup.a, 1);
        TestPlayer player = attach();
        MoviePlayerPage page = (MoviePlayerPage) top();
        awaitPath(player, 1, "/media/v13-hd-2.ts");
        assertEquals("MEDIA3", player.decoder);

        player.prepared();
        shadowOf(getMainLooper()).idle();
        assertTrue(page.playerReady);
        assertEquals(View.VISIBLE, page.controlRoot.getVisibility());
        assertEquals(page.getString(R.string.details_ctrl_dsj_text_title_fmt, "山海之间", "第02集"), page.titleText.getText().toString());
    }

    @Test
    public void completionPlaysTheNextEpisodeAndTheLastOneShowsTheTips() throws Exception {
        TestPlayer player = playFromDetails(openSeries());
        MoviePlayerPage page = (MoviePlayerPage) top();
        assertTrue(player.paths.get(0).endsWith("/media/v13-hd-1.ts"));
        player.prepared();
        player.completed();
        awaitPath(player, 2, "/media/v13-hd-2.ts");
        assertEquals(1, page.urlIndex.get());

        // the episode popup of the player jumps to the last one
        page.jsButton.performClick();
        click((RecyclerView) page.detailsPopup.a, 5);
        awaitPath(player, 3, "/media/v13-hd-6.ts");
        player.prepared();
        player.completed();
        await("tips", () -> page.playTipsText.getVisibility() == View.VISIBLE);
        assertEquals(3, player.paths.size());
    }

    @Test
    public void reopeningResumesTheEpisodeAndPositionTheProgressTimerSaved() throws Exception {
        MovieHolder holder = openSeries();
        holder.selectLayout.performClick();
        click((RecyclerView) holder.jsPopup.a, 2);
        TestPlayer player = attach();
        MoviePlayerPage page = (MoviePlayerPage) top();
        awaitPath(player, 1, "/media/v13-hd-3.ts");
        player.position = 123000;
        player.prepared();
        String parent = page.details.getParent();
        await("history", () -> {
            try {
                VodMovieUrl saved = inDb(() -> VODDBMgr.Ins().queryHistoryMovieUrl(parent));
                return saved != null && saved.getPlayProgress() == 123000;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        List<VodMovie> history = inDb(() -> VODDBMgr.Ins().queryHistoryMovies(10, 0, false));
        assertEquals("山海之间", history.get(0).getTitle());
        assertEquals(page.getString(R.string.watch_js_fmt, 3), history.get(0).getRemarks());

        // BACK hides the controls first, then leaves
        controller.get().onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, page.controlRoot.getVisibility());
        controller.get().onBackPressed();
        await("details again", () -> top() instanceof MovieHolder);
        TestPlayer again = playFromDetails((MovieHolder) top());
        assertTrue(again.paths.get(0).endsWith("/media/v13-hd-3.ts"));
        assertEquals(123000, again.position);
    }

    @Test
    public void theSeekBarKeysSeekThePlayerAfterASecond() throws Exception {
        TestPlayer player = playFromDetails(openSeries());
        MoviePlayerPage page = (MoviePlayerPage) top();
        player.prepared();
        shadowOf(getMainLooper()).idle();
        // 10 minutes: 5 s steps, growing by 1 s a press
        assertEquals(120, page.seekBar.getMax());
        page.seekBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        page.seekBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(page.getString(R.string.details_ctrl_time_fmt, "00:00:13", page.tag), page.timeText.getText().toString());
        assertEquals(0, player.position);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(13000, player.position);
    }

    @Test
    public void decoderAndLineChoicesReplayTheEpisode() throws Exception {
        TestPlayer player = playFromDetails(openSeries());
        MoviePlayerPage page = (MoviePlayerPage) top();
        player.prepared();

        page.decButton.performClick();
        String[] values = page.getResources().getStringArray(R.array.dec_val_arr);
        click((RecyclerView) ((View) page.decPopup.b).findViewById(R.id.player_page_dec_list_rv), 1);
        awaitPath(player, 2, "/media/v13-hd-1.ts");
        assertEquals(values[1], player.decoder);
        assertEquals(values[1], player.getCacheEncoder(page.getContext(), null).name());
        assertFalse(((PopupWindow) page.decPopup.c).isShowing());

        page.linesButton.performClick();
        click((RecyclerView) ((View) page.urlPopup.contentView).findViewById(R.id.vod_movie_url_page_rv), 1);
        awaitPath(player, 3, "/media/v13-sd-1.ts");
        assertEquals(values[1], player.decoder);
    }

    /** BACK until the player page has left (the first press may only hide the controls). */
    void leave() throws InterruptedException {
        Object page = top();
        while (top() == page) {
            controller.get().onBackPressed();
            shadowOf(getMainLooper()).idle();
        }
        await("details again", () -> top() instanceof MovieHolder);
    }

    VodMovieUrl savedUrl(String parent) throws Exception {
        return inDb(() -> VODDBMgr.Ins().queryHistoryMovieUrl(parent));
    }

    /** Runs the computation clock off the main thread, where the steps it starts may use the databases. */
    void advance(TestScheduler clock, long ms) throws Exception {
        db.submit(() -> clock.advanceTimeBy(ms, TimeUnit.MILLISECONDS)).get();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void episodeStepsWrapAtBothEnds() throws Exception {
        TestPlayer player = playFromDetails(openSeries());
        MoviePlayerPage page = (MoviePlayerPage) top();
        assertTrue(player.paths.get(0).endsWith("/media/v13-hd-1.ts"));
        page.prevText.performClick();
        awaitPath(player, 2, "/media/v13-hd-6.ts");
        page.nextText.performClick();
        awaitPath(player, 3, "/media/v13-hd-1.ts");
        assertEquals(0, page.urlIndex.get());
    }

    @Test
    public void historyResumesTheLineAndAnotherEpisodeDropsTheSavedProgress() throws Exception {
        TestPlayer player = playFromDetails(openSeries());
        MoviePlayerPage page = (MoviePlayerPage) top();
        player.prepared();
        page.linesButton.performClick();
        click((RecyclerView) ((View) page.urlPopup.contentView).findViewById(R.id.vod_movie_url_page_rv), 1);
        awaitPath(player, 2, "/media/v13-sd-1.ts");
        player.position = 45000;
        player.prepared();
        String parent = page.details.getParent();
        await("history", () -> {
            try {
                VodMovieUrl saved = savedUrl(parent);
                return saved != null && saved.getPlayProgress() == 45000;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        leave();
        TestPlayer again = playFromDetails((MovieHolder) top());
        assertTrue(again.paths.get(0), again.paths.get(0).endsWith("/media/v13-sd-1.ts"));
        assertEquals(45000, again.position);

        MoviePlayerPage second = (MoviePlayerPage) top();
        second.jsButton.performClick();
        click((RecyclerView) second.detailsPopup.a, 1);
        awaitPath(again, 2, "/media/v13-hd-2.ts");
        assertEquals(0, again.position);
        assertNull(savedUrl(parent));
    }

    @Test
    public void aMoviesProgressIsKeptAsAPercentageInHistoryAndFavourites() throws Exception {
        MovieHolder holder = openDetails(2);
        assertEquals("雷霆追击", holder.movie.getTitle());
        holder.favLayout.performClick();
        await("favourite", () -> holder.getString(R.string.fav).equals(holder.favButton.getText().toString()));
        TestPlayer player = playFromDetails(holder);
        MoviePlayerPage page = (MoviePlayerPage) top();
        player.position = 150000;
        player.prepared();
        String quarter = page.getString(R.string.watch_progress_fmt, "25.00%");
        await("progress", () -> {
            try {
                return quarter.equals(inDb(() -> VODDBMgr.Ins().queryFavMovies(10, 0, false).get(0).getRemarks()))
                        && quarter.equals(inDb(() -> VODDBMgr.Ins().queryHistoryMovies(10, 0, false).get(0).getRemarks()));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // the end of its only episode: watched to the end, its place forgotten, the tips shown
        String parent = page.details.getParent();
        player.completed();
        await("tips", () -> page.playTipsText.getVisibility() == View.VISIBLE);
        String full = page.getString(R.string.watch_progress_fmt, "100.00%");
        assertEquals(full, inDb(() -> VODDBMgr.Ins().queryFavMovies(10, 0, false).get(0).getRemarks()));
        assertEquals(full, inDb(() -> VODDBMgr.Ins().queryHistoryMovies(10, 0, false).get(0).getRemarks()));
        assertNull(savedUrl(parent));
        assertEquals(1, player.paths.size());
    }

    @Test
    public void aPlayerErrorReplaysTheEpisodeAfter20SecondsUnlessItGetsReady() throws Exception {
        TestPlayer player = playFromDetails(openSeries());
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // the steps are handed on at once, so the clock starts with the error
        Scheduler now = Schedulers.trampoline();
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> now);
        player.failed();
        advance(clock, 19999);
        assertEquals(1, player.paths.size());
        advance(clock, 1);
        awaitPath(player, 2, "/media/v13-hd-1.ts");

        RxJavaPlugins.setNewThreadSchedulerHandler(null);
        player.prepared();
        advance(clock, 20000);
        assertEquals(2, player.paths.size());
    }

    @Test
    public void thePlayerPausesTheLiveEngineAndHandsItBackOnlyWhenItWasStarted() throws Exception {
        LiveManager lm = LiveManager.instance;
        MovieHolder holder = openSeries();
        // never started: the live page starts it itself
        lm.enabled = true;
        lm.dorlaToInited = false;
        playFromDetails(holder);
        await("paused", () -> !lm.enabled);
        leave();
        assertFalse(lm.enabled);

        // as the live page leaves them once it started the engine
        lm.enabled = lm.dorlaToInited = true;
        playFromDetails(holder);
        await("paused", () -> !lm.enabled);
        leave();
        assertTrue(lm.enabled);
    }
}
