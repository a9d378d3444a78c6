package com.soltalix.db.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Callback whose {@code mode} picks which DAO method runs.
 */
public final class LiveChalIndexQuery implements Function1 {
    public final int mode;

	public final int index;

	public LiveChalIndexQuery(int index, int mode) {
		this.mode = mode;
		this.index = index;
	}

	@Override
	public final Object invoke(Object input) {
		// Modes 0 to 3 cast the input to SQLiteConnection and pass the stored index unchanged.
		switch (mode) {
		    case 0:
		        return LiveChalObjDao_Impl.queryFiltered(index, (SQLiteConnection) input);
		    case 1:
			    return LiveChalObjDao_Impl.queryUniqueByPos(index, (SQLiteConnection) input);
		    case 2:
			    return LiveKindObjDao_Impl.queryUniqueForPTypeAction(index, (SQLiteConnection) input);
		    case 3:
			    return LiveKindObjDao_Impl.queryForPTypeAction(index, (SQLiteConnection) input);
			default:
		        ((Integer) input).intValue();
		        // Any mode outside 0 to 3 ends here; the cast makes a non-Integer input fail with
		        // ClassCastException before the out-of-bounds error, which reports the stored
		        // index.
		        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + index + ".");
        }
	}
}
