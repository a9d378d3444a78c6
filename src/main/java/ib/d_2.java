/*
 * Declares one method, b, that returns another value of this same type.
 */
package ib;

public interface d_2 {
   d_2 b();
}
