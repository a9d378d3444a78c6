/*
 * Stores EPG programmes by channel name. It has no delete by name, so LIVEDBMgr reads a channel's
 * rows with queryForChalName and passes them to deleteInTx before inserting fresh ones.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.LiveEpgObj;

import java.util.List;

public interface LiveEpgObjDao {
    void insertInTx(List<LiveEpgObj> list);

    void deleteInTx(List<LiveEpgObj> list);

    List<LiveEpgObj> queryForChalName(String chalName);

    List<LiveEpgObj> queryForNameDate(String chalName, String date);

    List<LiveEpgObj> queryGreaterEqualStartTime(String chalName, long startTime);

    LiveEpgObj queryUniqueGreaterEqualStartTime(String chalName, long startTime);
}
