/*
 * A RecyclerView that, on D-pad keys, scrolls so the focused item ends up centered and keeps focus
 * inside the list when no neighbor is found. At grid or list edges the key goes to default
 * handling instead. It also turns scroll-wheel events from pointer devices into offsets for
 * registered listeners, throttled by a 150 ms gap. When scrolling settles and disableFocusBorder
 * is true, an attached FocusBorderUtils is moved onto the focused child.
 */
package com.soltalix.pages.vod.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class MRecyclerView extends RecyclerView {
    private static final String TAG = "MRecyclerView";
    /**
     * Defaults to true. While it is true, reaching the idle scroll state repositions the border.
     */
    private boolean disableFocusBorder = true;
    private FocusBorderUtils focusBorder;

    public MRecyclerView(Context context) {
        this(context, null);
    }

    public MRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Event time of the last ACTION_SCROLL event, used for throttling.
     */
    private long prevEventTime;
    /**
     * Calls the listeners in the order they were added.
     */
    private void sendMouseScrollEvent(MotionEvent ev, int offset) {
        int count = onMouseScrollListeners == null ? 0 : onMouseScrollListeners.size();
        for (int i=0; i<count; i++) {
            OnMouseScrollListener l = onMouseScrollListeners.get(i);
            l.onEvent(ev, offset);
        }
    }
    private ArrayList<OnMouseScrollListener> onMouseScrollListeners = new ArrayList<>(1);
    /**
     * Ignores null and any listener already present by equals, so each listener is notified once
     * per event.
     */
    public void addOnMouseScrollListener(OnMouseScrollListener l) {
        if (onMouseScrollListeners != null && l != null) {
            int index = onMouseScrollListeners.indexOf(l);
            if (index < 0) {
                onMouseScrollListeners.add(l);
            }
        }
    }

    public void delOnMouseScrollListener(OnMouseScrollListener l) {
        if (onMouseScrollListeners != null && l != null) {
            int index = onMouseScrollListeners.indexOf(l);
            if (index >= 0) {
                onMouseScrollListeners.remove(l);
            }
        }
    }

    /**
     * Handles D-pad keys only when a child has focus and both a layout manager and an adapter
     * exist. Any other key, or a missing piece, goes straight to the default path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();
        boolean moveY = KeyEvent.KEYCODE_DPAD_UP == code || KeyEvent.KEYCODE_DPAD_DOWN == code;
        boolean moveX = !moveY && (KeyEvent.KEYCODE_DPAD_LEFT == code || KeyEvent.KEYCODE_DPAD_RIGHT == code);
        if (moveY || moveX) {
            View focusedView = getFocusedChild();
            if (focusedView == null) {
                return super.dispatchKeyEvent(event);
            }
            int scrollByX = 0;
            int scrollByY = 0;
            // Adapter position of the focused item. If it is -1, the item counts as being in the
            // first row below.
            int pos = getChildAdapterPosition(focusedView);
            int columnCount = 1;
            LayoutManager manager = getLayoutManager();
            int count;
            if (manager == null) {
                return super.dispatchKeyEvent(event);
            }
            Adapter adapter = getAdapter();
            if (adapter == null) {
                return super.dispatchKeyEvent(event);
            }
            count = adapter.getItemCount();
            // 分类边界直接消费到，不在四周滑动
            if (manager instanceof GridLayoutManager) {
                GridLayoutManager manager1 = (GridLayoutManager) manager;
                columnCount = manager1.getSpanCount();
                if (moveY) {
                    if (pos < columnCount) { // 第一行，判断四周区域
                        return super.dispatchKeyEvent(event);
                    }
                    // Where the last row starts: count 10 with 4 columns gives rows 2 and
                    // remainder 2, so the last row is pos >= 8; count 8 with 4 columns divides
                    // evenly, so the last row is pos >= 4.
                    int rows = count / columnCount;
                    if (count % columnCount == 0) { // 最后一行
                        if (pos >= (rows-1) * columnCount) {
                            return super.dispatchKeyEvent(event);
                        }
                    } else {
                        if (pos >= rows * columnCount) {
                            return super.dispatchKeyEvent(event);
                        }
                    }
                } else {
                    // pos % columnCount == 0 marks the first column and (pos+1) % columnCount == 0
                    // marks the last. With 4 columns these are positions 0, 4, 8 and 3, 7, 11.
                    if (pos % columnCount == 0) { // 列表最左边
                        return super.dispatchKeyEvent(event);
                    } else if ((pos+1) % columnCount == 0) { // 列表最右边
                        return super.dispatchKeyEvent(event);
                    }
                }
            } else if (manager instanceof LinearLayoutManager) {
                LinearLayoutManager manager1 = (LinearLayoutManager) manager;
                int ort = manager1.getOrientation();
                // Keys across the list's axis, and any key on the first or last item, use the
                // default handling.
                if (ort == LinearLayoutManager.VERTICAL) {
                    if (moveX) {
                        return super.dispatchKeyEvent(event);
                    }
                } else {
                    if (moveY) {
                        return super.dispatchKeyEvent(event);
                    }
                }
                if (pos == 0 || pos == count-1) {
                    return super.dispatchKeyEvent(event);
                }
            }

            // Computes the scroll that centers the focused view. With zero padding, height 1000,
            // item height 200 and top 700, transY is 400 and the list scrolls 300, so the item's
            // top lands at 400.
            if (moveY) {
                int paddingTop = getPaddingTop();
                int height = getHeight();
                int inHeight = height - getPaddingBottom();
                int focusedViewHeight = focusedView.getHeight();
                int transY = (inHeight - focusedViewHeight) / 2;
                int top = focusedView.getTop() - focusedView.getScrollY();
                scrollByY = top - transY - paddingTop;
            } else {
                int paddingLeft = getPaddingLeft();
                int width = getWidth();
                int inWidth = width - getPaddingRight();
                int focusedViewWidth = focusedView.getWidth();
                int transX = (inWidth - focusedViewWidth) / 2;
                int left = focusedView.getLeft() - focusedView.getScrollX();
                scrollByX = left - transX - paddingLeft;
            }
            // Scrolls before searching, so the list recenters on the current item even when focus
            // then stays where it is.
            smoothScrollBy(scrollByX, scrollByY);

            View nextFocus = null;

            switch (code) {
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    nextFocus = FocusFinder.getInstance().findNextFocus(this, focusedView, FOCUS_DOWN);
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                    nextFocus = FocusFinder.getInstance().findNextFocus(this, focusedView, FOCUS_UP);
                    if (nextFocus == null) {
                        // Up and left fall back to a search through the parent hierarchy, which
                        // can leave the list; down and right only look inside this list.
                        nextFocus = focusedView.getParent().focusSearch(focusedView, View.FOCUS_UP);
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    nextFocus = FocusFinder.getInstance().findNextFocus(this, focusedView, FOCUS_LEFT);
                    if (nextFocus == null) {
                        nextFocus = focusedView.getParent().focusSearch(focusedView, View.FOCUS_LEFT);
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    nextFocus = FocusFinder.getInstance().findNextFocus(this, focusedView, FOCUS_RIGHT);
                    break;
                default:
                    break;
            }
            // With no target, focus stays on the current item and the key is consumed so focus
            // does not escape. When a target exists, the event continues to super, which performs
            // the move.
            if (nextFocus == null) {
                focusedView.requestFocus();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public void emptyOnMouseScrollListeners() {
        if (onMouseScrollListeners != null) {
            onMouseScrollListeners.clear();
        }
    }

    public FocusBorderUtils getFocusBorder() {
        return focusBorder;
    }

    public boolean isDisableFocusBorder() {
        return disableFocusBorder;
    }

    /**
     * Only ACTION_SCROLL events from a pointer-class source reach the listeners. The event still
     * goes to super in every path, so the list scrolls itself as well.
     */
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        LayoutManager manager = getLayoutManager();
        if (manager == null) {
            return super.onGenericMotionEvent(event);
        }
        if (isLayoutSuppressed()) {
            return super.onGenericMotionEvent(event);
        }
        if (MotionEvent.ACTION_SCROLL == event.getAction()) {
            final long nowEventTime = event.getEventTime();
            final float timeDiff = nowEventTime - prevEventTime;
            // An event within 150 ms of the previous one is skipped for listeners. prevEventTime
            // is updated either way, so a continuous wheel spin notifies only once until there is
            // a 150 ms pause.
            final boolean shortPress = timeDiff < 150f;
            prevEventTime = nowEventTime;
            if (shortPress) {
                return super.onGenericMotionEvent(event);
            }
            if ((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) {
                float vScroll, hScroll;
                if (manager.canScrollVertically()) {
                    vScroll = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
                    // AXIS_VSCROLL is positive when the wheel moves up, so the sign flip makes
                    // downward scrolling positive. The int cast truncates, so 0.5 gives 0.
                    sendMouseScrollEvent(event, (int) (-vScroll));
                }
                if (manager.canScrollHorizontally()) {
                    hScroll = event.getAxisValue(MotionEvent.AXIS_HSCROLL);
                    sendMouseScrollEvent(event, (int) hScroll);
                }
            }
        }
        return super.onGenericMotionEvent(event);
    }

    /**
     * On reaching idle, exec moves the border to the focused child; exec ignores a null child.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // 0 is RecyclerView.SCROLL_STATE_IDLE;
        // 1 is RecyclerView.SCROLL_STATE_DRAGGING;
        // 2 is RecyclerView.SCROLL_STATE_SETTLING;
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View focusedView = getFocusedChild();
            if (focusBorder != null && disableFocusBorder) {
                focusBorder.exec(focusedView);
            }
        }
    }

    /**
     * Setting false hides the attached border. Setting true only re-enables repositioning when
     * scrolling goes idle.
     */
    public void setDisableFocusBorder(boolean disableFocusBorder) {
        this.disableFocusBorder = disableFocusBorder;
        if (!disableFocusBorder) {
            if (focusBorder != null) {
                focusBorder.setVisibility(false);
            }
        }
    }

    public static void runPendingFocus(MRecyclerView view) {
    }

    public MRecyclerView setFocusBorder(FocusBorderUtils focusBorder) {
        this.focusBorder = focusBorder;
        return this;
    }

    /**
     * Receives the scroll event and its truncated axis offset.
     */
    public interface OnMouseScrollListener {
        void onEvent(MotionEvent ev, int offset);
    }
}
