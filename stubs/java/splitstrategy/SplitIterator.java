package splitstrategy;

import java.util.Iterator;
import splitting.TextSplitter;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public class SplitIterator implements Iterator {
    public SplitIterator(Object strategy, TextSplitter pattern, CharSequence input, int start) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new java.util.NoSuchElementException();
    }
}
