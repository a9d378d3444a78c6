/*
 * A bag of untyped references for one list popup. Every field is Object, so users cast each one to
 * its real type, as PopupShowTask casts target to RecyclerView.
 */
package popup;

/**
 * Holder of a list popup: the page owning it, the view it belongs to (the grid, or the player
 * page), its PopupWindow, and for the player's lines popup its content view, adapter and item
 * listener.
 */
public final class PopupHolder {
    public Object fragment;
    public Object target;
    public Object popupWindow;
    public Object contentView;
    public Object adapter;
    public Object listener;
}
