/*
 * Stores and reads VodMovieUrl rows in `vod_movie_urls`, keyed by a `parent` string and an `index`
 * within that parent. Writes go through one of two insert adapters that bind the same ten columns
 * and differ only in their conflict clause. Reads map each result row back into a VodMovieUrl
 * field by field, turning the three list columns to and from text with List2StrConverter. Every
 * public method runs its work through DBUtil.performBlocking: writes ask for a writable connection
 * inside a transaction, and reads ask for a read-only connection without one. Each private body
 * that prepares a statement closes it in a finally block.
 */
package com.soltalix.db.daos;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.utils.List2StrConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Maybe;

/**
 * Room-style DAO for the `vod_movie_urls` table. Each public method hands a small function object
 * to `DBUtil.performBlocking`. That object calls back into a static `callX` bridge, which runs the
 * matching private `runX` body on the connection it is given. The case numbers used here (17 to 20
 * in `StringKeyDispatcher`, 17 in `TxCallDispatcher`) must stay in step with the switches in those
 * classes. Otherwise a call lands on another DAO's body.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VodMovieUrlDao_Impl implements VodMovieUrlDao {
  // The database passed to every performBlocking call. No connection is kept in this class between
  // calls.
  private final RoomDatabase __db;

  // Adapter used by insert and insertInTx. A row that breaks a uniqueness rule makes the statement
  // fail with an exception instead of overwriting.
  private final EntityInsertAdapter<VodMovieUrl> __insertAdapterOfVodMovieUrl;

  // Adapter used only by insertOrReplace. A conflicting row is removed and the new one is written
  // in its place.
  private final EntityInsertAdapter<VodMovieUrl> __insertAdapterOfVodMovieUrl_1;

  public VodMovieUrlDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVodMovieUrl = new EntityInsertAdapter<VodMovieUrl>() {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 is written
        // without an explicit id, while any other id is stored as given. Placeholders are 1-based
        // and follow the order of the column list.
        return "INSERT OR ABORT INTO `vod_movie_urls` (`id`,`index`,`playPos`,`playProgress`,`parent`,`playUrlKey`,`text`,`urls`,`urlKeys`,`urlNames`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final VodMovieUrl entity) {
        // The four numeric fields are bound with no null branch, while every text slot below gets
        // one.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getIndex());
        statement.bindLong(3, entity.getPlayPos());
        statement.bindLong(4, entity.getPlayProgress());
        // An absent text field is bound as SQL NULL, not as an empty string.
        if (entity.getParent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getParent());
        }
        if (entity.getPlayUrlKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPlayUrlKey());
        }
        if (entity.getText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getText());
        }
        // Each list field becomes a single text value. The read paths hand that same text back to
        // List2StrConverter.fromString, so the two directions must agree on the format.
        final String _tmp = List2StrConverter.fromList(entity.getUrls());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp);
        }
        final String _tmp_1 = List2StrConverter.fromList(entity.getUrlKeys());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        final String _tmp_2 = List2StrConverter.fromList(entity.getUrlNames());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_2);
        }
      }
    };
    this.__insertAdapterOfVodMovieUrl_1 = new EntityInsertAdapter<VodMovieUrl>() {
      @Override
      public String createQuery() {
        // REPLACE deletes the conflicting row before inserting, so the new row takes the new
        // values in every column, with no merge of old ones.
        return "INSERT OR REPLACE INTO `vod_movie_urls` (`id`,`index`,`playPos`,`playProgress`,`parent`,`playUrlKey`,`text`,`urls`,`urlKeys`,`urlNames`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final VodMovieUrl entity) {
        // Binding is identical to the first adapter. A change to the column list must be made in
        // both createQuery strings and both bind methods, in the same order.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getIndex());
        statement.bindLong(3, entity.getPlayPos());
        statement.bindLong(4, entity.getPlayProgress());
        if (entity.getParent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getParent());
        }
        if (entity.getPlayUrlKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPlayUrlKey());
        }
        if (entity.getText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getText());
        }
        final String _tmp = List2StrConverter.fromList(entity.getUrls());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp);
        }
        final String _tmp_1 = List2StrConverter.fromList(entity.getUrlKeys());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        final String _tmp_2 = List2StrConverter.fromList(entity.getUrlNames());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_2);
        }
      }
    };
  }

  // Static entry points used by the dispatcher classes.
  public static Object callInsert(VodMovieUrlDao_Impl impl, VodMovieUrl url,
      SQLiteConnection connection) {
    // Gives callers outside this class a way to reach the private instance body. The result is
    // always null.
    return impl.runInsert(url, connection);
  }

  // Reached through StringKeyDispatcher case 19.
  public static Object callDeleteForParent(String parent, SQLiteConnection connection) {
    return runDeleteForParent(parent, connection);
  }

  // Fits Function1 as a method reference because it takes only the connection. delete uses it that
  // way.
  public static Object callDelete(SQLiteConnection connection) {
    return runDelete(connection);
  }

  public static Object callInsertOrReplace(VodMovieUrlDao_Impl impl, VodMovieUrl url,
      SQLiteConnection connection) {
    return impl.runInsertOrReplace(url, connection);
  }

  // Reached through TxCallDispatcher's default branch, so the list arrives as a raw List whose
  // elements were never checked.
  public static Object callInsertInTx(VodMovieUrlDao_Impl impl, List list,
      SQLiteConnection connection) {
    return impl.runInsertInTx(list, connection);
  }

  // The index arrives as an int and is bound as a long in the body.
  public static Object callDeleteForParentIndex(String parent, int index,
      SQLiteConnection connection) {
    return runDeleteForParentIndex(parent, index, connection);
  }

  // Reached through StringKeyDispatcher case 18.
  public static VodMovieUrl callQueryUniqueForParentRx(String parent,
      SQLiteConnection connection) {
    return runQueryUniqueForParentRx(parent, connection);
  }

  // Reached through StringKeyDispatcher case 17. The raw List holds the VodMovieUrl items built by
  // the body.
  public static List callQueryForParent(String parent, SQLiteConnection connection) {
    return runQueryForParent(parent, connection);
  }

  // Reached through StringKeyDispatcher case 20.
  public static VodMovieUrl callQueryUniqueForParent(String parent,
      SQLiteConnection connection) {
    return runQueryUniqueForParent(parent, connection);
  }

  public static VodMovieUrl callQueryUniqueForParentAndIndex(String parent, int index,
      SQLiteConnection connection) {
    return runQueryUniqueForParentAndIndex(parent, index, connection);
  }

  @Override
  public void insert(final VodMovieUrl entry) {
    // Passes this DAO, the entry and case 1 to VodMovieUrlObjQuery. insertOrReplace passes case 0,
    // so these two numbers are all that separate the two write paths at this point.
    DBUtil.performBlocking(__db, false, true, new VodMovieUrlObjQuery(this, entry, 1));
  }

  // Writes one row with the ABORT adapter. The returned null only fills the Function1 result, and
  // insert discards it.
  private Object runInsert(final VodMovieUrl entry, SQLiteConnection _connection) {
    __insertAdapterOfVodMovieUrl.insert(_connection, entry);
    return null;
  }

  @Override
  public void insertOrReplace(final VodMovieUrl entry) {
    DBUtil.performBlocking(__db, false, true, new VodMovieUrlObjQuery(this, entry, 0));
  }

  // Uses the REPLACE adapter. The id still goes through nullif, so an id of 0 is written as NULL
  // here too.
  private Object runInsertOrReplace(final VodMovieUrl entry, SQLiteConnection _connection) {
    __insertAdapterOfVodMovieUrl_1.insert(_connection, entry);
    return null;
  }

  @Override
  public void insertInTx(final List<VodMovieUrl> entries) {
    // Case 17 has no label in TxCallDispatcher and is taken by its default branch, which calls
    // callInsertInTx and so reaches runInsertInTx.
    DBUtil.performBlocking(__db, false, true, new TxCallDispatcher(17, this, entries));
  }

  // Inserts the whole list with the ABORT adapter inside the transaction opened by
  // performBlocking. An empty list writes nothing, and a conflicting row throws out of the block.
  private Object runInsertInTx(final List<VodMovieUrl> entries, SQLiteConnection _connection) {
    __insertAdapterOfVodMovieUrl.insert(_connection, entries);
    return null;
  }

  @Override
  public List<VodMovieUrl> queryForParent(final String material) {
    // Runs read-only with no transaction. StringKeyDispatcher case 17 leads to runQueryForParent.
    return (List<VodMovieUrl>) DBUtil.performBlocking(__db, true, false, new StringKeyDispatcher(material, 17));
  }

  private static List runQueryForParent(String material, SQLiteConnection _connection) {
    // `index` is quoted because INDEX is an SQL keyword. Rows come back in ascending index order,
    // so indexes 2, 0 and 1, inserted in that order, are returned as 0, 1, 2.
    final String _sql = "SELECT * FROM vod_movie_urls WHERE parent = ? ORDER BY `index` ASC";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null parent binds NULL, and `parent = NULL` is never true in SQL. The result is then an
      // empty list, not the rows whose parent is null.
      if (material == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, material);
      }
      // Column positions are looked up by name once, before the row loop, so the order of the
      // SELECT * columns does not matter.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
      final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "index");
      final int _columnIndexOfPlayPos = SQLiteStatementUtil.getColumnIndex(_stmt, "playPos");
      final int _columnIndexOfPlayProgress = SQLiteStatementUtil.getColumnIndex(_stmt, "playProgress");
      final int _columnIndexOfParent = SQLiteStatementUtil.getColumnIndex(_stmt, "parent");
      final int _columnIndexOfPlayUrlKey = SQLiteStatementUtil.getColumnIndex(_stmt, "playUrlKey");
      final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndex(_stmt, "text");
      final int _columnIndexOfUrls = SQLiteStatementUtil.getColumnIndex(_stmt, "urls");
      final int _columnIndexOfUrlKeys = SQLiteStatementUtil.getColumnIndex(_stmt, "urlKeys");
      final int _columnIndexOfUrlNames = SQLiteStatementUtil.getColumnIndex(_stmt, "urlNames");
      // Empty when no row matches, never null.
      final List<VodMovieUrl> _result = new ArrayList<VodMovieUrl>();
      // step() returns false after the last row, which ends the loop.
      while (_stmt.step()) {
        final VodMovieUrl _item;
        _item = new VodMovieUrl();
        final long _tmpId = _stmt.getLong(_columnIndexOfId);
        _item.setId(_tmpId);
        // The stored 64-bit integer is narrowed to int by a plain cast, which keeps only the low
        // 32 bits. playProgress below stays a long.
        final int _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
        _item.setIndex(_tmpIndex);
        final int _tmpPlayPos = (int) (_stmt.getLong(_columnIndexOfPlayPos));
        _item.setPlayPos(_tmpPlayPos);
        final long _tmpPlayProgress = _stmt.getLong(_columnIndexOfPlayProgress);
        _item.setPlayProgress(_tmpPlayProgress);
        final String _tmpParent;
        // isNull is checked first so that a NULL column gives a null field, not whatever getText
        // would return.
        if (_stmt.isNull(_columnIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _stmt.getText(_columnIndexOfParent);
        }
        _item.setParent(_tmpParent);
        final String _tmpPlayUrlKey;
        if (_stmt.isNull(_columnIndexOfPlayUrlKey)) {
          _tmpPlayUrlKey = null;
        } else {
          _tmpPlayUrlKey = _stmt.getText(_columnIndexOfPlayUrlKey);
        }
        _item.setPlayUrlKey(_tmpPlayUrlKey);
        final String _tmpText;
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText);
        }
        _item.setText(_tmpText);
        final String _tmp;
        if (_stmt.isNull(_columnIndexOfUrls)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(_columnIndexOfUrls);
        }
        // The urls text, or null, goes back through List2StrConverter.fromString. What comes back
        // for null is decided by that converter.
        _item.setUrls(List2StrConverter.fromString(_tmp));
        final String _tmp_1;
        if (_stmt.isNull(_columnIndexOfUrlKeys)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfUrlKeys);
        }
        _item.setUrlKeys(List2StrConverter.fromString(_tmp_1));
        final String _tmp_2;
        if (_stmt.isNull(_columnIndexOfUrlNames)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfUrlNames);
        }
        _item.setUrlNames(List2StrConverter.fromString(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public VodMovieUrl queryUniqueForParent(final String material) {
    // Runs read-only. StringKeyDispatcher case 20 leads to runQueryUniqueForParent.
    return (VodMovieUrl) DBUtil.performBlocking(__db, true, false, new StringKeyDispatcher(material, 20));
  }

  // Uses the same mapping as runQueryForParent, but for at most one row. LIMIT 1 without ORDER BY
  // leaves open which row is returned when several share the parent.
  private static VodMovieUrl runQueryUniqueForParent(String material, SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM vod_movie_urls WHERE parent = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (material == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, material);
      }
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
      final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "index");
      final int _columnIndexOfPlayPos = SQLiteStatementUtil.getColumnIndex(_stmt, "playPos");
      final int _columnIndexOfPlayProgress = SQLiteStatementUtil.getColumnIndex(_stmt, "playProgress");
      final int _columnIndexOfParent = SQLiteStatementUtil.getColumnIndex(_stmt, "parent");
      final int _columnIndexOfPlayUrlKey = SQLiteStatementUtil.getColumnIndex(_stmt, "playUrlKey");
      final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndex(_stmt, "text");
      final int _columnIndexOfUrls = SQLiteStatementUtil.getColumnIndex(_stmt, "urls");
      final int _columnIndexOfUrlKeys = SQLiteStatementUtil.getColumnIndex(_stmt, "urlKeys");
      final int _columnIndexOfUrlNames = SQLiteStatementUtil.getColumnIndex(_stmt, "urlNames");
      final VodMovieUrl _result;
      // A single step: true means there is one row to map, and false means no match, which gives
      // null.
      if (_stmt.step()) {
        _result = new VodMovieUrl();
        final long _tmpId = _stmt.getLong(_columnIndexOfId);
        _result.setId(_tmpId);
        final int _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
        _result.setIndex(_tmpIndex);
        final int _tmpPlayPos = (int) (_stmt.getLong(_columnIndexOfPlayPos));
        _result.setPlayPos(_tmpPlayPos);
        final long _tmpPlayProgress = _stmt.getLong(_columnIndexOfPlayProgress);
        _result.setPlayProgress(_tmpPlayProgress);
        final String _tmpParent;
        if (_stmt.isNull(_columnIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _stmt.getText(_columnIndexOfParent);
        }
        _result.setParent(_tmpParent);
        final String _tmpPlayUrlKey;
        if (_stmt.isNull(_columnIndexOfPlayUrlKey)) {
          _tmpPlayUrlKey = null;
        } else {
          _tmpPlayUrlKey = _stmt.getText(_columnIndexOfPlayUrlKey);
        }
        _result.setPlayUrlKey(_tmpPlayUrlKey);
        final String _tmpText;
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText);
        }
        _result.setText(_tmpText);
        final String _tmp;
        if (_stmt.isNull(_columnIndexOfUrls)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(_columnIndexOfUrls);
        }
        _result.setUrls(List2StrConverter.fromString(_tmp));
        final String _tmp_1;
        if (_stmt.isNull(_columnIndexOfUrlKeys)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfUrlKeys);
        }
        _result.setUrlKeys(List2StrConverter.fromString(_tmp_1));
        final String _tmp_2;
        if (_stmt.isNull(_columnIndexOfUrlNames)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfUrlNames);
        }
        _result.setUrlNames(List2StrConverter.fromString(_tmp_2));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // When the blocking call returns null, the Maybe completes empty, because Maybe.fromCallable
  // treats a null result as no value.
  @Override
  public Maybe<VodMovieUrl> queryUniqueForParentRx(final String material) {
    // This is the asynchronous form. The Maybe wraps case 18, which runs the same SQL as
    // `runQueryUniqueForParent`, but the work happens when the returned Maybe is subscribed,
    // not during this call.
    return Maybe.fromCallable(() -> (VodMovieUrl) DBUtil.performBlocking(__db, true, false, new StringKeyDispatcher(material, 18)));
  }

  // Its body matches runQueryUniqueForParent line for line. It is the target of case 18, while
  // runQueryUniqueForParent is the target of case 20.
  private static VodMovieUrl runQueryUniqueForParentRx(String material, SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM vod_movie_urls WHERE parent = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (material == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, material);
      }
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
      final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "index");
      final int _columnIndexOfPlayPos = SQLiteStatementUtil.getColumnIndex(_stmt, "playPos");
      final int _columnIndexOfPlayProgress = SQLiteStatementUtil.getColumnIndex(_stmt, "playProgress");
      final int _columnIndexOfParent = SQLiteStatementUtil.getColumnIndex(_stmt, "parent");
      final int _columnIndexOfPlayUrlKey = SQLiteStatementUtil.getColumnIndex(_stmt, "playUrlKey");
      final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndex(_stmt, "text");
      final int _columnIndexOfUrls = SQLiteStatementUtil.getColumnIndex(_stmt, "urls");
      final int _columnIndexOfUrlKeys = SQLiteStatementUtil.getColumnIndex(_stmt, "urlKeys");
      final int _columnIndexOfUrlNames = SQLiteStatementUtil.getColumnIndex(_stmt, "urlNames");
      final VodMovieUrl _result;
      if (_stmt.step()) {
        _result = new VodMovieUrl();
        final long _tmpId = _stmt.getLong(_columnIndexOfId);
        _result.setId(_tmpId);
        final int _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
        _result.setIndex(_tmpIndex);
        final int _tmpPlayPos = (int) (_stmt.getLong(_columnIndexOfPlayPos));
        _result.setPlayPos(_tmpPlayPos);
        final long _tmpPlayProgress = _stmt.getLong(_columnIndexOfPlayProgress);
        _result.setPlayProgress(_tmpPlayProgress);
        final String _tmpParent;
        if (_stmt.isNull(_columnIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _stmt.getText(_columnIndexOfParent);
        }
        _result.setParent(_tmpParent);
        final String _tmpPlayUrlKey;
        if (_stmt.isNull(_columnIndexOfPlayUrlKey)) {
          _tmpPlayUrlKey = null;
        } else {
          _tmpPlayUrlKey = _stmt.getText(_columnIndexOfPlayUrlKey);
        }
        _result.setPlayUrlKey(_tmpPlayUrlKey);
        final String _tmpText;
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText);
        }
        _result.setText(_tmpText);
        final String _tmp;
        if (_stmt.isNull(_columnIndexOfUrls)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(_columnIndexOfUrls);
        }
        _result.setUrls(List2StrConverter.fromString(_tmp));
        final String _tmp_1;
        if (_stmt.isNull(_columnIndexOfUrlKeys)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfUrlKeys);
        }
        _result.setUrlKeys(List2StrConverter.fromString(_tmp_1));
        final String _tmp_2;
        if (_stmt.isNull(_columnIndexOfUrlNames)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfUrlNames);
        }
        _result.setUrlNames(List2StrConverter.fromString(_tmp_2));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public VodMovieUrl queryUniqueForParent(final String material, final int idx) {
    // Passes the parent, idx and case 3 to VodMovieKeyQuery. deleteForParentIndex uses the same
    // class with case 2.
    return (VodMovieUrl) DBUtil.performBlocking(__db, true, false, new VodMovieKeyQuery(material, idx, 3));
  }

  private static VodMovieUrl runQueryUniqueForParentAndIndex(String material, int idx,
      SQLiteConnection _connection) {
    // Both conditions must hold. Parent "p" with idx 2 matches only the row under "p" whose
    // `index` is 2, and a null parent matches nothing.
    final String _sql = "SELECT * FROM vod_movie_urls WHERE parent = ? AND `index` = ? LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (material == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, material);
      }
      // The index is the second placeholder. It widens from int to long for binding.
      _argIndex = 2;
      _stmt.bindLong(_argIndex, idx);
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
      final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "index");
      final int _columnIndexOfPlayPos = SQLiteStatementUtil.getColumnIndex(_stmt, "playPos");
      final int _columnIndexOfPlayProgress = SQLiteStatementUtil.getColumnIndex(_stmt, "playProgress");
      final int _columnIndexOfParent = SQLiteStatementUtil.getColumnIndex(_stmt, "parent");
      final int _columnIndexOfPlayUrlKey = SQLiteStatementUtil.getColumnIndex(_stmt, "playUrlKey");
      final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndex(_stmt, "text");
      final int _columnIndexOfUrls = SQLiteStatementUtil.getColumnIndex(_stmt, "urls");
      final int _columnIndexOfUrlKeys = SQLiteStatementUtil.getColumnIndex(_stmt, "urlKeys");
      final int _columnIndexOfUrlNames = SQLiteStatementUtil.getColumnIndex(_stmt, "urlNames");
      final VodMovieUrl _result;
      if (_stmt.step()) {
        _result = new VodMovieUrl();
        final long _tmpId = _stmt.getLong(_columnIndexOfId);
        _result.setId(_tmpId);
        final int _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
        _result.setIndex(_tmpIndex);
        final int _tmpPlayPos = (int) (_stmt.getLong(_columnIndexOfPlayPos));
        _result.setPlayPos(_tmpPlayPos);
        final long _tmpPlayProgress = _stmt.getLong(_columnIndexOfPlayProgress);
        _result.setPlayProgress(_tmpPlayProgress);
        final String _tmpParent;
        if (_stmt.isNull(_columnIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _stmt.getText(_columnIndexOfParent);
        }
        _result.setParent(_tmpParent);
        final String _tmpPlayUrlKey;
        if (_stmt.isNull(_columnIndexOfPlayUrlKey)) {
          _tmpPlayUrlKey = null;
        } else {
          _tmpPlayUrlKey = _stmt.getText(_columnIndexOfPlayUrlKey);
        }
        _result.setPlayUrlKey(_tmpPlayUrlKey);
        final String _tmpText;
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText);
        }
        _result.setText(_tmpText);
        final String _tmp;
        if (_stmt.isNull(_columnIndexOfUrls)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(_columnIndexOfUrls);
        }
        _result.setUrls(List2StrConverter.fromString(_tmp));
        final String _tmp_1;
        if (_stmt.isNull(_columnIndexOfUrlKeys)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfUrlKeys);
        }
        _result.setUrlKeys(List2StrConverter.fromString(_tmp_1));
        final String _tmp_2;
        if (_stmt.isNull(_columnIndexOfUrlNames)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfUrlNames);
        }
        _result.setUrlNames(List2StrConverter.fromString(_tmp_2));
      } else {
        // Reached when no row matches, including every call with a null parent.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public void deleteForParent(final String hostHeader) {
    // Runs in a writable transaction. StringKeyDispatcher case 19 reaches runDeleteForParent.
    DBUtil.performBlocking(__db, false, true, new StringKeyDispatcher(hostHeader, 19));
  }

  private static Object runDeleteForParent(String hostHeader, SQLiteConnection _connection) {
    final String _sql = "DELETE FROM vod_movie_urls WHERE parent = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (hostHeader == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, hostHeader);
      }
      // One step runs the DELETE. It produces no rows, and no count of deleted rows is returned to
      // the caller.
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public void delete() {
    // A method reference is enough here because this delete needs no value besides the connection.
    DBUtil.performBlocking(__db, false, true, VodMovieUrlDao_Impl::callDelete);
  }

  private static Object runDelete(SQLiteConnection _connection) {
    // There is no WHERE clause, so every row in the table is removed.
    final String _sql = "DELETE FROM vod_movie_urls";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public void deleteForParentIndex(final String hostHeader, final int idx) {
    // Runs in a writable transaction, like the other deletes.
    DBUtil.performBlocking(__db, false, true, new VodMovieKeyQuery(hostHeader, idx, 2));
  }

  private static Object runDeleteForParentIndex(String hostHeader, int idx, SQLiteConnection _connection) {
    // Removes only rows matching both the parent and the index. With a null parent nothing
    // matches, so nothing is deleted.
    final String _sql = "DELETE FROM vod_movie_urls WHERE parent = ? AND `index` = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (hostHeader == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, hostHeader);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, idx);
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  // Returns an empty list. List2StrConverter is called only through its class name here, so no
  // converter instance has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
