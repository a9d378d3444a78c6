/*
 * getPosition, setPosition and save all fall back to the focus position and focusPosition, so an
 * implementer only has to supply the three abstract methods.
 */
package app.vod.focus;

/**
 * The positions a list adapter keeps: the selected item and the item that last had focus.
 */
public interface FocusAdapter {
    int getSelectedPosition();

    int getFocusPosition();

    void focusPosition(int position);

    default int getPosition() {
        return getFocusPosition();
    }

    default void setPosition(int position) {
        focusPosition(position);
    }

    default int save() {
        return getFocusPosition();
    }
}
