/*
 * Applies the same cache pattern to `cache_live_kinds`, which holds only an id and a colName.
 * insert writes one row in a transaction, delete clears the table, and queryUnique returns the
 * first row read, or null when the table is empty.
 */
package com.soltalix.db.daos;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.soltalix.datas.LiveCacheKindObj;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class LiveCacheKindObjDao_Impl implements LiveCacheKindObjDao {
    private final RoomDatabase database;
    private final EntityInsertAdapter<LiveCacheKindObj> insertAdapter;

    public LiveCacheKindObjDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<LiveCacheKindObj>() {
            @Override
            public void bind(SQLiteStatement statement, LiveCacheKindObj entity) {
                // nullif turns id 0 into NULL so SQLite picks the id. A nonzero id that already
                // exists makes OR ABORT throw, and the transaction does not commit.
                statement.bindLong(1, entity.getId());
                if (entity.getColName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getColName());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `cache_live_kinds` (`id`,`colName`) VALUES (nullif(?, 0),?)";
            }
        };
    }

    @Override
    public void insert(final LiveCacheKindObj item) {
        // Uses the write flags (not read-only, in a transaction); TxCallDispatcher receives the
        // number 4, this DAO and the item.
        DBUtil.performBlocking(this.database, false, true, new TxCallDispatcher(4, this, item));
    }

    static Object insertBody(LiveCacheKindObjDao_Impl dao, LiveCacheKindObj item, SQLiteConnection _connection) {
        dao.insertAdapter.insert(_connection, item);
        return null;
    }

    @Override
    public void delete() {
        DBUtil.performBlocking(this.database, false, true, new Function1<SQLiteConnection, Object>() {
            public Object invoke(SQLiteConnection _connection) {
                // Clears all rows; a single step runs the statement.
                String _sql = "DELETE FROM cache_live_kinds";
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
    public LiveCacheKindObj queryUnique() {
        return DBUtil.performBlocking(this.database, true, false, new Function1<SQLiteConnection, LiveCacheKindObj>() {
            public LiveCacheKindObj invoke(SQLiteConnection _connection) {
                LiveCacheKindObj _entity;
                // LIMIT 1 has no ORDER BY, so when several rows exist, which one comes back is not
                // fixed.
                String _sql = "SELECT * FROM cache_live_kinds LIMIT 1";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                    int _columnIndexOfColName = SQLiteStatementUtil.getColumnIndex(_stmt, "colName");
                    if (_stmt.step()) {
                        LiveCacheKindObj liveCacheKindObj = new LiveCacheKindObj();
                        // Unlike the chal cache, the id stays a long here, with no narrowing.
                        liveCacheKindObj.setId(_stmt.getLong(_columnIndexOfId));
                        liveCacheKindObj.setColName(_stmt.isNull(_columnIndexOfColName) ? null : _stmt.getText(_columnIndexOfColName));
                        _entity = liveCacheKindObj;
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
     * Returns an empty list because neither column needs a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
