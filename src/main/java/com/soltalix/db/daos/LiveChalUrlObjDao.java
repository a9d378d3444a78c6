/*
 * Stores channel play urls grouped by uKey. LIVEDBMgr clears a key with deleteForUKey before
 * reinserting its urls. SessionData clears the whole table with delete.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.LiveChalUrlObj;

import java.util.List;

public interface LiveChalUrlObjDao {
    void insert(LiveChalUrlObj obj);

    void insertInTx(List<LiveChalUrlObj> list);

    void deleteForUKey(String uKey);

    void delete();

    List<LiveChalUrlObj> queryForUKey(String uKey);

    LiveChalUrlObj queryUniqueForUKey(String uKey);
}
