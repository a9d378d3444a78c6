/*
 * Stores and looks up key/value rows in the `items` table through Room. The constructor builds one
 * insert adapter bound to the database. insertOrReplace runs that adapter inside a write
 * transaction, and queryUniqueForKey reads at most one row by key on a read-only connection. Each
 * blocking call passes a dispatcher object, not an inline lambda, to performBlocking, and the
 * static body methods run the SQL on whatever connection they are given.
 */
package com.soltalix.db.daos;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.soltalix.datas.ItemObj;

import java.util.Collections;
import java.util.List;

public final class ItemObjDao_Impl implements ItemObjDao {
    private final RoomDatabase database;
    private final EntityInsertAdapter<ItemObj> insertAdapter;

    public ItemObjDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<ItemObj>() {
            @Override
            public void bind(SQLiteStatement statement, ItemObj entity) {
                // Binding id 0 makes nullif(?, 0) yield NULL, so SQLite assigns a new id. For
                // example, id 0 inserts a fresh row, while id 7 replaces any existing row 7
                // because of OR REPLACE.
                statement.bindLong(1, entity.getId());
                if (entity.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getKey());
                }
                if (entity.getValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getValue());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `items` (`id`,`key`,`value`) VALUES (nullif(?, 0),?,?)";
            }
        };
    }

    @Override
    public void insertOrReplace(final ItemObj item) {
        // The flags mean not read-only and in a transaction, so the insert commits or rolls back
        // as one unit.
        DBUtil.performBlocking(this.database, false, true, new TxCallDispatcher(0, this, item));
    }

    static Object insertOrReplaceBody(ItemObjDao_Impl dao, ItemObj item, SQLiteConnection _connection) {
        dao.insertAdapter.insert(_connection, item);
        return null;
    }

    @Override
    public ItemObj queryUniqueForKey(final String key) {
        return (ItemObj) DBUtil.performBlocking(this.database, true, false, new StringKeyDispatcher(key, 0));
    }

    static ItemObj queryUniqueForKeyBody(String key, SQLiteConnection _connection) {
        ItemObj _entity;
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM items WHERE `key` = ? LIMIT 1");
        try {
            // A null key binds NULL, and `key` = NULL is never true in SQL, so a null key always
            // returns null.
            if (key == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, key);
            }
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndex(_stmt, "key");
            int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndex(_stmt, "value");
            // Only the first step is read. Without ORDER BY, LIMIT 1 picks whichever matching row
            // SQLite yields first.
            if (_stmt.step()) {
                ItemObj itemObj = new ItemObj();
                itemObj.setId(_stmt.getLong(_columnIndexOfId));
                itemObj.setKey(_stmt.isNull(_columnIndexOfKey) ? null : _stmt.getText(_columnIndexOfKey));
                itemObj.setValue(_stmt.isNull(_columnIndexOfValue) ? null : _stmt.getText(_columnIndexOfValue));
                _entity = itemObj;
            } else {
                _entity = null;
            }
            return _entity;
        } finally {
            _stmt.close();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
