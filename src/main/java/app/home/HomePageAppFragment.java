/*
 * Shows installed apps in a five-column grid and reacts to them through AppItemListener. onCreate
 * builds the adapter, its click, key and focus handlers, and a package broadcast receiver.
 * onCreateView inflates the layout once, wires the grid and starts an asynchronous load of
 * installed apps. The receiver is registered in onStart and unregistered in onUiPause, and the
 * item listener is attached in onResume and detached in onUiPause. onViewRelease drops the load
 * subscription and the back-references held by the adapter, receiver and listener.
 */
package app.home;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.d0_2;
import androidx.appcompat.widget.x2_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.base.BaseFragment;
import com.soltalix.pages.vod.views.FocusBorderFactory;
import com.soltalix.pages.vod.views.FocusBorderUtils;
import com.soltalix.pages.vod.views.MRecyclerView;

import java.util.ArrayList;

import app.task.PostScrollTask;
import app.live.InstalledAppsProvider;
import app.media.wrap.WrappedValue;
import app.recycler.SpacingItemDecoration;
import app.vod.ui.HomePageAppAdapter;
import utils.ViewUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import zzl.vodml.tv.R;

/**
 * 首页App界面
 */
public class HomePageAppFragment extends BaseFragment {
    public d0_2 packageReceiver;
    public AppItemListener itemListener;
    public HomePageAppAdapter adapter;
    public FocusBorderUtils focusBorder;
    public MRecyclerView recyclerView;
    public Disposable loadDisposable;

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        final AppItemListener l = new AppItemListener();
        // Makes the first onItemSelected after setup draw the focus border even without a left or
        // right key press.
        l.selectPending = true;
        l.fragment = this;
        itemListener = l;

        final HomePageAppAdapter adp = new HomePageAppAdapter();
        // The click, key and focus handlers each get a reference back to the adapter they serve.
        final androidx.appcompat.app.d_2 clickHandler = new androidx.appcompat.app.d_2(21);
        clickHandler.i = adp;
        adp.clickListener = clickHandler;
        final KeyHandler keyHandler = new KeyHandler(11);
        keyHandler.target = adp;
        adp.keyListener = keyHandler;
        final x2_2 focusHandler = new x2_2(11);
        focusHandler.i = adp;
        adp.focusListener = focusHandler;
        // Starts with an empty listener list, and onResume adds itemListener to it.
        adp.listeners = new ArrayList<>();
        adapter = adp;

        final d0_2 r = new d0_2(4);
        r.b = this;
        packageReceiver = r;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        // The container is kept between view creations, so the grid, decoration and load are set
        // up only the first time.
        if (container == null) {
            container = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.home_page_app_layout, parent, false);
            final FocusBorderUtils f = FocusBorderFactory.Ins().reg("HomePageApp", container);

            recyclerView = container.findViewById(R.id.home_page_app_rv);
            recyclerView.setFocusBorder(f);
            final GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
            recyclerView.setLayoutManager(manager);
            final RecyclerView r = recyclerView;
            final Context context = getContext();
            final SpacingItemDecoration t = new SpacingItemDecoration();
            if (context != null) {
                final int off = (int) context.getResources().getDimension(R.dimen.home_page_app_rv_r_offset);
                // Without a context, the decoration keeps its default offsets.
                t.bottomOffset = t.rightOffset = off;
            }
            r.addItemDecoration(t);
            (adapter.recyclerView = recyclerView).setAdapter(adapter);
            recyclerView.setFocusBorder(f);
            focusBorder = f;
            loadApps();//[作用]异步加载数据
        }
        return container;
    }

    public @Override
    final void onStart() {
        super.onStart();
        final IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addAction("android.intent.action.PACKAGE_REPLACED");
        filter.addAction("android.intent.action.PACKAGE_REMOVED");
        // The package data scheme is needed for these broadcasts to match, because their data is a
        // package: URI.
        filter.addDataScheme("package");
        final Context context = getContext();
        context.registerReceiver(packageReceiver, filter);
    }

    @Override
    public final void onUiPause() {
        if (adapter != null) adapter.delListener(itemListener);
        try {
            // Unregistering a receiver that is not registered throws, so the exception is
            // swallowed in case onUiPause runs without a matching onStart.
            getContext().unregisterReceiver(packageReceiver);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        //[作用]添加监听并延时更新焦点框
        adapter.addListener(itemListener);
        final HomePageAppAdapter adp = adapter;
        final int p = adp.selectedPosition;
        // Restores the scroll only for a position inside the current item count, then posts a
        // follow-up step so it runs after the scroll.
        if (adp.recyclerView != null && p >= 0 && p < adp.getItemCount()) {
            adp.selectedPosition = p;
            adp.recyclerView.scrollToPosition(p);
            adp.recyclerView.post(new PostScrollTask(adp, p, 11));
        }
    }

    public @Override
    final void onViewRelease() {
        // Unregisters the focus border under the same key that onCreateView used.
        FocusBorderFactory.Ins().unReg("HomePageApp");

        if (loadDisposable != null) {
            ViewUtils.dispose(loadDisposable);
            loadDisposable = null;
        }
        if (adapter != null) {
            adapter.recyclerView = null;
            final ArrayList listeners = adapter.listeners;
            if (listeners != null) {
                listeners.clear();
                adapter.listeners = null;
            }
            adapter.data = null;
            adapter = null;
        }
        if (packageReceiver != null) {
            // Clears the receiver's b, which onCreate set to this fragment, and the listener's
            // fragment. AppItemListener returns early once its fragment is null.
            packageReceiver.b = null;
            packageReceiver = null;
        }

        if (itemListener != null) {
            itemListener.fragment = null;
            itemListener = null;
        }
    }

    public final void loadApps() {
        // Disposes any earlier load so that only one installed-apps query can deliver results at a
        // time.
        if (loadDisposable != null) {
            ViewUtils.dispose(loadDisposable);
            loadDisposable = null;
        }
        final Context context = getContext();
        // The query runs on the io scheduler and its result reaches WrappedValue on the main
        // thread. Errors go to RxJava's ON_ERROR_MISSING handler rather than being handled here.
        loadDisposable = Observable.create(new InstalledAppsProvider(context, (byte) 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WrappedValue(this, 20), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }
}
