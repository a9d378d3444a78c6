/*
 * Routes every live-TV read and write to one of four Room databases built from the same LiveDB
 * schema. mainDB holds kinds, CMS channels, urls, EPG, infos and the last-played cache. allDB,
 * favDB and freeDB each use only their channel table. The singleton from Ins holds the four
 * handles, and createDB must run once before any query or the handles are null. Channel lists come
 * either as one page of PAGE_SIZE rows or, on mobile, as every visible row, both built by the
 * private page helper.
 */
package com.soltalix.db.cls;

import android.content.Context;

import androidx.room.Room;

import com.soltalix.datas.LiveCKindObj;
import com.soltalix.datas.LiveCacheChalObj;
import com.soltalix.datas.LiveCacheKindObj;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveChalUrlObj;
import com.soltalix.datas.LiveEpgObj;
import com.soltalix.datas.LiveInfoObject;
import com.soltalix.datas.LiveKindObj;
import com.soltalix.db.daos.LiveChalUrlObjDao;
import com.soltalix.db.daos.LiveEpgObjDao;

import java.util.HashSet;
import java.util.List;

/**
 * Live data. The kinds, the channels of the CMS kinds, child kinds, the last played channel and
 * kind, play urls, EPG and infos are kept in the main database; the channels of the "all" kind,
 * of the favourite kind and of the free kind each have a database of their own. Channel lists
 * are paged by 8; a "visible" list leaves out channels with a negative listPos (locked ones).
 * Every call blocks, so none may run on the main thread.
 */
public final class LIVEDBMgr {
    /**
     * Rows per channel page; page number p starts at offset PAGE_SIZE * p.
     */
    public static final int PAGE_SIZE = 8;

    private static LIVEDBMgr ins;

    LiveDB mainDB;
    LiveDB allDB;
    LiveDB favDB;
    LiveDB freeDB;

    /**
     * Creates the single instance on first use. synchronized makes two threads calling at once get
     * the same object.
     */
    public static synchronized LIVEDBMgr Ins() {
        if (ins == null) ins = new LIVEDBMgr();
        return ins;
    }

    /**
     * Opens the live databases, and the VOD ones with them.
     */
    public void createDB(Context ctx) {
        // Every other method depends on these assignments. A query called before createDB hits a
        // null handle and throws NullPointerException.
        mainDB = open(ctx, "live.db");
        allDB = open(ctx, "live_all.db");
        favDB = open(ctx, "live_fav.db");
        freeDB = open(ctx, "live_free.db");
        // VODDBMgr's databases are opened here too, so one createDB call at start-up serves both
        // managers. It also lets SessionData.save reach both mainDB fields.
        VODDBMgr.Ins().createDB(ctx);
    }

    private static LiveDB open(Context ctx, String name) {
        // Each name is a separate file with the same LiveDB schema. With
        // fallbackToDestructiveMigration, a schema version change that has no migration drops and
        // recreates the tables, losing the stored rows.
        return Room.databaseBuilder(ctx, LiveDB.class, name).fallbackToDestructiveMigration(true).build();
    }

    private static List<LiveChalObj> page(LiveDB db, boolean mobile, int page) {
        // Mobile gets the whole visible list through query(1) and ignores page. Otherwise page p
        // reads PAGE_SIZE rows from offset PAGE_SIZE * p. Example: page 2 reads 8 rows from offset
        // 16, the 17th to 24th channels. A page past the end gives an empty list.
        return mobile ? db.liveChalObjDao().query(1) : db.liveChalObjDao().queryLimitOffset(PAGE_SIZE, PAGE_SIZE * page);
    }

    // kinds

    /** The CMS kinds (pType 0), by sort; the favourite (-1) and free (-2) kinds are left out. */
    public List<LiveKindObj> queryLiveKinds() {
        return mainDB.liveKindObjDao().queryForPType(0);
    }

    public LiveKindObj queryLiveKindForPType(int pType) {
        return mainDB.liveKindObjDao().queryUniqueForPType(pType);
    }

    public LiveKindObj queryLivekind(String colName) {
        return mainDB.liveKindObjDao().queryUniqueForColName(colName);
    }

    public void insertLiveKind(LiveKindObj kind) {
        mainDB.liveKindObjDao().insert(kind);
    }

    public void updateLivekind(LiveKindObj kind, boolean notify) {
        mainDB.liveKindObjDao().update(kind);
    }

    public LiveCKindObj queryLiveCkindForID(String colName, String colId) {
        // The arguments arrive as colName then colId and are handed to the DAO in its own order,
        // colId first.
        return mainDB.liveCKindObjDao().queryUniqueForCol(colId, colName);
    }

    public List<LiveCKindObj> queryLiveCKindsForCol(String colId, String colName) {
        return mainDB.liveCKindObjDao().queryAscSortForCol(colId, colName);
    }

    // channels of the CMS kinds

    public List<LiveChalObj> queryLiveChalsForCol(String colId, String colName, boolean visible) {
        // visible passes 1, which leaves out channels with a negative listPos. false passes 0 to
        // the DAO.
        return mainDB.liveChalObjDao().queryForCol(colId, colName, visible ? 1 : 0);
    }

    public List<LiveChalObj> queryLiveChalsForCol(String colId, String colName, int page) {
        // Pages within one CMS kind only; page 0 is that kind's first eight channels.
        return mainDB.liveChalObjDao().queryLimitOffsetForCol(colId, colName, PAGE_SIZE, PAGE_SIZE * page);
    }

    /** On a mobile screen the list scrolls, so it gets every visible channel instead of a page. */
    public List<LiveChalObj> queryLiveChalsForCol(boolean isMobile, String colId, String colName, int page) {
        return isMobile ? queryLiveChalsForCol(colId, colName, true) : queryLiveChalsForCol(colId, colName, page);
    }

    public List<LiveChalObj> queryLiveChalForName(String name) {
        return mainDB.liveChalObjDao().queryForName(name);
    }

    public LiveChalObj queryLiveChal(String name, String colName, String vodId) {
        return mainDB.liveChalObjDao().queryUnique(name, colName, vodId);
    }

    public LiveChalObj queryLiveChalForPwd(String pwd) {
        return mainDB.liveChalObjDao().queryForPwd(pwd);
    }

    public void updateLiveChals(List<LiveChalObj> list, int count) {
        mainDB.liveChalObjDao().updateInTx(list);
    }

    public void clearLiveChalsCache() {
        // lists are read from the database each time; no cache to clear
    }

    // favourites

    public List<LiveChalObj> queryLiveFavList(boolean visible) {
        return favDB.liveChalObjDao().query(visible ? 1 : 0);
    }

    public List<LiveChalObj> queryLiveFavList(int page) {
        return page(favDB, false, page);
    }

    public List<LiveChalObj> queryLiveFavList(boolean isMobile, int page) {
        return page(favDB, isMobile, page);
    }

    public LiveChalObj queryLiveFavChal(String name, String vodId) {
        return favDB.liveChalObjDao().queryUnique(name, vodId);
    }

    public void clearLiveFavList() {
        favDB.liveChalObjDao().delete();
    }

    public void clearLiveFavListCache() {
    }

    public void insertLiveFavList(List<LiveChalObj> list) {
        favDB.liveChalObjDao().insertInTx(list);
    }

    // the "all" kind

    public void clearLiveDatasForAll() {
        allDB.liveChalObjDao().delete();
    }

    public void clearLiveDatasCacheForAll() {
    }

    /** Copies the visible channels of every CMS kind into the "all" list, numbered from 0. */
    public void insertLiveDatasInAll() {
        // query(1) reads only the visible channels across every CMS kind in mainDB. The loop then
        // renumbers them 0, 1, 2 and so on. Every row in the "all" list therefore has a
        // non-negative listPos and counts as visible there.
        final List<LiveChalObj> list = mainDB.liveChalObjDao().query(1);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setListPos(i);
        }
        // Rows already in allDB are kept; clearLiveDatasForAll is the call that empties the list
        // before a rebuild.
        allDB.liveChalObjDao().insertInTx(list);
    }

    public List<LiveChalObj> queryLiveChalsForAll(int page) {
        return page(allDB, false, page);
    }

    public List<LiveChalObj> queryLiveChalsForAll(boolean isMobile, int page) {
        return page(allDB, isMobile, page);
    }

    public LiveChalObj queryLiveChalForAll(String name, String vodId) {
        return allDB.liveChalObjDao().queryUnique(name, vodId);
    }

    public List<LiveChalObj> queryLiveChalForNameForAll(String name) {
        return allDB.liveChalObjDao().queryForName(name);
    }

    public void updateLiveChalsForAll(List<LiveChalObj> list, int count) {
        allDB.liveChalObjDao().updateInTx(list);
    }

    // the free kind

    public void clearFreeLiveChalCaches() {
    }

    public void clearFreeLiveChalDatas() {
        freeDB.liveChalObjDao().delete();
    }

    public void insertFreeLiveChals(List<LiveChalObj> list, int count) {
        freeDB.liveChalObjDao().insertInTx(list);
    }

    public List<LiveChalObj> queryFreeLiveChalsForPage(int page) {
        return page(freeDB, false, page);
    }

    public List<LiveChalObj> queryFreeLiveChals(boolean isMobile, int page) {
        return page(freeDB, isMobile, page);
    }

    public LiveChalObj queryFreeLiveChalForName(String name) {
        return freeDB.liveChalObjDao().queryUnique(name);
    }

    // play urls, EPG, infos, last played

    /** Replaces the stored urls of each channel key in the list. */
    public void insertLiveChalUrlObjsToR(List<LiveChalUrlObj> list) {
        final LiveChalUrlObjDao dao = mainDB.liveChalUrlObjDao();
        final HashSet<String> cleared = new HashSet<String>();
        for (LiveChalUrlObj obj : list) {
            // Set.add returns true only the first time a key is seen, so each uKey is deleted once
            // even when several urls share it. Example: keys A, A, B give two deletes, then all
            // three rows are inserted.
            if (cleared.add(obj.getUKey())) dao.deleteForUKey(obj.getUKey());
        }
        // Inserting only after every delete keeps the new rows of a key from being removed by a
        // later delete of that same key.
        dao.insertInTx(list);
    }

    public LiveChalUrlObj queryLiveChalUrlObjForHistory(String uKey) {
        return mainDB.liveChalUrlObjDao().queryUniqueForUKey(uKey);
    }

    public List<LiveChalUrlObj> queryLiveChalUrlObjs(String uKey) {
        return mainDB.liveChalUrlObjDao().queryForUKey(uKey);
    }

    public List<LiveEpgObj> queryEpgObjs(String chalName) {
        return mainDB.liveEpgObjDao().queryForChalName(chalName);
    }

    /** Replaces the stored programmes of each channel in the list. */
    public void insertEpgObjs(List<LiveEpgObj> list) {
        final LiveEpgObjDao dao = mainDB.liveEpgObjDao();
        final HashSet<String> cleared = new HashSet<String>();
        for (LiveEpgObj obj : list) {
            // The DAO has no delete by channel name. So a channel's old programmes are read with
            // queryForChalName and deleted as a list, once per channel thanks to the set.
            if (cleared.add(obj.getChalName())) dao.deleteInTx(dao.queryForChalName(obj.getChalName()));
        }
        dao.insertInTx(list);
    }

    public LiveInfoObject queryInfoObjectForName(String name) {
        return mainDB.liveInfoObjectDao().queryUniqueForName(name);
    }

    public LiveCacheChalObj queryCacheChal() {
        return mainDB.liveCacheChalObjDao().queryUnique();
    }

    public LiveCacheKindObj queryCacheKind() {
        return mainDB.liveCacheKindObjDao().queryUnique();
    }

    /** Keeps one row each: the channel and the kind played last. */
    public void saveCache(LiveCacheChalObj chal, LiveCacheKindObj kind) {
        // Deleting before each insert leaves exactly one row per table. queryCacheChal and
        // queryCacheKind read that row back with queryUnique.
        mainDB.liveCacheChalObjDao().delete();
        mainDB.liveCacheChalObjDao().insert(chal);
        mainDB.liveCacheKindObjDao().delete();
        mainDB.liveCacheKindObjDao().insert(kind);
    }
}
