package com.soltalix.db.cls;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.k0_2;

import utils.ToastUtil;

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

import migration.MigrationUtil;

import schema.TableColumn;
import schema.TableIndex;
import schema.TableSchema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import database.DbConnection;

public final class LiveDB_Impl extends LiveDB {
  private volatile LiveCKindObjDao _liveCKindObjDao;

  private volatile LiveCacheChalObjDao _liveCacheChalObjDao;

  private volatile LiveCacheKindObjDao _liveCacheKindObjDao;

  private volatile LiveChalObjDao _liveChalObjDao;

  private volatile LiveChalUrlObjDao _liveChalUrlObjDao;

  private volatile LiveEpgObjDao _liveEpgObjDao;

  private volatile LiveInfoObjectDao _liveInfoObjectDao;

  private volatile LiveKindObjDao _liveKindObjDao;

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // Version 4 and the identity hash must change together with any change to the CREATE
    // statements below; if the tables change but these values stay the same, existing installs
    // keep the old schema and validation at line 115 fails.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(4, "6907e82de22d8d557e8e06e47da6b5d8", "d409f774710cfc82d042c56fd6518d45") {
      @Override
      public void createAllTables(DbConnection _db) {
        ToastUtil.execSql("CREATE TABLE IF NOT EXISTS `live_kinds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `colName` TEXT NOT NULL, `colId` TEXT NOT NULL, `name` TEXT NOT NULL, `haveChildren` INTEGER NOT NULL, `chalNum` INTEGER NOT NULL, `pageNum` INTEGER NOT NULL, `cKNum` INTEGER NOT NULL, `pType` INTEGER NOT NULL, `sort` INTEGER NOT NULL)", _db);
        // This unique index makes a second row with the same colId and colName fail, or be
        // replaced, depending on the DAO's conflict strategy; the validation at line 130 expects
        // exactly this name and column order.
        ToastUtil.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_live_kinds_colId_colName` ON `live_kinds` (`colId`, `colName`)", _db);
        ToastUtil.execSql("CREATE TABLE IF NOT EXISTS `cache_live_chals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `colName` TEXT NOT NULL, `colId` TEXT NOT NULL, `vodId` TEXT NOT NULL)", _db);
        ToastUtil.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_cache_live_chals_name_colName_colId_vodId` ON `cache_live_chals` (`name`, `colName`, `colId`, `vodId`)", _db);
        ToastUtil.execSql("CREATE TABLE IF NOT EXISTS `cache_live_kinds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `colName` TEXT NOT NULL)", _db);
        ToastUtil.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_cache_live_kinds_colName` ON `cache_live_kinds` (`colName`)", _db);
        ToastUtil.execSql("CREATE TABLE IF NOT EXISTS `live_chals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listPos` INTEGER NOT NULL, `listPosNoPwd` INTEGER NOT NULL, `pType` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `uiPos` TEXT, `uiPosNoPwd` TEXT, `epgUrl` TEXT, `imgUrl` TEXT, `filmId` TEXT, `encoder` TEXT, `src` TEXT, `dorlatoId` TEXT, `encoderFlag` TEXT, `pwd` TEXT, `name` TEXT NOT NULL, `vodId` TEXT NOT NULL, `colName` TEXT NOT NULL, `colId` TEXT NOT NULL, `isFav` INTEGER NOT NULL)", _db);
        // The index covers src, which is nullable. SQLite treats NULLs as distinct in unique
        // indexes, so two rows that differ only by a null src do not collide.
        ToastUtil.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_live_chals_name_src_vodId_colName_colId` ON `live_chals` (`name`, `src`, `vodId`, `colName`, `colId`)", _db);
        // This index is non-unique, so many channels may share one pwd value, including null; line
        // 191 validates it as non-unique.
        ToastUtil.execSql("CREATE INDEX IF NOT EXISTS `index_live_chals_pwd` ON `live_chals` (`pwd`)", _db);
        ToastUtil.execSql("CREATE TABLE IF NOT EXISTS `live_chal_urls` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uKey` TEXT NOT NULL, `url` TEXT NOT NULL, `parser` TEXT, `sort` INTEGER NOT NULL, `resolution` INTEGER NOT NULL)", _db);
        ToastUtil.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_live_chal_urls_uKey_url` ON `live_chal_urls` (`uKey`, `url`)", _db);
        ToastUtil.execSql("CREATE TABLE IF NOT EXISTS `live_ckinds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `colName` TEXT NOT NULL, `colId` TEXT NOT NULL, `pColName` TEXT NOT NULL, `pColId` TEXT NOT NULL, `chalNum` INTEGER NOT NULL, `pageNum` INTEGER NOT NULL, `pType` INTEGER NOT NULL, `sort` INTEGER NOT NULL)", _db);
        ToastUtil.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_live_ckinds_colId_colName_pColId_pColName` ON `live_ckinds` (`colId`, `colName`, `pColId`, `pColName`)", _db);
        // live_epgs has no unique index, so repeated inserts of the same programme are stored as
        // separate rows.
        ToastUtil.execSql("CREATE TABLE IF NOT EXISTS `live_epgs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chalName` TEXT, `epgName` TEXT, `date` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL)", _db);
        ToastUtil.execSql("CREATE TABLE IF NOT EXISTS `live_infos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `info` TEXT, `url` TEXT)", _db);
        ToastUtil.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_live_infos_name` ON `live_infos` (`name`)", _db);
        ToastUtil.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", _db);
        // The identity hash written here must equal the one passed to the delegate at line 62;
        // Room reads row 42 on open to decide whether the schema on disk matches this build.
        ToastUtil.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6907e82de22d8d557e8e06e47da6b5d8')", _db);
      }

      @Override
      public void dropAllTables(DbConnection _db) {
        // The drop order does not matter because no table declares foreign keys, as the empty
        // foreign-key sets in onValidateSchema confirm. room_master_table is not dropped here.
        ToastUtil.execSql("DROP TABLE IF EXISTS `live_kinds`", _db);
        ToastUtil.execSql("DROP TABLE IF EXISTS `cache_live_chals`", _db);
        ToastUtil.execSql("DROP TABLE IF EXISTS `cache_live_kinds`", _db);
        ToastUtil.execSql("DROP TABLE IF EXISTS `live_chals`", _db);
        ToastUtil.execSql("DROP TABLE IF EXISTS `live_chal_urls`", _db);
        ToastUtil.execSql("DROP TABLE IF EXISTS `live_ckinds`", _db);
        ToastUtil.execSql("DROP TABLE IF EXISTS `live_epgs`", _db);
        ToastUtil.execSql("DROP TABLE IF EXISTS `live_infos`", _db);
      }

      @Override
      public void onCreate(DbConnection _db) {
      }

      @Override
      public void onOpen(DbConnection _db) {
        // The invalidation tracker must be set up on every open, before DAOs observe table
        // changes.
        LiveDB_Impl.this.internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPreMigrate(DbConnection _db) {
        // This runs before any migration step touches the tables, so the migration sees the
        // connection in the state beforeMigrate leaves it.
        MigrationUtil.beforeMigrate(_db);
      }

      @Override
      public void onPostMigrate(DbConnection _db) {
      }

      // Every expected TableSchema built here must match the DDL in createAllTables exactly; a
      // column or index added there but not here, or here but not there, makes every open fail
      // validation.
      @Override
      public k0_2 onValidateSchema(DbConnection _db) {
        final HashMap<String, TableColumn> _columnsLiveKinds = new HashMap<String, TableColumn>(10);
        // For a TableColumn, the first argument is the primary-key position, 1 for id and 0 for
        // all other columns, and the last argument is NOT NULL; both must match the CREATE
        // statement.
        _columnsLiveKinds.put("id", new TableColumn(1, 1, "id", "INTEGER", null, true));
        _columnsLiveKinds.put("colName", new TableColumn(0, 1, "colName", "TEXT", null, true));
        _columnsLiveKinds.put("colId", new TableColumn(0, 1, "colId", "TEXT", null, true));
        _columnsLiveKinds.put("name", new TableColumn(0, 1, "name", "TEXT", null, true));
        _columnsLiveKinds.put("haveChildren", new TableColumn(0, 1, "haveChildren", "INTEGER", null, true));
        _columnsLiveKinds.put("chalNum", new TableColumn(0, 1, "chalNum", "INTEGER", null, true));
        _columnsLiveKinds.put("pageNum", new TableColumn(0, 1, "pageNum", "INTEGER", null, true));
        _columnsLiveKinds.put("cKNum", new TableColumn(0, 1, "cKNum", "INTEGER", null, true));
        _columnsLiveKinds.put("pType", new TableColumn(0, 1, "pType", "INTEGER", null, true));
        _columnsLiveKinds.put("sort", new TableColumn(0, 1, "sort", "INTEGER", null, true));
        final HashSet<TableIndex> _foreignKeysLiveKinds = new HashSet<TableIndex>(0);
        final HashSet<TableIndex> _indicesLiveKinds = new HashSet<TableIndex>(1);
        _indicesLiveKinds.add(new TableIndex("index_live_kinds_colId_colName", true, Arrays.asList("colId", "colName"), Arrays.asList("ASC", "ASC")));
        final TableSchema _infoLiveKinds = new TableSchema("live_kinds", _columnsLiveKinds, _foreignKeysLiveKinds, _indicesLiveKinds);
        final TableSchema _existingLiveKinds = TableSchema.read("live_kinds", _db);
        // Each table is compared in full, covering columns, types, nullability, primary key
        // position and indices; the first mismatch returns a failed result, and the tables after
        // it are not checked.
        if (!_infoLiveKinds.equals(_existingLiveKinds)) {
          return new k0_2("live_kinds(com.soltalix.datas.LiveKindObj).\n"
                  + " Expected:\n" + _infoLiveKinds + "\n"
                  + " Found:\n" + _existingLiveKinds, false);
        }
        final HashMap<String, TableColumn> _columnsCacheLiveChals = new HashMap<String, TableColumn>(5);
        _columnsCacheLiveChals.put("id", new TableColumn(1, 1, "id", "INTEGER", null, true));
        _columnsCacheLiveChals.put("name", new TableColumn(0, 1, "name", "TEXT", null, true));
        _columnsCacheLiveChals.put("colName", new TableColumn(0, 1, "colName", "TEXT", null, true));
        _columnsCacheLiveChals.put("colId", new TableColumn(0, 1, "colId", "TEXT", null, true));
        _columnsCacheLiveChals.put("vodId", new TableColumn(0, 1, "vodId", "TEXT", null, true));
        final HashSet<TableIndex> _foreignKeysCacheLiveChals = new HashSet<TableIndex>(0);
        final HashSet<TableIndex> _indicesCacheLiveChals = new HashSet<TableIndex>(1);
        _indicesCacheLiveChals.add(new TableIndex("index_cache_live_chals_name_colName_colId_vodId", true, Arrays.asList("name", "colName", "colId", "vodId"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableSchema _infoCacheLiveChals = new TableSchema("cache_live_chals", _columnsCacheLiveChals, _foreignKeysCacheLiveChals, _indicesCacheLiveChals);
        final TableSchema _existingCacheLiveChals = TableSchema.read("cache_live_chals", _db);
        if (!_infoCacheLiveChals.equals(_existingCacheLiveChals)) {
          return new k0_2("cache_live_chals(com.soltalix.datas.LiveCacheChalObj).\n"
                  + " Expected:\n" + _infoCacheLiveChals + "\n"
                  + " Found:\n" + _existingCacheLiveChals, false);
        }
        final HashMap<String, TableColumn> _columnsCacheLiveKinds = new HashMap<String, TableColumn>(2);
        _columnsCacheLiveKinds.put("id", new TableColumn(1, 1, "id", "INTEGER", null, true));
        _columnsCacheLiveKinds.put("colName", new TableColumn(0, 1, "colName", "TEXT", null, true));
        final HashSet<TableIndex> _foreignKeysCacheLiveKinds = new HashSet<TableIndex>(0);
        final HashSet<TableIndex> _indicesCacheLiveKinds = new HashSet<TableIndex>(1);
        _indicesCacheLiveKinds.add(new TableIndex("index_cache_live_kinds_colName", true, Arrays.asList("colName"), Arrays.asList("ASC")));
        final TableSchema _infoCacheLiveKinds = new TableSchema("cache_live_kinds", _columnsCacheLiveKinds, _foreignKeysCacheLiveKinds, _indicesCacheLiveKinds);
        final TableSchema _existingCacheLiveKinds = TableSchema.read("cache_live_kinds", _db);
        if (!_infoCacheLiveKinds.equals(_existingCacheLiveKinds)) {
          return new k0_2("cache_live_kinds(com.soltalix.datas.LiveCacheKindObj).\n"
                  + " Expected:\n" + _infoCacheLiveKinds + "\n"
                  + " Found:\n" + _existingCacheLiveKinds, false);
        }
        final HashMap<String, TableColumn> _columnsLiveChals = new HashMap<String, TableColumn>(20);
        _columnsLiveChals.put("id", new TableColumn(1, 1, "id", "INTEGER", null, true));
        _columnsLiveChals.put("listPos", new TableColumn(0, 1, "listPos", "INTEGER", null, true));
        _columnsLiveChals.put("listPosNoPwd", new TableColumn(0, 1, "listPosNoPwd", "INTEGER", null, true));
        _columnsLiveChals.put("pType", new TableColumn(0, 1, "pType", "INTEGER", null, true));
        _columnsLiveChals.put("sort", new TableColumn(0, 1, "sort", "INTEGER", null, true));
        // These TEXT columns are nullable in the DDL at line 71, so false here is required;
        // flipping it alone breaks validation.
        _columnsLiveChals.put("uiPos", new TableColumn(0, 1, "uiPos", "TEXT", null, false));
        _columnsLiveChals.put("uiPosNoPwd", new TableColumn(0, 1, "uiPosNoPwd", "TEXT", null, false));
        _columnsLiveChals.put("epgUrl", new TableColumn(0, 1, "epgUrl", "TEXT", null, false));
        _columnsLiveChals.put("imgUrl", new TableColumn(0, 1, "imgUrl", "TEXT", null, false));
        _columnsLiveChals.put("filmId", new TableColumn(0, 1, "filmId", "TEXT", null, false));
        _columnsLiveChals.put("encoder", new TableColumn(0, 1, "encoder", "TEXT", null, false));
        _columnsLiveChals.put("src", new TableColumn(0, 1, "src", "TEXT", null, false));
        _columnsLiveChals.put("dorlatoId", new TableColumn(0, 1, "dorlatoId", "TEXT", null, false));
        _columnsLiveChals.put("encoderFlag", new TableColumn(0, 1, "encoderFlag", "TEXT", null, false));
        _columnsLiveChals.put("pwd", new TableColumn(0, 1, "pwd", "TEXT", null, false));
        _columnsLiveChals.put("name", new TableColumn(0, 1, "name", "TEXT", null, true));
        _columnsLiveChals.put("vodId", new TableColumn(0, 1, "vodId", "TEXT", null, true));
        _columnsLiveChals.put("colName", new TableColumn(0, 1, "colName", "TEXT", null, true));
        _columnsLiveChals.put("colId", new TableColumn(0, 1, "colId", "TEXT", null, true));
        _columnsLiveChals.put("isFav", new TableColumn(0, 1, "isFav", "INTEGER", null, true));
        final HashSet<TableIndex> _foreignKeysLiveChals = new HashSet<TableIndex>(0);
        final HashSet<TableIndex> _indicesLiveChals = new HashSet<TableIndex>(2);
        _indicesLiveChals.add(new TableIndex("index_live_chals_name_src_vodId_colName_colId", true, Arrays.asList("name", "src", "vodId", "colName", "colId"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        _indicesLiveChals.add(new TableIndex("index_live_chals_pwd", false, Arrays.asList("pwd"), Arrays.asList("ASC")));
        final TableSchema _infoLiveChals = new TableSchema("live_chals", _columnsLiveChals, _foreignKeysLiveChals, _indicesLiveChals);
        final TableSchema _existingLiveChals = TableSchema.read("live_chals", _db);
        if (!_infoLiveChals.equals(_existingLiveChals)) {
          return new k0_2("live_chals(com.soltalix.datas.LiveChalObj).\n"
                  + " Expected:\n" + _infoLiveChals + "\n"
                  + " Found:\n" + _existingLiveChals, false);
        }
        final HashMap<String, TableColumn> _columnsLiveChalUrls = new HashMap<String, TableColumn>(6);
        _columnsLiveChalUrls.put("id", new TableColumn(1, 1, "id", "INTEGER", null, true));
        _columnsLiveChalUrls.put("uKey", new TableColumn(0, 1, "uKey", "TEXT", null, true));
        _columnsLiveChalUrls.put("url", new TableColumn(0, 1, "url", "TEXT", null, true));
        _columnsLiveChalUrls.put("parser", new TableColumn(0, 1, "parser", "TEXT", null, false));
        _columnsLiveChalUrls.put("sort", new TableColumn(0, 1, "sort", "INTEGER", null, true));
        _columnsLiveChalUrls.put("resolution", new TableColumn(0, 1, "resolution", "INTEGER", null, true));
        final HashSet<TableIndex> _foreignKeysLiveChalUrls = new HashSet<TableIndex>(0);
        final HashSet<TableIndex> _indicesLiveChalUrls = new HashSet<TableIndex>(1);
        _indicesLiveChalUrls.add(new TableIndex("index_live_chal_urls_uKey_url", true, Arrays.asList("uKey", "url"), Arrays.asList("ASC", "ASC")));
        final TableSchema _infoLiveChalUrls = new TableSchema("live_chal_urls", _columnsLiveChalUrls, _foreignKeysLiveChalUrls, _indicesLiveChalUrls);
        final TableSchema _existingLiveChalUrls = TableSchema.read("live_chal_urls", _db);
        if (!_infoLiveChalUrls.equals(_existingLiveChalUrls)) {
          return new k0_2("live_chal_urls(com.soltalix.datas.LiveChalUrlObj).\n"
                  + " Expected:\n" + _infoLiveChalUrls + "\n"
                  + " Found:\n" + _existingLiveChalUrls, false);
        }
        final HashMap<String, TableColumn> _columnsLiveCkinds = new HashMap<String, TableColumn>(9);
        _columnsLiveCkinds.put("id", new TableColumn(1, 1, "id", "INTEGER", null, true));
        _columnsLiveCkinds.put("colName", new TableColumn(0, 1, "colName", "TEXT", null, true));
        _columnsLiveCkinds.put("colId", new TableColumn(0, 1, "colId", "TEXT", null, true));
        _columnsLiveCkinds.put("pColName", new TableColumn(0, 1, "pColName", "TEXT", null, true));
        _columnsLiveCkinds.put("pColId", new TableColumn(0, 1, "pColId", "TEXT", null, true));
        _columnsLiveCkinds.put("chalNum", new TableColumn(0, 1, "chalNum", "INTEGER", null, true));
        _columnsLiveCkinds.put("pageNum", new TableColumn(0, 1, "pageNum", "INTEGER", null, true));
        _columnsLiveCkinds.put("pType", new TableColumn(0, 1, "pType", "INTEGER", null, true));
        _columnsLiveCkinds.put("sort", new TableColumn(0, 1, "sort", "INTEGER", null, true));
        final HashSet<TableIndex> _foreignKeysLiveCkinds = new HashSet<TableIndex>(0);
        final HashSet<TableIndex> _indicesLiveCkinds = new HashSet<TableIndex>(1);
        _indicesLiveCkinds.add(new TableIndex("index_live_ckinds_colId_colName_pColId_pColName", true, Arrays.asList("colId", "colName", "pColId", "pColName"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableSchema _infoLiveCkinds = new TableSchema("live_ckinds", _columnsLiveCkinds, _foreignKeysLiveCkinds, _indicesLiveCkinds);
        final TableSchema _existingLiveCkinds = TableSchema.read("live_ckinds", _db);
        if (!_infoLiveCkinds.equals(_existingLiveCkinds)) {
          return new k0_2("live_ckinds(com.soltalix.datas.LiveCKindObj).\n"
                  + " Expected:\n" + _infoLiveCkinds + "\n"
                  + " Found:\n" + _existingLiveCkinds, false);
        }
        final HashMap<String, TableColumn> _columnsLiveEpgs = new HashMap<String, TableColumn>(6);
        _columnsLiveEpgs.put("id", new TableColumn(1, 1, "id", "INTEGER", null, true));
        _columnsLiveEpgs.put("chalName", new TableColumn(0, 1, "chalName", "TEXT", null, false));
        _columnsLiveEpgs.put("epgName", new TableColumn(0, 1, "epgName", "TEXT", null, false));
        _columnsLiveEpgs.put("date", new TableColumn(0, 1, "date", "TEXT", null, false));
        _columnsLiveEpgs.put("startTime", new TableColumn(0, 1, "startTime", "INTEGER", null, true));
        _columnsLiveEpgs.put("endTime", new TableColumn(0, 1, "endTime", "INTEGER", null, true));
        final HashSet<TableIndex> _foreignKeysLiveEpgs = new HashSet<TableIndex>(0);
        final HashSet<TableIndex> _indicesLiveEpgs = new HashSet<TableIndex>(0);
        final TableSchema _infoLiveEpgs = new TableSchema("live_epgs", _columnsLiveEpgs, _foreignKeysLiveEpgs, _indicesLiveEpgs);
        final TableSchema _existingLiveEpgs = TableSchema.read("live_epgs", _db);
        if (!_infoLiveEpgs.equals(_existingLiveEpgs)) {
          return new k0_2("live_epgs(com.soltalix.datas.LiveEpgObj).\n"
                  + " Expected:\n" + _infoLiveEpgs + "\n"
                  + " Found:\n" + _existingLiveEpgs, false);
        }
        final HashMap<String, TableColumn> _columnsLiveInfos = new HashMap<String, TableColumn>(4);
        _columnsLiveInfos.put("id", new TableColumn(1, 1, "id", "INTEGER", null, true));
        _columnsLiveInfos.put("name", new TableColumn(0, 1, "name", "TEXT", null, true));
        _columnsLiveInfos.put("info", new TableColumn(0, 1, "info", "TEXT", null, false));
        _columnsLiveInfos.put("url", new TableColumn(0, 1, "url", "TEXT", null, false));
        final HashSet<TableIndex> _foreignKeysLiveInfos = new HashSet<TableIndex>(0);
        final HashSet<TableIndex> _indicesLiveInfos = new HashSet<TableIndex>(1);
        _indicesLiveInfos.add(new TableIndex("index_live_infos_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableSchema _infoLiveInfos = new TableSchema("live_infos", _columnsLiveInfos, _foreignKeysLiveInfos, _indicesLiveInfos);
        final TableSchema _existingLiveInfos = TableSchema.read("live_infos", _db);
        if (!_infoLiveInfos.equals(_existingLiveInfos)) {
          return new k0_2("live_infos(com.soltalix.datas.LiveInfoObject).\n"
                  + " Expected:\n" + _infoLiveInfos + "\n"
                  + " Found:\n" + _existingLiveInfos, false);
        }
        // This point is reached only when all eight tables matched; the null message marks
        // success.
        return new k0_2(null, true);
      }
    };
    return _openDelegate;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "live_kinds","cache_live_chals","cache_live_kinds","live_chals","live_chal_urls","live_ckinds","live_epgs","live_infos");
  }

  @Override
  public void clearAllTables() {
    performClear(false, "live_kinds", "cache_live_chals", "cache_live_kinds", "live_chals", "live_chal_urls",
        "live_ckinds", "live_epgs", "live_infos");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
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
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Object> getAutoMigrations(
      final Map<Class<Object>, Object> autoMigrationSpecsMap) {
    final List<Object> _autoMigrations = new ArrayList<Object>();
    return _autoMigrations;
  }

  @Override
  public LiveCKindObjDao liveCKindObjDao() {
    if (_liveCKindObjDao != null) {
      return _liveCKindObjDao;
    } else {
      synchronized(this) {
        if(_liveCKindObjDao == null) {
          _liveCKindObjDao = new LiveCKindObjDao_Impl(this);
        }
        return _liveCKindObjDao;
      }
    }
  }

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
