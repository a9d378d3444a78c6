/*
 * Holds an int, two strings and a mode that is fixed by which constructor is used, and on
 * invocation passes the int and then both strings to one of two static LiveChalObjDao_Impl
 * queries.
 */
package com.soltalix.db.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Callback whose {@code mode} picks which DAO method runs.
 */
public final class LiveChalNameQuery implements Function1 {
	public final int mode;

	public final String firstString;
	public final String secondString;
	public final int chalId;

	/**
	 * The int-first parameter order selects mode 1, which reaches queryListForCol in the default
	 * branch.
	 */
	public LiveChalNameQuery(int chalId, String firstString, String secondString) {
		this.mode = 1;
		this.chalId = chalId;
		this.firstString = firstString;
		this.secondString = secondString;
	}

    /**
     * The string-first parameter order selects mode 0, which runs queryUniqueByColAndPos; both
     * constructors store the same three values, only the mode differs.
     */
    public LiveChalNameQuery(String firstString, String secondString, int chalId) {
		this.mode = 0;
		this.firstString = firstString;
		this.secondString = secondString;
		this.chalId = chalId;
    }

	@Override
	public final Object invoke(Object db) {

		switch (this.mode) {
			case 0:
			    return LiveChalObjDao_Impl.queryUniqueByColAndPos(this.chalId, this.firstString, this.secondString, (SQLiteConnection) db);
		    default:
		        return LiveChalObjDao_Impl.queryListForCol(this.chalId, this.firstString, this.secondString, (SQLiteConnection) db);
        }
	}
}
