/*
 * Holds a live channel DAO, a list and a mode, and when invoked with a connection hands all three
 * to a static batch update or insert on LiveChalObjDao_Impl.
 */
package com.soltalix.db.daos;

import java.util.List;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Callback whose {@code mode} picks which DAO method runs.
 */
public final class LiveChalListQuery implements Function1 {
    public final int mode;

	public final LiveChalObjDao_Impl dao;
	public final List list;

    public LiveChalListQuery(LiveChalObjDao_Impl liveChalObjDao_Impl, List list, int mode) {
		this.mode = mode;
		this.dao = liveChalObjDao_Impl;
		this.list = list;
    }

	@Override
	public final Object invoke(Object db) {
		// The cast runs before the switch, so an argument that is not a SQLiteConnection throws
		// ClassCastException in every mode.
		SQLiteConnection it = (SQLiteConnection) db;

		// Mode 0 updates; any other value inserts.
		switch (this.mode) {
			case 0:
			    return LiveChalObjDao_Impl.updateAllInTx(this.dao, this.list, it);
		    default:
		        return LiveChalObjDao_Impl.insertAllInTx(this.dao, this.list, it);
        }
	}
}
