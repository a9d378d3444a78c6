package app.vod.movies;

import android.content.Context;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.base.BaseFragment;
import gesture.GestureAdapter;
import touch.GestureHelper;

/**
 * Passes every touch to the gesture detector without claiming it, so the recycler still scrolls
 * and clicks normally.
 */
public final class GestureTouchListener implements RecyclerView.OnItemTouchListener {

    public final int mode;

    public GestureTouchListener(RecyclerView recycler, int mode) {
        this.mode = mode;
        Context context = recycler.getContext();
        GestureAdapter adapter = new GestureAdapter();
        adapter.recycler = recycler;
        adapter.listener = this;
        // The adapter links the recycler to this listener; it must exist before the detector that
        // wraps it.
        this.gestureAdapter = adapter;
        this.gestureDetector = new GestureHelper(context, adapter);
    }

    public BaseFragment baseHelper;
    public GestureHelper gestureDetector;
    public GestureAdapter gestureAdapter;

    private final void release() {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.impl.detector.onTouchEvent(e);
        // Returning false keeps the recycler as the handler of the event.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.impl.detector.onTouchEvent(e);
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
