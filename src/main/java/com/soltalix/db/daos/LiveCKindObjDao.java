/*
 * Reads and writes child kinds, found by the column id and column name of their parent kind.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.LiveCKindObj;

import java.util.List;

public interface LiveCKindObjDao {
    void insertInTx(List<LiveCKindObj> list);

    void delete();

    void update(LiveCKindObj obj);

    List<LiveCKindObj> query();

    /**
     * colId comes first here. LIVEDBMgr.queryLiveCkindForID takes colName first and swaps the two
     * when it calls this.
     */
    LiveCKindObj queryUniqueForCol(String colId, String colName);

    List<LiveCKindObj> queryAscSortForCol(String colId, String colName);
}
