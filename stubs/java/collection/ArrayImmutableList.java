package collection;

import java.util.Arrays;
import java.util.List;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.SignatureHelper (a merged class)
 * names: the members that code uses.
 */
public class ArrayImmutableList extends ImmutableList {
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(new Object[0], 0);
    private final Object[] elements;
    private final int size;

    public ArrayImmutableList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public List asList() {
        return Arrays.asList(Arrays.copyOf(elements, size));
    }

    @Override
    public ImmutableListIterator listIterator(int index) {
        return new ImmutableListIterator(asList(), index);
    }
}
