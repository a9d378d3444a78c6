package widget;

/** Declaration of an auto-fit view library type: views that ScreenScaler may scale. */
public interface AutoFitView {
    boolean getEnabledAutoFit();
}
