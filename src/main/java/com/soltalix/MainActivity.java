/*
 * Runs the start screen and wires the app's main-thread machinery. onCreate applies the saved
 * language, then builds the message handler, data listener, home page and voice input. It loads
 * the start picture on an io thread, ticks progress every 500 ms, registers the receiver for its
 * action list and starts the login. Helpers in other packages reach its private state through the
 * static get and set methods. BACK and touch go first to the page at the top of ItemStack.
 * onDestroy undoes each registration so no callback reaches a dead activity.
 */
package com.soltalix;

import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.home.HomePageEx;
import app.live.ActionDispatcher;
import app.live.ItemStack;
import app.live.LiveManager;
import app.live.VoiceInputController;
import app.live.VoiceRecognitionListener;
import app.ui.main.KindsLoader;
import app.ui.main.MainEventHandler;
import app.ui.main.MainMessageHandler;
import app.ui.main.ProgressTicker;
import app.ui.main.SystemActionReceiver;

import com.mast.lib.utils.ShareAdapter;
import com.mast.lib.utils.Utils;
import com.melmeria.datas.CmdDatas;
import com.soltalix.base.BaseActivity;
import com.soltalix.base.BaseFragment;
import com.soltalix.pages.live.views.ExitDialog;
import com.soltalix.pages.live.views.PayDialogNew;
import com.soltalix.pages.live.views.ResetUsrDialog;
import com.soltalix.pages.live.views.TipsDialog;
import com.soltalix.utils.AppMain;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import store.DialogMap;
import zzl.vodml.tv.R;

/**
 * The launcher activity: splash with the login progress, then the pages in main_fragment_container.
 */
public class MainActivity extends BaseActivity {
    /**
     * Every action the receiver listens for; an action missing here never reaches
     * SystemActionReceiver. The receiver is registered not exported, so app-defined actions are
     * accepted only from this app.
     */
    private static final String[] ACTIONS = {"android.net.conn.CONNECTIVITY_CHANGE", "action.op.live",
            "action.op.handle.speech.result", "action.op.start.voice.search", "action.op.search",
            "action.op.recreate.activity", "action.com.utv.pay", "action.com.utv.reset", "action.op.back",
            "action.op.exit"};

    private MainMessageHandler handler;
    private MainEventHandler onDataListener;
    private SystemActionReceiver receiver;
    private HomePageEx homePage;
    private VoiceInputController voiceHelper;
    private PayDialogNew payDialog;
    private ResetUsrDialog resetUsrDialog;
    private ExitDialog exitDialog;
    /**
     * Also handed out through getPermissionOK. The login starts only once this is true.
     */
    private final AtomicBoolean permissionOK = new AtomicBoolean(false);
    private final DialogMap progressDialogMap = new DialogMap();
    /**
     * Keeps one open TipsDialog per tips type, so a new message of a type replaces only that
     * type's dialog.
     */
    private final SparseArray<TipsDialog> tipsDialogs = new SparseArray<>();
    private ProgressBar seekBar;
    private TextView seekTextView;
    private ImageView startImageView;
    private TextView startMacView;
    private Timer timer;
    private Disposable bgTask;
    private GestureDetector gestureDetector;
    private BaseFragment gestureTarget;
    /**
     * Set through markReCreate and read only in onSaveInstanceState.
     */
    private boolean reCreate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the app language chosen in the settings ("sys" or none: the system's)
        String lang = ShareAdapter.Ins(this).getStr(getString(R.string.app_extra_language));
        // The language is applied before setContentView, so the layout inflates with that
        // language's strings. Otherwise the current locale is kept as it is.
        if (!TextUtils.isEmpty(lang) && !lang.equals("sys")) {
            com.bumptech.glide.e_2.P(this, lang);
        }
        setContentView(R.layout.activity_main);
        startImageView = findViewById(R.id.main_start_v);
        seekBar = findViewById(R.id.main_start_progress_bar);
        seekTextView = findViewById(R.id.main_start_progress_text);
        startMacView = findViewById(R.id.main_start_mac_v);
        seekTextView.setText(getString(R.string.login_progress_fmt, 0));

        // Helpers get the activity through public fields rather than constructors. Each field must
        // be set before the helper runs, and onDestroy clears it where the helper can outlive the
        // activity.
        handler = new MainMessageHandler();
        handler.activity = this;
        onDataListener = new MainEventHandler();
        onDataListener.activity = this;
        homePage = new HomePageEx();
        voiceHelper = new VoiceInputController();
        voiceHelper.activity = this;
        voiceHelper.host = this;
        // The KindsLoader's host must be this activity, because RxCallback kind 19 casts it to
        // Context to send the speech broadcast.
        voiceHelper.activityHolder = new KindsLoader();
        voiceHelper.activityHolder.host = this;
        // Without a recognition service, recognizer stays null and available stays false, which is
        // why onDestroy checks for null.
        if (SpeechRecognizer.isRecognitionAvailable(this)) {
            voiceHelper.recognizer = SpeechRecognizer.createSpeechRecognizer(this);
            voiceHelper.recognizer.setRecognitionListener(new VoiceRecognitionListener(voiceHelper));
            voiceHelper.available = true;
        }

        // the bundled background first, then the one the server names
        bgTask = Observable.create(new ActionDispatcher(4, this, null)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setStartImage, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);

        // The ticker runs on the Timer's own thread, first after 500 ms and then every 500 ms,
        // until cancelTimers stops it. It reaches the activity only through the handler it is
        // given.
        ProgressTicker ticker = new ProgressTicker();
        ticker.handler = handler;
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ticker.run();
            }
        }, 500L, 500L);

        receiver = new SystemActionReceiver();
        receiver.activity = this;
        IntentFilter filter = new IntentFilter();
        for (String action : ACTIONS) {
            filter.addAction(action);
        }
        // The receiver's activity field is set before registration, so even the first broadcast
        // finds the activity.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Paired with delDataListener in onDestroy. Without that call, LiveManager's instance
        // would keep calling into a destroyed activity.
        LiveManager.instance.addDataListener(onDataListener);
        // Set just before the check, so the call below always starts the login.
        permissionOK.set(true);
        loginIfReady();
    }

    private void setStartImage(Object drawable) {
        // The view may be missing, and each emitted value must be a Drawable for the cast to hold.
        if (startImageView != null) {
            startImageView.setImageDrawable((Drawable) drawable);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // pages can't all be rebuilt from saved state, so a language change starts them anew
        if (reCreate) {
            outState.clear();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer stops first, so no tick arrives after the handler is cleared. Each
        // registration made in onCreate is undone, and the activity fields are cleared so late
        // callbacks find no activity.
        cancelTimers();
        if (bgTask != null) {
            bgTask.dispose();
        }
        unregisterReceiver(receiver);
        receiver.activity = null;
        LiveManager.instance.delDataListener(onDataListener);
        if (voiceHelper.recognizer != null) {
            voiceHelper.recognizer.destroy();
        }
        // null removes every pending message and callback, delayed tips messages included.
        handler.removeCallbacksAndMessages(null);
        handler.activity = null;
        super.onDestroy();
    }

    public Handler getHandler() {
        return handler;
    }

    public void cancelTimers() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Starts the login once the permission step is done.
     */
    public void loginIfReady() {
        // Does nothing until permissionOK is true; the handler is passed on to startNetSpeed.
        if (permissionOK.get()) {
            LiveManager.instance.startNetSpeed(handler);
        }
    }

    /**
     * Shows tips through code 21: the dialog kept for the type is replaced; a type with no text only
     * closes its dialog.
     */
    public void sendTipsMessage(int delay, int type, String tips) {
        // Only the type and the second text travel in the bundle, and the delay is in
        // milliseconds.
        Bundle bundle = new Bundle();
        bundle.putInt("TIPS_TYPE", type);
        bundle.putString("TIPS_2", tips);
        Utils.sendMsg(handler, bundle, 21, delay);
    }

    public static void showTipsDialog(MainActivity act, int type, String tips1, String tips2, boolean cancelable,
                                      boolean exitApp) {
        // The old dialog leaves the map before anything else, so a message with no text closes it
        // and leaves no entry behind.
        TipsDialog old = act.tipsDialogs.get(type);
        act.tipsDialogs.remove(type);
        if (old != null) {
            old.dismiss();
        }
        if (TextUtils.isEmpty(tips1) && TextUtils.isEmpty(tips2)) {
            return;
        }
        TipsDialog dialog = new TipsDialog(act, R.style.TIPS_DIALOG_STYLE);
        dialog.setShowTips(tips1, tips2);
        dialog.setCancelable(cancelable);
        dialog.setExitApp(exitApp);
        dialog.show();
        // The dialog fills the screen's width, and its height comes from the tips_dialog_h
        // dimension.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) AppMain.res().getDimension(R.dimen.tips_dialog_h));
        // Stored under its type so the next message of that type can find and replace it.
        act.tipsDialogs.put(type, dialog);
    }

    @Override
    public void onBackPressed() {
        BaseFragment top = ItemStack.getInstance().top();
        // The top page gets the key first; true means it used the key.
        if (top != null && top.onBackPressed()) {
            return;
        }
        if (top instanceof HomePageEx || top == null) {
            // the exit dialog's exit button presses BACK while the dialog shows
            if (exitDialog != null && exitDialog.isShowing()) {
                // A second BACK while the exit dialog shows ends the activity through
                // finishDestroy. Otherwise a new dialog is made each time.
                finishDestroy();
                return;
            }
            exitDialog = new ExitDialog(this, handler);
            exitDialog.show();
            return;
        }
        // Any other top page is left by popping the fragment back stack.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // pages that take touch get the gestures through their listener hooks
        BaseFragment top = ItemStack.getInstance().top();
        if (top != null && top.canHandleTouch()) {
            // The detector is rebuilt only when the top page changes, so one page's gesture state
            // never feeds another page. The page serves as both gesture and double-tap listener.
            if (gestureTarget != top) {
                gestureTarget = top;
                gestureDetector = new GestureDetector(this, top);
                gestureDetector.setOnDoubleTapListener(top);
            }
            gestureDetector.onTouchEvent(ev);
        }
        // The event goes on to normal dispatch whatever the detector does, so views still receive
        // it.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Static accessors give other classes the private fields with no checks. A dialog field
     * returns null until its setter has run.
     */
    public static Handler getHandlerRef(MainActivity act) {
        return act.handler;
    }

    public static HomePageEx getHomePage(MainActivity act) {
        return act.homePage;
    }

    public static MainEventHandler getOnDataListener(MainActivity act) {
        return act.onDataListener;
    }

    public static PayDialogNew getPayDialog(MainActivity act) {
        return act.payDialog;
    }

    public static void setPayDialog(MainActivity act, PayDialogNew dialog) {
        act.payDialog = dialog;
    }

    public static ResetUsrDialog getResetUsrDialog(MainActivity act) {
        return act.resetUsrDialog;
    }

    public static void setResetUsrDialog(MainActivity act, ResetUsrDialog dialog) {
        act.resetUsrDialog = dialog;
    }

    public static AtomicBoolean getPermissionOK(MainActivity act) {
        return act.permissionOK;
    }

    public static DialogMap getProgressDialogMap(MainActivity act) {
        return act.progressDialogMap;
    }

    public static ProgressBar getSeekBar(MainActivity act) {
        return act.seekBar;
    }

    public static TextView getSeekTextView(MainActivity act) {
        return act.seekTextView;
    }

    public static ImageView getStartImageView(MainActivity act) {
        return act.startImageView;
    }

    public static TextView getStartMacView(MainActivity act) {
        return act.startMacView;
    }

    public static VoiceInputController getVoiceHelper(MainActivity act) {
        return act.voiceHelper;
    }

    public static void handleSpeechResult(MainActivity act, CmdDatas cmd) {
        // Subscribed on the calling thread with no scheduler, and any emission is ignored. An
        // error goes to RxJava's global error handler.
        Observable.create(new ActionDispatcher(5, act, cmd)).subscribe(Functions.emptyConsumer(),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    public static void markReCreate(MainActivity act) {
        // Must be set before the activity is recreated, so onSaveInstanceState drops the saved
        // state.
        act.reCreate = true;
    }
}
