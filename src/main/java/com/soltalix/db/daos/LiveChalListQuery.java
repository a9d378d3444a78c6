package com.soltalix.db.daos;

import java.util.List;

import k4.a_2;

/**
 * Callback whose {@code mode} picks which DAO method runs.
 */
public final class LiveChalListQuery implements pb.l_2 {
    public final int mode;

	public final LiveChalObjDao_Impl dao;
	public final List list;

    public LiveChalListQuery(LiveChalObjDao_Impl liveChalObjDao_Impl, List list, int mode) {
		this.mode = mode;
		this.dao = liveChalObjDao_Impl;
		this.list = list;
    }

	@Override
	public final Object c(Object db) {
		a_2 it = (a_2) db;

		// Only mode 0 updates; any other mode value inserts, so a mistyped mode silently inserts.
		switch (this.mode) {
			case 0:
			    return LiveChalObjDao_Impl.updateAllInTx(this.dao, this.list, it);
		    default:
		        return LiveChalObjDao_Impl.insertAllInTx(this.dao, this.list, it);
        }
	}
}
