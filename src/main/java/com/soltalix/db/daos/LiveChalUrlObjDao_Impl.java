/*
 * Stores, deletes and reads rows of the live_chal_urls table as LiveChalUrlObj entities. Each
 * public method blocks the caller through DBUtil.performBlocking. Writes run on a writable
 * connection inside a transaction, and reads run read-only without one. Both insert paths share
 * one EntityInsertAdapter that holds the insert SQL and binds the six fields. Deletes and queries
 * prepare their own statement on the supplied connection, close it in finally, and rebuild each
 * row through the entity setters.
 */
package com.soltalix.db.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.soltalix.datas.LiveChalUrlObj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveChalUrlObjDao_Impl implements LiveChalUrlObjDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert paths, so the SQL text and the bind
  // order below must stay in step.
  private final EntityInsertAdapter<LiveChalUrlObj> __insertAdapterOfLiveChalUrlObj;

  public LiveChalUrlObjDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLiveChalUrlObj = new EntityInsertAdapter<LiveChalUrlObj>() {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict, such as a repeated id, fail the statement
        // instead of replacing the stored row. nullif(?, 0) writes an id of 0 as NULL, while an id
        // of 42 is written as 42.
        return "INSERT OR ABORT INTO `live_chal_urls` (`id`,`uKey`,`url`,`parser`,`sort`,`resolution`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, final LiveChalUrlObj entity) {
        // Placeholders are bound by position 1 to 6, in the order of the column list in
        // createQuery; reordering either side would put values into the wrong columns.
        statement.bindLong(1, entity.getId());
        // Each text field goes in as SQL NULL when its getter returns null and as text otherwise;
        // sort and resolution are bound as integers with no null branch.
        if (entity.getUKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUKey());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUrl());
        }
        if (entity.getParser() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getParser());
        }
        statement.bindLong(5, entity.getSort());
        statement.bindLong(6, entity.getResolution());
      }
    };
  }

  @Override
  public void insert(final LiveChalUrlObj commentObj) {
    // The flags ask for a writable connection inside a transaction, and the call blocks the
    // current thread until that work returns.
    DBUtil.performBlocking(__db, false, true, new TxCallDispatcher(6, this, commentObj));
  }

  // Static, so it reaches the adapter through the dao argument; it writes on whatever connection
  // it is handed and returns null because there is no result.
  static Object runInsert(LiveChalUrlObjDao_Impl dao, LiveChalUrlObj commentObj, SQLiteConnection _connection) {
    dao.__insertAdapterOfLiveChalUrlObj.insert(_connection, commentObj);
    return null;
  }

  @Override
  public void insertInTx(final List<LiveChalUrlObj> comments) {
    // Same flags as insert, so the whole list is written inside one transaction, and an exception
    // from any row leaves the transactional block.
    DBUtil.performBlocking(__db, false, true, new TxCallDispatcher(5, this, comments));
  }

  static Object runInsertInTx(LiveChalUrlObjDao_Impl dao, List comments, SQLiteConnection _connection) {
    // All rows in the list go through one DBUtil.performBlocking call, so the whole list shares one
    // connection; an empty list inserts nothing.
    dao.__insertAdapterOfLiveChalUrlObj.insert(_connection, comments);
    return null;
  }

  @Override
  public void deleteForUKey(final String uKey) {
    DBUtil.performBlocking(__db, false, true, new StringKeyDispatcher(uKey, 4));
  }

  // A null uKey binds SQL NULL, and uKey = NULL is never true in SQL, so null deletes no rows, not
  // even rows whose uKey is NULL.
  static Object runDeleteForUKey(final String uKey, SQLiteConnection _connection) {
    final String _sql = "DELETE FROM live_chal_urls WHERE uKey = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (uKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, uKey);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public void delete() {
    // Empties the whole table with a single statement that has no WHERE clause.
    DBUtil.performBlocking(__db, false, true, _connection -> {
      final String _sql = "DELETE FROM live_chal_urls";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<LiveChalUrlObj> queryForUKey(final String uKey) {
    // Reads use a read-only connection without a transaction, and the untyped result is cast back
    // to the list type.
    return (List<LiveChalUrlObj>) DBUtil.performBlocking(__db, true, false, new StringKeyDispatcher(uKey, 6));
  }

  // Returns an empty list, never null, when nothing matches; a null uKey also yields an empty
  // list, for the reason given at runDeleteForUKey.
  static List<LiveChalUrlObj> runQueryForUKey(final String uKey, SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM live_chal_urls WHERE uKey = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (uKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, uKey);
      }
      // Columns are looked up by name once before stepping, so the mapping does not depend on the
      // column order SELECT * returns.
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
      final int _cursorIndexOfUKey = SQLiteStatementUtil.getColumnIndex(_stmt, "uKey");
      final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "url");
      final int _cursorIndexOfParser = SQLiteStatementUtil.getColumnIndex(_stmt, "parser");
      final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndex(_stmt, "sort");
      final int _cursorIndexOfResolution = SQLiteStatementUtil.getColumnIndex(_stmt, "resolution");
      final List<LiveChalUrlObj> _result = new ArrayList<LiveChalUrlObj>();
      while (_stmt.step()) {
        final LiveChalUrlObj _item;
        _item = new LiveChalUrlObj();
        final long _tmpId;
        _tmpId = _stmt.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUKey;
        if (_stmt.isNull(_cursorIndexOfUKey)) {
          _tmpUKey = null;
        } else {
          _tmpUKey = _stmt.getText(_cursorIndexOfUKey);
        }
        _item.setUKey(_tmpUKey);
        final String _tmpUrl;
        if (_stmt.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpParser;
        if (_stmt.isNull(_cursorIndexOfParser)) {
          _tmpParser = null;
        } else {
          _tmpParser = _stmt.getText(_cursorIndexOfParser);
        }
        _item.setParser(_tmpParser);
        final int _tmpSort;
        // sort is read as a 64-bit value and narrowed to int, so a stored 4294967301 (2^32 + 5)
        // comes back as 5; resolution is narrowed the same way.
        _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
        _item.setSort(_tmpSort);
        final int _tmpResolution;
        _tmpResolution = (int) (_stmt.getLong(_cursorIndexOfResolution));
        _item.setResolution(_tmpResolution);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public LiveChalUrlObj queryUniqueForUKey(final String uKey) {
    return (LiveChalUrlObj) DBUtil.performBlocking(__db, true, false, new StringKeyDispatcher(uKey, 5));
  }

  static LiveChalUrlObj runQueryUniqueForUKey(final String uKey, SQLiteConnection _connection) {
    // With LIMIT 1 and no ORDER BY, SQLite picks which row comes back when several rows share a
    // uKey.
    final String _sql = "SELECT * FROM live_chal_urls WHERE uKey = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (uKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, uKey);
      }
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
      final int _cursorIndexOfUKey = SQLiteStatementUtil.getColumnIndex(_stmt, "uKey");
      final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "url");
      final int _cursorIndexOfParser = SQLiteStatementUtil.getColumnIndex(_stmt, "parser");
      final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndex(_stmt, "sort");
      final int _cursorIndexOfResolution = SQLiteStatementUtil.getColumnIndex(_stmt, "resolution");
      final LiveChalUrlObj _result;
      // Only one step is taken; when it finds no row the method returns null, which is also the
      // result for a null uKey.
      if (_stmt.step()) {
        _result = new LiveChalUrlObj();
        final long _tmpId;
        _tmpId = _stmt.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUKey;
        if (_stmt.isNull(_cursorIndexOfUKey)) {
          _tmpUKey = null;
        } else {
          _tmpUKey = _stmt.getText(_cursorIndexOfUKey);
        }
        _result.setUKey(_tmpUKey);
        final String _tmpUrl;
        if (_stmt.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpParser;
        if (_stmt.isNull(_cursorIndexOfParser)) {
          _tmpParser = null;
        } else {
          _tmpParser = _stmt.getText(_cursorIndexOfParser);
        }
        _result.setParser(_tmpParser);
        final int _tmpSort;
        _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
        _result.setSort(_tmpSort);
        final int _tmpResolution;
        _tmpResolution = (int) (_stmt.getLong(_cursorIndexOfResolution));
        _result.setResolution(_tmpResolution);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // No type converters are needed, because each column maps directly to a long, int or String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
