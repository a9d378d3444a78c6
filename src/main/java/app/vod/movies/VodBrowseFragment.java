/*
 * Pages through the favourites or the history, chosen in a side list, 10 movies at a time in a
 * 5-column grid, with a popup to delete one movie or empty the list. Counting runs through
 * refreshPage and MovieCountUpdater on the single scheduler. A page loads through movePage and
 * MovieListLoader on the io scheduler. Both hand their results back on the main thread, and each
 * new request disposes the previous one. Views are inflated once and kept in container. Listeners
 * are attached in onResume and removed in onUiPause, and onViewRelease shuts down the executor and
 * releases the adapters.
 */
package app.vod.movies;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.base.BaseFragment;
import com.soltalix.datas.VodKind;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.vod.focus.FocusAdapter;
import app.vod.ui.MovieListAdapter;
import app.vod.ui.SelectableAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import popup.PopupHolder;
import utils.ViewUtils;
import vod.fetch.ExecutorHolder;
import zzl.vodml.tv.R;

/**
 * 收藏/历史页: a side list (favourites, history), the title with the count, and a grid of 10
 * movies per page. A long press on a movie offers to delete it or to empty the list.
 */
public final class VodBrowseFragment extends BaseFragment {
    public VodMovieParamsHelper paramsHelper = new VodMovieParamsHelper();
    /**
     * pageIndex is zero-based, and paging by key in movePage keeps it within 0 to pageCount - 1.
     */
    public AtomicInteger pageIndex = new AtomicInteger(0);
    public AtomicInteger pageCount = new AtomicInteger(0);
    public AtomicInteger movieCount = new AtomicInteger(0);
    public AtomicInteger selectedIndex = new AtomicInteger(0);
    public ExecutorHolder dataSource = new ExecutorHolder();

    public TextView titleText, pageText;
    public FrameLayout unblockFrame, gridContainer;
    public RecyclerView kindList, movieGrid;
    public SelectableAdapter selectableAdapter;
    public MovieListAdapter movieAdapter;
    public MovieGridListener kindListener, gridListener;
    public GestureTouchListener touchListener;
    public PopupHolder popupHolder;
    public Disposable countDisposable, pageDisposable;
    /**
     * Runs on the main looper and consumes every message, acting only on what 2. Pending messages
     * are cleared in onUiPause.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        // msg 2: another list was chosen on the side.
        if (msg.what == 2) {
            // A newly chosen list starts again at page 0.
            refreshPage(true, true);
        }
        return true;
    });

    /**
     * Saves the focus of a list and keeps focus out of its layout.
     */
    public static void blockAndHideViews(ViewGroup layout, RecyclerView view, FocusAdapter adapter) {
        adapter.save();
        // Blocking descendants and making the list itself unfocusable keeps D-pad focus from
        // landing anywhere in this part of the page.
        layout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        view.setFocusable(false);
    }

    /**
     * Lets a list's layout take focus again and gives it to the list's selected item. Given the
     * side list itself, its frame (which the grid's keys block) and the list are let take focus too,
     * the list first: a focusable list in an open frame would be given the focus at once, on item 0.
     */
    public static void unblockAndShowViews(ViewGroup layout, FocusAdapter adapter) {
        if (layout instanceof RecyclerView) {
            layout.setFocusable(true);
            ((ViewGroup) layout.getParent()).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
        layout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        // Posted so the focus request runs after the focusability change. A selected position of
        // -1 falls back to row 0.
        layout.post(() -> adapter.focusPosition(Math.max(adapter.getSelectedPosition(), 0)));
    }

    public boolean isFavKind() {
        // Index 0 is favourites and 1 is history, in the order onCreate adds them.
        return selectableAdapter.getSelectedIndex() == 0;
    }

    /**
     * Counts the chosen list again and shows its page (page 0 when resetPage); the count runs on
     * the thread the popup deletes on, after the deletion.
     */
    public void refreshPage(boolean resetPage, boolean unused) {
        // The previous count is disposed first, so only the latest request delivers and a quick
        // list switch never shows a stale count.
        ViewUtils.dispose(countDisposable);
        // Two MovieCountUpdater instances are used: one computes on the single scheduler as the
        // source, and the other receives the result on the main thread.
        countDisposable = Observable.create(new MovieCountUpdater(this, resetPage))
                .subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MovieCountUpdater(this, resetPage), Functions.ON_ERROR_MISSING);
    }

    /**
     * Shows the current page; byKey moves to the next (next) or previous page first and keeps the
     * focused column, reset goes back to page 0.
     */
    public void movePage(boolean next, boolean reset, boolean byKey) {
        // reset takes priority over byKey; with neither set, the current page is reloaded as it
        // is.
        if (reset) {
            pageIndex.set(0);
        } else if (byKey) {
            int page = pageIndex.get() + (next ? 1 : -1);
            // Paging past either end does nothing, not even a reload. On page 0 of 3, previous
            // gives -1 and returns; on page 2, next gives 3 and returns.
            if (page < 0 || page >= pageCount.get()) {
                return;
            }
            pageIndex.set(page);
        }
        // Math.max guards against a negative index. For example, page 2 starts at offset 20.
        int offset = Math.max(pageIndex.get(), 0) * 10;
        ViewUtils.dispose(pageDisposable);
        Observable source = Observable.create(new MovieListLoader(this, offset, 0))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // By key, MoviePageLoader2 gets the grid's focused position and the direction. Otherwise a
        // second MovieListLoader with the same offset consumes the result.
        pageDisposable = byKey
                ? source.subscribe(new MoviePageLoader2(this, movieAdapter.focusedPosition, false, true, next), Functions.ON_ERROR_MISSING)
                : source.subscribe(new MovieListLoader(this, offset, 0), Functions.ON_ERROR_MISSING);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectableAdapter = new SelectableAdapter();
        movieAdapter = new MovieListAdapter();
        // MovieGridListener 1 serves the side list and 0 the grid. Both hold this fragment until
        // onViewRelease clears it.
        kindListener = new MovieGridListener(1);
        kindListener.fragment = this;
        gridListener = new MovieGridListener(0);
        gridListener.fragment = this;
        ArrayList<VodKind> kinds = new ArrayList<>();
        for (int name : new int[]{R.string.favorite_name, R.string.history_movies}) {
            VodKind kind = new VodKind();
            kind.setName(getString(name));
            kind.setTranName(kind.getName());
            kinds.add(kind);
        }
        // The side list starts on selectedIndex, which is 0 (favourites) unless it has been
        // changed.
        selectableAdapter.setDatas(selectedIndex.get(), kinds);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // Views are inflated only the first time and reused when the view is created again. The
        // layout managers, the grid's focus block and the popup are therefore set up once, while
        // the adapters are attached every time.
        if (container == null) {
            container = (ViewGroup) inflater.inflate(R.layout.vod_fav_history_movies_page, group, false);
            titleText = container.findViewById(R.id.vod_fav_history_movies_page_title_v);
            pageText = container.findViewById(R.id.vod_fav_history_movies_page_page_v);
            unblockFrame = container.findViewById(R.id.vod_fav_history_movies_page_l_rootv);
            kindList = container.findViewById(R.id.vod_fav_history_movies_page_l_rv);
            gridContainer = container.findViewById(R.id.vod_fav_history_movies_page_c_rootv);
            movieGrid = container.findViewById(R.id.vod_fav_history_movies_page_c_rv);
            kindList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            movieGrid.setLayoutManager(new GridLayoutManager(getContext(), 5));
            // The grid starts blocked, so the first focus on the page can only reach the side
            // list.
            gridContainer.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            popupHolder = createPopup();
        }
        selectableAdapter.bindRecyclerView(kindList);
        kindList.setAdapter(selectableAdapter);
        movieAdapter.recyclerView = movieGrid;
        movieGrid.setAdapter(movieAdapter);
        // Added only once, so recreating the view does not stack touch listeners on the kept grid.
        if (touchListener == null) {
            touchListener = new GestureTouchListener(movieGrid, 0);
            touchListener.baseHelper = this;
            movieGrid.addOnItemTouchListener(touchListener);
        }
        return container;
    }

    private PopupHolder createPopup() {
        PopupHolder holder = new PopupHolder();
        holder.fragment = this;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.vod_movie_url_page, null);
        RecyclerView list = view.findViewById(R.id.vod_movie_url_page_rv);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        SelectableAdapter adapter = new SelectableAdapter();
        ArrayList<VodKind> items = new ArrayList<>();
        for (int name : new int[]{R.string.unfavorite, R.string.empty_all_movies}) {
            VodKind kind = new VodKind();
            kind.setName(getString(name));
            kind.setTranName(kind.getName());
            items.add(kind);
        }
        // Given -1 as the selected index, unlike the side list, which is given selectedIndex.
        adapter.setDatas(-1, items);
        adapter.bindRecyclerView(list);
        list.setAdapter(adapter);
        // PopupItemClickListener 0 gets the holder, which carries this fragment in
        // holder.fragment.
        PopupItemClickListener listener = new PopupItemClickListener(0);
        listener.holder = holder;
        adapter.addListener(listener);
        // The last argument makes the popup focusable, so its list takes the keys while it is
        // open. Outside touches close it.
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        holder.target = list;
        holder.popupWindow = window;
        return holder;
    }

    @Override
    public void onResume() {
        super.onResume();
        selectableAdapter.addListener(kindListener);
        movieAdapter.addListener(gridListener);
        // A frame left blocked when the page paused stays blocked, so focus is not pulled back to
        // the side list.
        if (unblockFrame.getDescendantFocusability() != ViewGroup.FOCUS_BLOCK_DESCENDANTS) {
            unblockAndShowViews(unblockFrame, selectableAdapter);
        }
        // Counts again on every resume without resetting, so the current page index is kept.
        refreshPage(false, true);
    }

    @Override
    public void onUiPause() {
        // Disposing both jobs and clearing the handler drops any result or list switch that would
        // arrive after the page has left.
        ViewUtils.dispose(countDisposable);
        ViewUtils.dispose(pageDisposable);
        handler.removeCallbacksAndMessages(null);
        selectableAdapter.delListener(kindListener);
        movieAdapter.delListener(gridListener);
        ((PopupWindow) popupHolder.popupWindow).dismiss();
    }

    @Override
    public void onViewRelease() {
        // shutdownNow interrupts any running work. dataSource is null afterwards, so nothing may
        // use it once the view is released.
        dataSource.executor.shutdownNow();
        dataSource = null;
        // Clearing the listeners' fragment references means the adapters' listeners no longer
        // reach this fragment.
        kindListener.fragment = null;
        gridListener.fragment = null;
        selectableAdapter.release();
        movieAdapter.release();
    }
}
