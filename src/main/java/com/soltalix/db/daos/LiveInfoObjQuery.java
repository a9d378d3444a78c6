/*
 * Holds a live info DAO, one LiveInfoObject and a mode, and on invocation passes the DAO, the
 * object and the connection to a static update or insert on LiveInfoObjectDao_Impl, returning that
 * call's result.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.LiveInfoObject;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Callback whose {@code mode} picks which DAO method runs.
 */
public final class LiveInfoObjQuery implements Function1 {
	public final int mode;

	public final LiveInfoObjectDao_Impl dao;
	public final LiveInfoObject info;

    public LiveInfoObjQuery(LiveInfoObjectDao_Impl liveInfoObjectDao_Impl, LiveInfoObject liveInfoObject, int mode) {
		this.mode = mode;
		this.dao = liveInfoObjectDao_Impl;
		this.info = liveInfoObject;
    }

	@Override
	public final Object invoke(Object db) {

		// Mode 0 runs updateAction; any other value runs insertAction.
		switch (this.mode) {
			case 0:
			    return LiveInfoObjectDao_Impl.updateAction(this.dao, this.info, (SQLiteConnection) db);
			default:
			    return LiveInfoObjectDao_Impl.insertAction(this.dao, this.info, (SQLiteConnection) db);
        }
	}
}
