/*
 * Holds the last-played channel as a single row, which saveCache replaces by delete then insert.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.LiveCacheChalObj;

public interface LiveCacheChalObjDao {
    void insert(LiveCacheChalObj item);

    void delete();

    LiveCacheChalObj queryUnique();
}
