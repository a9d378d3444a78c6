/*
 * Runs MainActivity against a fresh StubServer, pays with a card the server was told to accept,
 * and follows the result through the toast, the new login state and the pay dialog. The card is
 * registered only after the expired start has shown the pay dialog. The final check opens a second
 * pay dialog from the exit dialog, so it reflects the renewed account rather than the first start.
 */
package com.soltalix;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zzl.vodml.tv.FreshApp.await;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.live.LiveManager;

import com.soltalix.pages.live.views.PayDialog;
import com.soltalix.pages.live.views.PayDialogNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;
import zzl.vodml.tv.FreshApp;
import zzl.vodml.tv.R;

/**
 * Pay accepted: a card the test registered with the stand-in pays, the program logs in again and
 * the pay dialog closes; opened again to renew, it no longer says the account has expired.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class PayAcceptedTest {
    /**
     * A fresh server for each test, from setUp.
     */
    private StubServer server;
    /**
     * Null until the test builds the activity, which tearDown checks.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = FreshApp.start();
    }

    @After
    public void tearDown() {
        // Finishes the activity's lifecycle before closing the server; this is skipped if no
        // activity was built.
        if (controller != null) controller.pause().stop().destroy();
        server.close();
    }

    @Test
    public void acceptedPayLogsInAgainAndClosesTheDialog() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity act = controller.get();
        // Waits until the pay dialog is both built and showing, which the expired start leads to.
        await("pay dialog", () -> MainActivity.getPayDialog(act) != null && MainActivity.getPayDialog(act).isShowing());
        assertTrue(LiveManager.instance.isLiveExpired());
        // With 30 here, card 2002 pays 30 days, and the toast, the expiry and the result text
        // below all carry that 30.
        server.acceptCard("2002", 30);
        PayDialogNew payNew = MainActivity.getPayDialog(act);
        payNew.findViewById(R.id.pay_input).performClick();
        PayDialog pay = payNew.getPayDialog();
        ((EditText) pay.findViewById(R.id.pay_id_edit_v)).setText("2002");
        ((EditText) pay.findViewById(R.id.pay_ps_edit_v)).setText("secret");
        // Cleared so the wait below ends on the pay answer and not on an earlier toast.
        ShadowToast.reset();
        pay.findViewById(R.id.pay_ok_v).performClick();
        await("pay answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("card 2002 paid 30 days", ShadowToast.getTextOfLatestToast());
        // The getter returns null once the dialog has been closed after the new login.
        await("dialog closed", () -> MainActivity.getPayDialog(act) == null);
        assertFalse(payNew.isShowing());
        assertFalse(LiveManager.instance.isLiveExpired());
        // getExpire now reports the 30 days from the card.
        assertEquals(30, LiveManager.instance.getCmsObj().getExpire());
        // The inner pay dialog can still be read after closing, and its result text uses
        // pay_result_fmt with 30.
        assertEquals(act.getString(R.string.pay_result_fmt, 30),
                ((TextView) pay.findViewById(R.id.pay_result_v)).getText().toString());
        // renewing a paid account from the exit dialog: no "expired" line
        act.onBackPressed();
        // The exit dialog is the latest dialog; exit_pay in it opens a new pay dialog, and idling
        // lets it show.
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_pay).performClick();
        shadowOf(getMainLooper()).idle();
        // getPayDialog now returns that new dialog, and its expired line stays hidden.
        assertEquals(View.GONE, MainActivity.getPayDialog(act).findViewById(R.id.pay_expired_v).getVisibility());
    }
}
