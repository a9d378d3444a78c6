/*
 * Routes item events from the two HomePageEx lists: type 0 is the lower kinds list (downAdapter)
 * and any other type is the upper movies list (upAdapter). Clicks on kinds open the live, browse,
 * apps, settings or movie-list screens, and clicks on movies open a MovieHolder. Arrow keys move
 * focus between the lists through HomePageEx's focus-block and focusAfterLayout helpers. Selection
 * in the upper list moves a visibility animation to the newly selected view.
 */
package app.home;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import com.soltalix.MainActivity;
import com.soltalix.base.BaseActivity;
import com.soltalix.datas.VodKind;
import com.soltalix.datas.VodMovie;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;
import com.soltalix.pages.vod.views.FocusBorderFactory;
import com.soltalix.views.NestedScrollViewEx;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.listener.ItemEventListener;
import app.holder.StateHolder;
import app.tasks.ListenerRunnable;
import app.vod.movies.MovieHolder;
import app.vod.movies.VodBrowseFragment;
import app.vod.movies.VodMoviesFragment;
import app.vod.player.LivePlayerFragment;
import app.vod.ui.VodHomeUpAdapter;
import app.vod.ui.VodKindAdapter;

public final class VodItemListener implements ItemEventListener {
    /**
     * Chooses the list branch in every callback and is set once in the constructor.
     */
    public final int type;
    public HomePageEx fragment;

    public VodItemListener(int t) {
        type = t;
    }

    private void onKindLongClick(View v, int position) {

    }

    private void onMovieLongClick(View v, int position) {

    }

    private void onKindSelected(View v, int position) {

    }

    public @Override
    final void onItemClick(View v, int position) {
        switch (type) {
            case 0://DOWN
                final HomePageEx f = fragment;
                if (f != null) {
                    final VodKindAdapter kinds = f.downAdapter;
                    // Records the click so the kinds adapter keeps it as its selection.
                    kinds.selectedPosition = position;
                    // k is null for an out-of-range position, and only the movie-list branch uses
                    // it.
                    final VodKind k = position >= 0 && position < kinds.getItemCount() ? (VodKind) kinds.items.get(position) : null;
                    // Fixed slots: 0 is live, 1 is browse, 7 apps, 8 settings (the last two rows
                    // whatever the number of kinds); every other position opens the movie list for that kind.
                    final int n = kinds.getItemCount();
                    // For n = 10 kinds, position 1 maps to 1, position 5 to 2, position 8 to 8 -
                    // 10 + 9 = 7 and position 9 to 8. The position < 2 test comes first, so with n
                    // = 3 position 1 still maps to 1 while position 2 maps to 8.
                    switch (position < 2 ? position : position >= n - 2 ? position - n + 9 : 2) {
                        case 0:
                            ((MainActivity) f.getActivity()).changeFragment(new LivePlayerFragment());
                            break;
                        case 1:
                            // Live, apps and settings open whatever the navigation block; browse
                            // and movie lists check it first.
                            if (!HomePageEx.isNavigationBlocked(f)) {
                                final BaseActivity activity = (MainActivity) f.getActivity();
                                final VodBrowseFragment browse = new VodBrowseFragment();
                                // Each browse screen gets fresh paging counters and the shared
                                // vodSource, so no state carries over from an earlier one.
                                browse.paramsHelper = new VodMovieParamsHelper();
                                browse.pageIndex = new AtomicInteger(0);
                                browse.pageCount = new AtomicInteger(0);
                                browse.selectedIndex = new AtomicInteger(0);
                                browse.dataSource = f.vodSource;
                                activity.changeFragment(browse);
                            }
                            break;
                        case 7:
                            ((MainActivity) f.getActivity()).changeFragment(new HomePageAppFragment());
                            break;
                        case 8:
                            ((MainActivity) f.getActivity()).changeFragment(new HomePageSet());
                            break;
                        default:
                            if (!HomePageEx.isNavigationBlocked(f)) {
                                final BaseActivity activity = (MainActivity) f.getActivity();
                                final VodMoviesFragment movies = new VodMoviesFragment();
                                movies.paramsHelper = new VodMovieParamsHelper();
                                // A movie list starts not loading and with no selected item (-1),
                                // along with an empty urlBuilder and pageViews.
                                movies.loading = new AtomicBoolean(false);
                                movies.selectedIndex = new AtomicInteger(-1);
                                movies.urlBuilder = new StringBuilder();
                                movies.pageViews = new SparseArray<>();
                                movies.dataSource = f.vodSource;
                                movies.kind = k;
                                activity.changeFragment(movies);
                            }
                            break;
                    }
                }
                break;
            default://UP
                final HomePageEx f2 = fragment;
                if (f2 != null && !HomePageEx.isNavigationBlocked(f2)) {
                    // The click position is stored first and then read back as the selection, so
                    // an out-of-range position passes a null movie to MovieHolder.
                    f2.upAdapter.selectedPosition = position;
                    final BaseActivity activity = (MainActivity) f2.getActivity();
                    final VodHomeUpAdapter movies = f2.upAdapter;
                    final int selected = movies.selectedPosition;
                    final VodMovie movie = selected >= 0 && selected < movies.getItemCount() ? movies.data.get(selected) : null;
                    activity.changeFragment(new MovieHolder(f2.vodSource, f2.movieParams, movie));
                }
                break;
        }
    }

    public @Override
    final void onItemKeyCode(View v, int k, KeyEvent e, int p) {
        switch (type) {
            case 0://DOWN
                final HomePageEx f = fragment;
                if (f != null) {
                    switch (k) {
                        case KeyEvent.KEYCODE_DPAD_UP:
                            // Only positions below 6 leave the kinds list upward, and only when
                            // the upper list has items.
                            if (p < 6 && f.upAdapter.getItemCount() > 0) {
                                //上键时把焦点移回上方列表并滚动到顶部
                                FocusBorderFactory.Ins().setVisiblity("HomePageEx", false);
                                f.downAdapter.selectedPosition = p;
                                // focusAfterLayout is called with true here, while the upper
                                // list's Down key passes false.
                                HomePageEx.focusAfterLayout(f, true);
                                HomePageEx.setFocusBlocked(f, false);
                                ((NestedScrollViewEx) f.container).scrollTo(0, 0);
                            }
                            break;
                    }
                }
                break;
            default://UP
                final HomePageEx f2 = fragment;
                if (f2 != null) {
                    switch (k) {
                        case KeyEvent.KEYCODE_DPAD_UP:
                            // Up and Down both record the position, stop the StateHolder
                            // animations and block focus. Up then defers its next step by posting
                            // to the item view, while Down calls focusAfterLayout at once.
                            f2.upAdapter.selectedPosition = p;
                            final StateHolder sh = f2.dataManager;
                            // dataManager may be null, so animations are stopped only when it
                            // exists.
                            if (sh != null) sh.stopAnimations();
                            HomePageEx.setFocusBlocked(f2, true);
                            v.post(new ListenerRunnable(this, 24));
                            break;
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            f2.upAdapter.selectedPosition = p;
                            final StateHolder sh2 = f2.dataManager;
                            if (sh2 != null) sh2.stopAnimations();
                            HomePageEx.setFocusBlocked(f2, true);
                            HomePageEx.focusAfterLayout(f2, false);
                            break;
                    }
                }
                break;
        }
    }

    public @Override
    final void onItemLongClick(View v, int p) {
        switch (type) {
            case 0://DOWN
                break;
            default://UP
                break;
        }
    }

    public @Override
    final void onItemSelected(View v,int p) {
        switch (type) {
            case 0://DOWN
                break;
            default://UP
                final HomePageEx f = fragment;
                if (f != null) {
                    // Swapping the animated view happens only while the fragment's h is 7 or more
                    // and a StateHolder exists.
                    final int h = f.h;
                    if (h >= 7) {
                        final StateHolder sh = f.dataManager;
                        if (sh != null) {
                            // Hides the view held in sh.first before showing the newly selected
                            // one.
                            sh.animateVisibility((View) sh.first, false);
                            final StateHolder sh2 = f.dataManager;
                            sh2.animateVisibility(v, true);
                        }
                    }
                }
                break;
        }
    }
}
