package ui.textstyle;

import android.graphics.Typeface;

/** Receives a typeface to apply once it is available. */
public interface TypefaceCallback {
  /**
   * Called with the typeface to use, which may be a fallback rather than a loaded font.
   */
  void applyTypeface(Typeface typeface);
}
