/*
 * Holds one fixed g3_2 built from three nulls and a settable static g3_2.
 */
package ib;

import androidx.appcompat.widget.g3_2;

public abstract class f_2 {
   public static final g3_2 a = new g3_2(null, null, null);
   public static g3_2 b;
}
