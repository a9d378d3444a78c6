/*
 * Passes a font result on to a TextPaint. On success it applies the typeface to the paint before
 * forwarding the result. On failure it only forwards the reason, which leaves the fallback
 * typeface that updateMeasureState already set.
 */
package ui.textstyle;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import q6.c;

public final class PaintFontCallback extends c {
  public final TextPaint paint;
  public final Context context;
  public final c callback;
  public final TextAppearance appearance;

  public PaintFontCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, c callback) {
    this.appearance = textAppearance;
    this.context = context;
    this.paint = textPaint;
    this.callback = callback;
  }

  @Override
  public void x(int reason) {
    callback.x(reason);
  }

  @Override
  public void y(Typeface typeface, boolean fontResolvedSynchronously) {
    appearance.applyTypefaceToPaint(context, paint, typeface);
    callback.y(typeface, fontResolvedSynchronously);
  }

}
