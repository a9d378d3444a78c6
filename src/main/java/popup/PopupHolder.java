package popup;

/**
 * Holder of a list popup: the page owning it, the view it belongs to (the grid, or the player
 * page) and its PopupWindow.
 */
public final class PopupHolder {
    public Object fragment;
    public Object target;
    public Object popupWindow;
}
