/*
 * Declares an in-place transform of len bytes of buf from start.
 */
package ic;

public interface b_2 {
    int e0(int start, int len, byte[] buf) throws lc.a_2;
}
