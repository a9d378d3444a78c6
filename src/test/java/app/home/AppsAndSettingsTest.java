/*
 * Robolectric tests that start MainActivity against a StubServer, wait past login and the pay
 * dialog to reach the home page, then drive the apps page, the settings page and the exit dialog
 * by clicking list rows and dialog buttons. They check the lists, saved preferences, dialogs and
 * activity recreation. Each test starts its own server in setUp, and tearDown takes the activity
 * through pause, stop and destroy before closing the server. await polls a condition so that
 * asynchronous loads and posted work can finish, and ItemStack's top entry is read as the page on
 * screen.
 */
package app.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zzl.vodml.tv.FreshApp.await;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.MenuSelectDialog;
import app.live.ItemStack;
import app.live.LiveManager;
import app.vod.ui.HomePageAppAdapter;

import com.mast.lib.utils.ShareAdapter;
import com.soltalix.MainActivity;
import com.soltalix.datas.AppObj;
import com.soltalix.pages.live.views.CustomSetDialog;
import com.soltalix.pages.live.views.ExitDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;

import stubs.StubServer;
import zzl.vodml.tv.FreshApp;
import zzl.vodml.tv.R;

/**
 * The home page's last two tiles: the installed apps page and the settings page with its
 * languages and the about-us page; the exit dialog's buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class AppsAndSettingsTest {
    private StubServer server;
    /**
     * Set by startHome. After a recreate it still refers to the same controller, whose get() then
     * returns the new activity.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        // FreshApp.start returns the server the app will talk to, and tearDown closes it.
        server = FreshApp.start();
    }

    @After
    public void tearDown() {
        // controller is null when a test fails before startHome; the check avoids a
        // NullPointerException that would hide the first failure and leave the server open.
        if (controller != null) controller.pause().stop().destroy();
        server.close();
    }

    /** Starts the program and waits for the home page after login; the expired account's pay dialog is closed. */
    private MainActivity startHome() throws InterruptedException {
        // setup() runs create, start and resume in one call.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity act = controller.get();
        await("pay dialog", () -> MainActivity.getPayDialog(act) != null && MainActivity.getPayDialog(act).isShowing());
        MainActivity.getPayDialog(act).dismiss();
        // At least four lower-row tiles are awaited because openFromHome counts the apps and
        // settings tiles back from the end.
        await("home lower row", () -> MainActivity.getHomePage(act).downAdapter.getItemCount() >= 4);
        return act;
    }

    private static View item(RecyclerView rv, int position) throws InterruptedException {
        // Scrolling first makes the RecyclerView bind the row, since
        // findViewHolderForAdapterPosition only sees rows that are laid out.
        rv.scrollToPosition(position);
        await("item " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks one of the home page's last two lower-row tiles: 2 the apps page, 1 the settings page. */
    private <T> T openFromHome(MainActivity act, int fromEnd, Class<T> page) throws InterruptedException {
        HomePageEx home = MainActivity.getHomePage(act);
        // fromEnd counts back from the item count: with 6 tiles, 2 clicks position 4 and 1 clicks
        // position 5.
        item(home.downAdapter.recyclerView, home.downAdapter.getItemCount() - fromEnd).performClick();
        // Both the type and isResumed are checked, so the page is on top and running before the
        // test reads its fields.
        await(page.getSimpleName(), () -> page.isInstance(ItemStack.getInstance().top())
                && ItemStack.getInstance().top().isResumed());
        return page.cast(ItemStack.getInstance().top());
    }

    private static void install(String pkg, String category) {
        // Registers an activity with a MAIN filter in the given category in Robolectric's package
        // manager. A second call with another category adds another filter to the same activity.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName c = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(c);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(category);
        pm.addIntentFilterForActivity(c, filter);
    }

    private static List<String> listed(HomePageAppAdapter adapter) {
        List<String> names = new ArrayList<>();
        // Every adapter entry is assumed to be an AppObj, and the cast throws otherwise.
        for (int i = 0; i < adapter.getItemCount(); i++) names.add(((AppObj) adapter.data.get(i)).getPackageName());
        return names;
    }

    private HomePageAppFragment openApps(MainActivity act) throws InterruptedException {
        HomePageAppFragment page = openFromHome(act, 2, HomePageAppFragment.class);
        // The apps list fills asynchronously, so it is awaited rather than read at once.
        await("apps listed", () -> page.adapter.getItemCount() > 0);
        return page;
    }

    private HomePageSet openSettings(MainActivity act) throws InterruptedException {
        HomePageSet page = openFromHome(act, 1, HomePageSet.class);
        // Waiting for row 0's view holder means the list is laid out, not just filled.
        await("settings items", () -> page.adapter.recyclerView.findViewHolderForAdapterPosition(0) != null);
        return page;
    }

    @Test
    public void appsPageListsLauncherAndLeanbackAppsAndLaunchesOne() throws Exception {
        // Three packages: one launcher-only, one leanback-only, and one in both categories that
        // must still be listed once.
        install("com.example.phone", Intent.CATEGORY_LAUNCHER);
        install("com.example.tv", Intent.CATEGORY_LEANBACK_LAUNCHER);
        install("com.example.both", Intent.CATEGORY_LAUNCHER);
        install("com.example.both", Intent.CATEGORY_LEANBACK_LAUNCHER);
        MainActivity act = startHome();
        HomePageAppFragment page = openApps(act);
        List<String> apps = listed(page.adapter);
        // Three entries means the package registered under two categories appears only once.
        assertEquals(3, apps.size());
        assertTrue(apps.containsAll(List.of("com.example.phone", "com.example.tv", "com.example.both")));
        // The program's own package must not appear among the apps.
        assertFalse(apps.contains(act.getPackageName()));

        int tv = apps.indexOf("com.example.tv");
        item(page.recyclerView, tv).performClick();
        // Reads the next activity start recorded by Robolectric, which must target the clicked
        // package.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.example.tv", started.getComponent().getPackageName());
        // The clicked row also becomes the adapter's selected position.
        assertEquals(tv, page.adapter.selectedPosition);
    }

    @Test
    public void packageChangesRefreshTheAppsList() throws Exception {
        install("com.example.phone", Intent.CATEGORY_LAUNCHER);
        MainActivity act = startHome();
        HomePageAppFragment page = openApps(act);
        assertEquals(List.of("com.example.phone"), listed(page.adapter));

        install("com.example.tv", Intent.CATEGORY_LEANBACK_LAUNCHER);
        // The app is registered in the package manager before the broadcast, so the list rebuilt
        // on receipt can find it.
        act.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.tv")));
        await("added app", () -> listed(page.adapter).contains("com.example.tv"));

        ComponentName phone = new ComponentName("com.example.phone", "com.example.phone.Main");
        // Both the filter and the activity are removed before the removal broadcast, so a fresh
        // query no longer returns the phone app.
        shadowOf(act.getPackageManager()).clearIntentFilterForActivity(phone);
        shadowOf(act.getPackageManager()).removeActivity(phone);
        act.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.phone")));
        // equals rather than contains checks both that the phone app is gone and that the tv app
        // is kept.
        await("removed app", () -> listed(page.adapter).equals(List.of("com.example.tv")));
    }

    @Test
    public void settingsResetAndPayItemsOpenTheirDialogs() throws Exception {
        MainActivity act = startHome();
        HomePageSet page = openSettings(act);
        // Row 0 of the settings list opens the reset dialog, and row 1 the pay dialog.
        item(page.adapter.recyclerView, 0).performClick();
        await("reset dialog", () -> MainActivity.getResetUsrDialog(act) != null && MainActivity.getResetUsrDialog(act).isShowing());
        MainActivity.getResetUsrDialog(act).dismiss();

        item(page.adapter.recyclerView, 1).performClick();
        // There is no null check here because the pay dialog already exists from startHome.
        await("pay dialog", () -> MainActivity.getPayDialog(act).isShowing());
        // selectedPosition follows the last clicked row.
        assertEquals(1, page.adapter.selectedPosition);
    }

    private MenuSelectDialog openLanguageMenu(HomePageSet page, int position) throws InterruptedException {
        item(page.adapter.recyclerView, position).performClick();
        // getLatestDialog returns the most recently created dialog, so the check passes once the
        // menu has been built.
        await("language menu", () -> ShadowDialog.getLatestDialog() instanceof MenuSelectDialog);
        MenuSelectDialog menu = (MenuSelectDialog) ShadowDialog.getLatestDialog();
        // The rows are awaited because the menu's list lays out after the dialog shows.
        await("language items", () -> ((RecyclerView) menu.findViewById(R.id.language_rv)).getChildCount() > 0);
        return menu;
    }

    @Test
    public void appLanguageIsAppliedAndTheActivityRecreated() throws Exception {
        MainActivity act = startHome();
        HomePageSet page = openSettings(act);
        // Row 2 opens the app-language menu, and row 3 the voice-language menu.
        MenuSelectDialog menu = openLanguageMenu(page, 2);
        RecyclerView rv = menu.findViewById(R.id.language_rv);
        String[] values = act.getResources().getStringArray(R.array.app_support_language_val_arr);
        // The menu shows one row per entry in the language values array.
        assertEquals(values.length, rv.getAdapter().getItemCount());
        int zh = List.of(values).indexOf("zh");
        item(rv, zh).performClick();
        // Idling the main looper runs posted work, such as the dismissal, before the asserts.
        shadowOf(getMainLooper()).idle();
        assertFalse(menu.isShowing());
        // The saved value is the entry from the values array, not its title.
        assertEquals("zh", ShareAdapter.Ins(act).getStr(act.getString(R.string.app_extra_language)));

        // controller.get() returning a different instance marks the recreation, and the old
        // activity must be destroyed by then.
        await("recreated activity", () -> controller.get() != act);
        assertTrue(act.isDestroyed());
        MainActivity recreated = controller.get();
        // The recreated activity's configuration has zh as its first locale.
        assertEquals("zh", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // After recreation the page stack again ends on a resumed HomePageEx.
        await("home page again", () -> ItemStack.getInstance().top() instanceof HomePageEx
                && ItemStack.getInstance().top().isResumed());
    }

    @Test
    public void systemLanguageDropsTheSavedLanguage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The language is saved before the start, so the first activity already opens in Chinese.
        ShareAdapter.Ins(app).setStr(app.getString(R.string.app_extra_language), "zh");
        MainActivity zh = startHome();
        assertEquals("zh", zh.getResources().getConfiguration().getLocales().get(0).getLanguage());

        MenuSelectDialog menu = openLanguageMenu(openSettings(zh), 2);
        // Row 0 of the language list is the system choice, which clears the saved value and
        // recreates the activity.
        item(menu.findViewById(R.id.language_rv), 0).performClick();
        await("recreated in the system's language", () -> controller.get() != zh);
        assertEquals("", ShareAdapter.Ins(app).getStr(app.getString(R.string.app_extra_language)));
        // en is expected because it is Robolectric's default system locale.
        assertEquals("en", controller.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void voiceLanguageIsSavedWithoutRecreating() throws Exception {
        MainActivity act = startHome();
        HomePageSet page = openSettings(act);
        MenuSelectDialog menu = openLanguageMenu(page, 3);
        RecyclerView rv = menu.findViewById(R.id.language_rv);
        String[] values = act.getResources().getStringArray(R.array.voice_set_val_arr);
        // The row count is checked against the titles array, while the last entry of the values
        // array is what should be saved.
        assertEquals(act.getResources().getStringArray(R.array.voice_set_title_arr).length, rv.getAdapter().getItemCount());
        item(rv, values.length - 1).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(menu.isShowing());
        assertEquals(values[values.length - 1], ShareAdapter.Ins(act).getStr(act.getString(R.string.voice_extra_language)));
        // Choosing a voice language keeps the same activity, with the settings page still on top.
        assertFalse(act.isDestroyed());
        assertTrue(ItemStack.getInstance().top() instanceof HomePageSet);
    }

    private CustomSetDialog openCustomSet(MainActivity act) throws InterruptedException {
        HomePageSet settings = openSettings(act);
        // Row 5 of the settings list opens the about-us page, whose first row opens the custom-set
        // dialog.
        item(settings.adapter.recyclerView, 5).performClick();
        await("about us", () -> ItemStack.getInstance().top() instanceof HomePageSetFragment
                && ItemStack.getInstance().top().isResumed() && ((HomePageSetFragment) ItemStack.getInstance().top()).adapter.getItemCount() > 0);
        HomePageSetFragment about = (HomePageSetFragment) ItemStack.getInstance().top();
        item(about.recyclerView, 0).performClick();
        await("custom set dialog", () -> ShadowDialog.getLatestDialog() instanceof CustomSetDialog);
        return (CustomSetDialog) ShadowDialog.getLatestDialog();
    }

    private static void enter(CustomSetDialog dialog, String password) {
        ((EditText) dialog.findViewById(R.id.custom_set_ps_edit_v)).setText(password);
        // The result shows asynchronously after OK, so callers await the visible view.
        dialog.findViewById(R.id.custom_set_ok_v).performClick();
    }

    @Test
    public void customSetWithTheServersPasswordTogglesTheDaysLeft() throws Exception {
        MainActivity act = startHome();
        String key = act.getString(R.string.info_key_showtime_usr);
        // The days-left flag starts false, and the home page's day view starts hidden.
        assertFalse(ShareAdapter.Ins(act).getB(key));
        assertEquals(View.GONE, MainActivity.getHomePage(act).dayView.getVisibility());

        CustomSetDialog dialog = openCustomSet(act);
        View err = dialog.findViewById(R.id.custom_set_layout_err_tips_rootv);
        enter(dialog, "wrong");
        // A wrong password shows the error tips and leaves the flag false.
        await("error tips", () -> err.getVisibility() == View.VISIBLE);
        assertFalse(ShareAdapter.Ins(act).getB(key));

        // With the server's password the result view appears and the flag flips to true.
        enter(dialog, StubServer.SHOW_DAY_PASSWORD);
        View result = dialog.findViewById(R.id.custom_set_result_v);
        await("result", () -> result.getVisibility() == View.VISIBLE);
        assertTrue(ShareAdapter.Ins(act).getB(key));
        dialog.findViewById(R.id.custom_set_back_v).performClick();
        // The back button closes the dialog at once, so no await is needed.
        assertFalse(dialog.isShowing());

        // the next start shows the days left on the home page
        controller.pause().stop().destroy();
        LiveManager lm = LiveManager.instance;
        // LiveManager.instance outlives the destroyed activity, so its flags are cleared and the
        // second start begins from the same state as the first.
        lm.busy = lm.sessionStarted = lm.ready = lm.verbose = lm.downloading = false;
        MainActivity again = startHome();
        // The new start reads the saved flag and shows the home page's day view.
        await("days shown", () -> MainActivity.getHomePage(again).dayView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void customSetTurnsTheDaysLeftOffAgain() throws Exception {
        MainActivity act = startHome();
        String key = act.getString(R.string.info_key_showtime_usr);
        // With the flag already set, the dialog's OK button reads close, and the same password
        // turns the flag off.
        ShareAdapter.Ins(act).setB(key, true);
        CustomSetDialog dialog = openCustomSet(act);
        assertEquals(act.getString(R.string.close), ((TextView) dialog.findViewById(R.id.custom_set_ok_v)).getText().toString());
        enter(dialog, StubServer.SHOW_DAY_PASSWORD);
        await("result", () -> dialog.findViewById(R.id.custom_set_result_v).getVisibility() == View.VISIBLE);
        assertFalse(ShareAdapter.Ins(act).getB(key));
    }

    @Test
    public void exitDialogButtons() throws Exception {
        MainActivity act = startHome();
        // Back on the home page opens an ExitDialog instead of leaving.
        act.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog);
        // exit_setting only closes the dialog, and the home page stays on top.
        exit.findViewById(R.id.exit_setting).performClick();
        assertFalse(exit.isShowing());
        assertTrue(ItemStack.getInstance().top() instanceof HomePageEx);

        act.onBackPressed();
        Dialog exit2 = ShadowDialog.getLatestDialog();
        exit2.findViewById(R.id.exit_pay).performClick();
        // The pay dialog appears through posted work, so the looper is idled before checking.
        shadowOf(getMainLooper()).idle();
        assertFalse(exit2.isShowing());
        assertTrue(MainActivity.getPayDialog(act).isShowing());
        MainActivity.getPayDialog(act).dismiss();

        act.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_exit).performClick();
        // exit_exit finishes the activity, and tearDown still destroys it.
        assertTrue(act.isFinishing());
    }
}
