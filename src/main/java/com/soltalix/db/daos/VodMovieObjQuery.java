package com.soltalix.db.daos;

import com.soltalix.datas.VodMovie;

import k4.a_2;
import pb.l_2;

/**
 * Callback whose {@code mode} picks which DAO method runs.
 */
public final class VodMovieObjQuery implements l_2 {
    public final int mode;

	public final VodMovieDao_Impl dao;
	public final VodMovie movie;

    public VodMovieObjQuery(VodMovieDao_Impl vodMovieDao_Impl, VodMovie vodMovie, int mode) {
		this.mode = mode;
		this.dao = vodMovieDao_Impl;
		this.movie = vodMovie;
    }

	@Override
	public final Object c(Object db) {

		// Only mode 0 updates; any other mode value inserts.
		switch (this.mode) {
			case 0:
			    return VodMovieDao_Impl.updateInTx(this.dao, this.movie, (a_2) db);
		    default:
		        return VodMovieDao_Impl.insertMovie(this.dao, this.movie, (a_2) db);
        }
	}
}
