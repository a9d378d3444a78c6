/*
 * Routes item events from the two lists of a VodBrowseFragment, with one instance per list chosen
 * by type. Type 0 works on the movie grid and its MovieListAdapter, and any other type works on
 * the selectable list. Grid clicks open a MovieHolder for the movie, long clicks show the
 * fragment's popup, and D-pad keys at the grid edges page, return focus to the selectable list or
 * open the page dialog. Selection in the selectable list and a right press there move things the
 * other way. fragment must be assigned after construction, because every handler skips its work
 * while it is null.
 */
package app.vod.movies;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.StateHolder;
import app.vod.ui.MovieListAdapter;
import app.vod.ui.SelectableAdapter;
import com.soltalix.MainActivity;
import com.soltalix.datas.VodMovie;
import com.soltalix.pages.vod.views.MoviesPagePageDialog;
import app.listener.ItemEventListener;
import popup.PopupHolder;
import tasks.PopupShowTask;
import util.DimenScaler;

public final class MovieGridListener implements ItemEventListener {

    public final int type;

    public MovieGridListener(int type) {
        this.type = type;
    }

    /**
     * Assigned by the owner after construction; each handler checks it for null before use.
     */
    public VodBrowseFragment fragment;

    @Override
    public final void onItemSelected(View view, int pos) {
        switch (type) {
            case 0:
                break;
            default: {
                final VodBrowseFragment fragment = this.fragment;
                if (fragment != null) {
                    final long delay = 100L;
                    final int flag = 1;
                    // Acts only when the new position differs from the adapter's selected index.
                    // The highlight is moved only while the grid container blocks descendant
                    // focus, meaning focus sits on this list. The adapter is then refreshed, and
                    // DimenScaler.sendMessageDelayed gets the fragment's handler, the values 1 and
                    // 2 and a 100 ms delay.
                    int aniIndex = fragment.selectableAdapter.getSelectedIndex();
                    if (pos != aniIndex) {
                        if (fragment.gridContainer.getDescendantFocusability() == ViewGroup.FOCUS_BLOCK_DESCENDANTS) {
                            fragment.selectableAdapter.unselect(aniIndex);
                            fragment.selectableAdapter.select(pos);
                        }
                        fragment.selectableAdapter.refresh();
                        DimenScaler.sendMessageDelayed(fragment.handler, null, null, flag, 2, delay);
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
                final VodBrowseFragment fragment = this.fragment;
                if (fragment != null) {
                    final MovieListAdapter state = fragment.movieAdapter;
                    // Copies the selected grid position into focusedPosition before the page is
                    // replaced by the detail fragment.
                    state.focusedPosition = state.selectedPosition;
                    final VodMovie movie;
                    if (pos >= 0 && pos < state.getItemCount()) {
                        movie = state.movies.get(pos);
                    } else {
                        movie = null;
                    }
                    // The number combines page and slot as pageIndex * 10 + pos, so page 3 and
                    // slot 4 give 34; this counts ten movies per page.
                    movie.setNumber(fragment.pageIndex.get() * 10 + pos);
                    ((MainActivity) fragment.getContext()).changeFragment(new MovieHolder(fragment.dataSource, fragment.paramsHelper, movie));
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
        switch (type) {
            case 0: {
                final VodBrowseFragment fragment = this.fragment;
                if (fragment != null) {
                    final PopupHolder holder = fragment.popupHolder;
                    if (holder != null) {
                        ViewGroup container = fragment.container;
                        // Shows the popup centered over the fragment's container with no offset.
                        // It then posts PopupShowTask with action 1 to the holder's target list,
                        // so that task runs on a later UI pass once the popup is showing.
                        PopupWindow popup = (PopupWindow) holder.popupWindow;
                        popup.showAtLocation(
                                container,
                                Gravity.CENTER, // gravity
                                0, // x location
                                0  // y location
                        );
                        PopupShowTask task = new PopupShowTask(holder, 1);
                        RecyclerView recycler = (RecyclerView) holder.target;
                        recycler.post(task);
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public final void onItemKeyCode(View view, int pos, KeyEvent event, int kc) {
        switch (type) {
            case 0: {
                final VodBrowseFragment fragment = this.fragment;
                if (fragment != null) {
                    // Here pos carries the key code and kc the item's index in the grid, read as
                    // rows of five. kc < 5 is the top row, kc % 5 == 0 the left column and (kc +
                    // 1) % 5 == 0 the right column; for example, kc 9 is the right end of the
                    // second row.
                    switch (pos) {
                        case KeyEvent.KEYCODE_DPAD_UP: {
                            if (kc < 5) {
                                // Up from the top row calls movePage with false first, and down
                                // from any lower row calls it with true.
                                fragment.movePage(false, false, true);
                            }
                        }
                        break;
                        case KeyEvent.KEYCODE_DPAD_DOWN: {
                            if (kc >= 5) {
                                fragment.movePage(true, false, true);
                            }
                        }
                        break;
                        case KeyEvent.KEYCODE_DPAD_LEFT: {
                            // Left from the left column returns focus to the selectable list. It
                            // stops the grid's image animations, blocks and hides the grid
                            // container, unblocks the frame holding the list and unselects that
                            // list's selected index.
                            if ((kc % 5) == 0) {
                                final MovieListAdapter state = fragment.movieAdapter;
                                StateHolder holder = state.imageLoader;
                                if (holder != null) {
                                    holder.stopAnimations();
                                }
                                final VodBrowseFragment fragment1 = this.fragment;
                                VodBrowseFragment.blockAndHideViews(fragment1.gridContainer, fragment1.movieGrid, fragment1.movieAdapter);
                                final VodBrowseFragment fragment2 = this.fragment;
                                VodBrowseFragment.unblockAndShowViews(fragment2.unblockFrame, fragment2.selectableAdapter);
                                final SelectableAdapter adapter = this.fragment.selectableAdapter;
                                adapter.unselect(adapter.getSelectedIndex());
                            }
                        }
                        break;
                        case KeyEvent.KEYCODE_DPAD_RIGHT: {
                            // Right from the right column (kc 4, 9, 14 and so on) opens the page
                            // dialog.
                            if (((kc + 1) % 5) == 0) {
                                MoviesPagePageDialog.show(fragment.getActivity());
                            }
                        }
                        break;
                    }
                }
            }
            break;
            default: {
                final VodBrowseFragment fragment = this.fragment;
                if (fragment != null) {
                    switch (pos) {
                        case KeyEvent.KEYCODE_DPAD_RIGHT: {
                            // Right from the selectable list enters the grid only when the grid
                            // has movies. This mirrors the left-edge branch: the list side is
                            // blocked, its current index is selected again and the grid container
                            // is unblocked.
                            if (fragment.movieAdapter.getItemCount() > 0) {
                                final VodBrowseFragment fragment1 = this.fragment;
                                VodBrowseFragment.blockAndHideViews(fragment1.unblockFrame, fragment1.kindList, fragment1.selectableAdapter);
                                final SelectableAdapter adapter = this.fragment.selectableAdapter;
                                adapter.select(adapter.getSelectedIndex());
                                final VodBrowseFragment fragment2 = this.fragment;
                                VodBrowseFragment.unblockAndShowViews(fragment2.gridContainer, fragment2.movieAdapter);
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
