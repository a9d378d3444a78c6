/*
 * Two static factories for StringBuilder, one seeded with a string and one seeded with a joined
 * pair; each call returns a new builder.
 */
package strings;

/**
 * StringBuilder starters the loader's string building goes through.
 */
public final class Builders {

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder concatBuilder(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
