package strings;

/**
 * Declaration of an obfuscated library type that only the library code of app.live2.IpListParser
 * (a merged class) names: the members that code uses.
 */
public class OutputBuffer {
    private final StringBuilder sb = new StringBuilder();

    public OutputBuffer append(char c) {
        sb.append(c);
        return this;
    }

    public OutputBuffer appendText(String text) {
        sb.append(text);
        return this;
    }

    @Override
    public String toString() {
        return sb.toString();
    }
}
