/*
 * Declares the operations on LiveChalObj rows: single and bulk insert and update, clearing,
 * counts, and reads by name, pwd, colId with colName, page number, position, or limit with offset.
 * The three queryUnique overloads take name, then name with colId, then name with colId and
 * colName.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.LiveChalObj;

import java.util.List;

public interface LiveChalObjDao {
    void insert(LiveChalObj liveChalObj);

    void insertInTx(List<LiveChalObj> list);

    List<LiveChalObj> query(int pageNum);

    int queryCount();

    int queryCountForCol(String colId, String colName);

    List<LiveChalObj> queryForCol(String colId, String colName, int pageNum);

    List<LiveChalObj> queryForName(String name);

    LiveChalObj queryForPwd(String pwd);

    List<LiveChalObj> queryLimitOffset(int limit, int offset);

    List<LiveChalObj> queryLimitOffsetForCol(String colId, String colName, int limit, int offset);

    LiveChalObj queryUnique(String name);

    LiveChalObj queryUnique(String name, String colId);

    LiveChalObj queryUnique(String name, String colId, String colName);

    LiveChalObj queryUniqueForColPos(String colId, String colName, int pos);

    LiveChalObj queryUniqueForPos(int pos);

    void update(LiveChalObj liveChalObj);

    void updateInTx(List<LiveChalObj> list);

    void delete();
}
