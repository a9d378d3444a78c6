/*
 * Posted task that selects and scrolls the browse grid to index, clamped to the last item; index
 * 12 with count 10 selects 9.
 */
package app.vod.movies;

public final class PagerScrollTask implements Runnable {

    public final VodBrowseFragment fragment;
    public final int index;
    public final int count;

    public PagerScrollTask(VodBrowseFragment fragment, int index, int count) {
        this.fragment = fragment;
        this.index = index;
        this.count = count;
    }

    @Override
    public final void run() {
        fragment.movieAdapter.selectAndScroll(index >= count ? count - 1 : index);
    }
}
