/*
 * Plain holder of untyped fields; the player page casts c to the PopupWindow it shows, so each
 * field must hold the type its reader expects.
 */
package androidx.appcompat.widget;

/**
 * Holder of the player's decoder popup (kind 4): the content view, the PopupWindow, the player
 * page, its MenuAdapter, its item listener and the decoder name in use.
 */
public final class z_2 {
    public final int kind;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public z_2(int kind, boolean unused) {
        this.kind = kind;
    }
}
