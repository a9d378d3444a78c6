/*
 * Robolectric tests that drive MainActivity in a landscape television configuration against a
 * StubServer started anew for each test. Each test opens a VodMoviesFragment by clicking a tile on
 * the home page's lower row, then checks what the grid, the left list, the tag rows and the
 * details page show. openKind waits in turn for the home page, the tile, the category page and its
 * filled first page, so every test starts from a grid that has content. key sends a DOWN and an UP
 * through the activity and then drains the main looper, so the press has been handled before the
 * next assertion. setUp and tearDown pair the server with the activity so that nothing carries
 * over from one test to the next.
 */
package app.vod.movies;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zzl.vodml.tv.FreshApp.await;
import static zzl.vodml.tv.FreshApp.item;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.home.HomePageEx;
import app.live.ItemStack;

import com.soltalix.MainActivity;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.VODDBMgr;
import com.soltalix.pages.vod.views.MoviesPagePageDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubs.StubServer;
import zzl.vodml.tv.FreshApp;
import zzl.vodml.tv.R;

/**
 * The VOD category page opened from the home page's lower row, and the movie details it leads to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class VodCategoryPageTest {
    /**
     * Opened in setUp and closed in tearDown; its base url is the prefix of the media urls the
     * details test expects.
     */
    private StubServer server;
    /**
     * Null until openKind runs, which is why tearDown checks it before taking the activity down.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every activity built later talks to a newly started server.
        server = FreshApp.start();
    }

    @After
    public void tearDown() {
        // Pause, stop and destroy walk the activity down its lifecycle in order; a test that
        // failed before openKind leaves controller null and skips this.
        if (controller != null) controller.pause().stop().destroy();
        if (server != null) server.close();
    }

    /** Starts the program and clicks the home page's lower tile at position p. */
    private VodMoviesFragment openKind(int p) throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // More than eight items on the lower row means its list has loaded; every tile position
        // the tests click (2, 5, 6, 7) lies inside it.
        await("home kinds", () -> ItemStack.getInstance().top() instanceof HomePageEx
                && ((HomePageEx) ItemStack.getInstance().top()).downAdapter.getItemCount() > 8);
        HomePageEx home = (HomePageEx) ItemStack.getInstance().top();
        await("tile", () -> home.downAdapter.recyclerView.findViewHolderForAdapterPosition(p) != null);
        home.downAdapter.recyclerView.findViewHolderForAdapterPosition(p).itemView.performClick();
        await("category page", () -> ItemStack.getInstance().top() instanceof VodMoviesFragment);
        VodMoviesFragment page = (VodMoviesFragment) ItemStack.getInstance().top();
        // centerAdapter is set later than the fragment is pushed, so the wait checks both that it
        // exists and that it is not empty.
        await("first page", () -> page.centerAdapter != null && page.centerAdapter.getItemCount() > 0);
        return page;
    }

    /** Waits for the reload a choice schedules (handler message 2) to finish. */
    private static void awaitLoad(VodMoviesFragment page) throws Exception {
        // Both checks are needed: checking loading alone could pass while message 2 is still
        // queued and has not yet started the load.
        await("reload", () -> !page.uiHandler.hasMessages(2) && !page.loading.get());
    }

    /** A key press on the focused view, through the activity like a remote's key. */
    private void key(int code) {
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        // Idling runs whatever the press posted to the main thread, so the caller sees its effect
        // at once.
        shadowOf(getMainLooper()).idle();
    }

    private void press(int code, int direction) {
        // Unlike key, this also hands FreshApp.press a focus direction; it is used where the focus
        // must step down the left list.
        FreshApp.press(controller.get(), code, direction);
    }

    @Test
    public void categoryFromHomeShowsItsFirstPageAndPagesOnByKey() throws Exception {
        VodMoviesFragment page = openKind(2);
        assertEquals("电影", page.mainTitleText.getText().toString());
        // search, filter, all and the three child kinds of the stand-in
        assertEquals(6, page.leftAdapter.getItemCount());
        assertEquals("全部", page.leftAdapter.getSelected().getTranName());
        // Ten movies on the first of two pages and twelve in all, so page 2 holds the remaining 12
        // - 10 = 2.
        assertEquals(10, page.centerAdapter.getItemCount());
        assertEquals("雷霆追击", page.centerAdapter.getMovie(0).getTitle());
        assertEquals(2, page.paramsHelper.webPageCount);
        assertEquals(12, page.paramsHelper.webItemCount);
        // the left list has the focus; right moves it into the grid, down to its last row
        await("left focus", () -> page.leftRecyclerView.hasFocus());
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        await("grid focus", () -> page.centerRecyclerView.hasFocus());
        // down on a movie of page 1 appends page 2 after it
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        // 10 + 2 = 12: the appended page adds exactly the two remaining movies, and index 10 is
        // the first of them.
        await("page 2", () -> page.centerAdapter.getItemCount() == 12);
        assertEquals(2, page.centerAdapter.getMovie(10).getWebPageIndex());
    }

    @Test
    public void pagesShownOnceComeFromTheDbAndPagesOutOfRangeAreNotAsked() throws Exception {
        VodMoviesFragment page = openKind(2);
        await("left focus", () -> page.leftRecyclerView.hasFocus());
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        await("grid focus", () -> page.centerRecyclerView.hasFocus());
        // page 2 is not stored: fetched and appended
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        // Waiting for loading to clear as well keeps the next press from arriving while the fetch
        // is still running.
        await("page 2", () -> page.centerAdapter.getItemCount() == 12 && !page.loading.get());
        // both pages are stored now: asked again, neither is fetched and added a second time
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        await("page 2 from the DB", () -> !page.loading.get());
        // requestFocus returns true only when the view can take the focus; index 10 is the first
        // movie of page 2, so up from it asks for page 1.
        assertTrue(item(page.centerRecyclerView, 10).requestFocus());
        key(KeyEvent.KEYCODE_DPAD_UP);
        await("page 1 from the DB", () -> !page.loading.get());
        // Still 12 after both requests, so pages already in the grid are not appended a second
        // time.
        assertEquals(12, page.centerAdapter.getItemCount());
        // down on the last page asks for page 3 of 2: no load starts
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        // Checked straight after the press, because key has already drained the looper; a load
        // that had started would show here.
        assertTrue(!page.loading.get());
        // up from the second row of page 1 asks for page 0
        assertTrue(item(page.centerRecyclerView, 5).requestFocus());
        key(KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(!page.loading.get());
        assertEquals(12, page.centerAdapter.getItemCount());
    }

    @Test
    public void pageJumpDialogLoadsTheTypedPageAlone() throws Exception {
        VodMoviesFragment page = openKind(2);
        // Out of touch mode, so requestFocus and the D-pad keys move the focus as they would with
        // a remote.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(false);
        await("left focus", () -> page.leftRecyclerView.hasFocus());
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        await("grid focus", () -> page.centerRecyclerView.hasFocus());
        // right on the last column
        assertTrue(item(page.centerRecyclerView, 4).requestFocus());
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MoviesPagePageDialog && dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.movies_page_page_dialog_input_v)).setText("2");
        dialog.findViewById(R.id.movies_page_page_dialog_btn_v).performClick();
        // Two items: page 2 holds the 12 - 10 = 2 remaining movies and replaces the grid instead
        // of being appended to it.
        await("page 2 alone", () -> page.centerAdapter.getItemCount() == 2);
        assertEquals(2, page.centerAdapter.getMovie(0).getWebPageIndex());
        // the header strip of a later page leaves the grid its height, and the grid takes the focus
        assertEquals(View.VISIBLE, page.topBgView.getVisibility());
        await("grid focus on page 2", () -> page.centerRecyclerView.hasFocus());
        // A positive height shows that the grid was laid out below the visible header strip and
        // not squeezed to nothing.
        assertTrue(page.centerRecyclerView.getHeight() > 0);
    }

    @Test
    public void movieOpensItsDetailsAndTheFavouriteToggleStoresIt() throws Exception {
        VodMoviesFragment page = openKind(2);
        item(page.centerRecyclerView, 0).performClick();
        await("details page", () -> ItemStack.getInstance().top() instanceof MovieHolder);
        MovieHolder holder = (MovieHolder) ItemStack.getInstance().top();
        // Details and the url list arrive separately, so both are awaited before any view is read.
        await("details", () -> holder.currentDetails != null && holder.movieUrls != null);
        assertEquals("雷霆追击", holder.titleView.getText().toString());
        assertEquals("雷霆追击：示例简介。", holder.introView.getText().toString());
        // one episode on the two lines of the stand-in, named by the session's url infos
        assertEquals(1, holder.movieUrls.size());
        VodMovieUrl url = (VodMovieUrl) holder.movieUrls.get(0);
        // Built from server.base, so the expected urls match whichever address the server took.
        assertEquals(Arrays.asList(server.base + "/media/v1-hd-1.ts", server.base + "/media/v1-sd-1.ts"), url.getUrls());
        assertEquals(Arrays.asList("HD", "SD"), url.getUrlNames());
        // The label reads the unfav string while the movie is not stored and changes to fav once
        // the toggle has stored it.
        assertEquals(holder.getString(R.string.unfav), holder.favButton.getText().toString());
        holder.favLayout.performClick();
        await("stored", () -> holder.getString(R.string.fav).equals(holder.favButton.getText().toString()));
        // The favourite is read back through VODDBMgr on a separate single thread, and get()
        // blocks until the answer is there.
        ExecutorService db = Executors.newSingleThreadExecutor();
        assertTrue(db.submit(() -> VODDBMgr.Ins().queryFavMovie(holder.movie) != null).get());
        db.shutdown();
    }

    @Test
    public void webType2CategoryLoadsItsListingPages() throws Exception {
        VodMoviesFragment page = openKind(6);
        assertEquals(6, page.centerAdapter.getItemCount());
        assertEquals("site2 funny 1", page.centerAdapter.getMovie(0).getTitle());
        // its details are made from the movie: one episode "HD" on the "dplayer" line, the page's url
        VodMovie movie = page.centerAdapter.getMovie(0);
        item(page.centerRecyclerView, 0).performClick();
        await("details page", () -> ItemStack.getInstance().top() instanceof MovieHolder);
        MovieHolder holder = (MovieHolder) ItemStack.getInstance().top();
        await("details", () -> holder.currentDetails != null && holder.movieUrls != null);
        assertEquals(1, holder.movieUrls.size());
        VodMovieUrl url = (VodMovieUrl) holder.movieUrls.get(0);
        assertEquals("HD", url.getText());
        assertEquals(Arrays.asList(movie.getUrl()), url.getUrls());
        assertEquals(Arrays.asList("dplayer"), url.getUrlKeys());
    }

    @Test
    public void webType3CategoryLoadsItsListingPages() throws Exception {
        // Position 7 lists six movies of its own, led by a different first title than position 6.
        VodMoviesFragment page = openKind(7);
        assertEquals(6, page.centerAdapter.getItemCount());
        assertEquals("site3 nature 1", page.centerAdapter.getMovie(0).getTitle());
    }

    @Test
    public void filterEntryLeadsToTheTagRowsWhoseTagsNarrowTheGrid() throws Exception {
        VodMoviesFragment page = openKind(2);
        // class, area, language and year of the kind, each row led by "all"
        assertEquals(Arrays.asList(5, 4, 4, 5), Arrays.asList(page.topAdapter.getItemCount(),
                page.top1Adapter.getItemCount(), page.top2Adapter.getItemCount(), page.top3Adapter.getItemCount()));
        // Index 1 of the left list is the filter entry; index 0 is search.
        item(page.leftRecyclerView, 1).performClick();
        awaitLoad(page);
        // The subtitle shows the chosen tags in parentheses; with none chosen it names the all
        // entry, and the count stays at the category's full 12.
        assertEquals("( 全部 )", page.subTitleText.getText().toString());
        assertEquals(12, page.paramsHelper.webItemCount);
        // right from the filter entry goes to the first tag row
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        await("class row focus", () -> page.topRecyclerView.hasFocus());
        // Index 0 of each tag row is the all entry, so index 3 is the third class tag; choosing it
        // narrows the grid from 12 movies to 4.
        item(page.topRecyclerView, 3).performClick();
        awaitLoad(page);
        assertEquals("( 科幻 )", page.subTitleText.getText().toString());
        assertEquals(4, page.centerAdapter.getItemCount());
        // Index 1 of the year row adds a second tag; the subtitle joins the two with a slash, and
        // the grid narrows from 4 to 1.
        item(page.top3RecyclerView, 1).performClick();
        awaitLoad(page);
        assertEquals("( 科幻 / 2024 )", page.subTitleText.getText().toString());
        assertEquals(1, page.centerAdapter.getItemCount());
        assertEquals("星河远航", page.centerAdapter.getMovie(0).getTitle());
    }

    @Test
    public void aChildKindReachedByTheKeysIsChosenAndListsItsMovies() throws Exception {
        // Set before the activity is built, so the left list takes the focus out of touch mode
        // from the start.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(false);
        VodMoviesFragment page = openKind(5);
        await("left focus", () -> page.leftRecyclerView.hasFocus());
        // down from 全部 to 国产动漫, then 日本动漫, and OK on it
        press(KeyEvent.KEYCODE_DPAD_DOWN, View.FOCUS_DOWN);
        press(KeyEvent.KEYCODE_DPAD_DOWN, View.FOCUS_DOWN);
        // DPAD_CENTER is the OK key; it chooses the focused child kind and schedules the reload
        // that awaitLoad waits for.
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        awaitLoad(page);
        assertEquals("日本动漫", page.leftAdapter.getSelected().getTranName());
        assertEquals("( 日本动漫 )", page.subTitleText.getText().toString());
        assertEquals(2, page.centerAdapter.getItemCount());
        assertEquals("魔法森林", page.centerAdapter.getMovie(0).getTitle());
    }

    @Test
    public void searchEntryOpensTheSearchPage() throws Exception {
        VodMoviesFragment page = openKind(2);
        // Index 0 of the left list is the search entry.
        item(page.leftRecyclerView, 0).performClick();
        await("search page", () -> ItemStack.getInstance().top() instanceof VodSearchFragment);
        VodSearchFragment search = (VodSearchFragment) ItemStack.getInstance().top();
        await("first search", () -> search.movieAdapter != null && search.movieAdapter.getItemCount() > 0 && !search.loading.get());
        // The first search reports 30 items in all, against the category's 12.
        assertEquals(30, search.paramsHelper.webItemCount);
    }
}
