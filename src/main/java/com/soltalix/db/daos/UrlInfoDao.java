/*
 * Stores url infos. SessionData clears them and writes a new list, and VODDBMgr.queryUrlInfos
 * reads them back in sort order.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.UrlInfo;

import java.util.List;

public interface UrlInfoDao {
    void insertOrReplace(UrlInfo urlInfo);

    void insertOrReplaceInTx(List<UrlInfo> list);

    void delete();

    List<UrlInfo> queryAscSort();
}
