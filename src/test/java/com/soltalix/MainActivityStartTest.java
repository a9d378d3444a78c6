/*
 * Starts MainActivity under Robolectric against a StubServer that FreshApp.start sets up before
 * each test, then drives the dialogs the start leads to: the pay dialog for an expired account,
 * the refusal tips, the pay and reset forms, and the update download. Most steps end in background
 * network work, so the tests poll with FreshApp.await or advance the main looper instead of
 * asserting at once. Each test configures the server before calling start(), so the login sees
 * that setup. tearDown takes the activity through the rest of its lifecycle and then closes the
 * server.
 */
package com.soltalix;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zzl.vodml.tv.FreshApp.await;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.home.HomePageEx;
import app.live.ItemStack;
import app.live.LiveManager;

import com.soltalix.db.cls.LIVEDBMgr;
import com.soltalix.pages.live.views.PayDialog;
import com.soltalix.pages.live.views.PayDialogNew;
import com.soltalix.pages.live.views.ResetUsrDialog;
import com.soltalix.pages.live.views.TipsDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubs.StubServer;
import zzl.vodml.tv.FreshApp;
import zzl.vodml.tv.R;

/**
 * The program's start against the stand-in server, and the account dialogs it leads to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class MainActivityStartTest {
    /**
     * A fresh server for each test, assigned in setUp.
     */
    private StubServer server;
    /**
     * Set only by start(), so it stays null when a test fails before starting, which tearDown
     * checks.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = FreshApp.start();
    }

    @After
    public void tearDown() {
        // Finishes the activity's lifecycle so the next test builds a new one; this is skipped
        // when no activity was built.
        if (controller != null) controller.pause().stop().destroy();
        server.close();
    }

    private MainActivity start() {
        // setup() runs create, start, resume and visible, so the start logic has begun by the time
        // the activity is returned.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private MainActivity startExpired() throws InterruptedException {
        MainActivity act = start();
        // Both checks are needed: the getter returns null until the dialog is built, and a built
        // dialog may not be showing yet.
        await("pay dialog", () -> MainActivity.getPayDialog(act) != null && MainActivity.getPayDialog(act).isShowing());
        return act;
    }

    @Test
    public void expiredAccountStartsOnTheHomePageWithThePayDialog() throws Exception {
        MainActivity act = startExpired();
        // The home page is on top of ItemStack even though the account is expired.
        assertTrue(ItemStack.getInstance().top() instanceof HomePageEx);
        assertTrue(LiveManager.instance.isLoggedIn());
        assertTrue(LiveManager.instance.isLiveExpired());
        assertEquals(View.VISIBLE, MainActivity.getPayDialog(act).findViewById(R.id.pay_expired_v).getVisibility());
        // The seek bar is hidden and left at 100, so the start progress ran to its end.
        assertEquals(View.GONE, MainActivity.getSeekBar(act).getVisibility());
        assertEquals(100, MainActivity.getSeekBar(act).getProgress());
        // the session lists of the stand-in are in the database
        ExecutorService db = Executors.newSingleThreadExecutor();
        // Room refuses the main thread, so the queries run on a worker: the server's session
        // yields four live kinds and a showtime info of "true".
        assertEquals(4, (int) db.submit(() -> LIVEDBMgr.Ins().queryLiveKinds().size()).get());
        assertEquals("true", db.submit(() -> LIVEDBMgr.Ins().queryInfoObjectForName("showtime").getInfo()).get());
        db.shutdown();
    }

    @Test
    public void theStartIsFinishedOnceSoTheClosedPayDialogStaysClosed() throws Exception {
        MainActivity act = startExpired();
        PayDialogNew pay = MainActivity.getPayDialog(act);
        // Closing with pay_exit hides the dialog; the steps below then re-trigger the events that
        // could show it again.
        pay.findViewById(R.id.pay_exit).performClick();
        // code 13 comes again 2 s after the session (code 38) and after each load of the home kinds
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity.getHomePage(act).loadKinds();
        // Twenty rounds advance the looper 2 s in 100 ms steps. Each round also sleeps 20 ms of
        // real time so the network threads behind loadKinds can post their results back.
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The same instance, still hidden, means the later events neither rebuilt nor reopened the
        // dialog.
        assertSame(pay, MainActivity.getPayDialog(act));
        assertFalse(pay.isShowing());
    }

    @Test
    public void refusedLoginShowsTheReasonAndExitsOnOk() throws Exception {
        // Set before start() so the login at start is refused.
        server.refuseUnknownUsers();
        MainActivity act = start();
        await("tips dialog", () -> ShadowDialog.getLatestDialog() instanceof TipsDialog);
        Dialog tips = ShadowDialog.getLatestDialog();
        // The tips text carries the server's refusal reason, so only its start is checked.
        assertTrue(((TextView) tips.findViewById(R.id.tips2)).getText().toString().startsWith("unknown user"));
        assertFalse(LiveManager.instance.isLoggedIn());
        tips.findViewById(R.id.tips_btn_v).performClick();
        // With the login refused, OK on the tips dialog finishes the activity.
        assertTrue(act.isFinishing());
    }

    @Test
    public void payIsRefusedByTheStandIn() throws Exception {
        MainActivity act = startExpired();
        PayDialogNew payNew = MainActivity.getPayDialog(act);
        payNew.findViewById(R.id.pay_input).performClick();
        PayDialog pay = payNew.getPayDialog();
        ((EditText) pay.findViewById(R.id.pay_id_edit_v)).setText("1001");
        ((EditText) pay.findViewById(R.id.pay_ps_edit_v)).setText("secret");
        // Card 1001 was never registered with the server, so the pay request is refused.
        pay.findViewById(R.id.pay_ok_v).performClick();
        View err = pay.findViewById(R.id.pay_layout_err_tips_rootv);
        // The error block becomes visible once the answer arrives. By then the toast holds the
        // server's message, the account is still expired and the pay dialog stays open.
        await("pay answer", () -> err.getVisibility() == View.VISIBLE);
        assertEquals("card 1001 is not valid", ShadowToast.getTextOfLatestToast());
        assertTrue(LiveManager.instance.isLiveExpired());
        assertTrue(payNew.isShowing());
    }

    @Test
    public void resetUserLeadsEachAnswerOfTheStandIn() throws Exception {
        MainActivity act = startExpired();
        // setPackage limits the broadcast to the app's own package, where the action.com.utv.reset
        // receiver opens the reset dialog.
        act.sendBroadcast(new Intent("action.com.utv.reset").setPackage(act.getPackageName()));
        await("reset dialog", () -> MainActivity.getResetUsrDialog(act) != null);
        ResetUsrDialog dialog = MainActivity.getResetUsrDialog(act);
        String user = LiveManager.instance.getCmsObj().getUserName();
        // Each row holds user, password, code and the expected toast's string id, stored as text
        // because the array is String[][]. The rows cover a wrong code, another user, an empty
        // password and finally a valid request.
        String[][] cases = {
                {user, "pw", "0000", R.string.reseting_yzm_err + ""},
                {"someone", "pw", "1234", R.string.reseting_no_permissions + ""},
                {user, "", "1234", R.string.reseting_usr_err + ""},
                {user, "pw", "1234", R.string.reseting_ok + ""}};
        for (String[] c : cases) {
            ((EditText) dialog.findViewById(R.id.reset_usr_id_edit_v)).setText(c[0]);
            ((EditText) dialog.findViewById(R.id.reset_usr_ps_edit_v)).setText(c[1]);
            ((EditText) dialog.findViewById(R.id.reset_usr_yzm_edit_v)).setText(c[2]);
            // Clearing the last toast keeps a message left over from an earlier row from
            // satisfying the wait.
            ShadowToast.reset();
            dialog.findViewById(R.id.reset_usr_ok_v).performClick();
            // Turns the string id back into an int and resolves it against the activity's
            // resources.
            String expected = act.getString(Integer.parseInt(c[3]));
            await(expected, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
        }
        // After the valid last row the reset dialog is expected to be closed.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void updateIsDownloadedAndHandedToTheInstaller() throws Exception {
        // Offered before start so the check at start finds update 2; the same number reappears in
        // the downloaded file's content.
        server.offerUpdate(2);
        MainActivity act = start();
        await("update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Accepting the update dialog starts the download.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click's posted work so the download toast has been shown.
        shadowOf(getMainLooper()).idle();
        assertEquals(act.getString(R.string.download_update_tips), ShadowToast.getTextOfLatestToast());
        // peek leaves the intent queued for getNextStartedActivity below, and the await covers the
        // download time.
        await("installer", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloading flag is already cleared by the time the installer intent exists.
        assertFalse(LiveManager.instance.downloading);
        // The data is a content uri under the app's FileProvider authority, and its last segment
        // names the apk file in the external files directory.
        assertEquals("zzl.vodml.tv.fileprovider", install.getData().getAuthority());
        File apk = new File(act.getExternalFilesDir(null), install.getData().getLastPathSegment());
        // The file holds exactly the bytes the server sent for update 2.
        assertEquals("PK stand-in apk 2", new String(Files.readAllBytes(apk.toPath())));
    }
}
