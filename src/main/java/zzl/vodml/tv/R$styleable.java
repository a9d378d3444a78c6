package zzl.vodml.tv;

/**
 * Each int[] holds attribute ids for one custom view and is passed to obtainStyledAttributes. Each
 * plain int that follows is an index into the matching array, not a resource id.
 */
public final class R$styleable {
    public static int[] CircleTriangleView;
    /**
     * Indices run from 0 in the same order as the array entries. For example,
     * CircleTriangleView_triangleScale = 7 reads the eighth attribute, 2130970100, from the
     * TypedArray.
     */
    public static int CircleTriangleView_backgroundFilled = 0;
    public static int CircleTriangleView_circleColor = 1;
    public static int CircleTriangleView_circleStrokeWidth = 2;
    public static int CircleTriangleView_ctv_backgroundColor = 3;
    public static int CircleTriangleView_triangleColor = 4;
    public static int CircleTriangleView_triangleDirection = 5;
    public static int CircleTriangleView_triangleFilled = 6;
    /**
     * If an index and its array fall out of step, the lookup reads a different attribute's value
     * without any error being raised.
     */
    public static int CircleTriangleView_triangleScale = 7;
    public static int[] CustomSeekBar;
    public static int CustomSeekBar_numScale = 0;
    public static int CustomSeekBar_numTextColor = 1;
    public static int CustomSeekBar_numTextFormat = 2;
    public static int CustomSeekBar_numTextSize = 3;
    public static int CustomSeekBar_numType = 4;
    public static int CustomSeekBar_numbackground = 5;
    public static int[] DiscreteScrollView;
    public static int DiscreteScrollView_dsv_orientation = 0;
    public static int[] ImageView;
    public static int ImageView_autoFitXY = 0;
    public static int[] MTextView;
    public static int MTextView_mText = 0;
    public static int MTextView_mTextBold = 1;
    public static int MTextView_mTextBottomOffset = 2;
    public static int MTextView_mTextColor = 3;
    public static int MTextView_mTextDefBackground = 4;
    public static int MTextView_mTextDefColor = 5;
    public static int MTextView_mTextDrawWidth = 6;
    public static int MTextView_mTextFocusBackground = 7;
    public static int MTextView_mTextFocusColor = 8;
    public static int MTextView_mTextLeftOffset = 9;
    public static int MTextView_mTextSize = 10;
    public static int[] ShadowArrowView;
    public static int ShadowArrowView_arrowColor = 0;
    public static int ShadowArrowView_arrowHeightRatio = 1;
    public static int ShadowArrowView_arrowShadowColor = 2;
    public static int ShadowArrowView_arrowShadowRadius = 3;
    public static int ShadowArrowView_arrowThickness = 4;
    public static int ShadowArrowView_arrowWidthRatio = 5;
    public static int[] ShadowView;
    public static int ShadowView_borderColor = 0;
    public static int ShadowView_borderWidth = 1;
    public static int ShadowView_scaleX = 2;
    public static int ShadowView_scaleY = 3;
    public static int ShadowView_shadowColor = 4;
    public static int ShadowView_shadowWidth = 5;
    public static int ShadowView_shimmerColor = 6;
    public static int ShadowView_shimmerDuration = 7;
    public static int[] VST_AUTO_FIT;
    public static int VST_AUTO_FIT_auto_fit_enabled = 0;
    public static int[] VST_IMG_ANIMATION;
    public static int VST_IMG_ANIMATION_showAnimation = 0;
    public static int[] VST_IMG_BACKGROUND;
    public static int VST_IMG_BACKGROUND_background = 0;
    public static int[] VST_IMG_SRC;
    public static int VST_IMG_SRC_src = 0;
    public static int[] VST_SHADOW;
    public static int VST_SHADOW_shadow_below = 0;
    public static int VST_SHADOW_shadow_src = 1;
    public static int VST_SHADOW_shadow_touch_show = 2;
    public static int[] VST_TEXTVIEW_DRAWABLE;
    public static int VST_TEXTVIEW_DRAWABLE_drawableBottom = 0;
    public static int VST_TEXTVIEW_DRAWABLE_drawableLeft = 1;
    public static int VST_TEXTVIEW_DRAWABLE_drawableRight = 2;
    public static int VST_TEXTVIEW_DRAWABLE_drawableTop = 3;

    static {
        // The arrays are filled in the static initializer, so the first use of any field of this
        // class fills all of them. The values are sorted ascending, and an array's order must stay
        // in step with its index fields.
        int[] circleTriangleAttrs = {2130968667, 2130968811, 2130968814, 2130968959, 2130970097, 2130970098, 2130970099, 2130970100};
        CircleTriangleView = circleTriangleAttrs;
        int[] customSeekBarAttrs = {2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533};
        CustomSeekBar = customSeekBarAttrs;
        // A one-entry array like this one pairs with a single index 0.
        DiscreteScrollView = new int[]{2130969031};
        ImageView = new int[]{2130968654};
        MTextView = new int[]{2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383};
        ShadowArrowView = new int[]{2130968641, 2130968643, 2130968644, 2130968645, 2130968647, 2130968648};
        ShadowView = new int[]{2130968714, 2130968717, 2130969663, 2130969664, 2130969687, 2130969688, 2130969769, 2130969770};
        VST_AUTO_FIT = new int[]{2130968662};
        VST_IMG_ANIMATION = new int[]{2130969774};
        VST_IMG_BACKGROUND = new int[]{2130968665};
        VST_IMG_SRC = new int[]{2130969823};
        VST_SHADOW = new int[]{2130969689, 2130969690, 2130969691};
        VST_TEXTVIEW_DRAWABLE = new int[]{2130969011, 2130969014, 2130969016, 2130969022};
    }

    /**
     * The private constructor blocks instances; the class is used only through its static fields.
     */
    private R$styleable() {
    }
}
