package nodes;

import strings.OutputBuffer;

/**
 * Declaration of an obfuscated library type that only the library code of app.live2.IpListParser
 * (a merged class) names: the members that code uses.
 */
public class TextNode extends LeafNode {
    private final String text;

    public TextNode(String text) {
        this.text = text;
    }

    public String text() {
        return text;
    }

    @Override
    public void writeHead(OutputBuffer out, OutputSettings settings) {
        // The text is appended raw, while jsoup's TextNode escapes it through Entities first.
        out.appendText(text);
    }
}
