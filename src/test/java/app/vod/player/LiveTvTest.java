/*
 * Robolectric tests of the live TV page, reached by clicking the home page's first lower tile,
 * checked against a local server and its P2P engine port. openLive builds the activity and waits
 * until a channel is on the player. The tests then drive the page with remote keys through key()
 * and number(), and work the channel-list popup with openList, column and row, which read its
 * private views through ReflectionHelpers. Playback is judged by the URL handed to the player
 * (FreshApp.playerUrl) and isPlaying. Stored favourites, EPG and locks are read back through db()
 * on a worker thread. Calling paid() before openLive gives a paid session; without it the session
 * is expired and the page starts on the free column.
 */
package app.vod.player;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zzl.vodml.tv.FreshApp.await;

import android.app.Dialog;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomePageEx;
import app.live.ItemStack;
import app.live.LiveManager;

import challist.ChalListAdapter;

import com.mast.lib.utils.NetUtils;
import com.mast.lib.utils.ShareAdapter;
import com.soltalix.MainActivity;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveEpgObj;
import com.soltalix.datas.LiveKindObj;
import com.soltalix.db.cls.LIVEDBMgr;
import com.soltalix.pages.live.views.OpDialog;
import com.soltalix.utils.AppMain;
import com.soltalix.views.medias.IjkVideoView;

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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.StubServer;
import zzl.vodml.tv.FreshApp;
import zzl.vodml.tv.R;

/**
 * Live TV reached from the home page against the stand-in server and its P2P engine: the channel
 * list, zapping, favourites, the menu's decoders and lines, locked channels, EPG and the free list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class LiveTvTest {
    /**
     * Started before each test; paid() registers the device with it, and abs() turns a media path
     * into the full URL the player should receive.
     */
    private StubServer server;
    /**
     * Set by openLive; tearDown skips the activity when it was never built.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = FreshApp.start();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        server.close();
    }

    /** Lets queued work settle for a while (nothing is awaited). */
    private static void settle() throws InterruptedException {
        // Advances the main looper ten times by 100 ms, 1 s in all. Between steps it sleeps 30 ms
        // of real time so background threads can post their results back. Callers use it before
        // asserting that something did not happen.
        for (int i = 0; i < 10; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    private void paid() {
        // The MAC is sent without colons and upper-cased, for example a1:b2:c3:d4:e5:f6 becomes
        // A1B2C3D4E5F6; 30 is passed as the second argument.
        String mac = NetUtils.Ins().getMac();
        server.setPaid(mac.isEmpty() ? "000000000000" : mac.replace(":", "").toUpperCase(), 30);
    }

    /** The decoder a user chose earlier. */
    private static void decoder(String name) {
        // The key is the string live_ijk_key_prefix followed by dec_key. It is written before
        // openLive so the page picks the decoder when it first plays.
        ShareAdapter.Ins(AppMain.ctx()).setStr(AppMain.ctx().getString(R.string.live_ijk_key_prefix)
                + AppMain.ctx().getString(R.string.dec_key), name);
    }

    /**
     * Starts the program, clicks the first tile of the home page's lower row and waits until the
     * page's own channel load has put a channel on the player.
     */
    private LivePlayerFragment openLive() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The first child of downList must exist before it can be clicked.
        await("home page", () -> ItemStack.getInstance().top() instanceof HomePageEx
                && ((RecyclerView) ((HomePageEx) ItemStack.getInstance().top()).downList).getChildCount() > 0);
        ((RecyclerView) ((HomePageEx) ItemStack.getInstance().top()).downList).getChildAt(0).performClick();
        await("live page", () -> ItemStack.getInstance().top() instanceof LivePlayerFragment);
        LivePlayerFragment f = (LivePlayerFragment) ItemStack.getInstance().top();
        // chalList holds the columns (LiveKindObj). More than one must be loaded, a channel must
        // be current and the player must have a URL before the tests begin.
        await("a channel on the player", () -> LiveManager.instance.canPlay && f.chalCurrent != null
                && f.chalList.size() > 1 && playerUrl(f) != null);
        return f;
    }

    /** The url the player was handed (media3, or the ijk player for the other decoders). */
    private static String playerUrl(LivePlayerFragment f) {
        // The URL is read from the player view that videoRoot holds, whichever player is in it.
        return FreshApp.playerUrl(f.videoRoot);
    }

    private void awaitPlaying(LivePlayerFragment f, String name, String path) throws InterruptedException {
        try {
            // All three must hold at once: the channel name, a player URL equal to the server's
            // absolute URL for the path, and playback running.
            await(name + " at " + path, () -> f.chalCurrent != null && name.equals(f.chalCurrent.getName())
                    && server.abs(path).equals(playerUrl(f)) && f.player.isPlaying(false));
        } catch (AssertionError e) {
            // The failure message is rebuilt to show what is actually playing, at which URL and in
            // which column.
            throw new AssertionError(e.getMessage() + ", playing " + (f.chalCurrent == null ? null : f.chalCurrent.getName())
                    + " at " + playerUrl(f) + " in " + f.cacheKindCurrent.getColName());
        }
    }

    /** A remote key to the screen: the focused view of the activity's window gets it. */
    private void key(int code) {
        // Sending the key to the decor view puts it through the window's normal dispatch, so the
        // focused view handles it.
        key(controller.get().getWindow().getDecorView(), code);
    }

    /**
     * Takes any root because the channel list is a popup in its own view tree; keys meant for it
     * are sent to the root that openList returns.
     */
    private static void key(View root, int code) {
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        shadowOf(getMainLooper()).idle();
    }

    /** Number keys, then the wait for the number to be taken. */
    private void number(LivePlayerFragment f, int n) throws InterruptedException {
        // Each digit maps to KEYCODE_0 plus its value, since the digit key codes are consecutive;
        // for example 12 sends KEYCODE_1 then KEYCODE_2. The wait on numberInputIdle then covers
        // the delay before the page takes the number.
        for (char c : String.valueOf(n).toCharArray()) key(KeyEvent.KEYCODE_0 + c - '0');
        await("number taken", () -> f.numberInputIdle);
    }

    /** The channel list popup, opened with OK, once its rows are shown. */
    private View openList(LivePlayerFragment f) throws InterruptedException {
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        // rootV is a private field of the popup; its own root view is returned so later keys go to
        // the popup's tree rather than the activity window.
        View root = ReflectionHelpers.getField(f.chalListWindow, "rootV");
        // The list counts as open only when the popup and its root are shown and its RecyclerView
        // has rows and the focus.
        await("the channel list", () -> f.chalListWindow.isShown() && root.isShown() && rows(f).getChildCount() > 0
                && rows(f).hasFocus());
        return root.getRootView();
    }

    private static RecyclerView rows(LivePlayerFragment f) {
        // rv is the popup's private RecyclerView; both the rows and the list's adapter are read
        // from it.
        return ReflectionHelpers.getField(f.chalListWindow, "rv");
    }

    /** LEFT or RIGHT in the list, then the wait for the column's rows to take the focus. */
    private static void column(LivePlayerFragment f, View list, int code, String header) throws InterruptedException {
        key(list, code);
        // The header must change to the expected column and the new rows must take the focus, so
        // the next key lands in that column.
        await(header + " listed", () -> header.equals(header(f)) && rows(f).getAdapter() != null
                && rows(f).getChildCount() > 0 && rows(f).hasFocus());
    }

    /** In the list, left past the favourites to 少儿, where 卡通乐园 is chosen; the list stays open. */
    private View playCartoons(LivePlayerFragment f) throws InterruptedException {
        View list = openList(f);
        // With a paid session the columns are favourites, all, 央视, 卫视, 电影, 少儿. LEFT from "all"
        // reaches the favourites, and LEFT again wraps to the last column, 少儿.
        column(f, list, KeyEvent.KEYCODE_DPAD_LEFT, f.getString(R.string.favorite_name));
        column(f, list, KeyEvent.KEYCODE_DPAD_LEFT, "少儿");
        row(f, "卡通乐园").performClick();
        awaitPlaying(f, "卡通乐园", "/media/live-8.ts");
        return list;
    }

    private static List<String> listed(LivePlayerFragment f) {
        List<String> names = new ArrayList<>();
        // Reads every data item of the adapter, including rows that are not on screen. An empty or
        // missing adapter gives an empty list.
        ChalListAdapter a = (ChalListAdapter) rows(f).getAdapter();
        if (a != null && a.datas != null) for (Object o : a.datas) names.add(((LiveChalObj) o).getName());
        return names;
    }

    private static String header(LivePlayerFragment f) {
        return ((TextView) ReflectionHelpers.getField(f.chalListWindow, "headerTitleV")).getText().toString();
    }

    private static View row(LivePlayerFragment f, String name) {
        RecyclerView rv = rows(f);
        // Only attached children are searched, so the named row must be on screen. Otherwise the
        // error lists every name in the adapter.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            if (name.equals(((TextView) v.findViewById(R.id.live_ver_chal_list_rv_item_text_v)).getText().toString())) return v;
        }
        throw new AssertionError(name + " not listed in " + listed(f));
    }

    private static List<String> columns(LivePlayerFragment f) {
        List<String> names = new ArrayList<>();
        for (LiveKindObj k : f.chalList) names.add(k.getColName());
        return names;
    }

    @Test
    public void expiredAccountPlaysTheFreeListThroughTheP2PEngineAndNoPaidChannel() throws Exception {
        LivePlayerFragment f = openLive();
        // An expired account starts in the free column.
        assertEquals(f.getString(R.string.free_chal_col_name), f.cacheKindCurrent.getColName());
        // the free column comes between the favourites and "all"
        assertEquals(List.of(f.getString(R.string.favorite_col_name), f.getString(R.string.free_chal_col_name),
                f.getString(R.string.all_kind_col_name), "央视", "卫视", "电影", "少儿"), columns(f));
        assertEquals("免费新闻", f.chalCurrent.getName());
        // the engine switched to the channel and the player was handed its stream
        String url = "http://127.0.0.1:" + StubServer.ENGINE_PORT + "/" + f.chalCurrent.getDorlatoId() + ".ts";
        await("the engine's stream", () -> url.equals(playerUrl(f)));
        // the paid channels are listed, but the session gave them no urls: nothing new is played
        View list = openList(f);
        column(f, list, KeyEvent.KEYCODE_DPAD_RIGHT, f.getString(R.string.all_kind_tran_name));
        row(f, "综合频道").performClick();
        await("综合频道 chosen", () -> f.chalCurrent != null && "综合频道".equals(f.chalCurrent.getName()));
        // settle() gives a late switch time to happen; the player's URL must still be the engine
        // stream.
        settle();
        assertEquals(url, playerUrl(f));
    }

    @Test
    public void channelListPlaysTheClickedChannelAndSwitchesColumns() throws Exception {
        paid();
        LivePlayerFragment f = openLive();
        // favourites, all, then the server's columns; the page starts in "all"
        assertEquals(List.of(f.getString(R.string.favorite_col_name), f.getString(R.string.all_kind_col_name), "央视", "卫视", "电影", "少儿"), columns(f));
        View list = openList(f);
        // The list opens on "all", the column the page starts in.
        assertEquals(f.getString(R.string.all_kind_tran_name), header(f));
        assertEquals(List.of("综合频道", "新闻频道", "体育频道", "东方卫视", "湖南卫视", "卡通乐园", "少儿动画"), listed(f));
        // RIGHT goes to the next column, LEFT back, LEFT from the first wraps to the last
        column(f, list, KeyEvent.KEYCODE_DPAD_RIGHT, "央视");
        assertEquals(List.of("综合频道", "新闻频道", "体育频道"), listed(f));
        column(f, list, KeyEvent.KEYCODE_DPAD_RIGHT, "卫视");
        assertEquals(List.of("东方卫视", "湖南卫视"), listed(f));
        row(f, "湖南卫视").performClick();
        awaitPlaying(f, "湖南卫视", "/media/live-5.ts");
        assertEquals("卫视", f.cacheKindCurrent.getColName());
        column(f, list, KeyEvent.KEYCODE_DPAD_LEFT, "央视");
        column(f, list, KeyEvent.KEYCODE_DPAD_LEFT, f.getString(R.string.all_kind_tran_name));
        // From "all", LEFT reaches the favourites, which are empty in a fresh session and show
        // only the tips row; LEFT again wraps to 少儿.
        column(f, list, KeyEvent.KEYCODE_DPAD_LEFT, f.getString(R.string.favorite_name));
        assertEquals(List.of(f.getString(R.string.fav_op_tips)), listed(f));
        column(f, list, KeyEvent.KEYCODE_DPAD_LEFT, "少儿");
        column(f, list, KeyEvent.KEYCODE_DPAD_LEFT, "电影");
        // its one channel is locked: the list has only the tips row
        assertEquals(List.of(f.getString(R.string.fav_op_tips)), listed(f));
    }

    @Test
    public void upDownAndNumbersZap() throws Exception {
        paid();
        LivePlayerFragment f = openLive();
        // The player view holds the focus, so the keys below go to the page's zapping and volume
        // handling.
        assertTrue(f.videoRoot.isFocused());
        number(f, 1);
        awaitPlaying(f, "综合频道", "/media/live-1.ts");
        key(KeyEvent.KEYCODE_DPAD_UP);
        awaitPlaying(f, "新闻频道", "/media/live-2.ts");
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        awaitPlaying(f, "综合频道", "/media/live-1.ts");
        // DOWN from the first channel wraps to the last, UP from the last to the first
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        awaitPlaying(f, "少儿动画", "/media/live-9.ts");
        key(KeyEvent.KEYCODE_DPAD_UP);
        awaitPlaying(f, "综合频道", "/media/live-1.ts");
        // The typed digit is shown at once; once the number is taken, the hint hides and channel 3
        // plays.
        key(KeyEvent.KEYCODE_3);
        assertEquals(View.VISIBLE, f.keyHintView.getVisibility());
        assertEquals("3", f.keyHintView.getText().toString());
        awaitPlaying(f, "体育频道", "/media/live-3.ts");
        assertEquals(View.GONE, f.keyHintView.getVisibility());
    }

    @Test
    public void aColumnWhoseFirstChannelIsLockedZapsItsOtherChannels() throws Exception {
        paid();
        LivePlayerFragment f = openLive();
        // The list is still open, so BACK must be sent to its root for it to close.
        View list = playCartoons(f);
        // 动画秘境 is locked
        assertEquals(List.of("卡通乐园", "少儿动画"), listed(f));
        key(list, KeyEvent.KEYCODE_BACK);
        await("the list closed", () -> !f.chalListWindow.isShown());
        // Zapping now stays in 少儿: UP goes from 卡通乐园 to 少儿动画, and number 1 means the column's
        // first unlocked channel, not 综合频道.
        key(KeyEvent.KEYCODE_DPAD_UP);
        awaitPlaying(f, "少儿动画", "/media/live-9.ts");
        number(f, 1);
        awaitPlaying(f, "卡通乐园", "/media/live-8.ts");
        assertEquals("少儿", f.cacheKindCurrent.getColName());
    }

    @Test
    public void leftAndRightStepTheVolume() throws Exception {
        paid();
        LivePlayerFragment f = openLive();
        // Starting at 2, LEFT lowers the volume by one to 1, and two RIGHTs raise it to 3.
        f.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(1, f.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(3, f.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void longPressAndTheMenuDialogToggleAFavourite() throws Exception {
        paid();
        LivePlayerFragment f = openLive();
        openList(f);
        // A long click on a row in "all" stores that channel as a favourite; the wait checks both
        // the favourite list and the favourites column's channel count.
        row(f, "新闻频道").performLongClick();
        String fav = f.getString(R.string.favorite_col_name);
        await("新闻频道 stored as favourite", () -> names(db(d -> d.queryLiveFavList(false))).equals(List.of("新闻频道"))
                && db(d -> d.queryLivekind(fav)).getChalNum() == 1);
        // The row's favourite mark becomes visible without the list being reopened.
        assertEquals(View.VISIBLE, ((View) row(f, "新闻频道").findViewById(R.id.live_ver_chal_list_rv_item_fav_v)).getVisibility());
        // the favourites column lists it
        column(f, rows(f).getRootView(), KeyEvent.KEYCODE_DPAD_LEFT, f.getString(R.string.favorite_name));
        assertEquals(List.of("新闻频道"), listed(f));
        // MENU on it in the favourites column: the dialog offers to take it out again
        key(rows(f).getRootView(), KeyEvent.KEYCODE_MENU);
        Dialog op = ShadowDialog.getLatestDialog();
        assertTrue(op instanceof OpDialog && op.isShowing());
        TextView change = op.findViewById(R.id.op_change_btn);
        assertEquals(f.getString(R.string.live_unfav), change.getText().toString());
        change.performClick();
        // Removing it empties both the stored list and the column count, and the column falls back
        // to the tips row.
        await("no favourites stored", () -> db(d -> d.queryLiveFavList(false)).isEmpty()
                && db(d -> d.queryLivekind(fav)).getChalNum() == 0);
        assertEquals(List.of(f.getString(R.string.fav_op_tips)), listed(f));
    }

    @Test
    public void theTipsRowOfTheEmptyFavouritesIsNoChannelToStore() throws Exception {
        paid();
        LivePlayerFragment f = openLive();
        column(f, openList(f), KeyEvent.KEYCODE_DPAD_LEFT, f.getString(R.string.favorite_name));
        assertEquals(List.of(f.getString(R.string.fav_op_tips)), listed(f));
        // its text, wider than the row, scrolls
        TextView tips = row(f, f.getString(R.string.fav_op_tips)).findViewById(R.id.live_ver_chal_list_rv_item_text_v);
        // A marquee only scrolls while its TextView is selected.
        assertTrue(tips.isSelected() && tips.getEllipsize() == TextUtils.TruncateAt.MARQUEE);
        key(rows(f).getRootView(), KeyEvent.KEYCODE_MENU);
        // MENU on the tips row opens no OpDialog, and a long click on it stores nothing.
        assertFalse(ShadowDialog.getLatestDialog() instanceof OpDialog);
        row(f, f.getString(R.string.fav_op_tips)).performLongClick();
        settle();
        assertTrue(db(d -> d.queryLiveFavList(false)).isEmpty());
        // OK on it plays nothing: the channel playing stays
        LiveChalObj playing = f.chalCurrent;
        row(f, f.getString(R.string.fav_op_tips)).performClick();
        settle();
        // The same channel object is still current, so clicking the tips row switched nothing.
        assertSame(playing, f.chalCurrent);
    }

    @Test
    public void theFreeColumnOfAnExpiredAccountTakesNoFavourites() throws Exception {
        LivePlayerFragment f = openLive();
        openList(f);
        // An expired session opens the list on the free column.
        assertEquals(f.getString(R.string.free_chal_name), header(f));
        row(f, "免费电影").performLongClick();
        shadowOf(getMainLooper()).idle();
        // A long click in the free column only shows the free_no_fav toast, and the database stays
        // empty.
        assertTrue(ShadowToast.showedToast(f.getString(R.string.free_no_fav)));
        settle();
        assertTrue(db(d -> d.queryLiveFavList(false)).isEmpty());
    }

    @Test
    public void menuChoosesTheLineAndTheDecoder() throws Exception {
        paid();
        // The stored decoder makes the page use the ijk player, so videoRoot's first child is an
        // IjkVideoView.
        decoder("DEF_IJKH264_SOFT");
        LivePlayerFragment f = openLive();
        number(f, 1);
        awaitPlaying(f, "综合频道", "/media/live-1.ts");
        IjkVideoView ijk = (IjkVideoView) f.videoRoot.getChildAt(0);
        await("playing", ijk::isPlaying);
        key(KeyEvent.KEYCODE_MENU);
        assertTrue(f.isMenuShown());
        // the line list: the channel's second line
        f.rightLineView.performClick();
        // Channel 1 has two lines. Clicking the second one plays its "b" stream and sets pageIndex
        // to 1.
        await("lines listed", () -> f.leftMenuList.getAdapter() == f.leftAdapter && f.leftMenuList.getChildCount() == 2);
        f.leftMenuList.getChildAt(1).performClick();
        await("the second line", () -> server.abs("/media/live-1b.ts").equals(playerUrl(f)));
        assertEquals(1, f.pageIndex.get());
        // the decoder list, the current one marked: Media3 plays the line again and is kept
        f.rightDecView.performClick();
        // Four decoders are listed, and the marked one is at index 1. Choosing index 0 swaps in a
        // PlayerView on the same line, closes the menu and stores MEDIA3.
        await("decoders listed", () -> f.leftMenuList.getAdapter() == f.rightAdapter && f.leftMenuList.getChildCount() == 4);
        assertEquals(1, f.rightAdapter.selectedIndex);
        f.leftMenuList.getChildAt(0).performClick();
        await("media3 on the line", () -> f.videoRoot.getChildAt(0) instanceof PlayerView
                && server.abs("/media/live-1b.ts").equals(playerUrl(f)) && f.player.isPlaying(false));
        assertFalse(f.isMenuShown());
        assertEquals("MEDIA3", f.player.getCacheEncoder(AppMain.ctx(), null).name());
    }

    @Test
    public void rightInTheMenusListsGoesBackToItsButtonBackHidesTheMenuAndExitLeavesThePage() throws Exception {
        paid();
        LivePlayerFragment f = openLive();
        // Touch mode is off so the focus checks below behave as they would with a remote.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(false);
        for (View button : List.of(f.rightLineView, f.rightDecView)) {
            key(KeyEvent.KEYCODE_MENU);
            button.performClick();
            await("focus in the list", () -> f.leftMenuList.hasFocus());
            // the buttons are blocked while their list is open, as LEFT into it blocks them
            assertEquals(ViewGroup.FOCUS_BLOCK_DESCENDANTS, f.rightMenuRoot.getDescendantFocusability());
            // RIGHT goes back to the list's button, and OK on it into the list again
            key(KeyEvent.KEYCODE_DPAD_RIGHT);
            // RIGHT from the list puts the focus back on the button that opened it.
            assertTrue(button.isFocused());
            button.performClick();
            await("focus in the list again", () -> f.leftMenuList.hasFocus());
            key(KeyEvent.KEYCODE_BACK);
            assertFalse(f.isMenuShown());
            // BACK only hides the menu; the live page stays on top of ItemStack.
            assertEquals(f, ItemStack.getInstance().top());
        }
        key(KeyEvent.KEYCODE_MENU);
        // Only the exit button leaves the page for the home page.
        f.exitButton.performClick();
        await("home page", () -> ItemStack.getInstance().top() instanceof HomePageEx);
    }

    @Test
    public void thePasswordUnlocksALockedChannel() throws Exception {
        paid();
        LivePlayerFragment f = openLive();
        // 电影频道 has a password: numbered nowhere, not in its column
        assertNull(db(d -> d.queryLiveChalForPwd("1234")).getUiPos());
        key(KeyEvent.KEYCODE_MENU);
        f.pwdView.performClick();
        assertNotNull(f.pwdDialog);
        // a wrong password: the dialog stays open and its button can be used again
        EditText input = f.pwdDialog.findViewById(R.id.live_pwd_dialog_input_v);
        // A wrong password keeps the dialog open and its button visible, so the user can try
        // again.
        input.setText("0000");
        f.pwdDialog.findViewById(R.id.live_pwd_dialog_btn_v).performClick();
        settle();
        assertTrue(f.pwdDialog.isShowing());
        assertEquals(View.VISIBLE, f.pwdDialog.findViewById(R.id.live_pwd_dialog_btn_v).getVisibility());
        input.setText("1234");
        f.pwdDialog.findViewById(R.id.live_pwd_dialog_btn_v).performClick();
        // the channels load again: the dialog closes and the channel gets number 6
        await("the dialog closed", () -> f.pwdDialog == null);
        await("电影频道 numbered", () -> "6".equals(db(d -> d.queryLiveChalForPwd("1234")).getUiPos()));
        // The accepted password is stored followed by ';'.
        assertEquals("1234;", ShareAdapter.Ins(AppMain.ctx()).getStr(f.getString(R.string.live_chal_password)));
        number(f, 6);
        awaitPlaying(f, "电影频道", "/media/live-6.ts");
        // the same password again is taken as right: the dialog closes
        key(KeyEvent.KEYCODE_MENU);
        f.pwdView.performClick();
        ((EditText) f.pwdDialog.findViewById(R.id.live_pwd_dialog_input_v)).setText("1234");
        f.pwdDialog.findViewById(R.id.live_pwd_dialog_btn_v).performClick();
        await("the dialog closed", () -> f.pwdDialog == null);
    }

    @Test
    public void unlockingAfterBrowsingTheFavouritesNumbersTheChannelInTheCurrentColumn() throws Exception {
        paid();
        LivePlayerFragment f = openLive();
        View list = playCartoons(f);
        // the list is left on the favourites
        column(f, list, KeyEvent.KEYCODE_DPAD_RIGHT, f.getString(R.string.favorite_name));
        key(list, KeyEvent.KEYCODE_BACK);
        await("the list closed", () -> !f.chalListWindow.isShown());
        key(KeyEvent.KEYCODE_MENU);
        f.pwdView.performClick();
        ((EditText) f.pwdDialog.findViewById(R.id.live_pwd_dialog_input_v)).setText("2468");
        f.pwdDialog.findViewById(R.id.live_pwd_dialog_btn_v).performClick();
        await("the dialog closed", () -> f.pwdDialog == null);
        // 少儿 has three channels now: UP from 卡通乐园, and the unlocked one is number 1
        key(KeyEvent.KEYCODE_DPAD_UP);
        awaitPlaying(f, "少儿动画", "/media/live-9.ts");
        number(f, 1);
        awaitPlaying(f, "动画秘境", "/media/live-7.ts");
        assertEquals("少儿", f.cacheKindCurrent.getColName());
        openList(f);
        assertEquals(List.of("动画秘境", "卡通乐园", "少儿动画"), listed(f));
    }

    @Test
    public void favouritesAddedInTheSessionAreZappedInTheirColumn() throws Exception {
        paid();
        LivePlayerFragment f = openLive();
        View list = openList(f);
        String fav = f.getString(R.string.favorite_col_name);
        row(f, "湖南卫视").performLongClick();
        // Each long click is awaited on its own, so the second store starts only after the count
        // has reached 1.
        await("湖南卫视 stored", () -> db(d -> d.queryLivekind(fav)).getChalNum() == 1);
        row(f, "东方卫视").performLongClick();
        await("both stored", () -> db(d -> d.queryLivekind(fav)).getChalNum() == 2);
        // This lets the list catch up with both stores before the favourites column is opened.
        settle();
        column(f, list, KeyEvent.KEYCODE_DPAD_LEFT, f.getString(R.string.favorite_name));
        row(f, "东方卫视").performClick();
        awaitPlaying(f, "东方卫视", "/media/live-4.ts");
        key(list, KeyEvent.KEYCODE_BACK);
        await("the list closed", () -> !f.chalListWindow.isShown());
        // DOWN to the first favourite, DOWN again wraps to the last
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        awaitPlaying(f, "湖南卫视", "/media/live-5.ts");
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        awaitPlaying(f, "东方卫视", "/media/live-4.ts");
        // Zapping stayed within the favourites column, moving between its two channels.
        assertEquals(fav, f.cacheKindCurrent.getColName());
    }

    @Test
    public void theBottomBarShowsTheProgrammeOnNowAndNext() throws Exception {
        paid();
        LivePlayerFragment f = openLive();
        number(f, 2);
        awaitPlaying(f, "新闻频道", "/media/live-2.ts");
        // the EPG XML is stored through IpListParser type 5, two days of it
        await("EPG stored", () -> db(d -> d.queryEpgObjs("新闻频道")) != null
                && db(d -> d.queryEpgObjs("新闻频道")).size() >= 12);
        // The programme on now is the first that has not ended and has already started; the next
        // one is the first that starts later. For example, at 10:30 a 10:00–11:00 slot is on now
        // and an 11:00–12:00 slot is next, while slots that ended before 10:30 are skipped.
        long now = System.currentTimeMillis();
        String on = null, next = null;
        for (LiveEpgObj e : db(d -> d.queryEpgObjs("新闻频道"))) {
            if (e.getEndTime() <= now) continue;
            if (on == null && e.getStartTime() <= now) on = e.getEpgName();
            else if (next == null && e.getStartTime() > now) next = e.getEpgName();
        }
        // nowV, nextV and chalV are private views of the bottom EPG window, read by reflection.
        View bar = ReflectionHelpers.getField(f.bottomEpgWindow, "nowV");
        String nowText = f.getString(R.string.live_epg_now, on), nextText = f.getString(R.string.live_epg_next, next);
        await("the bar", () -> bar.isShown() && nowText.equals(((TextView) bar).getText().toString())
                && nextText.equals(((TextView) ReflectionHelpers.getField(f.bottomEpgWindow, "nextV")).getText().toString()));
        // The channel label is its number, two spaces, then its name.
        assertEquals("2  新闻频道", ((TextView) ReflectionHelpers.getField(f.bottomEpgWindow, "chalV")).getText().toString());
    }

    @Test
    public void aNumberBeyondTheColumnIsRefused() throws Exception {
        paid();
        LivePlayerFragment f = openLive();
        number(f, 2);
        awaitPlaying(f, "新闻频道", "/media/live-2.ts");
        // 9 is beyond the seven channels listed in "all", so the number is refused with a toast.
        number(f, 9);
        assertTrue(ShadowToast.showedToast(f.getString(R.string.invalid_chal_num)));
        settle();
        // After settle, channel 2 is still the one playing.
        awaitPlaying(f, "新闻频道", "/media/live-2.ts");
    }

    @Test
    public void theFreeTimeEndsAFreeChannel() throws Exception {
        // ten seconds of free time (the stand-in's stream lasts 20); it runs from the stream's start
        AppMain.ctx().getSharedPreferences("share_data", 0).edit().putLong(AppMain.ctx().getString(R.string.time_key), 10000L).commit();
        LivePlayerFragment f = openLive();
        await("playing", () -> f.player.isPlaying(false));
        // After 9 s of looper time the channel still plays and no dialog is stored under 41; one
        // more second reaches the 10 s limit, playback stops and that dialog shows.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertTrue(f.player.isPlaying(false));
        assertNull(f.tipsDialogs.get(41));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(f.player.isPlaying(false));
        assertTrue(f.tipsDialogs.get(41).isShowing());
    }

    /** Room refuses the main thread: the test's own look-ups run on another one. */
    private static <T> T db(java.util.function.Function<LIVEDBMgr, T> query) {
        try {
            // supplyAsync runs the query on the common ForkJoinPool, and get() blocks the test
            // thread until it returns. Any failure, including one thrown by the query, comes back
            // as an AssertionError.
            return java.util.concurrent.CompletableFuture.supplyAsync(() -> query.apply(LIVEDBMgr.Ins())).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> names(List<LiveChalObj> chals) {
        List<String> names = new ArrayList<>();
        // A null list gives no names, so the waits can compare against an empty list.
        if (chals != null) for (LiveChalObj c : chals) names.add(c.getName());
        return names;
    }
}
