package media;

import java.util.Arrays;

/**
 * Declaration of an obfuscated library type that only the library code of app.live2.IpListParser
 * (a merged class) names: the members that code uses.
 */
public final class MediaUtil {
    public static String INFO = "";

    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        // With duplicate matches and inclusive true, this returns whichever equal index
        // Arrays.binarySearch finds, while media3's binarySearchCeil always returns the last one.
        int index = Arrays.binarySearch(array, value);
        if (index < 0) return ~index;
        if (!inclusive) {
            while (index < array.length && array[index] == value) index++;
        }
        return index;
    }
}
