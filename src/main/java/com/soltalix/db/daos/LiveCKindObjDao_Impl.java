/*
 * Persists rows of the `live_ckinds` table and reads them back as LiveCKindObj: all rows, the rows
 * matching a colId and colName pair, or the first such match. The constructor prepares an insert
 * adapter and an update adapter that bind the same nine columns in the same order. Bulk insert,
 * update and delete-all run in a write transaction; reads run on a read-only connection without
 * one. The three reads map columns to fields by name through getColumnIndex, so the table's column
 * order does not matter to them. Bulk insert and update go through TxCallDispatcher with the
 * numbers 2 and 1, and the keyed reads through TwoStringDispatcher.
 */
package com.soltalix.db.daos;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.soltalix.datas.LiveCKindObj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class LiveCKindObjDao_Impl implements LiveCKindObjDao {
    private final RoomDatabase database;
    /**
     * Inserts with OR ABORT, so a clash on a unique or primary key throws, and the exception
     * leaves the surrounding transaction uncommitted for the whole batch.
     */
    private final EntityInsertAdapter<LiveCKindObj> insertAdapter;
    /**
     * Binds all nine columns into SET, then binds the id again as parameter 10 for WHERE, so the
     * row keeps its id because SET id receives the same value.
     */
    private final EntityDeleteOrUpdateAdapter<LiveCKindObj> updateAdapter;

    public LiveCKindObjDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<LiveCKindObj>() {
            @Override
            public void bind(SQLiteStatement statement, LiveCKindObj entity) {
                // An id of 0 turns into NULL through nullif, which lets SQLite pick the next id;
                // any other value is inserted as given.
                statement.bindLong(1, entity.getId());
                if (entity.getColName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getColName());
                }
                if (entity.getColId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getColId());
                }
                if (entity.getPColName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getPColName());
                }
                if (entity.getPColId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getPColId());
                }
                // The numeric fields are bound as long with no null check, so they are always
                // stored as integers, never as NULL.
                statement.bindLong(6, entity.getChalNum());
                statement.bindLong(7, entity.getPageNum());
                statement.bindLong(8, entity.getPType());
                statement.bindLong(9, entity.getSort());
            }

            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `live_ckinds` (`id`,`colName`,`colId`,`pColName`,`pColId`,`chalNum`,`pageNum`,`pType`,`sort`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }
        };
        this.updateAdapter = new EntityDeleteOrUpdateAdapter<LiveCKindObj>() {
            @Override
            public void bind(SQLiteStatement statement, LiveCKindObj entity) {
                // Parameters 1 to 9 must follow the order of the SET list in createQuery; moving
                // one bind shifts every column after it.
                statement.bindLong(1, entity.getId());
                if (entity.getColName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getColName());
                }
                if (entity.getColId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getColId());
                }
                if (entity.getPColName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getPColName());
                }
                if (entity.getPColId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getPColId());
                }
                statement.bindLong(6, entity.getChalNum());
                statement.bindLong(7, entity.getPageNum());
                statement.bindLong(8, entity.getPType());
                statement.bindLong(9, entity.getSort());
                // WHERE `id` = ?
                statement.bindLong(10, entity.getId());
            }

            @Override
            public String createQuery() {
                // If no row has the given id, the UPDATE changes nothing and raises no error.
                return "UPDATE OR ABORT `live_ckinds` SET `id` = ?,`colName` = ?,`colId` = ?,`pColName` = ?,`pColId` = ?,`chalNum` = ?,`pageNum` = ?,`pType` = ?,`sort` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public void insertInTx(final List<LiveCKindObj> list) {
        // The flags make the whole list one write transaction, so a failure part-way leaves none
        // of the list stored.
        DBUtil.performBlocking(this.database, false, true, new TxCallDispatcher(2, this, list));
    }

    static Object insertInTxBody(LiveCKindObjDao_Impl dao, List list, SQLiteConnection _connection) {
        // The adapter reuses one prepared statement and inserts the items in the list's iteration
        // order; an empty list writes nothing.
        dao.insertAdapter.insert(_connection, list);
        return null;
    }

    @Override
    public void delete() {
        DBUtil.performBlocking(this.database, false, true, new Function1<SQLiteConnection, Object>() {
            public Object invoke(SQLiteConnection _connection) {
                // With no WHERE clause, this removes every row in the table.
                String _sql = "DELETE FROM live_ckinds";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // A single step executes the DELETE. It yields no rows, so the result is not
                    // checked.
                    _stmt.step();
                    return null;
                } finally {
                    _stmt.close();
                }
            }
        });
    }

    @Override
    public void update(final LiveCKindObj obj) {
        DBUtil.performBlocking(this.database, false, true, new TxCallDispatcher(1, this, obj));
    }

    static Object updateBody(LiveCKindObjDao_Impl dao, LiveCKindObj obj, SQLiteConnection _connection) {
        // The row count that handle returns is dropped, so callers cannot tell a missing id from a
        // successful update.
        dao.updateAdapter.handle(_connection, obj);
        return null;
    }

    @Override
    public List<LiveCKindObj> query() {
        // Runs runQuery on a read-only connection outside any transaction.
        return (List) DBUtil.performBlocking(this.database, true, false, new Function1<SQLiteConnection, List<LiveCKindObj>>() {
            public List<LiveCKindObj> invoke(SQLiteConnection _connection) {
                return LiveCKindObjDao_Impl.this.runQuery(_connection);
            }
        });
    }

    private List<LiveCKindObj> runQuery(SQLiteConnection _connection) {
        LiveCKindObj _item;
        // There is no ORDER BY, so the list comes back in whatever order SQLite yields the rows.
        String _sql = "SELECT * FROM live_ckinds";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // Column indexes are looked up by name once, before the loop, and reused for every
            // row.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            int _columnIndexOfColName = SQLiteStatementUtil.getColumnIndex(_stmt, "colName");
            int _columnIndexOfColId = SQLiteStatementUtil.getColumnIndex(_stmt, "colId");
            int _columnIndexOfPColName = SQLiteStatementUtil.getColumnIndex(_stmt, "pColName");
            int _columnIndexOfPColId = SQLiteStatementUtil.getColumnIndex(_stmt, "pColId");
            int _columnIndexOfChalNum = SQLiteStatementUtil.getColumnIndex(_stmt, "chalNum");
            int _columnIndexOfPageNum = SQLiteStatementUtil.getColumnIndex(_stmt, "pageNum");
            int _columnIndexOfPType = SQLiteStatementUtil.getColumnIndex(_stmt, "pType");
            int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndex(_stmt, "sort");
            // Stays empty, not null, when the table has no rows.
            List<LiveCKindObj> _result = new ArrayList<>();
            while (_stmt.step()) {
                _item = new LiveCKindObj();
                _item.setId(_stmt.getLong(_columnIndexOfId));
                _item.setColName(_stmt.isNull(_columnIndexOfColName) ? null : _stmt.getText(_columnIndexOfColName));
                _item.setColId(_stmt.isNull(_columnIndexOfColId) ? null : _stmt.getText(_columnIndexOfColId));
                _item.setPColName(_stmt.isNull(_columnIndexOfPColName) ? null : _stmt.getText(_columnIndexOfPColName));
                _item.setPColId(_stmt.isNull(_columnIndexOfPColId) ? null : _stmt.getText(_columnIndexOfPColId));
                // The int fields are read as long and narrowed with an int cast, so only values
                // within int range come back unchanged.
                _item.setChalNum((int) _stmt.getLong(_columnIndexOfChalNum));
                _item.setPageNum((int) _stmt.getLong(_columnIndexOfPageNum));
                _item.setPType((int) _stmt.getLong(_columnIndexOfPType));
                _item.setSort((int) _stmt.getLong(_columnIndexOfSort));
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public LiveCKindObj queryUniqueForCol(final String colId, final String colName) {
        // Passes colId, colName and the number 1 to TwoStringDispatcher; the list query below uses
        // the same dispatcher with 0.
        return (LiveCKindObj) DBUtil.performBlocking(this.database, true, false, new TwoStringDispatcher(colId, colName, 1));
    }

    static LiveCKindObj queryUniqueForColBody(String colId, String colName, SQLiteConnection _connection) {
        LiveCKindObj _entity;
        String _sql = "SELECT * FROM live_ckinds WHERE colId = ? AND colName = ? LIMIT 1";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // A null argument binds NULL, and colId = NULL never matches in SQL, so a null colId
            // or colName makes this return null.
            if (colId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, colId);
            }
            if (colName == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, colName);
            }
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            int _columnIndexOfColName = SQLiteStatementUtil.getColumnIndex(_stmt, "colName");
            int _columnIndexOfColId = SQLiteStatementUtil.getColumnIndex(_stmt, "colId");
            int _columnIndexOfPColName = SQLiteStatementUtil.getColumnIndex(_stmt, "pColName");
            int _columnIndexOfPColId = SQLiteStatementUtil.getColumnIndex(_stmt, "pColId");
            int _columnIndexOfChalNum = SQLiteStatementUtil.getColumnIndex(_stmt, "chalNum");
            int _columnIndexOfPageNum = SQLiteStatementUtil.getColumnIndex(_stmt, "pageNum");
            int _columnIndexOfPType = SQLiteStatementUtil.getColumnIndex(_stmt, "pType");
            int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndex(_stmt, "sort");
            // LIMIT 1 lets at most one row arrive. With no ORDER BY, which of several matches it
            // is is not fixed.
            if (_stmt.step()) {
                LiveCKindObj liveCKindObj = new LiveCKindObj();
                liveCKindObj.setId(_stmt.getLong(_columnIndexOfId));
                liveCKindObj.setColName(_stmt.isNull(_columnIndexOfColName) ? null : _stmt.getText(_columnIndexOfColName));
                liveCKindObj.setColId(_stmt.isNull(_columnIndexOfColId) ? null : _stmt.getText(_columnIndexOfColId));
                liveCKindObj.setPColName(_stmt.isNull(_columnIndexOfPColName) ? null : _stmt.getText(_columnIndexOfPColName));
                liveCKindObj.setPColId(_stmt.isNull(_columnIndexOfPColId) ? null : _stmt.getText(_columnIndexOfPColId));
                liveCKindObj.setChalNum((int) _stmt.getLong(_columnIndexOfChalNum));
                liveCKindObj.setPageNum((int) _stmt.getLong(_columnIndexOfPageNum));
                liveCKindObj.setPType((int) _stmt.getLong(_columnIndexOfPType));
                liveCKindObj.setSort((int) _stmt.getLong(_columnIndexOfSort));
                _entity = liveCKindObj;
            } else {
                _entity = null;
            }
            return _entity;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public List<LiveCKindObj> queryAscSortForCol(final String colId, final String colName) {
        return (List) DBUtil.performBlocking(this.database, true, false, new TwoStringDispatcher(colId, colName, 0));
    }

    static List<LiveCKindObj> queryAscSortForColBody(String colId, String colName, SQLiteConnection _connection) {
        LiveCKindObj _item;
        // Matches come back from the lowest sort value up, so sort values 3, 1, 2 are returned as
        // 1, 2, 3. Rows with equal sort values have no fixed order among themselves.
        String _sql = "SELECT * FROM live_ckinds WHERE colId = ? AND colName = ? ORDER BY sort ASC";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // As in queryUniqueForColBody, a null argument binds NULL, which here yields an empty
            // list.
            if (colId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, colId);
            }
            if (colName == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, colName);
            }
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            int _columnIndexOfColName = SQLiteStatementUtil.getColumnIndex(_stmt, "colName");
            int _columnIndexOfColId = SQLiteStatementUtil.getColumnIndex(_stmt, "colId");
            int _columnIndexOfPColName = SQLiteStatementUtil.getColumnIndex(_stmt, "pColName");
            int _columnIndexOfPColId = SQLiteStatementUtil.getColumnIndex(_stmt, "pColId");
            int _columnIndexOfChalNum = SQLiteStatementUtil.getColumnIndex(_stmt, "chalNum");
            int _columnIndexOfPageNum = SQLiteStatementUtil.getColumnIndex(_stmt, "pageNum");
            int _columnIndexOfPType = SQLiteStatementUtil.getColumnIndex(_stmt, "pType");
            int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndex(_stmt, "sort");
            // Stays empty, never null, when nothing matches.
            List<LiveCKindObj> _result = new ArrayList<>();
            while (_stmt.step()) {
                _item = new LiveCKindObj();
                _item.setId(_stmt.getLong(_columnIndexOfId));
                _item.setColName(_stmt.isNull(_columnIndexOfColName) ? null : _stmt.getText(_columnIndexOfColName));
                _item.setColId(_stmt.isNull(_columnIndexOfColId) ? null : _stmt.getText(_columnIndexOfColId));
                _item.setPColName(_stmt.isNull(_columnIndexOfPColName) ? null : _stmt.getText(_columnIndexOfPColName));
                _item.setPColId(_stmt.isNull(_columnIndexOfPColId) ? null : _stmt.getText(_columnIndexOfPColId));
                _item.setChalNum((int) _stmt.getLong(_columnIndexOfChalNum));
                _item.setPageNum((int) _stmt.getLong(_columnIndexOfPageNum));
                _item.setPType((int) _stmt.getLong(_columnIndexOfPType));
                _item.setSort((int) _stmt.getLong(_columnIndexOfSort));
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * No type converters are needed because every column maps to a long or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
