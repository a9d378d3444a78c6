/*
 * Reads a text appearance style into fields and turns them into a typeface and TextPaint settings.
 * The typeface is cached in resolvedTypeface, and once fontResolved is set getFont returns it at
 * once. updateDrawState calls updateMeasureState, which either applies a font resource that loads
 * right away or applies a fallback and then calls fetchFontAsync. The async result comes back
 * through FontLoadCallback and PaintFontCallback. Without a font resource, resolveTypeface builds
 * the typeface from the family name or the typeface index.
 */
package ui.textstyle;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import com.google.android.material.R;

import d0.ChalLoader;
import d0.b_2;
import com.google.android.material.resources.MaterialResources;
import q6.c;
import com.google.android.material.resources.TypefaceUtils;

/**
 * Represents the attributes of a TextAppearance resource.
 */
public final class TextAppearance {
  public float textSize;
  public final float letterSpacing;
  public final float shadowDx;
  public final float shadowDy;
  public final float shadowRadius;

  /**
   * Read with default 1; resolveTypeface maps 1, 2 and 3 to sans, serif and monospace and any
   * other value to the default face.
   */
  public final int typefaceIndex;

  public final int textStyle; // Bold, italic, etc
  /**
   * Once true, getFont returns resolvedTypeface without loading again. It is set after every
   * finished sync or async attempt, whether it succeeded or failed.
   */
  public boolean fontResolved = false;
  public final String fontFamily;
  public final ColorStateList shadowColor;
  public final boolean hasLetterSpacing;
  public Typeface resolvedTypeface;
  public ColorStateList textColor;
  /**
   * 0 means no font resource: hasFontResource returns false and fetchFontAsync reports at once.
   */
  public final int fontResId;

  public TextAppearance(Context context, int textAppearanceResId) {
    TypedArray a =
        context.obtainStyledAttributes(
            textAppearanceResId, R.styleable.TextAppearance);
    textSize = a.getDimension(R.styleable.TextAppearance_android_textSize, 0);
    textColor =
        MaterialResources.getColorStateList(
            context, a, R.styleable.TextAppearance_android_textColor);
    MaterialResources.getColorStateList(
        context, a, R.styleable.TextAppearance_android_textColorHint);
    MaterialResources.getColorStateList(
        context, a, R.styleable.TextAppearance_android_textColorLink);
    textStyle = a.getInt(R.styleable.TextAppearance_android_textStyle, Typeface.NORMAL);
    typefaceIndex = a.getInt(R.styleable.TextAppearance_android_typeface, 1);

    if (a.hasValue(R.styleable.TextAppearance_fontFamily)) {
      // If first attribute is for fontFamily (MaterialComponent family), use this one.
      fontResId = a.getResourceId(R.styleable.TextAppearance_fontFamily, 0);
    } else {
      // Otherwise, fallback to next attribute (android font family).
      fontResId = a.getResourceId(R.styleable.TextAppearance_android_fontFamily, 0);
    }
    fontFamily = a.getString(a.hasValue(R.styleable.TextAppearance_fontFamily) ? R.styleable.TextAppearance_fontFamily : R.styleable.TextAppearance_android_fontFamily);
    a.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
    shadowColor =
        MaterialResources.getColorStateList(
            context, a, R.styleable.TextAppearance_android_shadowColor);
    shadowDx = a.getFloat(R.styleable.TextAppearance_android_shadowDx, 0);
    shadowDy = a.getFloat(R.styleable.TextAppearance_android_shadowDy, 0);
    shadowRadius = a.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0);
    a.recycle();

    TypedArray mtb =
        context.obtainStyledAttributes(
            textAppearanceResId, R.styleable.MaterialTextAppearance);
    // Kept separate so that when no letter spacing is given, applyTypefaceToPaint leaves the
    // paint's own spacing untouched.
    hasLetterSpacing = mtb.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing);
    letterSpacing = mtb.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing,0);
    mtb.recycle();
  }

  public void resolveTypeface() {
    // A typeface that is already set, for instance by a font load, is kept.
    if (resolvedTypeface == null) {
      resolvedTypeface = fontFamily != null ? Typeface.create(fontFamily, textStyle) : null;
    }
    // Example: no family name, typefaceIndex 3 and BOLD give Typeface.create(MONOSPACE, BOLD).
    if (resolvedTypeface == null) {
        // 1 = sans, 2 = serif, 3 = monospace
        switch (typefaceIndex) {
            case 1:
                resolvedTypeface = Typeface.SANS_SERIF;
                break;
            case 2:
                resolvedTypeface = Typeface.SERIF;
                break;
            case 3:
                resolvedTypeface = Typeface.MONOSPACE;
                break;
            default:
                resolvedTypeface = Typeface.DEFAULT;
                break;
        }
      // Apply the text style to the fallback typeface.
      resolvedTypeface = Typeface.create(resolvedTypeface, textStyle);
    }
  }

  /** Loads the font resource synchronously, falling back to a system typeface. */
  public Typeface getFont(Context context) {
    if (fontResolved) {
      return resolvedTypeface;
    }

    if (!context.isRestricted()) {
      try {
        Typeface result = context.isRestricted()
            ? null
            : ChalLoader.load(context, fontResId, new TypedValue(), 0, null, false, false);
        // Overwrites any earlier typeface, so a null load result clears it and resolveTypeface
        // below supplies the fallback.
        resolvedTypeface = result;
        // Apply the style base on parsed textStyle attribute from xml.
        if (result != null) {
          resolvedTypeface = Typeface.create(resolvedTypeface, textStyle);
        }
      } catch (Exception ignored) {}
    }

    // Fills in the family or index fallback when loading gave nothing or threw.
    resolveTypeface();
    // Mark the font is resolved synchronously
    fontResolved = true;
    return resolvedTypeface;
  }

  /** Asynchronously loads the font, calling the callback when done. */
  public void fetchFontAsync(Context context, final c callback) {
    // A loadable font resource is read synchronously here, which also sets fontResolved; otherwise
    // only the fallback is built.
    if(hasFontResource(context)) {
      getFont(context);
    }else{
      resolveTypeface();
    }
    // With no font resource there is nothing to wait for.
    if (fontResId == 0) {
      fontResolved = true;
    }
    if(fontResolved){
      callback.y(resolvedTypeface, /* fontResolvedSynchronously= */ true);
      return;
    }

    try {
      b_2 wrappedFontCallback = new FontLoadCallback(this, callback);
      // A restricted context skips the load; the wrapper's a is called with -4 instead.
      if (context.isRestricted()) {
        wrappedFontCallback.a(-4);
        return;
      }
      ChalLoader.load(context, fontResId, new TypedValue(), 0, wrappedFontCallback, false, false);
    } catch (Resources.NotFoundException e) {
      fontResolved = true;
      callback.x(1);
    } catch (Exception e) {
      fontResolved = true;
      callback.x(-3);
    }
  }

  public boolean hasFontResource(Context context) {
    Typeface resolved = null;
    if (fontResId != 0) {
      if (!context.isRestricted()) {
        // A probe load with no callback; its result is dropped after the null check, so each call
        // loads again.
        resolved = ChalLoader.load(context, fontResId, new TypedValue(), 0, null, false, true);
      }
    }
    return resolved != null;
  }

  public void updateDrawState(Context context, TextPaint tp, c callback) {
    updateMeasureState(context, tp, callback);

    // The color follows the paint's drawable state, with black when no color is set; the shadow
    // below likewise falls back to transparent.
    tp.setColor(
        textColor != null
            ? textColor.getColorForState(tp.drawableState, textColor.getDefaultColor())
            : Color.BLACK);

    final float shadowRadius = this.shadowRadius;
    final float shadowDx = this.shadowDx;
    final float shadowDy = this.shadowDy;
    final ColorStateList shadowColor = this.shadowColor;
    tp.setShadowLayer(
        shadowRadius,
        shadowDx,
        shadowDy,
        shadowColor != null
            ? shadowColor.getColorForState(tp.drawableState, shadowColor.getDefaultColor())
            : Color.TRANSPARENT);
  }

  /** Applies the typeface and size to the paint, loading the font asynchronously when needed. */
  public void updateMeasureState(Context context, TextPaint textPaint, final c callback) {
    // A resource that loads now is applied directly, with no async request.
    if (hasFontResource(context)) {
      applyTypefaceToPaint(context, textPaint, getFont(context));
    } else {
      resolveTypeface();
      // The fallback is applied at once so text can be measured before the async font arrives and
      // PaintFontCallback replaces it.
      applyTypefaceToPaint(context, textPaint, resolvedTypeface);

      fetchFontAsync(
              context, new PaintFontCallback(this, context, textPaint, callback));
      }
    }

  public void applyTypefaceToPaint(Context context, TextPaint tp, Typeface font) {
    // A null result from the weight adjustment keeps the given font.
    Typeface returnFont = TypefaceUtils.maybeCopyWithFontWeightAdjustment(context.getResources().getConfiguration(), font);
    if (returnFont != null) {
      font = returnFont;
    }

    tp.setTypeface(font);

    // Styles that are requested but missing from the font are faked. E.g. textStyle BOLD_ITALIC
    // (3) on a BOLD font (1) leaves ITALIC (2), so there is no fake bold and a -0.25 skew is
    // applied.
    final int textStyleDelta = textStyle & ~(font.getStyle());
    tp.setFakeBoldText((textStyleDelta & Typeface.BOLD) != 0);
    tp.setTextSkewX(
        (textStyleDelta & Typeface.ITALIC) != 0 ? -0.25F : 0);
    tp.setTextSize(textSize);

    if (hasLetterSpacing) {
      tp.setLetterSpacing(letterSpacing);
    }
  }
}
