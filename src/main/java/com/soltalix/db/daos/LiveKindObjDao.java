/*
 * Stores live kinds, found by pType, by column name, or by column id and name. LIVEDBMgr reads the
 * CMS list with pType 0 and single kinds through the unique queries. SessionData clears the table
 * with delete before inserting a new list.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.LiveKindObj;

import java.util.List;

public interface LiveKindObjDao {
    void insert(LiveKindObj obj);

    void insertInTx(List<LiveKindObj> list);

    void update(LiveKindObj obj);

    int queryCount();

    List<LiveKindObj> queryForHaveChildren(boolean haveChildren);

    List<LiveKindObj> queryForPType(int pType);

    LiveKindObj queryUniqueForCol(String colId, String colName);

    LiveKindObj queryUniqueForColName(String colName);

    LiveKindObj queryUniqueForPType(int pType);

    void delete();
}
