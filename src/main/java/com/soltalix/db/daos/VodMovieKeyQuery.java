package com.soltalix.db.daos;

import k4.a_2;
import pb.l_2;

/**
 * Callback whose {@code mode} picks which DAO method runs.
 */
public final class VodMovieKeyQuery implements l_2 {
    public final int mode;

	public final String key;
	public final int position;

    public VodMovieKeyQuery(String key, int position, int mode) {
		this.mode = mode;
		this.key = key;
		this.position = position;
    }

	@Override
	public final Object c(Object db) {

		// Modes 0 and 1 query movies, 2 deletes URLs, and any higher value queries URLs; a stray
		// mode can reach the delete.
		switch (this.mode) {
			case 0:
			    return VodMovieDao_Impl.fetchUniqueGreaterEqualPosForParent(this.key, this.position, (a_2) db);
		    case 1:
			    return VodMovieDao_Impl.fetchForParentAndPos(this.key, this.position, (a_2) db);
		    case 2:
			    return VodMovieUrlDao_Impl.runDeleteForParentIndex(this.key, this.position, (a_2) db);
			default:
		        return VodMovieUrlDao_Impl.runQueryUniqueForParentAndIndex(this.key, this.position, (a_2) db);
        }
	}
}
