/*
 * Declares the Room schema shared by the three VOD files that VODDBMgr opens. Each abstract method
 * returns one entity's DAO, implemented by Room. favDB and historyDB use only its movie and
 * movie-url DAOs.
 */
package com.soltalix.db.cls;

import androidx.room.RoomDatabase;

import com.soltalix.db.daos.ItemObjDao;
import com.soltalix.db.daos.UrlInfoDao;
import com.soltalix.db.daos.VodKindDao;
import com.soltalix.db.daos.VodMovieDao;
import com.soltalix.db.daos.VodMovieDetailsDao;
import com.soltalix.db.daos.VodMoviePageDao;
import com.soltalix.db.daos.VodMovieUrlDao;

/**
 * The VOD database; Room opens it through {@link VodDB_Impl}.
 */
public abstract class VodDB extends RoomDatabase {
    public abstract ItemObjDao itemObjDao();

    public abstract UrlInfoDao urlInfoDao();

    public abstract VodKindDao vodKindDao();

    public abstract VodMovieDao vodMovieDao();

    public abstract VodMovieDetailsDao vodMovieDetailsDao();

    public abstract VodMoviePageDao vodMoviePageDao();

    public abstract VodMovieUrlDao vodMovieUrlDao();
}
