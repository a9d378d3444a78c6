/*
 * Robolectric tests of MoviePlayerPage, reached from home through a category and a details page,
 * against a StubServer whose streams last 20 seconds. openDetails builds the activity and clicks
 * through each page with click, which lays out the list before clicking, and waits for each page
 * on ItemStack's top. play then opens the player, and awaitPlaying and playUntil poll until the
 * url and the ready state match. Every database read goes through one single-thread executor that
 * inDb, savedUrl, remarks and advance share. tearDown resets process-wide state, the RxJava
 * scheduler hooks and LiveManager's flags, so each test starts from the defaults.
 */
package app.vod.movies;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zzl.vodml.tv.FreshApp.await;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomePageEx;
import app.live.ItemStack;
import app.live.LiveManager;

import com.soltalix.MainActivity;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.VODDBMgr;
import com.soltalix.pages.live.views.IPlayerImpl;
import com.soltalix.views.medias.IjkVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInstrumentation;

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
import util.DimenScaler;
import zzl.vodml.tv.FreshApp;
import zzl.vodml.tv.R;

/**
 * The VOD player as it opens from the details page of the series 山海之间 (6 episodes, lines hd and
 * sd) or of the movie 雷霆追击, playing the stand-in's 20-second stream through the page's own
 * player (media3 unless a decoder is chosen). The error case alone gets a player that records what
 * it is handed; the test sends it the events the way IPlayerImpl does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class VodPlayerTest {
    private StubServer server;
    private ActivityController<MainActivity> controller;
    /**
     * One thread for the database reads and for advancing the Rx test clock, so these steps stay
     * off the main looper and run one at a time, in the order they were submitted.
     */
    private final ExecutorService db = Executors.newSingleThreadExecutor();

    /** Records the urls the page hands it and plays none. */
    static final class TestPlayer extends IPlayerImpl {
        /**
         * Every path handed to setVideoPath, in order; its size counts how many times the page
         * started playback.
         */
        final List<String> paths = new ArrayList<>();
        /**
         * The test's own copy of the listeners, so it can fire events at them; contains keeps a
         * listener that is added twice from being called twice.
         */
        final List<PlaybackListener> listeners = new ArrayList<>();

        /**
         * Only records the path, so no stream opens and no event arrives unless the test sends
         * one.
         */
        @Override public void setVideoPath(Context c, String path, String encoder, long seekTime, Map<String, String> headers) {
            paths.add(path);
        }
        @Override public void addListener(PlaybackListener l) { super.addListener(l); if (!listeners.contains(l)) listeners.add(l); }
        @Override public void delListener(PlaybackListener l) { super.delListener(l); listeners.remove(l); }

        /**
         * Iterates over a copy, so a listener that adds or removes listeners while it handles the
         * event does not disturb the loop.
         */
        void prepared() { for (PlaybackListener l : new ArrayList<>(listeners)) l.onPrepared(); }
        void failed() { for (PlaybackListener l : new ArrayList<>(listeners)) l.onError(); }
    }

    @Before
    public void setUp() throws Exception {
        server = FreshApp.start();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        // Null restores RxJava's default schedulers after the error test replaced them with a test
        // clock and trampoline.
        RxJavaPlugins.setComputationSchedulerHandler(null);
        RxJavaPlugins.setNewThreadSchedulerHandler(null);
        // LiveManager.instance is shared across tests, so both flags are cleared to keep the live
        // engine test's values out of the next test.
        LiveManager.instance.enabled = LiveManager.instance.dorlaToInited = false;
        server.close();
        db.shutdownNow();
    }

    static void click(RecyclerView rv, int pos) {
        // Idling first runs pending adapter updates; the forced 1920x1080 measure and layout then
        // binds the holder at pos, since findViewHolderForAdapterPosition returns null for
        // positions not laid out.
        shadowOf(getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1920, 1080);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    static Object top() {
        return ItemStack.getInstance().top();
    }

    <T> T inDb(Callable<T> call) throws Exception {
        // Blocks the caller until the db thread has run call; an exception thrown inside comes
        // back wrapped in ExecutionException.
        return db.submit(call).get();
    }

    /** Home, lower row 电视剧, the first series, its details page. */
    MovieHolder openSeries() throws Exception {
        return openDetails(3);
    }

    /** Home, lower row slot (2 电影, 3 电视剧), the first movie, its details page; keys from here on. */
    MovieHolder openDetails(int slot) throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Out of touch mode from the start, so the player page's focus and key handling behave as
        // they would with a remote.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(false);
        await("home", () -> top() instanceof HomePageEx && ((HomePageEx) top()).downAdapter.getItemCount() > 8);
        click(((HomePageEx) top()).downAdapter.recyclerView, slot);
        await("movies", () -> top() instanceof VodMoviesFragment && ((VodMoviesFragment) top()).centerAdapter != null
                && ((VodMoviesFragment) top()).centerAdapter.getItemCount() > 0);
        click(((VodMoviesFragment) top()).centerRecyclerView, 0);
        // Waiting for currentDetails, not just for the page, means the details have loaded before
        // the tests use its play or episode controls.
        await("details", () -> top() instanceof MovieHolder && ((MovieHolder) top()).currentDetails != null);
        return (MovieHolder) top();
    }

    static MoviePlayerPage play(MovieHolder holder) throws Exception {
        // The player page is pushed first and its view comes later, so the wait requires both
        // before the page is returned.
        holder.playLayout.performClick();
        await("player page", () -> top() instanceof MoviePlayerPage && ((MoviePlayerPage) top()).getView() != null);
        return (MoviePlayerPage) top();
    }

    /** The url the page's player plays: media3's item, or the ijk stand-in's source. */
    static String url(MoviePlayerPage page) {
        return FreshApp.playerUrl(page.videoContainer);
    }

    /** Until the player reports the stream at that url ready. */
    static void awaitPlaying(MoviePlayerPage page, String suffix) throws InterruptedException {
        // The null check comes before endsWith, because the player may not have a source yet.
        await(suffix, () -> page.playerReady && url(page) != null && url(page).endsWith(suffix));
    }

    /** Until the stream has played to its end and what follows has come, a second a turn. */
    static void playUntil(String what, BooleanSupplier cond) throws InterruptedException {
        await(what, cond, Duration.ofSeconds(1));
    }

    /** A remote key as the view root takes it: to the focused view, and a direction no view used moves the focus. */
    void key(int code) {
        View root = controller.get().getWindow().getDecorView();
        boolean used = root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        // Maps the four D-pad keys to focus directions; any other key maps to 0 and never moves
        // the focus.
        int direction = code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT
                : code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN : code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP : 0;
        View focused = root.findFocus();
        // The focus moves only if no view consumed the DOWN event; for example, right on a video
        // container that ignores it finds the next view to the right and moves the focus there.
        View next = used || direction == 0 || focused == null ? null : focused.focusSearch(direction);
        if (next != null) next.requestFocus(direction);
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        // Idling afterwards runs what the key posted, such as the delayed seek or the controls'
        // visibility change.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void theEpisodePopupPlaysTheChosenEpisodeWithTheSavedDecoder() throws Exception {
        MovieHolder holder = openSeries();
        holder.selectLayout.performClick();
        // Position 1 in the episode list is the second episode, so the stream ending in hd-2
        // plays.
        click((RecyclerView) holder.jsPopup.a, 1);
        await("player page", () -> top() instanceof MoviePlayerPage);
        MoviePlayerPage page = (MoviePlayerPage) top();
        awaitPlaying(page, "/media/v13-hd-2.ts");
        // nothing saved: media3
        assertTrue(page.videoContainer.getChildAt(0) instanceof PlayerView);
        assertEquals(View.VISIBLE, page.controlRoot.getVisibility());
        assertEquals(page.getString(R.string.details_ctrl_dsj_text_title_fmt, "山海之间", "第02集"), page.titleText.getText().toString());
    }

    @Test
    public void completionPlaysTheNextEpisodeAndTheLastOneShowsTheTips() throws Exception {
        MoviePlayerPage page = play(openSeries());
        awaitPlaying(page, "/media/v13-hd-1.ts");
        // Once the 20-second first episode completes, urlIndex moves from 0 to 1 and hd-2 plays.
        playUntil("the next episode", () -> page.playerReady && url(page).endsWith("/media/v13-hd-2.ts"));
        assertEquals(1, page.urlIndex.get());

        // the episode popup of the player jumps to the last one
        page.jsButton.performClick();
        // Position 5 is the sixth and last of the series' episodes.
        click((RecyclerView) page.detailsPopup.a, 5);
        awaitPlaying(page, "/media/v13-hd-6.ts");
        // Nothing follows the last episode, so playerReady drops to false and the url stays on
        // hd-6.
        playUntil("tips", () -> page.playTipsText.getVisibility() == View.VISIBLE);
        assertEquals(page.getString(R.string.detail_play_over_tips), page.playTipsText.getText().toString());
        assertFalse(page.playerReady);
        assertTrue(url(page).endsWith("/media/v13-hd-6.ts"));
    }

    @Test
    public void reopeningResumesTheEpisodeLineAndPositionTheProgressTimerSaved() throws Exception {
        MovieHolder holder = openSeries();
        holder.selectLayout.performClick();
        // Position 2 is the third episode, so hd-3 plays.
        click((RecyclerView) holder.jsPopup.a, 2);
        await("player page", () -> top() instanceof MoviePlayerPage);
        MoviePlayerPage page = (MoviePlayerPage) top();
        awaitPlaying(page, "/media/v13-hd-3.ts");
        page.linesButton.performClick();
        click((RecyclerView) ((View) page.urlPopup.contentView).findViewById(R.id.vod_movie_url_page_rv), 1);
        awaitPlaying(page, "/media/v13-sd-3.ts");
        // six seconds in: the timer's next tick keeps the episode, the line and the place
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        String parent = page.details.getParent();
        await("history", () -> {
            VodMovieUrl saved = savedUrl(parent);
            return saved != null && saved.getIndex() == 2 && saved.getPlayPos() == 1 && saved.getPlayProgress() >= 6000;
        }, Duration.ZERO);
        long progress = savedUrl(parent).getPlayProgress();
        List<VodMovie> history = inDb(() -> VODDBMgr.Ins().queryHistoryMovies(10, 0, false));
        assertEquals("山海之间", history.get(0).getTitle());
        // The history remarks carry the watched episode's number, 3, through watch_js_fmt.
        assertEquals(page.getString(R.string.watch_js_fmt, 3), history.get(0).getRemarks());

        leave();
        MoviePlayerPage again = play((MovieHolder) top());
        awaitPlaying(again, "/media/v13-sd-3.ts");
        // The reopened page resumes at or after the place the timer saved.
        assertTrue(again.player.getCurrentPosition() >= progress);

        // another episode starts from its beginning and the saved place is dropped
        again.jsButton.performClick();
        // Position 1 is the second episode; it starts from 0, so its position stays below the
        // saved progress.
        click((RecyclerView) again.detailsPopup.a, 1);
        awaitPlaying(again, "/media/v13-hd-2.ts");
        assertTrue(again.player.getCurrentPosition() < progress);
        VodMovieUrl saved = savedUrl(parent);
        // The saved entry is either gone or now points at index 1, the second episode.
        assertTrue(saved == null || saved.getIndex() == 1);
    }

    @Test
    public void theSeekBarTakesTheKeysAndSeeksThePlayerAfterASecond() throws Exception {
        MoviePlayerPage page = play(openSeries());
        awaitPlaying(page, "/media/v13-hd-1.ts");
        // 20 seconds: 5 s steps, growing by 1 s a press
        assertEquals(20000, page.duration);
        // A 20000 ms stream in 5-second steps gives 20000 / 5000 = 4 as the bar's maximum.
        assertEquals(4, page.seekBar.getMax());
        // the controls hide after 5 s; a key on the video brings them back on the seek bar
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        await("the progress timer's next tick", () -> page.seekBar.getProgress() > 0, Duration.ZERO);
        assertEquals(View.GONE, page.controlRoot.getVisibility());
        assertTrue(page.videoContainer.isFocused());
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(View.VISIBLE, page.controlRoot.getVisibility());
        assertTrue(page.seekBar.isFocused());
        // the presses count on from the place the progress timer showed last: 6 s, then 7 s more
        long from = page.player.getCurrentPosition();
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        String shown = page.timeText.getText().toString();
        int progress = page.seekBar.getProgress();
        assertTrue(page.player.getCurrentPosition() < from + 12000);
        // The seek is applied only after a second of main-looper time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        long position = page.player.getCurrentPosition();
        assertTrue(from + " -> " + position, Math.abs(from + 13000 - position) < 1000);
        assertEquals(page.getString(R.string.details_ctrl_time_fmt, DimenScaler.formatTime(position / 1000), page.tag), shown);
        // The bar shows the position scaled to its maximum, in integer arithmetic: 13000 ms gives
        // 13000 * 4 / 20000 = 2.
        assertEquals(position * 4 / 20000, progress);
        // left seeks back, the bar keeping the focus for the next press: 6 s, then 7 s
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(page.seekBar.isFocused());
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(page.seekBar.isFocused());
        // The two left presses take back 6 + 7 = 13 s; the looser 2000 ms tolerance allows for the
        // place the timer last showed.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        // from the place the timer showed last, up to a second before position
        assertTrue(position + " -> " + page.player.getCurrentPosition(), Math.abs(position - 13000 - page.player.getCurrentPosition()) < 2000);

        // BACK hides the controls first
        controller.get().onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, page.controlRoot.getVisibility());
        assertTrue(top() == page);
    }

    @Test
    public void decoderAndLineChoicesReplayTheEpisode() throws Exception {
        MoviePlayerPage page = play(openSeries());
        awaitPlaying(page, "/media/v13-hd-1.ts");

        // the controls come up on the play button; the decoder button is in the row below
        assertTrue(String.valueOf(controller.get().getCurrentFocus()), page.playButton.isFocused());
        // Down enters the row below the play button, and right then reaches the decoder button.
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(page.decButton.isFocused());
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(((PopupWindow) page.decPopup.c).isShowing());
        // Decoder values in resource order; choosing position 1 must leave values[1] as the
        // encoder the player reads back.
        String[] values = page.getResources().getStringArray(R.array.dec_val_arr);
        click((RecyclerView) ((View) page.decPopup.b).findViewById(R.id.player_page_dec_list_rv), 1);
        // Changing the decoder replaces videoContainer's child with an IjkVideoView and plays the
        // same episode again.
        await("the ijk player", () -> page.videoContainer.getChildAt(0) instanceof IjkVideoView);
        awaitPlaying(page, "/media/v13-hd-1.ts");
        assertEquals(values[1], page.player.getCacheEncoder(page.getContext(), null).name());
        assertFalse(((PopupWindow) page.decPopup.c).isShowing());

        // the line button beside it
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(page.linesButton.isFocused());
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        click((RecyclerView) ((View) page.urlPopup.contentView).findViewById(R.id.vod_movie_url_page_rv), 1);
        // The sd line of episode 1 plays on the chosen decoder, which stays ijk, and the duration
        // is again the 20000 ms stream.
        awaitPlaying(page, "/media/v13-sd-1.ts");
        assertTrue(page.videoContainer.getChildAt(0) instanceof IjkVideoView);
        assertEquals(20000, page.duration);
    }

    @Test
    public void aRateInBlSetsThePlayersSpeedAndClosesThePopup() throws Exception {
        MoviePlayerPage page = play(openSeries());
        awaitPlaying(page, "/media/v13-hd-1.ts");
        // The window is held before the button opens it, so its showing state can be checked on
        // both sides of the click.
        PopupWindow bl = (PopupWindow) page.blPopup.window;
        page.blButton.performClick();
        assertTrue(bl.isShowing());
        ((View) page.blPopup.view).findViewById(R.id.vod_movie_details_bl_2_v).performClick();
        // The bl_2 entry closes the popup and leaves the media3 player at speed 1.5.
        assertFalse(bl.isShowing());
        assertEquals(1.5F, ((PlayerView) page.videoContainer.getChildAt(0)).getPlayer().getPlaybackParameters().speed, 0F);
    }

    /** BACK until the player page has left (the first press may only hide the controls). */
    void leave() throws InterruptedException {
        Object page = top();
        // A loop, because one press may only hide the controls; idling after each press lets the
        // page leave the stack.
        while (top() == page) {
            controller.get().onBackPressed();
            shadowOf(getMainLooper()).idle();
        }
        await("details again", () -> top() instanceof MovieHolder);
    }

    VodMovieUrl savedUrl(String parent) {
        try {
            // Exceptions from the db thread are rethrown as AssertionError, so callers inside
            // await conditions need no throws clause.
            return inDb(() -> VODDBMgr.Ins().queryHistoryMovieUrl(parent));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the computation clock off the main thread, where the steps it starts may use the databases. */
    void advance(TestScheduler clock, long ms) throws Exception {
        // advanceTimeBy runs the due tasks on the calling thread, here the db thread; idling the
        // main looper afterwards runs whatever those tasks posted.
        db.submit(() -> clock.advanceTimeBy(ms, TimeUnit.MILLISECONDS)).get();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void episodeStepsWrapAtBothEnds() throws Exception {
        MoviePlayerPage page = play(openSeries());
        awaitPlaying(page, "/media/v13-hd-1.ts");
        // Previous from the first episode wraps to the sixth, and next from the sixth wraps back
        // to the first, at index 0.
        page.prevText.performClick();
        awaitPlaying(page, "/media/v13-hd-6.ts");
        page.nextText.performClick();
        awaitPlaying(page, "/media/v13-hd-1.ts");
        assertEquals(0, page.urlIndex.get());
    }

    @Test
    public void aMoviesProgressIsKeptAsAPercentageInHistoryAndFavourites() throws Exception {
        // Slot 2 holds 雷霆追击, a movie with a single episode.
        MovieHolder holder = openDetails(2);
        assertEquals("雷霆追击", holder.movie.getTitle());
        // Stored as a favourite before playing, so the progress lands in both the favourites and
        // the history.
        holder.favLayout.performClick();
        await("favourite", () -> holder.getString(R.string.fav).equals(holder.favButton.getText().toString()));
        MoviePlayerPage page = play(holder);
        awaitPlaying(page, "/media/v1-hd-1.ts");
        // a seek to 6 s of the 20: ready there, the timer keeps 30 %
        page.seekBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        String part = page.getString(R.string.watch_progress_fmt, "30.00%");
        await("progress", () -> part.equals(remarks(true)) && part.equals(remarks(false)), Duration.ZERO);

        // the end of its only episode: watched to the end, its place forgotten, the tips shown
        String parent = page.details.getParent();
        playUntil("tips", () -> page.playTipsText.getVisibility() == View.VISIBLE);
        String full = page.getString(R.string.watch_progress_fmt, "100.00%");
        assertEquals(full, remarks(true));
        assertEquals(full, remarks(false));
        // The place is removed once the movie's only episode ends.
        assertNull(savedUrl(parent));
        assertTrue(url(page).endsWith("/media/v1-hd-1.ts"));
    }

    /** The remarks of the first favourite or history movie. */
    String remarks(boolean fav) {
        try {
            List<VodMovie> movies = inDb(() -> fav ? VODDBMgr.Ins().queryFavMovies(10, 0, false) : VODDBMgr.Ins().queryHistoryMovies(10, 0, false));
            return movies.isEmpty() ? null : movies.get(0).getRemarks();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aPlayerErrorReplaysTheEpisodeAfter20SecondsUnlessItGetsReady() throws Exception {
        // The page is pushed at once, so the swap on the next lines happens before it builds its
        // views and hands its first url to TestPlayer.
        openSeries().playLayout.performClick();
        // the page just put on the stack gets the recording player before its views are made
        TestPlayer player = new TestPlayer();
        // TestPlayer gets the same settings key prefix as the page's ijk player before the swap.
        player.setSettingsKeyPrefix(RuntimeEnvironment.getApplication().getString(R.string.vod_ijk_key_prefix));
        ((MoviePlayerPage) top()).player = player;
        await("url", () -> player.paths.size() == 1);
        TestScheduler clock = new TestScheduler();
        // Computation timers now run on clock, which moves only when advance is called.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // the steps are handed on at once, so the clock starts with the error
        Scheduler now = Schedulers.trampoline();
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> now);
        // 19999 ms after the error nothing has replayed; 1 ms more reaches 20000 ms, and the page
        // hands the same episode's url a second time.
        player.failed();
        advance(clock, 19999);
        assertEquals(1, player.paths.size());
        advance(clock, 1);
        await("replay", () -> player.paths.size() == 2);
        assertTrue(player.paths.get(1).endsWith("/media/v13-hd-1.ts"));

        // With the default new-thread scheduler back, prepared arrives and a further 20000 ms
        // bring no third path, so a player that gets ready ends the retry.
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
        // Enabled but never started: the player page pauses the engine, and leaving the page keeps
        // it paused.
        lm.dorlaToInited = false;
        play(holder);
        await("paused", () -> !lm.enabled);
        leave();
        assertFalse(lm.enabled);

        // as the live page leaves them once it started the engine
        lm.enabled = lm.dorlaToInited = true;
        // With both flags true, the engine is paused during playback and enabled again after
        // leave.
        play(holder);
        await("paused", () -> !lm.enabled);
        leave();
        assertTrue(lm.enabled);
    }
}
