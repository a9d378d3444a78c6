package com.soltalix.db.daos;

import k4.a_2;
import pb.l_2;

/**
 * Callback whose {@code mode} picks which DAO method runs.
 */
public final class IdRangeQuery implements l_2 {
	public final int mode;

	public final int startId;
	public final int endId;

	public IdRangeQuery(int startId, int endId, int mode) {
		this.mode = mode;
		this.startId = startId;
		this.endId = endId;
	}

	@Override
	public final Object c(Object db) {

		// Mode 0 queries live channels; any other value fetches movies with the same two ints.
		switch (this.mode) {
			case 0:
			    return LiveChalObjDao_Impl.queryPage(this.startId, this.endId, (a_2) db);
		    default:
		        return VodMovieDao_Impl.fetchLimitOffsetDesc(this.startId, this.endId, (a_2) db);
        }
	}
}
