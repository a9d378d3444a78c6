/*
 * Holds a VOD URL DAO, one VodMovieUrl and a mode, and when invoked with a connection passes them
 * to a static insert-or-replace or plain insert on VodMovieUrlDao_Impl.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.VodMovieUrl;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Callback whose {@code mode} picks which DAO method runs.
 */
public final class VodMovieUrlObjQuery implements Function1 {
	public final int mode;

	public final VodMovieUrlDao_Impl dao;
	public final VodMovieUrl url;

    public VodMovieUrlObjQuery(VodMovieUrlDao_Impl vodMovieUrlDao_Impl, VodMovieUrl vodMovieUrl, int mode) {
	    this.mode = mode;
		this.dao = vodMovieUrlDao_Impl;
		this.url = vodMovieUrl;
    }

	@Override
	public final Object invoke(Object db) {
		SQLiteConnection it = (SQLiteConnection) db;

		// Mode 0 runs callInsertOrReplace; any other value runs callInsert with the same
		// arguments.
		switch (this.mode) {
			case 0:
			    return VodMovieUrlDao_Impl.callInsertOrReplace(this.dao, this.url, it);
		    default:
		        return VodMovieUrlDao_Impl.callInsert(this.dao, this.url, it);
        }
	}
}
