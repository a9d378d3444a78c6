package f2;

/** Declaration of an obfuscated library type (media3 MediaSourceEventListener.EventDispatcher) that only first-commit library code uses; members used only. */
public class k0_2 {
    public int a;
    public Object b;
}
