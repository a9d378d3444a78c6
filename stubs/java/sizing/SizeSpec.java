package sizing;

import android.view.ViewGroup;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public interface SizeSpec {
    ViewGroup.LayoutParams layoutParams();

    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();
}
