package d0;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

/**
 * Declaration of an obfuscated library type that only the library code of ui.textstyle (a copy of material's TextAppearance)
 * names: the members that code uses.
 */
public abstract class b_2 {
    public abstract void j(Typeface typeface);

    public abstract void i(int reason);

    public final void a(int reason) {
        new Handler(Looper.getMainLooper()).post(() -> i(reason));
    }
}
