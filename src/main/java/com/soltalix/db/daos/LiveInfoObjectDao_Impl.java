/*
 * Reads and writes rows of the live_infos table, mapping each row's id, name, info and url to a
 * LiveInfoObject. Writes go through two statement adapters built once in the constructor, one for
 * insert and one for update, each binding the object's fields to positional parameters in column
 * order. Every public method hands a block to DBUtil.performBlocking: writes run read-write inside
 * a transaction, and lookups run read-only without one. The static methods ending in Action hold
 * the statement logic and take the DAO and the connection as plain arguments. The public methods
 * pass this DAO and their arguments, with a number, to small block objects.
 */
package com.soltalix.db.daos;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.soltalix.datas.LiveInfoObject;

import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Maybe;

/**
 * Room DAO for the live_infos table. Every call runs through DBUtil.performBlocking on the calling
 * thread, so none of these methods should be invoked from a thread that must not block.
 */
public final class LiveInfoObjectDao_Impl implements LiveInfoObjectDao {
  /**
   * Supplied by the constructor; every public method passes it to DBUtil.performBlocking, which
   * provides the SQLiteConnection the statements run on.
   */
  private final RoomDatabase __db;

  /**
   * Built once and shared by insert and insertInTx; its SQL text and its bind order must stay in
   * step column for column.
   */
  private final androidx.room.EntityInsertAdapter<LiveInfoObject> __insertAdapterOfLiveInfoObject;

  /**
   * Used only by update; it binds the id twice, once as the new value and once to pick the row.
   */
  private final androidx.room.EntityDeleteOrUpdateAdapter<LiveInfoObject> __updateAdapterOfLiveInfoObject;

  public LiveInfoObjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLiveInfoObject = new androidx.room.EntityInsertAdapter<LiveInfoObject>() {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object with id 0 goes in without an
        // explicit key, while any other id, for example 7, is stored as given. OR ABORT makes a
        // clash with an existing key fail the statement with an exception instead of replacing the
        // row.
        return "INSERT OR ABORT INTO `live_infos` (`id`,`name`,`info`,`url`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement stmt, LiveInfoObject value) {
        // The raw id is bound even when it is 0, because the nullif in the SQL does the
        // conversion.
        stmt.bindLong(1, value.getId());
        // Each nullable text field binds SQL NULL rather than text; positions 2 to 4 follow the
        // column list name, info, url.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getName());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getInfo());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getUrl());
        }
      }
    };
    this.__updateAdapterOfLiveInfoObject = new androidx.room.EntityDeleteOrUpdateAdapter<LiveInfoObject>() {
      @Override
      public String createQuery() {
        // SET also writes id, but with the same value that the WHERE clause matches, so the key
        // never changes; if no row has that id, nothing is written and no error is raised.
        return "UPDATE OR ABORT `live_infos` SET `id` = ?,`name` = ?,`info` = ?,`url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SQLiteStatement stmt, LiveInfoObject value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getName());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getInfo());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getUrl());
        }
        // Parameter 5 is the WHERE key; it must carry the same id as parameter 1, or the matched
        // row would be re-keyed.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(final LiveInfoObject lio) {
    // Read-write (false) inside a transaction (true); the block object is given this DAO, the
    // object and the value 1.
    DBUtil.performBlocking(__db, false, true, new LiveInfoObjQuery(this, lio, 1));
  }

  /**
   * Returns null only because the block must produce a value; the insert itself has no result.
   */
  static Object insertAction(LiveInfoObjectDao_Impl dao, LiveInfoObject lio, SQLiteConnection _connection) {
    // Throws on a key conflict because of OR ABORT; lio's id field is not updated here.
    dao.__insertAdapterOfLiveInfoObject.insert(_connection, lio);
    return null;
  }

  @Override
  public void insertInTx(final List<LiveInfoObject> list) {
    // All items are inserted in one transaction, so an exception on any item rolls back the ones
    // inserted before it; an empty list writes nothing.
    DBUtil.performBlocking(__db, false, true, new TxCallDispatcher(7, this, list));
  }

  static Object insertInTxAction(LiveInfoObjectDao_Impl dao, List list, SQLiteConnection _connection) {
    // The adapter's list overload runs the insert once per item, in iteration order.
    dao.__insertAdapterOfLiveInfoObject.insert(_connection, list);
    return null;
  }

  @Override
  public void update(final LiveInfoObject lio) {
    // Same write mode as insert; the block object is given the value 0.
    DBUtil.performBlocking(__db, false, true, new LiveInfoObjQuery(this, lio, 0));
  }

  static Object updateAction(LiveInfoObjectDao_Impl dao, LiveInfoObject lio, SQLiteConnection _connection) {
    // The changed-row count that handle returns is dropped, so updating a missing row is silent.
    dao.__updateAdapterOfLiveInfoObject.handle(_connection, lio);
    return null;
  }

  @Override
  public LiveInfoObject queryUniqueForName(final String name) {
    // Read-only, with no transaction; the result comes back as Object from the block and is cast
    // here.
    return (LiveInfoObject) DBUtil.performBlocking(__db, true, false, new StringKeyDispatcher(name, 8));
  }

  static LiveInfoObject queryUniqueForNameAction(final String name, SQLiteConnection _connection) {
    // With a null name the parameter is NULL, and name = NULL is never true in SQL, so a null name
    // always yields null. When several rows share a name, LIMIT 1 with no ORDER BY returns one of
    // them, and which one is unspecified.
    final String _sql = "SELECT * FROM live_infos WHERE name = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, name);
      }
      // Indices are looked up by name in the SELECT * result, so the table's column order does not
      // matter; a missing column throws here before any row is read.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "info");
      final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
      final LiveInfoObject _result;
      // One step is enough under LIMIT 1; false means no match, and the method then returns null.
      if (_stmt.step()) {
        _result = new LiveInfoObject();
        final long _tmpId;
        // id is read without a NULL check; SQLite reports a NULL integer as 0.
        _tmpId = _stmt.getLong(_columnIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpInfo;
        if (_stmt.isNull(_columnIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _stmt.getText(_columnIndexOfInfo);
        }
        _result.setInfo(_tmpInfo);
        final String _tmpUrl;
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing in finally releases the prepared statement even when binding or reading throws.
      _stmt.close();
    }
  }

  /**
   * Nothing runs until subscription; each subscribe repeats the query on the subscribing thread,
   * and a null result completes the Maybe empty instead of emitting.
   */
  @Override
  public Maybe<LiveInfoObject> queryUniqueForNameRx(final String name) {
    // This is the same query as queryUniqueForName, wrapped in a Maybe instead of run
    // immediately. Any change to the mapping must be made in both places.
    return Maybe.fromCallable(() -> (LiveInfoObject) DBUtil.performBlocking(__db, true, false, new StringKeyDispatcher(name, 9)));
  }

  /**
   * queryUniqueForNameRx builds its block object with the value 9, where queryUniqueForName uses
   * 8.
   */
  static LiveInfoObject queryUniqueForNameRxAction(final String name, SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM live_infos WHERE name = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, name);
      }
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "info");
      final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
      final LiveInfoObject _result;
      if (_stmt.step()) {
        _result = new LiveInfoObject();
        final long _tmpId;
        _tmpId = _stmt.getLong(_columnIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpInfo;
        if (_stmt.isNull(_columnIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _stmt.getText(_columnIndexOfInfo);
        }
        _result.setInfo(_tmpInfo);
        final String _tmpUrl;
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public void delete() {
    // Write mode inside a transaction; the DELETE has no WHERE clause, so every row of live_infos
    // is removed.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM live_infos";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the DELETE; it produces no result row.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every field is bound directly as a long or a String, so no type converter is
    // involved.
    return Collections.emptyList();
  }
}
