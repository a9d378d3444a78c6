package compare;

import java.util.Comparator;

/**
 * Declaration of an obfuscated library type that only the library code of app.live2.IpListParser
 * (a merged class) names: the members that code uses.
 */
public class TypedComparator implements Comparator<Object> {
    public final int type;

    public TypedComparator(int type) {
        this.type = type;
    }

    @Override
    public int compare(Object a, Object b) {
        return 0;
    }
}
