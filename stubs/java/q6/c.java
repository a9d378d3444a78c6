package q6;

import android.graphics.Typeface;

/**
 * Declaration of an obfuscated library type that only the library code of ui.textstyle (a copy of material's TextAppearance)
 * names: the members that code uses.
 */
public abstract class c {
    public abstract void x(int reason);

    public abstract void y(Typeface typeface, boolean fontResolvedSynchronously);
}
