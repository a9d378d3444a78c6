/*
 * Passes every touch event the RecyclerView offers for interception to a GestureDetectorCompat
 * whose callbacks go to a SwipeGestureListener. The constructor links that listener to both the
 * recycler and this controller so it can reach both. Interception always returns false, so the
 * detector only observes and the RecyclerView keeps handling scrolls and clicks itself.
 */
package app.vod.movies;

import android.content.Context;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.base.BaseFragment;
import app.vod.gesture.SwipeGestureListener;
import androidx.core.view.GestureDetectorCompat;

public final class GestureTouchListener implements RecyclerView.OnItemTouchListener {

    public final int mode;

    public GestureTouchListener(RecyclerView recycler, int mode) {
        this.mode = mode;
        Context context = recycler.getContext();
        SwipeGestureListener adapter = new SwipeGestureListener();
        adapter.recyclerView = recycler;
        adapter.controller = this;
        this.gestureAdapter = adapter;
        this.gestureDetector = new GestureDetectorCompat(context, adapter);
    }

    public BaseFragment baseHelper;
    public GestureDetectorCompat gestureDetector;
    public SwipeGestureListener gestureAdapter;

    private final void release() {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // False leaves the event to the list and its children; the detector has already seen it on
        // the line above.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
