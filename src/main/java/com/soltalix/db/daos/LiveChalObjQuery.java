/*
 * Holds a live channel DAO, one LiveChalObj and a mode, and when invoked with a connection passes
 * them to a static single-row update or insert on LiveChalObjDao_Impl, returning its result.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.LiveChalObj;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Callback whose {@code mode} picks which DAO method runs.
 */
public final class LiveChalObjQuery implements Function1 {
	public final int mode;

	public final LiveChalObjDao_Impl dao;
	public final LiveChalObj chal;

    public LiveChalObjQuery(LiveChalObjDao_Impl liveChalObjDao_Impl, LiveChalObj liveChalObj, int mode) {
		this.mode = mode;
		this.dao = liveChalObjDao_Impl;
		this.chal = liveChalObj;
    }

	@Override
	public final Object invoke(Object db) {

		// Mode 0 updates; every other mode value inserts the same object.
		switch (this.mode) {
			case 0:
			    return LiveChalObjDao_Impl.updateOne(this.dao, this.chal, (SQLiteConnection) db);
		    default:
		        return LiveChalObjDao_Impl.insertOne(this.dao, this.chal, (SQLiteConnection) db);
        }
	}
}
