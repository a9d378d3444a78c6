/*
 * Receives MRecyclerView mouse scroll events; onEvent takes no action.
 */
package app.vod.movies;

import android.view.MotionEvent;

import com.soltalix.pages.vod.views.MRecyclerView;

public final class VodMouseScrollListener implements MRecyclerView.OnMouseScrollListener {
    @Override
    public final void onEvent(MotionEvent event, int vectical) {

    }

}
