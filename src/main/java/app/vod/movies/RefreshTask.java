/*
 * Runnable that, when run, passes a VodBrowseFragment's adapter its own selected position again
 * through setSelectedPosition.
 */
package app.vod.movies;

import app.vod.ui.SelectableAdapter;

// Re-applies the adapter's current selection.
public final class RefreshTask implements Runnable {
    /**
     * Stored from the constructor; run() takes the same path for 0 and any other value.
     */
    public final int mode;
    public final VodBrowseFragment owner;

    public RefreshTask(final VodBrowseFragment vodMoviesPage, final int n) {
        this.mode = n;
        this.owner = vodMoviesPage;
    }

    @Override
    public final void run() {
        SelectableAdapter adapter;
        switch (this.mode) {
            default:
                // The adapter is read from the fragment at run time, not at construction.
                adapter = this.owner.selectableAdapter;
                adapter.setSelectedPosition(adapter.getSelectedPosition());
                break;
            case 0:
                adapter = this.owner.selectableAdapter;
                adapter.setSelectedPosition(adapter.getSelectedPosition());
                break;
        }
    }
}
