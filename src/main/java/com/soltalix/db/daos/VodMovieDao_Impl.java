/*
 * Reads and writes VodMovie rows in the vod_movies SQLite table through Room, mapping eighteen
 * columns to and from the entity's getters and setters. Each public method hands
 * DBUtil.performBlocking the shared RoomDatabase and a function that receives an SQLiteConnection;
 * the lambdas shown call a $body method that prepares one SQL statement, binds the arguments,
 * steps through the result and closes the statement in a finally block. Inserts and updates go
 * through two adapters built once in the constructor and reused by every call. All public methods
 * except queryUniqueForTitleUrlRx run at once and block the caller until the database work
 * returns.
 */
package com.soltalix.db.daos;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.soltalix.datas.VodMovie;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Maybe;

/**
 * Room DAO for the `vod_movies` table. Each public method hands a function object and two boolean
 * flags to DBUtil.performBlocking. Reads pass (true, false) and writes pass (false, true), so a new
 * method should copy the pair from one of its own kind.
 */
public final class VodMovieDao_Impl implements VodMovieDao {
    /**
     * The database that every performBlocking call in this class runs against; it is set once in
     * the constructor and never reassigned.
     */
    private final RoomDatabase __db;
    /**
     * Built once and shared by insert and insertInTx, so the INSERT text and its 18-slot binding
     * order live in one place; adding or renaming a column means changing createQuery and bind
     * together.
     */
    private final EntityInsertAdapter<VodMovie> __insertAdapterOfVodMovie;
    /**
     * Built once and used only by update; its statement has 19 slots because the id is bound a
     * second time for the WHERE clause.
     */
    private final EntityDeleteOrUpdateAdapter<VodMovie> __updateAdapterOfVodMovie;

    /**
     * Both adapters are created here, before any DAO method can run, so every write path finds
     * them ready; the constructor itself touches no table.
     */
    public VodMovieDao_Impl(RoomDatabase db) {
        this.__db = db;
        // Room takes the SQL from createQuery and calls bind once per entity, so the slot numbers
        // in bind must follow the column order of the INSERT list exactly, or values land in the
        // wrong columns.
        this.__insertAdapterOfVodMovie = new EntityInsertAdapter<VodMovie>() {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL so the database assigns a new one
                return "INSERT OR ABORT INTO `vod_movies` (`id`,`title`,`parent`,`url`,`img`,`imgWider`,`exTitle`,`exxTitle`,`clsName`,`score`,`remarks`,`rTimeStamp`,`cTimeStamp`,`number`,`webPageIndex`,`duration`,`webType`,`viewType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills slots 1 to 18 in the column order of the INSERT: slot 1 is id, slots 2 to 11
            // are the ten text fields and slots 12 to 18 are the seven numeric fields.
            @Override
            public void bind(SQLiteStatement statement, VodMovie vodMovie) {
                // The id is always bound as a number; a VodMovie with id 0 reaches nullif(?, 0) as
                // 0 and gets a database-chosen id, while any other value is inserted as given, and
                // one that already exists makes OR ABORT fail the statement.
                statement.bindLong(1, vodMovie.getId());
                // Each text field is checked for null first, so a null getter result becomes SQL
                // NULL rather than being passed to bindText. The same pattern repeats for slots 2
                // through 11.
                if (vodMovie.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, vodMovie.getTitle());
                }
                if (vodMovie.getParent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, vodMovie.getParent());
                }
                if (vodMovie.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, vodMovie.getUrl());
                }
                if (vodMovie.getImg() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, vodMovie.getImg());
                }
                if (vodMovie.getImgWider() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, vodMovie.getImgWider());
                }
                if (vodMovie.getExTitle() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, vodMovie.getExTitle());
                }
                if (vodMovie.getExxTitle() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, vodMovie.getExxTitle());
                }
                if (vodMovie.getClsName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, vodMovie.getClsName());
                }
                if (vodMovie.getScore() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, vodMovie.getScore());
                }
                if (vodMovie.getRemarks() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, vodMovie.getRemarks());
                }
                // The seven numeric fields go through bindLong with no null branch; on read, the
                // two timestamps come back as long and the other five are cast to int.
                statement.bindLong(12, vodMovie.getRTimeStamp());
                statement.bindLong(13, vodMovie.getCTimeStamp());
                statement.bindLong(14, vodMovie.getNumber());
                statement.bindLong(15, vodMovie.getWebPageIndex());
                statement.bindLong(16, vodMovie.getDuration());
                statement.bindLong(17, vodMovie.getWebType());
                statement.bindLong(18, vodMovie.getViewType());
            }
        };
        // Room's update adapter writes one full row keyed by the entity's current id; handle runs
        // the UPDATE for the entity passed to it.
        this.__updateAdapterOfVodMovie = new EntityDeleteOrUpdateAdapter<VodMovie>() {
            @Override
            public String createQuery() {
                // The SET list rewrites every column, id included, and the WHERE clause picks the
                // row by that same id; an entity whose id matches no row changes nothing, which
                // SQLite does not treat as an error, while OR ABORT makes a constraint failure end
                // the statement with an error.
                return "UPDATE OR ABORT `vod_movies` SET `id` = ?,`title` = ?,`parent` = ?,`url` = ?,`img` = ?,`imgWider` = ?,`exTitle` = ?,`exxTitle` = ?,`clsName` = ?,`score` = ?,`remarks` = ?,`rTimeStamp` = ?,`cTimeStamp` = ?,`number` = ?,`webPageIndex` = ?,`duration` = ?,`webType` = ?,`viewType` = ? WHERE `id` = ?";
            }

            // Slots 1 to 18 repeat the insert binding, but slot 1 has no nullif here, so an id of
            // 0 is written as 0 and only matches a row whose id is 0.
            @Override
            public void bind(SQLiteStatement statement, VodMovie vodMovie) {
                statement.bindLong(1, vodMovie.getId());
                if (vodMovie.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, vodMovie.getTitle());
                }
                if (vodMovie.getParent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, vodMovie.getParent());
                }
                if (vodMovie.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, vodMovie.getUrl());
                }
                if (vodMovie.getImg() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, vodMovie.getImg());
                }
                if (vodMovie.getImgWider() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, vodMovie.getImgWider());
                }
                if (vodMovie.getExTitle() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, vodMovie.getExTitle());
                }
                if (vodMovie.getExxTitle() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, vodMovie.getExxTitle());
                }
                if (vodMovie.getClsName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, vodMovie.getClsName());
                }
                if (vodMovie.getScore() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, vodMovie.getScore());
                }
                if (vodMovie.getRemarks() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, vodMovie.getRemarks());
                }
                statement.bindLong(12, vodMovie.getRTimeStamp());
                statement.bindLong(13, vodMovie.getCTimeStamp());
                statement.bindLong(14, vodMovie.getNumber());
                statement.bindLong(15, vodMovie.getWebPageIndex());
                statement.bindLong(16, vodMovie.getDuration());
                statement.bindLong(17, vodMovie.getWebType());
                statement.bindLong(18, vodMovie.getViewType());
                // WHERE `id` = ?
                statement.bindLong(19, vodMovie.getId());
            }
        };
    }

    /**
     * Room asks each DAO for the type converters it depends on; the empty list holds because every
     * column here is bound and read as plain text or integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Deletes every row of vod_movies with one unconditional DELETE; the null return is only there
     * because performBlocking expects a result value.
     */
    private static Object removeAll$body(SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("DELETE FROM vod_movies");
        try {
            // step runs the DELETE to completion; a DELETE yields no result row, so its boolean
            // return is ignored, and the finally block closes the statement even when step throws.
            stmt.step();
            return null;
        } finally {
            stmt.close();
        }
    }

    /**
     * Runs removeAll$body in a write transaction; on an empty table it finishes without effect.
     */
    @Override
    public void delete() {
        DBUtil.performBlocking(this.__db, false, true, connection -> removeAll$body(connection));
    }

    /**
     * Removes all rows whose parent column equals the given text. A null parent binds SQL NULL,
     * and since parent = NULL is never true in SQL, that call deletes nothing, not even rows whose
     * parent is NULL.
     */
    static Object removeForParent$body(String parent, SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("DELETE FROM vod_movies WHERE parent = ?");
        try {
            // parent is the only bound value; the null branch mirrors the adapters' handling so a
            // null argument never reaches bindText.
            if (parent == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindText(1, parent);
            }
            stmt.step();
            return null;
        } finally {
            stmt.close();
        }
    }

    /**
     * Passes parent and the number 12 to a StringKeyDispatcher; queryForParent builds the same
     * type with 13, so that number is what separates the two calls, and changing it changes which
     * work runs inside this write transaction.
     */
    @Override
    public void deleteForParent(String parent) {
        DBUtil.performBlocking(this.__db, false, true, new StringKeyDispatcher(parent, 12));
    }

    /**
     * Deletes rows matching both title and url exactly; either argument null matches nothing, as
     * with parent in removeForParent$body. Duplicate title and url pairs are all removed, since
     * the DELETE has no LIMIT.
     */
    static Object removeForTitleUrl$body(String title, String url, SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("DELETE FROM vod_movies WHERE title = ? AND url = ?");
        try {
            if (title == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindText(1, title);
            }
            if (url == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindText(2, url);
            }
            stmt.step();
            return null;
        } finally {
            stmt.close();
        }
    }

    /**
     * TwoStringDispatcher is built with 7 here and with 8 and 9 by the two title-and-url lookups,
     * so the number is the only thing that differs between the three calls.
     */
    @Override
    public void deleteForTitleUrl(String title, String url) {
        DBUtil.performBlocking(this.__db, false, true, new TwoStringDispatcher(title, url, 7));
    }

    /**
     * Inserts one entity in a write transaction; a conflict makes the call throw and the
     * transaction rolls back, so nothing is written. VodMovieObjQuery is built with 1 here and 0
     * in update.
     */
    @Override
    public void insert(VodMovie vodMovie) {
        DBUtil.performBlocking(this.__db, false, true, new VodMovieObjQuery(this, vodMovie, 1));
    }

    /**
     * Runs the INSERT for one entity on the connection performBlocking supplies; the null return
     * is only a placeholder result.
     */
    Object insert$body(VodMovie vodMovie, SQLiteConnection connection) {
        this.__insertAdapterOfVodMovie.insert(connection, vodMovie);
        return null;
    }

    /**
     * Receives the list the public insertInTx passes in; an empty list writes no row.
     */
    Object insertInTx$body(List list, SQLiteConnection connection) {
        // Uses the same adapter for the whole list inside one call to DBUtil.performBlocking. A conflict aborts
        // the statement for the row that caused it.
        this.__insertAdapterOfVodMovie.insert(connection, list);
        return null;
    }

    /**
     * Because performBlocking wraps the whole list in one transaction, an abort on any row also
     * rolls back the rows inserted before it, so either the full list is stored or none of it is.
     */
    @Override
    public void insertInTx(List<VodMovie> list) {
        DBUtil.performBlocking(this.__db, false, true, new TxCallDispatcher(13, this, list));
    }

    /**
     * COUNT(*) always yields exactly one row, so the default of 0 in i stands only if step reports
     * no row.
     */
    private static Integer queryCount$body(SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT COUNT(*) FROM vod_movies");
        int i = 0;
        try {
            if (stmt.step()) {
                // The count arrives as a 64-bit value and is cast to int, which keeps it exact for
                // counts up to 2147483647.
                i = (int) stmt.getLong(0);
            }
            return i;
        } finally {
            stmt.close();
        }
    }

    /**
     * A read-only call outside a transaction; the int result is unboxed from the Integer that
     * queryCount$body returns.
     */
    @Override
    public int queryCount() {
        return DBUtil.performBlocking(this.__db, true, false, connection -> queryCount$body(connection));
    }

    /**
     * Returns every row with the given parent, in the order SQLite yields them since the query has
     * no ORDER BY; no match, or a null parent, gives an empty list, never null.
     */
    static List queryForParent$body(String parent, SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT * FROM vod_movies WHERE parent = ?");
        try {
            if (parent == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindText(1, parent);
            }
            // Column positions are looked up by name once, before the loop, so the mapping stays
            // right whatever order the table's columns have; getColumnIndexOrThrow throws if any
            // of the eighteen names is missing, before any row is read.
            int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
            int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parent");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
            int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "img");
            int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imgWider");
            int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "exTitle");
            int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "exxTitle");
            int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "clsName");
            int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "score");
            int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "remarks");
            int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "rTimeStamp");
            int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cTimeStamp");
            int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "number");
            int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "webPageIndex");
            int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "duration");
            int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "webType");
            int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "viewType");
            // A fresh list per call; rows are appended in the order step returns them.
            ArrayList arrayList = new ArrayList();
            // Each true from step positions one more result row; false ends the loop, so zero
            // matches leaves the list empty.
            while (stmt.step()) {
                VodMovie vodMovie = new VodMovie();
                vodMovie.setId(stmt.getLong(columnIndex));
                // Declared inside the loop, so it is null again for every row; remarks falls back
                // to it when the column is NULL.
                String remarks = null;
                vodMovie.setTitle(stmt.isNull(columnIndex2) ? null : stmt.getText(columnIndex2));
                vodMovie.setParent(stmt.isNull(columnIndex3) ? null : stmt.getText(columnIndex3));
                vodMovie.setUrl(stmt.isNull(columnIndex4) ? null : stmt.getText(columnIndex4));
                vodMovie.setImg(stmt.isNull(columnIndex5) ? null : stmt.getText(columnIndex5));
                vodMovie.setImgWider(stmt.isNull(columnIndex6) ? null : stmt.getText(columnIndex6));
                vodMovie.setExTitle(stmt.isNull(columnIndex7) ? null : stmt.getText(columnIndex7));
                vodMovie.setExxTitle(stmt.isNull(columnIndex8) ? null : stmt.getText(columnIndex8));
                vodMovie.setClsName(stmt.isNull(columnIndex9) ? null : stmt.getText(columnIndex9));
                vodMovie.setScore(stmt.isNull(columnIndex10) ? null : stmt.getText(columnIndex10));
                // Same effect as the title to score lines above: NULL in the column gives a null
                // field, otherwise the stored text.
                vodMovie.setRemarks(!stmt.isNull(columnIndex11) ? stmt.getText(columnIndex11) : remarks);
                // The two timestamps are read as full 64-bit values; the five fields after them
                // are narrowed with (int).
                vodMovie.setRTimeStamp(stmt.getLong(columnIndex12));
                vodMovie.setCTimeStamp(stmt.getLong(columnIndex13));

                // The (int) casts keep the low 32 bits, so a stored 4294967301 would come back as
                // 5; values within int range pass unchanged.
                vodMovie.setNumber((int) stmt.getLong(columnIndex14));
                vodMovie.setWebPageIndex((int) stmt.getLong(columnIndex15));
                vodMovie.setDuration((int) stmt.getLong(columnIndex16));
                vodMovie.setWebType((int) stmt.getLong(columnIndex17));
                vodMovie.setViewType((int) stmt.getLong(columnIndex18));
                arrayList.add(vodMovie);
            }
            return arrayList;
        } finally {
            stmt.close();
        }
    }

    /**
     * StringKeyDispatcher with 13 serves this read and with 12 the delete by parent; the raw List
     * result is cast to List<VodMovie> without a check.
     */
    @Override
    public List<VodMovie> queryForParent(String parent) {
        return (List) DBUtil.performBlocking(this.__db, true, false, new StringKeyDispatcher(parent, 13));
    }

    /**
     * Same mapping as the one-argument queryForParent$body, narrowed to one webPageIndex; for
     * parent "a" and webPageIndex 2 it returns only rows holding both values, in no order the
     * query sets.
     */
    static List queryForParent$body(String parent, int webPageIndex, SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT * FROM vod_movies WHERE parent = ? AND webPageIndex = ?");
        try {
            if (parent == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindText(1, parent);
            }
            // webPageIndex is a Java int, so it is bound as-is through bindLong and has no null
            // case.
            stmt.bindLong(2, webPageIndex);
            int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
            int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parent");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
            int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "img");
            int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imgWider");
            int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "exTitle");
            int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "exxTitle");
            int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "clsName");
            int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "score");
            int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "remarks");
            int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "rTimeStamp");
            int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cTimeStamp");
            int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "number");
            int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "webPageIndex");
            int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "duration");
            int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "webType");
            int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "viewType");
            ArrayList arrayList = new ArrayList();
            while (stmt.step()) {
                VodMovie vodMovie = new VodMovie();
                vodMovie.setId(stmt.getLong(columnIndex));
                String remarks = null;
                vodMovie.setTitle(stmt.isNull(columnIndex2) ? null : stmt.getText(columnIndex2));
                vodMovie.setParent(stmt.isNull(columnIndex3) ? null : stmt.getText(columnIndex3));
                vodMovie.setUrl(stmt.isNull(columnIndex4) ? null : stmt.getText(columnIndex4));
                vodMovie.setImg(stmt.isNull(columnIndex5) ? null : stmt.getText(columnIndex5));
                vodMovie.setImgWider(stmt.isNull(columnIndex6) ? null : stmt.getText(columnIndex6));
                vodMovie.setExTitle(stmt.isNull(columnIndex7) ? null : stmt.getText(columnIndex7));
                vodMovie.setExxTitle(stmt.isNull(columnIndex8) ? null : stmt.getText(columnIndex8));
                vodMovie.setClsName(stmt.isNull(columnIndex9) ? null : stmt.getText(columnIndex9));
                vodMovie.setScore(stmt.isNull(columnIndex10) ? null : stmt.getText(columnIndex10));
                vodMovie.setRemarks(!stmt.isNull(columnIndex11) ? stmt.getText(columnIndex11) : remarks);
                vodMovie.setRTimeStamp(stmt.getLong(columnIndex12));
                vodMovie.setCTimeStamp(stmt.getLong(columnIndex13));
                vodMovie.setNumber((int) stmt.getLong(columnIndex14));
                vodMovie.setWebPageIndex((int) stmt.getLong(columnIndex15));
                vodMovie.setDuration((int) stmt.getLong(columnIndex16));
                vodMovie.setWebType((int) stmt.getLong(columnIndex17));
                vodMovie.setViewType((int) stmt.getLong(columnIndex18));
                arrayList.add(vodMovie);
            }
            return arrayList;
        } finally {
            stmt.close();
        }
    }

    /**
     * VodMovieKeyQuery carries parent and webPageIndex with 1 here;
     * queryUniqueGreaterEqualPosForParent builds the same type with 0, so that number separates
     * the two reads.
     */
    @Override
    public List<VodMovie> queryForParent(String parent, int webPageIndex) {
        return (List) DBUtil.performBlocking(this.__db, true, false, new VodMovieKeyQuery(parent, webPageIndex, 1));
    }

    /**
     * VodMovieRangeQuery receives startNumber, parent, endNumber, not the method's own argument
     * order; queryLimitForStartNumber uses the same type with 0 and puts a limit in the third
     * place.
     */
    @Override
    public List<VodMovie> queryForRangeNumber(String parent, int startNumber, int endNumber) {
        return (List) DBUtil.performBlocking(this.__db, true, false, new VodMovieRangeQuery(startNumber, parent, endNumber, 1));
    }

    /**
     * Returns the rows of one parent whose number lies in the half-open range from startNumber up
     * to but not including endNumber. For startNumber 10 and endNumber 20 it returns numbers 10 to
     * 19; when startNumber is at or above endNumber the list is empty.
     */
    static List queryForRangeNumber$body(String parent, int startNumber, int endNumber, SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT * FROM vod_movies WHERE parent = ? AND number >= ? AND number < ?");
        try {
            if (parent == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindText(1, parent);
            }
            // Slot 2 feeds the inclusive lower bound and slot 3 the exclusive upper bound, so
            // swapping these two binds would return an empty list for any normal range.
            stmt.bindLong(2, startNumber);
            stmt.bindLong(3, endNumber);
            int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
            int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parent");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
            int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "img");
            int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imgWider");
            int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "exTitle");
            int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "exxTitle");
            int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "clsName");
            int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "score");
            int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "remarks");
            int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "rTimeStamp");
            int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cTimeStamp");
            int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "number");
            int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "webPageIndex");
            int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "duration");
            int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "webType");
            int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "viewType");
            ArrayList arrayList = new ArrayList();
            while (stmt.step()) {
                VodMovie vodMovie = new VodMovie();
                vodMovie.setId(stmt.getLong(columnIndex));
                String remarks = null;
                vodMovie.setTitle(stmt.isNull(columnIndex2) ? null : stmt.getText(columnIndex2));
                vodMovie.setParent(stmt.isNull(columnIndex3) ? null : stmt.getText(columnIndex3));
                vodMovie.setUrl(stmt.isNull(columnIndex4) ? null : stmt.getText(columnIndex4));
                vodMovie.setImg(stmt.isNull(columnIndex5) ? null : stmt.getText(columnIndex5));
                vodMovie.setImgWider(stmt.isNull(columnIndex6) ? null : stmt.getText(columnIndex6));
                vodMovie.setExTitle(stmt.isNull(columnIndex7) ? null : stmt.getText(columnIndex7));
                vodMovie.setExxTitle(stmt.isNull(columnIndex8) ? null : stmt.getText(columnIndex8));
                vodMovie.setClsName(stmt.isNull(columnIndex9) ? null : stmt.getText(columnIndex9));
                vodMovie.setScore(stmt.isNull(columnIndex10) ? null : stmt.getText(columnIndex10));
                vodMovie.setRemarks(!stmt.isNull(columnIndex11) ? stmt.getText(columnIndex11) : remarks);
                vodMovie.setRTimeStamp(stmt.getLong(columnIndex12));
                vodMovie.setCTimeStamp(stmt.getLong(columnIndex13));
                vodMovie.setNumber((int) stmt.getLong(columnIndex14));
                vodMovie.setWebPageIndex((int) stmt.getLong(columnIndex15));
                vodMovie.setDuration((int) stmt.getLong(columnIndex16));
                vodMovie.setWebType((int) stmt.getLong(columnIndex17));
                vodMovie.setViewType((int) stmt.getLong(columnIndex18));
                arrayList.add(vodMovie);
            }
            return arrayList;
        } finally {
            stmt.close();
        }
    }

    /**
     * Reads at most limit rows of the parent starting from startNumber; the VodMovieRangeQuery
     * slot that holds endNumber in queryForRangeNumber holds limit here.
     */
    @Override
    public List<VodMovie> queryLimitForStartNumber(String parent, int startNumber, int limit) {
        return (List) DBUtil.performBlocking(this.__db, true, false, new VodMovieRangeQuery(startNumber, parent, limit, 0));
    }

    /**
     * Unlike queryForRangeNumber$body there is no upper bound on number, only a row cap; for
     * startNumber 5 and limit 3 it returns up to three rows with number 5 or more, which three
     * being left to SQLite since no ORDER BY is given.
     */
    static List queryLimitForStartNumber$body(String parent, int startNumber, int limit, SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT * FROM vod_movies WHERE parent = ? AND number >= ? LIMIT ?");
        try {
            if (parent == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindText(1, parent);
            }
            stmt.bindLong(2, startNumber);
            // SQLite returns no rows for LIMIT 0 and treats a negative LIMIT as no cap, so a limit
            // below zero returns every match.
            stmt.bindLong(3, limit);
            int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
            int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parent");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
            int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "img");
            int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imgWider");
            int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "exTitle");
            int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "exxTitle");
            int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "clsName");
            int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "score");
            int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "remarks");
            int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "rTimeStamp");
            int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cTimeStamp");
            int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "number");
            int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "webPageIndex");
            int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "duration");
            int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "webType");
            int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "viewType");
            ArrayList arrayList = new ArrayList();
            while (stmt.step()) {
                VodMovie vodMovie = new VodMovie();
                vodMovie.setId(stmt.getLong(columnIndex));
                String remarks = null;
                vodMovie.setTitle(stmt.isNull(columnIndex2) ? null : stmt.getText(columnIndex2));
                vodMovie.setParent(stmt.isNull(columnIndex3) ? null : stmt.getText(columnIndex3));
                vodMovie.setUrl(stmt.isNull(columnIndex4) ? null : stmt.getText(columnIndex4));
                vodMovie.setImg(stmt.isNull(columnIndex5) ? null : stmt.getText(columnIndex5));
                vodMovie.setImgWider(stmt.isNull(columnIndex6) ? null : stmt.getText(columnIndex6));
                vodMovie.setExTitle(stmt.isNull(columnIndex7) ? null : stmt.getText(columnIndex7));
                vodMovie.setExxTitle(stmt.isNull(columnIndex8) ? null : stmt.getText(columnIndex8));
                vodMovie.setClsName(stmt.isNull(columnIndex9) ? null : stmt.getText(columnIndex9));
                vodMovie.setScore(stmt.isNull(columnIndex10) ? null : stmt.getText(columnIndex10));
                vodMovie.setRemarks(!stmt.isNull(columnIndex11) ? stmt.getText(columnIndex11) : remarks);
                vodMovie.setRTimeStamp(stmt.getLong(columnIndex12));
                vodMovie.setCTimeStamp(stmt.getLong(columnIndex13));
                vodMovie.setNumber((int) stmt.getLong(columnIndex14));
                vodMovie.setWebPageIndex((int) stmt.getLong(columnIndex15));
                vodMovie.setDuration((int) stmt.getLong(columnIndex16));
                vodMovie.setWebType((int) stmt.getLong(columnIndex17));
                vodMovie.setViewType((int) stmt.getLong(columnIndex18));
                arrayList.add(vodMovie);
            }
            return arrayList;
        } finally {
            stmt.close();
        }
    }

    /**
     * Passes limit and offset unchanged, in that order, to IdRangeQuery with 1, and casts the raw
     * List result.
     */
    @Override
    public List<VodMovie> queryLimitOffsetDesc(int limit, int offset) {
        return (List) DBUtil.performBlocking(this.__db, true, false, new IdRangeQuery(limit, offset, 1));
    }

    /**
     * Pages through all rows of every parent, newest rTimeStamp first. For limit 20 and offset 40
     * it skips the 40 newest rows and returns the next 20; rows sharing an rTimeStamp have no
     * order set among them by the query.
     */
    static List queryLimitOffsetDesc$body(int limit, int offset, SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT * FROM vod_movies ORDER BY rTimeStamp DESC LIMIT ? OFFSET ?");
        try {
            // LIMIT and OFFSET are slots 1 and 2 in that order, so limit must go into slot 1.
            stmt.bindLong(1, limit);
            stmt.bindLong(2, offset);
            int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
            int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parent");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
            int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "img");
            int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imgWider");
            int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "exTitle");
            int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "exxTitle");
            int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "clsName");
            int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "score");
            int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "remarks");
            int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "rTimeStamp");
            int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cTimeStamp");
            int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "number");
            int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "webPageIndex");
            int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "duration");
            int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "webType");
            int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "viewType");
            ArrayList arrayList = new ArrayList();
            while (stmt.step()) {
                VodMovie vodMovie = new VodMovie();
                vodMovie.setId(stmt.getLong(columnIndex));
                String remarks = null;
                vodMovie.setTitle(stmt.isNull(columnIndex2) ? null : stmt.getText(columnIndex2));
                vodMovie.setParent(stmt.isNull(columnIndex3) ? null : stmt.getText(columnIndex3));
                vodMovie.setUrl(stmt.isNull(columnIndex4) ? null : stmt.getText(columnIndex4));
                vodMovie.setImg(stmt.isNull(columnIndex5) ? null : stmt.getText(columnIndex5));
                vodMovie.setImgWider(stmt.isNull(columnIndex6) ? null : stmt.getText(columnIndex6));
                vodMovie.setExTitle(stmt.isNull(columnIndex7) ? null : stmt.getText(columnIndex7));
                vodMovie.setExxTitle(stmt.isNull(columnIndex8) ? null : stmt.getText(columnIndex8));
                vodMovie.setClsName(stmt.isNull(columnIndex9) ? null : stmt.getText(columnIndex9));
                vodMovie.setScore(stmt.isNull(columnIndex10) ? null : stmt.getText(columnIndex10));
                // Equivalent to the conditional form in the other list queries: remarks stays null
                // for a NULL column and takes the text otherwise, and being declared inside the
                // loop it never carries over from the previous row.
                if (!stmt.isNull(columnIndex11)) {
                    remarks = stmt.getText(columnIndex11);
                }
                vodMovie.setRemarks(remarks);
                vodMovie.setRTimeStamp(stmt.getLong(columnIndex12));
                vodMovie.setCTimeStamp(stmt.getLong(columnIndex13));
                vodMovie.setNumber((int) stmt.getLong(columnIndex14));
                vodMovie.setWebPageIndex((int) stmt.getLong(columnIndex15));
                vodMovie.setDuration((int) stmt.getLong(columnIndex16));
                vodMovie.setWebType((int) stmt.getLong(columnIndex17));
                vodMovie.setViewType((int) stmt.getLong(columnIndex18));
                arrayList.add(vodMovie);
            }
            return arrayList;
        } finally {
            stmt.close();
        }
    }

    /**
     * Returns the first row matching both title and url, or null when none matches; with LIMIT 1
     * any further duplicates are never read.
     */
    static VodMovie queryUniqueForTitleUrl$body(String title, String url, SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT * FROM vod_movies WHERE title = ? AND url = ? LIMIT 1");
        try {
            if (title == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindText(1, title);
            }
            if (url == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindText(2, url);
            }
            int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
            int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parent");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
            int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "img");
            int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imgWider");
            int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "exTitle");
            int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "exxTitle");
            int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "clsName");
            int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "score");
            int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "remarks");
            int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "rTimeStamp");
            int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cTimeStamp");
            int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "number");
            int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "webPageIndex");
            int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "duration");
            int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "webType");
            int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "viewType");
            // Stays null unless step finds a row, which is how the no-match case reaches the
            // caller.
            VodMovie vodMovie = null;
            // A single step is enough because LIMIT 1 caps the result at one row.
            if (stmt.step()) {
                vodMovie = new VodMovie();
                vodMovie.setId(stmt.getLong(columnIndex));
                String remarks = null;
                vodMovie.setTitle(stmt.isNull(columnIndex2) ? null : stmt.getText(columnIndex2));
                vodMovie.setParent(stmt.isNull(columnIndex3) ? null : stmt.getText(columnIndex3));
                vodMovie.setUrl(stmt.isNull(columnIndex4) ? null : stmt.getText(columnIndex4));
                vodMovie.setImg(stmt.isNull(columnIndex5) ? null : stmt.getText(columnIndex5));
                vodMovie.setImgWider(stmt.isNull(columnIndex6) ? null : stmt.getText(columnIndex6));
                vodMovie.setExTitle(stmt.isNull(columnIndex7) ? null : stmt.getText(columnIndex7));
                vodMovie.setExxTitle(stmt.isNull(columnIndex8) ? null : stmt.getText(columnIndex8));
                vodMovie.setClsName(stmt.isNull(columnIndex9) ? null : stmt.getText(columnIndex9));
                vodMovie.setScore(stmt.isNull(columnIndex10) ? null : stmt.getText(columnIndex10));
                if (!stmt.isNull(columnIndex11)) {
                    remarks = stmt.getText(columnIndex11);
                }
                vodMovie.setRemarks(remarks);
                vodMovie.setRTimeStamp(stmt.getLong(columnIndex12));
                vodMovie.setCTimeStamp(stmt.getLong(columnIndex13));
                vodMovie.setNumber((int) stmt.getLong(columnIndex14));
                vodMovie.setWebPageIndex((int) stmt.getLong(columnIndex15));
                vodMovie.setDuration((int) stmt.getLong(columnIndex16));
                vodMovie.setWebType((int) stmt.getLong(columnIndex17));
                vodMovie.setViewType((int) stmt.getLong(columnIndex18));
            }
            return vodMovie;
        } finally {
            stmt.close();
        }
    }

    /**
     * Same query and mapping as queryUniqueForTitleUrl$body. It is kept separate because it runs
     * through the Maybe of queryUniqueForTitleUrlRx.
     */
    static VodMovie queryUniqueForTitleUrlRx$body(String title, String url, SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT * FROM vod_movies WHERE title = ? AND url = ? LIMIT 1");
        try {
            if (title == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindText(1, title);
            }
            if (url == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindText(2, url);
            }
            int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
            int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parent");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
            int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "img");
            int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imgWider");
            int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "exTitle");
            int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "exxTitle");
            int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "clsName");
            int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "score");
            int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "remarks");
            int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "rTimeStamp");
            int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cTimeStamp");
            int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "number");
            int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "webPageIndex");
            int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "duration");
            int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "webType");
            int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "viewType");
            // As in queryUniqueForTitleUrl$body, vodMovie stays null on no match; on the Rx path
            // that null turns into an empty Maybe, not an error.
            VodMovie vodMovie = null;
            if (stmt.step()) {
                vodMovie = new VodMovie();
                vodMovie.setId(stmt.getLong(columnIndex));
                String remarks = null;
                vodMovie.setTitle(stmt.isNull(columnIndex2) ? null : stmt.getText(columnIndex2));
                vodMovie.setParent(stmt.isNull(columnIndex3) ? null : stmt.getText(columnIndex3));
                vodMovie.setUrl(stmt.isNull(columnIndex4) ? null : stmt.getText(columnIndex4));
                vodMovie.setImg(stmt.isNull(columnIndex5) ? null : stmt.getText(columnIndex5));
                vodMovie.setImgWider(stmt.isNull(columnIndex6) ? null : stmt.getText(columnIndex6));
                vodMovie.setExTitle(stmt.isNull(columnIndex7) ? null : stmt.getText(columnIndex7));
                vodMovie.setExxTitle(stmt.isNull(columnIndex8) ? null : stmt.getText(columnIndex8));
                vodMovie.setClsName(stmt.isNull(columnIndex9) ? null : stmt.getText(columnIndex9));
                vodMovie.setScore(stmt.isNull(columnIndex10) ? null : stmt.getText(columnIndex10));
                if (!stmt.isNull(columnIndex11)) {
                    remarks = stmt.getText(columnIndex11);
                }
                vodMovie.setRemarks(remarks);
                vodMovie.setRTimeStamp(stmt.getLong(columnIndex12));
                vodMovie.setCTimeStamp(stmt.getLong(columnIndex13));
                vodMovie.setNumber((int) stmt.getLong(columnIndex14));
                vodMovie.setWebPageIndex((int) stmt.getLong(columnIndex15));
                vodMovie.setDuration((int) stmt.getLong(columnIndex16));
                vodMovie.setWebType((int) stmt.getLong(columnIndex17));
                vodMovie.setViewType((int) stmt.getLong(columnIndex18));
            }
            return vodMovie;
        } finally {
            stmt.close();
        }
    }

    /**
     * Runs the lookup immediately on the calling thread and returns null when no row matches;
     * TwoStringDispatcher gets 8 here and 9 in the Rx variant.
     */
    @Override
    public VodMovie queryUniqueForTitleUrl(String title, String url) {
        return (VodMovie) DBUtil.performBlocking(this.__db, true, false, new TwoStringDispatcher(title, url, 8));
    }

    /**
     * Each subscription runs its own blocking read on the subscribing thread, emitting the row,
     * completing empty when performBlocking returns null, or signalling an error if the read
     * throws.
     */
    @Override
    public Maybe<VodMovie> queryUniqueForTitleUrlRx(String title, String url) {
        // Unlike the other methods, this one returns a Maybe instead of the row; the query runs
        // when the Maybe is subscribed.
        return Maybe.fromCallable(() -> (VodMovie) DBUtil.performBlocking(this.__db, true, false, new TwoStringDispatcher(title, url, 9)));
    }

    /**
     * Returns one row of the parent whose number is at or above the given value, or null. With no
     * ORDER BY, LIMIT 1 keeps whichever qualifying row SQLite produces first, so for stored
     * numbers 3, 7 and 9 and a request of 5 the result is the row with 7 or the row with 9.
     */
    static VodMovie queryUniqueGreaterEqualPosForParent$body(String parent, int number, SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT * FROM vod_movies WHERE parent = ? AND number >= ? LIMIT 1");
        try {
            if (parent == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindText(1, parent);
            }
            stmt.bindLong(2, number);
            int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
            int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parent");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
            int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "img");
            int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imgWider");
            int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "exTitle");
            int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "exxTitle");
            int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "clsName");
            int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "score");
            int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "remarks");
            int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "rTimeStamp");
            int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cTimeStamp");
            int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "number");
            int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "webPageIndex");
            int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "duration");
            int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "webType");
            int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "viewType");
            // Stays null when no row of the parent reaches the given number, including every call
            // with a null parent.
            VodMovie vodMovie = null;
            if (stmt.step()) {
                vodMovie = new VodMovie();
                vodMovie.setId(stmt.getLong(columnIndex));
                String remarks = null;
                vodMovie.setTitle(stmt.isNull(columnIndex2) ? null : stmt.getText(columnIndex2));
                vodMovie.setParent(stmt.isNull(columnIndex3) ? null : stmt.getText(columnIndex3));
                vodMovie.setUrl(stmt.isNull(columnIndex4) ? null : stmt.getText(columnIndex4));
                vodMovie.setImg(stmt.isNull(columnIndex5) ? null : stmt.getText(columnIndex5));
                vodMovie.setImgWider(stmt.isNull(columnIndex6) ? null : stmt.getText(columnIndex6));
                vodMovie.setExTitle(stmt.isNull(columnIndex7) ? null : stmt.getText(columnIndex7));
                vodMovie.setExxTitle(stmt.isNull(columnIndex8) ? null : stmt.getText(columnIndex8));
                vodMovie.setClsName(stmt.isNull(columnIndex9) ? null : stmt.getText(columnIndex9));
                vodMovie.setScore(stmt.isNull(columnIndex10) ? null : stmt.getText(columnIndex10));
                if (!stmt.isNull(columnIndex11)) {
                    remarks = stmt.getText(columnIndex11);
                }
                vodMovie.setRemarks(remarks);
                vodMovie.setRTimeStamp(stmt.getLong(columnIndex12));
                vodMovie.setCTimeStamp(stmt.getLong(columnIndex13));
                vodMovie.setNumber((int) stmt.getLong(columnIndex14));
                vodMovie.setWebPageIndex((int) stmt.getLong(columnIndex15));
                vodMovie.setDuration((int) stmt.getLong(columnIndex16));
                vodMovie.setWebType((int) stmt.getLong(columnIndex17));
                vodMovie.setViewType((int) stmt.getLong(columnIndex18));
            }
            return vodMovie;
        } finally {
            stmt.close();
        }
    }

    /**
     * VodMovieKeyQuery carries parent and number with 0, against 1 in the two-argument
     * queryForParent; the raw result is cast to VodMovie, so a null passes through as null.
     */
    @Override
    public VodMovie queryUniqueGreaterEqualPosForParent(String parent, int number) {
        return (VodMovie) DBUtil.performBlocking(this.__db, true, false, new VodMovieKeyQuery(parent, number, 0));
    }

    /**
     * handle binds the 19 slots and runs the UPDATE for this entity; its return value is not kept,
     * and null is only the placeholder result.
     */
    Object update$body(VodMovie vodMovie, SQLiteConnection connection) {
        this.__updateAdapterOfVodMovie.handle(connection, vodMovie);
        return null;
    }

    /**
     * The update runs in a write transaction, so a constraint failure under OR ABORT rolls it back
     * and surfaces as an exception from this call; VodMovieObjQuery is built with 0 here and 1 in
     * insert.
     */
    @Override
    public void update(VodMovie vodMovie) {
        DBUtil.performBlocking(this.__db, false, true, new VodMovieObjQuery(this, vodMovie, 0));
    }
}
