package focusborder;

/**
 * Stand-in for the TV focus-border library's shared scale options (served by no registry): the
 * scale the next focusOn gives the focused view.
 */
public final class FocusScaleHolder {
    public static final FocusScaleHolder scale = new FocusScaleHolder();
    public float scaleX = 1f;
    public float scaleY = 1f;
}
