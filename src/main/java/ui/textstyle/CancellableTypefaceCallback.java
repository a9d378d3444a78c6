package ui.textstyle;

import android.graphics.Typeface;

import q6.c;

/** Passes the loaded typeface, or the fallback one on failure, to a TypefaceCallback unless cancelled.
 */
public final class CancellableTypefaceCallback extends c {
  public final Typeface typeface;
  public final TypefaceCallback callback;
  /**
   * Once set, neither override forwards anything to the callback. Nothing in this class clears it
   * again.
   */
  public boolean cancelled;

  public CancellableTypefaceCallback(TypefaceCallback callback, Typeface typeface) {
    this.typeface = typeface;
    this.callback = callback;
  }

  @Override
  public void x(int reason) {
    if (!cancelled) {
      callback.applyTypeface(typeface);
    }
  }

  @Override
  public void y(Typeface typeface, boolean fontResolvedSynchronously) {
    if (!cancelled) {
      callback.applyTypeface(typeface);
    }
  }

}
