package widgets;

import java.util.ArrayList;

/**
 * Declaration of an obfuscated library type that only the library code of app.live2.IpListParser
 * (a merged class) names: the members that code uses.
 */
public class WidgetContainer extends Widget {
    public int minWidth, minHeight, pass;
    public ArrayList<Widget> children = new ArrayList<>();
    public DependencyGraph dependencyGraph = new DependencyGraph();

    public void layout() {
    }
}
