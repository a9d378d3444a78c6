/*
 * Keeps rows of the live_epgs table as LiveEpgObj entities: batch insert, batch delete by id, and
 * four reads filtered by channel name, by name and date, or by a minimum start time. Each public
 * method blocks through DBUtil.performBlocking. The two writes run in a writable transaction, and
 * the reads run on a read-only connection without one. Two adapters built in the constructor hold
 * the insert and delete SQL and their binding. The read helpers prepare their own statement,
 * resolve columns by name, copy each row into a new LiveEpgObj through its setters and close the
 * statement in finally.
 */
package com.soltalix.db.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.soltalix.datas.LiveEpgObj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveEpgObjDao_Impl implements LiveEpgObjDao {
  private final RoomDatabase __db;

  // Created once and shared by every insert, so the SQL column list and the bind positions below
  // must stay aligned.
  private final EntityInsertAdapter<LiveEpgObj> __insertAdapterOfLiveEpgObj;

  // Deletes match on id alone, so any other field of a passed entity has no effect on which row is
  // removed.
  private final EntityDeleteOrUpdateAdapter<LiveEpgObj> __deleteAdapterOfLiveEpgObj;

  public LiveEpgObjDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLiveEpgObj = new EntityInsertAdapter<LiveEpgObj>() {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR ABORT fails the statement on a constraint conflict rather than overwriting the
        // stored row. nullif(?, 0) turns an id of 0 into NULL, while an id of 7 is written as 7.
        return "INSERT OR ABORT INTO `live_epgs` (`id`,`chalName`,`epgName`,`date`,`startTime`,`endTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, final LiveEpgObj entity) {
        // Bind positions 1 to 6 follow the column order in createQuery; swapping any two would
        // store values under the wrong columns.
        statement.bindLong(1, entity.getId());
        // chalName, epgName and date each go in as SQL NULL when their getter returns null and as
        // text otherwise.
        if (entity.getChalName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getChalName());
        }
        if (entity.getEpgName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEpgName());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDate());
        }
        // Start and end times are bound as 64-bit integers, which the >= filters in the start-time
        // queries compare numerically.
        statement.bindLong(5, entity.getStartTime());
        statement.bindLong(6, entity.getEndTime());
      }
    };
    this.__deleteAdapterOfLiveEpgObj = new EntityDeleteOrUpdateAdapter<LiveEpgObj>() {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `live_epgs` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, final LiveEpgObj entity) {
        // Only the id is bound, so two entities that share an id but differ in every other field
        // delete the same row.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insertInTx(final List<LiveEpgObj> info) {
    // Runs on a writable connection in a transaction, so the whole list is inserted as one unit,
    // and the call blocks until it finishes.
    DBUtil.performBlocking(__db, false, true, new LiveEpgListQuery(this, info, 1));
  }

  // Passes the whole list to the insert adapter in one call on the given connection; an empty list
  // writes nothing.
  static Object runInsertInTx(LiveEpgObjDao_Impl dao, List info, SQLiteConnection _connection) {
    dao.__insertAdapterOfLiveEpgObj.insert(_connection, info);
    return null;
  }

  @Override
  public void deleteInTx(final List<LiveEpgObj> info) {
    // Same flags as insertInTx, so all the deletes for the list share one transaction.
    DBUtil.performBlocking(__db, false, true, new LiveEpgListQuery(this, info, 0));
  }

  static Object runDeleteInTx(LiveEpgObjDao_Impl dao, List info, SQLiteConnection _connection) {
    // handleMultiple runs the id-bound DELETE once for each entity on this connection; an id with
    // no stored row deletes nothing, and the row count it returns is dropped in favour of null.
    dao.__deleteAdapterOfLiveEpgObj.handleMultiple(_connection, info);
    return null;
  }

  @Override
  public List<LiveEpgObj> queryForChalName(final String chalName) {
    // Reads on a read-only connection without a transaction, then casts the untyped result back to
    // the list type.
    return (List<LiveEpgObj>) DBUtil.performBlocking(__db, true, false, new StringKeyDispatcher(chalName, 7));
  }

  // Returns an empty list rather than null when nothing matches; a null chalName binds SQL NULL,
  // which equals nothing, so it always yields an empty list.
  static List<LiveEpgObj> runQueryForChalName(final String chalName, SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM live_epgs WHERE chalName = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (chalName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, chalName);
      }
      // Column positions are resolved by name once before the loop, so the mapping holds whatever
      // order SELECT * returns.
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
      final int _cursorIndexOfChalName = SQLiteStatementUtil.getColumnIndex(_stmt, "chalName");
      final int _cursorIndexOfEpgName = SQLiteStatementUtil.getColumnIndex(_stmt, "epgName");
      final int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndex(_stmt, "date");
      final int _cursorIndexOfStartTime = SQLiteStatementUtil.getColumnIndex(_stmt, "startTime");
      final int _cursorIndexOfEndTime = SQLiteStatementUtil.getColumnIndex(_stmt, "endTime");
      final List<LiveEpgObj> _result = new ArrayList<LiveEpgObj>();
      while (_stmt.step()) {
        final LiveEpgObj _item;
        _item = new LiveEpgObj();
        final long _tmpId;
        _tmpId = _stmt.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpChalName;
        if (_stmt.isNull(_cursorIndexOfChalName)) {
          _tmpChalName = null;
        } else {
          _tmpChalName = _stmt.getText(_cursorIndexOfChalName);
        }
        _item.setChalName(_tmpChalName);
        final String _tmpEpgName;
        if (_stmt.isNull(_cursorIndexOfEpgName)) {
          _tmpEpgName = null;
        } else {
          _tmpEpgName = _stmt.getText(_cursorIndexOfEpgName);
        }
        _item.setEpgName(_tmpEpgName);
        final String _tmpDate;
        if (_stmt.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _stmt.getText(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final long _tmpStartTime;
        // Both times are read at full 64-bit width with no narrowing, so they come back exactly as
        // they were bound on insert.
        _tmpStartTime = _stmt.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _stmt.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public List<LiveEpgObj> queryForNameDate(final String chalName, final String date) {
    // Read-only and without a transaction like the other queries, with both strings handed on for
    // binding.
    return (List<LiveEpgObj>) DBUtil.performBlocking(__db, true, false, new TwoStringDispatcher(chalName, date, 4));
  }

  // Both filters must match exactly: a null in either argument gives an empty list, and date is
  // compared as text, so strings that differ only in formatting do not match.
  static List<LiveEpgObj> runQueryForNameDate(final String chalName, final String date, SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM live_epgs WHERE chalName = ? AND date = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (chalName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, chalName);
      }
      // The second placeholder takes date, matching the order of chalName and date in the SQL
      // text.
      _argIndex = 2;
      if (date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, date);
      }
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
      final int _cursorIndexOfChalName = SQLiteStatementUtil.getColumnIndex(_stmt, "chalName");
      final int _cursorIndexOfEpgName = SQLiteStatementUtil.getColumnIndex(_stmt, "epgName");
      final int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndex(_stmt, "date");
      final int _cursorIndexOfStartTime = SQLiteStatementUtil.getColumnIndex(_stmt, "startTime");
      final int _cursorIndexOfEndTime = SQLiteStatementUtil.getColumnIndex(_stmt, "endTime");
      final List<LiveEpgObj> _result = new ArrayList<LiveEpgObj>();
      while (_stmt.step()) {
        final LiveEpgObj _item;
        _item = new LiveEpgObj();
        final long _tmpId;
        _tmpId = _stmt.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpChalName;
        if (_stmt.isNull(_cursorIndexOfChalName)) {
          _tmpChalName = null;
        } else {
          _tmpChalName = _stmt.getText(_cursorIndexOfChalName);
        }
        _item.setChalName(_tmpChalName);
        final String _tmpEpgName;
        if (_stmt.isNull(_cursorIndexOfEpgName)) {
          _tmpEpgName = null;
        } else {
          _tmpEpgName = _stmt.getText(_cursorIndexOfEpgName);
        }
        _item.setEpgName(_tmpEpgName);
        final String _tmpDate;
        if (_stmt.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _stmt.getText(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final long _tmpStartTime;
        _tmpStartTime = _stmt.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _stmt.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public List<LiveEpgObj> queryGreaterEqualStartTime(final String chalName,
      final long startTime) {
    // Read-only, non-transactional call whose untyped result is cast to a list.
    return (List<LiveEpgObj>) DBUtil.performBlocking(__db, true, false, new EpgTimeQuery(chalName, startTime, 1));
  }

  // Returns every row for the channel whose startTime is at least the argument, with the boundary
  // included. With stored starts 100, 200 and 300 and an argument of 200, the rows starting at 200
  // and 300 come back, in no order the SQL guarantees.
  static List<LiveEpgObj> runQueryGreaterEqualStartTime(final String chalName, final long startTime, SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM live_epgs WHERE chalName = ? AND startTime >= ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (chalName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, chalName);
      }
      _argIndex = 2;
      // startTime is a primitive long, so it always binds as an integer and has no null branch.
      _stmt.bindLong(_argIndex, startTime);
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
      final int _cursorIndexOfChalName = SQLiteStatementUtil.getColumnIndex(_stmt, "chalName");
      final int _cursorIndexOfEpgName = SQLiteStatementUtil.getColumnIndex(_stmt, "epgName");
      final int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndex(_stmt, "date");
      final int _cursorIndexOfStartTime = SQLiteStatementUtil.getColumnIndex(_stmt, "startTime");
      final int _cursorIndexOfEndTime = SQLiteStatementUtil.getColumnIndex(_stmt, "endTime");
      final List<LiveEpgObj> _result = new ArrayList<LiveEpgObj>();
      while (_stmt.step()) {
        final LiveEpgObj _item;
        _item = new LiveEpgObj();
        final long _tmpId;
        _tmpId = _stmt.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpChalName;
        if (_stmt.isNull(_cursorIndexOfChalName)) {
          _tmpChalName = null;
        } else {
          _tmpChalName = _stmt.getText(_cursorIndexOfChalName);
        }
        _item.setChalName(_tmpChalName);
        final String _tmpEpgName;
        if (_stmt.isNull(_cursorIndexOfEpgName)) {
          _tmpEpgName = null;
        } else {
          _tmpEpgName = _stmt.getText(_cursorIndexOfEpgName);
        }
        _item.setEpgName(_tmpEpgName);
        final String _tmpDate;
        if (_stmt.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _stmt.getText(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final long _tmpStartTime;
        _tmpStartTime = _stmt.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _stmt.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public LiveEpgObj queryUniqueGreaterEqualStartTime(final String chalName, final long startTime) {
    // Same read-only, non-transactional call as queryGreaterEqualStartTime, cast to a single
    // entity.
    return (LiveEpgObj) DBUtil.performBlocking(__db, true, false, new EpgTimeQuery(chalName, startTime, 0));
  }

  static LiveEpgObj runQueryUniqueGreaterEqualStartTime(final String chalName, final long startTime, SQLiteConnection _connection) {
    // With LIMIT 1 and no ORDER BY, the row returned is up to SQLite. For starts 100, 200 and 300
    // and an argument of 150, either the 200 or the 300 row may come back, not necessarily the
    // earliest.
    final String _sql = "SELECT * FROM live_epgs WHERE chalName = ? AND startTime >= ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (chalName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, chalName);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, startTime);
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
      final int _cursorIndexOfChalName = SQLiteStatementUtil.getColumnIndex(_stmt, "chalName");
      final int _cursorIndexOfEpgName = SQLiteStatementUtil.getColumnIndex(_stmt, "epgName");
      final int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndex(_stmt, "date");
      final int _cursorIndexOfStartTime = SQLiteStatementUtil.getColumnIndex(_stmt, "startTime");
      final int _cursorIndexOfEndTime = SQLiteStatementUtil.getColumnIndex(_stmt, "endTime");
      final LiveEpgObj _result;
      // Only one step is taken; when no row qualifies the method returns null instead of an
      // entity.
      if (_stmt.step()) {
        _result = new LiveEpgObj();
        final long _tmpId;
        _tmpId = _stmt.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpChalName;
        if (_stmt.isNull(_cursorIndexOfChalName)) {
          _tmpChalName = null;
        } else {
          _tmpChalName = _stmt.getText(_cursorIndexOfChalName);
        }
        _result.setChalName(_tmpChalName);
        final String _tmpEpgName;
        if (_stmt.isNull(_cursorIndexOfEpgName)) {
          _tmpEpgName = null;
        } else {
          _tmpEpgName = _stmt.getText(_cursorIndexOfEpgName);
        }
        _result.setEpgName(_tmpEpgName);
        final String _tmpDate;
        if (_stmt.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _stmt.getText(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final long _tmpStartTime;
        _tmpStartTime = _stmt.getLong(_cursorIndexOfStartTime);
        _result.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _stmt.getLong(_cursorIndexOfEndTime);
        _result.setEndTime(_tmpEndTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // No type converters are needed, because each column maps directly to a long or String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
