/*
 * Holds a live kind DAO, one LiveKindObj and a mode, and when invoked with a connection passes
 * them to a static insert or update on LiveKindObjDao_Impl.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.LiveKindObj;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Callback whose {@code mode} picks which DAO method runs.
 */
public final class LiveKindObjQuery implements Function1 {
    public final int mode;

	public final LiveKindObjDao_Impl dao;
	public final LiveKindObj kind;

    public LiveKindObjQuery(LiveKindObjDao_Impl liveKindObjDao_Impl, LiveKindObj liveKindObj, int mode) {
		this.mode = mode;
		this.dao = liveKindObjDao_Impl;
		this.kind = liveKindObj;
    }

	@Override
	public final Object invoke(Object db) {
		SQLiteConnection it = (SQLiteConnection) db;

		// Here mode 0 inserts and other values update, the reverse of the update-on-0 order used
		// by the channel and info callbacks.
		switch (this.mode) {
			case 0:
			    return LiveKindObjDao_Impl.insertAction(this.dao, this.kind, it);
		    default:
			    return LiveKindObjDao_Impl.updateAction(this.dao, this.kind, it);
        }
	}
}
