/*
 * Keeps rows of page data in the vod_movie_pages table, each with an id, a parent string, an item
 * count, item start and end numbers and a UI start position. Writes cover single or batch
 * insert-or-replace and deletes, and they go through DBUtil.performBlocking not read-only and
 * inside a transaction. Reads run read-only without one. Rows can be read from an id upward in
 * ascending order, a limited number below an id in descending order, or one row by parent and id.
 * Each read maps columns by name into new VodMoviePage objects.
 */
package com.soltalix.db.daos;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.soltalix.datas.VodMoviePage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VodMoviePageDao_Impl implements VodMoviePageDao {
   private final RoomDatabase __db;
   /**
    * Shared by the single and the batch insert, so both use the same INSERT OR REPLACE statement
    * and binding.
    */
   private final EntityInsertAdapter<VodMoviePage> __insertAdapterOfVodMoviePage;

   public VodMoviePageDao_Impl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertAdapterOfVodMoviePage = new EntityInsertAdapter<VodMoviePage>() {
         @Override
         public String createQuery() {
            // INSERT OR REPLACE drops any row that conflicts on a unique key and writes the new
            // one, so inserting a page with an existing id overwrites it. The id is bound as
            // given, so 0 is stored as 0.
            return "INSERT OR REPLACE INTO `vod_movie_pages` (`id`,`parent`,`itemCount`,`itemStartNumber`,`itemEndNumber`,`uiStartPos`) VALUES (?,?,?,?,?,?)";
         }

         @Override
         public void bind(SQLiteStatement stmt, VodMoviePage entity) {
            // Parameters 1 to 6 follow the column order in createQuery; only parent can be NULL.
            stmt.bindLong(1, entity.getId());
            if (entity.getParent() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindText(2, entity.getParent());
            }

            stmt.bindLong(3, entity.getItemCount());
            stmt.bindLong(4, entity.getItemStartNumber());
            stmt.bindLong(5, entity.getItemEndNumber());
            stmt.bindLong(6, entity.getUiStartPos());
         }
      };
   }

   @Override
   public void insertOrReplace(VodMoviePage page) {
      // Blocks the caller until this single write finishes, running inside a transaction.
      DBUtil.performBlocking(this.__db, false, true, new TxCallDispatcher(16, this, page));
   }

   @Override
   public void insertOrReplaceInTx(List<VodMoviePage> pages) {
      // The whole list goes through one transaction, so an exception partway rolls back every page
      // from this call.
      DBUtil.performBlocking(this.__db, false, true, new TxCallDispatcher(15, this, pages));
   }

   @Override
   public void delete() {
      // Deletes every page of every parent.
      DBUtil.performBlocking(this.__db, false, true, VodMoviePageDao_Impl::deleteOnConnection);
   }

   @Override
   public List<VodMoviePage> queryAscGtForParent(String parent, long leftID) {
      // Runs read-only and outside a transaction, and blocks until the rows are read.
      return (List<VodMoviePage>) DBUtil.performBlocking(this.__db, true, false, new EpgTimeQuery(parent, leftID, 2));
   }

   @Override
   public List<VodMoviePage> queryLimitDescLtForParent(String parent, long rightID, int limit) {
      // The lambda captures the three arguments and runs the private query on the connection that
      // performBlocking supplies.
      return DBUtil.performBlocking(this.__db, true, false, (_connection) -> queryLimitDescLtForParentOnConnection(parent, rightID, limit, _connection));
   }

   @Override
   public VodMoviePage queryUniqueForParent(String parent, long itemID) {
      return (VodMoviePage) DBUtil.performBlocking(this.__db, true, false, new EpgTimeQuery(parent, itemID, 3));
   }

   @Override
   public void deleteForParent(String parent) {
      // Runs as a write in a transaction; the dispatcher is built with the parent and code 16.
      DBUtil.performBlocking(this.__db, false, true, new StringKeyDispatcher(parent, 16));
   }

   static Object insertOrReplaceOnConnection(VodMoviePageDao_Impl dao, VodMoviePage page, SQLiteConnection _connection) {
      dao.__insertAdapterOfVodMoviePage.insert(_connection, page);
      return null;
   }

   static Object insertOrReplaceInTxOnConnection(VodMoviePageDao_Impl dao, List<VodMoviePage> pages, SQLiteConnection _connection) {
      // Given the list, the adapter reuses its prepared statement and binds and runs it once per
      // page, in list order.
      dao.__insertAdapterOfVodMoviePage.insert(_connection, pages);
      return null;
   }

   private static Object deleteOnConnection(SQLiteConnection _connection) {
      String _sql = "DELETE FROM vod_movie_pages";
      SQLiteStatement _stmt = _connection.prepare(_sql);

      try {
         // The DELETE returns no rows, so a single step completes it before the statement is
         // closed.
         _stmt.step();
         return null;
      } finally {
         _stmt.close();
      }
   }

   /**
    * The filter is inclusive, id >= leftID, so the page at leftID itself is returned. For example,
    * ids 1 to 10 under one parent with leftID 8 give pages 8, 9, 10 in that order. A null parent
    * or no match gives an empty list, never null.
    */
   static List<VodMoviePage> queryAscGtForParentOnConnection(String parent, long leftID, SQLiteConnection _connection) {
      String _sql = "SELECT * FROM vod_movie_pages WHERE parent = ? AND id >= ? ORDER BY id ASC";
      SQLiteStatement _stmt = _connection.prepare(_sql);

      try {
         if (parent == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindText(1, parent);
         }

         _stmt.bindLong(2, leftID);
         // Columns are located by name, and any that is missing makes this throw.
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
         int _columnIndexOfItemCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemCount");
         int _columnIndexOfItemStartNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemStartNumber");
         int _columnIndexOfItemEndNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemEndNumber");
         int _columnIndexOfUiStartPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiStartPos");
         List<VodMoviePage> _result = new ArrayList<>();

         // Each step moves to the next row, and the loop ends when step returns false.
         while (_stmt.step()) {
            VodMoviePage item = new VodMoviePage();
            // The id is read as long and cast to int, so only ids within the int range come back
            // unchanged.
            item.setId((int) _stmt.getLong(_columnIndexOfId));
            item.setParent(_stmt.isNull(_columnIndexOfParent) ? null : _stmt.getText(_columnIndexOfParent));
            item.setItemCount((int) _stmt.getLong(_columnIndexOfItemCount));
            item.setItemStartNumber((int) _stmt.getLong(_columnIndexOfItemStartNumber));
            item.setItemEndNumber((int) _stmt.getLong(_columnIndexOfItemEndNumber));
            item.setUiStartPos((int) _stmt.getLong(_columnIndexOfUiStartPos));
            _result.add(item);
         }

         return _result;
      } finally {
         _stmt.close();
      }
   }

   /**
    * Reads backward from rightID, exclusive. For example, ids 1 to 10 with rightID 6 and limit 3
    * give pages 5, 4, 3, highest id first. In SQLite a negative LIMIT means no limit and 0 returns
    * no rows.
    */
   private static List<VodMoviePage> queryLimitDescLtForParentOnConnection(String parent, long rightID, int limit, SQLiteConnection _connection) {
      String _sql = "SELECT * FROM vod_movie_pages WHERE parent = ? AND id < ? ORDER BY id DESC LIMIT ?";
      SQLiteStatement _stmt = _connection.prepare(_sql);

      try {
         if (parent == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindText(1, parent);
         }

         _stmt.bindLong(2, rightID);
         // The limit is bound as a parameter, just like the two filters.
         _stmt.bindLong(3, limit);
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
         int _columnIndexOfItemCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemCount");
         int _columnIndexOfItemStartNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemStartNumber");
         int _columnIndexOfItemEndNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemEndNumber");
         int _columnIndexOfUiStartPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiStartPos");
         List<VodMoviePage> _result = new ArrayList<>();

         while (_stmt.step()) {
            VodMoviePage item = new VodMoviePage();
            item.setId((int) _stmt.getLong(_columnIndexOfId));
            item.setParent(_stmt.isNull(_columnIndexOfParent) ? null : _stmt.getText(_columnIndexOfParent));
            item.setItemCount((int) _stmt.getLong(_columnIndexOfItemCount));
            item.setItemStartNumber((int) _stmt.getLong(_columnIndexOfItemStartNumber));
            item.setItemEndNumber((int) _stmt.getLong(_columnIndexOfItemEndNumber));
            item.setUiStartPos((int) _stmt.getLong(_columnIndexOfUiStartPos));
            _result.add(item);
         }

         return _result;
      } finally {
         _stmt.close();
      }
   }

   /**
    * Matches on both parent and id and reads at most one row; it returns null when no row matches
    * or parent is null.
    */
   static VodMoviePage queryUniqueForParentOnConnection(String parent, long itemID, SQLiteConnection _connection) {
      String _sql = "SELECT * FROM vod_movie_pages WHERE parent = ? AND id = ? LIMIT 1";
      SQLiteStatement _stmt = _connection.prepare(_sql);

      try {
         if (parent == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindText(1, parent);
         }

         _stmt.bindLong(2, itemID);
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
         int _columnIndexOfItemCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemCount");
         int _columnIndexOfItemStartNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemStartNumber");
         int _columnIndexOfItemEndNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemEndNumber");
         int _columnIndexOfUiStartPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiStartPos");
         VodMoviePage _result = null;
         // A single step is enough because LIMIT 1 allows at most one row.
         if (_stmt.step()) {
            _result = new VodMoviePage();
            _result.setId((int) _stmt.getLong(_columnIndexOfId));
            _result.setParent(_stmt.isNull(_columnIndexOfParent) ? null : _stmt.getText(_columnIndexOfParent));
            _result.setItemCount((int) _stmt.getLong(_columnIndexOfItemCount));
            _result.setItemStartNumber((int) _stmt.getLong(_columnIndexOfItemStartNumber));
            _result.setItemEndNumber((int) _stmt.getLong(_columnIndexOfItemEndNumber));
            _result.setUiStartPos((int) _stmt.getLong(_columnIndexOfUiStartPos));
         }

         return _result;
      } finally {
         _stmt.close();
      }
   }

   /**
    * Removes every page under this parent; a null parent deletes nothing, because parent = NULL
    * never matches.
    */
   static Object deleteForParentOnConnection(String parent, SQLiteConnection _connection) {
      String _sql = "DELETE FROM vod_movie_pages WHERE parent = ?";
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
