/*
 * Holds a string key, an int position and a mode, and on invocation passes key then position to
 * one of four static methods, two on VodMovieDao_Impl and two on VodMovieUrlDao_Impl.
 */
package com.soltalix.db.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Callback whose {@code mode} picks which DAO method runs.
 */
public final class VodMovieKeyQuery implements Function1 {
    public final int mode;

	public final String key;
	public final int position;

    public VodMovieKeyQuery(String key, int position, int mode) {
		this.mode = mode;
		this.key = key;
		this.position = position;
    }

	@Override
	public final Object invoke(Object db) {

		// Modes 0 and 1 query movies, mode 2 runs a delete on the URL DAO, and any other value
		// runs the URL unique query.
		switch (this.mode) {
			case 0:
			    return VodMovieDao_Impl.queryUniqueGreaterEqualPosForParent$body(this.key, this.position, (SQLiteConnection) db);
		    case 1:
			    return VodMovieDao_Impl.queryForParent$body(this.key, this.position, (SQLiteConnection) db);
		    case 2:
			    return VodMovieUrlDao_Impl.callDeleteForParentIndex(this.key, this.position, (SQLiteConnection) db);
			default:
		        return VodMovieUrlDao_Impl.callQueryUniqueForParentAndIndex(this.key, this.position, (SQLiteConnection) db);
        }
	}
}
