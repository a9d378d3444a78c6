/*
 * Maps LiveChalObj objects to and from rows of the SQLite table live_chals through Room's
 * connection API. Every public DAO method hands a block to DBUtil.performBlocking: writes run with
 * isReadOnly false inside a transaction, and reads run read-only outside one. Several of those
 * blocks are lambdas or method references that call the static entry points, and those forward to
 * private bodies. Each body prepares one SQL statement, binds parameters in placeholder order,
 * steps through the results and closes the statement in a finally clause. Inserts and updates go
 * through two adapters built in the constructor, which bind all twenty entity columns in the same
 * order. Reads copy each result row back into a new LiveChalObj, one column at a time.
 */
package com.soltalix.db.daos;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.soltalix.datas.LiveChalObj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements LiveChalObjDao for one RoomDatabase. An instance keeps no data of its own beyond the
 * database and the two adapters, so every call reads or writes the table as it stands at that
 * moment.
 */
public final class LiveChalObjDao_Impl implements LiveChalObjDao {
   /**
    * Database that every public method passes to performBlocking, together with the read-only and
    * transaction flags that decide what kind of connection and transaction the block runs with.
    */
   private final RoomDatabase __db;
   /**
    * Describes the INSERT statement and how an entity is bound to it. insertOneBody passes it a
    * single object and insertAllBody passes it a whole list on the same connection.
    */
   private final EntityInsertAdapter<LiveChalObj> __insertAdapterOfLiveChalObj;
   /**
    * Describes the UPDATE statement keyed on id. updateOneBody uses handle for one object and
    * updateAllBody uses handleMultiple for a list.
    */
   private final EntityDeleteOrUpdateAdapter<LiveChalObj> __updateAdapterOfLiveChalObj;

   /**
    * Only stores the database and creates the two adapters. The adapters hold SQL text and binding
    * rules, and statements are prepared later against whichever connection performBlocking
    * supplies to a write block.
    */
   public LiveChalObjDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.__insertAdapterOfLiveChalObj = new EntityInsertAdapter<LiveChalObj>() {
         @Override
         public String createQuery() {
            // Column order here fixes the bind indices 1 to 20 in bind below, so adding or moving
            // a column means changing both together. nullif(?, 0) binds NULL instead of an id of
            // 0, and for an INTEGER PRIMARY KEY column SQLite then picks the next rowid itself. OR
            // ABORT makes a constraint violation fail the statement with an exception.
            return "INSERT OR ABORT INTO `live_chals` (`id`,`listPos`,`listPosNoPwd`,`pType`,`sort`,`uiPos`,`uiPosNoPwd`,`epgUrl`,`imgUrl`,`filmId`,`encoder`,`src`,`dorlatoId`,`encoderFlag`,`pwd`,`name`,`vodId`,`colName`,`colId`,`isFav`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SQLiteStatement statement, LiveChalObj entity) {
            // Index 1 feeds nullif(?, 0). An object whose id is still 0 is inserted with NULL, and
            // any other id is written as given. If the id column carries a uniqueness constraint,
            // inserting an id already present aborts under OR ABORT.
            statement.bindLong(1, entity.getId());
            // The four int fields are widened to long for bindLong. The readers narrow them back
            // with (int), so every int value survives the round trip exactly.
            statement.bindLong(2, (long)entity.getListPos());
            statement.bindLong(3, (long)entity.getListPosNoPwd());
            statement.bindLong(4, (long)entity.getPType());
            statement.bindLong(5, (long)entity.getSort());
            // Text columns 6 to 19 all follow this pattern. A null getter result binds SQL NULL
            // and anything else binds the string, so an empty string stays distinct from null in
            // the table.
            if (entity.getUiPos() == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, entity.getUiPos());
            }

            if (entity.getUiPosNoPwd() == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, entity.getUiPosNoPwd());
            }

            if (entity.getEpgUrl() == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, entity.getEpgUrl());
            }

            if (entity.getImgUrl() == null) {
               statement.bindNull(9);
            } else {
               statement.bindText(9, entity.getImgUrl());
            }

            if (entity.getFilmId() == null) {
               statement.bindNull(10);
            } else {
               statement.bindText(10, entity.getFilmId());
            }

            if (entity.getEncoder() == null) {
               statement.bindNull(11);
            } else {
               statement.bindText(11, entity.getEncoder());
            }

            if (entity.getSrc() == null) {
               statement.bindNull(12);
            } else {
               statement.bindText(12, entity.getSrc());
            }

            if (entity.getDorlatoId() == null) {
               statement.bindNull(13);
            } else {
               statement.bindText(13, entity.getDorlatoId());
            }

            if (entity.getEncoderFlag() == null) {
               statement.bindNull(14);
            } else {
               statement.bindText(14, entity.getEncoderFlag());
            }

            if (entity.getPwd() == null) {
               statement.bindNull(15);
            } else {
               statement.bindText(15, entity.getPwd());
            }

            if (entity.getName() == null) {
               statement.bindNull(16);
            } else {
               statement.bindText(16, entity.getName());
            }

            if (entity.getVodId() == null) {
               statement.bindNull(17);
            } else {
               statement.bindText(17, entity.getVodId());
            }

            if (entity.getColName() == null) {
               statement.bindNull(18);
            } else {
               statement.bindText(18, entity.getColName());
            }

            if (entity.getColId() == null) {
               statement.bindNull(19);
            } else {
               statement.bindText(19, entity.getColId());
            }

            // The boolean is stored as 1 or 0. Every reader in this class turns any nonzero stored
            // value back into true.
            statement.bindLong(20, (long)(entity.getIsFav() ? 1 : 0));
         }
      };
      this.__updateAdapterOfLiveChalObj = new EntityDeleteOrUpdateAdapter<LiveChalObj>() {
         @Override
         public String createQuery() {
            // Writes all twenty columns, id included, from the entity and finds the row through
            // the trailing WHERE id = ? placeholder. If no row has that id, nothing changes and no
            // error is raised. A constraint violation aborts the statement with an exception.
            return "UPDATE OR ABORT `live_chals` SET `id` = ?,`listPos` = ?,`listPosNoPwd` = ?,`pType` = ?,`sort` = ?,`uiPos` = ?,`uiPosNoPwd` = ?,`epgUrl` = ?,`imgUrl` = ?,`filmId` = ?,`encoder` = ?,`src` = ?,`dorlatoId` = ?,`encoderFlag` = ?,`pwd` = ?,`name` = ?,`vodId` = ?,`colName` = ?,`colId` = ?,`isFav` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SQLiteStatement statement, LiveChalObj entity) {
            // Parameter 1 sets id to the same value that parameter 21 matches on, so an update
            // never moves a row to a different key.
            statement.bindLong(1, entity.getId());
            statement.bindLong(2, (long)entity.getListPos());
            statement.bindLong(3, (long)entity.getListPosNoPwd());
            statement.bindLong(4, (long)entity.getPType());
            statement.bindLong(5, (long)entity.getSort());
            if (entity.getUiPos() == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, entity.getUiPos());
            }

            if (entity.getUiPosNoPwd() == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, entity.getUiPosNoPwd());
            }

            if (entity.getEpgUrl() == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, entity.getEpgUrl());
            }

            if (entity.getImgUrl() == null) {
               statement.bindNull(9);
            } else {
               statement.bindText(9, entity.getImgUrl());
            }

            if (entity.getFilmId() == null) {
               statement.bindNull(10);
            } else {
               statement.bindText(10, entity.getFilmId());
            }

            if (entity.getEncoder() == null) {
               statement.bindNull(11);
            } else {
               statement.bindText(11, entity.getEncoder());
            }

            if (entity.getSrc() == null) {
               statement.bindNull(12);
            } else {
               statement.bindText(12, entity.getSrc());
            }

            if (entity.getDorlatoId() == null) {
               statement.bindNull(13);
            } else {
               statement.bindText(13, entity.getDorlatoId());
            }

            if (entity.getEncoderFlag() == null) {
               statement.bindNull(14);
            } else {
               statement.bindText(14, entity.getEncoderFlag());
            }

            if (entity.getPwd() == null) {
               statement.bindNull(15);
            } else {
               statement.bindText(15, entity.getPwd());
            }

            if (entity.getName() == null) {
               statement.bindNull(16);
            } else {
               statement.bindText(16, entity.getName());
            }

            if (entity.getVodId() == null) {
               statement.bindNull(17);
            } else {
               statement.bindText(17, entity.getVodId());
            }

            if (entity.getColName() == null) {
               statement.bindNull(18);
            } else {
               statement.bindText(18, entity.getColName());
            }

            if (entity.getColId() == null) {
               statement.bindNull(19);
            } else {
               statement.bindText(19, entity.getColId());
            }

            statement.bindLong(20, (long)(entity.getIsFav() ? 1 : 0));
            // Parameter 21 belongs to WHERE id = ?. It must stay the last bind to match the
            // placeholder order in the query above.
            statement.bindLong(21, entity.getId());
         }
      };
   }

   // Static entry points invoked by the transaction callbacks.
   public static List lambdaQueryLimitOffsetForCol(String colId, String colName, int limit, int offset, SQLiteConnection db) {
      // Reached from the lambda in queryLimitOffsetForCol. It passes colId, colName, limit and
      // offset unchanged to the paged query for that colId and colName pair.
      return queryLimitOffsetForColBody(colId, colName, limit, offset, db);
   }

   /**
    * Takes the DAO explicitly because the entry point is static while the body needs the
    * instance's insert adapter. The null it returns only fills the block's result type.
    */
   public static Object insertOne(LiveChalObjDao_Impl liveChalObjDao_Impl, LiveChalObj liveChalObj, SQLiteConnection db) {
      return liveChalObjDao_Impl.insertOneBody(liveChalObj, db);
   }

   /**
    * Forwards showAll to the filtered full-table read. A value of 0 returns every row, and any
    * other value returns only rows with listPos >= 0.
    */
   public static List queryFiltered(int showAll, SQLiteConnection db) {
      return queryFilteredBody(showAll, db);
   }

   /**
    * Update counterpart of insertOne. The instance argument supplies the update adapter that binds
    * the object and matches it by id.
    */
   public static Object updateOne(LiveChalObjDao_Impl liveChalObjDao_Impl, LiveChalObj liveChalObj, SQLiteConnection db) {
      return liveChalObjDao_Impl.updateOneBody(liveChalObj, db);
   }

   /**
    * Updates a whole list on the connection given. The transaction around it comes from
    * performBlocking, not from this method.
    */
   public static Object updateAllInTx(LiveChalObjDao_Impl liveChalObjDao_Impl, List list, SQLiteConnection db) {
      return liveChalObjDao_Impl.updateAllBody(list, db);
   }

   /**
    * Returns every row whose name equals the argument, with no listPos filter. A null name matches
    * nothing, because name = NULL is never true in SQL.
    */
   public static List queryListByName(String name, SQLiteConnection db) {
      return queryListByNameBody(name, db);
   }

   /**
    * List counterpart of insertOne. The whole list is written through one adapter call on the same
    * connection.
    */
   public static Object insertAllInTx(LiveChalObjDao_Impl liveChalObjDao_Impl, List list, SQLiteConnection db) {
      return liveChalObjDao_Impl.insertAllBody(list, db);
   }

   /**
    * Looks up one row with listPos >= 0 by both name and vodId, and returns null when none
    * matches.
    */
   public static LiveChalObj queryUniqueByNameVod(String name, String vodId, SQLiteConnection db) {
      return queryUniqueByNameVodBody(name, vodId, db);
   }

   /**
    * Column-restricted form of queryFiltered. The showAll rule is combined with exact matches on
    * colId and colName.
    */
   public static List queryListForCol(int showAll, String colId, String colName, SQLiteConnection db) {
      return queryListForColBody(showAll, colId, colName, db);
   }

   /**
    * Entry point used through the method reference in delete. It removes every row of the table.
    */
   public static Object deleteAll(SQLiteConnection db) {
      return deleteAllBody(db);
   }

   /**
    * Single-row lookup by name only. Unlike the lookups that add vodId, it does not apply the
    * listPos >= 0 filter.
    */
   public static LiveChalObj queryUniqueByName(String name, SQLiteConnection db) {
      return queryUniqueByNameBody(name, db);
   }

   /**
    * Single-row lookup on the pwd column, also without any listPos filter. It returns null when
    * nothing matches.
    */
   public static LiveChalObj queryUniqueByPwd(String pwd, SQLiteConnection db) {
      return queryUniqueByPwdBody(pwd, db);
   }

   /**
    * Returns one page of rows with listPos >= 0. limit and offset go to SQLite unchanged.
    */
   public static List queryPage(int limit, int offset, SQLiteConnection db) {
      return queryPageBody(limit, offset, db);
   }

   /**
    * Exact match on listPos with no sign check, so asking for a negative position can return a row
    * that the filtered queries hide.
    */
   public static LiveChalObj queryUniqueByPos(int listPos, SQLiteConnection db) {
      return queryUniqueByPosBody(listPos, db);
   }

   /**
    * Takes listPos first, but the body expects colId, colName, listPos, so the arguments are
    * reordered here. Keep both orders in step when changing either signature.
    */
   public static LiveChalObj queryUniqueByColAndPos(int listPos, String colId, String colName, SQLiteConnection db) {
      return queryUniqueByColAndPosBody(colId, colName, listPos, db);
   }

   /**
    * Returns an empty list because every column maps straight to a long or text value, so no type
    * converter is involved.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Counts rows with listPos >= 0 for one colId and colName pair. The count is boxed as Integer
    * to serve as a generic block result.
    */
   public static Integer countForCol(String colId, String colName, SQLiteConnection db) {
      return countForColBody(colId, colName, db);
   }

   /**
    * Counts every row with no listPos filter. queryCount reaches it through a method reference.
    */
   public static Integer countRows(SQLiteConnection db) {
      return countRowsBody(db);
   }

   /**
    * Reached from the lambda in the three-argument queryUnique. It forwards name, colName and
    * vodId to a LIMIT 1 lookup that also requires listPos >= 0.
    */
   public static LiveChalObj lambdaQueryUniqueByNameColVod(String name, String colName, String vodId, SQLiteConnection db) {
      return queryUniqueByNameColVodBody(name, colName, vodId, db);
   }

   @Override
   public void delete() {
      // Runs with isReadOnly false and inTransaction true, so the DELETE executes on a writable
      // connection inside a transaction. The null result is discarded.
      DBUtil.performBlocking(this.__db, false, true, LiveChalObjDao_Impl::deleteAll);
   }

   @Override
   public void insert(LiveChalObj obj) {
      // Passes this DAO and the object to a write block. update builds the same block class with 0
      // where this passes 1, so that trailing number is the only difference between the two calls.
      DBUtil.performBlocking(this.__db, false, true, new LiveChalObjQuery(this, obj, 1));
   }

   @Override
   public void insertInTx(List<LiveChalObj> list) {
      // Inserts the list inside one write transaction. updateInTx builds the same block class with
      // 0 instead of 1.
      DBUtil.performBlocking(this.__db, false, true, new LiveChalListQuery(this, list, 1));
   }

   @Override
   public List<LiveChalObj> query(int showAll) {
      // Reads outside a transaction. The block's raw result is cast unchecked to List, so its
      // element type is not checked at this point.
      return (List)DBUtil.performBlocking(this.__db, true, false, new LiveChalIndexQuery(showAll, 0));
   }

   @Override
   public int queryCount() {
      // countRows returns a boxed count that intValue unboxes. COUNT(*) always yields one row, so
      // an empty table gives 0 here.
      return DBUtil.performBlocking(this.__db, true, false, LiveChalObjDao_Impl::countRows).intValue();
   }

   @Override
   public int queryCountForCol(String colId, String colName) {
      // Reads outside a transaction, casts the block's result to Integer and unboxes it. A null
      // result would throw at intValue.
      return ((Integer)DBUtil.performBlocking(this.__db, true, false, new TwoStringDispatcher(colId, colName, 3))).intValue();
   }

   @Override
   public List<LiveChalObj> queryForCol(String colId, String colName, int showAll) {
      // LiveChalNameQuery gets (int, String, String) here but (String, String, int) in
      // queryUniqueForColPos, so the argument order decides which constructor runs.
      return (List)DBUtil.performBlocking(this.__db, true, false, new LiveChalNameQuery(showAll, colId, colName));
   }

   @Override
   public List<LiveChalObj> queryForName(String name) {
      // The same StringKeyDispatcher class also serves queryForPwd with 2 and queryUnique(String)
      // with 1. The trailing number is what tells these three calls apart.
      return (List)DBUtil.performBlocking(this.__db, true, false, new StringKeyDispatcher(name, 3));
   }

   @Override
   public LiveChalObj queryForPwd(String pwd) {
      // The cast passes a null result through unchanged, so callers must be ready for null.
      return (LiveChalObj)DBUtil.performBlocking(this.__db, true, false, new StringKeyDispatcher(pwd, 2));
   }

   @Override
   public List<LiveChalObj> queryLimitOffset(int limit, int offset) {
      // IdRangeQuery receives limit, offset and 0. The result is cast unchecked to List.
      return (List)DBUtil.performBlocking(this.__db, true, false, new IdRangeQuery(limit, offset, 0));
   }

   @Override
   public List<LiveChalObj> queryLimitOffsetForCol(String colId, String colName, int limit, int offset) {
      // The lambda captures all four arguments and calls the static entry point with the
      // connection that performBlocking supplies. No separate block class is involved.
      return DBUtil.performBlocking(this.__db, true, false, (db) -> lambdaQueryLimitOffsetForCol(colId, colName, limit, offset, db));
   }

   @Override
   public LiveChalObj queryUnique(String name) {
      // Returns a single object or null. The cast leaves null as null.
      return (LiveChalObj)DBUtil.performBlocking(this.__db, true, false, new StringKeyDispatcher(name, 1));
   }

   @Override
   public LiveChalObj queryUniqueForColPos(String colId, String colName, int listPos) {
      // Passing (colId, colName, listPos) in this order selects the LiveChalNameQuery constructor
      // that differs from the one queryForCol uses.
      return (LiveChalObj)DBUtil.performBlocking(this.__db, true, false, new LiveChalNameQuery(colId, colName, listPos));
   }

   @Override
   public LiveChalObj queryUniqueForPos(int listPos) {
      // LiveChalIndexQuery is built with 1 here and with 0 in query(int). The int before that
      // number is listPos in this call and showAll in that one.
      return (LiveChalObj)DBUtil.performBlocking(this.__db, true, false, new LiveChalIndexQuery(listPos, 1));
   }

   @Override
   public void update(LiveChalObj obj) {
      // Write block built with 0, run on a writable connection inside a transaction just like
      // insert.
      DBUtil.performBlocking(this.__db, false, true, new LiveChalObjQuery(this, obj, 0));
   }

   @Override
   public void updateInTx(List<LiveChalObj> list) {
      // Updates the list in one transaction. An exception part-way through leaves performBlocking
      // and rolls back the rows already changed in this call.
      DBUtil.performBlocking(this.__db, false, true, new LiveChalListQuery(this, list, 0));
   }

   @Override
   public LiveChalObj queryUnique(String name, String vodId) {
      // Two-string block built with 2. queryCountForCol uses the same class with 3, so the
      // trailing number separates the two uses.
      return (LiveChalObj)DBUtil.performBlocking(this.__db, true, false, new TwoStringDispatcher(name, vodId, 2));
   }

   @Override
   public LiveChalObj queryUnique(String name, String colName, String vodId) {
      // Three-key lookup through a lambda, which makes it a direct call to the static entry point
      // on the connection supplied.
      return DBUtil.performBlocking(this.__db, true, false, (db) -> lambdaQueryUniqueByNameColVod(name, colName, vodId, db));
   }

   /**
    * Inserts each element of the raw list with the OR ABORT insert, so every element has to be a
    * LiveChalObj. Returning null only satisfies the block's Object result.
    */
   private Object insertAllBody(List list, SQLiteConnection db) {
      this.__insertAdapterOfLiveChalObj.insert(db, list);
      return null;
   }

   /**
    * Inserts one object through the shared insert adapter. Any generated row id is not copied back
    * onto the object here.
    */
   private Object insertOneBody(LiveChalObj obj, SQLiteConnection db) {
      this.__insertAdapterOfLiveChalObj.insert(db, obj);
      return null;
   }

   /**
    * Updates each listed object by its id through handleMultiple. The affected-row count is not
    * returned.
    */
   private Object updateAllBody(List list, SQLiteConnection db) {
      this.__updateAdapterOfLiveChalObj.handleMultiple(db, list);
      return null;
   }

   /**
    * Updates the single row matched by the object's id. The number of rows handle reports is not
    * returned, so a call for an id that has no row looks the same to the caller as a successful
    * one.
    */
   private Object updateOneBody(LiveChalObj obj, SQLiteConnection db) {
      this.__updateAdapterOfLiveChalObj.handle(db, obj);
      return null;
   }

   private static Integer countForColBody(String colId, String colName, SQLiteConnection db) {
      // Counts rows with listPos >= 0 in one colId and colName pair. COUNT(*) returns a row
      // holding 0 even when nothing matches.
      SQLiteStatement _stmt = db.prepare("SELECT COUNT(*) FROM live_chals WHERE listPos >= 0 AND colId = ? AND colName = ?");

      Integer count;
      try {
         // Parameters are numbered from 1 in placeholder order: 1 is colId and 2 is colName.
         byte _array_lookuparg = 1;
         // A null colId binds SQL NULL, and colId = NULL is never true, so a null argument always
         // counts 0.
         if (colId == null) {
            _stmt.bindNull(_array_lookuparg);
         } else {
            _stmt.bindText(_array_lookuparg, colId);
         }

         _array_lookuparg = 2;
         if (colName == null) {
            _stmt.bindNull(_array_lookuparg);
         } else {
            _stmt.bindText(_array_lookuparg, colName);
         }

         // COUNT(*) always yields exactly one row, so the else branch with 0 only covers a step
         // that returns no row.
         if (_stmt.step()) {
            long _tmp = _stmt.getLong(0);
            // Narrowing keeps the low 32 bits, which equals the count for any table below 2^31
            // rows.
            count = (int)_tmp;
         } else {
            count = 0;
         }
      } finally {
         // Closing in finally releases the prepared statement whether binding and stepping succeed
         // or throw.
         _stmt.close();
      }

      return count;
   }

   private static Integer countRowsBody(SQLiteConnection db) {
      // Counts every row of the table, including rows whose listPos is negative.
      SQLiteStatement _stmt = db.prepare("SELECT COUNT(*) FROM live_chals");

      Integer count;
      try {
         // Same single-row COUNT(*) handling as countForColBody. An empty table yields 0 from the
         // query itself.
         if (_stmt.step()) {
            long _tmp = _stmt.getLong(0);
            count = (int)_tmp;
         } else {
            count = 0;
         }
      } finally {
         _stmt.close();
      }

      return count;
   }

   private static LiveChalObj queryUniqueByColAndPosBody(String colId, String colName, int listPos, SQLiteConnection db) {
      // Looks up one row by colId, colName and exact listPos, adding no listPos >= 0 filter. LIMIT
      // 1 with no ORDER BY means that when several rows match, the one returned follows SQLite's
      // row order.
      SQLiteStatement _stmt = db.prepare("SELECT * FROM live_chals WHERE colId = ? AND colName = ? AND listPos = ? LIMIT 1");

      LiveChalObj found;
      try {
         byte _array_lookuparg = 1;
         if (colId == null) {
            _stmt.bindNull(_array_lookuparg);
         } else {
            _stmt.bindText(_array_lookuparg, colId);
         }

         _array_lookuparg = 2;
         if (colName == null) {
            _stmt.bindNull(_array_lookuparg);
         } else {
            _stmt.bindText(_array_lookuparg, colName);
         }

         _array_lookuparg = 3;
         // listPos is widened to long for bindLong, so any int, negative ones included, can be
         // matched.
         long _tmp = (long)listPos;
         _stmt.bindLong(_array_lookuparg, _tmp);
         // Column positions are resolved by name once, before stepping. getColumnIndexOrThrow
         // throws if the result lacks a column the entity reads, so a table out of step with
         // LiveChalObj fails here rather than later.
         int _sql_index_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _sql_index_listPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listPos");
         int _sql_index_listPosNoPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listPosNoPwd");
         int _sql_index_pType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pType");
         int _sql_index_sort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
         int _sql_index_uiPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiPos");
         int _sql_index_uiPosNoPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiPosNoPwd");
         int _sql_index_epgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgUrl");
         int _sql_index_imgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
         int _sql_index_filmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filmId");
         int _sql_index_encoder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encoder");
         int _sql_index_src = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "src");
         int _sql_index_dorlatoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dorlatoId");
         int _sql_index_encoderFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encoderFlag");
         int _sql_index_pwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pwd");
         int _sql_index_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
         int _sql_index_vodId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vodId");
         int _sql_index_colName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colName");
         int _sql_index_colId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colId");
         int _sql_index_isFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFav");
         // One step is enough because of LIMIT 1. false means no row matched.
         boolean _hasStep = _stmt.step();
         LiveChalObj _result;
         if (_hasStep) {
            _result = new LiveChalObj();
            // id is read as a full long. The int columns that follow are narrowed with (int),
            // matching how the adapters widened them.
            long _tmp_1 = _stmt.getLong(_sql_index_id);
            _result.setId(_tmp_1);
            int _tmp_2 = (int)_stmt.getLong(_sql_index_listPos);
            _result.setListPos(_tmp_2);
            int _tmp_3 = (int)_stmt.getLong(_sql_index_listPosNoPwd);
            _result.setListPosNoPwd(_tmp_3);
            int _tmp_4 = (int)_stmt.getLong(_sql_index_pType);
            _result.setPType(_tmp_4);
            int _tmp_5 = (int)_stmt.getLong(_sql_index_sort);
            _result.setSort(_tmp_5);
            // Each text column is tested with isNull first, so SQL NULL becomes Java null instead
            // of being read as text.
            String _tmpUiPos;
            if (_stmt.isNull(_sql_index_uiPos)) {
               _tmpUiPos = null;
            } else {
               _tmpUiPos = _stmt.getText(_sql_index_uiPos);
            }

            _result.setUiPos(_tmpUiPos);
            String _tmpUiPosNoPwd;
            if (_stmt.isNull(_sql_index_uiPosNoPwd)) {
               _tmpUiPosNoPwd = null;
            } else {
               _tmpUiPosNoPwd = _stmt.getText(_sql_index_uiPosNoPwd);
            }

            _result.setUiPosNoPwd(_tmpUiPosNoPwd);
            String _tmpEpgUrl;
            if (_stmt.isNull(_sql_index_epgUrl)) {
               _tmpEpgUrl = null;
            } else {
               _tmpEpgUrl = _stmt.getText(_sql_index_epgUrl);
            }

            _result.setEpgUrl(_tmpEpgUrl);
            String _tmpImgUrl;
            if (_stmt.isNull(_sql_index_imgUrl)) {
               _tmpImgUrl = null;
            } else {
               _tmpImgUrl = _stmt.getText(_sql_index_imgUrl);
            }

            _result.setImgUrl(_tmpImgUrl);
            String _tmpFilmId;
            if (_stmt.isNull(_sql_index_filmId)) {
               _tmpFilmId = null;
            } else {
               _tmpFilmId = _stmt.getText(_sql_index_filmId);
            }

            _result.setFilmId(_tmpFilmId);
            String _tmpEncoder;
            if (_stmt.isNull(_sql_index_encoder)) {
               _tmpEncoder = null;
            } else {
               _tmpEncoder = _stmt.getText(_sql_index_encoder);
            }

            _result.setEncoder(_tmpEncoder);
            String _tmpSrc;
            if (_stmt.isNull(_sql_index_src)) {
               _tmpSrc = null;
            } else {
               _tmpSrc = _stmt.getText(_sql_index_src);
            }

            _result.setSrc(_tmpSrc);
            String _tmpDorlatoId;
            if (_stmt.isNull(_sql_index_dorlatoId)) {
               _tmpDorlatoId = null;
            } else {
               _tmpDorlatoId = _stmt.getText(_sql_index_dorlatoId);
            }

            _result.setDorlatoId(_tmpDorlatoId);
            String _tmpEncoderFlag;
            if (_stmt.isNull(_sql_index_encoderFlag)) {
               _tmpEncoderFlag = null;
            } else {
               _tmpEncoderFlag = _stmt.getText(_sql_index_encoderFlag);
            }

            _result.setEncoderFlag(_tmpEncoderFlag);
            String _tmpPwd;
            if (_stmt.isNull(_sql_index_pwd)) {
               _tmpPwd = null;
            } else {
               _tmpPwd = _stmt.getText(_sql_index_pwd);
            }

            _result.setPwd(_tmpPwd);
            String _tmpName;
            if (_stmt.isNull(_sql_index_name)) {
               _tmpName = null;
            } else {
               _tmpName = _stmt.getText(_sql_index_name);
            }

            _result.setName(_tmpName);
            String _tmpVodId;
            if (_stmt.isNull(_sql_index_vodId)) {
               _tmpVodId = null;
            } else {
               _tmpVodId = _stmt.getText(_sql_index_vodId);
            }

            _result.setVodId(_tmpVodId);
            String _tmpColName;
            if (_stmt.isNull(_sql_index_colName)) {
               _tmpColName = null;
            } else {
               _tmpColName = _stmt.getText(_sql_index_colName);
            }

            _result.setColName(_tmpColName);
            String _tmpColId;
            if (_stmt.isNull(_sql_index_colId)) {
               _tmpColId = null;
            } else {
               _tmpColId = _stmt.getText(_sql_index_colId);
            }

            _result.setColId(_tmpColId);
            // isFav is read as a number and compared with 0. A stored 1 gives true, and so does
            // any other nonzero value.
            boolean _tmp_6 = (int)_stmt.getLong(_sql_index_isFav) != 0;
            _result.setIsFav(_tmp_6);
         } else {
            // No matching row yields null rather than an empty object.
            _result = null;
         }

         found = _result;
      } finally {
         // Closed in finally, so the statement is released even if a column lookup throws.
         _stmt.close();
      }

      return found;
   }

   private static List queryFilteredBody(int showAll, SQLiteConnection db) {
      // The first predicate is true for every row when the bound value is 0, so the whole table
      // comes back. For 1, or any other nonzero value, only rows with listPos >= 0 remain. With no
      // ORDER BY, list order follows SQLite.
      SQLiteStatement _stmt = db.prepare("SELECT * FROM live_chals WHERE ? = 0 OR listPos >= 0");

      List list;
      try {
         byte _array_lookuparg = 1;
         // showAll is bound as a number, and only whether it equals 0 matters to the query.
         long _tmp = (long)showAll;
         _stmt.bindLong(_array_lookuparg, _tmp);
         int _sql_index_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _sql_index_listPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listPos");
         int _sql_index_listPosNoPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listPosNoPwd");
         int _sql_index_pType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pType");
         int _sql_index_sort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
         int _sql_index_uiPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiPos");
         int _sql_index_uiPosNoPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiPosNoPwd");
         int _sql_index_epgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgUrl");
         int _sql_index_imgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
         int _sql_index_filmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filmId");
         int _sql_index_encoder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encoder");
         int _sql_index_src = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "src");
         int _sql_index_dorlatoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dorlatoId");
         int _sql_index_encoderFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encoderFlag");
         int _sql_index_pwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pwd");
         int _sql_index_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
         int _sql_index_vodId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vodId");
         int _sql_index_colName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colName");
         int _sql_index_colId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colId");
         int _sql_index_isFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFav");
         // The list starts empty and stays empty when no row qualifies, so callers get an empty
         // list, never null.
         ArrayList _result = new ArrayList();

         ArrayList collected;
         // Steps until the statement reports no more rows. Each step builds one new LiveChalObj
         // and appends it, and break then hands the filled list out.
         while(true) {
            if (_stmt.step()) {
               LiveChalObj _item = new LiveChalObj();
               long _tmp_1 = _stmt.getLong(_sql_index_id);
               _item.setId(_tmp_1);
               int _tmp_2 = (int)_stmt.getLong(_sql_index_listPos);
               _item.setListPos(_tmp_2);
               int _tmp_3 = (int)_stmt.getLong(_sql_index_listPosNoPwd);
               _item.setListPosNoPwd(_tmp_3);
               int _tmp_4 = (int)_stmt.getLong(_sql_index_pType);
               _item.setPType(_tmp_4);
               int _tmp_5 = (int)_stmt.getLong(_sql_index_sort);
               _item.setSort(_tmp_5);
               String _tmpUiPos;
               if (_stmt.isNull(_sql_index_uiPos)) {
                  _tmpUiPos = null;
               } else {
                  _tmpUiPos = _stmt.getText(_sql_index_uiPos);
               }

               _item.setUiPos(_tmpUiPos);
               String _tmpUiPosNoPwd;
               if (_stmt.isNull(_sql_index_uiPosNoPwd)) {
                  _tmpUiPosNoPwd = null;
               } else {
                  _tmpUiPosNoPwd = _stmt.getText(_sql_index_uiPosNoPwd);
               }

               _item.setUiPosNoPwd(_tmpUiPosNoPwd);
               String _tmpEpgUrl;
               if (_stmt.isNull(_sql_index_epgUrl)) {
                  _tmpEpgUrl = null;
               } else {
                  _tmpEpgUrl = _stmt.getText(_sql_index_epgUrl);
               }

               _item.setEpgUrl(_tmpEpgUrl);
               String _tmpImgUrl;
               if (_stmt.isNull(_sql_index_imgUrl)) {
                  _tmpImgUrl = null;
               } else {
                  _tmpImgUrl = _stmt.getText(_sql_index_imgUrl);
               }

               _item.setImgUrl(_tmpImgUrl);
               String _tmpFilmId;
               if (_stmt.isNull(_sql_index_filmId)) {
                  _tmpFilmId = null;
               } else {
                  _tmpFilmId = _stmt.getText(_sql_index_filmId);
               }

               _item.setFilmId(_tmpFilmId);
               String _tmpEncoder;
               if (_stmt.isNull(_sql_index_encoder)) {
                  _tmpEncoder = null;
               } else {
                  _tmpEncoder = _stmt.getText(_sql_index_encoder);
               }

               _item.setEncoder(_tmpEncoder);
               String _tmpSrc;
               if (_stmt.isNull(_sql_index_src)) {
                  _tmpSrc = null;
               } else {
                  _tmpSrc = _stmt.getText(_sql_index_src);
               }

               _item.setSrc(_tmpSrc);
               String _tmpDorlatoId;
               if (_stmt.isNull(_sql_index_dorlatoId)) {
                  _tmpDorlatoId = null;
               } else {
                  _tmpDorlatoId = _stmt.getText(_sql_index_dorlatoId);
               }

               _item.setDorlatoId(_tmpDorlatoId);
               String _tmpEncoderFlag;
               if (_stmt.isNull(_sql_index_encoderFlag)) {
                  _tmpEncoderFlag = null;
               } else {
                  _tmpEncoderFlag = _stmt.getText(_sql_index_encoderFlag);
               }

               _item.setEncoderFlag(_tmpEncoderFlag);
               String _tmpPwd;
               if (_stmt.isNull(_sql_index_pwd)) {
                  _tmpPwd = null;
               } else {
                  _tmpPwd = _stmt.getText(_sql_index_pwd);
               }

               _item.setPwd(_tmpPwd);
               String _tmpName;
               if (_stmt.isNull(_sql_index_name)) {
                  _tmpName = null;
               } else {
                  _tmpName = _stmt.getText(_sql_index_name);
               }

               _item.setName(_tmpName);
               String _tmpVodId;
               if (_stmt.isNull(_sql_index_vodId)) {
                  _tmpVodId = null;
               } else {
                  _tmpVodId = _stmt.getText(_sql_index_vodId);
               }

               _item.setVodId(_tmpVodId);
               String _tmpColName;
               if (_stmt.isNull(_sql_index_colName)) {
                  _tmpColName = null;
               } else {
                  _tmpColName = _stmt.getText(_sql_index_colName);
               }

               _item.setColName(_tmpColName);
               String _tmpColId;
               if (_stmt.isNull(_sql_index_colId)) {
                  _tmpColId = null;
               } else {
                  _tmpColId = _stmt.getText(_sql_index_colId);
               }

               _item.setColId(_tmpColId);
               boolean _tmp_6 = (int)_stmt.getLong(_sql_index_isFav) != 0;
               _item.setIsFav(_tmp_6);
               // Each row gets its own object, so list elements share no state.
               _result.add(_item);
               continue;
            }

            collected = _result;
            break;
         }

         list = collected;
      } finally {
         // Closing in finally releases the statement even when a row read throws part-way through
         // the loop.
         _stmt.close();
      }

      return list;
   }

   private static Object deleteAllBody(SQLiteConnection db) {
      // Deletes every row, since there is no WHERE clause. Rows with negative listPos go too, and
      // so does any row the filtered reads hide.
      SQLiteStatement _stmt = db.prepare("DELETE FROM live_chals");

      try {
         // A single step runs the DELETE. Its result is not inspected because a DELETE produces no
         // rows.
         _stmt.step();
      } finally {
         _stmt.close();
      }

      return null;
   }

   private static LiveChalObj queryUniqueByNameBody(String name, SQLiteConnection db) {
      // Returns the first row whose name equals the argument, or null. With LIMIT 1 and no ORDER
      // BY, a name shared by several rows resolves to whichever SQLite returns first, and negative
      // listPos rows are included.
      SQLiteStatement _stmt = db.prepare("SELECT * FROM live_chals WHERE name = ? LIMIT 1");

      LiveChalObj found;
      try {
         byte _array_lookuparg = 1;
         // A null name binds NULL, which matches nothing, so the method then returns null.
         if (name == null) {
            _stmt.bindNull(_array_lookuparg);
         } else {
            _stmt.bindText(_array_lookuparg, name);
         }

         int _sql_index_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _sql_index_listPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listPos");
         int _sql_index_listPosNoPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listPosNoPwd");
         int _sql_index_pType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pType");
         int _sql_index_sort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
         int _sql_index_uiPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiPos");
         int _sql_index_uiPosNoPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiPosNoPwd");
         int _sql_index_epgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgUrl");
         int _sql_index_imgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
         int _sql_index_filmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filmId");
         int _sql_index_encoder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encoder");
         int _sql_index_src = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "src");
         int _sql_index_dorlatoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dorlatoId");
         int _sql_index_encoderFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encoderFlag");
         int _sql_index_pwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pwd");
         int _sql_index_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
         int _sql_index_vodId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vodId");
         int _sql_index_colName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colName");
         int _sql_index_colId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colId");
         int _sql_index_isFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFav");
         // One step suffices for LIMIT 1. The columns below are read only when it produced a row.
         boolean _hasStep = _stmt.step();
         LiveChalObj _result;
         if (_hasStep) {
            _result = new LiveChalObj();
            long _tmp = _stmt.getLong(_sql_index_id);
            _result.setId(_tmp);
            int _tmp_1 = (int)_stmt.getLong(_sql_index_listPos);
            _result.setListPos(_tmp_1);
            int _tmp_2 = (int)_stmt.getLong(_sql_index_listPosNoPwd);
            _result.setListPosNoPwd(_tmp_2);
            int _tmp_3 = (int)_stmt.getLong(_sql_index_pType);
            _result.setPType(_tmp_3);
            int _tmp_4 = (int)_stmt.getLong(_sql_index_sort);
            _result.setSort(_tmp_4);
            String _tmpUiPos;
            if (_stmt.isNull(_sql_index_uiPos)) {
               _tmpUiPos = null;
            } else {
               _tmpUiPos = _stmt.getText(_sql_index_uiPos);
            }

            _result.setUiPos(_tmpUiPos);
            String _tmpUiPosNoPwd;
            if (_stmt.isNull(_sql_index_uiPosNoPwd)) {
               _tmpUiPosNoPwd = null;
            } else {
               _tmpUiPosNoPwd = _stmt.getText(_sql_index_uiPosNoPwd);
            }

            _result.setUiPosNoPwd(_tmpUiPosNoPwd);
            String _tmpEpgUrl;
            if (_stmt.isNull(_sql_index_epgUrl)) {
               _tmpEpgUrl = null;
            } else {
               _tmpEpgUrl = _stmt.getText(_sql_index_epgUrl);
            }

            _result.setEpgUrl(_tmpEpgUrl);
            String _tmpImgUrl;
            if (_stmt.isNull(_sql_index_imgUrl)) {
               _tmpImgUrl = null;
            } else {
               _tmpImgUrl = _stmt.getText(_sql_index_imgUrl);
            }

            _result.setImgUrl(_tmpImgUrl);
            String _tmpFilmId;
            if (_stmt.isNull(_sql_index_filmId)) {
               _tmpFilmId = null;
            } else {
               _tmpFilmId = _stmt.getText(_sql_index_filmId);
            }

            _result.setFilmId(_tmpFilmId);
            String _tmpEncoder;
            if (_stmt.isNull(_sql_index_encoder)) {
               _tmpEncoder = null;
            } else {
               _tmpEncoder = _stmt.getText(_sql_index_encoder);
            }

            _result.setEncoder(_tmpEncoder);
            String _tmpSrc;
            if (_stmt.isNull(_sql_index_src)) {
               _tmpSrc = null;
            } else {
               _tmpSrc = _stmt.getText(_sql_index_src);
            }

            _result.setSrc(_tmpSrc);
            String _tmpDorlatoId;
            if (_stmt.isNull(_sql_index_dorlatoId)) {
               _tmpDorlatoId = null;
            } else {
               _tmpDorlatoId = _stmt.getText(_sql_index_dorlatoId);
            }

            _result.setDorlatoId(_tmpDorlatoId);
            String _tmpEncoderFlag;
            if (_stmt.isNull(_sql_index_encoderFlag)) {
               _tmpEncoderFlag = null;
            } else {
               _tmpEncoderFlag = _stmt.getText(_sql_index_encoderFlag);
            }

            _result.setEncoderFlag(_tmpEncoderFlag);
            String _tmpPwd;
            if (_stmt.isNull(_sql_index_pwd)) {
               _tmpPwd = null;
            } else {
               _tmpPwd = _stmt.getText(_sql_index_pwd);
            }

            _result.setPwd(_tmpPwd);
            String _tmpName;
            if (_stmt.isNull(_sql_index_name)) {
               _tmpName = null;
            } else {
               _tmpName = _stmt.getText(_sql_index_name);
            }

            _result.setName(_tmpName);
            String _tmpVodId;
            if (_stmt.isNull(_sql_index_vodId)) {
               _tmpVodId = null;
            } else {
               _tmpVodId = _stmt.getText(_sql_index_vodId);
            }

            _result.setVodId(_tmpVodId);
            String _tmpColName;
            if (_stmt.isNull(_sql_index_colName)) {
               _tmpColName = null;
            } else {
               _tmpColName = _stmt.getText(_sql_index_colName);
            }

            _result.setColName(_tmpColName);
            String _tmpColId;
            if (_stmt.isNull(_sql_index_colId)) {
               _tmpColId = null;
            } else {
               _tmpColId = _stmt.getText(_sql_index_colId);
            }

            _result.setColId(_tmpColId);
            boolean _tmp_5 = (int)_stmt.getLong(_sql_index_isFav) != 0;
            _result.setIsFav(_tmp_5);
         } else {
            // No row with that name yields null.
            _result = null;
         }

         found = _result;
      } finally {
         _stmt.close();
      }

      return found;
   }

   private static LiveChalObj queryUniqueByNameVodBody(String name, String vodId, SQLiteConnection db) {
      // Combines listPos >= 0 with exact matches on name and vodId, so a row with a negative
      // listPos is never returned by this lookup even when both keys match.
      SQLiteStatement _stmt = db.prepare("SELECT * FROM live_chals WHERE listPos >= 0 AND name = ? AND vodId = ? LIMIT 1");

      LiveChalObj found;
      try {
         byte _array_lookuparg = 1;
         // Both keys are bound in placeholder order. A null for either binds NULL and the lookup
         // returns null.
         if (name == null) {
            _stmt.bindNull(_array_lookuparg);
         } else {
            _stmt.bindText(_array_lookuparg, name);
         }

         _array_lookuparg = 2;
         if (vodId == null) {
            _stmt.bindNull(_array_lookuparg);
         } else {
            _stmt.bindText(_array_lookuparg, vodId);
         }

         int _sql_index_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _sql_index_listPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listPos");
         int _sql_index_listPosNoPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listPosNoPwd");
         int _sql_index_pType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pType");
         int _sql_index_sort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
         int _sql_index_uiPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiPos");
         int _sql_index_uiPosNoPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiPosNoPwd");
         int _sql_index_epgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgUrl");
         int _sql_index_imgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
         int _sql_index_filmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filmId");
         int _sql_index_encoder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encoder");
         int _sql_index_src = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "src");
         int _sql_index_dorlatoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dorlatoId");
         int _sql_index_encoderFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encoderFlag");
         int _sql_index_pwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pwd");
         int _sql_index_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
         int _sql_index_vodId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vodId");
         int _sql_index_colName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colName");
         int _sql_index_colId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colId");
         int _sql_index_isFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFav");
         // LIMIT 1 means at most one step is needed. If several rows match, SQLite's row order
         // decides which one is returned.
         boolean _hasStep = _stmt.step();
         LiveChalObj _result;
         if (_hasStep) {
            _result = new LiveChalObj();
            long _tmp = _stmt.getLong(_sql_index_id);
            _result.setId(_tmp);
            int _tmp_1 = (int)_stmt.getLong(_sql_index_listPos);
            _result.setListPos(_tmp_1);
            int _tmp_2 = (int)_stmt.getLong(_sql_index_listPosNoPwd);
            _result.setListPosNoPwd(_tmp_2);
            int _tmp_3 = (int)_stmt.getLong(_sql_index_pType);
            _result.setPType(_tmp_3);
            int _tmp_4 = (int)_stmt.getLong(_sql_index_sort);
            _result.setSort(_tmp_4);
            String _tmpUiPos;
            if (_stmt.isNull(_sql_index_uiPos)) {
               _tmpUiPos = null;
            } else {
               _tmpUiPos = _stmt.getText(_sql_index_uiPos);
            }

            _result.setUiPos(_tmpUiPos);
            String _tmpUiPosNoPwd;
            if (_stmt.isNull(_sql_index_uiPosNoPwd)) {
               _tmpUiPosNoPwd = null;
            } else {
               _tmpUiPosNoPwd = _stmt.getText(_sql_index_uiPosNoPwd);
            }

            _result.setUiPosNoPwd(_tmpUiPosNoPwd);
            String _tmpEpgUrl;
            if (_stmt.isNull(_sql_index_epgUrl)) {
               _tmpEpgUrl = null;
            } else {
               _tmpEpgUrl = _stmt.getText(_sql_index_epgUrl);
            }

            _result.setEpgUrl(_tmpEpgUrl);
            String _tmpImgUrl;
            if (_stmt.isNull(_sql_index_imgUrl)) {
               _tmpImgUrl = null;
            } else {
               _tmpImgUrl = _stmt.getText(_sql_index_imgUrl);
            }

            _result.setImgUrl(_tmpImgUrl);
            String _tmpFilmId;
            if (_stmt.isNull(_sql_index_filmId)) {
               _tmpFilmId = null;
            } else {
               _tmpFilmId = _stmt.getText(_sql_index_filmId);
            }

            _result.setFilmId(_tmpFilmId);
            String _tmpEncoder;
            if (_stmt.isNull(_sql_index_encoder)) {
               _tmpEncoder = null;
            } else {
               _tmpEncoder = _stmt.getText(_sql_index_encoder);
            }

            _result.setEncoder(_tmpEncoder);
            String _tmpSrc;
            if (_stmt.isNull(_sql_index_src)) {
               _tmpSrc = null;
            } else {
               _tmpSrc = _stmt.getText(_sql_index_src);
            }

            _result.setSrc(_tmpSrc);
            String _tmpDorlatoId;
            if (_stmt.isNull(_sql_index_dorlatoId)) {
               _tmpDorlatoId = null;
            } else {
               _tmpDorlatoId = _stmt.getText(_sql_index_dorlatoId);
            }

            _result.setDorlatoId(_tmpDorlatoId);
            String _tmpEncoderFlag;
            if (_stmt.isNull(_sql_index_encoderFlag)) {
               _tmpEncoderFlag = null;
            } else {
               _tmpEncoderFlag = _stmt.getText(_sql_index_encoderFlag);
            }

            _result.setEncoderFlag(_tmpEncoderFlag);
            String _tmpPwd;
            if (_stmt.isNull(_sql_index_pwd)) {
               _tmpPwd = null;
            } else {
               _tmpPwd = _stmt.getText(_sql_index_pwd);
            }

            _result.setPwd(_tmpPwd);
            String _tmpName;
            if (_stmt.isNull(_sql_index_name)) {
               _tmpName = null;
            } else {
               _tmpName = _stmt.getText(_sql_index_name);
            }

            _result.setName(_tmpName);
            String _tmpVodId;
            if (_stmt.isNull(_sql_index_vodId)) {
               _tmpVodId = null;
            } else {
               _tmpVodId = _stmt.getText(_sql_index_vodId);
            }

            _result.setVodId(_tmpVodId);
            String _tmpColName;
            if (_stmt.isNull(_sql_index_colName)) {
               _tmpColName = null;
            } else {
               _tmpColName = _stmt.getText(_sql_index_colName);
            }

            _result.setColName(_tmpColName);
            String _tmpColId;
            if (_stmt.isNull(_sql_index_colId)) {
               _tmpColId = null;
            } else {
               _tmpColId = _stmt.getText(_sql_index_colId);
            }

            _result.setColId(_tmpColId);
            boolean _tmp_5 = (int)_stmt.getLong(_sql_index_isFav) != 0;
            _result.setIsFav(_tmp_5);
         } else {
            // Returns null when no row with listPos >= 0 has both the name and the vodId.
            _result = null;
         }

         found = _result;
      } finally {
         _stmt.close();
      }

      return found;
   }

   private static LiveChalObj queryUniqueByPosBody(int listPos, SQLiteConnection db) {
      // Exact match on listPos with no sign filter. Several rows sharing one listPos resolve to
      // the first one SQLite returns.
      SQLiteStatement _stmt = db.prepare("SELECT * FROM live_chals WHERE listPos = ? LIMIT 1");

      LiveChalObj found;
      try {
         byte _array_lookuparg = 1;
         // Widening to long is exact for every int, so a negative position is matched as given.
         long _tmp = (long)listPos;
         _stmt.bindLong(_array_lookuparg, _tmp);
         int _sql_index_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _sql_index_listPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listPos");
         int _sql_index_listPosNoPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listPosNoPwd");
         int _sql_index_pType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pType");
         int _sql_index_sort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
         int _sql_index_uiPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiPos");
         int _sql_index_uiPosNoPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiPosNoPwd");
         int _sql_index_epgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgUrl");
         int _sql_index_imgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
         int _sql_index_filmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filmId");
         int _sql_index_encoder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encoder");
         int _sql_index_src = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "src");
         int _sql_index_dorlatoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dorlatoId");
         int _sql_index_encoderFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encoderFlag");
         int _sql_index_pwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pwd");
         int _sql_index_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
         int _sql_index_vodId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vodId");
         int _sql_index_colName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colName");
         int _sql_index_colId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colId");
         int _sql_index_isFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFav");
         boolean _hasStep = _stmt.step();
         LiveChalObj _result;
         if (_hasStep) {
            _result = new LiveChalObj();
            long _tmp_1 = _stmt.getLong(_sql_index_id);
            _result.setId(_tmp_1);
            int _tmp_2 = (int)_stmt.getLong(_sql_index_listPos);
            _result.setListPos(_tmp_2);
            int _tmp_3 = (int)_stmt.getLong(_sql_index_listPosNoPwd);
            _result.setListPosNoPwd(_tmp_3);
            int _tmp_4 = (int)_stmt.getLong(_sql_index_pType);
            _result.setPType(_tmp_4);
            int _tmp_5 = (int)_stmt.getLong(_sql_index_sort);
            _result.setSort(_tmp_5);
            String _tmpUiPos;
            if (_stmt.isNull(_sql_index_uiPos)) {
               _tmpUiPos = null;
            } else {
               _tmpUiPos = _stmt.getText(_sql_index_uiPos);
            }

            _result.setUiPos(_tmpUiPos);
            String _tmpUiPosNoPwd;
            if (_stmt.isNull(_sql_index_uiPosNoPwd)) {
               _tmpUiPosNoPwd = null;
            } else {
               _tmpUiPosNoPwd = _stmt.getText(_sql_index_uiPosNoPwd);
            }

            _result.setUiPosNoPwd(_tmpUiPosNoPwd);
            String _tmpEpgUrl;
            if (_stmt.isNull(_sql_index_epgUrl)) {
               _tmpEpgUrl = null;
            } else {
               _tmpEpgUrl = _stmt.getText(_sql_index_epgUrl);
            }

            _result.setEpgUrl(_tmpEpgUrl);
            String _tmpImgUrl;
            if (_stmt.isNull(_sql_index_imgUrl)) {
               _tmpImgUrl = null;
            } else {
               _tmpImgUrl = _stmt.getText(_sql_index_imgUrl);
            }

            _result.setImgUrl(_tmpImgUrl);
            String _tmpFilmId;
            if (_stmt.isNull(_sql_index_filmId)) {
               _tmpFilmId = null;
            } else {
               _tmpFilmId = _stmt.getText(_sql_index_filmId);
            }

            _result.setFilmId(_tmpFilmId);
            String _tmpEncoder;
            if (_stmt.isNull(_sql_index_encoder)) {
               _tmpEncoder = null;
            } else {
               _tmpEncoder = _stmt.getText(_sql_index_encoder);
            }

            _result.setEncoder(_tmpEncoder);
            String _tmpSrc;
            if (_stmt.isNull(_sql_index_src)) {
               _tmpSrc = null;
            } else {
               _tmpSrc = _stmt.getText(_sql_index_src);
            }

            _result.setSrc(_tmpSrc);
            String _tmpDorlatoId;
            if (_stmt.isNull(_sql_index_dorlatoId)) {
               _tmpDorlatoId = null;
            } else {
               _tmpDorlatoId = _stmt.getText(_sql_index_dorlatoId);
            }

            _result.setDorlatoId(_tmpDorlatoId);
            String _tmpEncoderFlag;
            if (_stmt.isNull(_sql_index_encoderFlag)) {
               _tmpEncoderFlag = null;
            } else {
               _tmpEncoderFlag = _stmt.getText(_sql_index_encoderFlag);
            }

            _result.setEncoderFlag(_tmpEncoderFlag);
            String _tmpPwd;
            if (_stmt.isNull(_sql_index_pwd)) {
               _tmpPwd = null;
            } else {
               _tmpPwd = _stmt.getText(_sql_index_pwd);
            }

            _result.setPwd(_tmpPwd);
            String _tmpName;
            if (_stmt.isNull(_sql_index_name)) {
               _tmpName = null;
            } else {
               _tmpName = _stmt.getText(_sql_index_name);
            }

            _result.setName(_tmpName);
            String _tmpVodId;
            if (_stmt.isNull(_sql_index_vodId)) {
               _tmpVodId = null;
            } else {
               _tmpVodId = _stmt.getText(_sql_index_vodId);
            }

            _result.setVodId(_tmpVodId);
            String _tmpColName;
            if (_stmt.isNull(_sql_index_colName)) {
               _tmpColName = null;
            } else {
               _tmpColName = _stmt.getText(_sql_index_colName);
            }

            _result.setColName(_tmpColName);
            String _tmpColId;
            if (_stmt.isNull(_sql_index_colId)) {
               _tmpColId = null;
            } else {
               _tmpColId = _stmt.getText(_sql_index_colId);
            }

            _result.setColId(_tmpColId);
            boolean _tmp_6 = (int)_stmt.getLong(_sql_index_isFav) != 0;
            _result.setIsFav(_tmp_6);
         } else {
            // No row at that position yields null.
            _result = null;
         }

         found = _result;
      } finally {
         _stmt.close();
      }

      return found;
   }

   private static List queryListForColBody(int showAll, String colId, String colName, SQLiteConnection db) {
      // The bind index is set before prepare here but used only after it. Its value 1 is the
      // showAll placeholder.
      byte _array_lookuparg = 1;
      // showAll 0 returns every row of the given colId and colName pair, while any nonzero value
      // also drops rows with negative listPos. A null colId or colName returns an empty list,
      // since NULL never compares equal.
      SQLiteStatement _stmt = db.prepare("SELECT * FROM live_chals WHERE (? = 0 OR listPos >= 0) AND colId = ? AND colName = ?");

      ArrayList list;
      try {
         long _tmp = (long)showAll;
         _stmt.bindLong(_array_lookuparg, _tmp);
         // Placeholders 2 and 3 are colId and colName, in that order. Swapping the arguments would
         // compare each value against the other column.
         _array_lookuparg = 2;
         if (colId == null) {
            _stmt.bindNull(_array_lookuparg);
         } else {
            _stmt.bindText(_array_lookuparg, colId);
         }

         _array_lookuparg = 3;
         if (colName == null) {
            _stmt.bindNull(_array_lookuparg);
         } else {
            _stmt.bindText(_array_lookuparg, colName);
         }

         int _sql_index_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _sql_index_listPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listPos");
         int _sql_index_listPosNoPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listPosNoPwd");
         int _sql_index_pType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pType");
         int _sql_index_sort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
         int _sql_index_uiPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiPos");
         int _sql_index_uiPosNoPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiPosNoPwd");
         int _sql_index_epgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgUrl");
         int _sql_index_imgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
         int _sql_index_filmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filmId");
         int _sql_index_encoder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encoder");
         int _sql_index_src = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "src");
         int _sql_index_dorlatoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dorlatoId");
         int _sql_index_encoderFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encoderFlag");
         int _sql_index_pwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pwd");
         int _sql_index_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
         int _sql_index_vodId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vodId");
         int _sql_index_colName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colName");
         int _sql_index_colId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colId");
         int _sql_index_isFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFav");
         // An empty list, never null, is returned when nothing in the pair qualifies.
         ArrayList _result = new ArrayList();

         ArrayList collected;
         while(true) {
            if (_stmt.step()) {
               LiveChalObj _item = new LiveChalObj();
               long _tmp_1 = _stmt.getLong(_sql_index_id);
               _item.setId(_tmp_1);
               int _tmp_2 = (int)_stmt.getLong(_sql_index_listPos);
               _item.setListPos(_tmp_2);
               int _tmp_3 = (int)_stmt.getLong(_sql_index_listPosNoPwd);
               _item.setListPosNoPwd(_tmp_3);
               int _tmp_4 = (int)_stmt.getLong(_sql_index_pType);
               _item.setPType(_tmp_4);
               int _tmp_5 = (int)_stmt.getLong(_sql_index_sort);
               _item.setSort(_tmp_5);
               String _tmpUiPos;
               if (_stmt.isNull(_sql_index_uiPos)) {
                  _tmpUiPos = null;
               } else {
                  _tmpUiPos = _stmt.getText(_sql_index_uiPos);
               }

               _item.setUiPos(_tmpUiPos);
               String _tmpUiPosNoPwd;
               if (_stmt.isNull(_sql_index_uiPosNoPwd)) {
                  _tmpUiPosNoPwd = null;
               } else {
                  _tmpUiPosNoPwd = _stmt.getText(_sql_index_uiPosNoPwd);
               }

               _item.setUiPosNoPwd(_tmpUiPosNoPwd);
               String _tmpEpgUrl;
               if (_stmt.isNull(_sql_index_epgUrl)) {
                  _tmpEpgUrl = null;
               } else {
                  _tmpEpgUrl = _stmt.getText(_sql_index_epgUrl);
               }

               _item.setEpgUrl(_tmpEpgUrl);
               String _tmpImgUrl;
               if (_stmt.isNull(_sql_index_imgUrl)) {
                  _tmpImgUrl = null;
               } else {
                  _tmpImgUrl = _stmt.getText(_sql_index_imgUrl);
               }

               _item.setImgUrl(_tmpImgUrl);
               String _tmpFilmId;
               if (_stmt.isNull(_sql_index_filmId)) {
                  _tmpFilmId = null;
               } else {
                  _tmpFilmId = _stmt.getText(_sql_index_filmId);
               }

               _item.setFilmId(_tmpFilmId);
               String _tmpEncoder;
               if (_stmt.isNull(_sql_index_encoder)) {
                  _tmpEncoder = null;
               } else {
                  _tmpEncoder = _stmt.getText(_sql_index_encoder);
               }

               _item.setEncoder(_tmpEncoder);
               String _tmpSrc;
               if (_stmt.isNull(_sql_index_src)) {
                  _tmpSrc = null;
               } else {
                  _tmpSrc = _stmt.getText(_sql_index_src);
               }

               _item.setSrc(_tmpSrc);
               String _tmpDorlatoId;
               if (_stmt.isNull(_sql_index_dorlatoId)) {
                  _tmpDorlatoId = null;
               } else {
                  _tmpDorlatoId = _stmt.getText(_sql_index_dorlatoId);
               }

               _item.setDorlatoId(_tmpDorlatoId);
               String _tmpEncoderFlag;
               if (_stmt.isNull(_sql_index_encoderFlag)) {
                  _tmpEncoderFlag = null;
               } else {
                  _tmpEncoderFlag = _stmt.getText(_sql_index_encoderFlag);
               }

               _item.setEncoderFlag(_tmpEncoderFlag);
               String _tmpPwd;
               if (_stmt.isNull(_sql_index_pwd)) {
                  _tmpPwd = null;
               } else {
                  _tmpPwd = _stmt.getText(_sql_index_pwd);
               }

               _item.setPwd(_tmpPwd);
               String _tmpName;
               if (_stmt.isNull(_sql_index_name)) {
                  _tmpName = null;
               } else {
                  _tmpName = _stmt.getText(_sql_index_name);
               }

               _item.setName(_tmpName);
               String _tmpVodId;
               if (_stmt.isNull(_sql_index_vodId)) {
                  _tmpVodId = null;
               } else {
                  _tmpVodId = _stmt.getText(_sql_index_vodId);
               }

               _item.setVodId(_tmpVodId);
               String _tmpColName;
               if (_stmt.isNull(_sql_index_colName)) {
                  _tmpColName = null;
               } else {
                  _tmpColName = _stmt.getText(_sql_index_colName);
               }

               _item.setColName(_tmpColName);
               String _tmpColId;
               if (_stmt.isNull(_sql_index_colId)) {
                  _tmpColId = null;
               } else {
                  _tmpColId = _stmt.getText(_sql_index_colId);
               }

               _item.setColId(_tmpColId);
               boolean _tmp_6 = (int)_stmt.getLong(_sql_index_isFav) != 0;
               _item.setIsFav(_tmp_6);
               _result.add(_item);
               continue;
            }

            collected = _result;
            break;
         }

         list = collected;
      } finally {
         _stmt.close();
      }

      return list;
   }

   private static List queryListByNameBody(String name, SQLiteConnection db) {
      // Unlike queryUniqueByNameBody, this returns every row with the name, in SQLite's order, and
      // also applies no listPos filter.
      SQLiteStatement _stmt = db.prepare("SELECT * FROM live_chals WHERE name = ?");

      ArrayList list;
      try {
         byte _array_lookuparg = 1;
         // A null name binds NULL, so the list comes back empty.
         if (name == null) {
            _stmt.bindNull(_array_lookuparg);
         } else {
            _stmt.bindText(_array_lookuparg, name);
         }

         int _sql_index_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _sql_index_listPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listPos");
         int _sql_index_listPosNoPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listPosNoPwd");
         int _sql_index_pType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pType");
         int _sql_index_sort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
         int _sql_index_uiPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiPos");
         int _sql_index_uiPosNoPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiPosNoPwd");
         int _sql_index_epgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgUrl");
         int _sql_index_imgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
         int _sql_index_filmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filmId");
         int _sql_index_encoder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encoder");
         int _sql_index_src = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "src");
         int _sql_index_dorlatoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dorlatoId");
         int _sql_index_encoderFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encoderFlag");
         int _sql_index_pwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pwd");
         int _sql_index_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
         int _sql_index_vodId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vodId");
         int _sql_index_colName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colName");
         int _sql_index_colId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colId");
         int _sql_index_isFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFav");
         // Stays empty when no row has the name, so callers always receive a list.
         ArrayList _result = new ArrayList();

         ArrayList collected;
         while(true) {
            if (_stmt.step()) {
               LiveChalObj _item = new LiveChalObj();
               long _tmp = _stmt.getLong(_sql_index_id);
               _item.setId(_tmp);
               int _tmp_1 = (int)_stmt.getLong(_sql_index_listPos);
               _item.setListPos(_tmp_1);
               int _tmp_2 = (int)_stmt.getLong(_sql_index_listPosNoPwd);
               _item.setListPosNoPwd(_tmp_2);
               int _tmp_3 = (int)_stmt.getLong(_sql_index_pType);
               _item.setPType(_tmp_3);
               int _tmp_4 = (int)_stmt.getLong(_sql_index_sort);
               _item.setSort(_tmp_4);
               String _tmpUiPos;
               if (_stmt.isNull(_sql_index_uiPos)) {
                  _tmpUiPos = null;
               } else {
                  _tmpUiPos = _stmt.getText(_sql_index_uiPos);
               }

               _item.setUiPos(_tmpUiPos);
               String _tmpUiPosNoPwd;
               if (_stmt.isNull(_sql_index_uiPosNoPwd)) {
                  _tmpUiPosNoPwd = null;
               } else {
                  _tmpUiPosNoPwd = _stmt.getText(_sql_index_uiPosNoPwd);
               }

               _item.setUiPosNoPwd(_tmpUiPosNoPwd);
               String _tmpEpgUrl;
               if (_stmt.isNull(_sql_index_epgUrl)) {
                  _tmpEpgUrl = null;
               } else {
                  _tmpEpgUrl = _stmt.getText(_sql_index_epgUrl);
               }

               _item.setEpgUrl(_tmpEpgUrl);
               String _tmpImgUrl;
               if (_stmt.isNull(_sql_index_imgUrl)) {
                  _tmpImgUrl = null;
               } else {
                  _tmpImgUrl = _stmt.getText(_sql_index_imgUrl);
               }

               _item.setImgUrl(_tmpImgUrl);
               String _tmpFilmId;
               if (_stmt.isNull(_sql_index_filmId)) {
                  _tmpFilmId = null;
               } else {
                  _tmpFilmId = _stmt.getText(_sql_index_filmId);
               }

               _item.setFilmId(_tmpFilmId);
               String _tmpEncoder;
               if (_stmt.isNull(_sql_index_encoder)) {
                  _tmpEncoder = null;
               } else {
                  _tmpEncoder = _stmt.getText(_sql_index_encoder);
               }

               _item.setEncoder(_tmpEncoder);
               String _tmpSrc;
               if (_stmt.isNull(_sql_index_src)) {
                  _tmpSrc = null;
               } else {
                  _tmpSrc = _stmt.getText(_sql_index_src);
               }

               _item.setSrc(_tmpSrc);
               String _tmpDorlatoId;
               if (_stmt.isNull(_sql_index_dorlatoId)) {
                  _tmpDorlatoId = null;
               } else {
                  _tmpDorlatoId = _stmt.getText(_sql_index_dorlatoId);
               }

               _item.setDorlatoId(_tmpDorlatoId);
               String _tmpEncoderFlag;
               if (_stmt.isNull(_sql_index_encoderFlag)) {
                  _tmpEncoderFlag = null;
               } else {
                  _tmpEncoderFlag = _stmt.getText(_sql_index_encoderFlag);
               }

               _item.setEncoderFlag(_tmpEncoderFlag);
               String _tmpPwd;
               if (_stmt.isNull(_sql_index_pwd)) {
                  _tmpPwd = null;
               } else {
                  _tmpPwd = _stmt.getText(_sql_index_pwd);
               }

               _item.setPwd(_tmpPwd);
               String _tmpName;
               if (_stmt.isNull(_sql_index_name)) {
                  _tmpName = null;
               } else {
                  _tmpName = _stmt.getText(_sql_index_name);
               }

               _item.setName(_tmpName);
               String _tmpVodId;
               if (_stmt.isNull(_sql_index_vodId)) {
                  _tmpVodId = null;
               } else {
                  _tmpVodId = _stmt.getText(_sql_index_vodId);
               }

               _item.setVodId(_tmpVodId);
               String _tmpColName;
               if (_stmt.isNull(_sql_index_colName)) {
                  _tmpColName = null;
               } else {
                  _tmpColName = _stmt.getText(_sql_index_colName);
               }

               _item.setColName(_tmpColName);
               String _tmpColId;
               if (_stmt.isNull(_sql_index_colId)) {
                  _tmpColId = null;
               } else {
                  _tmpColId = _stmt.getText(_sql_index_colId);
               }

               _item.setColId(_tmpColId);
               boolean _tmp_5 = (int)_stmt.getLong(_sql_index_isFav) != 0;
               _item.setIsFav(_tmp_5);
               // Rows are appended in the order the statement yields them.
               _result.add(_item);
               continue;
            }

            collected = _result;
            break;
         }

         list = collected;
      } finally {
         _stmt.close();
      }

      return list;
   }

   private static LiveChalObj queryUniqueByPwdBody(String pwd, SQLiteConnection db) {
      // Matches the pwd column exactly and returns the first row or null. There is no listPos
      // filter, so hidden rows can be found this way.
      SQLiteStatement _stmt = db.prepare("SELECT * FROM live_chals WHERE pwd = ? LIMIT 1");

      LiveChalObj found;
      try {
         byte _array_lookuparg = 1;
         // A null pwd binds NULL, which matches no row, so the result is null.
         if (pwd == null) {
            _stmt.bindNull(_array_lookuparg);
         } else {
            _stmt.bindText(_array_lookuparg, pwd);
         }

         int _sql_index_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _sql_index_listPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listPos");
         int _sql_index_listPosNoPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listPosNoPwd");
         int _sql_index_pType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pType");
         int _sql_index_sort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
         int _sql_index_uiPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiPos");
         int _sql_index_uiPosNoPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiPosNoPwd");
         int _sql_index_epgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgUrl");
         int _sql_index_imgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
         int _sql_index_filmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filmId");
         int _sql_index_encoder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encoder");
         int _sql_index_src = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "src");
         int _sql_index_dorlatoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dorlatoId");
         int _sql_index_encoderFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encoderFlag");
         int _sql_index_pwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pwd");
         int _sql_index_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
         int _sql_index_vodId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vodId");
         int _sql_index_colName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colName");
         int _sql_index_colId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colId");
         int _sql_index_isFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFav");
         // LIMIT 1 makes a single step enough. If several rows share the value, SQLite's row order
         // picks one.
         boolean _hasStep = _stmt.step();
         LiveChalObj _result;
         if (_hasStep) {
            _result = new LiveChalObj();
            long _tmp = _stmt.getLong(_sql_index_id);
            _result.setId(_tmp);
            int _tmp_1 = (int)_stmt.getLong(_sql_index_listPos);
            _result.setListPos(_tmp_1);
            int _tmp_2 = (int)_stmt.getLong(_sql_index_listPosNoPwd);
            _result.setListPosNoPwd(_tmp_2);
            int _tmp_3 = (int)_stmt.getLong(_sql_index_pType);
            _result.setPType(_tmp_3);
            int _tmp_4 = (int)_stmt.getLong(_sql_index_sort);
            _result.setSort(_tmp_4);
            String _tmpUiPos;
            if (_stmt.isNull(_sql_index_uiPos)) {
               _tmpUiPos = null;
            } else {
               _tmpUiPos = _stmt.getText(_sql_index_uiPos);
            }

            _result.setUiPos(_tmpUiPos);
            String _tmpUiPosNoPwd;
            if (_stmt.isNull(_sql_index_uiPosNoPwd)) {
               _tmpUiPosNoPwd = null;
            } else {
               _tmpUiPosNoPwd = _stmt.getText(_sql_index_uiPosNoPwd);
            }

            _result.setUiPosNoPwd(_tmpUiPosNoPwd);
            String _tmpEpgUrl;
            if (_stmt.isNull(_sql_index_epgUrl)) {
               _tmpEpgUrl = null;
            } else {
               _tmpEpgUrl = _stmt.getText(_sql_index_epgUrl);
            }

            _result.setEpgUrl(_tmpEpgUrl);
            String _tmpImgUrl;
            if (_stmt.isNull(_sql_index_imgUrl)) {
               _tmpImgUrl = null;
            } else {
               _tmpImgUrl = _stmt.getText(_sql_index_imgUrl);
            }

            _result.setImgUrl(_tmpImgUrl);
            String _tmpFilmId;
            if (_stmt.isNull(_sql_index_filmId)) {
               _tmpFilmId = null;
            } else {
               _tmpFilmId = _stmt.getText(_sql_index_filmId);
            }

            _result.setFilmId(_tmpFilmId);
            String _tmpEncoder;
            if (_stmt.isNull(_sql_index_encoder)) {
               _tmpEncoder = null;
            } else {
               _tmpEncoder = _stmt.getText(_sql_index_encoder);
            }

            _result.setEncoder(_tmpEncoder);
            String _tmpSrc;
            if (_stmt.isNull(_sql_index_src)) {
               _tmpSrc = null;
            } else {
               _tmpSrc = _stmt.getText(_sql_index_src);
            }

            _result.setSrc(_tmpSrc);
            String _tmpDorlatoId;
            if (_stmt.isNull(_sql_index_dorlatoId)) {
               _tmpDorlatoId = null;
            } else {
               _tmpDorlatoId = _stmt.getText(_sql_index_dorlatoId);
            }

            _result.setDorlatoId(_tmpDorlatoId);
            String _tmpEncoderFlag;
            if (_stmt.isNull(_sql_index_encoderFlag)) {
               _tmpEncoderFlag = null;
            } else {
               _tmpEncoderFlag = _stmt.getText(_sql_index_encoderFlag);
            }

            _result.setEncoderFlag(_tmpEncoderFlag);
            String _tmpPwd;
            if (_stmt.isNull(_sql_index_pwd)) {
               _tmpPwd = null;
            } else {
               _tmpPwd = _stmt.getText(_sql_index_pwd);
            }

            _result.setPwd(_tmpPwd);
            String _tmpName;
            if (_stmt.isNull(_sql_index_name)) {
               _tmpName = null;
            } else {
               _tmpName = _stmt.getText(_sql_index_name);
            }

            _result.setName(_tmpName);
            String _tmpVodId;
            if (_stmt.isNull(_sql_index_vodId)) {
               _tmpVodId = null;
            } else {
               _tmpVodId = _stmt.getText(_sql_index_vodId);
            }

            _result.setVodId(_tmpVodId);
            String _tmpColName;
            if (_stmt.isNull(_sql_index_colName)) {
               _tmpColName = null;
            } else {
               _tmpColName = _stmt.getText(_sql_index_colName);
            }

            _result.setColName(_tmpColName);
            String _tmpColId;
            if (_stmt.isNull(_sql_index_colId)) {
               _tmpColId = null;
            } else {
               _tmpColId = _stmt.getText(_sql_index_colId);
            }

            _result.setColId(_tmpColId);
            boolean _tmp_5 = (int)_stmt.getLong(_sql_index_isFav) != 0;
            _result.setIsFav(_tmp_5);
         } else {
            // No row with that pwd yields null.
            _result = null;
         }

         found = _result;
      } finally {
         _stmt.close();
      }

      return found;
   }

   private static List queryPageBody(int limit, int offset, SQLiteConnection db) {
      // Pages through rows with listPos >= 0. For example, limit 20 and offset 40 skip the first
      // 40 such rows and return up to the next 20. SQLite reads a negative limit as no limit and a
      // negative offset as 0, and with no ORDER BY the page boundaries follow SQLite's row order.
      SQLiteStatement _stmt = db.prepare("SELECT * FROM live_chals WHERE listPos >= 0 LIMIT ? OFFSET ?");

      ArrayList list;
      try {
         byte _array_lookuparg = 1;
         // Placeholder 1 is LIMIT and placeholder 2 is OFFSET, matching their order in the SQL.
         long _tmp = (long)limit;
         _stmt.bindLong(_array_lookuparg, _tmp);
         _array_lookuparg = 2;
         // _tmp is reused for the offset. bindLong has already taken the limit by value, so
         // overwriting it is harmless.
         _tmp = (long)offset;
         _stmt.bindLong(_array_lookuparg, _tmp);
         int _sql_index_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _sql_index_listPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listPos");
         int _sql_index_listPosNoPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listPosNoPwd");
         int _sql_index_pType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pType");
         int _sql_index_sort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
         int _sql_index_uiPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiPos");
         int _sql_index_uiPosNoPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiPosNoPwd");
         int _sql_index_epgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgUrl");
         int _sql_index_imgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
         int _sql_index_filmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filmId");
         int _sql_index_encoder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encoder");
         int _sql_index_src = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "src");
         int _sql_index_dorlatoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dorlatoId");
         int _sql_index_encoderFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encoderFlag");
         int _sql_index_pwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pwd");
         int _sql_index_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
         int _sql_index_vodId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vodId");
         int _sql_index_colName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colName");
         int _sql_index_colId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colId");
         int _sql_index_isFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFav");
         // A page past the end of the filtered rows comes back as an empty list.
         ArrayList _result = new ArrayList();

         ArrayList collected;
         while(true) {
            if (_stmt.step()) {
               LiveChalObj _item = new LiveChalObj();
               long _tmp_1 = _stmt.getLong(_sql_index_id);
               _item.setId(_tmp_1);
               int _tmp_2 = (int)_stmt.getLong(_sql_index_listPos);
               _item.setListPos(_tmp_2);
               int _tmp_3 = (int)_stmt.getLong(_sql_index_listPosNoPwd);
               _item.setListPosNoPwd(_tmp_3);
               int _tmp_4 = (int)_stmt.getLong(_sql_index_pType);
               _item.setPType(_tmp_4);
               int _tmp_5 = (int)_stmt.getLong(_sql_index_sort);
               _item.setSort(_tmp_5);
               String _tmpUiPos;
               if (_stmt.isNull(_sql_index_uiPos)) {
                  _tmpUiPos = null;
               } else {
                  _tmpUiPos = _stmt.getText(_sql_index_uiPos);
               }

               _item.setUiPos(_tmpUiPos);
               String _tmpUiPosNoPwd;
               if (_stmt.isNull(_sql_index_uiPosNoPwd)) {
                  _tmpUiPosNoPwd = null;
               } else {
                  _tmpUiPosNoPwd = _stmt.getText(_sql_index_uiPosNoPwd);
               }

               _item.setUiPosNoPwd(_tmpUiPosNoPwd);
               String _tmpEpgUrl;
               if (_stmt.isNull(_sql_index_epgUrl)) {
                  _tmpEpgUrl = null;
               } else {
                  _tmpEpgUrl = _stmt.getText(_sql_index_epgUrl);
               }

               _item.setEpgUrl(_tmpEpgUrl);
               String _tmpImgUrl;
               if (_stmt.isNull(_sql_index_imgUrl)) {
                  _tmpImgUrl = null;
               } else {
                  _tmpImgUrl = _stmt.getText(_sql_index_imgUrl);
               }

               _item.setImgUrl(_tmpImgUrl);
               String _tmpFilmId;
               if (_stmt.isNull(_sql_index_filmId)) {
                  _tmpFilmId = null;
               } else {
                  _tmpFilmId = _stmt.getText(_sql_index_filmId);
               }

               _item.setFilmId(_tmpFilmId);
               String _tmpEncoder;
               if (_stmt.isNull(_sql_index_encoder)) {
                  _tmpEncoder = null;
               } else {
                  _tmpEncoder = _stmt.getText(_sql_index_encoder);
               }

               _item.setEncoder(_tmpEncoder);
               String _tmpSrc;
               if (_stmt.isNull(_sql_index_src)) {
                  _tmpSrc = null;
               } else {
                  _tmpSrc = _stmt.getText(_sql_index_src);
               }

               _item.setSrc(_tmpSrc);
               String _tmpDorlatoId;
               if (_stmt.isNull(_sql_index_dorlatoId)) {
                  _tmpDorlatoId = null;
               } else {
                  _tmpDorlatoId = _stmt.getText(_sql_index_dorlatoId);
               }

               _item.setDorlatoId(_tmpDorlatoId);
               String _tmpEncoderFlag;
               if (_stmt.isNull(_sql_index_encoderFlag)) {
                  _tmpEncoderFlag = null;
               } else {
                  _tmpEncoderFlag = _stmt.getText(_sql_index_encoderFlag);
               }

               _item.setEncoderFlag(_tmpEncoderFlag);
               String _tmpPwd;
               if (_stmt.isNull(_sql_index_pwd)) {
                  _tmpPwd = null;
               } else {
                  _tmpPwd = _stmt.getText(_sql_index_pwd);
               }

               _item.setPwd(_tmpPwd);
               String _tmpName;
               if (_stmt.isNull(_sql_index_name)) {
                  _tmpName = null;
               } else {
                  _tmpName = _stmt.getText(_sql_index_name);
               }

               _item.setName(_tmpName);
               String _tmpVodId;
               if (_stmt.isNull(_sql_index_vodId)) {
                  _tmpVodId = null;
               } else {
                  _tmpVodId = _stmt.getText(_sql_index_vodId);
               }

               _item.setVodId(_tmpVodId);
               String _tmpColName;
               if (_stmt.isNull(_sql_index_colName)) {
                  _tmpColName = null;
               } else {
                  _tmpColName = _stmt.getText(_sql_index_colName);
               }

               _item.setColName(_tmpColName);
               String _tmpColId;
               if (_stmt.isNull(_sql_index_colId)) {
                  _tmpColId = null;
               } else {
                  _tmpColId = _stmt.getText(_sql_index_colId);
               }

               _item.setColId(_tmpColId);
               boolean _tmp_6 = (int)_stmt.getLong(_sql_index_isFav) != 0;
               _item.setIsFav(_tmp_6);
               _result.add(_item);
               continue;
            }

            collected = _result;
            break;
         }

         list = collected;
      } finally {
         _stmt.close();
      }

      return list;
   }

   private static List queryLimitOffsetForColBody(String colId, String colName, int limit, int offset, SQLiteConnection db) {
      // Paged read restricted to one colId and colName pair and to listPos >= 0. For example,
      // limit 10 and offset 0 return up to the first 10 such rows in SQLite's order. A null colId
      // or colName gives an empty page.
      SQLiteStatement _stmt = db.prepare("SELECT * FROM live_chals WHERE listPos >= 0 AND colId = ? AND colName = ? LIMIT ? OFFSET ?");

      ArrayList list;
      try {
         byte _array_lookuparg = 1;
         if (colId == null) {
            _stmt.bindNull(_array_lookuparg);
         } else {
            _stmt.bindText(_array_lookuparg, colId);
         }

         _array_lookuparg = 2;
         if (colName == null) {
            _stmt.bindNull(_array_lookuparg);
         } else {
            _stmt.bindText(_array_lookuparg, colName);
         }

         // Placeholders 3 and 4 are LIMIT and OFFSET, after the two text keys. Changing the SQL
         // means renumbering these binds to match.
         _array_lookuparg = 3;
         long _tmp = (long)limit;
         _stmt.bindLong(_array_lookuparg, _tmp);
         _array_lookuparg = 4;
         // Reusing _tmp is harmless because the limit was already bound by value.
         _tmp = (long)offset;
         _stmt.bindLong(_array_lookuparg, _tmp);
         int _sql_index_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _sql_index_listPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listPos");
         int _sql_index_listPosNoPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listPosNoPwd");
         int _sql_index_pType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pType");
         int _sql_index_sort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
         int _sql_index_uiPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiPos");
         int _sql_index_uiPosNoPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiPosNoPwd");
         int _sql_index_epgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgUrl");
         int _sql_index_imgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
         int _sql_index_filmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filmId");
         int _sql_index_encoder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encoder");
         int _sql_index_src = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "src");
         int _sql_index_dorlatoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dorlatoId");
         int _sql_index_encoderFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encoderFlag");
         int _sql_index_pwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pwd");
         int _sql_index_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
         int _sql_index_vodId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vodId");
         int _sql_index_colName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colName");
         int _sql_index_colId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colId");
         int _sql_index_isFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFav");
         // An offset beyond the matching rows leaves this list empty.
         ArrayList _result = new ArrayList();

         ArrayList collected;
         while(true) {
            if (_stmt.step()) {
               LiveChalObj _item = new LiveChalObj();
               long _tmp_1 = _stmt.getLong(_sql_index_id);
               _item.setId(_tmp_1);
               int _tmp_2 = (int)_stmt.getLong(_sql_index_listPos);
               _item.setListPos(_tmp_2);
               int _tmp_3 = (int)_stmt.getLong(_sql_index_listPosNoPwd);
               _item.setListPosNoPwd(_tmp_3);
               int _tmp_4 = (int)_stmt.getLong(_sql_index_pType);
               _item.setPType(_tmp_4);
               int _tmp_5 = (int)_stmt.getLong(_sql_index_sort);
               _item.setSort(_tmp_5);
               String _tmpUiPos;
               if (_stmt.isNull(_sql_index_uiPos)) {
                  _tmpUiPos = null;
               } else {
                  _tmpUiPos = _stmt.getText(_sql_index_uiPos);
               }

               _item.setUiPos(_tmpUiPos);
               String _tmpUiPosNoPwd;
               if (_stmt.isNull(_sql_index_uiPosNoPwd)) {
                  _tmpUiPosNoPwd = null;
               } else {
                  _tmpUiPosNoPwd = _stmt.getText(_sql_index_uiPosNoPwd);
               }

               _item.setUiPosNoPwd(_tmpUiPosNoPwd);
               String _tmpEpgUrl;
               if (_stmt.isNull(_sql_index_epgUrl)) {
                  _tmpEpgUrl = null;
               } else {
                  _tmpEpgUrl = _stmt.getText(_sql_index_epgUrl);
               }

               _item.setEpgUrl(_tmpEpgUrl);
               String _tmpImgUrl;
               if (_stmt.isNull(_sql_index_imgUrl)) {
                  _tmpImgUrl = null;
               } else {
                  _tmpImgUrl = _stmt.getText(_sql_index_imgUrl);
               }

               _item.setImgUrl(_tmpImgUrl);
               String _tmpFilmId;
               if (_stmt.isNull(_sql_index_filmId)) {
                  _tmpFilmId = null;
               } else {
                  _tmpFilmId = _stmt.getText(_sql_index_filmId);
               }

               _item.setFilmId(_tmpFilmId);
               String _tmpEncoder;
               if (_stmt.isNull(_sql_index_encoder)) {
                  _tmpEncoder = null;
               } else {
                  _tmpEncoder = _stmt.getText(_sql_index_encoder);
               }

               _item.setEncoder(_tmpEncoder);
               String _tmpSrc;
               if (_stmt.isNull(_sql_index_src)) {
                  _tmpSrc = null;
               } else {
                  _tmpSrc = _stmt.getText(_sql_index_src);
               }

               _item.setSrc(_tmpSrc);
               String _tmpDorlatoId;
               if (_stmt.isNull(_sql_index_dorlatoId)) {
                  _tmpDorlatoId = null;
               } else {
                  _tmpDorlatoId = _stmt.getText(_sql_index_dorlatoId);
               }

               _item.setDorlatoId(_tmpDorlatoId);
               String _tmpEncoderFlag;
               if (_stmt.isNull(_sql_index_encoderFlag)) {
                  _tmpEncoderFlag = null;
               } else {
                  _tmpEncoderFlag = _stmt.getText(_sql_index_encoderFlag);
               }

               _item.setEncoderFlag(_tmpEncoderFlag);
               String _tmpPwd;
               if (_stmt.isNull(_sql_index_pwd)) {
                  _tmpPwd = null;
               } else {
                  _tmpPwd = _stmt.getText(_sql_index_pwd);
               }

               _item.setPwd(_tmpPwd);
               String _tmpName;
               if (_stmt.isNull(_sql_index_name)) {
                  _tmpName = null;
               } else {
                  _tmpName = _stmt.getText(_sql_index_name);
               }

               _item.setName(_tmpName);
               String _tmpVodId;
               if (_stmt.isNull(_sql_index_vodId)) {
                  _tmpVodId = null;
               } else {
                  _tmpVodId = _stmt.getText(_sql_index_vodId);
               }

               _item.setVodId(_tmpVodId);
               String _tmpColName;
               if (_stmt.isNull(_sql_index_colName)) {
                  _tmpColName = null;
               } else {
                  _tmpColName = _stmt.getText(_sql_index_colName);
               }

               _item.setColName(_tmpColName);
               String _tmpColId;
               if (_stmt.isNull(_sql_index_colId)) {
                  _tmpColId = null;
               } else {
                  _tmpColId = _stmt.getText(_sql_index_colId);
               }

               _item.setColId(_tmpColId);
               boolean _tmp_6 = (int)_stmt.getLong(_sql_index_isFav) != 0;
               _item.setIsFav(_tmp_6);
               _result.add(_item);
               continue;
            }

            collected = _result;
            break;
         }

         list = collected;
      } finally {
         _stmt.close();
      }

      return list;
   }

   private static LiveChalObj queryUniqueByNameColVodBody(String name, String colName, String vodId, SQLiteConnection db) {
      // Requires listPos >= 0 and exact matches on name, colName and vodId. colId is not checked,
      // so rows with the same colName under different colId values compete for the single LIMIT 1
      // result.
      SQLiteStatement _stmt = db.prepare("SELECT * FROM live_chals WHERE listPos >= 0 AND name = ? AND colName = ? AND vodId = ? LIMIT 1");

      LiveChalObj found;
      try {
         byte _array_lookuparg = 1;
         // The three keys are bound as 1, 2 and 3 in the order name, colName, vodId. A null in any
         // of them binds NULL and the lookup returns null.
         if (name == null) {
            _stmt.bindNull(_array_lookuparg);
         } else {
            _stmt.bindText(_array_lookuparg, name);
         }

         _array_lookuparg = 2;
         if (colName == null) {
            _stmt.bindNull(_array_lookuparg);
         } else {
            _stmt.bindText(_array_lookuparg, colName);
         }

         _array_lookuparg = 3;
         if (vodId == null) {
            _stmt.bindNull(_array_lookuparg);
         } else {
            _stmt.bindText(_array_lookuparg, vodId);
         }

         int _sql_index_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _sql_index_listPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listPos");
         int _sql_index_listPosNoPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listPosNoPwd");
         int _sql_index_pType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pType");
         int _sql_index_sort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
         int _sql_index_uiPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiPos");
         int _sql_index_uiPosNoPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uiPosNoPwd");
         int _sql_index_epgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgUrl");
         int _sql_index_imgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
         int _sql_index_filmId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filmId");
         int _sql_index_encoder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encoder");
         int _sql_index_src = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "src");
         int _sql_index_dorlatoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dorlatoId");
         int _sql_index_encoderFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encoderFlag");
         int _sql_index_pwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pwd");
         int _sql_index_name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
         int _sql_index_vodId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vodId");
         int _sql_index_colName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colName");
         int _sql_index_colId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colId");
         int _sql_index_isFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFav");
         // One step is enough for LIMIT 1. The columns below are copied only when a row came back.
         boolean _hasStep = _stmt.step();
         LiveChalObj _result;
         if (_hasStep) {
            _result = new LiveChalObj();
            long _tmp = _stmt.getLong(_sql_index_id);
            _result.setId(_tmp);
            int _tmp_1 = (int)_stmt.getLong(_sql_index_listPos);
            _result.setListPos(_tmp_1);
            int _tmp_2 = (int)_stmt.getLong(_sql_index_listPosNoPwd);
            _result.setListPosNoPwd(_tmp_2);
            int _tmp_3 = (int)_stmt.getLong(_sql_index_pType);
            _result.setPType(_tmp_3);
            int _tmp_4 = (int)_stmt.getLong(_sql_index_sort);
            _result.setSort(_tmp_4);
            String _tmpUiPos;
            if (_stmt.isNull(_sql_index_uiPos)) {
               _tmpUiPos = null;
            } else {
               _tmpUiPos = _stmt.getText(_sql_index_uiPos);
            }

            _result.setUiPos(_tmpUiPos);
            String _tmpUiPosNoPwd;
            if (_stmt.isNull(_sql_index_uiPosNoPwd)) {
               _tmpUiPosNoPwd = null;
            } else {
               _tmpUiPosNoPwd = _stmt.getText(_sql_index_uiPosNoPwd);
            }

            _result.setUiPosNoPwd(_tmpUiPosNoPwd);
            String _tmpEpgUrl;
            if (_stmt.isNull(_sql_index_epgUrl)) {
               _tmpEpgUrl = null;
            } else {
               _tmpEpgUrl = _stmt.getText(_sql_index_epgUrl);
            }

            _result.setEpgUrl(_tmpEpgUrl);
            String _tmpImgUrl;
            if (_stmt.isNull(_sql_index_imgUrl)) {
               _tmpImgUrl = null;
            } else {
               _tmpImgUrl = _stmt.getText(_sql_index_imgUrl);
            }

            _result.setImgUrl(_tmpImgUrl);
            String _tmpFilmId;
            if (_stmt.isNull(_sql_index_filmId)) {
               _tmpFilmId = null;
            } else {
               _tmpFilmId = _stmt.getText(_sql_index_filmId);
            }

            _result.setFilmId(_tmpFilmId);
            String _tmpEncoder;
            if (_stmt.isNull(_sql_index_encoder)) {
               _tmpEncoder = null;
            } else {
               _tmpEncoder = _stmt.getText(_sql_index_encoder);
            }

            _result.setEncoder(_tmpEncoder);
            String _tmpSrc;
            if (_stmt.isNull(_sql_index_src)) {
               _tmpSrc = null;
            } else {
               _tmpSrc = _stmt.getText(_sql_index_src);
            }

            _result.setSrc(_tmpSrc);
            String _tmpDorlatoId;
            if (_stmt.isNull(_sql_index_dorlatoId)) {
               _tmpDorlatoId = null;
            } else {
               _tmpDorlatoId = _stmt.getText(_sql_index_dorlatoId);
            }

            _result.setDorlatoId(_tmpDorlatoId);
            String _tmpEncoderFlag;
            if (_stmt.isNull(_sql_index_encoderFlag)) {
               _tmpEncoderFlag = null;
            } else {
               _tmpEncoderFlag = _stmt.getText(_sql_index_encoderFlag);
            }

            _result.setEncoderFlag(_tmpEncoderFlag);
            String _tmpPwd;
            if (_stmt.isNull(_sql_index_pwd)) {
               _tmpPwd = null;
            } else {
               _tmpPwd = _stmt.getText(_sql_index_pwd);
            }

            _result.setPwd(_tmpPwd);
            String _tmpName;
            if (_stmt.isNull(_sql_index_name)) {
               _tmpName = null;
            } else {
               _tmpName = _stmt.getText(_sql_index_name);
            }

            _result.setName(_tmpName);
            String _tmpVodId;
            if (_stmt.isNull(_sql_index_vodId)) {
               _tmpVodId = null;
            } else {
               _tmpVodId = _stmt.getText(_sql_index_vodId);
            }

            _result.setVodId(_tmpVodId);
            String _tmpColName;
            if (_stmt.isNull(_sql_index_colName)) {
               _tmpColName = null;
            } else {
               _tmpColName = _stmt.getText(_sql_index_colName);
            }

            _result.setColName(_tmpColName);
            String _tmpColId;
            if (_stmt.isNull(_sql_index_colId)) {
               _tmpColId = null;
            } else {
               _tmpColId = _stmt.getText(_sql_index_colId);
            }

            _result.setColId(_tmpColId);
            boolean _tmp_5 = (int)_stmt.getLong(_sql_index_isFav) != 0;
            _result.setIsFav(_tmp_5);
         } else {
            // No row meeting all four conditions yields null.
            _result = null;
         }

         found = _result;
      } finally {
         // Closed in finally so the prepared statement is released on every path out of the
         // lookup.
         _stmt.close();
      }

      return found;
   }
}
