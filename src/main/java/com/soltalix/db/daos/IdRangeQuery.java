/*
 * Holds two ints and a mode, and when invoked with a connection passes the ints, unchanged and in
 * order, to a paging query on the live channel or VOD movie DAO.
 */
package com.soltalix.db.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Callback whose {@code mode} picks which DAO method runs.
 */
public final class IdRangeQuery implements Function1 {
	public final int mode;

	public final int startId;
	public final int endId;

	public IdRangeQuery(int startId, int endId, int mode) {
		this.mode = mode;
		this.startId = startId;
		this.endId = endId;
	}

	@Override
	public final Object invoke(Object db) {

		// Only mode 0 runs queryPage; any other value, negative ones included, runs
		// queryLimitOffsetDesc$body.
		switch (this.mode) {
			case 0:
			    return LiveChalObjDao_Impl.queryPage(this.startId, this.endId, (SQLiteConnection) db);
		    default:
		        return VodMovieDao_Impl.queryLimitOffsetDesc$body(this.startId, this.endId, (SQLiteConnection) db);
        }
	}
}
