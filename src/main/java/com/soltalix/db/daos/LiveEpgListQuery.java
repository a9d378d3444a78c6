/*
 * Holds a live EPG DAO, a list and a mode, and when invoked with a connection hands all three to a
 * static batch delete or insert on LiveEpgObjDao_Impl.
 */
package com.soltalix.db.daos;

import java.util.List;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Callback whose {@code mode} picks which DAO method runs.
 */
public final class LiveEpgListQuery implements Function1 {
	public final int mode;

	public final LiveEpgObjDao_Impl dao;
	public final List list;

    public LiveEpgListQuery(LiveEpgObjDao_Impl liveEpgObjDao_Impl, List list, int mode) {
		this.mode = mode;
		this.dao = liveEpgObjDao_Impl;
		this.list = list;
    }

	@Override
	public final Object invoke(Object db) {
		// Casting once before the switch means a wrong argument type fails with ClassCastException
		// whatever the mode.
		SQLiteConnection it = (SQLiteConnection) db;

			// Mode 0 deletes the list; any other value inserts it.
			switch (this.mode) {
				case 0:
				    return LiveEpgObjDao_Impl.runDeleteInTx(this.dao, this.list, it);
			    default:
			        return LiveEpgObjDao_Impl.runInsertInTx(this.dao, this.list, it);
            }
	}
}
