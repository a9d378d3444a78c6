package select;

import nodes.Node;

/**
 * Declaration of an obfuscated library type that only the library code of app.live2.IpListParser
 * (a merged class) names: the members that code uses.
 */
public interface NodeVisitor {
    void visitWidget(Node node, int depth);

    void visitGuideline(Node node, int depth);
}
