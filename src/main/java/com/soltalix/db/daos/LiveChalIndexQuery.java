package com.soltalix.db.daos;

import k4.a_2;
import pb.l_2;

/**
 * Callback whose {@code mode} picks which DAO method runs.
 */
public final class LiveChalIndexQuery implements l_2 {
    public final int mode;

	public final int index;

	public LiveChalIndexQuery(int index, int mode) {
		this.mode = mode;
		this.index = index;
	}

	@Override
	public final Object c(Object input) {
		// Modes 0 to 3 cast the input to a_2 and pass the stored index unchanged.
		switch (mode) {
		    case 0:
		        return LiveChalObjDao_Impl.queryFiltered(index, (a_2) input);
		    case 1:
			    return LiveChalObjDao_Impl.queryUniqueByPos(index, (a_2) input);
		    case 2:
			    return LiveKindObjDao_Impl.queryUniqueForPTypeAction(index, (a_2) input);
		    case 3:
			    return LiveKindObjDao_Impl.queryForPTypeAction(index, (a_2) input);
			default:
		        ((Integer) input).intValue();
		        // Any mode outside 0 to 3 ends here; the cast makes a non-Integer input fail with
		        // ClassCastException before the out-of-bounds error, which reports the stored
		        // index.
		        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + index + ".");
        }
	}
}
