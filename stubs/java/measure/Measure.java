package measure;

import widgets.DimensionBehaviour;

/**
 * Declaration of an obfuscated library type that only the library code of app.live2.IpListParser
 * (a merged class) names: the members that code uses.
 */
public class Measure {
    public DimensionBehaviour horizontalBehaviour, verticalBehaviour;
    public int horizontalDimension, verticalDimension, measuredWidth, measuredHeight, measuredBaseline, measureStrategy;
    public boolean measuredNeedsSolverPass, measuredHasBaseline;
}
