/*
 * Routes VOD reads and writes to three Room databases of the VodDB schema. mainDB caches kinds,
 * url infos, movie pages, details and episode urls per parent. favDB and historyDB hold movie
 * lists matched by title and url, and historyDB also keeps one resume episode per movie. The
 * handles stay null until LIVEDBMgr.createDB calls createDB. The private save helper is shared by
 * favourites and history and chooses between update and insert.
 */
package com.soltalix.db.cls;

import android.content.Context;

import androidx.room.Room;

import com.soltalix.datas.UrlInfo;
import com.soltalix.datas.VodKind;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieDetails;
import com.soltalix.datas.VodMoviePage;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.daos.VodMovieDao;
import com.soltalix.db.daos.VodMoviePageDao;
import com.soltalix.db.daos.VodMovieUrlDao;

import java.util.List;

/**
 * VOD data. The main database caches kinds, loaded movie pages, movie details and episode urls;
 * favourites and watch history are movie lists of their own, newest first, and the history also
 * keeps the url to resume per movie. Opened by {@link LIVEDBMgr#createDB}. Every call blocks, so
 * none may run on the main thread.
 */
public final class VODDBMgr {
    private static VODDBMgr ins;

    /**
     * Package-private so SessionData can replace kinds and url infos inside a transaction on
     * mainDB.
     */
    VodDB mainDB;
    VodDB favDB;
    VodDB historyDB;

    public static synchronized VODDBMgr Ins() {
        if (ins == null) ins = new VODDBMgr();
        return ins;
    }

    public void createDB(Context ctx) {
        mainDB = open(ctx, "vod.db");
        favDB = open(ctx, "vod_fav.db");
        historyDB = open(ctx, "vod_history.db");
    }

    private static VodDB open(Context ctx, String name) {
        // Uses the same builder as the live files, so a schema change without a migration drops
        // the stored rows.
        return Room.databaseBuilder(ctx, VodDB.class, name).fallbackToDestructiveMigration(true).build();
    }

    // movie pages

    public void insertMovies(List<VodMovie> list) {
        mainDB.vodMovieDao().insertInTx(list);
    }

    public void delMovies(String parent) {
        mainDB.vodMovieDao().deleteForParent(parent);
    }

    public List<VodMovie> queryMoviesFromWebPage(String parent, int pageIndex) {
        return mainDB.vodMovieDao().queryForParent(parent, pageIndex);
    }

    public void insertVodMoviePage(VodMoviePage page) {
        mainDB.vodMoviePageDao().insertOrReplace(page);
    }

    public void insertVodMoviePages(List<VodMoviePage> list) {
        mainDB.vodMoviePageDao().insertOrReplaceInTx(list);
    }

    /** The nearest stored page before id, if any, followed by the stored pages after it. */
    public List<VodMoviePage> queryVodMoviePagesForInsertPos(String parent, long id) {
        final VodMoviePageDao dao = mainDB.vodMoviePageDao();
        // Asks for at most one page before id. addAll below needs the list returned here to be
        // modifiable.
        final List<VodMoviePage> list = dao.queryLimitDescLtForParent(parent, id, 1);
        list.addAll(dao.queryAscGtForParent(parent, id + 1));
        return list;
    }

    public void clearVodMoviePageDatas() {
        mainDB.vodMoviePageDao().delete();
    }

    public void clearVodMoviePageDatas(String parent) {
        mainDB.vodMoviePageDao().deleteForParent(parent);
    }

    // kinds, lines, details

    public List<VodKind> queryKinds(String parent) {
        return mainDB.vodKindDao().queryForParent(parent);
    }

    public List<UrlInfo> queryUrlInfos() {
        return mainDB.urlInfoDao().queryAscSort();
    }

    public void insertMovieDetail(VodMovieDetails details) {
        mainDB.vodMovieDetailsDao().insert(details);
    }

    public void delMovieDetail(String parent) {
        mainDB.vodMovieDetailsDao().deleteForParent(parent);
    }

    /** Replaces the stored episodes of the movie the urls belong to. */
    public void insertMovieUrls(List<VodMovieUrl> list) {
        final VodMovieUrlDao dao = mainDB.vodMovieUrlDao();
        // Only the first element's parent is cleared, so the list must not be empty: an empty list
        // throws IndexOutOfBoundsException. Elements with another parent are inserted without
        // their old rows being cleared.
        dao.deleteForParent(list.get(0).getParent());
        dao.insertInTx(list);
    }

    public void delMovieUrls(String parent) {
        mainDB.vodMovieUrlDao().deleteForParent(parent);
    }

    public List<VodMovieUrl> queryMovieUrls(String parent) {
        return mainDB.vodMovieUrlDao().queryForParent(parent);
    }

    // favourites and history

    /**
     * Stamps the movie and writes it over the stored one with the same title and url; a movie not
     * stored yet is added only when add is set.
     */
    private static void save(VodDB db, VodMovie movie, boolean add) {
        final VodMovieDao dao = db.vodMovieDao();
        // The lookup uses title and url, the pair VodMovie.equals uses, so the passed object's row
        // id plays no part in finding the stored row.
        final VodMovie stored = dao.queryUniqueForTitleUrl(movie.getTitle(), movie.getUrl());
        // The stamp is set on the caller's object even when nothing is written, that is, for a new
        // movie with add false.
        movie.setRTimeStamp(System.currentTimeMillis());
        if (stored != null) {
            // Taking the stored id makes update target that existing row.
            movie.setId(stored.getId());
            dao.update(movie);
        } else if (add) {
            // Any id the object carries from another database is cleared before the insert.
            movie.setId(0);
            dao.insert(movie);
        }
    }

    public VodMovie queryFavMovie(VodMovie movie) {
        return favDB.vodMovieDao().queryUniqueForTitleUrl(movie.getTitle(), movie.getUrl());
    }

    public void insertFavMovie(VodMovie movie, boolean add) {
        save(favDB, movie, add);
    }

    public void delFavMovie(VodMovie movie) {
        favDB.vodMovieDao().deleteForTitleUrl(movie.getTitle(), movie.getUrl());
    }

    public void emptyFavMovies() {
        favDB.vodMovieDao().delete();
    }

    public List<VodMovie> queryFavMovies(int limit, int offset, boolean all) {
        return favDB.vodMovieDao().queryLimitOffsetDesc(limit, offset);
    }

    public int countFavMovies() {
        return favDB.vodMovieDao().queryCount();
    }

    public void insertHistoryMovie(VodMovie movie) {
        save(historyDB, movie, true);
    }

    public void delHistoryMovie(VodMovie movie) {
        historyDB.vodMovieDao().deleteForTitleUrl(movie.getTitle(), movie.getUrl());
    }

    public void emptyHistoryMovies() {
        historyDB.vodMovieDao().delete();
        // Emptying history also drops every resume episode, so no episode is left behind for a
        // movie that is gone.
        historyDB.vodMovieUrlDao().delete();
    }

    public List<VodMovie> queryHistoryMovies(int limit, int offset, boolean all) {
        return historyDB.vodMovieDao().queryLimitOffsetDesc(limit, offset);
    }

    public int countHistoryMovies() {
        return historyDB.vodMovieDao().queryCount();
    }

    public VodMovieUrl queryHistoryMovieUrl(String parent) {
        return historyDB.vodMovieUrlDao().queryUniqueForParent(parent);
    }

    /** Keeps the episode played last of a movie, with its line and progress, as its history. */
    public synchronized void insertHistoryMovieUrl(VodMovieUrl url) {
        final VodMovieUrlDao dao = historyDB.vodMovieUrlDao();
        // Deleting then inserting leaves one row per parent for queryUniqueForParent. synchronized
        // stops two calls from interleaving their steps, which could leave two rows.
        dao.deleteForParent(url.getParent());
        // Clears an id the object may carry from the main database, so that id is not reused in
        // the history file.
        url.setId(0);
        dao.insert(url);
    }

    public void delHistoryMovieUrls(String parent) {
        historyDB.vodMovieUrlDao().deleteForParent(parent);
    }

    public void delHistoryMovieUrl(String parent, VodMovieUrl url) {
        // Matches on parent and episode index, the same pair VodMovieUrl.equals uses.
        historyDB.vodMovieUrlDao().deleteForParentIndex(parent, url.getIndex());
    }
}
