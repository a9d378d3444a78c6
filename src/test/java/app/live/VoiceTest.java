/*
 * Drives voice search and voice commands through a television-configured MainActivity backed by a
 * stub server. Before building the activity, each test registers (or leaves out) a host
 * recognition service and grants or denies RECORD_AUDIO, so the voice helper starts in the state
 * the test needs. The listen helper presses the voice button, checks the recognizer intent,
 * signals ready-for-speech and confirms the dialog is showing. Tests then feed recognition results
 * or errors through ShadowSpeechRecognizer and check the outcome in the ItemStack top page,
 * toasts, the helper's fields, or the broadcasts the helper sends. The controller and server are
 * released after every test.
 */
package app.live;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zzl.vodml.tv.FreshApp.await;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.widget.TextView;

import app.home.HomePageEx;
import app.vod.movies.VodSearchFragment;
import app.vod.player.LivePlayerFragment;

import com.mast.lib.utils.NetUtils;
import com.mast.lib.utils.ShareAdapter;
import com.melmeria.datas.CmdDatas;
import com.soltalix.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.StubServer;
import zzl.vodml.tv.FreshApp;
import zzl.vodml.tv.R;

/**
 * Voice search and voice commands: the home page's voice button starts the recognizer, whose
 * results (the host's recognizer stands in, fed by the test) open search or live TV.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class VoiceTest {
    private StubServer server;
    /**
     * Stays null until startHome builds the activity; tearDown checks for null so a test that
     * fails earlier still closes the server.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity act;

    @Before
    public void setUp() throws Exception {
        server = FreshApp.start();
        String mac = NetUtils.Ins().getMac();
        // The stub server is keyed by the device MAC, normalised to uppercase hex without colons,
        // with a fixed fallback when the MAC is empty.
        server.setPaid(mac.isEmpty() ? "000000000000" : mac.replace(":", "").toUpperCase(), 30);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        server.close();
    }

    /** Starts the program on the home page; the host has a recognition service when asked. */
    private HomePageEx startHome(boolean recognizer, boolean permission) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // A service that answers the RecognitionService interface is what lets the host report an
        // available recognizer, so it must be registered before the activity is set up below.
        // Without it the helper's recognizer stays null.
        if (recognizer) {
            ComponentName service = new ComponentName("host.speech", "host.speech.Recognizer");
            shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
            shadowOf(app.getPackageManager()).addIntentFilterForService(service,
                    new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        }
        // Permission state is set before setup so the first voice-button press already sees the
        // granted or denied state.
        if (permission) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        else shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        act = controller.get();
        // Polls until login has finished, the home page is on top of the item stack and the seek
        // bar is no longer visible; only then is the voice button ready to press.
        await("home page", () -> LiveManager.instance.isLoggedIn()
                && ItemStack.getInstance().top() instanceof HomePageEx
                && MainActivity.getSeekBar(act).getVisibility() != android.view.View.VISIBLE);
        return (HomePageEx) ItemStack.getInstance().top();
    }

    /** The voice button pressed: the recognizer listens and the dialog shows. */
    private ShadowSpeechRecognizer listen(HomePageEx home) throws InterruptedException {
        home.voiceView.performClick();
        // Runs the work posted by the click, including the call that starts the recognizer, before
        // its intent is inspected.
        shadowOf(getMainLooper()).idle();
        ShadowSpeechRecognizer sr = Shadow.extract(MainActivity.getVoiceHelper(act).recognizer);
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", sr.getLastRecognizerIntent().getAction());
        // The dialog is asserted only after ready-for-speech is triggered, which is what the shown
        // code uses to confirm it.
        sr.triggerOnReadyForSpeech(new Bundle());
        shadowOf(getMainLooper()).idle();
        assertTrue(MainActivity.getVoiceHelper(act).dialog.isShowing());
        return sr;
    }

    /**
     * Wraps the texts under RESULTS_RECOGNITION in the order given, the list a recognizer hands to
     * onResults.
     */
    private static Bundle results(String... texts) {
        Bundle b = new Bundle();
        b.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(texts)));
        return b;
    }

    @Test
    public void spokenKeywordOpensSearchWithResults() throws Exception {
        ShadowSpeechRecognizer sr = listen(startHome(true, true));
        // The search prefix is stripped from the phrase, leaving the keyword: 搜索星河远航 searches for
        // 星河远航.
        sr.triggerOnResults(results("搜索星河远航"));
        await("search page", () -> ItemStack.getInstance().top() instanceof VodSearchFragment);
        VodSearchFragment search = (VodSearchFragment) ItemStack.getInstance().top();
        await("search results", () -> search.movieAdapter != null && !search.movieAdapter.movies.isEmpty());
        assertEquals("星河远航", search.searchKeyword.get());
        // The stub server's first result carries the keyword as its title, which proves the search
        // ran against the server and was not just typed into the page.
        assertEquals("星河远航", search.movieAdapter.movies.get(0).getTitle());
        // The dialog closes on its own after the result is handled, so this is polled rather than
        // asserted at once.
        await("dialog closed", () -> !MainActivity.getVoiceHelper(act).dialog.isShowing());
    }

    @Test
    public void spokenLiveOpensLiveTv() throws Exception {
        ShadowSpeechRecognizer sr = listen(startHome(true, true));
        // A bare phrase with no keyword is a navigation command and pushes the live player page.
        sr.triggerOnResults(results("直播"));
        await("live page", () -> ItemStack.getInstance().top() instanceof LivePlayerFragment);
    }

    @Test
    public void withoutRecognizerTheVoiceButtonTellsItIsUnavailable() throws Exception {
        HomePageEx home = startHome(false, true);
        // Without the registered service no recognizer is created. A click then only shows a toast
        // and leaves the home page on top.
        assertNull(MainActivity.getVoiceHelper(act).recognizer);
        home.voiceView.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("语音识别不可用", ShadowToast.getTextOfLatestToast());
        assertSame(home, ItemStack.getInstance().top());
    }

    @Test
    public void withoutPermissionRecordAudioIsRequestedInsteadOfListening() throws Exception {
        HomePageEx home = startHome(true, false);
        home.voiceView.performClick();
        shadowOf(getMainLooper()).idle();
        // Listening is replaced by a runtime permission request for RECORD_AUDIO alone, with
        // request code 1000.
        ShadowActivity.PermissionsRequest request = shadowOf(act).getLastRequestedPermission();
        assertEquals(1000, request.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO), Arrays.asList(request.requestedPermissions));
        ShadowSpeechRecognizer sr = Shadow.extract(MainActivity.getVoiceHelper(act).recognizer);
        // A null intent shows the recognizer was never started while the permission was missing.
        assertNull(sr.getLastRecognizerIntent());
        // a recognizer that finds the permission missing reports it in the dialog
        shadowOf(act.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        sr = listen(home);
        // An insufficient-permissions error shows its message in the dialog's partial-result text,
        // clears the listening flag, and then lets the dialog close.
        sr.triggerOnError(SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS);
        shadowOf(getMainLooper()).idle();
        Dialog dialog = MainActivity.getVoiceHelper(act).dialog;
        assertEquals("没有录音权限", ((TextView) dialog.findViewById(R.id.partialResultTextView)).getText().toString());
        assertFalse(MainActivity.getVoiceHelper(act).listening);
        await("dialog closed", () -> !dialog.isShowing());
    }

    @Test
    public void voiceLanguageComesFromItsPreferenceWithTheFirstAsDefault() throws Exception {
        HomePageEx home = startHome(true, true);
        ShareAdapter prefs = ShareAdapter.Ins(act);
        String key = act.getString(R.string.voice_extra_language);
        ShadowSpeechRecognizer sr = listen(home);
        // With no stored preference the first language, zh-CN, is sent and also written back into
        // the preference.
        assertEquals("zh-CN", sr.getLastRecognizerIntent().getStringExtra("android.speech.extra.LANGUAGE"));
        assertEquals("zh-CN", prefs.getStr(key));
        // a second press while listening stops the recognizer and closes the dialog
        Dialog dialog = MainActivity.getVoiceHelper(act).dialog;
        home.voiceView.performClick();
        await("dialog closed", () -> !dialog.isShowing());
        assertFalse(MainActivity.getVoiceHelper(act).listening);
        // The preference is read on every listen, so changing it takes effect on the next press
        // without restarting.
        prefs.setStr(key, "en-US");
        sr = listen(home);
        assertEquals("en-US", sr.getLastRecognizerIntent().getStringExtra("android.speech.extra.LANGUAGE"));
    }

    @Test
    public void anotherKeywordSearchesOnTheOpenSearchPage() throws Exception {
        HomePageEx home = startHome(true, true);
        listen(home).triggerOnResults(results("搜索星河远航"));
        await("search page", () -> ItemStack.getInstance().top() instanceof VodSearchFragment);
        VodSearchFragment search = (VodSearchFragment) ItemStack.getInstance().top();
        await("search results", () -> !search.movieAdapter.movies.isEmpty());
        // The broadcast is restricted to the app's own package, and this action starts listening
        // from the already open search page instead of the voice button.
        act.sendBroadcast(new Intent("action.op.start.voice.search").setPackage(act.getPackageName()));
        shadowOf(getMainLooper()).idle();
        ShadowSpeechRecognizer sr = Shadow.extract(MainActivity.getVoiceHelper(act).recognizer);
        sr.triggerOnReadyForSpeech(new Bundle());
        // The shorter prefix 搜 is accepted too, leaving 猫咪侦探 as the keyword.
        sr.triggerOnResults(results("搜猫咪侦探"));
        await("new results", () -> !search.movieAdapter.movies.isEmpty()
                && "猫咪侦探".equals(search.movieAdapter.movies.get(0).getTitle()));
        // The open search page is reused: the same fragment instance stays on top and only its
        // keyword and results change.
        assertSame(search, ItemStack.getInstance().top());
        assertEquals("猫咪侦探", search.searchEdit.getText().toString());
    }

    @Test
    public void playerCommandsAreParsedAndLeaveThePageAsItIs() throws Exception {
        HomePageEx home = startHome(true, true);
        // Each row holds the spoken phrase, the expected command type, then the expected args. For
        // example, 快进5分钟 becomes FORWARD with 5 × 60 × 1000 = 300000, and 十二 in the first phrase
        // is turned into 12.
        String[][] cases = {
                {"切换到十二台", "4", "SWITCH", "12"},
                {"下一个频道", "4", "DOWN"},
                {"快进5分钟", "4", "FORWARD", "300000"},
                {"退出全屏", "4", "NON_FULLSCRENN"},
                {"回看", "2", "回看"}};
        for (String[] c : cases) {
            // Clearing earlier broadcasts ensures speechResult finds this phrase's command and not
            // one left over from a previous row.
            shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
            listen(home).triggerOnResults(results(c[0]));
            await(c[0], () -> speechResult() != null);
            CmdDatas cmd = speechResult();
            assertEquals(c[0], Integer.parseInt(c[1]), cmd.type);
            assertEquals(c[0], Arrays.asList(c).subList(2, c.length), Arrays.asList(cmd.args));
            shadowOf(getMainLooper()).idle();
            // Commands are only broadcast for another part of the program to handle, so the home
            // page must stay on top after each one.
            assertSame(home, ItemStack.getInstance().top());
        }
    }

    private static CmdDatas speechResult() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (Intent i : sent) {
            // Returns the parcelled command from the first matching broadcast, or null while none
            // has been sent yet.
            if ("action.op.handle.speech.result".equals(i.getAction())) return i.getParcelableExtra("extra.action.op.data");
        }
        return null;
    }
}
