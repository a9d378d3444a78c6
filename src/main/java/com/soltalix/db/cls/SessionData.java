/*
 * Carries the lists received from the CMS and writes them over the stored ones in the live and VOD
 * main databases. save runs two Room transactions, one per database. Each transaction clears a
 * table before inserting its list, so a table ends up holding exactly that list, and an empty list
 * empties the table. LIVEDBMgr.createDB must have run first.
 */
package com.soltalix.db.cls;

import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveChalUrlObj;
import com.soltalix.datas.LiveInfoObject;
import com.soltalix.datas.LiveKindObj;
import com.soltalix.datas.UrlInfo;
import com.soltalix.datas.VodKind;

import java.util.ArrayList;
import java.util.List;

/**
 * The session lists of the CMS (JSON with the entity field names), stored in place of the old ones.
 */
public final class SessionData {
    public List<LiveInfoObject> infos = new ArrayList<>();
    public List<LiveKindObj> kinds = new ArrayList<>();
    public List<LiveChalObj> chals = new ArrayList<>();
    public List<LiveChalUrlObj> urls = new ArrayList<>();
    public List<VodKind> vodKinds = new ArrayList<>();
    public List<UrlInfo> urlInfos = new ArrayList<>();

    public void save() {
        LiveDB live = LIVEDBMgr.Ins().mainDB;
        // The live deletes and inserts commit together or not at all. The VOD transaction below is
        // separate, so a failure there leaves the new live data already committed.
        live.runInTransaction(() -> {
            live.liveInfoObjectDao().delete();
            live.liveInfoObjectDao().insertInTx(infos);
            live.liveKindObjDao().delete();
            live.liveKindObjDao().insertInTx(kinds);
            live.liveChalObjDao().delete();
            live.liveChalObjDao().insertInTx(chals);
            live.liveChalUrlObjDao().delete();
            live.liveChalUrlObjDao().insertInTx(urls);
        });
        // Reads the package-private VOD handle that LIVEDBMgr.createDB opened through
        // VODDBMgr.createDB.
        VodDB vod = VODDBMgr.Ins().mainDB;
        vod.runInTransaction(() -> {
            vod.vodKindDao().delete();
            vod.vodKindDao().insertOrReplaceInTx(vodKinds);
            vod.urlInfoDao().delete();
            vod.urlInfoDao().insertOrReplaceInTx(urlInfos);
        });
    }
}
