/*
 * Drives a movie channel screen with a vertical list on the left, four horizontal filter rows on
 * top and a five-column movie grid in the centre. onCreate builds the adapters, listeners and page
 * loaders once and gives each a back-reference to the fragment. onCreateView inflates and caches
 * the view tree, then reattaches adapters and touch and scroll listeners on every call. onResume
 * registers adapter listeners and, when the left list is empty, fetches five category sources in
 * parallel. loadMovies chains page fetch, mapping and UI update through RxJava, with the loading
 * flag and loadDisposable keeping loads from overlapping. onUiPause and onViewRelease undo what
 * the resume and create steps set up.
 */
package app.vod.movies;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.DimenScaler;
import audio.synth.WebViewFactoryAdapter;
import app.vod.loaders.PageLoadTask;
import app.vod.focus.FocusAdapter;
import app.vod.ui.MovieListAdapter;
import app.vod.ui.SelectableAdapter;

import com.soltalix.base.BaseFragment;
import com.soltalix.datas.VodKind;
import com.soltalix.datas.VodMovie;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;
import com.soltalix.pages.vod.views.MRecyclerView;
import com.soltalix.pages.vod.views.MoviesPageCItemDecoration;
import com.soltalix.pages.vod.views.FocusRecyclerView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import vod.fetch.ExecutorHolder;
import zzl.vodml.tv.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 电影频道页
 */
public final class VodMoviesFragment extends BaseFragment {
    /**
     * Cleared in onViewRelease; loadMovies does nothing while this or paramsHelper is null.
     */
    public ExecutorHolder dataSource;
    public VodKind kind;
    public StringBuilder urlBuilder;

    public TextView pageText, mainTitleText, subTitleText;
    public FrameLayout leftRootLayout, topRootLayout, centerRootLayout,
            top1RootLayout, top2RootLayout, top3RootLayout;
    public MRecyclerView leftRecyclerView, topRecyclerView,
            top1RecyclerView, top2RecyclerView, top3RecyclerView;
    public FocusRecyclerView centerRecyclerView;
    public View topBgView;
    public ViewGroup rootView;

    // data.
    public AtomicBoolean loading;
    public androidx.appcompat.app.g_2 uiHandler;
    /**
     * loadDisposable holds the current page load and categoryDisposable the category fetch. Each
     * is disposed before it is replaced and again in onUiPause, so at most one of each is live.
     */
    public Disposable loadDisposable, categoryDisposable;
    public VodMovieParamsHelper paramsHelper;
    public SelectableAdapter leftAdapter, topAdapter, top1Adapter, top2Adapter, top3Adapter;
    public MovieListAdapter centerAdapter;
    /**
     * nextPageLoader is the map step on a background thread, while pageLoader receives each mapped
     * result on the main thread through doOnNext.
     */
    public MoviePageUpdater pageLoader, nextPageLoader;
    public WebViewFactoryAdapter playCallback;
    public SparseArray pageViews;
    public VodFocusListener leftListener;
    /**
     * Built in onCreate with 4, 1, 2, 3 and 0 for top, top1, top2, top3 and center, and each is
     * registered on its matching adapter in onResume.
     */
    public VodNavListener topListener, top1Listener, top2Listener, top3Listener, centerListener;
    public VodMouseScrollListener mouseScrollListener;
    public GridLayoutManager gridLayoutManager;
    public AtomicInteger selectedIndex;
    public GestureTouchListener touchListener2;
    public androidx.recyclerview.widget.l_2 scrollListener;
    public boolean pendingRefresh;

    /**
     * 取消选项时屏蔽焦点
     */
    public static void blockFocusLayout(VodMoviesFragment fragment,
                                        final FrameLayout layout,
                                        final RecyclerView view,
                                        final FocusAdapter adapter) {
        // The position getter below has no effect; its result is not used.
        adapter.getFocusPosition();
        // Blocking descendants keeps D-pad focus out of the row's items; the container and its
        // RecyclerView are then both set to the unfocused state.
        layout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        DimenScaler.setFocusState(layout, false, false);
        DimenScaler.setFocusState(view, false, false);
    }

    /**
     * 更新页码显示
     */
    public static void updatePageText(VodMoviesFragment fragment, VodMovie movie) {
        int webPageIndex;
        int number;
        // A null movie shows 0 for both its page index and its number, while the totals always
        // come from paramsHelper. For example, page 2 of webPageCount 10 and item 37 of
        // webItemCount 480 fill the format with 2, 10, 37, 480 in that order.
        if (movie != null) {
            webPageIndex = movie.getWebPageIndex();
            number = movie.getNumber();
        } else {
            number = 0;
            webPageIndex = 0;
        }
        final VodMovieParamsHelper helper = fragment.paramsHelper;
        fragment.pageText.setText(fragment.getString(R.string.movies_page_page_fmt, webPageIndex,
                helper.webPageCount, number, helper.webItemCount));
    }

    @Override // BaseFragment override
    public final void onViewRelease() {
        // Every helper's back-reference to this fragment is cleared and the field nulled, and the
        // adapters are released. Objects still held by views, handlers or subscriptions then no
        // longer reach the fragment.
        dataSource = null;
        if (uiHandler != null) {
            uiHandler.b = null;
            uiHandler = null;
        }
        if (leftAdapter != null) {
            leftAdapter.release();
            leftAdapter = null;
        }
        if (topAdapter != null) {
            topAdapter.release();
            topAdapter = null;
        }
        if (top1Adapter != null) {
            top1Adapter.release();
            top1Adapter = null;
        }
        if (top2Adapter != null) {
            top2Adapter.release();
            top2Adapter = null;
        }
        if (top3Adapter != null) {
            top3Adapter.release();
            top3Adapter = null;
        }
        if (centerAdapter != null) {
            centerAdapter.release();
            centerAdapter = null;
        }
        if (nextPageLoader != null) {
            nextPageLoader.fragment = null;
            nextPageLoader = null;
        }
        if (pageLoader != null) {
            pageLoader.fragment = null;
            pageLoader = null;
        }
        if (playCallback != null) {
            playCallback.delegate = null;
            playCallback = null;
        }
        if (leftListener != null) {
            leftListener.fragment = null;
            leftListener = null;
        }
        if (centerListener != null) {
            centerListener.fragment = null;
            centerListener = null;
        }
        if (mouseScrollListener != null) {
            mouseScrollListener = null;
        }
        if (touchListener2 != null) {
            GestureTouchListener touchListener = touchListener2;
            if (touchListener.gestureAdapter != null) {
                touchListener.gestureAdapter.controller = null;
                touchListener.gestureAdapter.recyclerView = null;
                touchListener.gestureAdapter = null;
            }
            touchListener.gestureDetector = null;
            touchListener.baseHelper = null;
            touchListener2 = null;
        }
        if (scrollListener != null) {
            scrollListener.b = null;
            scrollListener = null;
        }
        // doOnComplete sits upstream of observeOn, so VodDataRunnable mode 2 runs on an io thread
        // when the empty source completes, not on the main thread.
        Observable.empty().doOnComplete(new VodDataRunnable(this, 2))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    @Override // BaseFragment override
    public final void onUiPause() {
        // stop loading...
        loading.set(false);
        // Disposing both subscriptions stops in-flight category and page loads, so no result
        // reaches the paused UI. loading is cleared first so that the next loadMovies call is not
        // refused.
        if (categoryDisposable != null) {
            categoryDisposable.dispose();
            categoryDisposable = null;
        }
        if (loadDisposable != null) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        // These listeners are re-added in onResume, which limits adapter callbacks to the resumed
        // state.
        if (leftAdapter != null) leftAdapter.delListener(leftListener);
        if (topAdapter != null) topAdapter.delListener(topListener);
        if (top1Adapter != null) top1Adapter.delListener(top1Listener);
        if (top2Adapter != null) top2Adapter.delListener(top2Listener);
        if (top3Adapter != null) top3Adapter.delListener(top3Listener);
        if (centerAdapter != null) centerAdapter.delListener(centerListener);
    }

    /**
     * 筛选项显隐显示
     *
     * @param visibility
     */
    public final void setTopVisibility(int visibility) {
        topBgView.setVisibility(visibility);
        pageText.setVisibility(visibility);
        subTitleText.setVisibility(visibility);
        // The four filter rows take the opposite state: VISIBLE hides them with GONE, while
        // INVISIBLE or GONE makes them VISIBLE. The background, page text and subtitle take the
        // value as given.
        topRootLayout.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        top1RootLayout.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        top2RootLayout.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        top3RootLayout.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * 展开筛选项
     *
     * @param layout  筛选项 Layout
     * @param adapter 筛选项的 adapter
     */
    public final void showLayoutAnimated(final FrameLayout layout, final FocusAdapter adapter) {
        DimenScaler.setFocusState(layout, true, false);
        adapter.getSelectedPosition();
        // Focus is changed again on the next frame, after layout has run: the row lets its items
        // take focus and the selected item gets it.
        layout.post(() -> {
            layout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            DimenScaler.setFocusState(layout, false, false);
            // A selection of -1 is raised to 0, so the first item gets focus when nothing is
            // selected.
            adapter.focusPosition(Math.max(adapter.getSelectedPosition(), 0));
        });
    }

    /**
     * 读取当前筛选项的参数
     */
    public final Observable loadCategory(final String keyword, final boolean def, final int indexInvoke) {
        // The source is only built here; nothing runs until it is subscribed, and then
        // VodTagSource runs on an io thread.
        return Observable.create(new VodTagSource(this, keyword, def, indexInvoke)).subscribeOn(Schedulers.io());
    }

    /**
     * 加载页面
     *
     * @param targetPageSelected 目标页码
     */
    public final synchronized void loadMovies(final boolean forceLoadCategory,
                                              final boolean forceLoad,
                                              final boolean onlyPageNumber,
                                              final int targetPageSelected) {
        loading.get();
        // The method is synchronized, so two callers cannot both pass the loading check before
        // loading is set. After onViewRelease, the null checks make every call return at once.
        if (dataSource == null || paramsHelper == null) {
            return;
        }
        Observable category;
        if (!forceLoadCategory) {
            // A normal load is skipped while another is in flight, unless forceLoad is set.
            if (loading.get() && !forceLoad) {
                return;
            }
            final int pageNumber = paramsHelper.webPageCount, newPageIndex = targetPageSelected;
            // Target pages are 1-based: with webPageCount 10, pages 1 to 10 load, while 0 or 11
            // return without touching loading.
            if (newPageIndex <= 0 || newPageIndex > pageNumber) {
                return;
            }
            // The page task runs on a new thread, and VodKindMapper mode 0 maps its result on the
            // main thread.
            category = Observable.create(new PageLoadTask(this, newPageIndex, 2))
                    .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .map(new VodKindMapper(this, newPageIndex, onlyPageNumber, 0));
        } else {
            // Forcing a category load skips both the in-flight check and the page range check, and
            // starts the chain with a single TRUE.
            category = Observable.just(Boolean.TRUE);
        }
        // The flag is set and any previous load is disposed before the new chain is subscribed, so
        // only the newest load delivers results.
        loading.set(true);
        if (loadDisposable != null) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
        // The chain moves to a new thread for VodKindMapper mode 1, whose Observables are
        // flattened, passes each result through nextPageLoader, then returns to the main thread.
        Observable pamkes = category.observeOn(Schedulers.newThread())
                .flatMap(new VodKindMapper(this, targetPageSelected, onlyPageNumber, 1))
                .map(nextPageLoader).observeOn(AndroidSchedulers.mainThread());
        // pageLoader, playCallback and VodDataRunnable mode 1 all follow observeOn, so they run on
        // the main thread.
        loadDisposable = pamkes.doOnNext(pageLoader)
                .doOnError(playCallback)
                .doOnComplete(new VodDataRunnable(this, 1)).subscribe();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // adapters
        leftAdapter = new SelectableAdapter();
        // The four top rows share one item layout, while the left adapter uses its default
        // constructor.
        topAdapter = new SelectableAdapter(R.layout.vod_movies_page_t_item);
        top1Adapter = new SelectableAdapter(R.layout.vod_movies_page_t_item);
        top2Adapter = new SelectableAdapter(R.layout.vod_movies_page_t_item);
        top3Adapter = new SelectableAdapter(R.layout.vod_movies_page_t_item);
        centerAdapter = new MovieListAdapter();
        // listeners
        leftListener = new VodFocusListener();
        leftListener.enabled = true;
        leftListener.fragment = this;
        topListener = new VodNavListener(4);
        topListener.fragment = this;
        top1Listener = new VodNavListener(1);
        top1Listener.fragment = this;
        top2Listener = new VodNavListener(2);
        top2Listener.fragment = this;
        top3Listener = new VodNavListener(3);
        top3Listener.fragment = this;
        centerListener = new VodNavListener(0);
        centerListener.fragment = this;
        // tools
        uiHandler = new androidx.appcompat.app.g_2(5);
        uiHandler.b = this;
        mouseScrollListener = new VodMouseScrollListener();
        scrollListener = new androidx.recyclerview.widget.l_2(1);
        scrollListener.b = this;
        pageLoader = new MoviePageUpdater();
        pageLoader.fragment = this;
        playCallback = new WebViewFactoryAdapter(this);
        nextPageLoader = new MoviePageUpdater();
        nextPageLoader.fragment = this;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view tree is inflated once and cached in rootView; later calls skip the lookups and
        // layout-manager setup. kind must be set before the first call, because its name becomes
        // the main title.
        if (rootView == null) {
            rootView = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(
                    R.layout.vod_movies_page, container, false);
            mainTitleText = rootView.findViewById(R.id.vod_movies_page_main_title_v);
            subTitleText = rootView.findViewById(R.id.vod_movies_page_main_ex_title_v);
            pageText = rootView.findViewById(R.id.vod_movies_page_page_v);
            leftRootLayout = rootView.findViewById(R.id.vod_movies_page_l_rootv);
            topRootLayout = rootView.findViewById(R.id.vod_movies_page_t_rootv);
            top1RootLayout = rootView.findViewById(R.id.vod_movies_page_t1_rootv);
            top2RootLayout = rootView.findViewById(R.id.vod_movies_page_t2_rootv);
            top3RootLayout = rootView.findViewById(R.id.vod_movies_page_t3_rootv);
            centerRootLayout = rootView.findViewById(R.id.vod_movies_page_c_rootv);
            leftRecyclerView = rootView.findViewById(R.id.vod_movies_page_l_rv);
            topRecyclerView = rootView.findViewById(R.id.vod_movies_page_t_rv);
            top1RecyclerView = rootView.findViewById(R.id.vod_movies_page_t1_rv);
            top2RecyclerView = rootView.findViewById(R.id.vod_movies_page_t2_rv);
            top3RecyclerView = rootView.findViewById(R.id.vod_movies_page_t3_rv);
            centerRecyclerView = rootView.findViewById(R.id.vod_movies_page_c_rv);
            topBgView = rootView.findViewById(R.id.vod_movies_page_top_bg_v);
            // configs
            leftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            topRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            top1RecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            top2RecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            top3RecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            centerRecyclerView.addItemDecoration(new MoviesPageCItemDecoration(getContext()));
            gridLayoutManager = new GridLayoutManager(getContext(), 5);
            centerRecyclerView.setLayoutManager(gridLayoutManager);
            mainTitleText.setText(kind.getTranName());
        }
        // Adapters are attached on every call because onDestroyView detaches them from the cached
        // RecyclerViews.
        leftAdapter.bindRecyclerView(leftRecyclerView);
        leftRecyclerView.setAdapter(leftAdapter);
        topAdapter.bindRecyclerView(topRecyclerView);
        topRecyclerView.setAdapter(topAdapter);
        top1Adapter.bindRecyclerView(top1RecyclerView);
        top1RecyclerView.setAdapter(top1Adapter);
        top2Adapter.bindRecyclerView(top2RecyclerView);
        top2RecyclerView.setAdapter(top2Adapter);
        top3Adapter.bindRecyclerView(top3RecyclerView);
        top3RecyclerView.setAdapter(top3Adapter);
        centerAdapter.recyclerView = centerRecyclerView;
        centerRecyclerView.setAdapter(centerAdapter);
        // touch & gesture
        if (touchListener2 == null) {
            touchListener2 = new GestureTouchListener(centerRecyclerView, 1);
            touchListener2.baseHelper = this;
        }
        // The gesture listener is created only once, and removing before adding keeps repeated
        // onCreateView calls from registering it or scrollListener twice.
        centerRecyclerView.removeOnItemTouchListener(touchListener2);
        centerRecyclerView.addOnItemTouchListener(touchListener2);
        centerRecyclerView.addOnMouseScrollListener(mouseScrollListener);
        centerRecyclerView.removeOnScrollListener(scrollListener);
        centerRecyclerView.addOnScrollListener(scrollListener);
        // show/hide layouts.
        // left layout
        if (leftRootLayout.getDescendantFocusability() == ViewGroup.FOCUS_BEFORE_DESCENDANTS) {
            // This branch runs only while the left container still has FOCUS_BEFORE_DESCENDANTS,
            // which neither showLayoutAnimated (AFTER) nor blockFocusLayout (BLOCK) leaves behind.
            // The container is then opened and its selected item focused; otherwise the current
            // selection is only reapplied.
            showLayoutAnimated(leftRootLayout, leftAdapter);
            leftAdapter.focusPosition(leftAdapter.getSelectedPosition());
        } else {
            leftAdapter.selectPosition(leftAdapter.getSelectedPosition());
        }
        // The grid is opened the same way, but without an immediate focus call.
        if (centerRootLayout.getDescendantFocusability() == ViewGroup.FOCUS_BEFORE_DESCENDANTS) {
            showLayoutAnimated(centerRootLayout, centerAdapter);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The RecyclerViews survive inside the cached rootView, so their adapters are unhooked
        // here and set again in onCreateView.
        if (leftRecyclerView != null) {
            leftRecyclerView.setAdapter(null);
        }
        if (topRecyclerView != null) {
            topRecyclerView.setAdapter(null);
        }
        if (top1RecyclerView != null) {
            top1RecyclerView.setAdapter(null);
        }
        if (top2RecyclerView != null) {
            top2RecyclerView.setAdapter(null);
        }
        if (top3RecyclerView != null) {
            top3RecyclerView.setAdapter(null);
        }
        if (centerRecyclerView != null) {
            centerRecyclerView.setAdapter(null);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Adds back the listeners that onUiPause removed.
        leftAdapter.addListener(leftListener);
        topAdapter.addListener(topListener);
        top1Adapter.addListener(top1Listener);
        top2Adapter.addListener(top2Listener);
        top3Adapter.addListener(top3Listener);
        centerAdapter.addListener(centerListener);
        // reload categories.
        if (leftAdapter.getItemCount() <= 0) {
            // Categories are fetched only when the left list is empty, so resuming with loaded
            // data keeps it; any earlier category fetch is disposed first.
            if (categoryDisposable != null) {
                categoryDisposable.dispose();
                categoryDisposable = null;
            }
            final ArrayList<Observable<Object>> category = new ArrayList<>(5);
            // Five sources are built: "cla" twice (def false with index 0, def true with index 1),
            // then "area", "lang" and "year" with indexes 2 to 4.
            category.add(loadCategory("cla", false, 0));
            category.add(loadCategory("cla", true, 1));
            category.add(loadCategory("area", true, 2));
            category.add(loadCategory("lang", true, 3));
            category.add(loadCategory("year", true, 4));
            // flatMap with identity subscribes to all five at once, each on an io thread, so their
            // items arrive in any order; items that are Throwables are only logged.
            categoryDisposable = Observable.fromIterable(category).flatMap(Functions.identity())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(input -> {
                                try {
                                    if (input instanceof Throwable) {
                                        ((Throwable) input).printStackTrace();
                                    }
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            },
                            input -> {
                                // An error from any source ends the whole merge here, so
                                // VodDataRunnable mode 0, the completion action, does not run for
                                // that fetch.
                                try {
                                    if (input instanceof Throwable) {
                                        input.printStackTrace();
                                    }
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            }, new VodDataRunnable(this, 0));
        }
    }
}
