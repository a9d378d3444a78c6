/*
 * Feeds a font load result into a TextAppearance and its c callback, and marks the appearance
 * resolved on both success and failure.
 */
package ui.textstyle;

import android.graphics.Typeface;

import d0.b_2;
import q6.c;

/** Wrapper for callbacks passed to fonts loading call */
public final class FontLoadCallback extends b_2 {
  public final TextAppearance appearance;
  public final c callback;

  public FontLoadCallback(TextAppearance appearance, c callback) {
    this.appearance = appearance;
    this.callback = callback;
  }

  @Override
  public void j(Typeface typeface) {
    // Stores the styled font before notifying, so the callback and later getFont calls see the
    // same typeface.
    appearance.resolvedTypeface = Typeface.create(typeface, appearance.textStyle);
    appearance.fontResolved = true;
    callback.y(appearance.resolvedTypeface, false);
  }

  @Override
  public void i(int reason) {
    appearance.fontResolved = true;
    callback.x(reason);
  }
}
