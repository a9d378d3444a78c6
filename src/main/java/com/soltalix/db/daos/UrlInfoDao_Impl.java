/*
 * Implements UrlInfoDao over a Room database for the url_infos table. Writes go through
 * DBUtil.performBlocking as writable transactions: insertOrReplace and insertOrReplaceInTx pass it
 * a TxCallDispatcher, and the static body methods run the shared insert adapter on a given
 * connection. delete and queryAscSort pass lambdas instead. The query runs read-only without a
 * transaction and copies each row back into a UrlInfo by column name.
 */
package com.soltalix.db.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.soltalix.datas.UrlInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UrlInfoDao_Impl implements UrlInfoDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE text and the binding of one UrlInfo to its four placeholders, and
   * is shared by the single and list insert bodies.
   */
  private final EntityInsertAdapter<UrlInfo> __insertAdapterOfUrlInfo;

  public UrlInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUrlInfo = new EntityInsertAdapter<UrlInfo>() {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so 0 itself is never stored as the id. Any other id
        // is written unchanged, and a row that clashes on a constraint is replaced.
        return "INSERT OR REPLACE INTO `url_infos` (`id`,`name`,`info`,`sort`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement statement, UrlInfo value) {
        statement.bindLong(1, value.getId());
        // Null strings are bound as SQL NULL explicitly, and placeholders are 1-based in
        // column-list order. For example, a UrlInfo with no name but with info set binds NULL at 2
        // and text at 3.
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, value.getName());
        }
        if (value.getInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, value.getInfo());
        }
        statement.bindLong(4, value.getSort());
      }
    };
  }

  @Override
  public void insertOrReplace(final UrlInfo urlInfo) {
    // The false and true flags mean writable and inside a transaction. The block is a
    // TxCallDispatcher carrying this DAO and the entity.
    DBUtil.performBlocking(__db, false, true, new TxCallDispatcher(9, this, urlInfo));
  }

  /**
   * Takes the DAO as a parameter to reach its adapter, inserts on the given connection, and
   * returns null because the write yields no value.
   */
  static Object insertOrReplaceBody(UrlInfoDao_Impl dao, UrlInfo urlInfo, SQLiteConnection _connection) {
    dao.__insertAdapterOfUrlInfo.insert(_connection, urlInfo);
    return null;
  }

  @Override
  public void insertOrReplaceInTx(final List<UrlInfo> urlInfos) {
    // Runs in one transaction, so an exception part way through the list leaves none of it
    // committed.
    DBUtil.performBlocking(__db, false, true, new TxCallDispatcher(10, this, urlInfos));
  }

  static Object insertOrReplaceListBody(UrlInfoDao_Impl dao, List urlInfos, SQLiteConnection _connection) {
    dao.__insertAdapterOfUrlInfo.insert(_connection, urlInfos);
    return null;
  }

  @Override
  public void delete() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM url_infos";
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
  public List<UrlInfo> queryAscSort() {
    // Read-only and outside a transaction (true, false). An empty table yields an empty list,
    // never null.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM url_infos ORDER BY sort ASC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SELECT * is resolved by column name, so table column order does not matter. A missing
        // column throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "info");
        final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final List<UrlInfo> _result = new ArrayList<UrlInfo>();
        while (_stmt.step()) {
          final UrlInfo _item;
          _item = new UrlInfo();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _item.setId(_tmpId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpInfo;
          if (_stmt.isNull(_columnIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = _stmt.getText(_columnIndexOfInfo);
          }
          _item.setInfo(_tmpInfo);
          final int _tmpSort;
          // sort is read as a long and narrowed to int, so values outside the int range keep only
          // their low 32 bits.
          _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
          _item.setSort(_tmpSort);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
