/*
 * Holds a string, a long and a mode, and when invoked with a connection passes both values, in
 * that order, to one of four static query methods, returning that method's result unchanged.
 */
package com.soltalix.db.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Callback whose {@code mode} picks which DAO method runs.
 */
public final class EpgTimeQuery implements Function1 {
		public final int mode;

	public final String channelId;
	public final long time;

    public EpgTimeQuery(String str, long j, int mode) {
		this.mode = mode;
		this.channelId = str;
		this.time = j;
    }

	@Override
	public final Object invoke(Object db) {

		// Modes 0 and 1 go to LiveEpgObjDao_Impl, and mode 2 and every other value go to
		// VodMoviePageDao_Impl; for example, mode 5 runs queryUniqueForParentOnConnection.
		switch (this.mode) {
			case 0:
			    return LiveEpgObjDao_Impl.runQueryUniqueGreaterEqualStartTime(this.channelId, this.time, (SQLiteConnection) db);
		    case 1:
			    return LiveEpgObjDao_Impl.runQueryGreaterEqualStartTime(this.channelId, this.time, (SQLiteConnection) db);
		    case 2:
			    return VodMoviePageDao_Impl.queryAscGtForParentOnConnection(this.channelId, this.time, (SQLiteConnection) db);
			default:
		        return VodMoviePageDao_Impl.queryUniqueForParentOnConnection(this.channelId, this.time, (SQLiteConnection) db);
        }
	}
}
