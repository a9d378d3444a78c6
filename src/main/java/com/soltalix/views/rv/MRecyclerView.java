/*
 * Adapts RecyclerView to D-pad and mouse-wheel input. D-pad keys on an inner item scroll that item
 * toward the middle and keep focus in the list when no neighbour is found; at the edges the keys
 * get the default handling. Wheel events are throttled and passed to the registered
 * OnMouseScrollListeners, while the superclass still scrolls the list. When scrolling settles, an
 * optional FocusBorderUtils is given the focused child.
 */
package com.soltalix.views.rv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.pages.vod.views.FocusBorderUtils;

import com.soltalix.pages.vod.views.MRecyclerView.OnMouseScrollListener;

import java.util.ArrayList;


public class MRecyclerView extends RecyclerView {
    public FocusBorderUtils focusBorder;
    public boolean focusBorderEnabled = true;
    public final ArrayList<OnMouseScrollListener> mouseScrollListeners;
    /**
     * Event time of the previous ACTION_SCROLL, used for the 150 ms throttle.
     */
    public long lastScrollTime;

    public MRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mouseScrollListeners = new ArrayList<>(1);
    }

    /**
     * Ignores null and listeners already present, so each listener is notified once per event.
     */
    public void addOnMouseScrollListener(OnMouseScrollListener listener) {
        ArrayList<OnMouseScrollListener> getter;
        if ((getter = mouseScrollListeners) != null && listener != null && getter.indexOf(listener) < 0) {
            getter.add(listener);
        }
    }

    public void delOnMouseScrollListener(OnMouseScrollListener listener) {
        ArrayList<OnMouseScrollListener> getter;
        if ((getter = mouseScrollListeners) != null && listener != null && getter.indexOf(listener) >= 0) {
            getter.remove(listener);
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only the four D-pad arrows are handled here. If the focused child, layout manager or
        // adapter is missing, the event takes the default dispatch.
        final int code = event.getKeyCode();
        final boolean v = KeyEvent.KEYCODE_DPAD_UP == code || KeyEvent.KEYCODE_DPAD_DOWN == code;
        final boolean h = !v && (KeyEvent.KEYCODE_DPAD_LEFT == code || KeyEvent.KEYCODE_DPAD_RIGHT == code);
        if (v || h) {
            final View focusView = getFocusedChild();
            if (focusView == null) {
                return super.dispatchKeyEvent(event);
            }
            final int focusViewPos = getChildAdapterPosition(focusView);

            final LayoutManager lm = getLayoutManager();
            if (lm == null) {
                return super.dispatchKeyEvent(event);
            }

            final Adapter<?> adapter = getAdapter();
            if (adapter == null) {
                return super.dispatchKeyEvent(event);
            }
            final int itemCount = adapter.getItemCount();

            // In a grid, vertical keys in the first or last row and horizontal keys in the first
            // or last column take the default path, so focus can leave the list.
            if (lm instanceof GridLayoutManager) {
                final int spanCount = ((GridLayoutManager) lm).getSpanCount();
                if (v) {
                    if (focusViewPos < spanCount) {
                        return super.dispatchKeyEvent(event);
                    } else {
                        // With 10 items and 4 spans, maxRowIndex is 2 and positions 8 and up form
                        // the last row. With 8 items the exact division lowers it to 1, so the
                        // last row is positions 4 to 7.
                        int maxRowIndex = itemCount / spanCount;
                        if (itemCount % spanCount == 0) maxRowIndex--;
                        if (focusViewPos >= maxRowIndex * spanCount) {
                            return super.dispatchKeyEvent(event);
                        }
                    }
                } else {
                    // With 4 spans, position 4 is in the first column (4 % 4 == 0) and position 7
                    // is in the last ((7 + 1) % 4 == 0).
                    if (focusViewPos % spanCount == 0 || (focusViewPos + 1) % spanCount == 0) {
                        return super.dispatchKeyEvent(event);
                    }
                }
            } else if (lm instanceof LinearLayoutManager) {
                final int orientation = ((LinearLayoutManager) lm).getOrientation();
                // Keys across the list orientation, and presses on the first or last item, take
                // the default path.
                if (orientation == LinearLayoutManager.VERTICAL) {
                    if (h) {
                        return super.dispatchKeyEvent(event);
                    }
                } else {
                    if (v) {
                        return super.dispatchKeyEvent(event);
                    }
                }
                if (focusViewPos == 0 || focusViewPos == itemCount - 1) {
                    return super.dispatchKeyEvent(event);
                }
            }

            // Moves the focused child to (end - height) / 2 past the start padding. With no
            // padding, a 1000 px list and a 200 px child at top 700 give dy = 700 - 400 = 300,
            // which centres the child at 500.
            int dx = 0;
            int dy = 0;
            if (v) {
                int start = getPaddingTop();
                int end = getHeight() - getPaddingBottom();
                dy = (focusView.getTop() - focusView.getScrollY()) - start - (end - focusView.getHeight()) / 2;
            } else {
                int start = getPaddingLeft();
                int end = getWidth() - getPaddingRight();
                dx = (focusView.getLeft() - focusView.getScrollX()) - start - (end - focusView.getWidth()) / 2;
            }
            smoothScrollBy(dx, dy);

            // Up and left also ask the parent's focusSearch when nothing is found inside the list;
            // down and right search only inside it.
            View nextFocus = null;
            switch (code) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    nextFocus = FocusFinder.getInstance().findNextFocus(this, focusView, View.FOCUS_UP);
                    if (nextFocus == null) nextFocus = focusView.getParent().focusSearch(focusView, View.FOCUS_UP);
                    break;

                case KeyEvent.KEYCODE_DPAD_DOWN:
                    nextFocus = FocusFinder.getInstance().findNextFocus(this, focusView, View.FOCUS_DOWN);
                    break;

                case KeyEvent.KEYCODE_DPAD_LEFT:
                    nextFocus = FocusFinder.getInstance().findNextFocus(this, focusView, View.FOCUS_LEFT);
                    if (nextFocus == null) nextFocus = focusView.getParent().focusSearch(focusView, View.FOCUS_LEFT);
                    break;

                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    nextFocus = FocusFinder.getInstance().findNextFocus(this, focusView, View.FOCUS_RIGHT);
                    break;
            }
            // With no target, focus is re-requested on the current child and the key is consumed.
            // With a target, the event goes on to the default dispatch, which moves focus.
            if (nextFocus == null) {
                focusView.requestFocus();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public FocusBorderUtils getFocusBorder() {
        return focusBorder;
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent e) {
        LayoutManager lm = getLayoutManager();
        if (lm == null) {
            return super.onGenericMotionEvent(e);
        }
        if (isLayoutSuppressed()) {
            return super.onGenericMotionEvent(e);
        }
        if (e.getAction() != MotionEvent.ACTION_SCROLL) {
            return super.onGenericMotionEvent(e);
        }
        // Every ACTION_SCROLL resets lastScrollTime, so a steady fast wheel keeps renewing the
        // window and no listener is notified after the first event.
        long time = e.getEventTime();
        boolean turbo = time - lastScrollTime < 150.0F;
        lastScrollTime = time;
        if (turbo) {
            return super.onGenericMotionEvent(e);
        }
        // Only pointer-class sources reach the listeners. The vertical value is negated and the
        // horizontal one is not. Both are truncated by the int cast, so -0.5 sends 0.
        if ((e.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) {
            ArrayList<OnMouseScrollListener> getter;
            if (lm.canScrollVertically()) {
                final float vScroll = e.getAxisValue(MotionEvent.AXIS_VSCROLL);
                getter = mouseScrollListeners;
                // Listeners must not add or remove listeners inside onEvent, because changing the
                // ArrayList during this for-each loop throws ConcurrentModificationException.
                if ((getter == null ? 0 : getter.size()) > 0) {
                    for (OnMouseScrollListener l : getter) l.onEvent(e, (int) -vScroll);
                }
            }
            if (lm.canScrollHorizontally()) {
                final float hScroll = e.getAxisValue(MotionEvent.AXIS_HSCROLL);
                getter = mouseScrollListeners;
                if ((getter == null ? 0 : getter.size()) > 0) {
                    for (OnMouseScrollListener l : getter) l.onEvent(e, (int) hScroll);
                }
            }
        }
        return super.onGenericMotionEvent(e);
    }

    @Override
    public final void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        //滚动停止
        if (state == SCROLL_STATE_IDLE) {
            //获取焦点
            View focusView = getFocusedChild();
            // The focused child may be null here and is passed on as it is.
            if (focusBorder != null && focusBorderEnabled) {
                focusBorder.exec(focusView);
            }
        }
    }

    /**
     * Stores the argument directly as focusBorderEnabled. False also hides the border at once;
     * true lets later idle scrolls call exec again.
     */
    public void setDisableFocusBorder(boolean enabled) {
        focusBorderEnabled = enabled;
        if (!enabled && focusBorder != null) {
            focusBorder.setVisibility(false);
        }
    }

    public void setFocusBorder(FocusBorderUtils focusBorder) {
        this.focusBorder = focusBorder;
    }
}
