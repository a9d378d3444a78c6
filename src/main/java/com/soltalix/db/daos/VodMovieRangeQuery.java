package com.soltalix.db.daos;

import k4.a_2;
import pb.l_2;

/**
 * Callback whose {@code mode} picks which DAO method runs.
 */
public final class VodMovieRangeQuery implements l_2 {
    public final int mode;

	public final int startId;
	public final String key;
	public final int endId;

    public VodMovieRangeQuery(int startId, String key, int endId, int mode) {
		this.mode = mode;
		this.key = key;
		this.startId = startId;
		this.endId = endId;
    }

	@Override
	public final Object c(Object db) {

		// Only mode 0 uses the limit query; any other value uses the range query.
		switch (this.mode) {
			case 0:
			    return VodMovieDao_Impl.fetchLimitForStartNumber(this.key, this.startId, this.endId, (a_2) db);
		    default:
			    return VodMovieDao_Impl.fetchForRangeNumber(this.key, this.startId, this.endId, (a_2) db);
        }
	}
}
