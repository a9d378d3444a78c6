/*
 * Holds the three untyped references of one popup (its listener, content view and window) together
 * with the kind fixed at construction; it has no logic.
 */
package parsers;

/**
 * Holder of the player's "bl" popup (kind 10): the buttons' listener, the content view and the
 * PopupWindow.
 */
public final class IpListParser {
    public final int kind;
    public Object listener;
    public Object view;
    public Object window;

    public IpListParser(int kind, boolean unused) {
        this.kind = kind;
    }
}
