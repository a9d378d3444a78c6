/*
 * Implements the Room database for eight tables of live data. Room calls createOpenDelegate when
 * it opens the file: the delegate builds the schema on a fresh file, drops full-text triggers
 * before a migration, checks every table against an expected description, and starts the
 * invalidation tracker on open. The eight table names appear in four places (createAllTables,
 * dropAllTables, createInvalidationTracker and clearAllTables), so a table added to one must be
 * added to all four and to onValidateSchema. The DAO accessors each create their DAO once, on
 * first call, under a lock on this object, and pass this database to its constructor.
 */
package com.soltalix.db.cls;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.soltalix.db.daos.LiveCKindObjDao;
import com.soltalix.db.daos.LiveCKindObjDao_Impl;
import com.soltalix.db.daos.LiveCacheChalObjDao;
import com.soltalix.db.daos.LiveCacheChalObjDao_Impl;
import com.soltalix.db.daos.LiveCacheKindObjDao;
import com.soltalix.db.daos.LiveCacheKindObjDao_Impl;
import com.soltalix.db.daos.LiveChalObjDao;
import com.soltalix.db.daos.LiveChalObjDao_Impl;
import com.soltalix.db.daos.LiveChalUrlObjDao;
import com.soltalix.db.daos.LiveChalUrlObjDao_Impl;
import com.soltalix.db.daos.LiveEpgObjDao;
import com.soltalix.db.daos.LiveEpgObjDao_Impl;
import com.soltalix.db.daos.LiveInfoObjectDao;
import com.soltalix.db.daos.LiveInfoObjectDao_Impl;
import com.soltalix.db.daos.LiveKindObjDao;
import com.soltalix.db.daos.LiveKindObjDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Supplies the schema, validation, change tracking and DAO instances behind the abstract accessors
 * that LiveDB declares.
 */
public final class LiveDB_Impl extends LiveDB {
  /**
   * Each of the eight DAO fields starts null and is set at most once by its accessor below.
   * Volatile lets a thread that reads the field without the lock see a DAO that another thread set
   * while holding it.
   */
  private volatile LiveCKindObjDao _liveCKindObjDao;

  private volatile LiveCacheChalObjDao _liveCacheChalObjDao;

  private volatile LiveCacheKindObjDao _liveCacheKindObjDao;

  private volatile LiveChalObjDao _liveChalObjDao;

  private volatile LiveChalUrlObjDao _liveChalUrlObjDao;

  private volatile LiveEpgObjDao _liveEpgObjDao;

  private volatile LiveInfoObjectDao _liveInfoObjectDao;

  private volatile LiveKindObjDao _liveKindObjDao;

  /**
   * Builds the delegate Room uses to create, migrate, open and validate the file; every callback
   * receives the connection it must work on.
   */
  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // 4 is the schema version. The first hash string is the same one written into
    // room_master_table at the end of createAllTables, and Room compares the stored value against
    // it when it opens an existing file, so the two literals must change together.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(4, "6907e82de22d8d557e8e06e47da6b5d8", "d42d3433bcd70094d91930279cdeef6b") {
      @Override
      public void createAllTables(SQLiteConnection _db) {
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows, so ids only grow. Every
        // column is NOT NULL, so an insert must give all nine values apart from id.
        SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `live_kinds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `colName` TEXT NOT NULL, `colId` TEXT NOT NULL, `name` TEXT NOT NULL, `haveChildren` INTEGER NOT NULL, `chalNum` INTEGER NOT NULL, `pageNum` INTEGER NOT NULL, `cKNum` INTEGER NOT NULL, `pType` INTEGER NOT NULL, `sort` INTEGER NOT NULL)");
        // Unique on the pair (colId, colName): a second row with the same pair fails on a plain
        // INSERT, while the same colId under another colName is allowed.
        SQLite.execSQL(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_live_kinds_colId_colName` ON `live_kinds` (`colId`, `colName`)");
        SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `cache_live_chals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `colName` TEXT NOT NULL, `colId` TEXT NOT NULL, `vodId` TEXT NOT NULL)");
        // The unique key covers all four text columns, so each exact combination of name, colName,
        // colId and vodId can be stored only once.
        SQLite.execSQL(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_cache_live_chals_name_colName_colId_vodId` ON `cache_live_chals` (`name`, `colName`, `colId`, `vodId`)");
        SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `cache_live_kinds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `colName` TEXT NOT NULL)");
        // cache_live_kinds holds at most one row per colName.
        SQLite.execSQL(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_cache_live_kinds_colName` ON `cache_live_kinds` (`colName`)");
        // Of the twenty columns, the ten TEXT columns from uiPos through pwd may hold NULL; the
        // other ten are NOT NULL, and onValidateSchema must mark the same ones.
        SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `live_chals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listPos` INTEGER NOT NULL, `listPosNoPwd` INTEGER NOT NULL, `pType` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `uiPos` TEXT, `uiPosNoPwd` TEXT, `epgUrl` TEXT, `imgUrl` TEXT, `filmId` TEXT, `encoder` TEXT, `src` TEXT, `dorlatoId` TEXT, `encoderFlag` TEXT, `pwd` TEXT, `name` TEXT NOT NULL, `vodId` TEXT NOT NULL, `colName` TEXT NOT NULL, `colId` TEXT NOT NULL, `isFav` INTEGER NOT NULL)");
        // src is nullable, and SQLite treats NULLs as distinct in a unique index. Two rows with
        // the same name, vodId, colName and colId and a NULL src are both accepted, while the same
        // five values with a non-null src are rejected.
        SQLite.execSQL(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_live_chals_name_src_vodId_colName_colId` ON `live_chals` (`name`, `src`, `vodId`, `colName`, `colId`)");
        // Plain, non-unique index on pwd, so many rows may share a pwd value or a NULL; it only
        // speeds lookups by that column.
        SQLite.execSQL(_db, "CREATE INDEX IF NOT EXISTS `index_live_chals_pwd` ON `live_chals` (`pwd`)");
        SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `live_chal_urls` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uKey` TEXT NOT NULL, `url` TEXT NOT NULL, `parser` TEXT, `sort` INTEGER NOT NULL, `resolution` INTEGER NOT NULL)");
        // A given url can be stored once per uKey but may repeat under other uKey values.
        SQLite.execSQL(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_live_chal_urls_uKey_url` ON `live_chal_urls` (`uKey`, `url`)");
        // pColName and pColId are plain TEXT columns; no foreign key ties them to live_kinds, so
        // SQLite does not check that the referenced row exists.
        SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `live_ckinds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `colName` TEXT NOT NULL, `colId` TEXT NOT NULL, `pColName` TEXT NOT NULL, `pColId` TEXT NOT NULL, `chalNum` INTEGER NOT NULL, `pageNum` INTEGER NOT NULL, `pType` INTEGER NOT NULL, `sort` INTEGER NOT NULL)");
        // The key covers the row's own pair and the parent pair, so the same (colId, colName) can
        // appear once under each different parent.
        SQLite.execSQL(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_live_ckinds_colId_colName_pColId_pColName` ON `live_ckinds` (`colId`, `colName`, `pColId`, `pColName`)");
        // live_epgs has no index besides the primary key, and chalName, epgName and date may be
        // NULL, so duplicate rows are accepted.
        SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `live_epgs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chalName` TEXT, `epgName` TEXT, `date` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL)");
        SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `live_infos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `info` TEXT, `url` TEXT)");
        SQLite.execSQL(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_live_infos_name` ON `live_infos` (`name`)");
        // room_master_table is not in dropAllTables, so the stored hash row survives a drop of the
        // data tables.
        SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so rerunning createAllTables
        // overwrites the stored hash rather than adding a second one.
        SQLite.execSQL(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6907e82de22d8d557e8e06e47da6b5d8')");
      }

      @Override
      public void dropAllTables(SQLiteConnection _db) {
        // No table declares a foreign key, so the drop order does not matter; every table created
        // above is dropped here.
        SQLite.execSQL(_db, "DROP TABLE IF EXISTS `live_kinds`");
        SQLite.execSQL(_db, "DROP TABLE IF EXISTS `cache_live_chals`");
        SQLite.execSQL(_db, "DROP TABLE IF EXISTS `cache_live_kinds`");
        SQLite.execSQL(_db, "DROP TABLE IF EXISTS `live_chals`");
        SQLite.execSQL(_db, "DROP TABLE IF EXISTS `live_chal_urls`");
        SQLite.execSQL(_db, "DROP TABLE IF EXISTS `live_ckinds`");
        SQLite.execSQL(_db, "DROP TABLE IF EXISTS `live_epgs`");
        SQLite.execSQL(_db, "DROP TABLE IF EXISTS `live_infos`");
      }

      // Nothing runs after the tables are first built; seed rows would go here.
      @Override
      public void onCreate(SQLiteConnection _db) {
      }

      @Override
      public void onOpen(SQLiteConnection _db) {
        // Runs on every open, so the invalidation tracker set up in createInvalidationTracker is
        // attached to this connection before DAOs use it.
        LiveDB_Impl.this.internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPreMigrate(SQLiteConnection _db) {
        // Removes Room's full-text sync triggers before migrations run; none of the tables created
        // above is a full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No extra work is done after a migration; the schema is checked next by onValidateSchema.
      @Override
      public void onPostMigrate(SQLiteConnection _db) {
      }

      // Every expected TableInfo built here must match the DDL in createAllTables exactly; a
      // column or index added there but not here, or here but not there, makes every open fail
      // validation.
      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection _db) {
        // Columns are matched by name, so the order of the puts does not matter; the capacity of
        // 10 equals the column count of live_kinds.
        final HashMap<String, TableInfo.Column> _columnsLiveKinds = new HashMap<String, TableInfo.Column>(10);
        // For a TableInfo.Column, the third argument is NOT NULL and the fourth the primary-key
        // position, 1 for id and 0 for all other columns; both must match the CREATE statement.
        _columnsLiveKinds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveKinds.put("colName", new TableInfo.Column("colName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveKinds.put("colId", new TableInfo.Column("colId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveKinds.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveKinds.put("haveChildren", new TableInfo.Column("haveChildren", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveKinds.put("chalNum", new TableInfo.Column("chalNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveKinds.put("pageNum", new TableInfo.Column("pageNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveKinds.put("cKNum", new TableInfo.Column("cKNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveKinds.put("pType", new TableInfo.Column("pType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveKinds.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign-key set matches the absence of REFERENCES clauses; a foreign key added
        // to the DDL must also be added here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveKinds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveKinds = new HashSet<TableInfo.Index>(1);
        // An index must match on name, uniqueness, column order and sort direction; listing
        // (colName, colId) instead of (colId, colName) would fail validation.
        _indicesLiveKinds.add(new TableInfo.Index("index_live_kinds_colId_colName", true, Arrays.asList("colId", "colName"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoLiveKinds = new TableInfo("live_kinds", _columnsLiveKinds, _foreignKeysLiveKinds, _indicesLiveKinds);
        // Reads the table as it really is in the file, its columns, foreign keys and indices,
        // through the given connection.
        final TableInfo _existingLiveKinds = TableInfo.read(_db, "live_kinds");
        // Tables are checked in order and the method returns at the first mismatch, so a bad
        // live_kinds hides any problem in the tables after it.
        if (!_infoLiveKinds.equals(_existingLiveKinds)) {
          // The message names the table and the class it maps to, then prints the expected and
          // found descriptions so the two can be compared side by side.
          return new RoomOpenDelegate.ValidationResult(false, "live_kinds(com.soltalix.datas.LiveKindObj).\n"
                  + " Expected:\n" + _infoLiveKinds + "\n"
                  + " Found:\n" + _existingLiveKinds);
        }
        // cache_live_chals has five columns, all NOT NULL, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCacheLiveChals = new HashMap<String, TableInfo.Column>(5);
        _columnsCacheLiveChals.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheLiveChals.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheLiveChals.put("colName", new TableInfo.Column("colName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheLiveChals.put("colId", new TableInfo.Column("colId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheLiveChals.put("vodId", new TableInfo.Column("vodId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheLiveChals = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheLiveChals = new HashSet<TableInfo.Index>(1);
        _indicesCacheLiveChals.add(new TableInfo.Index("index_cache_live_chals_name_colName_colId_vodId", true, Arrays.asList("name", "colName", "colId", "vodId"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoCacheLiveChals = new TableInfo("cache_live_chals", _columnsCacheLiveChals, _foreignKeysCacheLiveChals, _indicesCacheLiveChals);
        final TableInfo _existingCacheLiveChals = TableInfo.read(_db, "cache_live_chals");
        if (!_infoCacheLiveChals.equals(_existingCacheLiveChals)) {
          return new RoomOpenDelegate.ValidationResult(false, "cache_live_chals(com.soltalix.datas.LiveCacheChalObj).\n"
                  + " Expected:\n" + _infoCacheLiveChals + "\n"
                  + " Found:\n" + _existingCacheLiveChals);
        }
        // Two columns: the id key and the colName that the unique index below covers.
        final HashMap<String, TableInfo.Column> _columnsCacheLiveKinds = new HashMap<String, TableInfo.Column>(2);
        _columnsCacheLiveKinds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheLiveKinds.put("colName", new TableInfo.Column("colName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheLiveKinds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheLiveKinds = new HashSet<TableInfo.Index>(1);
        _indicesCacheLiveKinds.add(new TableInfo.Index("index_cache_live_kinds_colName", true, Arrays.asList("colName"), Arrays.asList("ASC")));
        final TableInfo _infoCacheLiveKinds = new TableInfo("cache_live_kinds", _columnsCacheLiveKinds, _foreignKeysCacheLiveKinds, _indicesCacheLiveKinds);
        final TableInfo _existingCacheLiveKinds = TableInfo.read(_db, "cache_live_kinds");
        if (!_infoCacheLiveKinds.equals(_existingCacheLiveKinds)) {
          return new RoomOpenDelegate.ValidationResult(false, "cache_live_kinds(com.soltalix.datas.LiveCacheKindObj).\n"
                  + " Expected:\n" + _infoCacheLiveKinds + "\n"
                  + " Found:\n" + _existingCacheLiveKinds);
        }
        // Capacity 20 equals the column count of live_chals.
        final HashMap<String, TableInfo.Column> _columnsLiveChals = new HashMap<String, TableInfo.Column>(20);
        _columnsLiveChals.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChals.put("listPos", new TableInfo.Column("listPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChals.put("listPosNoPwd", new TableInfo.Column("listPosNoPwd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChals.put("pType", new TableInfo.Column("pType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChals.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false here means the column may hold NULL, matching the missing NOT NULL on uiPos in the
        // DDL; the same holds for the nine TEXT columns after it, up to pwd.
        _columnsLiveChals.put("uiPos", new TableInfo.Column("uiPos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChals.put("uiPosNoPwd", new TableInfo.Column("uiPosNoPwd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChals.put("epgUrl", new TableInfo.Column("epgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChals.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChals.put("filmId", new TableInfo.Column("filmId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChals.put("encoder", new TableInfo.Column("encoder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChals.put("src", new TableInfo.Column("src", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChals.put("dorlatoId", new TableInfo.Column("dorlatoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChals.put("encoderFlag", new TableInfo.Column("encoderFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChals.put("pwd", new TableInfo.Column("pwd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChals.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChals.put("vodId", new TableInfo.Column("vodId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChals.put("colName", new TableInfo.Column("colName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChals.put("colId", new TableInfo.Column("colId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChals.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveChals = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveChals = new HashSet<TableInfo.Index>(2);
        // The column list must keep the DDL's order name, src, vodId, colName, colId.
        _indicesLiveChals.add(new TableInfo.Index("index_live_chals_name_src_vodId_colName_colId", true, Arrays.asList("name", "src", "vodId", "colName", "colId"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        // false marks this index as non-unique, matching the plain CREATE INDEX on pwd.
        _indicesLiveChals.add(new TableInfo.Index("index_live_chals_pwd", false, Arrays.asList("pwd"), Arrays.asList("ASC")));
        final TableInfo _infoLiveChals = new TableInfo("live_chals", _columnsLiveChals, _foreignKeysLiveChals, _indicesLiveChals);
        final TableInfo _existingLiveChals = TableInfo.read(_db, "live_chals");
        if (!_infoLiveChals.equals(_existingLiveChals)) {
          return new RoomOpenDelegate.ValidationResult(false, "live_chals(com.soltalix.datas.LiveChalObj).\n"
                  + " Expected:\n" + _infoLiveChals + "\n"
                  + " Found:\n" + _existingLiveChals);
        }
        // Six columns; only parser may be NULL.
        final HashMap<String, TableInfo.Column> _columnsLiveChalUrls = new HashMap<String, TableInfo.Column>(6);
        _columnsLiveChalUrls.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChalUrls.put("uKey", new TableInfo.Column("uKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChalUrls.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChalUrls.put("parser", new TableInfo.Column("parser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChalUrls.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChalUrls.put("resolution", new TableInfo.Column("resolution", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveChalUrls = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveChalUrls = new HashSet<TableInfo.Index>(1);
        _indicesLiveChalUrls.add(new TableInfo.Index("index_live_chal_urls_uKey_url", true, Arrays.asList("uKey", "url"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoLiveChalUrls = new TableInfo("live_chal_urls", _columnsLiveChalUrls, _foreignKeysLiveChalUrls, _indicesLiveChalUrls);
        final TableInfo _existingLiveChalUrls = TableInfo.read(_db, "live_chal_urls");
        if (!_infoLiveChalUrls.equals(_existingLiveChalUrls)) {
          return new RoomOpenDelegate.ValidationResult(false, "live_chal_urls(com.soltalix.datas.LiveChalUrlObj).\n"
                  + " Expected:\n" + _infoLiveChalUrls + "\n"
                  + " Found:\n" + _existingLiveChalUrls);
        }
        // Capacity 9 equals the column count of live_ckinds.
        final HashMap<String, TableInfo.Column> _columnsLiveCkinds = new HashMap<String, TableInfo.Column>(9);
        _columnsLiveCkinds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveCkinds.put("colName", new TableInfo.Column("colName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveCkinds.put("colId", new TableInfo.Column("colId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveCkinds.put("pColName", new TableInfo.Column("pColName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveCkinds.put("pColId", new TableInfo.Column("pColId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveCkinds.put("chalNum", new TableInfo.Column("chalNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveCkinds.put("pageNum", new TableInfo.Column("pageNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveCkinds.put("pType", new TableInfo.Column("pType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveCkinds.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveCkinds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveCkinds = new HashSet<TableInfo.Index>(1);
        // The four key columns follow the DDL order colId, colName, pColId, pColName.
        _indicesLiveCkinds.add(new TableInfo.Index("index_live_ckinds_colId_colName_pColId_pColName", true, Arrays.asList("colId", "colName", "pColId", "pColName"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoLiveCkinds = new TableInfo("live_ckinds", _columnsLiveCkinds, _foreignKeysLiveCkinds, _indicesLiveCkinds);
        final TableInfo _existingLiveCkinds = TableInfo.read(_db, "live_ckinds");
        if (!_infoLiveCkinds.equals(_existingLiveCkinds)) {
          return new RoomOpenDelegate.ValidationResult(false, "live_ckinds(com.soltalix.datas.LiveCKindObj).\n"
                  + " Expected:\n" + _infoLiveCkinds + "\n"
                  + " Found:\n" + _existingLiveCkinds);
        }
        // Among these columns only startTime and endTime are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsLiveEpgs = new HashMap<String, TableInfo.Column>(6);
        _columnsLiveEpgs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveEpgs.put("chalName", new TableInfo.Column("chalName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveEpgs.put("epgName", new TableInfo.Column("epgName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveEpgs.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveEpgs.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveEpgs.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveEpgs = new HashSet<TableInfo.ForeignKey>(0);
        // An empty index set matches the DDL, which creates no index on live_epgs; adding one
        // there means adding it here too.
        final HashSet<TableInfo.Index> _indicesLiveEpgs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveEpgs = new TableInfo("live_epgs", _columnsLiveEpgs, _foreignKeysLiveEpgs, _indicesLiveEpgs);
        final TableInfo _existingLiveEpgs = TableInfo.read(_db, "live_epgs");
        if (!_infoLiveEpgs.equals(_existingLiveEpgs)) {
          return new RoomOpenDelegate.ValidationResult(false, "live_epgs(com.soltalix.datas.LiveEpgObj).\n"
                  + " Expected:\n" + _infoLiveEpgs + "\n"
                  + " Found:\n" + _existingLiveEpgs);
        }
        // name is NOT NULL and unique; info and url may be NULL.
        final HashMap<String, TableInfo.Column> _columnsLiveInfos = new HashMap<String, TableInfo.Column>(4);
        _columnsLiveInfos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveInfos.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveInfos.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveInfos.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveInfos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveInfos = new HashSet<TableInfo.Index>(1);
        _indicesLiveInfos.add(new TableInfo.Index("index_live_infos_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoLiveInfos = new TableInfo("live_infos", _columnsLiveInfos, _foreignKeysLiveInfos, _indicesLiveInfos);
        final TableInfo _existingLiveInfos = TableInfo.read(_db, "live_infos");
        if (!_infoLiveInfos.equals(_existingLiveInfos)) {
          return new RoomOpenDelegate.ValidationResult(false, "live_infos(com.soltalix.datas.LiveInfoObject).\n"
                  + " Expected:\n" + _infoLiveInfos + "\n"
                  + " Found:\n" + _existingLiveInfos);
        }
        // Reached only when all eight tables matched their expected descriptions.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are told of changes only to tables named here; all eight tables created above are
    // listed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "live_kinds","cache_live_chals","cache_live_kinds","live_chals","live_chal_urls","live_ckinds","live_epgs","live_infos");
  }

  @Override
  public void clearAllTables() {
    // The false flag tells Room no table declares a foreign key; the names match those in
    // createAllTables.
    performClear(false, "live_kinds", "cache_live_chals", "cache_live_kinds", "live_chals", "live_chal_urls",
        "live_ckinds", "live_epgs", "live_infos");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs; Room uses this to
    // match converter instances given to the database builder with the DAOs that use them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LiveKindObjDao.class, LiveKindObjDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveCacheChalObjDao.class, LiveCacheChalObjDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveCacheKindObjDao.class, LiveCacheKindObjDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveChalObjDao.class, LiveChalObjDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveChalUrlObjDao.class, LiveChalUrlObjDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveCKindObjDao.class, LiveCKindObjDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveEpgObjDao.class, LiveEpgObjDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveInfoObjectDao.class, LiveInfoObjectDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no automatic migration needs a spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are returned, so an older file reaches version 4 only through
    // migrations or fallback settings given to the database builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Returns the cached DAO without locking when it is already set. On null it locks this database
   * and checks again, so two threads racing here build only one LiveCKindObjDao_Impl and both get
   * the same instance.
   */
  @Override
  public LiveCKindObjDao liveCKindObjDao() {
    if (_liveCKindObjDao != null) {
      return _liveCKindObjDao;
    } else {
      // All eight accessors lock the same object, so the first creation of one DAO briefly waits
      // on the first creation of any other.
      synchronized(this) {
        if(_liveCKindObjDao == null) {
          _liveCKindObjDao = new LiveCKindObjDao_Impl(this);
        }
        return _liveCKindObjDao;
      }
    }
  }

  /**
   * Same lazy pattern as liveCKindObjDao: at most one LiveCacheChalObjDao_Impl, built on first
   * call.
   */
  @Override
  public LiveCacheChalObjDao liveCacheChalObjDao() {
    if (_liveCacheChalObjDao != null) {
      return _liveCacheChalObjDao;
    } else {
      synchronized(this) {
        if(_liveCacheChalObjDao == null) {
          _liveCacheChalObjDao = new LiveCacheChalObjDao_Impl(this);
        }
        return _liveCacheChalObjDao;
      }
    }
  }

  /**
   * Builds the LiveCacheKindObjDao_Impl once and returns that instance on every later call.
   */
  @Override
  public LiveCacheKindObjDao liveCacheKindObjDao() {
    if (_liveCacheKindObjDao != null) {
      return _liveCacheKindObjDao;
    } else {
      synchronized(this) {
        if(_liveCacheKindObjDao == null) {
          _liveCacheKindObjDao = new LiveCacheKindObjDao_Impl(this);
        }
        return _liveCacheKindObjDao;
      }
    }
  }

  /**
   * Builds the LiveChalObjDao_Impl once under the shared lock; later calls take the unlocked path.
   */
  @Override
  public LiveChalObjDao liveChalObjDao() {
    if (_liveChalObjDao != null) {
      return _liveChalObjDao;
    } else {
      synchronized(this) {
        if(_liveChalObjDao == null) {
          _liveChalObjDao = new LiveChalObjDao_Impl(this);
        }
        return _liveChalObjDao;
      }
    }
  }

  /**
   * Builds the LiveChalUrlObjDao_Impl once; the second null check stops a racing thread from
   * replacing it.
   */
  @Override
  public LiveChalUrlObjDao liveChalUrlObjDao() {
    if (_liveChalUrlObjDao != null) {
      return _liveChalUrlObjDao;
    } else {
      synchronized(this) {
        if(_liveChalUrlObjDao == null) {
          _liveChalUrlObjDao = new LiveChalUrlObjDao_Impl(this);
        }
        return _liveChalUrlObjDao;
      }
    }
  }

  /**
   * Builds the LiveEpgObjDao_Impl once and returns that instance on every later call.
   */
  @Override
  public LiveEpgObjDao liveEpgObjDao() {
    if (_liveEpgObjDao != null) {
      return _liveEpgObjDao;
    } else {
      synchronized(this) {
        if(_liveEpgObjDao == null) {
          _liveEpgObjDao = new LiveEpgObjDao_Impl(this);
        }
        return _liveEpgObjDao;
      }
    }
  }

  /**
   * Builds the LiveInfoObjectDao_Impl once under the shared lock.
   */
  @Override
  public LiveInfoObjectDao liveInfoObjectDao() {
    if (_liveInfoObjectDao != null) {
      return _liveInfoObjectDao;
    } else {
      synchronized(this) {
        if(_liveInfoObjectDao == null) {
          _liveInfoObjectDao = new LiveInfoObjectDao_Impl(this);
        }
        return _liveInfoObjectDao;
      }
    }
  }

  /**
   * Builds the LiveKindObjDao_Impl once; like the others, it receives this database as its
   * constructor argument.
   */
  @Override
  public LiveKindObjDao liveKindObjDao() {
    if (_liveKindObjDao != null) {
      return _liveKindObjDao;
    } else {
      synchronized(this) {
        if(_liveKindObjDao == null) {
          _liveKindObjDao = new LiveKindObjDao_Impl(this);
        }
        return _liveKindObjDao;
      }
    }
  }
}
