/*
 * Stores and looks up rows of the live_kinds table, mapping ten columns to LiveKindObj: id, three
 * text columns, a haveChildren flag kept as 1 or 0, and five integer columns that are narrowed to
 * int on read. Inserts and updates go through two adapters built in the constructor, and each
 * adapter binds fields in the same column order as its SQL. Lookups filter by the flag, by pType
 * (ordered by sort), or by the colId and colName text keys. Single-row lookups return null on no
 * match, and list lookups return an empty list. All work runs through DBUtil.performBlocking, with
 * writes inside a transaction and reads read-only without one.
 */
package com.soltalix.db.daos;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.soltalix.datas.LiveKindObj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps no row state between calls; each query method prepares, uses and closes its own statement,
 * so the only shared members are the database and the two adapters.
 */
public final class LiveKindObjDao_Impl implements LiveKindObjDao {
  /**
   * Source of connections for every call made through DBUtil.performBlocking.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertInTx.
   */
  private final androidx.room.EntityInsertAdapter<LiveKindObj> __insertAdapterOfLiveKindObj;

  /**
   * Used only by update.
   */
  private final androidx.room.EntityDeleteOrUpdateAdapter<LiveKindObj> __updateAdapterOfLiveKindObj;

  public LiveKindObjDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLiveKindObj = new androidx.room.EntityInsertAdapter<LiveKindObj>() {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes an id of 0 go in as NULL, so an object without a key does not store
        // an explicit 0, while an id such as 12 is kept as given. OR ABORT fails the call on a key
        // conflict instead of overwriting the existing row.
        return "INSERT OR ABORT INTO `live_kinds` (`id`,`colName`,`colId`,`name`,`haveChildren`,`chalNum`,`pageNum`,`cKNum`,`pType`,`sort`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement stmt, LiveKindObj value) {
        // Ten parameters, bound in the exact order of the column list; moving a column in the SQL
        // means moving its bind here too.
        stmt.bindLong(1, value.getId());
        if (value.getColName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getColName());
        }
        if (value.getColId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getColId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getName());
        }
        final int _tmp;
        // The flag is stored as an integer, with true as 1 and false as 0; queryForHaveChildren
        // depends on exactly these two values.
        _tmp = value.getHaveChildren() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The five numeric fields take positions 6 to 10 in column order: chalNum, pageNum, cKNum,
        // pType, sort.
        stmt.bindLong(6, value.getChalNum());
        stmt.bindLong(7, value.getPageNum());
        stmt.bindLong(8, value.getCKNum());
        stmt.bindLong(9, value.getPType());
        stmt.bindLong(10, value.getSort());
      }
    };
    this.__updateAdapterOfLiveKindObj = new androidx.room.EntityDeleteOrUpdateAdapter<LiveKindObj>() {
      @Override
      public String createQuery() {
        // id is set to the same value it is matched on, so the key stays unchanged; an id with no
        // row makes the update change nothing, without an error.
        return "UPDATE OR ABORT `live_kinds` SET `id` = ?,`colName` = ?,`colId` = ?,`name` = ?,`haveChildren` = ?,`chalNum` = ?,`pageNum` = ?,`cKNum` = ?,`pType` = ?,`sort` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SQLiteStatement stmt, LiveKindObj value) {
        stmt.bindLong(1, value.getId());
        if (value.getColName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getColName());
        }
        if (value.getColId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getColId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getName());
        }
        final int _tmp;
        // Same 1/0 encoding as the insert adapter, so updated rows stay findable by
        // queryForHaveChildren.
        _tmp = value.getHaveChildren() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getChalNum());
        stmt.bindLong(7, value.getPageNum());
        stmt.bindLong(8, value.getCKNum());
        stmt.bindLong(9, value.getPType());
        stmt.bindLong(10, value.getSort());
        // Parameter 11 is the WHERE key and must be the same id bound to parameter 1.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  @Override
  public void insert(final LiveKindObj lko) {
    // Write mode inside a transaction; the block object gets this DAO, the object and the value 0.
    DBUtil.performBlocking(__db, false, true, new LiveKindObjQuery(this, lko, 0));
  }

  /**
   * Throws if the key already exists, because of OR ABORT; lko's id field is not updated here.
   */
  static Object insertAction(LiveKindObjDao_Impl dao, LiveKindObj lko, SQLiteConnection _connection) {
    dao.__insertAdapterOfLiveKindObj.insert(_connection, lko);
    return null;
  }

  @Override
  public void insertInTx(final List<LiveKindObj> list) {
    // The whole list is inserted in one transaction, so one failing item undoes the earlier ones;
    // an empty list writes nothing.
    DBUtil.performBlocking(__db, false, true, new TxCallDispatcher(8, this, list));
  }

  static Object insertInTxAction(LiveKindObjDao_Impl dao, List list, SQLiteConnection _connection) {
    // The adapter's list overload runs the insert once per item, in iteration order.
    dao.__insertAdapterOfLiveKindObj.insert(_connection, list);
    return null;
  }

  @Override
  public void update(final LiveKindObj lko) {
    // Same write mode as insert; the block object gets the value 1.
    DBUtil.performBlocking(__db, false, true, new LiveKindObjQuery(this, lko, 1));
  }

  static Object updateAction(LiveKindObjDao_Impl dao, LiveKindObj lko, SQLiteConnection _connection) {
    // The changed-row count from handle is discarded, so updating a row that does not exist is
    // silent.
    dao.__updateAdapterOfLiveKindObj.handle(_connection, lko);
    return null;
  }

  @Override
  public int queryCount() {
    // Read-only, with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // COUNT(*) yields exactly one row even for an empty table, and its value is then 0.
      final String _sql = "SELECT COUNT(*) FROM live_kinds";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final long _tmp;
          _tmp = _stmt.getLong(0);
          // The count is narrowed to int; counts up to 2147483647 pass through unchanged.
          _result = (int) (_tmp);
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<LiveKindObj> queryForHaveChildren(final boolean hc) {
    // Returns every row whose flag matches; the list is never null and is empty when nothing
    // matches.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM live_kinds WHERE haveChildren = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp;
        // Encodes hc as the adapters do, true as 1 and false as 0, so only rows holding exactly
        // that value match.
        _tmp = hc ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // Column indices are resolved once by name before the loop and reused for every row; a
        // missing column throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfColName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colName");
        final int _columnIndexOfColId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfHaveChildren = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "haveChildren");
        final int _columnIndexOfChalNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chalNum");
        final int _columnIndexOfPageNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageNum");
        final int _columnIndexOfCKNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cKNum");
        final int _columnIndexOfPType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pType");
        final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final List<LiveKindObj> _result = new ArrayList<LiveKindObj>();
        // Each step moves to the next row until it returns false; with no ORDER BY, rows come in
        // whatever order SQLite produces.
        while (_stmt.step()) {
          final LiveKindObj _item;
          _item = new LiveKindObj();
          final long _tmpId;
          // id has no NULL check; a NULL would read as 0.
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _item.setId(_tmpId);
          final String _tmpColName;
          // The three text columns turn SQL NULL into Java null rather than an empty string.
          if (_stmt.isNull(_columnIndexOfColName)) {
            _tmpColName = null;
          } else {
            _tmpColName = _stmt.getText(_columnIndexOfColName);
          }
          _item.setColName(_tmpColName);
          final String _tmpColId;
          if (_stmt.isNull(_columnIndexOfColId)) {
            _tmpColId = null;
          } else {
            _tmpColId = _stmt.getText(_columnIndexOfColId);
          }
          _item.setColId(_tmpColId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final boolean _tmpHaveChildren;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHaveChildren));
          // Any non-zero stored value reads back as true, for example 1 gives true and 0 gives
          // false.
          _tmpHaveChildren = _tmp_1 != 0;
          _item.setHaveChildren(_tmpHaveChildren);
          final int _tmpChalNum;
          final long _tmp_2;
          _tmp_2 = _stmt.getLong(_columnIndexOfChalNum);
          // Each numeric column is read as a long and narrowed to int; a value outside int range
          // wraps, for example 4294967297 becomes 1.
          _tmpChalNum = (int) (_tmp_2);
          _item.setChalNum(_tmpChalNum);
          final int _tmpPageNum;
          final long _tmp_3;
          _tmp_3 = _stmt.getLong(_columnIndexOfPageNum);
          _tmpPageNum = (int) (_tmp_3);
          _item.setPageNum(_tmpPageNum);
          final int _tmpCKNum;
          final long _tmp_4;
          _tmp_4 = _stmt.getLong(_columnIndexOfCKNum);
          _tmpCKNum = (int) (_tmp_4);
          _item.setCKNum(_tmpCKNum);
          final int _tmpPType;
          final long _tmp_5;
          _tmp_5 = _stmt.getLong(_columnIndexOfPType);
          _tmpPType = (int) (_tmp_5);
          _item.setPType(_tmpPType);
          final int _tmpSort;
          final long _tmp_6;
          _tmp_6 = _stmt.getLong(_columnIndexOfSort);
          _tmpSort = (int) (_tmp_6);
          _item.setSort(_tmpSort);
          _result.add(_item);
        }
        // A new list is built on every call and handed to the caller.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<LiveKindObj> queryForPType(final int pType) {
    // Read-only; the int key goes to a block object with the value 3, and the untyped result is
    // cast back to a list.
    return (List<LiveKindObj>) DBUtil.performBlocking(__db, true, false, new LiveChalIndexQuery(pType, 3));
  }

  static List<LiveKindObj> queryForPTypeAction(final int pType, SQLiteConnection _connection) {
    // Rows come back in ascending sort order, and rows with equal sort values have no fixed order
    // between them; no match gives an empty list.
    final String _sql = "SELECT * FROM live_kinds WHERE pType = ? ORDER BY sort ASC";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // pType is bound as an integer, so the match is numeric.
      _stmt.bindLong(_argIndex, pType);
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfColName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colName");
      final int _columnIndexOfColId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colId");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfHaveChildren = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "haveChildren");
      final int _columnIndexOfChalNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chalNum");
      final int _columnIndexOfPageNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageNum");
      final int _columnIndexOfCKNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cKNum");
      final int _columnIndexOfPType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pType");
      final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
      final List<LiveKindObj> _result = new ArrayList<LiveKindObj>();
      // The row mapping is the same as in queryForHaveChildren and is repeated in each lookup
      // below, so a column change must be made in all of them and in both adapters.
      while (_stmt.step()) {
        final LiveKindObj _item;
        _item = new LiveKindObj();
        final long _tmpId;
        _tmpId = _stmt.getLong(_columnIndexOfId);
        _item.setId(_tmpId);
        final String _tmpColName;
        if (_stmt.isNull(_columnIndexOfColName)) {
          _tmpColName = null;
        } else {
          _tmpColName = _stmt.getText(_columnIndexOfColName);
        }
        _item.setColName(_tmpColName);
        final String _tmpColId;
        if (_stmt.isNull(_columnIndexOfColId)) {
          _tmpColId = null;
        } else {
          _tmpColId = _stmt.getText(_columnIndexOfColId);
        }
        _item.setColId(_tmpColId);
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        _item.setName(_tmpName);
        final boolean _tmpHaveChildren;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfHaveChildren));
        // Non-zero means true.
        _tmpHaveChildren = _tmp != 0;
        _item.setHaveChildren(_tmpHaveChildren);
        final int _tmpChalNum;
        final long _tmp_1;
        _tmp_1 = _stmt.getLong(_columnIndexOfChalNum);
        // Narrowing to int wraps values outside int range, as in the other lookups.
        _tmpChalNum = (int) (_tmp_1);
        _item.setChalNum(_tmpChalNum);
        final int _tmpPageNum;
        final long _tmp_2;
        _tmp_2 = _stmt.getLong(_columnIndexOfPageNum);
        _tmpPageNum = (int) (_tmp_2);
        _item.setPageNum(_tmpPageNum);
        final int _tmpCKNum;
        final long _tmp_3;
        _tmp_3 = _stmt.getLong(_columnIndexOfCKNum);
        _tmpCKNum = (int) (_tmp_3);
        _item.setCKNum(_tmpCKNum);
        final int _tmpPType;
        final long _tmp_4;
        _tmp_4 = _stmt.getLong(_columnIndexOfPType);
        _tmpPType = (int) (_tmp_4);
        _item.setPType(_tmpPType);
        final int _tmpSort;
        final long _tmp_5;
        _tmp_5 = _stmt.getLong(_columnIndexOfSort);
        _tmpSort = (int) (_tmp_5);
        _item.setSort(_tmpSort);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the statement on both the normal path and the exception path.
      _stmt.close();
    }
  }

  @Override
  public LiveKindObj queryUniqueForCol(final String colId, final String colName) {
    // Read-only; both keys are passed in the order colId, colName, the same order in which the
    // statement binds them.
    return (LiveKindObj) DBUtil.performBlocking(__db, true, false, new TwoStringDispatcher(colId, colName, 5));
  }

  static LiveKindObj queryUniqueForColAction(final String colId, final String colName, SQLiteConnection _connection) {
    // Both keys must match. A null for either binds NULL, and a comparison with NULL is never
    // true, so that call returns null. When several rows match, LIMIT 1 without ORDER BY returns
    // one of them, and which one is unspecified.
    final String _sql = "SELECT * FROM live_kinds WHERE colId = ? AND colName = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (colId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, colId);
      }
      // The second placeholder takes colName, the method's second parameter.
      _argIndex = 2;
      if (colName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, colName);
      }
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfColName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colName");
      final int _columnIndexOfColId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colId");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfHaveChildren = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "haveChildren");
      final int _columnIndexOfChalNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chalNum");
      final int _columnIndexOfPageNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageNum");
      final int _columnIndexOfCKNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cKNum");
      final int _columnIndexOfPType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pType");
      final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
      final LiveKindObj _result;
      // One step is enough under LIMIT 1; false means no match, and the result is then null.
      if (_stmt.step()) {
        _result = new LiveKindObj();
        final long _tmpId;
        _tmpId = _stmt.getLong(_columnIndexOfId);
        _result.setId(_tmpId);
        final String _tmpColName;
        if (_stmt.isNull(_columnIndexOfColName)) {
          _tmpColName = null;
        } else {
          _tmpColName = _stmt.getText(_columnIndexOfColName);
        }
        _result.setColName(_tmpColName);
        final String _tmpColId;
        if (_stmt.isNull(_columnIndexOfColId)) {
          _tmpColId = null;
        } else {
          _tmpColId = _stmt.getText(_columnIndexOfColId);
        }
        _result.setColId(_tmpColId);
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        _result.setName(_tmpName);
        final boolean _tmpHaveChildren;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfHaveChildren));
        _tmpHaveChildren = _tmp != 0;
        _result.setHaveChildren(_tmpHaveChildren);
        final int _tmpChalNum;
        final long _tmp_1;
        _tmp_1 = _stmt.getLong(_columnIndexOfChalNum);
        _tmpChalNum = (int) (_tmp_1);
        _result.setChalNum(_tmpChalNum);
        final int _tmpPageNum;
        final long _tmp_2;
        _tmp_2 = _stmt.getLong(_columnIndexOfPageNum);
        _tmpPageNum = (int) (_tmp_2);
        _result.setPageNum(_tmpPageNum);
        final int _tmpCKNum;
        final long _tmp_3;
        _tmp_3 = _stmt.getLong(_columnIndexOfCKNum);
        _tmpCKNum = (int) (_tmp_3);
        _result.setCKNum(_tmpCKNum);
        final int _tmpPType;
        final long _tmp_4;
        _tmp_4 = _stmt.getLong(_columnIndexOfPType);
        _tmpPType = (int) (_tmp_4);
        _result.setPType(_tmpPType);
        final int _tmpSort;
        final long _tmp_5;
        _tmp_5 = _stmt.getLong(_columnIndexOfSort);
        _tmpSort = (int) (_tmp_5);
        _result.setSort(_tmpSort);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public LiveKindObj queryUniqueForColName(final String colName) {
    // Read-only; the single key is passed with the value 10.
    return (LiveKindObj) DBUtil.performBlocking(__db, true, false, new StringKeyDispatcher(colName, 10));
  }

  static LiveKindObj queryUniqueForColNameAction(final String colName, SQLiteConnection _connection) {
    // Matches on colName alone, with colId not checked. A null colName never matches, and among
    // duplicates one unspecified row is returned.
    final String _sql = "SELECT * FROM live_kinds WHERE colName = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (colName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, colName);
      }
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfColName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colName");
      final int _columnIndexOfColId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colId");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfHaveChildren = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "haveChildren");
      final int _columnIndexOfChalNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chalNum");
      final int _columnIndexOfPageNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageNum");
      final int _columnIndexOfCKNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cKNum");
      final int _columnIndexOfPType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pType");
      final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
      final LiveKindObj _result;
      // No row with this colName gives null.
      if (_stmt.step()) {
        _result = new LiveKindObj();
        final long _tmpId;
        _tmpId = _stmt.getLong(_columnIndexOfId);
        _result.setId(_tmpId);
        final String _tmpColName;
        if (_stmt.isNull(_columnIndexOfColName)) {
          _tmpColName = null;
        } else {
          _tmpColName = _stmt.getText(_columnIndexOfColName);
        }
        _result.setColName(_tmpColName);
        final String _tmpColId;
        if (_stmt.isNull(_columnIndexOfColId)) {
          _tmpColId = null;
        } else {
          _tmpColId = _stmt.getText(_columnIndexOfColId);
        }
        _result.setColId(_tmpColId);
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        _result.setName(_tmpName);
        final boolean _tmpHaveChildren;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfHaveChildren));
        _tmpHaveChildren = _tmp != 0;
        _result.setHaveChildren(_tmpHaveChildren);
        final int _tmpChalNum;
        final long _tmp_1;
        _tmp_1 = _stmt.getLong(_columnIndexOfChalNum);
        _tmpChalNum = (int) (_tmp_1);
        _result.setChalNum(_tmpChalNum);
        final int _tmpPageNum;
        final long _tmp_2;
        _tmp_2 = _stmt.getLong(_columnIndexOfPageNum);
        _tmpPageNum = (int) (_tmp_2);
        _result.setPageNum(_tmpPageNum);
        final int _tmpCKNum;
        final long _tmp_3;
        _tmp_3 = _stmt.getLong(_columnIndexOfCKNum);
        _tmpCKNum = (int) (_tmp_3);
        _result.setCKNum(_tmpCKNum);
        final int _tmpPType;
        final long _tmp_4;
        _tmp_4 = _stmt.getLong(_columnIndexOfPType);
        _tmpPType = (int) (_tmp_4);
        _result.setPType(_tmpPType);
        final int _tmpSort;
        final long _tmp_5;
        _tmp_5 = _stmt.getLong(_columnIndexOfSort);
        _tmpSort = (int) (_tmp_5);
        _result.setSort(_tmpSort);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public LiveKindObj queryUniqueForPType(final int pType) {
    // Read-only; the value 2 here pairs with the 3 used by queryForPType.
    return (LiveKindObj) DBUtil.performBlocking(__db, true, false, new LiveChalIndexQuery(pType, 2));
  }

  static LiveKindObj queryUniqueForPTypeAction(final int pType, SQLiteConnection _connection) {
    // Takes the first row of queryForPType's ordering, the one with the lowest sort value. With
    // matching rows at sort 3, 1 and 2, the row with sort 1 is returned, and ties at the lowest
    // value give an unspecified one of them.
    final String _sql = "SELECT * FROM live_kinds WHERE pType = ? ORDER BY sort ASC LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, pType);
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfColName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colName");
      final int _columnIndexOfColId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colId");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfHaveChildren = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "haveChildren");
      final int _columnIndexOfChalNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chalNum");
      final int _columnIndexOfPageNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageNum");
      final int _columnIndexOfCKNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cKNum");
      final int _columnIndexOfPType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pType");
      final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
      final LiveKindObj _result;
      // No row with this pType gives null rather than an exception.
      if (_stmt.step()) {
        _result = new LiveKindObj();
        final long _tmpId;
        _tmpId = _stmt.getLong(_columnIndexOfId);
        _result.setId(_tmpId);
        final String _tmpColName;
        if (_stmt.isNull(_columnIndexOfColName)) {
          _tmpColName = null;
        } else {
          _tmpColName = _stmt.getText(_columnIndexOfColName);
        }
        _result.setColName(_tmpColName);
        final String _tmpColId;
        if (_stmt.isNull(_columnIndexOfColId)) {
          _tmpColId = null;
        } else {
          _tmpColId = _stmt.getText(_columnIndexOfColId);
        }
        _result.setColId(_tmpColId);
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        _result.setName(_tmpName);
        final boolean _tmpHaveChildren;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfHaveChildren));
        _tmpHaveChildren = _tmp != 0;
        _result.setHaveChildren(_tmpHaveChildren);
        final int _tmpChalNum;
        final long _tmp_1;
        _tmp_1 = _stmt.getLong(_columnIndexOfChalNum);
        _tmpChalNum = (int) (_tmp_1);
        _result.setChalNum(_tmpChalNum);
        final int _tmpPageNum;
        final long _tmp_2;
        _tmp_2 = _stmt.getLong(_columnIndexOfPageNum);
        _tmpPageNum = (int) (_tmp_2);
        _result.setPageNum(_tmpPageNum);
        final int _tmpCKNum;
        final long _tmp_3;
        _tmp_3 = _stmt.getLong(_columnIndexOfCKNum);
        _tmpCKNum = (int) (_tmp_3);
        _result.setCKNum(_tmpCKNum);
        final int _tmpPType;
        final long _tmp_4;
        _tmp_4 = _stmt.getLong(_columnIndexOfPType);
        _tmpPType = (int) (_tmp_4);
        _result.setPType(_tmpPType);
        final int _tmpSort;
        final long _tmp_5;
        _tmp_5 = _stmt.getLong(_columnIndexOfSort);
        _tmpSort = (int) (_tmp_5);
        _result.setSort(_tmpSort);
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
    // Write mode inside a transaction; with no WHERE clause, every live_kinds row is removed.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM live_kinds";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the DELETE; it produces no rows.
        _stmt.step();
        return null;
      } finally {
        // Closed in finally so the statement is released even if the delete throws.
        _stmt.close();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is bound as a long or as text, and the
    // boolean uses the 1/0 encoding in the adapters and readers.
    return Collections.emptyList();
  }
}
