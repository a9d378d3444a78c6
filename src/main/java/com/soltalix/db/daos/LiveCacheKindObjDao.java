/*
 * Holds the last-played kind as a single row, which saveCache replaces by delete then insert.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.LiveCacheKindObj;

public interface LiveCacheKindObjDao {
    void insert(LiveCacheKindObj item);

    void delete();

    LiveCacheKindObj queryUnique();
}
