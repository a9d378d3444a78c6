/*
 * Plain holder with seven untyped fields; readers cast them, so each must hold what its reader
 * expects, for example d the PopupWindow.
 */
package androidx.appcompat.widget;

/**
 * Holder of an episode popup: a RecyclerView, the content view, the title, the PopupWindow, the
 * page owning it (MovieHolder or MoviePlayerPage), its VodMovieUrlAdapter and its item listener.
 */
public final class f4_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
