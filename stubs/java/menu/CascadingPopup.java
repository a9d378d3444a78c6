package menu;

import android.os.Handler;
import java.util.ArrayList;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public class CascadingPopup {
    public Handler hoverHandler;
    public ArrayList showingMenus = new ArrayList();
}
