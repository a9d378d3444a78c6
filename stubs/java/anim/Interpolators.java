package anim;

/** Declaration of an obfuscated library type (Material AnimationUtils) that only first-commit library code uses; members used only. */
public final class Interpolators {
    public static final android.view.animation.LinearInterpolator LINEAR = new android.view.animation.LinearInterpolator();
}
