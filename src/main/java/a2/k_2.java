/*
 * Orders objects, cast to UrlInfo, by ascending getSort value; any other type makes compare throw
 * ClassCastException.
 */
package a2;

import com.soltalix.datas.UrlInfo;

import java.util.Comparator;

/**
 * Comparators by kind; 22 orders play lines by their sort.
 */
public final class k_2 implements Comparator<Object> {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((UrlInfo) a).getSort(), ((UrlInfo) b).getSort());
    }
}
