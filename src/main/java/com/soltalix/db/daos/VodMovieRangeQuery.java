/*
 * Holds two ints, a string key and a mode, and on invocation passes them to one of two static
 * range queries on VodMovieDao_Impl.
 */
package com.soltalix.db.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Callback whose {@code mode} picks which DAO method runs.
 */
public final class VodMovieRangeQuery implements Function1 {
    public final int mode;

	public final int startId;
	public final String key;
	public final int endId;

    /**
     * The constructor takes startId, key, endId, but both calls pass key first, then startId, then
     * endId.
     */
    public VodMovieRangeQuery(int startId, String key, int endId, int mode) {
		this.mode = mode;
		this.key = key;
		this.startId = startId;
		this.endId = endId;
    }

	@Override
	public final Object invoke(Object db) {

		// Mode 0 runs queryLimitForStartNumber$body; any other value runs
		// queryForRangeNumber$body.
		switch (this.mode) {
			case 0:
			    return VodMovieDao_Impl.queryLimitForStartNumber$body(this.key, this.startId, this.endId, (SQLiteConnection) db);
		    default:
			    return VodMovieDao_Impl.queryForRangeNumber$body(this.key, this.startId, this.endId, (SQLiteConnection) db);
        }
	}
}
