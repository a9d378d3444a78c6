/*
 * Scroll listener whose kind picks the page in b. On each scroll it finds the first visible item
 * of a linear or grid layout and shows that movie's page information. It only acts in touch mode,
 * so scrolls driven by keys are ignored. It also does nothing while the adapter is unset or no
 * item is visible.
 */
package androidx.recyclerview.widget;

import app.vod.movies.VodMoviesFragment;
import app.vod.movies.VodSearchFragment;

/**
 * Scroll listeners of the movie grids, by kind: 1 the movies page, whose page text follows the
 * first visible movie while the grid is scrolled by touch; 2 the search page, likewise.
 */
public final class l_2 extends RecyclerView.OnScrollListener {
    public final int kind;
    /**
     * Holds the fragment; nothing happens until it is set.
     */
    public Object b;

    public l_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 1: {
                VodMoviesFragment fragment = (VodMoviesFragment) b;
                if (fragment != null && fragment.centerAdapter != null && recyclerView.isInTouchMode()
                        && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    int pos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // findFirstVisibleItemPosition gives NO_POSITION (-1) for an empty grid, and
                    // that is skipped.
                    if (pos >= 0) {
                        VodMoviesFragment.updatePageText(fragment, fragment.centerAdapter.getMovie(pos));
                    }
                }
                break;
            }
            case 2: {
                VodSearchFragment fragment = (VodSearchFragment) b;
                if (fragment != null && fragment.movieAdapter != null && recyclerView.isInTouchMode()
                        && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    int pos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (pos >= 0) {
                        // Same flow as kind 1, using the search page's adapter and page info.
                        VodSearchFragment.updatePageInfo(fragment, fragment.movieAdapter.getMovie(pos));
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
