package app.vod.focus;

/**
 * The positions a list adapter keeps: the selected item and the item that last had focus.
 */
public interface FocusAdapter {
    int getSelectedPosition();

    int getFocusPosition();

    void focusPosition(int position);
}
