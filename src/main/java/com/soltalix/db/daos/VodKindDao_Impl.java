/*
 * Implements VodKindDao over Room for the vod_kinds table. One EntityInsertAdapter, built in the
 * constructor, holds the 23-column INSERT OR REPLACE and the binding of a VodKind to it. Static
 * body methods insert one entity or a list through that adapter on a given connection, while the
 * public insert methods run write transactions via DBUtil.performBlocking with a TxCallDispatcher.
 * The two queries pass a StringKeyDispatcher or TwoStringDispatcher to performBlocking for
 * read-only work. Their static bodies bind the filter strings, resolve all 23 columns by name, and
 * copy each row into a new VodKind, turning integer columns back into int and boolean fields.
 */
package com.soltalix.db.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.soltalix.datas.VodKind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public method blocks the calling thread until its database work ends, since all of them go
 * through DBUtil.performBlocking.
 */
public final class VodKindDao_Impl implements VodKindDao {
  /**
   * The database whose connections every operation runs on; it is set once in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Built once here and used by both static insert bodies, so the SQL text and the
   * field-to-placeholder mapping live in a single place.
   */
  private final EntityInsertAdapter<VodKind> __insertAdapterOfVodKind;

  public VodKindDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies both the SQL text, through createQuery, and the per-entity
    // binding, through bind.
    this.__insertAdapterOfVodKind = new EntityInsertAdapter<VodKind>() {
      @Override
      public String createQuery() {
        // The column list must stay in step with bind below: 23 columns and 23 placeholders.
        // nullif turns an id of 0 into NULL, so 0 is never stored as the id. Any other id is
        // written unchanged, and a row clashing on a constraint is replaced.
        return "INSERT OR REPLACE INTO `vod_kinds` (`id`,`name`,`parent`,`url`,`iconRes`,`bgRes`,`sort`,`webType`,`viewType`,`tranName`,`urlPlaceHolder`,`tags`,`urlParams`,`clsSet`,`areaSet`,`langSet`,`yearSet`,`starSet`,`directorSet`,`stateSet`,`versionSet`,`fromTag`,`isManual`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement statement, VodKind value) {
        // Indices are 1-based and follow the column list, from id at 1 through isManual at 23.
        // Adding a column shifts every later index.
        statement.bindLong(1, value.getId());
        // Each String field is bound as SQL NULL when it is null, never as empty text. For
        // example, a VodKind with only name set binds text at 2 and NULL at 3, at 4 and at 10
        // through 22.
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, value.getName());
        }
        if (value.getParent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, value.getParent());
        }
        if (value.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, value.getUrl());
        }
        // The numeric fields iconRes, bgRes, sort, webType and viewType, at 5 through 9, are bound
        // directly as longs with no null check.
        statement.bindLong(5, value.getIconRes());
        statement.bindLong(6, value.getBgRes());
        statement.bindLong(7, value.getSort());
        statement.bindLong(8, value.getWebType());
        statement.bindLong(9, value.getViewType());
        if (value.getTranName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, value.getTranName());
        }
        if (value.getUrlPlaceHolder() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, value.getUrlPlaceHolder());
        }
        if (value.getTags() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, value.getTags());
        }
        if (value.getUrlParams() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, value.getUrlParams());
        }
        if (value.getClsSet() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, value.getClsSet());
        }
        if (value.getAreaSet() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, value.getAreaSet());
        }
        if (value.getLangSet() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, value.getLangSet());
        }
        if (value.getYearSet() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, value.getYearSet());
        }
        if (value.getStarSet() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, value.getStarSet());
        }
        if (value.getDirectorSet() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, value.getDirectorSet());
        }
        if (value.getStateSet() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, value.getStateSet());
        }
        if (value.getVersionSet() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, value.getVersionSet());
        }
        // fromTag, at 22, is the column that queryForParentTag filters on together with parent.
        if (value.getFromTag() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, value.getFromTag());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        _tmp = value.getIsManual() ? 1 : 0;
        statement.bindLong(23, _tmp);
      }
    };
  }

  @Override
  public void insertOrReplace(final VodKind vodKind) {
    // Writable and inside a transaction (the false and true flags). The block is a
    // TxCallDispatcher carrying this DAO and the entity, and the call returns only after the
    // insert has finished.
    DBUtil.performBlocking(__db, false, true, new TxCallDispatcher(12, this, vodKind));
  }

  /**
   * Takes the DAO explicitly to reach its adapter, inserts one row on the given connection, and
   * returns null because the write produces no value.
   */
  static Object insertOrReplaceBody(VodKindDao_Impl dao, VodKind vodKind, SQLiteConnection _connection) {
    dao.__insertAdapterOfVodKind.insert(_connection, vodKind);
    return null;
  }

  @Override
  public void insertOrReplaceInTx(final List<VodKind> vodKindList) {
    // Uses the same flags as the single insert, so the whole list is written within one
    // transaction and an exception part way through leaves none of it committed.
    DBUtil.performBlocking(__db, false, true, new TxCallDispatcher(11, this, vodKindList));
  }

  /**
   * The list arrives raw-typed and is passed whole to the adapter's list insert on the given
   * connection.
   */
  static Object insertOrReplaceListBody(VodKindDao_Impl dao, List vodKindList, SQLiteConnection _connection) {
    dao.__insertAdapterOfVodKind.insert(_connection, vodKindList);
    return null;
  }

  @Override
  public void delete() {
    // Removes every row in one write transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM vod_kinds";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE, since it returns no rows. The null return stands in for
        // the void result.
        _stmt.step();
        return null;
      } finally {
        // Closing in finally releases the prepared statement even when step throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<VodKind> queryForParent(final String parent) {
    // Read-only and outside a transaction (true, false). The StringKeyDispatcher carries parent,
    // and the result is cast back to List<VodKind>.
    return (List<VodKind>) DBUtil.performBlocking(__db, true, false, new StringKeyDispatcher(parent, 11));
  }

  /**
   * Needs no DAO instance because it uses no adapter. It runs on the connection it is given and
   * always returns a list, which is empty when no row matches.
   */
  static List<VodKind> queryForParentBody(final String parent, SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM vod_kinds WHERE parent = ? ORDER BY sort ASC";
    // If prepare throws, it does so before the try, and there is then no statement to close.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null parent is bound as NULL, and parent = NULL is never true in SQL, so the query then
      // returns an empty list rather than the rows whose parent is null.
      if (parent == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, parent);
      }
      // SELECT * is resolved by column name, so table column order does not matter. If any of the
      // 23 names is missing from the result, the lookup throws before the first row is read.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
      final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
      final int _columnIndexOfIconRes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iconRes");
      final int _columnIndexOfBgRes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgRes");
      final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
      final int _columnIndexOfWebType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "webType");
      final int _columnIndexOfViewType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "viewType");
      final int _columnIndexOfTranName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tranName");
      final int _columnIndexOfUrlPlaceHolder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "urlPlaceHolder");
      final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
      final int _columnIndexOfUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "urlParams");
      final int _columnIndexOfClsSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clsSet");
      final int _columnIndexOfAreaSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaSet");
      final int _columnIndexOfLangSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "langSet");
      final int _columnIndexOfYearSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yearSet");
      final int _columnIndexOfStarSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "starSet");
      final int _columnIndexOfDirectorSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directorSet");
      final int _columnIndexOfStateSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateSet");
      final int _columnIndexOfVersionSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versionSet");
      final int _columnIndexOfFromTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromTag");
      final int _columnIndexOfIsManual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isManual");
      // Rows are appended in the order step yields them, which the ORDER BY makes ascending by
      // sort. Rows with equal sort values come in whatever order SQLite produces.
      final List<VodKind> _result = new ArrayList<VodKind>();
      // With no matching rows the loop never runs and the empty list is returned.
      while (_stmt.step()) {
        final VodKind _item;
        _item = new VodKind();
        final long _tmpId;
        // id is read as a full long, while the other integer columns below are narrowed to int.
        _tmpId = _stmt.getLong(_columnIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        // Each text column is checked with isNull first, so a stored NULL stays null in the
        // VodKind instead of becoming text.
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpParent;
        if (_stmt.isNull(_columnIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _stmt.getText(_columnIndexOfParent);
        }
        _item.setParent(_tmpParent);
        final String _tmpUrl;
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final int _tmpIconRes;
        // Narrowing keeps only the low 32 bits. A stored value inside the int range, such as 42,
        // comes back unchanged.
        _tmpIconRes = (int) (_stmt.getLong(_columnIndexOfIconRes));
        _item.setIconRes(_tmpIconRes);
        final int _tmpBgRes;
        _tmpBgRes = (int) (_stmt.getLong(_columnIndexOfBgRes));
        _item.setBgRes(_tmpBgRes);
        final int _tmpSort;
        // sort, read back here, is the same value the ORDER BY sorted on.
        _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
        _item.setSort(_tmpSort);
        final int _tmpWebType;
        _tmpWebType = (int) (_stmt.getLong(_columnIndexOfWebType));
        _item.setWebType(_tmpWebType);
        final int _tmpViewType;
        _tmpViewType = (int) (_stmt.getLong(_columnIndexOfViewType));
        _item.setViewType(_tmpViewType);
        final String _tmpTranName;
        if (_stmt.isNull(_columnIndexOfTranName)) {
          _tmpTranName = null;
        } else {
          _tmpTranName = _stmt.getText(_columnIndexOfTranName);
        }
        _item.setTranName(_tmpTranName);
        final String _tmpUrlPlaceHolder;
        if (_stmt.isNull(_columnIndexOfUrlPlaceHolder)) {
          _tmpUrlPlaceHolder = null;
        } else {
          _tmpUrlPlaceHolder = _stmt.getText(_columnIndexOfUrlPlaceHolder);
        }
        _item.setUrlPlaceHolder(_tmpUrlPlaceHolder);
        final String _tmpTags;
        if (_stmt.isNull(_columnIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _stmt.getText(_columnIndexOfTags);
        }
        _item.setTags(_tmpTags);
        final String _tmpUrlParams;
        if (_stmt.isNull(_columnIndexOfUrlParams)) {
          _tmpUrlParams = null;
        } else {
          _tmpUrlParams = _stmt.getText(_columnIndexOfUrlParams);
        }
        _item.setUrlParams(_tmpUrlParams);
        final String _tmpClsSet;
        if (_stmt.isNull(_columnIndexOfClsSet)) {
          _tmpClsSet = null;
        } else {
          _tmpClsSet = _stmt.getText(_columnIndexOfClsSet);
        }
        _item.setClsSet(_tmpClsSet);
        final String _tmpAreaSet;
        if (_stmt.isNull(_columnIndexOfAreaSet)) {
          _tmpAreaSet = null;
        } else {
          _tmpAreaSet = _stmt.getText(_columnIndexOfAreaSet);
        }
        _item.setAreaSet(_tmpAreaSet);
        final String _tmpLangSet;
        if (_stmt.isNull(_columnIndexOfLangSet)) {
          _tmpLangSet = null;
        } else {
          _tmpLangSet = _stmt.getText(_columnIndexOfLangSet);
        }
        _item.setLangSet(_tmpLangSet);
        final String _tmpYearSet;
        if (_stmt.isNull(_columnIndexOfYearSet)) {
          _tmpYearSet = null;
        } else {
          _tmpYearSet = _stmt.getText(_columnIndexOfYearSet);
        }
        _item.setYearSet(_tmpYearSet);
        final String _tmpStarSet;
        if (_stmt.isNull(_columnIndexOfStarSet)) {
          _tmpStarSet = null;
        } else {
          _tmpStarSet = _stmt.getText(_columnIndexOfStarSet);
        }
        _item.setStarSet(_tmpStarSet);
        final String _tmpDirectorSet;
        if (_stmt.isNull(_columnIndexOfDirectorSet)) {
          _tmpDirectorSet = null;
        } else {
          _tmpDirectorSet = _stmt.getText(_columnIndexOfDirectorSet);
        }
        _item.setDirectorSet(_tmpDirectorSet);
        final String _tmpStateSet;
        if (_stmt.isNull(_columnIndexOfStateSet)) {
          _tmpStateSet = null;
        } else {
          _tmpStateSet = _stmt.getText(_columnIndexOfStateSet);
        }
        _item.setStateSet(_tmpStateSet);
        final String _tmpVersionSet;
        if (_stmt.isNull(_columnIndexOfVersionSet)) {
          _tmpVersionSet = null;
        } else {
          _tmpVersionSet = _stmt.getText(_columnIndexOfVersionSet);
        }
        _item.setVersionSet(_tmpVersionSet);
        final String _tmpFromTag;
        if (_stmt.isNull(_columnIndexOfFromTag)) {
          _tmpFromTag = null;
        } else {
          _tmpFromTag = _stmt.getText(_columnIndexOfFromTag);
        }
        _item.setFromTag(_tmpFromTag);
        final boolean _tmpIsManual;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsManual));
        // Any nonzero int reads as true, so a stored 1 or 2 gives true and only 0 gives false. The
        // int cast comes first, so a stored 4294967296 narrows to 0 and reads as false.
        _tmpIsManual = _tmp != 0;
        _item.setIsManual(_tmpIsManual);
        _result.add(_item);
      }
      // A new ArrayList is returned on each call, so callers may modify it without affecting later
      // queries.
      return _result;
    } finally {
      // The statement is closed even if a column lookup or a getter throws.
      _stmt.close();
    }
  }

  @Override
  public List<VodKind> queryForParentTag(final String parent, final String fromTag) {
    // Read-only and outside a transaction. The TwoStringDispatcher carries parent and fromTag for
    // the lookup.
    return (List<VodKind>) DBUtil.performBlocking(__db, true, false, new TwoStringDispatcher(parent, fromTag, 6));
  }

  /**
   * Same mapping as queryForParentBody, with an extra fromTag filter bound at placeholder 2.
   */
  static List<VodKind> queryForParentTagBody(final String parent, final String fromTag, SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM vod_kinds WHERE parent = ? AND fromTag = ? ORDER BY sort ASC";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Bound in WHERE clause order: parent at 1 and fromTag at 2.
      int _argIndex = 1;
      if (parent == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, parent);
      }
      // The two filters are joined with AND, so a row must match both parent and fromTag exactly.
      _argIndex = 2;
      // As with parent, a null fromTag matches no rows, so the result is empty whatever parent is.
      if (fromTag == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, fromTag);
      }
      // Column indices are looked up once per query, before the loop, and reused for every row.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
      final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
      final int _columnIndexOfIconRes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iconRes");
      final int _columnIndexOfBgRes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgRes");
      final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
      final int _columnIndexOfWebType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "webType");
      final int _columnIndexOfViewType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "viewType");
      final int _columnIndexOfTranName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tranName");
      final int _columnIndexOfUrlPlaceHolder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "urlPlaceHolder");
      final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
      final int _columnIndexOfUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "urlParams");
      final int _columnIndexOfClsSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clsSet");
      final int _columnIndexOfAreaSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaSet");
      final int _columnIndexOfLangSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "langSet");
      final int _columnIndexOfYearSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yearSet");
      final int _columnIndexOfStarSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "starSet");
      final int _columnIndexOfDirectorSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directorSet");
      final int _columnIndexOfStateSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateSet");
      final int _columnIndexOfVersionSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versionSet");
      final int _columnIndexOfFromTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromTag");
      final int _columnIndexOfIsManual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isManual");
      final List<VodKind> _result = new ArrayList<VodKind>();
      // Each step advances one row. When step returns false the result set is exhausted and the
      // loop ends.
      while (_stmt.step()) {
        final VodKind _item;
        _item = new VodKind();
        final long _tmpId;
        // The row mapping below repeats queryForParentBody field for field, so a change to one
        // must also be made in the other.
        _tmpId = _stmt.getLong(_columnIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpParent;
        if (_stmt.isNull(_columnIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _stmt.getText(_columnIndexOfParent);
        }
        _item.setParent(_tmpParent);
        final String _tmpUrl;
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final int _tmpIconRes;
        _tmpIconRes = (int) (_stmt.getLong(_columnIndexOfIconRes));
        _item.setIconRes(_tmpIconRes);
        final int _tmpBgRes;
        _tmpBgRes = (int) (_stmt.getLong(_columnIndexOfBgRes));
        _item.setBgRes(_tmpBgRes);
        final int _tmpSort;
        _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
        _item.setSort(_tmpSort);
        final int _tmpWebType;
        _tmpWebType = (int) (_stmt.getLong(_columnIndexOfWebType));
        _item.setWebType(_tmpWebType);
        final int _tmpViewType;
        _tmpViewType = (int) (_stmt.getLong(_columnIndexOfViewType));
        _item.setViewType(_tmpViewType);
        final String _tmpTranName;
        if (_stmt.isNull(_columnIndexOfTranName)) {
          _tmpTranName = null;
        } else {
          _tmpTranName = _stmt.getText(_columnIndexOfTranName);
        }
        _item.setTranName(_tmpTranName);
        final String _tmpUrlPlaceHolder;
        if (_stmt.isNull(_columnIndexOfUrlPlaceHolder)) {
          _tmpUrlPlaceHolder = null;
        } else {
          _tmpUrlPlaceHolder = _stmt.getText(_columnIndexOfUrlPlaceHolder);
        }
        _item.setUrlPlaceHolder(_tmpUrlPlaceHolder);
        final String _tmpTags;
        if (_stmt.isNull(_columnIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _stmt.getText(_columnIndexOfTags);
        }
        _item.setTags(_tmpTags);
        final String _tmpUrlParams;
        if (_stmt.isNull(_columnIndexOfUrlParams)) {
          _tmpUrlParams = null;
        } else {
          _tmpUrlParams = _stmt.getText(_columnIndexOfUrlParams);
        }
        _item.setUrlParams(_tmpUrlParams);
        final String _tmpClsSet;
        if (_stmt.isNull(_columnIndexOfClsSet)) {
          _tmpClsSet = null;
        } else {
          _tmpClsSet = _stmt.getText(_columnIndexOfClsSet);
        }
        _item.setClsSet(_tmpClsSet);
        final String _tmpAreaSet;
        if (_stmt.isNull(_columnIndexOfAreaSet)) {
          _tmpAreaSet = null;
        } else {
          _tmpAreaSet = _stmt.getText(_columnIndexOfAreaSet);
        }
        _item.setAreaSet(_tmpAreaSet);
        final String _tmpLangSet;
        if (_stmt.isNull(_columnIndexOfLangSet)) {
          _tmpLangSet = null;
        } else {
          _tmpLangSet = _stmt.getText(_columnIndexOfLangSet);
        }
        _item.setLangSet(_tmpLangSet);
        final String _tmpYearSet;
        if (_stmt.isNull(_columnIndexOfYearSet)) {
          _tmpYearSet = null;
        } else {
          _tmpYearSet = _stmt.getText(_columnIndexOfYearSet);
        }
        _item.setYearSet(_tmpYearSet);
        final String _tmpStarSet;
        if (_stmt.isNull(_columnIndexOfStarSet)) {
          _tmpStarSet = null;
        } else {
          _tmpStarSet = _stmt.getText(_columnIndexOfStarSet);
        }
        _item.setStarSet(_tmpStarSet);
        final String _tmpDirectorSet;
        if (_stmt.isNull(_columnIndexOfDirectorSet)) {
          _tmpDirectorSet = null;
        } else {
          _tmpDirectorSet = _stmt.getText(_columnIndexOfDirectorSet);
        }
        _item.setDirectorSet(_tmpDirectorSet);
        final String _tmpStateSet;
        if (_stmt.isNull(_columnIndexOfStateSet)) {
          _tmpStateSet = null;
        } else {
          _tmpStateSet = _stmt.getText(_columnIndexOfStateSet);
        }
        _item.setStateSet(_tmpStateSet);
        final String _tmpVersionSet;
        if (_stmt.isNull(_columnIndexOfVersionSet)) {
          _tmpVersionSet = null;
        } else {
          _tmpVersionSet = _stmt.getText(_columnIndexOfVersionSet);
        }
        _item.setVersionSet(_tmpVersionSet);
        final String _tmpFromTag;
        if (_stmt.isNull(_columnIndexOfFromTag)) {
          _tmpFromTag = null;
        } else {
          _tmpFromTag = _stmt.getText(_columnIndexOfFromTag);
        }
        _item.setFromTag(_tmpFromTag);
        final boolean _tmpIsManual;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsManual));
        // Nonzero means true, matching the 1 and 0 written by the insert binding.
        _tmpIsManual = _tmp != 0;
        _item.setIsManual(_tmpIsManual);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the statement on both the normal and the exceptional path.
      _stmt.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are listed: every field binds as a long or as text, and the boolean is
    // handled inline as 1 or 0.
    return Collections.emptyList();
  }
}
