/*
 * Keeps a small cache table, `cache_live_chals`, of LiveCacheChalObj rows, each holding a name,
 * colName, colId and vodId. insert adds one row inside a write transaction, delete empties the
 * table, and queryUnique reads back one row, or null when the table is empty. Nothing here limits
 * the table to one row, so queryUnique only sees whichever row SQLite returns first.
 */
package com.soltalix.db.daos;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.soltalix.datas.LiveCacheChalObj;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class LiveCacheChalObjDao_Impl implements LiveCacheChalObjDao {
    private final RoomDatabase database;
    private final EntityInsertAdapter<LiveCacheChalObj> insertAdapter;

    public LiveCacheChalObjDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<LiveCacheChalObj>() {
            @Override
            public void bind(SQLiteStatement statement, LiveCacheChalObj entity) {
                // An id of 0 becomes NULL through nullif, so SQLite assigns the id. A nonzero id
                // is stored as given, and one that already exists makes OR ABORT throw.
                statement.bindLong(1, entity.getId());
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getName());
                }
                if (entity.getColName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getColName());
                }
                if (entity.getColId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getColId());
                }
                if (entity.getVodId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getVodId());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `cache_live_chals` (`id`,`name`,`colName`,`colId`,`vodId`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
    }

    @Override
    public void insert(final LiveCacheChalObj item) {
        // Runs as a write transaction, handing TxCallDispatcher the number 3, this DAO and the
        // item.
        DBUtil.performBlocking(this.database, false, true, new TxCallDispatcher(3, this, item));
    }

    static Object insertBody(LiveCacheChalObjDao_Impl dao, LiveCacheChalObj item, SQLiteConnection _connection) {
        dao.insertAdapter.insert(_connection, item);
        return null;
    }

    @Override
    public void delete() {
        DBUtil.performBlocking(this.database, false, true, new Function1<SQLiteConnection, Object>() {
            public Object invoke(SQLiteConnection _connection) {
                // With no WHERE clause, one step removes every cached row.
                String _sql = "DELETE FROM cache_live_chals";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.step();
                    return null;
                } finally {
                    _stmt.close();
                }
            }
        });
    }

    @Override
    public LiveCacheChalObj queryUnique() {
        // Read-only and outside a transaction; the function returns null when the table is empty.
        return DBUtil.performBlocking(this.database, true, false, new Function1<SQLiteConnection, LiveCacheChalObj>() {
            public LiveCacheChalObj invoke(SQLiteConnection _connection) {
                LiveCacheChalObj _entity;
                // LIMIT 1 without ORDER BY reads one unspecified row when more than one is
                // present.
                String _sql = "SELECT * FROM cache_live_chals LIMIT 1";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                    int _columnIndexOfName = SQLiteStatementUtil.getColumnIndex(_stmt, "name");
                    int _columnIndexOfColName = SQLiteStatementUtil.getColumnIndex(_stmt, "colName");
                    int _columnIndexOfColId = SQLiteStatementUtil.getColumnIndex(_stmt, "colId");
                    int _columnIndexOfVodId = SQLiteStatementUtil.getColumnIndex(_stmt, "vodId");
                    if (_stmt.step()) {
                        LiveCacheChalObj liveCacheChalObj = new LiveCacheChalObj();
                        // The id is bound as a long on insert but narrowed to int here, so an id
                        // beyond int range would come back changed.
                        liveCacheChalObj.setId((int) _stmt.getLong(_columnIndexOfId));
                        // Each text column is checked with isNull first, so SQL NULL becomes a
                        // Java null rather than text.
                        liveCacheChalObj.setName(_stmt.isNull(_columnIndexOfName) ? null : _stmt.getText(_columnIndexOfName));
                        liveCacheChalObj.setColName(_stmt.isNull(_columnIndexOfColName) ? null : _stmt.getText(_columnIndexOfColName));
                        liveCacheChalObj.setColId(_stmt.isNull(_columnIndexOfColId) ? null : _stmt.getText(_columnIndexOfColId));
                        liveCacheChalObj.setVodId(_stmt.isNull(_columnIndexOfVodId) ? null : _stmt.getText(_columnIndexOfVodId));
                        _entity = liveCacheChalObj;
                    } else {
                        _entity = null;
                    }
                    return _entity;
                } finally {
                    _stmt.close();
                }
            }
        });
    }

    /**
     * Returns no converters because every column is an integer or text.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
