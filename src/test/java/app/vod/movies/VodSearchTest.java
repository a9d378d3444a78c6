/*
 * Robolectric tests that drive the VOD search page through the fields it exposes and check its
 * adapters, focus and request parameters. Every test first calls openSearch. It builds
 * MainActivity, waits for the home page, sends the search broadcast and waits until the search
 * page is on top of ItemStack with its first search done. From there a test either types a keyword
 * with search() or moves the focus with press() and key(), then asserts on movieAdapter,
 * kindsAdapter and paramsHelper. The server is created before each test and the activity is built
 * later, and tearDown closes them in the reverse order.
 */
package app.vod.movies;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zzl.vodml.tv.FreshApp.await;
import static zzl.vodml.tv.FreshApp.item;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.home.HomePageEx;
import app.live.ItemStack;

import com.soltalix.MainActivity;
import com.soltalix.pages.vod.views.MoviesPagePageDialog;
import com.soltalix.pages.vod.views.SearchTipsDialog;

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

import stubs.StubServer;
import zzl.vodml.tv.FreshApp;
import zzl.vodml.tv.R;

/**
 * The VOD search page opened by the app's search broadcast, searching the stand-in's 30 movies.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class VodSearchTest {
    /**
     * Created fresh by FreshApp.start before each test; the page's requests are answered by it.
     */
    private StubServer server;
    /**
     * Stays null until openSearch builds the activity, so tearDown only closes an activity that
     * was actually built.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = FreshApp.start();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (server != null) server.close();
    }

    /** Starts the program, sends the search broadcast and waits for the page's first search. */
    private VodSearchFragment openSearch() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Turning touch mode off lets requestFocus and key-driven focus moves work as they do with
        // a remote; in touch mode, views that are not focusable in touch mode cannot take focus.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(false);
        // The page must be on top and its lower adapter must hold more than eight items before the
        // broadcast goes out.
        await("home kinds", () -> ItemStack.getInstance().top() instanceof HomePageEx
                && ((HomePageEx) ItemStack.getInstance().top()).downAdapter.getItemCount() > 8);
        // setPackage limits the broadcast to the app's own package, so it reaches the receivers
        // registered inside it.
        controller.get().sendBroadcast(new Intent("action.op.search").setPackage(controller.get().getPackageName()));
        await("search page", () -> ItemStack.getInstance().top() instanceof VodSearchFragment);
        VodSearchFragment page = (VodSearchFragment) ItemStack.getInstance().top();
        // These are two separate waits: first the strip of kinds is filled, then the first search
        // ends. A non-zero result count alone could still be seen while loading is true.
        await("kinds", () -> page.kindsAdapter.getItemCount() > 0);
        await("first search", () -> page.movieAdapter.getItemCount() > 0 && !page.loading.get());
        return page;
    }

    /** Types the keyword into the edit box and clicks the search button. */
    private static void search(VodSearchFragment page, String keyword) throws Exception {
        page.searchEdit.setText(keyword);
        page.searchButton.performClick();
        await("search " + keyword, () -> !page.loading.get());
    }

    /**
     * Sends the down and up events straight to the activity with no focus direction. It then idles
     * the main looper so that handler work posted by the key has run before the caller asserts.
     */
    private void key(int code) {
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Hands FreshApp.press a View.FOCUS_* direction along with the key code; each call site pairs
     * them, for example DPAD_DOWN with FOCUS_DOWN.
     */
    private void press(int code, int direction) {
        FreshApp.press(controller.get(), code, direction);
    }

    /** From the search button down to 🎤 and right: into the results, with the kind chosen and its results kept. */
    private void intoResults(VodSearchFragment page) throws Exception {
        // This is a precondition: after openSearch or search() the focus sits on the search
        // button.
        assertTrue(page.searchButton.isFocused());
        press(KeyEvent.KEYCODE_DPAD_DOWN, View.FOCUS_DOWN);
        assertTrue(page.voiceButton.isFocused());
        // The kind and URL are recorded before RIGHT so the asserts below can prove that entering
        // the grid neither picked another kind nor sent a different request.
        int kind = page.kindsAdapter.selectedPosition;
        String url = page.paramsHelper.reqUrl;
        press(KeyEvent.KEYCODE_DPAD_RIGHT, View.FOCUS_RIGHT);
        // The grid must have the focus, the page's handler must have no message 2 queued and no
        // load may be running. Only then are the kind and URL compared.
        await("grid focus", () -> page.movieRecycler.hasFocus() && !page.handler.hasMessages(2) && !page.loading.get());
        assertEquals(kind, page.kindsAdapter.selectedPosition);
        assertEquals(url, page.paramsHelper.reqUrl);
    }

    /**
     * Expects the latest dialog to be a showing MoviesPagePageDialog. It types the page number,
     * clicks the dialog's button and idles the looper so the jump is handled before returning.
     */
    static void typePage(String number) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MoviesPagePageDialog && dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.movies_page_page_dialog_input_v)).setText(number);
        dialog.findViewById(R.id.movies_page_page_dialog_btn_v).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void typedKeywordFindsItsMovies() throws Exception {
        VodSearchFragment page = openSearch();
        // the strip: the synthetic "all" kind before the home kinds, and the first search over all 30 movies
        assertEquals(7, page.kindsAdapter.getItemCount());
        assertEquals(0, page.kindsAdapter.selectedPosition);
        // The unfiltered first search reports all 30 movies.
        assertEquals(30, page.paramsHelper.webItemCount);
        // the initials of 雷霆追击
        search(page, "ltzj");
        assertEquals(1, page.movieAdapter.getItemCount());
        assertEquals("雷霆追击", page.movieAdapter.getMovie(0).getTitle());
    }

    @Test
    public void chineseKeywordSearchesByItsPinyin() throws Exception {
        VodSearchFragment page = openSearch();
        search(page, "海");
        // TinyPinyin gives upper-case syllables
        assertTrue(page.paramsHelper.reqUrl, page.paramsHelper.reqUrl.endsWith("&scv=HAI"));
        assertEquals(3, page.movieAdapter.getItemCount());
        assertEquals("山海之间", page.movieAdapter.getMovie(0).getTitle());
        assertEquals("海岸线", page.movieAdapter.getMovie(1).getTitle());
        assertEquals("海底王国", page.movieAdapter.getMovie(2).getTitle());
    }

    @Test
    public void downOnTheResultsLoadsTheNextPage() throws Exception {
        VodSearchFragment page = openSearch();
        // Page 1 holds 10 of the 30 movies, so there are 30 / 10 = 3 web pages.
        assertEquals(10, page.movieAdapter.getItemCount());
        assertEquals(3, page.paramsHelper.webPageCount);
        intoResults(page);
        // DOWN from item 7 of page 1 appends the next page rather than replacing it: the count
        // goes from 10 to 20.
        assertTrue(item(page.movieRecycler, 7).requestFocus());
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        await("page 2", () -> page.movieAdapter.getItemCount() == 20);
        // Index 10 is the first appended movie: it comes from web page 2 and is number 11 overall,
        // right after movies 1 to 10.
        assertEquals(2, page.movieAdapter.getMovie(10).getWebPageIndex());
        assertEquals(11, page.movieAdapter.getMovie(10).getNumber());
    }

    @Test
    public void rightOnTheLastColumnAsksForAPageToJumpTo() throws Exception {
        VodSearchFragment page = openSearch();
        intoResults(page);
        // The last column of the first row is at index spanCount - 1; RIGHT from it opens the page
        // dialog that typePage expects.
        View last = item(page.movieRecycler, page.gridLayoutManager.getSpanCount() - 1);
        assertTrue(last.requestFocus());
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        // page 9 of 3 is not asked for
        typePage("9");
        // 9 is more than webPageCount 3, so no load starts and the focused item keeps the focus.
        assertTrue(!page.loading.get());
        assertTrue(last.hasFocus());
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        typePage("3");
        // A jump replaces the list instead of appending to it, so item 0 belongs to web page 3.
        await("page 3", () -> !page.loading.get() && page.movieAdapter.getItemCount() > 0
                && page.movieAdapter.getMovie(0).getWebPageIndex() == 3);
        await("grid focus", () -> page.movieRecycler.hasFocus());
        // up from its first row shows page 2 of the same kind
        press(KeyEvent.KEYCODE_DPAD_UP, View.FOCUS_UP);
        await("page 2", () -> !page.loading.get() && page.movieAdapter.getMovie(0).getWebPageIndex() == 2);
        // Paging up keeps kind 0, the "all" kind, selected.
        assertEquals(0, page.kindsAdapter.selectedPosition);
        assertTrue(page.movieRecycler.hasFocus());
    }

    @Test
    public void rightFromTheVoiceButtonKeepsTheResultsOfTheKeyword() throws Exception {
        VodSearchFragment page = openSearch();
        search(page, "海");
        intoResults(page);
        assertEquals(0, page.kindsAdapter.selectedPosition);
        // The URL ends with the keyword parameter and has no "&tcla=" kind parameter, unlike the
        // kind search further down that contains "&tcla=1".
        assertTrue(page.paramsHelper.reqUrl, page.paramsHelper.reqUrl.endsWith("?ac=detail&scv=HAI"));
        assertEquals(3, page.movieAdapter.getItemCount());
    }

    @Test
    public void searchWithoutResultsShowsTheTips() throws Exception {
        VodSearchFragment page = openSearch();
        search(page, "xyz");
        // A search with zero results opens SearchTipsDialog, and the grid is left empty.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SearchTipsDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, page.movieAdapter.getItemCount());
    }

    @Test
    public void resultOpensTheMovieDetails() throws Exception {
        VodSearchFragment page = openSearch();
        search(page, "海");
        // Item 1 is 海岸线, the second of the three 海 results in the order checked above.
        item(page.movieRecycler, 1).performClick();
        await("details page", () -> ItemStack.getInstance().top() instanceof MovieHolder);
        MovieHolder holder = (MovieHolder) ItemStack.getInstance().top();
        await("details", () -> holder.currentDetails != null);
        assertEquals("海岸线", holder.titleView.getText().toString());
        // ▶ plays it; the player's loading view runs its work on the search page's executor
        MoviePlayerPage playerPage = VodPlayerTest.play(holder);
        // Playback is checked with VodPlayerTest's helpers; the wait ends once the player is on
        // the first HD segment's path.
        VodPlayerTest.awaitPlaying(playerPage, "/media/v20-hd-1.ts");
    }

    @Test
    public void kindFocusedInTheStripStaysSelectedForPaging() throws Exception {
        VodSearchFragment page = openSearch();
        intoResults(page);
        // up from the first row of page 1 into the strip, on the chosen kind (focusing it searches it again)
        press(KeyEvent.KEYCODE_DPAD_UP, View.FOCUS_UP);
        // Focusing the kind starts another search, so the wait also requires no queued message 2,
        // loading finished and the ten items back in the grid.
        await("search of the kind", () -> page.kindsRecycler.hasFocus() && !page.handler.hasMessages(2)
                && !page.loading.get() && page.movieAdapter.getItemCount() == 10);
        assertTrue(item(page.kindsRecycler, 0).hasFocus());
        // right from 全部 to 电影 (url 1): its three child kinds hold 12 movies, two pages
        press(KeyEvent.KEYCODE_DPAD_RIGHT, View.FOCUS_RIGHT);
        // This kind has 12 movies: page 1 shows 10 and page 2 appends the remaining 2, which gives
        // the 12 awaited below.
        await("kind search", () -> !page.handler.hasMessages(2) && !page.loading.get() && page.paramsHelper.webItemCount == 12);
        assertTrue(item(page.kindsRecycler, 1).hasFocus());
        assertEquals(1, page.kindsAdapter.selectedPosition);
        assertTrue(page.paramsHelper.reqUrl, page.paramsHelper.reqUrl.contains("&tcla=1"));
        assertEquals(10, page.movieAdapter.getItemCount());
        // a key in the strip clears the selection; leaving it downwards selects the focused kind again
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        await("grid focus", () -> page.movieRecycler.hasFocus());
        assertEquals(1, page.kindsAdapter.selectedPosition);
        // down from the second row pages on, and the focus stays in the grid
        assertTrue(item(page.movieRecycler, 5).requestFocus());
        press(KeyEvent.KEYCODE_DPAD_DOWN, View.FOCUS_DOWN);
        // The kind parameter is still in the request, so paging uses the kind chosen in the strip,
        // not "all".
        await("page 2 of the kind", () -> page.movieAdapter.getItemCount() == 12 && !page.loading.get());
        assertTrue(page.paramsHelper.reqUrl, page.paramsHelper.reqUrl.contains("&tcla=1"));
        assertTrue(page.movieRecycler.hasFocus());
        press(KeyEvent.KEYCODE_DPAD_DOWN, View.FOCUS_DOWN);
        // The next DOWN moves into the appended items: index 10 is the first movie of page 2.
        assertTrue(item(page.movieRecycler, 10).hasFocus());
    }
}
