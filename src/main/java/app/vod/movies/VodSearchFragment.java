/*
 * A search page fragment with an edit box and buttons, a horizontal kinds list, a five-column grid
 * of result movies and a page info line. onCreate builds the adapters, listeners and loaders and
 * gives each one a back-link to the fragment. onCreateView inflates and wires the layout only
 * once, but reattaches touch, scroll and adapter hooks on every call. loadPage builds an Rx chain:
 * the page fetch runs on new threads, results arrive on the main thread, and loadDisposable keeps
 * only the latest chain alive. onUiPause cancels work and detaches listeners; onViewRelease clears
 * the back-links and shuts down the task executor.
 */
package app.vod.movies;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.x2_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.soltalix.base.BaseFragment;
import com.soltalix.datas.VodMovie;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;
import com.soltalix.pages.vod.views.MRecyclerView;
import com.soltalix.pages.vod.views.SearchTipsDialog;
import com.soltalix.pages.vod.views.VodSearchPageMovieItemDecoration;
import com.soltalix.utils.AppMain;

import app.vod.focus.FocusAdapter;
import app.home.KeyHandler;
import app.vod.loaders.PageLoadTask;
import app.ui.main.KindsLoader;
import util.DimenScaler;
import app.vod.ui.KindsAdapter;
import app.vod.ui.KindsClickListener;
import app.vod.ui.MovieListAdapter;
import vod.fetch.ExecutorHolder;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import zzl.vodml.tv.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class VodSearchFragment extends BaseFragment {
    public final VodMovieParamsHelper paramsHelper = new VodMovieParamsHelper();

    /**
     * Set to true when loadPage starts a chain and cleared in onUiPause. While it is true, a page
     * fetch without reLoad returns at once.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public final AtomicInteger currentPage = new AtomicInteger(-1);
    /**
     * Holds the current query; the constructor and search write it.
     */
    public final AtomicReference<String> searchKeyword = new AtomicReference<>("");

    public FrameLayout rootLayout;
    public View topBgView;
    public MRecyclerView movieRecycler;
    public EditText searchEdit;
    public SuperTextView searchButton;
    public SuperTextView voiceButton;
    public SuperTextView deleteButton;
    public SuperTextView emptyView;
    public TextView infoPageText;
    public FrameLayout kindsRootLayout;
    public MRecyclerView kindsRecycler;
    /**
     * Becomes true once a non-empty keyword arrives through the constructor or through search.
     */
    public boolean keywordSet = false;
    public SearchTipsDialog tipsDialog;
    /**
     * The view that gets focus back in onResume; it falls back to searchButton when nothing has
     * been stored.
     */
    public View defaultFocusView;

    /**
     * Holds an executor and its pending future; onViewRelease cancels the one and shuts down the
     * other.
     */
    public ExecutorHolder taskRunner;
    public androidx.appcompat.app.g_2 handler;
    public GridLayoutManager gridLayoutManager;
    public MovieListAdapter movieAdapter;
    public MovieListItemListener movieAdapterListener;
    /**
     * The subscription of the running load; loadPage disposes the previous one before subscribing
     * anew, and onUiPause disposes it too.
     */
    public Disposable loadDisposable;
    public KindsAdapter kindsAdapter;
    public MovieListItemListener kindsAdapterListener;

    /**
     * Listener objects built in onCreate, each with a numeric mode and a back-link set to this
     * fragment; onViewRelease clears those links.
     */
    public androidx.appcompat.app.d_2 clickListener;
    public KeyHandler keyListener;
    public x2_2 focusListener;
    public VodMouseScrollListener mouseScrollListener;
    public androidx.recyclerview.widget.l_2 scrollListener;
    public GestureTouchListener itemTouchListener;
    public KindsLoader kindsLoader;
    public MoviePageLoader movieLoader;
    public MoviePageLoader retryLoader;

    /**
     * A null or empty keyword leaves the query unchanged and keywordSet false; a real keyword
     * fills the edit box later in onCreateView.
     */
    public VodSearchFragment(String keyword) {
        this.taskRunner = new ExecutorHolder();
        if (!TextUtils.isEmpty(keyword)) {
            searchKeyword.set(keyword);
            keywordSet = true;
        }
    }

    public VodSearchFragment() {
        this(null);
    }

    /**
     * The keeper saves focus state first, then the layout blocks its descendants and focus is
     * switched off for both the layout and the list. restoreFocus is the counterpart that brings
     * focus back.
     */
    public static void blockFocus(VodSearchFragment fragment, FrameLayout layout, RecyclerView view, FocusAdapter keeper) {
        keeper.save();
        layout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        DimenScaler.setFocusState(layout, false, false);
        DimenScaler.setFocusState(view, false, false);
    }

    /**
     * Re-enables focus on the layout, then posts ScrollFocusRunnable mode 1 with the same keeper.
     * Posting makes the restore run on a later pass of the UI thread rather than immediately.
     */
    public static void restoreFocus(VodSearchFragment fragment, FrameLayout layout, FocusAdapter keeper) {
        DimenScaler.setFocusState(layout, true, false);
        layout.post(new ScrollFocusRunnable(keeper, layout, 1));
    }

    /**
     * Formats the page line from four values: the movie's page index, the helper's page count, the
     * movie's number and the helper's item count. A null movie gives 0 for its two values, so the
     * arguments become (0, webPageCount, 0, webItemCount).
     */
    public static void updatePageInfo(VodSearchFragment fragment, VodMovie movie) {
        int webPageIndex;
        int number;
        if (movie != null) {
            webPageIndex = movie.getWebPageIndex();
            number = movie.getNumber();
        } else {
            number = 0;
            webPageIndex = 0;
        }
        VodMovieParamsHelper helper = fragment.paramsHelper;
        fragment.infoPageText.setText(fragment.getString(R.string.search_movies_page_title_fmt, webPageIndex,
                helper.webPageCount, number, helper.webItemCount));
    }

    /**
     * true opens a dialog and keeps a reference to it. false dismisses and forgets any dialog
     * held, and does nothing when none is held.
     */
    public static void showTipsDialog(VodSearchFragment fragment, boolean show) {
        if (show) {
            fragment.tipsDialog = SearchTipsDialog.show(fragment.getActivity());
            return;
        }
        Dialog dialog = fragment.tipsDialog;
        if (dialog != null) {
            dialog.dismiss();
            fragment.tipsDialog = null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (movieAdapter != null) {
            movieRecycler.setAdapter(movieAdapter);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Re-adds the adapter listeners that onUiPause removed. When the root isn't letting its
     * descendants take focus, DimenScaler turns focus on for the stored view, which defaults to
     * the search button.
     */
    @Override
    public final void onResume() {
        super.onResume();
        movieAdapter.addListener(movieAdapterListener);
        kindsAdapter.addListener(kindsAdapterListener);
        if (rootLayout.getDescendantFocusability() != ViewGroup.FOCUS_AFTER_DESCENDANTS) {
            if (defaultFocusView == null) {
                defaultFocusView = searchButton;
            }
            DimenScaler.setFocusState(defaultFocusView, true, true);
        }
    }

    /**
     * Runs once per fragment instance, so adapters, listeners and loaders survive view recreation;
     * onCreateView and onResume depend on all of them already existing.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        movieAdapter = new MovieListAdapter();
        movieAdapterListener = new MovieListItemListener(0);
        movieAdapterListener.fragment = this;
        kindsAdapter = new KindsAdapter();
        KindsClickListener l = new KindsClickListener(0);
        l.target = kindsAdapter;
        kindsAdapter.clickListener = l;
        KeyHandler ol = new KeyHandler(20);
        ol.target = kindsAdapter;
        kindsAdapter.keyListener = ol;
        x2_2 fl = new x2_2(20);
        fl.i = kindsAdapter;
        kindsAdapter.focusListener = fl;
        // The kinds list starts empty, with its text colour taken from the non-focused item colour
        // resource.
        kindsAdapter.items = new ArrayList<>();
        kindsAdapter.textColor = AppMain.res().getColor(R.color.movies_page_item_text_nof_color);
        kindsAdapterListener = new MovieListItemListener(1);
        kindsAdapterListener.fragment = this;

        handler = new androidx.appcompat.app.g_2(7);
        handler.b = this;
        clickListener = new androidx.appcompat.app.d_2(18);
        clickListener.i = this;
        keyListener = new KeyHandler(9);
        keyListener.target = this;
        focusListener = new x2_2(9);
        focusListener.i = this;
        mouseScrollListener = new VodMouseScrollListener();
        scrollListener = new androidx.recyclerview.widget.l_2(2);
        scrollListener.b = this;

        movieLoader = new MoviePageLoader();
        movieLoader.fragment = this;
        kindsLoader = new KindsLoader();
        kindsLoader.fragment = this;
        retryLoader = new MoviePageLoader();
        retryLoader.fragment = this;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // this.container is the fragment's kept root view, while container is the parent passed
        // in. Inflation and the one-time wiring happen only while the kept root is null, so later
        // calls reuse the same views and their state.
        if (this.container == null) {
            this.container = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(R.layout.vod_search_page, container, false);
            searchEdit = this.container.findViewById(R.id.vod_search_page_edit_v);
            searchButton = this.container.findViewById(R.id.vod_search_page_btn_v);
            voiceButton = this.container.findViewById(R.id.vod_search_page_voice_v);
            deleteButton = this.container.findViewById(R.id.vod_search_page_del_v);
            emptyView = this.container.findViewById(R.id.vod_search_page_empty_v);
            infoPageText = this.container.findViewById(R.id.vod_search_page_info_page_v);
            rootLayout = this.container.findViewById(R.id.vod_search_page_rootv);
            movieRecycler = this.container.findViewById(R.id.vod_search_page_rv);
            kindsRootLayout = this.container.findViewById(R.id.vod_search_kinds_rootv);
            kindsRecycler = this.container.findViewById(R.id.vod_search_kinds_rv);
            topBgView = this.container.findViewById(R.id.vod_search_page_top_bg_v);
            searchButton.setOnClickListener(clickListener);
            searchButton.setOnKeyListener(keyListener);
            searchButton.setOnFocusChangeListener(focusListener);
            voiceButton.setOnClickListener(clickListener);
            voiceButton.setOnKeyListener(keyListener);
            voiceButton.setOnFocusChangeListener(focusListener);
            deleteButton.setOnClickListener(clickListener);
            deleteButton.setOnKeyListener(keyListener);
            deleteButton.setOnFocusChangeListener(focusListener);
            emptyView.setOnClickListener(clickListener);
            emptyView.setOnKeyListener(keyListener);
            emptyView.setOnFocusChangeListener(focusListener);
            searchEdit.setOnKeyListener(keyListener);
            movieRecycler.addItemDecoration(new VodSearchPageMovieItemDecoration(getContext()));
            // Five movies per row.
            gridLayoutManager = new GridLayoutManager(getContext(), 5);
            movieRecycler.setLayoutManager(gridLayoutManager);
            movieRecycler.setAdapter(movieAdapter);

            kindsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            String key = searchKeyword.get();
            if (!TextUtils.isEmpty(key)) {
                searchEdit.setText(key);
            }
            // HomeKindsHandler serves as the source, run on a new thread, and as a second instance
            // consuming on the main thread. Errors go to RxJava's global error hook.
            Observable.create(new HomeKindsHandler(this)).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new HomeKindsHandler(this),
                            Functions.ON_ERROR_MISSING,
                            Functions.EMPTY_ACTION
                    );
        }
        // Everything from here runs on every call, including when the view is recreated around the
        // kept container.
        searchEdit.setOnTouchListener(new com.google.android.material.search.h_2(this, 2));
        kindsAdapter.recyclerView = kindsRecycler;
        // Created once and reused across view recreations; its baseHelper points back at this
        // fragment until onViewRelease.
        if (itemTouchListener == null) {
            itemTouchListener = new GestureTouchListener(movieRecycler, 2);
            itemTouchListener.baseHelper = this;
        }
        // Removing before adding keeps exactly one registration of the touch and scroll listeners
        // when this method runs again.
        movieRecycler.removeOnItemTouchListener(itemTouchListener);
        movieRecycler.addOnItemTouchListener(itemTouchListener);
        movieRecycler.addOnMouseScrollListener(mouseScrollListener);
        movieRecycler.removeOnScrollListener(scrollListener);
        movieRecycler.addOnScrollListener(scrollListener);

        (movieAdapter.recyclerView = movieRecycler).setAdapter(movieAdapter);
        // When the root lets descendants take focus and the list has items, the stored
        // focusedPosition is selected again and scrolled into view.
        if (rootLayout.getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS) {
            if (movieAdapter.getItemCount() > 0) {
                //恢复之前的位置
                movieAdapter.selectAndScroll(movieAdapter.focusedPosition);
            }
        }
        return this.container;
    }

    public final void setTopBgVisibility(int visibility) {
        topBgView.setVisibility(visibility);
    }

    /**
     * fromIndex=true skips the fetch: it starts from just(true) and ignores both the busy flag and
     * the page range. Otherwise page must lie in 1..webPageCount and no load may be running unless
     * reLoad is set; with 4 pages, for example, page 0 or page 5 returns at once. The method is
     * synchronized so the flag checks and the disposable swap can't interleave between callers.
     */
    public final synchronized void loadPage(boolean fromIndex, boolean reLoad, boolean refresh, int page) {
        loading.get();
        if (taskRunner != null && paramsHelper != null) {
            Observable ob;
            if (!fromIndex) {
                if (loading.get() && !reLoad) {
                    return;
                }
                int total = paramsHelper.webPageCount;
                if (page <= 0 || page > total) {
                    return;
                }

                // PageLoadTask mode 3 fetches the page on a new thread; SearchFunction mode 0 maps
                // the result on the main thread.
                PageLoadTask source = new PageLoadTask(this, page, 3);
                ob = Observable.create(source)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new SearchFunction(this, page, refresh, 0));
            } else {
                ob = Observable.just(true);
            }
            loading.set(true);

            //cancel before
            if (loadDisposable != null) {
                loadDisposable.dispose();
                loadDisposable = null;
            }

            // The chain switches to a new thread for SearchFunction mode 1 and retryLoader, then
            // delivers on the main thread: movieLoader handles items, kindsLoader handles errors
            // and a new HomeKindsHandler handles completion.
            loadDisposable = ob
                    .observeOn(Schedulers.newThread())
                    .flatMap(new SearchFunction(this, page, refresh, 1))
                    .map(retryLoader)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            movieLoader,
                            kindsLoader,
                            new HomeKindsHandler(this)
                    );
        }
    }

    /**
     * Stores and shows the keyword, empties the list and detaches the adapter, then loads page 1
     * through the fromIndex path, so neither the busy flag nor the page count can block a new
     * search.
     */
    public final void search(String keywords) {
        searchKeyword.set(keywords);
        searchEdit.setText(keywords);
        keywordSet = true;
        movieAdapter.setMovies(-1, null);
        movieRecycler.setAdapter(null);
        loadPage(true, true, false, 1);
    }

    /**
     * Clearing loading before disposing lets the next loadPage start fresh. Removing the handler's
     * messages stops queued callbacks from running while the page is paused. The adapter listeners
     * removed here come back in onResume.
     */
    @Override
    public final void onUiPause() {
        loading.set(false);
        if (loadDisposable != null) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
        if (movieAdapter != null) {
            movieAdapter.delListener(movieAdapterListener);
        }
        if (kindsAdapter != null) {
            kindsAdapter.delListener(kindsAdapterListener);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Breaks every link from handler, listeners, loaders and the touch helper back to this
     * fragment and then drops them. cancel(false) stops a future that hasn't started without
     * interrupting one that is running; shutdownNow then tries to stop the executor's threads.
     * After this runs, loadPage returns at once because taskRunner is null.
     */
    @Override
    public final void onViewRelease() {
        if (handler != null) {
            handler.b = null;
            handler = null;
        }
        if (taskRunner != null) {
            Future future = taskRunner.future;
            if (future != null) {
                future.cancel(false);
                taskRunner.future = null;
            }
            ExecutorService executor = taskRunner.executor;
            if (executor != null) {
                executor.shutdownNow();
                taskRunner.executor = null;
            }
            taskRunner = null;
        }
        if (movieAdapter != null) {
            movieAdapter.release();
            movieAdapter = null;
        }
        if (movieAdapterListener != null) {
            movieAdapterListener.fragment = null;
            movieAdapterListener = null;
        }
        if (kindsAdapterListener != null) {
            kindsAdapterListener.fragment = null;
            kindsAdapterListener = null;
        }
        if (clickListener != null) {
            clickListener.i = null;
            clickListener = null;
        }
        if (keyListener != null) {
            keyListener.target = null;
            keyListener = null;
        }
        if (focusListener != null) {
            focusListener.i = null;
            focusListener = null;
        }
        if (scrollListener != null) {
            scrollListener.b = null;
            scrollListener = null;
        }
        if (mouseScrollListener != null) {
            mouseScrollListener = null;
        }
        if (itemTouchListener != null) {
            if (itemTouchListener.gestureAdapter != null) {
                itemTouchListener.gestureAdapter.controller = null;
                itemTouchListener.gestureAdapter.recyclerView = null;
                itemTouchListener.gestureAdapter = null;
            }
            itemTouchListener.gestureDetector = null;
            itemTouchListener.baseHelper = null;
            itemTouchListener = null;
        }
        if (movieLoader != null) {
            movieLoader.fragment = null;
            movieLoader = null;
        }
        if (kindsLoader != null) {
            kindsLoader.fragment = null;
            kindsLoader = null;
        }
        if (retryLoader != null) {
            retryLoader.fragment = null;
            retryLoader = null;
        }
    }
}
