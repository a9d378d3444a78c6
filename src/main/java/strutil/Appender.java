/*
 * appendAll adds each part to the caller's builder in order, changing it in place. appendToString
 * does the same and then returns the builder's whole content, including any text it held before.
 */
package strutil;

/**
 * Appends several strings to a builder in one call.
 */
public final class Appender {

    public static void appendAll(StringBuilder builder, String... parts) {
        // StringBuilder.append adds the text "null" for a null part, while a null parts array
        // throws.
        for (String part : parts) {
            builder.append(part);
        }
    }

    public static String appendToString(StringBuilder builder, String... parts) {
        appendAll(builder, parts);
        return builder.toString();
    }
}
