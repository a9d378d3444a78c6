/*
 * Handles key, click and selection events for the movie grid and the four filter rows above it,
 * one instance per list chosen by kind. kind 0 is the grid, 1 to 3 are the top1 to top3 rows, and
 * any other value is the top row. Down moves focus along a fixed chain, top, top1, top2, top3,
 * grid, and up goes back. Left reaches the category list from a row's first item or the grid's
 * first column. Each move marks the current item, blocks focus on the current layout with
 * blockFocusLayout and shows the target with showLayoutAnimated. In the grid, up and down ask
 * loadMovies for the neighbouring web page, and a click opens the movie detail page.
 */
package app.vod.movies;

import android.view.KeyEvent;
import android.view.View;

import app.holder.StateHolder;

import com.soltalix.MainActivity;
import com.soltalix.datas.VodMovie;
import com.soltalix.pages.vod.views.MoviesPagePageDialog;

import app.listener.ItemEventListener;

import com.mast.lib.utils.Utils;

import zzl.vodml.tv.R;

public final class VodNavListener implements ItemEventListener {
    /**
     * Fixed at construction; selects which list's branch every handler runs.
     */
    public final int kind;

    public VodNavListener(int kind) {this.kind = kind;}

    private final void ignoreItemAction(View view, int position) {}
    /**
     * No branch touches this while it is null; key handling returns and the others do nothing.
     */
    public VodMoviesFragment fragment;
    @Override
    public final void onItemKeyCode(View v, int keyCode, KeyEvent event, int pos) {
        switch (kind) {
        case 0: {
        if(fragment==null) {
            return;
        }
        // Stored before the key is handled so MoviePageUpdater.accept can tell, once the requested
        // page arrives, whether to nudge the grid up or down.
        fragment.selectedIndex.set(keyCode);
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // Each grid item view carries its VodMovie under the vh_data tag; without it no
                // page is requested.
                VodMovie md = (VodMovie) v.getTag(R.id.vh_data);
                if (md != null) {
                    int idx=md.getWebPageIndex();
                    if(idx==1){
                        int spanCount=fragment.gridLayoutManager.getSpanCount();
                        // pos below the span count means the first grid row; with 5 columns,
                        // positions 0 to 4 leave the grid for the top3 row instead of paging.
                        if(pos<spanCount) {
                            final StateHolder imageLoader = fragment.centerAdapter.imageLoader;
                            if (imageLoader != null) {
                                // Image animations are stopped before focus leaves the grid.
                                imageLoader.stopAnimations();
                            }
                            VodMoviesFragment.blockFocusLayout(fragment, fragment.centerRootLayout, fragment.centerRecyclerView, fragment.centerAdapter);
                            if (true) {
                                fragment.showLayoutAnimated(fragment.top3RootLayout, fragment.top3Adapter);
                            }
                            break;
                        }else{
                            // For the second row, for example positions 5 to 9 with 5 columns, the
                            // page text is hidden once the first completely visible item is 0.
                            if((pos/spanCount)==1){
                                fragment.gridLayoutManager.findFirstCompletelyVisibleItemPosition();
                                if(fragment.gridLayoutManager.findFirstCompletelyVisibleItemPosition()==0){
                                    fragment.setTopVisibility(View.GONE);
                                }
                            }
                        }
                    }
                    // Requests the web page before the focused item's page, e.g. index 3 asks for
                    // 2; MoviePageUpdater.apply then works out its start position among the stored
                    // pages.
                    fragment.loadMovies(false,false,false,idx-1);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                int spanCount = fragment.gridLayoutManager.getSpanCount();
                md = (VodMovie) v.getTag(R.id.vh_data);
                if (md != null) {
                    // Requests the page after the focused item's page, e.g. index 3 asks for 4.
                    fragment.loadMovies(false,false,false,md.getWebPageIndex()+1);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // pos modulo span count 0 is the first column (0, 5, 10 with 5 columns); only
                // there does left leave the grid.
                if ((pos % fragment.gridLayoutManager.getSpanCount()) == 0) {
                    final StateHolder imageLoader = fragment.centerAdapter.imageLoader;
                    if (imageLoader != null) {
                        imageLoader.stopAnimations();
                    }
                    // Tells the left list's VodFocusListener that focus arrives from here; its
                    // onItemSelected clears the flag.
                    fragment.leftListener.pendingFocus=true;
                    VodMoviesFragment.blockFocusLayout(fragment, fragment.centerRootLayout, fragment.centerRecyclerView, fragment.centerAdapter);
                    if (true) {
                        fragment.showLayoutAnimated(fragment.leftRootLayout, fragment.leftAdapter);
                        // The left list is shown with its current item unselected.
                        fragment.leftAdapter.unselect(fragment.leftAdapter.getSelectedPosition());
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:

                // (pos + 1) modulo span count 0 is the last column, e.g. positions 4 and 9 with 5
                // columns, where right opens the page dialog.
                if (((pos + 1) % fragment.gridLayoutManager.getSpanCount()) == 0) {
                    MoviesPagePageDialog.show(fragment.getActivity());
                }
                break;
        }}break;

        case 1: {
        if(fragment==null) {
            return;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // top1 goes up to the top row and down to top2; the current selection is marked
                // before focus leaves the row.
                fragment.top1Adapter.markSelected(fragment.top1Adapter.getSelectedPosition());
                VodMoviesFragment.blockFocusLayout(fragment, fragment.top1RootLayout, fragment.top1RecyclerView, fragment.top1Adapter);
                if (true) {
                    fragment.showLayoutAnimated(fragment.topRootLayout, fragment.topAdapter);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                fragment.top1Adapter.markSelected(fragment.top1Adapter.getSelectedPosition());
                VodMoviesFragment.blockFocusLayout(fragment, fragment.top1RootLayout, fragment.top1RecyclerView, fragment.top1Adapter);
                if (true) {
                    fragment.showLayoutAnimated(fragment.top2RootLayout, fragment.top2Adapter);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Left reaches the category list only from the row's first item.
                if (pos == 0) {
                    fragment.leftListener.pendingFocus=true;
                    fragment.top1Adapter.markSelected(fragment.top1Adapter.getSelectedPosition());
                    VodMoviesFragment.blockFocusLayout(fragment, fragment.top1RootLayout, fragment.top1RecyclerView, fragment.top1Adapter);
                    if (true) {
                        fragment.showLayoutAnimated(fragment.leftRootLayout, fragment.leftAdapter);
                        fragment.leftAdapter.unselect( fragment.leftAdapter.getSelectedPosition());
                    }
                }
                break;
        }}break;

        case 2: {
        if(fragment==null) {
            return;
        }
        switch (keyCode) {
            // top2 goes up to top1 and down to top3.
            case KeyEvent.KEYCODE_DPAD_UP:
                fragment.top2Adapter.markSelected(fragment.top2Adapter.getSelectedPosition());
                VodMoviesFragment.blockFocusLayout(fragment, fragment.top2RootLayout, fragment.top2RecyclerView, fragment.top2Adapter);
                if (true) {
                    fragment.showLayoutAnimated(fragment.top1RootLayout, fragment.top1Adapter);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                fragment.top2Adapter.markSelected(fragment.top2Adapter.getSelectedPosition());
                VodMoviesFragment.blockFocusLayout(fragment, fragment.top2RootLayout, fragment.top2RecyclerView, fragment.top2Adapter);
                if (true) {
                    fragment.showLayoutAnimated(fragment.top3RootLayout, fragment.top3Adapter);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (pos == 0) {
                    fragment.leftListener.pendingFocus=true;
                    fragment.top2Adapter.markSelected(fragment.top2Adapter.getSelectedPosition());
                    VodMoviesFragment.blockFocusLayout(fragment, fragment.top2RootLayout, fragment.top2RecyclerView, fragment.top2Adapter);
                    if (true) {
                        fragment.showLayoutAnimated(fragment.leftRootLayout, fragment.leftAdapter);
                        fragment.leftAdapter.unselect( fragment.leftAdapter.getSelectedPosition());
                    }
                }
                break;
        }}break;

        case 3: {
        if(fragment==null) {
            return;
        }
        switch (keyCode) {
            // top3 goes up to top2.
            case KeyEvent.KEYCODE_DPAD_UP:
                fragment.top3Adapter.markSelected(fragment.top3Adapter.getSelectedPosition());
                VodMoviesFragment.blockFocusLayout(fragment, fragment.top3RootLayout, fragment.top3RecyclerView, fragment.top3Adapter);
                if (true) {
                    fragment.showLayoutAnimated(fragment.top2RootLayout, fragment.top2Adapter);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // Down enters the grid only when it holds movies; otherwise focus stays on top3.
                if(fragment.centerAdapter.getItemCount()>0) {
                    fragment.top3Adapter.markSelected(fragment.top3Adapter.getSelectedPosition());
                    VodMoviesFragment.blockFocusLayout(fragment, fragment.top3RootLayout, fragment.top3RecyclerView, fragment.top3Adapter);
                    if (true) {
                        fragment.showLayoutAnimated(fragment.centerRootLayout, fragment.centerAdapter);
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (pos == 0) {
                    fragment.leftListener.pendingFocus =true;
                    fragment.top3Adapter.markSelected(fragment.top3Adapter.getSelectedPosition());
                    VodMoviesFragment.blockFocusLayout(fragment, fragment.top3RootLayout, fragment.top3RecyclerView, fragment.top3Adapter);
                    if (true) {
                        fragment.showLayoutAnimated(fragment.leftRootLayout, fragment.leftAdapter);
                        fragment.leftAdapter.unselect( fragment.leftAdapter.getSelectedPosition());
                    }
                }
                break;
        }}break;

        default: {
        if(fragment==null) {
            return;
        }
        switch (keyCode) {
            // The top row has no up branch; down goes to top1.
            case KeyEvent.KEYCODE_DPAD_DOWN:
                fragment.topAdapter.markSelected(fragment.topAdapter.getSelectedPosition());
                VodMoviesFragment.blockFocusLayout(fragment, fragment.topRootLayout, fragment.topRecyclerView, fragment.topAdapter);
                if (true) {
                    fragment.showLayoutAnimated(fragment.top1RootLayout, fragment.top1Adapter);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Same hand-off to the left list as the other rows: pendingFocus set, selection
                // marked, layout blocked.
                if (pos == 0) {
                    fragment.leftListener.pendingFocus=true;
                    fragment.topAdapter.markSelected(fragment.topAdapter.getSelectedPosition());
                    VodMoviesFragment.blockFocusLayout(fragment, fragment.topRootLayout, fragment.topRecyclerView, fragment.topAdapter);
                    if (true) {
                        fragment.showLayoutAnimated(fragment.leftRootLayout, fragment.leftAdapter);
                        fragment.leftAdapter.unselect( fragment.leftAdapter.getSelectedPosition());
                    }
                }
                break;
        }}break;
        }
    }
    private final void ignoreItemUpdate(View view, int position) {}
    private final void ignoreItemRefresh(View view, int position) {}
    private final void ignoreItemBind(View view, int position) {}
    private final void ignoreItemMove(View view, int position) {}
    private final void ignoreItemSwipe(View view, int position) {}
    private final void ignoreItemHover(View view, int position) {}
    private final void ignoreItemFocus(View view, int position) {}
    private final void ignoreItemScroll(View view, int position) {}


@Override
    public final void onItemClick(View view, int position) {
        switch (kind) {
        case 0: {
        if (fragment!=null) {
            // Copies the grid's selected position into focusedPosition before leaving for the
            // detail page.
            fragment.centerAdapter.focusedPosition = fragment.centerAdapter.selectedPosition;
            VodMovie movie = fragment.centerAdapter.getMovie(position);
            // getContext must be a MainActivity for this cast; the MovieHolder detail page gets
            // the fragment's dataSource and paramsHelper with the clicked movie.
            MainActivity mainActivity = (MainActivity) fragment.getContext();
            MovieHolder fragmentx = new MovieHolder(fragment.dataSource, fragment.paramsHelper, movie);
            mainActivity.changeFragment(fragmentx);
        }
    }break;

        case 1:
        {
            if (fragment!=null) {
                int pos=fragment.top1Adapter.getSelectedPosition();
                // A click does nothing only when the same item is clicked again while
                // pendingRefresh is already set. Otherwise it sets pendingRefresh, moves the row's
                // selection and posts message 2 to uiHandler, the same message the left list
                // sends.
                if(!fragment.pendingRefresh||position!=pos){
                    fragment.pendingRefresh=true;
                    fragment.top1Adapter.unselect(pos);
                    fragment.top1Adapter.select(position);
                    fragment.top1Adapter.notifyDataSetChanged();
                    Utils.sendMsg(fragment.uiHandler, 2, 100L);
                }
            }
        }break;
        case 2:
        {
            if (fragment!=null) {
                int pos=fragment.top2Adapter.getSelectedPosition();
                // Same click handling as the top1 row, applied to top2.
                if(!fragment.pendingRefresh||position!=pos){
                    fragment.pendingRefresh=true;
                    fragment.top2Adapter.unselect(pos);
                    fragment.top2Adapter.select(position);
                    fragment.top2Adapter.notifyDataSetChanged();
                    Utils.sendMsg(fragment.uiHandler, 2, 100L);
                }
            }
        }break;
        case 3:
        {
            if (fragment!=null) {
                int pos=fragment.top3Adapter.getSelectedPosition();
                // Same click handling, applied to top3.
                if(!fragment.pendingRefresh||position!=pos){
                    fragment.pendingRefresh=true;
                    fragment.top3Adapter.unselect(pos);
                    fragment.top3Adapter.select(position);
                    fragment.top3Adapter.notifyDataSetChanged();
                    Utils.sendMsg(fragment.uiHandler, 2, 100L);
                }
            }
        }break;
        default:
        {
            if (fragment!=null) {
                int pos=fragment.topAdapter.getSelectedPosition();
                // Same click handling, applied to the top row used by every other kind.
                if(!fragment.pendingRefresh||position!=pos){
                    fragment.pendingRefresh=true;
                    fragment.topAdapter.unselect(pos);
                    fragment.topAdapter.select(position);
                    fragment.topAdapter.notifyDataSetChanged();
                    Utils.sendMsg(fragment.uiHandler, 2, 100L);
                }
            }
        }break;

        }
    }

    @Override
    public final void onItemLongClick(View view, int position) {
        // Long clicks lead to no action for any kind.
        switch (kind) {
        case 0:
            if(fragment==null) {
                return;
            }
            break;
        }
    }

    @Override
    public final void onItemSelected(View view, int position) {
        switch (kind) {
        // When a grid item gains selection, the page text is refreshed from the movie tagged on
        // its view.
        case 0: {
            int width = view.getWidth();
            if(fragment!=null) {
                VodMoviesFragment.updatePageText(fragment, (VodMovie) view.getTag(R.id.vh_data));
            }
        }break;
        }
    }
}
