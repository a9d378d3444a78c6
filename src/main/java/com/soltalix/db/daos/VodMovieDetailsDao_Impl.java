/*
 * Stores and reads VOD movie detail rows in the vod_movie_details table through a Room database,
 * where one row is looked up or removed by its parent string. Each of the four DAO methods hands a
 * block to DBUtil.performBlocking. Writes run not read-only and inside a transaction, and the
 * lookup runs read-only without one. The insert adapter built in the constructor holds the INSERT
 * text and binds an entity's eleven fields by position. The query reads those fields back by
 * column name into a new VodMovieDetails.
 */
package com.soltalix.db.daos;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.soltalix.datas.VodMovieDetails;
import com.soltalix.db.utils.List2StrConverter;

import java.util.Collections;
import java.util.List;

public final class VodMovieDetailsDao_Impl implements VodMovieDetailsDao {
   private final RoomDatabase __db;
   /**
    * Built once per DAO and reused for every insert; its SQL and its bind order must keep
    * parameter numbers 1 to 11 in the same column order.
    */
   private final EntityInsertAdapter<VodMovieDetails> __insertAdapterOfVodMovieDetails;

   public VodMovieDetailsDao_Impl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertAdapterOfVodMovieDetails = new EntityInsertAdapter<VodMovieDetails>() {
         @Override
         public String createQuery() {
            // With INSERT OR ABORT, a constraint conflict fails the statement and throws instead
            // of replacing the row. nullif(?, 0) turns an id of 0 into NULL, which for an integer
            // primary key lets SQLite assign the key itself; for example, id 0 gets the next rowid
            // while id 7 is stored as 7.
            return "INSERT OR ABORT INTO `vod_movie_details` (`id`,`parent`,`title`,`img`,`imgWider`,`jj`,`urlCount`,`webType`,`viewType`,`secondTitls`,`infos`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SQLiteStatement stmt, VodMovieDetails entity) {
            // Parameter numbers follow the column list in createQuery. Each nullable text field is
            // bound as NULL when absent rather than passed to bindText.
            stmt.bindLong(1, entity.getId());
            if (entity.getParent() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindText(2, entity.getParent());
            }

            if (entity.getTitle() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindText(3, entity.getTitle());
            }

            if (entity.getImg() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindText(4, entity.getImg());
            }

            if (entity.getImgWider() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindText(5, entity.getImgWider());
            }

            if (entity.getJj() == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindText(6, entity.getJj());
            }

            stmt.bindLong(7, entity.getUrlCount());
            stmt.bindLong(8, entity.getWebType());
            stmt.bindLong(9, entity.getViewType());
            // Both list fields are turned into one text value by List2StrConverter, and a null
            // result is stored as SQL NULL.
            String _tmp = List2StrConverter.fromList(entity.getSecondTitls());
            if (_tmp == null) {
               stmt.bindNull(10);
            } else {
               stmt.bindText(10, _tmp);
            }

            String _tmp_1 = List2StrConverter.fromList(entity.getInfos());
            if (_tmp_1 == null) {
               stmt.bindNull(11);
            } else {
               stmt.bindText(11, _tmp_1);
            }
         }
      };
   }

   @Override
   public void insert(VodMovieDetails details) {
      // Blocks the caller until the write ends, running not read-only and inside a transaction;
      // the dispatcher is built with code 14, this DAO and the entity.
      DBUtil.performBlocking(this.__db, false, true, new TxCallDispatcher(14, this, details));
   }

   @Override
   public void delete() {
      // Deletes every row of the table, whatever its parent.
      DBUtil.performBlocking(this.__db, false, true, VodMovieDetailsDao_Impl::deleteOnConnection);
   }

   @Override
   public VodMovieDetails queryUniqueForParent(String parent) {
      // Runs read-only and outside a transaction, and blocks until the lookup returns.
      return (VodMovieDetails) DBUtil.performBlocking(this.__db, true, false, new StringKeyDispatcher(parent, 14));
   }

   @Override
   public void deleteForParent(String parent) {
      DBUtil.performBlocking(this.__db, false, true, new StringKeyDispatcher(parent, 15));
   }

   /**
    * The null return only satisfies a block that must yield a value. A conflict under INSERT OR
    * ABORT surfaces as an exception from the adapter.
    */
   static Object insertOnConnection(VodMovieDetailsDao_Impl dao, VodMovieDetails details, SQLiteConnection _connection) {
      dao.__insertAdapterOfVodMovieDetails.insert(_connection, details);
      return null;
   }

   private static Object deleteOnConnection(SQLiteConnection _connection) {
      String _sql = "DELETE FROM vod_movie_details";
      SQLiteStatement _stmt = _connection.prepare(_sql);

      try {
         // A DELETE yields no rows, so one step runs it to completion; the finally closes the
         // statement even if step throws.
         _stmt.step();
         return null;
      } finally {
         _stmt.close();
      }
   }

   /**
    * Returns the first row whose parent equals the argument, or null when none does. A null parent
    * binds NULL, and because parent = NULL is never true in SQL, that case always gives null.
    */
   static VodMovieDetails queryUniqueForParentOnConnection(String parent, SQLiteConnection _connection) {
      String _sql = "SELECT * FROM vod_movie_details WHERE parent = ? LIMIT 1";
      SQLiteStatement _stmt = _connection.prepare(_sql);

      try {
         if (parent == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindText(1, parent);
         }

         // Columns are found by name, so the column order of SELECT * does not matter; a column
         // missing from the table makes this throw.
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
         int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
         int _columnIndexOfImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "img");
         int _columnIndexOfImgWider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgWider");
         int _columnIndexOfJj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jj");
         int _columnIndexOfUrlCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "urlCount");
         int _columnIndexOfWebType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "webType");
         int _columnIndexOfViewType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "viewType");
         int _columnIndexOfSecondTitls = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondTitls");
         int _columnIndexOfInfos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "infos");
         VodMovieDetails _result = null;
         // Only one step is taken, matching LIMIT 1; with no row, _result stays null.
         if (_stmt.step()) {
            _result = new VodMovieDetails();
            _result.setId(_stmt.getLong(_columnIndexOfId));
            _result.setParent(_stmt.isNull(_columnIndexOfParent) ? null : _stmt.getText(_columnIndexOfParent));
            _result.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
            _result.setImg(_stmt.isNull(_columnIndexOfImg) ? null : _stmt.getText(_columnIndexOfImg));
            _result.setImgWider(_stmt.isNull(_columnIndexOfImgWider) ? null : _stmt.getText(_columnIndexOfImgWider));
            _result.setJj(_stmt.isNull(_columnIndexOfJj) ? null : _stmt.getText(_columnIndexOfJj));
            // Integer columns come back as long and are cast to int, so values outside the int
            // range would wrap.
            _result.setUrlCount((int) _stmt.getLong(_columnIndexOfUrlCount));
            _result.setWebType((int) _stmt.getLong(_columnIndexOfWebType));
            _result.setViewType((int) _stmt.getLong(_columnIndexOfViewType));
            // A NULL column is handed to fromString as null.
            _result.setSecondTitls(List2StrConverter.fromString(_stmt.isNull(_columnIndexOfSecondTitls) ? null : _stmt.getText(_columnIndexOfSecondTitls)));
            _result.setInfos(List2StrConverter.fromString(_stmt.isNull(_columnIndexOfInfos) ? null : _stmt.getText(_columnIndexOfInfos)));
         }

         return _result;
      } finally {
         _stmt.close();
      }
   }

   /**
    * Removes every row with this parent; a null parent matches nothing, so no rows are deleted.
    */
   static Object deleteForParentOnConnection(String parent, SQLiteConnection _connection) {
      String _sql = "DELETE FROM vod_movie_details WHERE parent = ?";
      SQLiteStatement _stmt = _connection.prepare(_sql);

      try {
         if (parent == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindText(1, parent);
         }

         _stmt.step();
         return null;
      } finally {
         _stmt.close();
      }
   }

   /**
    * Reports no type converter classes for this DAO.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
