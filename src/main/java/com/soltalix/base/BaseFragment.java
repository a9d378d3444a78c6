/*
 * Base page for BaseActivity. onPause forwards to onUiPause, onDestroy forwards to onViewRelease,
 * and onStop raises stopped. Every gesture and double-tap callback does nothing and returns false,
 * so a subclass handles only the events it overrides.
 */
package com.soltalix.base;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A page of the main activity. container caches the inflated root; stopped is set while the page
 * is not started. The gesture callbacks default to not handling the event.
 */
public class BaseFragment extends Fragment implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    public ViewGroup container;
    public boolean stopped;

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs after the framework's own pause, so the hook sees the fragment already paused.
        onUiPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called from onDestroy rather than onDestroyView, so it runs once per fragment instance,
        // after the framework's teardown has finished.
        onViewRelease();
    }

    public void onUiPause() {
    }

    public void onViewRelease() {
    }

    /**
     * True when the page consumed BACK.
     */
    public boolean onBackPressed() {
        return false;
    }

    public boolean canHandleTouch() {
        // Touch handling is off unless a subclass overrides this to return true.
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
