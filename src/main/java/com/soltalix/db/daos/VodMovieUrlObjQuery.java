package com.soltalix.db.daos;

import com.soltalix.datas.VodMovieUrl;

import k4.a_2;
import pb.l_2;

/**
 * Callback whose {@code mode} picks which DAO method runs.
 */
public final class VodMovieUrlObjQuery implements l_2 {
	public final int mode;

	public final VodMovieUrlDao_Impl dao;
	public final VodMovieUrl url;

    public VodMovieUrlObjQuery(VodMovieUrlDao_Impl vodMovieUrlDao_Impl, VodMovieUrl vodMovieUrl, int mode) {
	    this.mode = mode;
		this.dao = vodMovieUrlDao_Impl;
		this.url = vodMovieUrl;
    }

	@Override
	public final Object c(Object db) {
		a_2 it = (a_2) db;

		// Only mode 0 inserts-or-replaces; any other value runs a plain insert.
		switch (this.mode) {
			case 0:
			    return VodMovieUrlDao_Impl.runInsertOrReplace(this.dao, this.url, it);
		    default:
		        return VodMovieUrlDao_Impl.runInsert(this.dao, this.url, it);
        }
	}
}
