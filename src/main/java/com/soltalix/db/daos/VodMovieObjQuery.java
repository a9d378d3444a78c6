/*
 * Holds a VOD movie DAO, one VodMovie and a mode, and when invoked with a connection calls update
 * or insert on that DAO instance, returning its result.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.VodMovie;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Callback whose {@code mode} picks which DAO method runs.
 */
public final class VodMovieObjQuery implements Function1 {
    public final int mode;

	public final VodMovieDao_Impl dao;
	public final VodMovie movie;

    public VodMovieObjQuery(VodMovieDao_Impl vodMovieDao_Impl, VodMovie vodMovie, int mode) {
		this.mode = mode;
		this.dao = vodMovieDao_Impl;
		this.movie = vodMovie;
    }

	@Override
	public final Object invoke(Object db) {

		// Unlike the other callbacks, these are instance calls on dao, so a null dao throws
		// NullPointerException; mode 0 updates, and any other value inserts.
		switch (this.mode) {
			case 0:
			    return this.dao.update$body(this.movie, (SQLiteConnection) db);
		    default:
		        return this.dao.insert$body(this.movie, (SQLiteConnection) db);
        }
	}
}
