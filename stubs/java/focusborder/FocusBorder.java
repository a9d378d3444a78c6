package focusborder;

import android.view.View;

/**
 * Stand-in for the TV focus-border library's FocusBorder (served by no registry): a frame that
 * follows the focused view. Only the members the app calls.
 */
public interface FocusBorder {
    void focusOn(View view);

    void setVisible(boolean visible);
}
