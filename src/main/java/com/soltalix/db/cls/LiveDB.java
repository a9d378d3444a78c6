/*
 * Declares the Room schema shared by all four live files that LIVEDBMgr opens. Each abstract
 * method hands out the DAO for one entity type, and Room supplies the implementations. Every file
 * carries every table, though allDB, favDB and freeDB are only used through liveChalObjDao.
 */
package com.soltalix.db.cls;

import androidx.room.RoomDatabase;

import com.soltalix.db.daos.LiveCKindObjDao;
import com.soltalix.db.daos.LiveCacheChalObjDao;
import com.soltalix.db.daos.LiveCacheKindObjDao;
import com.soltalix.db.daos.LiveChalObjDao;
import com.soltalix.db.daos.LiveChalUrlObjDao;
import com.soltalix.db.daos.LiveEpgObjDao;
import com.soltalix.db.daos.LiveInfoObjectDao;
import com.soltalix.db.daos.LiveKindObjDao;

/**
 * The live database; Room opens it through {@link LiveDB_Impl}.
 */
public abstract class LiveDB extends RoomDatabase {
    public abstract LiveCKindObjDao liveCKindObjDao();

    public abstract LiveCacheChalObjDao liveCacheChalObjDao();

    public abstract LiveCacheKindObjDao liveCacheKindObjDao();

    public abstract LiveChalObjDao liveChalObjDao();

    public abstract LiveChalUrlObjDao liveChalUrlObjDao();

    public abstract LiveEpgObjDao liveEpgObjDao();

    public abstract LiveInfoObjectDao liveInfoObjectDao();

    public abstract LiveKindObjDao liveKindObjDao();
}
