package regex;

/**
 * Declaration of an obfuscated library type that only the library code of app.live2.IpListParser
 * (a merged class) names: the members that code uses.
 */
public class MatchGroups {
    public final Object owner;

    public MatchGroups(Object owner) {
        this.owner = owner;
    }
}
