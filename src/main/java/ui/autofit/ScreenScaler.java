/*
 * Scales pixel sizes so layouts laid out for a 1280 by 720 screen fit the real display. Width and
 * height are read once from the WindowManager and cached in static fields, as are three scales:
 * long side over 1280, short side over 720, and the smaller of those two. scaleHorizontal and
 * scaleVertical scale one value, and applyAutoFit runs them over a view's LayoutParams. Views
 * passed in must implement AutoFitView, and when its auto-fit flag is off every value passes
 * through unchanged.
 */
package ui.autofit;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import widget.AutoFitView;

/**
 * ScreenScaler, it scales the layout params to fit the current screen size.
 */
public abstract class ScreenScaler {
    /**
     * Zero means not yet read; readScreenDimension fills both together.
     */
    public static int screenWidth = 0;
    public static int screenHeight = 0;

    /**
     * Zero means not yet computed, so the getters recompute while a scale stays zero.
     */
    public static float baseScale = 0.0f;
    public static float largeSideScale = 0.0f;
    public static float smallSideScale = 0.0f;

    static {
        try {
            String fontName = "";
            try {
                Class systemProperties = Class.forName("android.os.SystemProperties");
                fontName = (String) systemProperties.getMethod("get", String.class, String.class).invoke(systemProperties, "ro.vst.default.font", "unknown");
            } catch (Exception e) {
                e.printStackTrace();
            }
            "flfbls".equals(fontName != null ? fontName.trim() : fontName);
        } catch (Exception t) {
            // ignored
        }
    }

    /**
     * Reads the display while either dimension is zero; without a WindowManager both stay zero and
     * 0 is returned, so the next call tries again.
     */
    public static int readScreenDimension(Context context, boolean isY) {
        if (0 == screenWidth * screenHeight) {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager w = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (null != w) {
                w.getDefaultDisplay().getMetrics(dm);
                screenWidth = dm.widthPixels;
                screenHeight = dm.heightPixels;
            }
        }
        if (isY) return screenHeight;
        else return screenWidth;
    }

    /**
     * The cast throws ClassCastException unless v implements AutoFitView. Uses the smaller scale,
     * except that long and short side scales within 0.15 select the short-side one: 1280x1080
     * gives 1.0 and 1.5, so 1.0; 800x480 gives 0.625 and 0.667, so 0.667.
     */
    public static int scaleVertical(View v, int value) {
        boolean isAutoFit = ((AutoFitView) v).getEnabledAutoFit();
        Context context = v.getContext();

        if (!isAutoFit) return value;

        float scale = getBaseScale(context);
        final float cmpScale = getLargeSideScale(context) - getSmallSideScale(context);
        if (Math.abs(cmpScale) < 0.15) {
            scale = getSmallSideScale(context);
        }

        // The cast truncates toward zero: 7 at 1.5 gives 10, and 1 at 0.5 gives 0, which is raised
        // back to 1 so a nonzero size keeps its sign.
        int result = (int) (value * scale);
        if (result == 0) {
            //scaled result is zero, adjust it to +1, -1 or 0
            result = value == 0 ? 0 : ((value > 0) ? 1 : -1);
        }

        return result;
    }

    /**
     * Same as scaleVertical except that near-equal side scales select the long-side one, 0.625 for
     * 800x480.
     */
    public static int scaleHorizontal(View v, int value) {
        boolean isAutoFit = ((AutoFitView) v).getEnabledAutoFit();
        Context context = v.getContext();

        if (!isAutoFit) return value;

        float scale = getBaseScale(context);
        final float cmpScale = getLargeSideScale(context) - getSmallSideScale(context);
        if (Math.abs(cmpScale) < 0.15) {
            scale = getLargeSideScale(context);
        }


        int result = (int) (value * scale);
        if (result == 0) {
            //scaled result is zero, adjust it to +1, -1 or 0
            result = value == 0 ? 0 : ((value > 0) ? 1 : -1);
        }

        return result;
    }

    public static float getBaseScale(Context context) {
        if (0.0f == baseScale) {
            synchronized (ScreenScaler.class) {
                if (0.0f == baseScale) {
                    // Example: 1920x1080 gives long 1.5 and short 1.5, so 1.5.
                    baseScale = Math.min(getLargeSideScale(context), getSmallSideScale(context));
                }
            }
        }
        return baseScale;
    }
    public static float getLargeSideScale(Context context) {
        if (0.0f == largeSideScale) {
            synchronized (ScreenScaler.class) {
                if (0.0f == largeSideScale) {
                    // Example: 1920x1080 gives 1920 / 1280 = 1.5.
                    largeSideScale = Math.max(getScreenWidth(context), getScreenHeight(context)) / (float) 1280;
                }
            }
        }
        return largeSideScale;
    }
    public static float getSmallSideScale(Context context) {
        if (0.0f == smallSideScale) {
            synchronized (ScreenScaler.class) {
                if (0.0f == smallSideScale) {
                    smallSideScale = Math.min(getScreenWidth(context), getScreenHeight(context)) / (float) 720;
                }
            }
        }
        return smallSideScale;
    }

    /**
     * Mutates lp in place and returns it. Left and right margins scale horizontally, top and
     * bottom vertically, and WRAP_CONTENT or MATCH_PARENT sizes stay untouched.
     */
    public static ViewGroup.LayoutParams applyAutoFit(View view, ViewGroup.LayoutParams lp) {
        final boolean isAutoFit = ((AutoFitView) view).getEnabledAutoFit();

        if (!isAutoFit) {
            return lp;
        }

        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.leftMargin = ScreenScaler.scaleHorizontal(view, mlp.leftMargin);
            mlp.rightMargin = ScreenScaler.scaleHorizontal(view, mlp.rightMargin);
            mlp.topMargin = ScreenScaler.scaleVertical(view, mlp.topMargin);
            mlp.bottomMargin = ScreenScaler.scaleVertical(view, mlp.bottomMargin);
        }

        if (lp.width != ViewGroup.LayoutParams.WRAP_CONTENT && lp.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            // Checked before width changes; a square keeps both sides on the horizontal scale, so
            // 100x100 on 800x480 becomes 62x62.
            final boolean isSquare = lp.width == lp.height;
            lp.width = ScreenScaler.scaleHorizontal(view, lp.width);

            if (lp.height != ViewGroup.LayoutParams.WRAP_CONTENT && lp.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                if (isSquare) {
                    lp.height = ScreenScaler.scaleHorizontal(view, lp.height);
                    return lp;
                }

                lp.height = ScreenScaler.scaleVertical(view, lp.height);
            }

            return lp;
        }

        if (lp.height != ViewGroup.LayoutParams.WRAP_CONTENT && lp.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            lp.height = ScreenScaler.scaleVertical(view, lp.height);
        }

        return lp;
    }

    public static int getScreenHeight(Context context) {
        if (0 == screenHeight) {
            synchronized (ScreenScaler.class) {
                // The lock makes the first read happen once; while height is zero the fresh read
                // is returned.
                if (0 == screenHeight) return readScreenDimension(context, true);
            }
        }
        return screenHeight;
    }

    public static int getScreenWidth(Context context) {
        if (0 == screenWidth) {
            synchronized (ScreenScaler.class) {
                if (0 == screenWidth) return readScreenDimension(context, false);
            }
        }
        return screenWidth;
    }
}
