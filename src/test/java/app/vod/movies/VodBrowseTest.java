/*
 * Exercises the favourites/history browse page end to end. Each test builds MainActivity on a stub
 * server, writes favourite and history rows through VODDBMgr on a dedicated single-thread
 * executor, then opens the page from the home row. It drives the page with D-pad keys, touch
 * flings, long-press popups and the page-number dialog. Rows are inserted a few milliseconds apart
 * so that newest-first ordering is predictable, and the title assertions rely on that order.
 * Assertions read the page's own fields and check database changes through the same executor.
 */
package app.vod.movies;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zzl.vodml.tv.FreshApp.await;
import static zzl.vodml.tv.FreshApp.item;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.home.HomePageEx;
import app.live.ItemStack;

import com.soltalix.MainActivity;
import com.soltalix.datas.VodMovie;
import com.soltalix.db.cls.VODDBMgr;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInstrumentation;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubs.StubServer;
import zzl.vodml.tv.FreshApp;
import zzl.vodml.tv.R;

/**
 * The favourites/history page opened from the home page's lower row, second tile, over movies
 * stored the way the details page (favourite toggle) and the player (history) store them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class VodBrowseTest {
    private StubServer server;
    private ActivityController<MainActivity> controller;
    /**
     * All database writes and counts go through this one thread and are never run on the main
     * looper; tearDown shuts it down.
     */
    private final ExecutorService db = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() throws Exception {
        server = FreshApp.start();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (server != null) server.close();
        db.shutdownNow();
    }

    <T> T inDb(Callable<T> call) throws Exception {
        // Blocks the test until the call finishes on the db thread. A failure inside it surfaces
        // wrapped in ExecutionException.
        return db.submit(call).get();
    }

    static VodMovie movie(int i) {
        VodMovie m = new VodMovie();
        // The title encodes i, which is how the ordering assertions identify rows. The URL carries
        // i as the detail id on the local stub server.
        m.setTitle("movie " + i);
        m.setUrl("http://127.0.0.1:18080/api.php/provide/vod/?ac=detail&ids=" + i);
        return m;
    }

    /** Starts the program, stores favs favourites and history movies, and opens the page. */
    private VodBrowseFragment open(int favs, int history) throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Leaving touch mode makes views take focus the way D-pad navigation on a television does;
        // the focus assertions below depend on that.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(false);
        await("home kinds", () -> ItemStack.getInstance().top() instanceof HomePageEx
                && ((HomePageEx) ItemStack.getInstance().top()).downAdapter.getItemCount() > 8);
        inDb(() -> {
            // newest first: one stamp (ms) per movie
            for (int i = 1; i <= favs; i++, Thread.sleep(2)) VODDBMgr.Ins().insertFavMovie(movie(i), true);
            for (int i = 1; i <= history; i++, Thread.sleep(2)) VODDBMgr.Ins().insertHistoryMovie(movie(100 + i));
            return null;
        });
        HomePageEx home = (HomePageEx) ItemStack.getInstance().top();
        await("tile", () -> home.downAdapter.recyclerView.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is the second tile of the lower row, the one that opens this page.
        home.downAdapter.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        await("browse page", () -> ItemStack.getInstance().top() instanceof VodBrowseFragment);
        VodBrowseFragment page = (VodBrowseFragment) ItemStack.getInstance().top();
        // A non-empty title means the page has finished its first load and shows the count.
        await("title", () -> page.titleText != null && page.titleText.getText().length() > 0);
        return page;
    }

    private void key(int code) {
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        // Dispatches both down and up, then idles the looper so the resulting focus or paging work
        // has run before the next assertion.
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        shadowOf(getMainLooper()).idle();
    }

    /** Right from the side list moves into the grid (the grid frame lets its items take focus). */
    private void intoGrid(VodBrowseFragment page) throws Exception {
        await("side focus", () -> page.kindList.hasFocus());
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        await("grid focus", () -> page.movieGrid.hasFocus());
    }

    private static void fling(RecyclerView rv, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // Three events 10 ms apart along x = 200, each dispatched straight to the grid. A finger
        // moving down (fromY < toY) pages back; moving up pages forward.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, fromY, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, (fromY + toY) / 2, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, toY, 0));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void favouritesAreListedAndPagedByKeysAndFlings() throws Exception {
        VodBrowseFragment page = open(12, 0);
        assertEquals("我的收藏 (12)", page.titleText.getText().toString());
        // Pages hold ten movies, so 12 favourites give ceil(12 / 10) = 2 pages: 10 on the first
        // and 2 on the second.
        await("page 1", () -> page.movieAdapter.getItemCount() == 10);
        assertEquals("movie 12", page.movieAdapter.getMovie(0).getTitle());
        assertEquals(page.getString(R.string.movies_page_page_fmt, 1, 2, 1, 12), page.pageText.getText().toString());
        intoGrid(page);
        // down on the second row shows the next page
        assertTrue(item(page.movieGrid, 5).requestFocus());
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        await("page 2", () -> page.movieAdapter.getItemCount() == 2);
        assertEquals(page.getString(R.string.movies_page_page_fmt, 2, 2, 1, 12), page.pageText.getText().toString());
        // a downward fling goes back a page, an upward one on again
        fling(page.movieGrid, 100, 400);
        await("page 1 again", () -> page.movieAdapter.getItemCount() == 10);
        // pageIndex is zero-based, so 0 is the first page.
        assertEquals(0, page.pageIndex.get());
        fling(page.movieGrid, 400, 100);
        await("page 2 again", () -> page.movieAdapter.getItemCount() == 2);
        // up on the first row goes back too
        assertTrue(item(page.movieGrid, 0).requestFocus());
        key(KeyEvent.KEYCODE_DPAD_UP);
        await("page 1 by key", () -> page.movieAdapter.getItemCount() == 10);
    }

    @Test
    public void historyIsListedWhenChosenOnTheSide() throws Exception {
        VodBrowseFragment page = open(0, 3);
        // The page opens on favourites by default, and the zero count is shown as is.
        assertEquals("我的收藏 (0)", page.titleText.getText().toString());
        await("side focus", () -> page.kindList.hasFocus());
        // the chosen entry is drawn marked
        assertTrue(item(page.kindList, 0).findViewById(R.id.vod_movies_page_lr_text_v).isActivated());
        // the side list's focus moving down to the history entry chooses it
        assertTrue(item(page.kindList, 1).requestFocus());
        // Only moving the focus is needed here, with no click, to switch the list to history.
        await("history", () -> "历史 (3)".equals(page.titleText.getText().toString()));
        await("history page", () -> page.movieAdapter.getItemCount() == 3);
        assertEquals("movie 103", page.movieAdapter.getMovie(0).getTitle());
        // Choosing history also switches the query parameters the page loads with.
        assertEquals("KIND_HISTORY", page.paramsHelper.movieParent);
    }

    private PopupWindow longPress(VodBrowseFragment page, int p) throws Exception {
        intoGrid(page);
        View v = item(page.movieGrid, p);
        assertTrue(v.requestFocus());
        v.performLongClick();
        shadowOf(getMainLooper()).idle();
        // The popup is held by the page's popupHolder, and its target is a list of options:
        // position 0 deletes the long-pressed movie and position 1 clears the whole list.
        PopupWindow popup = (PopupWindow) page.popupHolder.popupWindow;
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void popupDeletesTheChosenMovieAndThePageRefreshes() throws Exception {
        VodBrowseFragment page = open(3, 0);
        await("page", () -> page.movieAdapter.getItemCount() == 3);
        // Three favourites are ordered movie 3, 2, 1, so position 1 is movie 2, leaving movie 3
        // and movie 1 after the delete.
        PopupWindow popup = longPress(page, 1);
        item((RecyclerView) page.popupHolder.target, 0).performClick();
        assertTrue(!popup.isShowing());
        await("deleted", () -> "我的收藏 (2)".equals(page.titleText.getText().toString())
                && page.movieAdapter.getItemCount() == 2);
        assertEquals("movie 3", page.movieAdapter.getMovie(0).getTitle());
        assertEquals("movie 1", page.movieAdapter.getMovie(1).getTitle());
        // The count read from the database confirms the row is gone from storage, not only from
        // the adapter.
        assertEquals(2, (int) inDb(() -> VODDBMgr.Ins().countFavMovies()));
    }

    @Test
    public void popupClearsTheWholeList() throws Exception {
        VodBrowseFragment page = open(2, 3);
        await("side focus", () -> page.kindList.hasFocus());
        assertTrue(item(page.kindList, 1).requestFocus());
        await("history", () -> "历史 (3)".equals(page.titleText.getText().toString())
                && page.movieAdapter.getItemCount() == 3);
        longPress(page, 0);
        // Clearing history must leave the two favourites in the database untouched, as checked
        // just below.
        item((RecyclerView) page.popupHolder.target, 1).performClick();
        await("cleared", () -> "历史 (0)".equals(page.titleText.getText().toString())
                && page.movieAdapter.getItemCount() == 0);
        assertEquals(0, (int) inDb(() -> VODDBMgr.Ins().countHistoryMovies()));
        assertEquals(2, (int) inDb(() -> VODDBMgr.Ins().countFavMovies()));
        // the empty grid hands the focus back to the side list's chosen entry, and the empty list stays shown
        await("side focus", () -> page.kindList.hasFocus() && !page.handler.hasMessages(2));
        assertTrue(item(page.kindList, 1).hasFocus());
        assertEquals("历史 (0)", page.titleText.getText().toString());
    }

    /** Right on the last column of the grid opens the page dialog; the number typed is the page asked for. */
    private void askPage(VodBrowseFragment page, String number) throws Exception {
        // Position 4 is the last column of the first row; pressing right there opens the page
        // dialog instead of moving focus.
        assertTrue(item(page.movieGrid, 4).requestFocus());
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        VodSearchTest.typePage(number);
    }

    @Test
    public void pageDialogShowsTheTypedPage() throws Exception {
        VodBrowseFragment page = open(25, 0);
        await("page 1", () -> page.movieAdapter.getItemCount() == 10);
        intoGrid(page);
        askPage(page, "3");
        // 25 favourites make pages of 10, 10 and 5. Page 3 holds movies 5 down to 1, so movie 5
        // comes first.
        await("page 3", () -> page.movieAdapter.getItemCount() == 5);
        assertEquals("movie 5", page.movieAdapter.getMovie(0).getTitle());
        assertEquals(page.getString(R.string.movies_page_page_fmt, 3, 3, 1, 25), page.pageText.getText().toString());
    }

    @Test
    public void pageDialogLeavesThePageForANumberPastTheLast() throws Exception {
        VodBrowseFragment page = open(12, 0);
        await("page 1", () -> page.movieAdapter.getItemCount() == 10);
        intoGrid(page);
        askPage(page, "3");
        // Twelve favourites make only two pages, so asking for page 3 is ignored. The index stays
        // 0 and the ten-item first page remains.
        assertEquals(0, page.pageIndex.get());
        assertEquals(10, page.movieAdapter.getItemCount());
    }

    @Test
    public void aMovieOpensItsDetailsPage() throws Exception {
        VodBrowseFragment page = open(12, 0);
        await("page", () -> page.movieAdapter.getItemCount() == 10);
        item(page.movieGrid, 3).performClick();
        await("details page", () -> ItemStack.getInstance().top() instanceof MovieHolder);
        MovieHolder holder = (MovieHolder) ItemStack.getInstance().top();
        // On page 1 positions 0 to 3 hold movies 12, 11, 10 and 9, so position 3 opens movie 9,
        // whose number is 3, matching its position on this first page.
        assertEquals("movie 9", holder.movie.getTitle());
        assertEquals(3, holder.movie.getNumber());
    }
}
