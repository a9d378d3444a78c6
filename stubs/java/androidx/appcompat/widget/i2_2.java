package androidx.appcompat.widget;

import menu.MenuEntry;
import menu.MenuModel;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public interface i2_2 {
    void y(MenuModel item, MenuEntry entry);

    void u(MenuModel item, MenuEntry entry);
}
