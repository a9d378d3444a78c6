/*
 * Holds the single shared session. One CmsObj is filled in place by login, CMS requests run on
 * ioPool through post, and results reach the data listeners or a caller's Handler. Listener lists
 * are guarded by the instance lock and copied before notifying, so callbacks run on pool threads
 * without holding it. Only one login runs at a time, because startNetSpeed cancels the previous
 * one before submitting.
 */
package app.live;

import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.vod.player.LivePlayerFragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mast.lib.datas.CmsObj;
import com.mast.lib.parsers.MarqueeParser;
import com.mast.lib.utils.NetUtils;
import com.soltalix.utils.AppMain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import json.JsonHelper;
import playback.AppEventListener;
import playback.DataListener;
import update.UpdateInfo;
import zzl.vodml.tv.R;

/**
 * The CMS session: host discovery, login into the CmsObj, the session tasks and the listeners of
 * their results. Requests and answers are JSON with the entity field names (see the README).
 */
public final class LiveManager {
    public static final LiveManager instance = new LiveManager();
    /**
     * A second name for the same object; both fields always refer to one instance.
     */
    public static final LiveManager INSTANCE = instance;

    public boolean enabled, dorlaToInited, canPlay, busy, sessionStarted, ready, downloading, verbose;
    /**
     * A cached pool creates threads as needed, so login, pay and reset can run at the same time.
     */
    public final ExecutorService ioPool = Executors.newCachedThreadPool();
    public EpgTask epgTask;
    public Future<?> epgFuture;
    public SessionTask startTask;
    public Future<?> probeTask;
    /**
     * At most one future and one job per task class; clearFutures and cancelTask remove both
     * together.
     */
    public final Map<Class<?>, Future<?>> futuresByClass = new HashMap<>();
    public final Map<Class<?>, MarqueeLoadTask> jobsByClass = new HashMap<>();
    public final List<AppEventListener> dataListeners = new ArrayList<>();
    /**
     * Kept equal to dataListeners.size() by the add and remove methods.
     */
    public int dataListenerCount;
    public final List<DataListener> playListeners = new ArrayList<>();
    /** The latest marquee, for a home page created after it came. */
    public volatile MarqueeParser marquee;
    /**
     * The only CmsObj. Login fills this object rather than replacing it, so references taken
     * earlier stay current.
     */
    private final CmsObj cms = new CmsObj(".bs_conf");
    private Future<?> loginTask;

    public CmsObj getCmsObj() {
        return cms;
    }

    public boolean isLoggedIn() {
        // Logged in means the CmsObj holds a non-empty token.
        return !TextUtils.isEmpty(cms.getToken());
    }

    public boolean isLiveExpired() {
        return cms.isExpired();
    }

    public synchronized void addDataListener(AppEventListener l) {
        // Adding the same listener twice has no effect.
        if (!dataListeners.contains(l)) dataListeners.add(l);
        dataListenerCount = dataListeners.size();
    }

    public synchronized void delDataListener(AppEventListener l) {
        dataListeners.remove(l);
        dataListenerCount = dataListeners.size();
    }

    public synchronized void addPlayListener(DataListener l) {
        if (!playListeners.contains(l)) playListeners.add(l);
    }

    public synchronized void delPlayListener(DataListener l) {
        playListeners.remove(l);
    }

    synchronized AppEventListener[] listeners() {
        // Returns a copy, so listeners can be added or removed during a notification and callbacks
        // run without the lock.
        return dataListeners.toArray(new AppEventListener[0]);
    }

    /**
     * The channel load is over; the listeners already heard onChalLoaded and hear hideProgress.
     */
    public static void notifyChalsLoaded(LiveManager lm) {
    }

    /**
     * (Re)login: finds the hosts, logs in and tells the listeners; the start screen's handler gets
     * the MAC line (code 48).
     */
    public void startNetSpeed(Handler handler) {
        // Cancelling first keeps at most one login running.
        stopNetSpeed();
        loginTask = ioPool.submit(() -> login(handler));
    }

    public void stopNetSpeed() {
        if (loginTask != null) {
            // cancel(true) interrupts the login thread if it has started.
            loginTask.cancel(true);
            loginTask = null;
        }
    }

    private void login(Handler handler) {
        // Hosts are discovered only while the CmsObj has none.
        if (cms.getHosts().isEmpty()) {
            HostLoader hosts = new HostLoader();
            LambdaObserver<String> observer = new LambdaObserver<>(new ActionDispatcher(0, hosts, cms),
                    Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            // Stored before subscribing, so the consumer can dispose the emission as soon as it
            // keeps a host.
            hosts.subscription = observer;
            // Emission runs synchronously on this pool thread, so the hosts are settled before the
            // login request.
            Observable.create(hosts).subscribe(observer);
        }
        String mac = NetUtils.Ins().getMac();
        if (handler != null) {
            // Message 48 carries the formatted MAC line and is sent before the login request, so
            // the line shows while waiting.
            handler.sendMessage(Message.obtain(handler, 48, AppMain.res().getString(R.string.start_mac_fmt, mac)));
        }
        Map<String, String> form = new HashMap<>();
        form.put("mac", mac);
        form.put("ver", String.valueOf(versionCode()));
        JsonObject answer = post("/login", form);
        // No answer gives the connection-error text; otherwise the reason is the server's msg, or
        // empty.
        String reason = answer == null ? AppMain.res().getString(R.string.ser_con_err_tips) : JsonHelper.getString(answer, "msg", "");
        if (answer != null) {
            // The InstanceCreator hands Gson the existing cms, so the answer's fields are written
            // into it instead of into a new object.
            new GsonBuilder().registerTypeAdapter(CmsObj.class, (InstanceCreator<CmsObj>) t -> cms).create()
                    .fromJson(answer, CmsObj.class);
        }
        // a login after the session lists came is finished on its first code 13
        verbose = ready;
        // Listeners hear the outcome either way; isLoggedIn is true only when a token came back.
        for (AppEventListener l : listeners()) l.onLogin(reason, isLoggedIn());
        if (isLoggedIn()) checkUpdate();
    }

    /**
     * Offers the server's version to the listeners when it is newer than this app.
     */
    public void checkUpdate() {
        // Sent with an empty form; post adds the token.
        JsonObject answer = post("/update", new HashMap<>());
        if (answer == null) return;
        UpdateInfo info = new Gson().fromJson(answer, UpdateInfo.class);
        // Example: a server versionCode of 12 against this app's 10, with a non-empty url,
        // notifies the listeners; 10, or a missing url, does not.
        if (info.versionCode > versionCode() && !TextUtils.isEmpty(info.url)) {
            for (AppEventListener l : listeners()) l.onUpdate(info);
        }
    }

    /**
     * Pays by card; the answer goes to the listeners' onPay.
     */
    public void pay(String cardNo, String cardPs) {
        ioPool.execute(() -> {
            Map<String, String> form = new HashMap<>();
            form.put("card", cardNo);
            form.put("pass", cardPs);
            JsonObject answer = post("/pay", form);
            // Success only when the answer has code 0; no answer or no code counts as failure.
            boolean ok = answer != null && answer.has("code") && answer.get("code").getAsInt() == 0;
            String msg = answer == null ? AppMain.res().getString(R.string.ser_con_err_tips) : JsonHelper.getString(answer, "msg", "");
            for (AppEventListener l : listeners()) l.onPay(ok, msg);
        });
    }

    /**
     * Resets the account; the handler gets code 50 with the server's code in arg1.
     */
    public void resetUsr(String usrId, String usrPs, String yzm, Handler handler) {
        ioPool.execute(() -> {
            Map<String, String> form = new HashMap<>();
            form.put("id", usrId);
            form.put("pass", usrPs);
            form.put("yzm", yzm);
            JsonObject answer = post("/reset", form);
            // -1 is used when there is no answer or no code.
            int code = answer != null && answer.has("code") ? answer.get("code").getAsInt() : -1;
            // sendMessage is called from this pool thread; the handler runs the message on its own
            // thread.
            handler.sendMessage(Message.obtain(handler, 50, code, 0));
        });
    }

    public synchronized void clearFutures() {
        // Cancels each future with interruption, then forgets every future and job.
        for (Future<?> f : futuresByClass.values()) f.cancel(true);
        futuresByClass.clear();
        jobsByClass.clear();
    }

    public synchronized void cancelTask(Class<?> cls) {
        // Removes the future and job of one task class; a class with neither is left as it is.
        Future<?> f = futuresByClass.remove(cls);
        if (f != null) f.cancel(true);
        jobsByClass.remove(cls);
    }

    /**
     * Stores the favourite flag the live page changed.
     */
    public void updateChals(LivePlayerFragment fragment) {
        // ChalLoadTask kind 1 runs with this manager as loader and the fragment as its state.
        ChalLoadTask task = new ChalLoadTask(1);
        task.loader = this;
        task.state = fragment;
        ioPool.execute(task);
    }

    /**
     * A CMS request with the session's headers and token; the JSON answer or null.
     */
    JsonObject post(String path, Map<String, String> form) {
        // The caller's map is changed: the token is added to it when the session has one.
        if (cms.getToken() != null) form.put("token", cms.getToken());
        String body = NetUtils.Ins().getDorlatoUrl(path, cms.getHosts(), cms.genDefaultHeaders(), form);
        try {
            // An empty body, or text that is not a JSON object, gives null.
            return TextUtils.isEmpty(body) ? null : JsonParser.parseString(body).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns 0 when the package lookup fails, so any positive server version counts as newer.
     */
    private static int versionCode() {
        try {
            PackageInfo info = AppMain.ctx().getPackageManager().getPackageInfo(AppMain.ctx().getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
