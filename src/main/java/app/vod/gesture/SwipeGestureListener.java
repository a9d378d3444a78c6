/*
 * Routes touch gestures on a grid to the current screen through the controller. Flings become page
 * moves, page loads or a page dialog, while long presses and taps are only checked against the
 * controller and the child view under the touch. onFling sorts a gesture by the code
 * GestureUtils.getDirection returns, then needs more than 50 px of travel and a velocity above 10
 * along that axis before it acts on controller.baseHelper. Both fields are set from outside and
 * may be null, so each handler tests them first.
 */
package app.vod.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vod.movies.VodBrowseFragment;
import app.vod.movies.GestureTouchListener;
import app.vod.movies.VodMoviesFragment;
import app.vod.movies.VodSearchFragment;

import com.soltalix.datas.VodMovie;
import com.soltalix.pages.vod.views.MoviesPagePageDialog;

import gesture.GestureUtils;

/**
 * Turns flings on a grid into focus moves or page loads. controller.mode decides how baseHelper is
 * cast: 0 to VodBrowseFragment, 1 to VodMoviesFragment, any other value to VodSearchFragment.
 */
public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Supplies mode and baseHelper to onFling; while it is null, every handler returns without
     * acting.
     */
    public GestureTouchListener controller;
    /**
     * Only used to find the child view under a long press or tap; null counts as no child found.
     */
    public RecyclerView recyclerView;

    @Override
    public final void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        GestureTouchListener gestureController = this.controller;
        if (gestureController == null) {
            return;
        }
        RecyclerView recyclerView = this.recyclerView;
        // Returns early unless a grid child lies under the press; once a child is found, the only
        // call left is getClass on the controller, so the press has no further effect here.
        if ((recyclerView == null ? null : recyclerView.findChildViewUnder(e.getX(), e.getY())) == null) {
            return;
        }
        gestureController.getClass();
    }

    /**
     * Every path returns true, so the fling is consumed whatever the direction or mode.
     */
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float f, float f2) {
        GestureTouchListener gestureController = this.controller;
        if (gestureController == null) {
            return true;
        }
        // The returned code picks the branch: 1, 2 and 8 need the end point more than 50 px above
        // the start, 3 more than 50 px to the right, 4, 5 and 6 more than 50 px below, and 7 more
        // than 50 px to the left.
        int direction = GestureUtils.getDirection(e1, e2);
        if (direction != 1 && direction != 2 && direction != 8) {
            if (direction != 3) {
                if (direction != 4 && direction != 5 && direction != 6) {
                    // When the code 7 test passes, the only call is getClass on the controller
                    // before returning true.
                    if (direction == 7 && e1.getX() - e2.getX() > 50.0f && Math.abs(f) > 10.0f) {
                        gestureController.getClass();
                        return true;
                    }
                } else if (e2.getY() - e1.getY() > 50.0f && Math.abs(f2) > 10.0f) {
                    // A downward fling goes toward the previous page: mode 0 calls movePage with
                    // false first and checks no edge, while the other modes act only when their
                    // grid is already at the top, where canScrollVertically(-1) is false.
                    switch (gestureController.mode) {
                        case 0:
                            VodBrowseFragment controlFragment = (VodBrowseFragment) gestureController.baseHelper;
                            if (controlFragment != null) {
                                controlFragment.movePage(false, false, true);
                                break;
                            }
                            break;
                        case 1:
                            VodMoviesFragment moviesFragment = (VodMoviesFragment) gestureController.baseHelper;
                            if (moviesFragment != null && !moviesFragment.centerRecyclerView.canScrollVertically(-1)) {
                                // Loads the page before the one holding the first completely
                                // visible movie; for a movie whose getWebPageIndex is 3,
                                // loadMovies gets 2.
                                int moviePosition = ((VodMoviesFragment) gestureController.baseHelper).gridLayoutManager.findFirstCompletelyVisibleItemPosition();
                                VodMovie movie = ((VodMoviesFragment) gestureController.baseHelper).centerAdapter.getMovie(moviePosition);
                                if (movie != null) {
                                    ((VodMoviesFragment) gestureController.baseHelper).loadMovies(false, false, false, movie.getWebPageIndex() - 1);
                                    break;
                                }
                            }
                            break;
                        default:
                            VodSearchFragment searchFragment = (VodSearchFragment) gestureController.baseHelper;
                            // Same top-of-grid rule as mode 1, but checked on movieRecycler and
                            // acted on through loadPage.
                            if (searchFragment != null && !((VodSearchFragment) gestureController.baseHelper).movieRecycler.canScrollVertically(-1)) {
                                int searchPosition = ((VodSearchFragment) gestureController.baseHelper).gridLayoutManager.findFirstCompletelyVisibleItemPosition();
                                VodMovie searchMovie = ((VodSearchFragment) gestureController.baseHelper).movieAdapter.getMovie(searchPosition);
                                if (searchMovie != null) {
                                    ((VodSearchFragment) gestureController.baseHelper).loadPage(false, false, false, searchMovie.getWebPageIndex() - 1);
                                    break;
                                }
                            }
                            break;
                    }
                }
            } else if (e2.getX() - e1.getX() > 50.0f && Math.abs(f) > 10.0f) {
                // On a rightward fling mode 0 does nothing, while mode 1 and the search mode open
                // MoviesPagePageDialog on their fragment's activity, skipped when the fragment is
                // null.
                switch (gestureController.mode) {
                    case 0:
                        break;
                    case 1:
                        VodMoviesFragment moviesFragment = (VodMoviesFragment) gestureController.baseHelper;
                        if (moviesFragment != null) {
                            MoviesPagePageDialog.show(moviesFragment.getActivity());
                            break;
                        }
                        break;
                    default:
                        VodSearchFragment searchFragment = (VodSearchFragment) gestureController.baseHelper;
                        if (searchFragment != null) {
                            MoviesPagePageDialog.show(searchFragment.getActivity());
                            break;
                        }
                        break;
                }
                return true;
            }
        } else if (e1.getY() - e2.getY() > 50.0f && Math.abs(f2) > 10.0f) {
            // An upward fling goes toward the next page: mode 0 calls movePage with true first and
            // checks no edge, while the other modes act only once their grid cannot scroll further
            // down.
            switch (gestureController.mode) {
                case 0:
                    VodBrowseFragment controlFragment = (VodBrowseFragment) gestureController.baseHelper;
                    if (controlFragment != null) {
                        controlFragment.movePage(true, false, true);
                        break;
                    }
                    break;
                case 1:
                    VodMoviesFragment moviesFragment = (VodMoviesFragment) gestureController.baseHelper;
                    if (moviesFragment != null && !moviesFragment.centerRecyclerView.canScrollVertically(1)) {
                        GridLayoutManager moviesLayout = ((VodMoviesFragment) gestureController.baseHelper).gridLayoutManager;
                        // With no completely visible item the position is -1, and the load runs
                        // only if getMovie still returns a movie.
                        int moviePosition = moviesLayout.findLastCompletelyVisibleItemPosition();
                        VodMovie movie = ((VodMoviesFragment) gestureController.baseHelper).centerAdapter.getMovie(moviePosition);
                        // A null movie skips the load; for a last visible movie on web page 3, the
                        // request is for page 4.
                        if (movie != null) {
                            ((VodMoviesFragment) gestureController.baseHelper).loadMovies(false, false, false, movie.getWebPageIndex() + 1);
                            break;
                        }
                    }
                    break;
                default:
                    VodSearchFragment searchFragment = (VodSearchFragment) gestureController.baseHelper;
                    // Search mode follows mode 1 at the bottom edge, reading movieAdapter and
                    // calling loadPage with the next page index.
                    if (searchFragment != null && !searchFragment.movieRecycler.canScrollVertically(1)) {
                        GridLayoutManager searchLayout = ((VodSearchFragment) gestureController.baseHelper).gridLayoutManager;
                        int searchPosition = searchLayout.findLastCompletelyVisibleItemPosition();
                        VodMovie searchMovie = ((VodSearchFragment) gestureController.baseHelper).movieAdapter.getMovie(searchPosition);
                        if (searchMovie != null) {
                            ((VodSearchFragment) gestureController.baseHelper).loadPage(false, false, false, searchMovie.getWebPageIndex() + 1);
                            break;
                        }
                    }
                    break;
            }
        }
        // Also reached when the travel or velocity test fails, so even a weak fling is consumed.
        return true;
    }

    /**
     * Returns true on every path, so taps are always reported as handled; with a controller set
     * and a child under the tap, the only extra call is getClass on the controller.
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        GestureTouchListener gestureController = this.controller;
        if (gestureController == null) {
            return true;
        }
        RecyclerView recyclerView = this.recyclerView;
        if ((recyclerView == null ? null : recyclerView.findChildViewUnder(e.getX(), e.getY())) == null) {
            return true;
        }
        gestureController.getClass();
        return true;
    }
}
