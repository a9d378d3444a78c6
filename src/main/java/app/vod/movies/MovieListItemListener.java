/*
 * Handles item events for the two lists of a VodSearchFragment, with one instance per list chosen
 * by type. Type 0 works on the movie results grid, and any other type on the kinds list. Selecting
 * a movie updates the page info and clicking one opens a MovieHolder; selecting a new kind records
 * it as focused and schedules handler code 2. D-pad keys at the grid edges move focus between the
 * grid, the kinds list and the search buttons, or load the neighbouring web page of results.
 * fragment must be assigned before events arrive, since each handler skips its work while it is
 * null.
 */
package app.vod.movies;

import android.view.KeyEvent;
import android.view.View;

import app.vod.ui.KindsAdapter;
import app.task.PostScrollTask;
import com.soltalix.MainActivity;
import com.soltalix.datas.VodMovie;
import com.soltalix.pages.vod.views.MoviesPagePageDialog;
import app.listener.ItemEventListener;
import util.DimenScaler;
import com.mast.lib.utils.Utils;
import zzl.vodml.tv.R;

public final class MovieListItemListener implements ItemEventListener {

    public final int type;

    public MovieListItemListener(int type) {
        this.type = type;
    }

    public VodSearchFragment fragment;

    @Override
    public final void onItemSelected(View view, int pos) {
        switch (type) {
            case 0: {
                final VodSearchFragment fragment = this.fragment;
                if (fragment != null) {
                    // The movie is read from the view's vh_data tag, not looked up by adapter
                    // position.
                    final VodMovie movie = (VodMovie) view.getTag(R.id.vh_data);
                    VodSearchFragment.updatePageInfo(fragment, movie);
                }
            }
            break;
            default: {
                final VodSearchFragment fragment = this.fragment;
                if (fragment != null) {
                    final KindsAdapter adapter = fragment.kindsAdapter;
                    // Only a change of focused kind sends code 2 to the handler after 100 ms, so
                    // repeated selection of the same row sends nothing.
                    if (adapter.focusedPosition != pos) {
                        adapter.focusedPosition = pos;
                        final long delay = 100L;
                        final int flag = 2;
                        Utils.sendMsg(fragment.handler, flag, delay);
                    }
                }
            }
            break;
        }
    }

    @Override
    public final void onItemClick(View view, int pos) {
        switch (type) {
            case 0: {
                final VodSearchFragment fragment = this.fragment;
                if (fragment != null) {
                    // Copies the selected position into focusedPosition before the page is
                    // replaced by the detail fragment.
                    fragment.movieAdapter.focusedPosition = fragment.movieAdapter.selectedPosition;
                    final MovieHolder holder = new MovieHolder(fragment.taskRunner, fragment.paramsHelper, fragment.movieAdapter.getMovie(pos));
                    ((MainActivity) fragment.getContext()).changeFragment(holder);
                }
            }
            break;
            default:
                onItemSelected(view, pos);
                break;
        }
    }

    @Override
    public final void onItemLongClick(View view, int pos) {
        final int type = this.type;
        switch (type) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onItemKeyCode(View view, int pos, KeyEvent event, int kc) {
        switch (type) {
            case 0: {
                final VodSearchFragment fragment = this.fragment;
                if (fragment != null) {
                    // Here pos carries the key code and kc the item index. The key is stored in
                    // currentPage, which MoviePageLoader.accept reads to decide which way to nudge
                    // the grid after a page loads.
                    fragment.currentPage.set(pos);
                    switch (pos) {
                        case KeyEvent.KEYCODE_DPAD_UP: {
                            final VodMovie movie = (VodMovie) view.getTag(R.id.vh_data);
                            if (movie != null) {
                                int webPageIndex = movie.getWebPageIndex();
                                // Each movie records the web page it came from. Up on a page-1
                                // movie leaves the grid only from the top row (kc below the span
                                // count), moving focus to the kinds list. Up on a movie from a
                                // later page always loads the page before it, so page 3 asks for
                                // page 2.
                                if (webPageIndex == 1) {
                                    VodSearchFragment fragment1 = this.fragment;
                                    if (kc < fragment1.gridLayoutManager.getSpanCount()) {
                                        VodSearchFragment.blockFocus(fragment1, fragment1.rootLayout, fragment1.movieRecycler, fragment1.movieAdapter);
                                        fragment1 = this.fragment;
                                        VodSearchFragment.restoreFocus(fragment1, fragment1.kindsRootLayout, fragment1.kindsAdapter);
                                        // PostScrollTask with mode 1 is posted to scroll the kinds
                                        // list to its focused kind. When the adapter has no
                                        // RecyclerView, the break skips the scroll.
                                        final KindsAdapter adapter = this.fragment.kindsAdapter;
                                        final int position = adapter.focusedPosition;
                                        final View contentView = adapter.recyclerView;
                                        if (contentView == null) {
                                            break;
                                        }
                                        final Runnable task = new PostScrollTask(adapter, position, 1);
                                        contentView.post(task);
                                    }
                                } else {
                                    this.fragment.loadPage(false, false, false, --webPageIndex);
                                }
                            }
                        }
                        break;
                        case KeyEvent.KEYCODE_DPAD_DOWN: {
                            final VodMovie movie = (VodMovie) view.getTag(R.id.vh_data);
                            if (movie != null) {
                                // Down on any movie asks for the page after that movie's own page,
                                // so a page-2 movie loads page 3.
                                this.fragment.loadPage(false, false, false, movie.getWebPageIndex() + 1);
                            }
                        }
                        break;
                        case KeyEvent.KEYCODE_DPAD_LEFT: {
                            VodSearchFragment fragment1 = this.fragment;
                            // Left on the left column (kc % spanCount == 0, for example kc 8 with
                            // four columns) blocks the grid. It then passes the search button to
                            // setFocusState with force true, and the delete button and empty view
                            // with force false.
                            if ((kc % fragment1.gridLayoutManager.getSpanCount()) == 0) {
                                VodSearchFragment.blockFocus(fragment1, fragment1.rootLayout, fragment1.movieRecycler, fragment1.movieAdapter);
                                final boolean req = true, force = true;
                                fragment1 = this.fragment;
                                DimenScaler.setFocusState(fragment1.searchButton, req, force);
                                fragment1 = this.fragment;
                                DimenScaler.setFocusState(fragment1.deleteButton, req, !force);
                                fragment1 = this.fragment;
                                DimenScaler.setFocusState(fragment1.emptyView, req, !force);
                            }
                        }
                        break;
                        case KeyEvent.KEYCODE_DPAD_RIGHT: {
                            VodSearchFragment fragment1 = this.fragment;
                            // Right on the last column, where kc + 1 is a multiple of the span
                            // count, opens the page dialog; with four columns that is kc 3, 7, 11
                            // and so on.
                            if (((kc + 1) % fragment1.gridLayoutManager.getSpanCount()) == 0) {
                                MoviesPagePageDialog.show(fragment1.getActivity());
                            }
                        }
                        break;
                    }
                }
            }
            break;
            default: {
                final VodSearchFragment fragment = this.fragment;
                if (fragment != null) {
                    switch (pos) {
                        case KeyEvent.KEYCODE_DPAD_DOWN: {
                            // Down from the kinds list enters the grid only when it holds movies.
                            // The kinds side is blocked and scrolled to its focused kind with
                            // PostScrollTask mode 0, then focus is restored to the grid.
                            if (fragment.movieAdapter.getItemCount() > 0) {
                                VodSearchFragment.blockFocus(fragment, fragment.kindsRootLayout, fragment.kindsRecycler, fragment.kindsAdapter);
                                final KindsAdapter adapter = fragment.kindsAdapter;
                                final int position = adapter.focusedPosition;
                                final View contentView = adapter.recyclerView;
                                if (contentView != null) {
                                    final Runnable task = new PostScrollTask(adapter, position, 0);
                                    contentView.post(task);
                                }
                                VodSearchFragment.restoreFocus(fragment, fragment.rootLayout, fragment.movieAdapter);
                            }
                        }
                        break;
                        case KeyEvent.KEYCODE_DPAD_LEFT: {
                            // Left from the first kind (kc 0) resets focusedPosition to the
                            // selected kind and scrolls to position 0. It then blocks the kinds
                            // list and hands focus to the search buttons, as the grid's left edge
                            // does.
                            if (kc == 0) {
                                KindsAdapter adapter = fragment.kindsAdapter;
                                adapter.focusedPosition = adapter.selectedPosition;
                                View contentView = adapter.recyclerView;
                                if (contentView != null) {
                                    int position = kc;
                                    final Runnable task = new PostScrollTask(adapter, position, 0);
                                    contentView.post(task);
                                }
                                VodSearchFragment.blockFocus(fragment, fragment.kindsRootLayout, fragment.kindsRecycler, fragment.kindsAdapter);
                                final boolean req = true, force = true;
                                DimenScaler.setFocusState(fragment.searchButton, req, force);
                                DimenScaler.setFocusState(fragment.deleteButton, req, !force);
                                DimenScaler.setFocusState(fragment.emptyView, req, !force);
                            }
                        }
                        break;
                    }
                }
            }
            break;
        }
    }

    private final void onHoverEnter(View view, int pos) {
        switch (type) {
            case 0:
                break;
            default:
                break;
        }
    }

    private final void onHoverExit(View view, int pos) {
        switch (type) {
            case 0:
                break;
            default:
                break;
        }
    }
}
