/*
 * Runs the home screen. onCreate builds the adapters, item listeners, handler and callback once
 * and registers the callback with the shared LiveManager. onCreateView inflates the layout only
 * the first time and wires both rows. Database reads run as Rx jobs on the io scheduler and
 * deliver their results on the main thread; each job is kept in a Disposable that is disposed
 * before it is replaced. onViewRelease disposes the jobs, detaches the handler and the callback,
 * and shuts down the executor.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.g_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mast.lib.datas.CmsObj;
import com.mast.lib.utils.ShareAdapter;
import com.mast.lib.views.MarqueeView;
import com.soltalix.MainActivity;
import com.soltalix.base.BaseFragment;
import com.soltalix.datas.LiveInfoObject;
import com.soltalix.db.cls.VODDBMgr;
import com.soltalix.pages.live.views.VodMovieTask;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;
import com.soltalix.pages.vod.views.DownItemDecoration;
import com.soltalix.pages.vod.views.FocusBorderFactory;
import com.soltalix.pages.vod.views.MRecyclerView;
import com.soltalix.utils.AppMain;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import app.holder.StateHolder;
import app.live.ActionDispatcher;
import app.live.LiveManager;
import app.vod.ui.VodHomeUpAdapter;
import app.vod.ui.VodKindAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import utils.ViewUtils;
import vod.fetch.ExecutorHolder;
import zzl.vodml.tv.R;

/**
 * 首页: upper row of the movies watched last, lower rows of the home entries and VOD kinds, the
 * user line, clock, network state and marquee.
 */
public class HomePageEx extends BaseFragment {
    /**
     * Shared by every instance and used from showTime on the main thread. It has minute precision,
     * so the clock text changes at most once a minute.
     */
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public VodHomeUpAdapter upAdapter;
    public VodKindAdapter downAdapter;
    public View upRoot, searchView, voiceView, downList, marqueeRoot;
    public RecyclerView upList;
    public TextView timeView, netView, idView, dayView, verView;
    public MarqueeView marqueeView;
    public StateHolder dataManager;
    public int h;
    public ExecutorHolder vodSource;
    public VodMovieParamsHelper movieParams;
    /**
     * Set to true in onStart, just before message 1 is sent to the handler.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Its b field points at this page from onCreate until onViewRelease, which first removes all
     * pending messages and callbacks and then clears it.
     */
    public g_2 handler;
    public HomeCallback callback;
    /**
     * upListener is built with 1 and serves the upper row; downListener is built with 0 and serves
     * the lower row.
     */
    public VodItemListener upListener, downListener;
    /**
     * One per Rx job. Each is disposed before a new job is stored, so only the latest query can
     * update the views.
     */
    private Disposable kindsDisposable, upDisposable, infoDisposable;

    /**
     * Reads the upper row's remembered position when fromTab is true, else the lower row's.
     * Posting makes ScrollFocusTask run after the work already queued on the container, such as a
     * pending layout. Example: fromTab true with upAdapter.selectedPosition 3 hands p = 3 to the
     * task.
     */
    public static void focusAfterLayout(HomePageEx f, boolean fromTab) {
        final int p = fromTab ? f.upAdapter.selectedPosition : f.downAdapter.selectedPosition;
        f.container.post(new ScrollFocusTask(f, fromTab, p, (FrameLayout) f.container));
    }

    public static boolean isNavigationBlocked(HomePageEx f) {
        // True exactly while the container blocks its descendants, which setFocusBlocked(f, true)
        // applies.
        return f.container.getDescendantFocusability() == ViewGroup.FOCUS_BLOCK_DESCENDANTS;
    }

    public static void setFocusBlocked(HomePageEx f, boolean blocked) {
        // FOCUS_AFTER_DESCENDANTS lets the children take focus again; the container takes it only
        // when none of them wants it.
        f.container.setDescendantFocusability(blocked ? ViewGroup.FOCUS_BLOCK_DESCENDANTS : ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        upAdapter = new VodHomeUpAdapter();
        downAdapter = new VodKindAdapter();
        downAdapter.focusListener = new HomePageFocusListener();
        upListener = new VodItemListener(1);
        upListener.fragment = this;
        downListener = new VodItemListener(0);
        downListener.fragment = this;
        handler = new g_2(4);
        handler.b = this;
        callback = new HomeCallback();
        callback.fragment = this;
        // Registered before the marquee is read, so any marquee delivered from now on reaches
        // callback. onViewRelease removes it.
        LiveManager.instance.addDataListener(callback);
        // Copies the session's latest marquee; onCreateView replays it once marqueeView exists.
        callback.marqueeParser = LiveManager.instance.marquee;
        vodSource = new ExecutorHolder();
        movieParams = new VodMovieParamsHelper();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        // The view tree is built only once and returned on later calls, so the view fields and
        // adapter bindings survive the view being requested again.
        if (container == null) {
            container = (ViewGroup) inflater.inflate(R.layout.home_page_ex, parent, false);
            final Context ctx = container.getContext();
            // The key must match the unReg call in onViewRelease.
            FocusBorderFactory.Ins().reg("HomePageEx", (ViewGroup) container.getChildAt(0));
            final KeyHandler keys = new KeyHandler(0);
            keys.target = this;
            final HomePageFocusListener focus = new HomePageFocusListener();
            searchView = container.findViewById(R.id.home_page_ex_search_img_v);
            voiceView = container.findViewById(R.id.home_page_ex_voice_v);
            // Both icons share one key handler and one focus listener.
            for (View v : new View[]{searchView, voiceView}) {
                v.setOnKeyListener(keys);
                v.setOnFocusChangeListener(focus);
            }
            // Search and voice search are started by broadcast, so the page holds no reference to
            // whatever receives them.
            searchView.setOnClickListener(v -> AppMain.ctx().sendBroadcast(new Intent("action.op.search")));
            voiceView.setOnClickListener(v -> AppMain.ctx().sendBroadcast(new Intent("action.op.start.voice.search")));
            timeView = container.findViewById(R.id.home_page_ex_time_v);
            netView = container.findViewById(R.id.home_page_ex_net_v);
            idView = container.findViewById(R.id.home_page_ex_usr_id_v);
            dayView = container.findViewById(R.id.home_page_ex_usr_day_v);
            verView = container.findViewById(R.id.home_page_ex_ver_v);
            marqueeRoot = container.findViewById(R.id.home_page_ex_marquee_root_v);
            marqueeView = container.findViewById(R.id.home_page_ex_marquee_v);

            upRoot = container.findViewById(R.id.home_page_ex_up_rootv);
            upList = container.findViewById(R.id.home_page_ex_up_rv);
            // A single horizontal line for the recent movies.
            upList.setLayoutManager(new LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false));
            (upAdapter.recyclerView = upList).setAdapter(upAdapter);

            final MRecyclerView down = container.findViewById(R.id.home_page_ex_down_rv);
            // Six columns, so for example 14 kinds fill three rows.
            down.setLayoutManager(new GridLayoutManager(ctx, 6));
            down.addItemDecoration(new DownItemDecoration(ctx));
            (downAdapter.recyclerView = down).setAdapter(downAdapter);
            downList = down;

            // The first kind query runs as soon as the list exists to receive it.
            loadKinds();
            // Replays the marquee copied in onCreate, which arrived before marqueeView existed.
            if (callback.marqueeParser != null) callback.onMarquee(callback.marqueeParser);
        }
        return container;
    }

    /** The lower row from the stored kinds; again when the session has stored new ones. */
    public void loadKinds() {
        // Disposing first stops an older, slower query from overwriting the list with stale kinds.
        ViewUtils.dispose(kindsDisposable);
        // Both the query and the VodMovieTask mapping run on the io thread. Only ActionDispatcher
        // kind 2 runs on the main thread, and errors go to Rx's default error handler.
        kindsDisposable = Observable.create(e -> {
            e.onNext(VODDBMgr.Ins().queryKinds("KIND_HOME"));
            e.onComplete();
        }).map(new VodMovieTask(0, handler, false)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionDispatcher(2, handler, (MainActivity) getActivity()), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    @Override
    public void onStart() {
        super.onStart();
        // stopped is inherited from BaseFragment and is cleared on every start.
        stopped = false;
        started.set(true);
        // onUiPause removes message 1 again, so a pending one does not run while the page is
        // paused.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attached here and removed in onUiPause, so item events reach the page only while it is
        // resumed.
        upAdapter.listeners.add(upListener);
        downAdapter.listeners.add(downListener);
        ViewUtils.dispose(upDisposable);
        // Recent movies are queried again on every resume, at most 20 from offset 0, so a movie
        // just watched shows when the user returns.
        upDisposable = Observable.create(e -> {
            e.onNext(VODDBMgr.Ins().queryHistoryMovies(20, 0, false));
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            upAdapter.data = (java.util.List) list;
            upAdapter.notifyDataSetChanged();
            // An empty history hides the upper row entirely: 0 items gives GONE, and the kind grid
            // moves to the top.
            upRoot.setVisibility(upAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        }, Functions.ON_ERROR_MISSING);
    }

    @Override
    public void onUiPause() {
        upAdapter.listeners.remove(upListener);
        downAdapter.listeners.remove(downListener);
        // Only message 1 is removed; other pending messages still run.
        handler.removeMessages(1);
    }

    @Override
    public void onViewRelease() {
        // Undoes what onCreate and onCreateView registered. The handler's messages are removed
        // before b is cleared, so none runs against a detached page.
        FocusBorderFactory.Ins().unReg("HomePageEx");
        ViewUtils.dispose(kindsDisposable);
        ViewUtils.dispose(upDisposable);
        ViewUtils.dispose(infoDisposable);
        handler.removeCallbacksAndMessages(null);
        handler.b = null;
        // Unregistering and clearing callback.fragment stops late session results, such as a
        // marquee, from touching this page.
        LiveManager.instance.delDataListener(callback);
        callback.fragment = null;
        // shutdownNow interrupts tasks still running on vodSource's executor.
        vodSource.executor.shutdownNow();
    }

    public Resources getPageResources() {
        // getResources needs the fragment attached to a context, so a detached page falls back to
        // the application's resources.
        return isAdded() ? getResources() : AppMain.res();
    }

    /**
     * The clock and whether a network is connected.
     */
    public void showTime() {
        // Returns quietly until onCreateView has found the views.
        if (timeView == null) return;
        timeView.setText(TIME_FORMAT.format(new Date()));
        // getActiveNetworkInfo returns null when no network is active, which shows the no_net
        // text; otherwise the type name is shown, such as WIFI.
        final NetworkInfo ni = ((ConnectivityManager) AppMain.ctx().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        netView.setText(ni != null && ni.isConnected() ? ni.getTypeName() : getString(R.string.no_net));
    }

    public void showUserDay(int expireDays, boolean show) {
        if (dayView == null) return;
        // The day count fills the usr_day_fmt pattern. show only toggles visibility, so the text
        // is set even when the view is hidden.
        dayView.setText(getString(R.string.usr_day_fmt, expireDays));
        dayView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The user line: id and version now, the days left once the days flag is read (the flag the
     * about-us page sets with the server's password).
     */
    public void loadUserInfo() {
        final CmsObj cms = LiveManager.instance.getCmsObj();
        // Does nothing until the session holds a CmsObj and the views exist.
        if (cms == null || idView == null) return;
        idView.setText(getString(R.string.user_id, cms.getUserName()));
        // If the package lookup fails, the version line keeps its previous text.
        try {
            verView.setText(getString(R.string.ver_tips, AppMain.ctx().getPackageManager().getPackageInfo(AppMain.ctx().getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // The resource string names the boolean read from ShareAdapter; String.valueOf turns it
        // into "true" or "false" in the LiveInfoObject.
        final String key = getString(R.string.info_key_showtime_usr);
        ViewUtils.dispose(infoDisposable);
        // The read runs on the io thread. LiveInfoConsumer kind 0 takes the result and kind 1 the
        // error, both on the main thread.
        infoDisposable = Observable.create(e -> {
            final LiveInfoObject info = new LiveInfoObject();
            info.setName(key);
            info.setInfo(String.valueOf(ShareAdapter.Ins(AppMain.ctx()).getB(key)));
            e.onNext(info);
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveInfoConsumer(this, cms, 0), new LiveInfoConsumer(this, cms, 1));
    }
}
