package com.soltalix.db.daos;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import com.soltalix.datas.VodMovie;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ka.j_2;

/**
 * Room DAO for the `vod_movies` table. Each public method hands a lambda and two boolean flags to
 * ed.g_2.y. Reads pass (true, false) and writes pass (false, true), so a new method should copy
 * the pair from one of its own kind.
 */
public final class VodMovieDao_Impl implements VodMovieDao {
    private final RoomDatabase __db;
    private final EntityInsertAdapter<VodMovie> __insertAdapterOfVodMovie;
    private final EntityDeleteOrUpdateAdapter<VodMovie> __updateAdapterOfVodMovie;

    public VodMovieDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertAdapterOfVodMovie = new EntityInsertAdapter<VodMovie>() {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL so the database assigns a new one
                return "INSERT OR ABORT INTO `vod_movies` (`id`,`title`,`parent`,`url`,`img`,`imgWider`,`exTitle`,`exxTitle`,`clsName`,`score`,`remarks`,`rTimeStamp`,`cTimeStamp`,`number`,`webPageIndex`,`duration`,`webType`,`viewType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(k4.c statement, VodMovie vodMovie) {
                // Bind positions must follow the column list in the INSERT text exactly. Adding,
                // removing or reordering a column means changing the query and every index below
                // together.
                statement.d(1, vodMovie.getId());
                // Text fields take one branch for null and another for a value, so a null getter
                // never reaches the value binder.
                if (vodMovie.getTitle() == null) {
                    statement.b(2);
                } else {
                    statement.A(2, vodMovie.getTitle());
                }
                if (vodMovie.getParent() == null) {
                    statement.b(3);
                } else {
                    statement.A(3, vodMovie.getParent());
                }
                if (vodMovie.getUrl() == null) {
                    statement.b(4);
                } else {
                    statement.A(4, vodMovie.getUrl());
                }
                if (vodMovie.getImg() == null) {
                    statement.b(5);
                } else {
                    statement.A(5, vodMovie.getImg());
                }
                if (vodMovie.getImgWider() == null) {
                    statement.b(6);
                } else {
                    statement.A(6, vodMovie.getImgWider());
                }
                if (vodMovie.getExTitle() == null) {
                    statement.b(7);
                } else {
                    statement.A(7, vodMovie.getExTitle());
                }
                if (vodMovie.getExxTitle() == null) {
                    statement.b(8);
                } else {
                    statement.A(8, vodMovie.getExxTitle());
                }
                if (vodMovie.getClsName() == null) {
                    statement.b(9);
                } else {
                    statement.A(9, vodMovie.getClsName());
                }
                if (vodMovie.getScore() == null) {
                    statement.b(10);
                } else {
                    statement.A(10, vodMovie.getScore());
                }
                if (vodMovie.getRemarks() == null) {
                    statement.b(11);
                } else {
                    statement.A(11, vodMovie.getRemarks());
                }
                // From here on the fields are bound without a null check. Their getters return
                // numbers that go in as integers.
                statement.d(12, vodMovie.getRTimeStamp());
                statement.d(13, vodMovie.getCTimeStamp());
                statement.d(14, vodMovie.getNumber());
                statement.d(15, vodMovie.getWebPageIndex());
                statement.d(16, vodMovie.getDuration());
                statement.d(17, vodMovie.getWebType());
                statement.d(18, vodMovie.getViewType());
            }
        };
        this.__updateAdapterOfVodMovie = new EntityDeleteOrUpdateAdapter<VodMovie>() {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT fails the statement on a constraint conflict rather than
                // replacing another row. If no row has the id, nothing changes and no error is
                // raised.
                return "UPDATE OR ABORT `vod_movies` SET `id` = ?,`title` = ?,`parent` = ?,`url` = ?,`img` = ?,`imgWider` = ?,`exTitle` = ?,`exxTitle` = ?,`clsName` = ?,`score` = ?,`remarks` = ?,`rTimeStamp` = ?,`cTimeStamp` = ?,`number` = ?,`webPageIndex` = ?,`duration` = ?,`webType` = ?,`viewType` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(k4.c statement, VodMovie vodMovie) {
                // Position 1 sets `id` to the same value that the WHERE clause at position 19
                // matches on, so an update never moves a row to another id.
                statement.d(1, vodMovie.getId());
                if (vodMovie.getTitle() == null) {
                    statement.b(2);
                } else {
                    statement.A(2, vodMovie.getTitle());
                }
                if (vodMovie.getParent() == null) {
                    statement.b(3);
                } else {
                    statement.A(3, vodMovie.getParent());
                }
                if (vodMovie.getUrl() == null) {
                    statement.b(4);
                } else {
                    statement.A(4, vodMovie.getUrl());
                }
                if (vodMovie.getImg() == null) {
                    statement.b(5);
                } else {
                    statement.A(5, vodMovie.getImg());
                }
                if (vodMovie.getImgWider() == null) {
                    statement.b(6);
                } else {
                    statement.A(6, vodMovie.getImgWider());
                }
                if (vodMovie.getExTitle() == null) {
                    statement.b(7);
                } else {
                    statement.A(7, vodMovie.getExTitle());
                }
                if (vodMovie.getExxTitle() == null) {
                    statement.b(8);
                } else {
                    statement.A(8, vodMovie.getExxTitle());
                }
                if (vodMovie.getClsName() == null) {
                    statement.b(9);
                } else {
                    statement.A(9, vodMovie.getClsName());
                }
                if (vodMovie.getScore() == null) {
                    statement.b(10);
                } else {
                    statement.A(10, vodMovie.getScore());
                }
                if (vodMovie.getRemarks() == null) {
                    statement.b(11);
                } else {
                    statement.A(11, vodMovie.getRemarks());
                }
                statement.d(12, vodMovie.getRTimeStamp());
                statement.d(13, vodMovie.getCTimeStamp());
                statement.d(14, vodMovie.getNumber());
                statement.d(15, vodMovie.getWebPageIndex());
                statement.d(16, vodMovie.getDuration());
                statement.d(17, vodMovie.getWebType());
                statement.d(18, vodMovie.getViewType());
                // WHERE `id` = ?
                statement.d(19, vodMovie.getId());
            }
        };
    }

    /**
     * Empty because every column maps to a plain string or number, so no type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Removes every row in the table. The statement is closed in the finally block even if
     * stepping it throws.
     */
    private static Object removeAll$body(k4.a_2 connection) {
        // There is no WHERE clause, so the whole table is cleared, whatever parent a row has.
        k4.c stmt = connection.O("DELETE FROM vod_movies");
        try {
            stmt.L();
            return null;
        } finally {
            stmt.close();
        }
    }

    @Override
    public void delete() {
        ed.g_2.y(this.__db, false, true, connection -> removeAll$body(connection));
    }

    /**
     * Deletes only the rows whose `parent` equals the argument.
     */
    private static Object removeForParent$body(String parent, k4.a_2 connection) {
        k4.c stmt = connection.O("DELETE FROM vod_movies WHERE parent = ?");
        try {
            // If SQL NULL is bound here, `parent = NULL` is never true in SQL, so rows with a NULL
            // parent are not deleted by this call.
            if (parent == null) {
                stmt.b(1);
            } else {
                stmt.A(1, parent);
            }
            stmt.L();
            return null;
        } finally {
            stmt.close();
        }
    }

    @Override
    public void deleteForParent(String parent) {
        ed.g_2.y(this.__db, false, true, connection -> removeForParent$body(parent, connection));
    }

    /**
     * Both title and url must match for a row to be deleted. A null for either one takes the null
     * branch, and in SQL such a comparison matches no row.
     */
    private static Object removeForTitleUrl$body(String title, String url, k4.a_2 connection) {
        k4.c stmt = connection.O("DELETE FROM vod_movies WHERE title = ? AND url = ?");
        try {
            if (title == null) {
                stmt.b(1);
            } else {
                stmt.A(1, title);
            }
            if (url == null) {
                stmt.b(2);
            } else {
                stmt.A(2, url);
            }
            stmt.L();
            return null;
        } finally {
            stmt.close();
        }
    }

    @Override
    public void deleteForTitleUrl(String title, String url) {
        ed.g_2.y(this.__db, false, true, connection -> removeForTitleUrl$body(title, url, connection));
    }

    @Override
    public void insert(VodMovie vodMovie) {
        ed.g_2.y(this.__db, false, true, connection -> insert$body(vodMovie, connection));
    }

    private Object insert$body(VodMovie vodMovie, k4.a_2 connection) {
        // Goes through the insert adapter, so the nullif rule on `id` applies. A movie with id 0
        // gets a new id from the database rather than being stored as 0.
        this.__insertAdapterOfVodMovie.insert(connection, vodMovie);
        return null;
    }

    private Object insertInTx$body(List list, k4.a_2 connection) {
        // Uses the same adapter for the whole list inside one call to ed.g_2.y. A conflict aborts
        // the statement for the row that caused it.
        this.__insertAdapterOfVodMovie.insert(connection, list);
        return null;
    }

    @Override
    public void insertInTx(List<VodMovie> list) {
        ed.g_2.y(this.__db, false, true, connection -> insertInTx$body(list, connection));
    }

    /**
     * Returns 0 when no result row is read, so an empty result never yields null.
     */
    private static Integer queryCount$body(k4.a_2 connection) {
        k4.c stmt = connection.O("SELECT COUNT(*) FROM vod_movies");
        int i = 0;
        try {
            if (stmt.L()) {
                // COUNT(*) comes back as a long and is cast to int. A count above
                // Integer.MAX_VALUE would wrap around to a negative number.
                i = (int) stmt.getLong(0);
            }
            return i;
        } finally {
            stmt.close();
        }
    }

    @Override
    public int queryCount() {
        // The boxed Integer from the body is unboxed here. The body always returns a non-null
        // value, so this never throws.
        return (Integer) ed.g_2.y(this.__db, true, false, connection -> queryCount$body(connection));
    }

    /**
     * Returns every row for one parent, in no particular order because the SQL has no ORDER BY. No
     * match gives an empty list, never null.
     */
    private static List queryForParent$body(String parent, k4.a_2 connection) {
        k4.c stmt = connection.O("SELECT * FROM vod_movies WHERE parent = ?");
        try {
            if (parent == null) {
                stmt.b(1);
            } else {
                stmt.A(1, parent);
            }
            // Column positions are looked up by name once, before the loop. Because of this, the
            // column order that `SELECT *` produces does not matter to the mapping.
            int columnIndex = rd.b_2.B(stmt, "id");
            int columnIndex2 = rd.b_2.B(stmt, "title");
            int columnIndex3 = rd.b_2.B(stmt, "parent");
            int columnIndex4 = rd.b_2.B(stmt, "url");
            int columnIndex5 = rd.b_2.B(stmt, "img");
            int columnIndex6 = rd.b_2.B(stmt, "imgWider");
            int columnIndex7 = rd.b_2.B(stmt, "exTitle");
            int columnIndex8 = rd.b_2.B(stmt, "exxTitle");
            int columnIndex9 = rd.b_2.B(stmt, "clsName");
            int columnIndex10 = rd.b_2.B(stmt, "score");
            int columnIndex11 = rd.b_2.B(stmt, "remarks");
            int columnIndex12 = rd.b_2.B(stmt, "rTimeStamp");
            int columnIndex13 = rd.b_2.B(stmt, "cTimeStamp");
            int columnIndex14 = rd.b_2.B(stmt, "number");
            int columnIndex15 = rd.b_2.B(stmt, "webPageIndex");
            int columnIndex16 = rd.b_2.B(stmt, "duration");
            int columnIndex17 = rd.b_2.B(stmt, "webType");
            int columnIndex18 = rd.b_2.B(stmt, "viewType");
            ArrayList arrayList = new ArrayList();
            while (stmt.L()) {
                VodMovie vodMovie = new VodMovie();
                vodMovie.setId(stmt.getLong(columnIndex));
                // Stays null and is used as the fallback for `remarks` when that column is NULL.
                String remarks = null;
                // Each text column keeps a database NULL as a Java null rather than turning it
                // into an empty string.
                vodMovie.setTitle(stmt.H(columnIndex2) ? null : stmt.g(columnIndex2));
                vodMovie.setParent(stmt.H(columnIndex3) ? null : stmt.g(columnIndex3));
                vodMovie.setUrl(stmt.H(columnIndex4) ? null : stmt.g(columnIndex4));
                vodMovie.setImg(stmt.H(columnIndex5) ? null : stmt.g(columnIndex5));
                vodMovie.setImgWider(stmt.H(columnIndex6) ? null : stmt.g(columnIndex6));
                vodMovie.setExTitle(stmt.H(columnIndex7) ? null : stmt.g(columnIndex7));
                vodMovie.setExxTitle(stmt.H(columnIndex8) ? null : stmt.g(columnIndex8));
                vodMovie.setClsName(stmt.H(columnIndex9) ? null : stmt.g(columnIndex9));
                vodMovie.setScore(stmt.H(columnIndex10) ? null : stmt.g(columnIndex10));
                vodMovie.setRemarks(!stmt.H(columnIndex11) ? stmt.g(columnIndex11) : remarks);
                // Timestamps are read as full longs. The integer fields below are cast down to
                // int, and any stored value outside the int range wraps.
                vodMovie.setRTimeStamp(stmt.getLong(columnIndex12));
                vodMovie.setCTimeStamp(stmt.getLong(columnIndex13));

                // Narrowing cast: a stored value above 2147483647 comes back as a negative int.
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

    @Override
    public List<VodMovie> queryForParent(String parent) {
        return (List) ed.g_2.y(this.__db, true, false, connection -> queryForParent$body(parent, connection));
    }

    /**
     * Overload that also filters on webPageIndex, so it returns one page of rows for a parent. As
     * with the other overload, a null parent matches no row.
     */
    private static List queryForParent$body(String parent, int webPageIndex, k4.a_2 connection) {
        k4.c stmt = connection.O("SELECT * FROM vod_movies WHERE parent = ? AND webPageIndex = ?");
        try {
            if (parent == null) {
                stmt.b(1);
            } else {
                stmt.A(1, parent);
            }
            // The page index is bound as an integer, and only an exact match is returned.
            stmt.d(2, webPageIndex);
            int columnIndex = rd.b_2.B(stmt, "id");
            int columnIndex2 = rd.b_2.B(stmt, "title");
            int columnIndex3 = rd.b_2.B(stmt, "parent");
            int columnIndex4 = rd.b_2.B(stmt, "url");
            int columnIndex5 = rd.b_2.B(stmt, "img");
            int columnIndex6 = rd.b_2.B(stmt, "imgWider");
            int columnIndex7 = rd.b_2.B(stmt, "exTitle");
            int columnIndex8 = rd.b_2.B(stmt, "exxTitle");
            int columnIndex9 = rd.b_2.B(stmt, "clsName");
            int columnIndex10 = rd.b_2.B(stmt, "score");
            int columnIndex11 = rd.b_2.B(stmt, "remarks");
            int columnIndex12 = rd.b_2.B(stmt, "rTimeStamp");
            int columnIndex13 = rd.b_2.B(stmt, "cTimeStamp");
            int columnIndex14 = rd.b_2.B(stmt, "number");
            int columnIndex15 = rd.b_2.B(stmt, "webPageIndex");
            int columnIndex16 = rd.b_2.B(stmt, "duration");
            int columnIndex17 = rd.b_2.B(stmt, "webType");
            int columnIndex18 = rd.b_2.B(stmt, "viewType");
            ArrayList arrayList = new ArrayList();
            while (stmt.L()) {
                VodMovie vodMovie = new VodMovie();
                vodMovie.setId(stmt.getLong(columnIndex));
                String remarks = null;
                vodMovie.setTitle(stmt.H(columnIndex2) ? null : stmt.g(columnIndex2));
                vodMovie.setParent(stmt.H(columnIndex3) ? null : stmt.g(columnIndex3));
                vodMovie.setUrl(stmt.H(columnIndex4) ? null : stmt.g(columnIndex4));
                vodMovie.setImg(stmt.H(columnIndex5) ? null : stmt.g(columnIndex5));
                vodMovie.setImgWider(stmt.H(columnIndex6) ? null : stmt.g(columnIndex6));
                vodMovie.setExTitle(stmt.H(columnIndex7) ? null : stmt.g(columnIndex7));
                vodMovie.setExxTitle(stmt.H(columnIndex8) ? null : stmt.g(columnIndex8));
                vodMovie.setClsName(stmt.H(columnIndex9) ? null : stmt.g(columnIndex9));
                vodMovie.setScore(stmt.H(columnIndex10) ? null : stmt.g(columnIndex10));
                vodMovie.setRemarks(!stmt.H(columnIndex11) ? stmt.g(columnIndex11) : remarks);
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

    @Override
    public List<VodMovie> queryForParent(String parent, int webPageIndex) {
        return (List) ed.g_2.y(this.__db, true, false, connection -> queryForParent$body(parent, webPageIndex, connection));
    }

    @Override
    public List<VodMovie> queryForRangeNumber(String parent, int startNumber, int endNumber) {
        return (List) ed.g_2.y(this.__db, true, false, connection -> queryForRangeNumber$body(parent, startNumber, endNumber, connection));
    }

    private static List queryForRangeNumber$body(String parent, int startNumber, int endNumber, k4.a_2 connection) {
        // No ORDER BY here, so the rows in the range come back in whatever order SQLite scans
        // them. Callers that need them ordered by number must sort the list themselves.
        k4.c stmt = connection.O("SELECT * FROM vod_movies WHERE parent = ? AND number >= ? AND number < ?");
        try {
            if (parent == null) {
                stmt.b(1);
            } else {
                stmt.A(1, parent);
            }
            // If startNumber is greater than or equal to endNumber, the range is empty and an
            // empty list is returned.
            stmt.d(2, startNumber);
            stmt.d(3, endNumber);
            int columnIndex = rd.b_2.B(stmt, "id");
            int columnIndex2 = rd.b_2.B(stmt, "title");
            int columnIndex3 = rd.b_2.B(stmt, "parent");
            int columnIndex4 = rd.b_2.B(stmt, "url");
            int columnIndex5 = rd.b_2.B(stmt, "img");
            int columnIndex6 = rd.b_2.B(stmt, "imgWider");
            int columnIndex7 = rd.b_2.B(stmt, "exTitle");
            int columnIndex8 = rd.b_2.B(stmt, "exxTitle");
            int columnIndex9 = rd.b_2.B(stmt, "clsName");
            int columnIndex10 = rd.b_2.B(stmt, "score");
            int columnIndex11 = rd.b_2.B(stmt, "remarks");
            int columnIndex12 = rd.b_2.B(stmt, "rTimeStamp");
            int columnIndex13 = rd.b_2.B(stmt, "cTimeStamp");
            int columnIndex14 = rd.b_2.B(stmt, "number");
            int columnIndex15 = rd.b_2.B(stmt, "webPageIndex");
            int columnIndex16 = rd.b_2.B(stmt, "duration");
            int columnIndex17 = rd.b_2.B(stmt, "webType");
            int columnIndex18 = rd.b_2.B(stmt, "viewType");
            ArrayList arrayList = new ArrayList();
            while (stmt.L()) {
                VodMovie vodMovie = new VodMovie();
                vodMovie.setId(stmt.getLong(columnIndex));
                String remarks = null;
                vodMovie.setTitle(stmt.H(columnIndex2) ? null : stmt.g(columnIndex2));
                vodMovie.setParent(stmt.H(columnIndex3) ? null : stmt.g(columnIndex3));
                vodMovie.setUrl(stmt.H(columnIndex4) ? null : stmt.g(columnIndex4));
                vodMovie.setImg(stmt.H(columnIndex5) ? null : stmt.g(columnIndex5));
                vodMovie.setImgWider(stmt.H(columnIndex6) ? null : stmt.g(columnIndex6));
                vodMovie.setExTitle(stmt.H(columnIndex7) ? null : stmt.g(columnIndex7));
                vodMovie.setExxTitle(stmt.H(columnIndex8) ? null : stmt.g(columnIndex8));
                vodMovie.setClsName(stmt.H(columnIndex9) ? null : stmt.g(columnIndex9));
                vodMovie.setScore(stmt.H(columnIndex10) ? null : stmt.g(columnIndex10));
                vodMovie.setRemarks(!stmt.H(columnIndex11) ? stmt.g(columnIndex11) : remarks);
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

    @Override
    public List<VodMovie> queryLimitForStartNumber(String parent, int startNumber, int limit) {
        return (List) ed.g_2.y(this.__db, true, false, connection -> queryLimitForStartNumber$body(parent, startNumber, limit, connection));
    }

    private static List queryLimitForStartNumber$body(String parent, int startNumber, int limit, k4.a_2 connection) {
        // The LIMIT applies without an ORDER BY, so which rows make up the first `limit` depends
        // on SQLite's scan order, not on `number`.
        k4.c stmt = connection.O("SELECT * FROM vod_movies WHERE parent = ? AND number >= ? LIMIT ?");
        try {
            if (parent == null) {
                stmt.b(1);
            } else {
                stmt.A(1, parent);
            }
            stmt.d(2, startNumber);
            // In SQLite a negative LIMIT means no limit, so passing -1 returns every matching row.
            stmt.d(3, limit);
            int columnIndex = rd.b_2.B(stmt, "id");
            int columnIndex2 = rd.b_2.B(stmt, "title");
            int columnIndex3 = rd.b_2.B(stmt, "parent");
            int columnIndex4 = rd.b_2.B(stmt, "url");
            int columnIndex5 = rd.b_2.B(stmt, "img");
            int columnIndex6 = rd.b_2.B(stmt, "imgWider");
            int columnIndex7 = rd.b_2.B(stmt, "exTitle");
            int columnIndex8 = rd.b_2.B(stmt, "exxTitle");
            int columnIndex9 = rd.b_2.B(stmt, "clsName");
            int columnIndex10 = rd.b_2.B(stmt, "score");
            int columnIndex11 = rd.b_2.B(stmt, "remarks");
            int columnIndex12 = rd.b_2.B(stmt, "rTimeStamp");
            int columnIndex13 = rd.b_2.B(stmt, "cTimeStamp");
            int columnIndex14 = rd.b_2.B(stmt, "number");
            int columnIndex15 = rd.b_2.B(stmt, "webPageIndex");
            int columnIndex16 = rd.b_2.B(stmt, "duration");
            int columnIndex17 = rd.b_2.B(stmt, "webType");
            int columnIndex18 = rd.b_2.B(stmt, "viewType");
            ArrayList arrayList = new ArrayList();
            while (stmt.L()) {
                VodMovie vodMovie = new VodMovie();
                vodMovie.setId(stmt.getLong(columnIndex));
                String remarks = null;
                vodMovie.setTitle(stmt.H(columnIndex2) ? null : stmt.g(columnIndex2));
                vodMovie.setParent(stmt.H(columnIndex3) ? null : stmt.g(columnIndex3));
                vodMovie.setUrl(stmt.H(columnIndex4) ? null : stmt.g(columnIndex4));
                vodMovie.setImg(stmt.H(columnIndex5) ? null : stmt.g(columnIndex5));
                vodMovie.setImgWider(stmt.H(columnIndex6) ? null : stmt.g(columnIndex6));
                vodMovie.setExTitle(stmt.H(columnIndex7) ? null : stmt.g(columnIndex7));
                vodMovie.setExxTitle(stmt.H(columnIndex8) ? null : stmt.g(columnIndex8));
                vodMovie.setClsName(stmt.H(columnIndex9) ? null : stmt.g(columnIndex9));
                vodMovie.setScore(stmt.H(columnIndex10) ? null : stmt.g(columnIndex10));
                vodMovie.setRemarks(!stmt.H(columnIndex11) ? stmt.g(columnIndex11) : remarks);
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

    @Override
    public List<VodMovie> queryLimitOffsetDesc(int limit, int offset) {
        return (List) ed.g_2.y(this.__db, true, false, connection -> queryLimitOffsetDesc$body(limit, offset, connection));
    }

    private static List queryLimitOffsetDesc$body(int limit, int offset, k4.a_2 connection) {
        // Rows that share an rTimeStamp have no tie-break, so their relative order between pages
        // is not fixed.
        k4.c stmt = connection.O("SELECT * FROM vod_movies ORDER BY rTimeStamp DESC LIMIT ? OFFSET ?");
        try {
            stmt.d(1, limit);
            // An offset at or past the row count gives an empty list.
            stmt.d(2, offset);
            int columnIndex = rd.b_2.B(stmt, "id");
            int columnIndex2 = rd.b_2.B(stmt, "title");
            int columnIndex3 = rd.b_2.B(stmt, "parent");
            int columnIndex4 = rd.b_2.B(stmt, "url");
            int columnIndex5 = rd.b_2.B(stmt, "img");
            int columnIndex6 = rd.b_2.B(stmt, "imgWider");
            int columnIndex7 = rd.b_2.B(stmt, "exTitle");
            int columnIndex8 = rd.b_2.B(stmt, "exxTitle");
            int columnIndex9 = rd.b_2.B(stmt, "clsName");
            int columnIndex10 = rd.b_2.B(stmt, "score");
            int columnIndex11 = rd.b_2.B(stmt, "remarks");
            int columnIndex12 = rd.b_2.B(stmt, "rTimeStamp");
            int columnIndex13 = rd.b_2.B(stmt, "cTimeStamp");
            int columnIndex14 = rd.b_2.B(stmt, "number");
            int columnIndex15 = rd.b_2.B(stmt, "webPageIndex");
            int columnIndex16 = rd.b_2.B(stmt, "duration");
            int columnIndex17 = rd.b_2.B(stmt, "webType");
            int columnIndex18 = rd.b_2.B(stmt, "viewType");
            ArrayList arrayList = new ArrayList();
            while (stmt.L()) {
                VodMovie vodMovie = new VodMovie();
                vodMovie.setId(stmt.getLong(columnIndex));
                String remarks = null;
                vodMovie.setTitle(stmt.H(columnIndex2) ? null : stmt.g(columnIndex2));
                vodMovie.setParent(stmt.H(columnIndex3) ? null : stmt.g(columnIndex3));
                vodMovie.setUrl(stmt.H(columnIndex4) ? null : stmt.g(columnIndex4));
                vodMovie.setImg(stmt.H(columnIndex5) ? null : stmt.g(columnIndex5));
                vodMovie.setImgWider(stmt.H(columnIndex6) ? null : stmt.g(columnIndex6));
                vodMovie.setExTitle(stmt.H(columnIndex7) ? null : stmt.g(columnIndex7));
                vodMovie.setExxTitle(stmt.H(columnIndex8) ? null : stmt.g(columnIndex8));
                vodMovie.setClsName(stmt.H(columnIndex9) ? null : stmt.g(columnIndex9));
                vodMovie.setScore(stmt.H(columnIndex10) ? null : stmt.g(columnIndex10));
                // Same NULL handling as in the other readers, written as an if instead of a
                // ternary expression.
                if (!stmt.H(columnIndex11)) {
                    remarks = stmt.g(columnIndex11);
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
     * Returns the first row that matches both title and url, or null if none does. LIMIT 1 means
     * duplicates are not reported.
     */
    private static VodMovie queryUniqueForTitleUrl$body(String title, String url, k4.a_2 connection) {
        k4.c stmt = connection.O("SELECT * FROM vod_movies WHERE title = ? AND url = ? LIMIT 1");
        try {
            if (title == null) {
                stmt.b(1);
            } else {
                stmt.A(1, title);
            }
            if (url == null) {
                stmt.b(2);
            } else {
                stmt.A(2, url);
            }
            int columnIndex = rd.b_2.B(stmt, "id");
            int columnIndex2 = rd.b_2.B(stmt, "title");
            int columnIndex3 = rd.b_2.B(stmt, "parent");
            int columnIndex4 = rd.b_2.B(stmt, "url");
            int columnIndex5 = rd.b_2.B(stmt, "img");
            int columnIndex6 = rd.b_2.B(stmt, "imgWider");
            int columnIndex7 = rd.b_2.B(stmt, "exTitle");
            int columnIndex8 = rd.b_2.B(stmt, "exxTitle");
            int columnIndex9 = rd.b_2.B(stmt, "clsName");
            int columnIndex10 = rd.b_2.B(stmt, "score");
            int columnIndex11 = rd.b_2.B(stmt, "remarks");
            int columnIndex12 = rd.b_2.B(stmt, "rTimeStamp");
            int columnIndex13 = rd.b_2.B(stmt, "cTimeStamp");
            int columnIndex14 = rd.b_2.B(stmt, "number");
            int columnIndex15 = rd.b_2.B(stmt, "webPageIndex");
            int columnIndex16 = rd.b_2.B(stmt, "duration");
            int columnIndex17 = rd.b_2.B(stmt, "webType");
            int columnIndex18 = rd.b_2.B(stmt, "viewType");
            // Stays null unless a row is read, and that null is the "not found" result.
            VodMovie vodMovie = null;
            if (stmt.L()) {
                vodMovie = new VodMovie();
                vodMovie.setId(stmt.getLong(columnIndex));
                String remarks = null;
                vodMovie.setTitle(stmt.H(columnIndex2) ? null : stmt.g(columnIndex2));
                vodMovie.setParent(stmt.H(columnIndex3) ? null : stmt.g(columnIndex3));
                vodMovie.setUrl(stmt.H(columnIndex4) ? null : stmt.g(columnIndex4));
                vodMovie.setImg(stmt.H(columnIndex5) ? null : stmt.g(columnIndex5));
                vodMovie.setImgWider(stmt.H(columnIndex6) ? null : stmt.g(columnIndex6));
                vodMovie.setExTitle(stmt.H(columnIndex7) ? null : stmt.g(columnIndex7));
                vodMovie.setExxTitle(stmt.H(columnIndex8) ? null : stmt.g(columnIndex8));
                vodMovie.setClsName(stmt.H(columnIndex9) ? null : stmt.g(columnIndex9));
                vodMovie.setScore(stmt.H(columnIndex10) ? null : stmt.g(columnIndex10));
                if (!stmt.H(columnIndex11)) {
                    remarks = stmt.g(columnIndex11);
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
     * through ed.g_2.j instead of ed.g_2.y.
     */
    private static VodMovie queryUniqueForTitleUrlRx$body(String title, String url, k4.a_2 connection) {
        k4.c stmt = connection.O("SELECT * FROM vod_movies WHERE title = ? AND url = ? LIMIT 1");
        try {
            if (title == null) {
                stmt.b(1);
            } else {
                stmt.A(1, title);
            }
            if (url == null) {
                stmt.b(2);
            } else {
                stmt.A(2, url);
            }
            int columnIndex = rd.b_2.B(stmt, "id");
            int columnIndex2 = rd.b_2.B(stmt, "title");
            int columnIndex3 = rd.b_2.B(stmt, "parent");
            int columnIndex4 = rd.b_2.B(stmt, "url");
            int columnIndex5 = rd.b_2.B(stmt, "img");
            int columnIndex6 = rd.b_2.B(stmt, "imgWider");
            int columnIndex7 = rd.b_2.B(stmt, "exTitle");
            int columnIndex8 = rd.b_2.B(stmt, "exxTitle");
            int columnIndex9 = rd.b_2.B(stmt, "clsName");
            int columnIndex10 = rd.b_2.B(stmt, "score");
            int columnIndex11 = rd.b_2.B(stmt, "remarks");
            int columnIndex12 = rd.b_2.B(stmt, "rTimeStamp");
            int columnIndex13 = rd.b_2.B(stmt, "cTimeStamp");
            int columnIndex14 = rd.b_2.B(stmt, "number");
            int columnIndex15 = rd.b_2.B(stmt, "webPageIndex");
            int columnIndex16 = rd.b_2.B(stmt, "duration");
            int columnIndex17 = rd.b_2.B(stmt, "webType");
            int columnIndex18 = rd.b_2.B(stmt, "viewType");
            VodMovie vodMovie = null;
            if (stmt.L()) {
                vodMovie = new VodMovie();
                vodMovie.setId(stmt.getLong(columnIndex));
                String remarks = null;
                vodMovie.setTitle(stmt.H(columnIndex2) ? null : stmt.g(columnIndex2));
                vodMovie.setParent(stmt.H(columnIndex3) ? null : stmt.g(columnIndex3));
                vodMovie.setUrl(stmt.H(columnIndex4) ? null : stmt.g(columnIndex4));
                vodMovie.setImg(stmt.H(columnIndex5) ? null : stmt.g(columnIndex5));
                vodMovie.setImgWider(stmt.H(columnIndex6) ? null : stmt.g(columnIndex6));
                vodMovie.setExTitle(stmt.H(columnIndex7) ? null : stmt.g(columnIndex7));
                vodMovie.setExxTitle(stmt.H(columnIndex8) ? null : stmt.g(columnIndex8));
                vodMovie.setClsName(stmt.H(columnIndex9) ? null : stmt.g(columnIndex9));
                vodMovie.setScore(stmt.H(columnIndex10) ? null : stmt.g(columnIndex10));
                if (!stmt.H(columnIndex11)) {
                    remarks = stmt.g(columnIndex11);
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

    @Override
    public VodMovie queryUniqueForTitleUrl(String title, String url) {
        return (VodMovie) ed.g_2.y(this.__db, true, false, connection -> queryUniqueForTitleUrl$body(title, url, connection));
    }

    @Override
    public j_2 queryUniqueForTitleUrlRx(String title, String url) {
        // Unlike the other methods, this one goes through ed.g_2.j and returns a j_2 instead of
        // the row. The query body is only passed along here.
        return ed.g_2.j(this.__db, connection -> queryUniqueForTitleUrlRx$body(title, url, connection));
    }

    /**
     * Returns one row of the parent whose number is at least `number`, or null if there is none.
     */
    private static VodMovie queryUniqueGreaterEqualPosForParent$body(String parent, int number, k4.a_2 connection) {
        // Without ORDER BY number, the row returned is not guaranteed to be the one with the
        // lowest qualifying number.
        k4.c stmt = connection.O("SELECT * FROM vod_movies WHERE parent = ? AND number >= ? LIMIT 1");
        try {
            if (parent == null) {
                stmt.b(1);
            } else {
                stmt.A(1, parent);
            }
            stmt.d(2, number);
            int columnIndex = rd.b_2.B(stmt, "id");
            int columnIndex2 = rd.b_2.B(stmt, "title");
            int columnIndex3 = rd.b_2.B(stmt, "parent");
            int columnIndex4 = rd.b_2.B(stmt, "url");
            int columnIndex5 = rd.b_2.B(stmt, "img");
            int columnIndex6 = rd.b_2.B(stmt, "imgWider");
            int columnIndex7 = rd.b_2.B(stmt, "exTitle");
            int columnIndex8 = rd.b_2.B(stmt, "exxTitle");
            int columnIndex9 = rd.b_2.B(stmt, "clsName");
            int columnIndex10 = rd.b_2.B(stmt, "score");
            int columnIndex11 = rd.b_2.B(stmt, "remarks");
            int columnIndex12 = rd.b_2.B(stmt, "rTimeStamp");
            int columnIndex13 = rd.b_2.B(stmt, "cTimeStamp");
            int columnIndex14 = rd.b_2.B(stmt, "number");
            int columnIndex15 = rd.b_2.B(stmt, "webPageIndex");
            int columnIndex16 = rd.b_2.B(stmt, "duration");
            int columnIndex17 = rd.b_2.B(stmt, "webType");
            int columnIndex18 = rd.b_2.B(stmt, "viewType");
            VodMovie vodMovie = null;
            if (stmt.L()) {
                vodMovie = new VodMovie();
                vodMovie.setId(stmt.getLong(columnIndex));
                String remarks = null;
                vodMovie.setTitle(stmt.H(columnIndex2) ? null : stmt.g(columnIndex2));
                vodMovie.setParent(stmt.H(columnIndex3) ? null : stmt.g(columnIndex3));
                vodMovie.setUrl(stmt.H(columnIndex4) ? null : stmt.g(columnIndex4));
                vodMovie.setImg(stmt.H(columnIndex5) ? null : stmt.g(columnIndex5));
                vodMovie.setImgWider(stmt.H(columnIndex6) ? null : stmt.g(columnIndex6));
                vodMovie.setExTitle(stmt.H(columnIndex7) ? null : stmt.g(columnIndex7));
                vodMovie.setExxTitle(stmt.H(columnIndex8) ? null : stmt.g(columnIndex8));
                vodMovie.setClsName(stmt.H(columnIndex9) ? null : stmt.g(columnIndex9));
                vodMovie.setScore(stmt.H(columnIndex10) ? null : stmt.g(columnIndex10));
                if (!stmt.H(columnIndex11)) {
                    remarks = stmt.g(columnIndex11);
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

    @Override
    public VodMovie queryUniqueGreaterEqualPosForParent(String parent, int number) {
        return (VodMovie) ed.g_2.y(this.__db, true, false, connection -> queryUniqueGreaterEqualPosForParent$body(parent, number, connection));
    }

    /**
     * The update adapter matches on `id`, so a movie whose id is not in the table is silently left
     * unchanged.
     */
    private Object update$body(VodMovie vodMovie, k4.a_2 connection) {
        this.__updateAdapterOfVodMovie.handle(connection, vodMovie);
        return null;
    }

    @Override
    public void update(VodMovie vodMovie) {
        // Uses the same write flags as insert and the deletes.
        ed.g_2.y(this.__db, false, true, connection -> update$body(vodMovie, connection));
    }
}
