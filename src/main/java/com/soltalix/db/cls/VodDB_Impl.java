/*
 * Defines a Room database over seven tables: it creates them, checks an existing file against the
 * expected layout, clears them, and hands out one data-access object per table. The Room runtime
 * gets the open delegate from createOpenDelegate. createAllTables builds the tables and indexes,
 * and also records a marker row in room_master_table. onOpen starts change tracking, and
 * onValidateSchema compares each live table against a column, index and foreign-key description
 * built here. The invalidation tracker and clearAllTables use the same seven table names as the
 * CREATE statements. The DAO getters build each implementation lazily, passing this instance, and
 * then return that same object on later calls.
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

import com.soltalix.db.daos.ItemObjDao;
import com.soltalix.db.daos.ItemObjDao_Impl;
import com.soltalix.db.daos.UrlInfoDao;
import com.soltalix.db.daos.UrlInfoDao_Impl;
import com.soltalix.db.daos.VodKindDao;
import com.soltalix.db.daos.VodKindDao_Impl;
import com.soltalix.db.daos.VodMovieDao;
import com.soltalix.db.daos.VodMovieDao_Impl;
import com.soltalix.db.daos.VodMovieDetailsDao;
import com.soltalix.db.daos.VodMovieDetailsDao_Impl;
import com.soltalix.db.daos.VodMoviePageDao;
import com.soltalix.db.daos.VodMoviePageDao_Impl;
import com.soltalix.db.daos.VodMovieUrlDao;
import com.soltalix.db.daos.VodMovieUrlDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database for the abstract VodDB. Each DAO getter caches its result in one of the
 * volatile fields below, so every getter returns a single shared DAO per database instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VodDB_Impl extends VodDB {
  // Volatile so that a thread taking the unsynchronized fast path in the getter sees a fully built
  // DAO, not a reference published before its constructor finished. The six fields below follow
  // the same rule.
  private volatile ItemObjDao _itemObjDao;

  private volatile UrlInfoDao _urlInfoDao;

  private volatile VodKindDao _vodKindDao;

  private volatile VodMovieDao _vodMovieDao;

  private volatile VodMovieDetailsDao _vodMovieDetailsDao;

  private volatile VodMoviePageDao _vodMoviePageDao;

  private volatile VodMovieUrlDao _vodMovieUrlDao;

  // Returns a new delegate on each call. The delegate holds this schema's SQL, the post-open hook,
  // the pre-migration hook and the validation routine; it keeps a reference to this database
  // through VodDB_Impl.this.
  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version. The second string must stay equal to the value
    // written into room_master_table at the end of createAllTables, or the stored marker and the
    // delegate will disagree.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "e2ae5b7490589964bf58fc5345bfa901", "9ed9cec0cda84b96b26e4c476f8abde8") {
      @Override
      public void createAllTables(SQLiteConnection db) {
        // Key/value table. The key column gets its own unique index on the next line, so a second
        // row with an existing key violates that index; whether this fails or replaces depends on
        // the conflict clause of whichever statement writes it.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL)");
        SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_items_key` ON `items` (`key`)");
        // The uniqueness on the next line covers the pair, not each column: ("a","x") and
        // ("a","y") can coexist, but a second ("a","x") breaks the index.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `url_infos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `info` TEXT NOT NULL, `sort` INTEGER NOT NULL)");
        SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_url_infos_name_info` ON `url_infos` (`name`, `info`)");
        // Most descriptive columns are nullable TEXT, while counts, resource ids, type codes and
        // isManual are NOT NULL INTEGER, so the entity must supply them on every insert.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `vod_kinds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `parent` TEXT NOT NULL, `url` TEXT NOT NULL, `iconRes` INTEGER NOT NULL, `bgRes` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `webType` INTEGER NOT NULL, `viewType` INTEGER NOT NULL, `tranName` TEXT, `urlPlaceHolder` TEXT, `tags` TEXT, `urlParams` TEXT, `clsSet` TEXT, `areaSet` TEXT, `langSet` TEXT, `yearSet` TEXT, `starSet` TEXT, `directorSet` TEXT, `stateSet` TEXT, `versionSet` TEXT, `fromTag` TEXT, `isManual` INTEGER NOT NULL)");
        // One row per (name, parent, url) triple. The same name under two different parents, or
        // with two different urls, is allowed.
        SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_vod_kinds_name_parent_url` ON `vod_kinds` (`name`, `parent`, `url`)");
        // No unique index here, so rows with equal title, parent and url can pile up; only the
        // autoincrement id tells them apart.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `vod_movies` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `parent` TEXT NOT NULL, `url` TEXT NOT NULL, `img` TEXT, `imgWider` TEXT, `exTitle` TEXT, `exxTitle` TEXT, `clsName` TEXT, `score` TEXT, `remarks` TEXT, `rTimeStamp` INTEGER NOT NULL, `cTimeStamp` INTEGER NOT NULL, `number` INTEGER NOT NULL, `webPageIndex` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `webType` INTEGER NOT NULL, `viewType` INTEGER NOT NULL)");
        // The unique index created next on parent allows at most one details row per parent value.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `vod_movie_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parent` TEXT NOT NULL, `title` TEXT, `img` TEXT, `imgWider` TEXT, `jj` TEXT, `urlCount` INTEGER NOT NULL, `webType` INTEGER NOT NULL, `viewType` INTEGER NOT NULL, `secondTitls` TEXT, `infos` TEXT)");
        SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_vod_movie_details_parent` ON `vod_movie_details` (`parent`)");
        // Unlike the other tables, id has no AUTOINCREMENT and the key is declared as a table
        // constraint. SQLite may therefore reuse the id of a deleted highest row.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `vod_movie_pages` (`id` INTEGER NOT NULL, `parent` TEXT NOT NULL, `itemCount` INTEGER NOT NULL, `itemStartNumber` INTEGER NOT NULL, `itemEndNumber` INTEGER NOT NULL, `uiStartPos` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // index is an SQL keyword, which is why it stays backquoted both here and in the index on
        // the next line.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `vod_movie_urls` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `index` INTEGER NOT NULL, `playPos` INTEGER NOT NULL, `playProgress` INTEGER NOT NULL, `parent` TEXT NOT NULL, `playUrlKey` TEXT, `text` TEXT, `urls` TEXT, `urlKeys` TEXT, `urlNames` TEXT)");
        // Each (index, parent) pair appears once. For example, parent "p" can hold index 0, 1 and
        // 2 once each, but a second index 1 row for "p" violates the index.
        SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_vod_movie_urls_index_parent` ON `vod_movie_urls` (`index`, `parent`)");
        // Bookkeeping table read by the Room runtime, separate from the seven entity tables and
        // not covered by dropAllTables.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE makes a repeated run overwrite row 42 instead of failing on the
        // primary key. The string must match the delegate's second constructor argument.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e2ae5b7490589964bf58fc5345bfa901')");
      }

      // Drops the same seven tables that createAllTables builds, leaving room_master_table in
      // place. IF EXISTS keeps a missing table from raising an error, so the drop also runs on a
      // partly built file.
      @Override
      public void dropAllTables(SQLiteConnection db) {
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `items`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `url_infos`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `vod_kinds`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `vod_movies`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `vod_movie_details`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `vod_movie_pages`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `vod_movie_urls`");
      }

      // Intentionally empty: a new database receives no seed rows beyond the master-table marker.
      @Override
      public void onCreate(SQLiteConnection db) {
      }

      // Hands the open connection to the outer database so its invalidation tracker can start
      // watching the seven tables named in createInvalidationTracker.
      @Override
      public void onOpen(SQLiteConnection db) {
        VodDB_Impl.this.internalInitInvalidationTracker(db);
      }

      // Runs before any migration step and removes full-text-search sync triggers through the
      // library helper. It must run first so that a migration does not trip over triggers tied to
      // the old layout.
      @Override
      public void onPreMigrate(SQLiteConnection db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No work after migration; validation of the result happens in onValidateSchema.
      @Override
      public void onPostMigrate(SQLiteConnection db) {
      }

      // Checks the tables one at a time in the order they are created. For each table it builds
      // the expected TableInfo, reads the live one and compares them. The first mismatch returns a
      // failure, and the tables after it are not examined. Success is returned only when all seven
      // tables match.
      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        // The 3 is only an initial capacity equal to this table's column count, not a limit. Later
        // tables use their own counts, such as 23 for vod_kinds.
        final HashMap<String, TableInfo.Column> _columnsItems = new HashMap<String, TableInfo.Column>(3);
        // The number marks the primary-key position: 1 for id, 0 for every other column. The flag
        // before it is true exactly where the CREATE TABLE statement says NOT NULL.
        _columnsItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set means the live table must also have no foreign keys; any foreign key found
        // by TableInfo.read makes the comparison fail.
        final HashSet _foreignKeysItems = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesItems = new HashSet<TableInfo.Index>(1);
        // The name, the unique flag, the column list and the sort orders must all match the index
        // created in createAllTables. Renaming the index in only one place breaks validation.
        _indicesItems.add(new TableInfo.Index("index_items_key", true, Arrays.asList("key"), Arrays.asList("ASC")));
        final TableInfo _infoItems = new TableInfo("items", _columnsItems, _foreignKeysItems, _indicesItems);
        // Reads the actual columns, foreign keys and indexes of the table from the open
        // connection.
        final TableInfo _existingItems = TableInfo.read(db, "items");
        // For example, if the live key column allowed NULL, its not-null flag would differ from
        // the true expected here, equals would return false, and the method would report items as
        // invalid.
        if (!_infoItems.equals(_existingItems)) {
          // The message names the table and its entity class, then prints both descriptions so the
          // differing column or index can be spotted.
          return new RoomOpenDelegate.ValidationResult(false, "items(com.soltalix.datas.ItemObj).\n"
                  + " Expected:\n" + _infoItems + "\n"
                  + " Found:\n" + _existingItems);
        }
        // Same check for url_infos. Its expected index must cover name then info in that order,
        // because a reversed column list would not compare equal.
        final HashMap<String, TableInfo.Column> _columnsUrlInfos = new HashMap<String, TableInfo.Column>(4);
        _columnsUrlInfos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrlInfos.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrlInfos.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrlInfos.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysUrlInfos = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesUrlInfos = new HashSet<TableInfo.Index>(1);
        _indicesUrlInfos.add(new TableInfo.Index("index_url_infos_name_info", true, Arrays.asList("name", "info"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoUrlInfos = new TableInfo("url_infos", _columnsUrlInfos, _foreignKeysUrlInfos, _indicesUrlInfos);
        final TableInfo _existingUrlInfos = TableInfo.read(db, "url_infos");
        if (!_infoUrlInfos.equals(_existingUrlInfos)) {
          return new RoomOpenDelegate.ValidationResult(false, "url_infos(com.soltalix.datas.UrlInfo).\n"
                  + " Expected:\n" + _infoUrlInfos + "\n"
                  + " Found:\n" + _existingUrlInfos);
        }
        // vod_kinds has the largest column set, so any column added to or removed from its entity
        // without a matching schema change fails here first.
        final HashMap<String, TableInfo.Column> _columnsVodKinds = new HashMap<String, TableInfo.Column>(23);
        _columnsVodKinds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodKinds.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodKinds.put("parent", new TableInfo.Column("parent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodKinds.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodKinds.put("iconRes", new TableInfo.Column("iconRes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodKinds.put("bgRes", new TableInfo.Column("bgRes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodKinds.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodKinds.put("webType", new TableInfo.Column("webType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodKinds.put("viewType", new TableInfo.Column("viewType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From tranName through fromTag the not-null flag is false, matching the nullable TEXT
        // columns in the CREATE statement. isManual returns to true.
        _columnsVodKinds.put("tranName", new TableInfo.Column("tranName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodKinds.put("urlPlaceHolder", new TableInfo.Column("urlPlaceHolder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodKinds.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodKinds.put("urlParams", new TableInfo.Column("urlParams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodKinds.put("clsSet", new TableInfo.Column("clsSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodKinds.put("areaSet", new TableInfo.Column("areaSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodKinds.put("langSet", new TableInfo.Column("langSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodKinds.put("yearSet", new TableInfo.Column("yearSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodKinds.put("starSet", new TableInfo.Column("starSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodKinds.put("directorSet", new TableInfo.Column("directorSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodKinds.put("stateSet", new TableInfo.Column("stateSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodKinds.put("versionSet", new TableInfo.Column("versionSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodKinds.put("fromTag", new TableInfo.Column("fromTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodKinds.put("isManual", new TableInfo.Column("isManual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysVodKinds = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesVodKinds = new HashSet<TableInfo.Index>(1);
        _indicesVodKinds.add(new TableInfo.Index("index_vod_kinds_name_parent_url", true, Arrays.asList("name", "parent", "url"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoVodKinds = new TableInfo("vod_kinds", _columnsVodKinds, _foreignKeysVodKinds, _indicesVodKinds);
        final TableInfo _existingVodKinds = TableInfo.read(db, "vod_kinds");
        if (!_infoVodKinds.equals(_existingVodKinds)) {
          return new RoomOpenDelegate.ValidationResult(false, "vod_kinds(com.soltalix.datas.VodKind).\n"
                  + " Expected:\n" + _infoVodKinds + "\n"
                  + " Found:\n" + _existingVodKinds);
        }
        // vod_movies has no index of its own, which is reflected in the empty index set built
        // below.
        final HashMap<String, TableInfo.Column> _columnsVodMovies = new HashMap<String, TableInfo.Column>(18);
        _columnsVodMovies.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovies.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovies.put("parent", new TableInfo.Column("parent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovies.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovies.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovies.put("imgWider", new TableInfo.Column("imgWider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovies.put("exTitle", new TableInfo.Column("exTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovies.put("exxTitle", new TableInfo.Column("exxTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovies.put("clsName", new TableInfo.Column("clsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovies.put("score", new TableInfo.Column("score", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovies.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovies.put("rTimeStamp", new TableInfo.Column("rTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovies.put("cTimeStamp", new TableInfo.Column("cTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovies.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovies.put("webPageIndex", new TableInfo.Column("webPageIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovies.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovies.put("webType", new TableInfo.Column("webType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovies.put("viewType", new TableInfo.Column("viewType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysVodMovies = new HashSet(0);
        // The empty set requires the live table to carry no index either, so an index added to the
        // file by other means makes this table fail validation.
        final HashSet<TableInfo.Index> _indicesVodMovies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVodMovies = new TableInfo("vod_movies", _columnsVodMovies, _foreignKeysVodMovies, _indicesVodMovies);
        final TableInfo _existingVodMovies = TableInfo.read(db, "vod_movies");
        if (!_infoVodMovies.equals(_existingVodMovies)) {
          return new RoomOpenDelegate.ValidationResult(false, "vod_movies(com.soltalix.datas.VodMovie).\n"
                  + " Expected:\n" + _infoVodMovies + "\n"
                  + " Found:\n" + _existingVodMovies);
        }
        // Expected layout for vod_movie_details. Its single unique index on parent is what limits
        // the table to one row per parent.
        final HashMap<String, TableInfo.Column> _columnsVodMovieDetails = new HashMap<String, TableInfo.Column>(11);
        _columnsVodMovieDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovieDetails.put("parent", new TableInfo.Column("parent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovieDetails.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovieDetails.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovieDetails.put("imgWider", new TableInfo.Column("imgWider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovieDetails.put("jj", new TableInfo.Column("jj", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovieDetails.put("urlCount", new TableInfo.Column("urlCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovieDetails.put("webType", new TableInfo.Column("webType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovieDetails.put("viewType", new TableInfo.Column("viewType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The column name is spelled secondTitls here exactly as in CREATE TABLE, and the two
        // spellings must stay identical.
        _columnsVodMovieDetails.put("secondTitls", new TableInfo.Column("secondTitls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovieDetails.put("infos", new TableInfo.Column("infos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysVodMovieDetails = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesVodMovieDetails = new HashSet<TableInfo.Index>(1);
        _indicesVodMovieDetails.add(new TableInfo.Index("index_vod_movie_details_parent", true, Arrays.asList("parent"), Arrays.asList("ASC")));
        final TableInfo _infoVodMovieDetails = new TableInfo("vod_movie_details", _columnsVodMovieDetails, _foreignKeysVodMovieDetails, _indicesVodMovieDetails);
        final TableInfo _existingVodMovieDetails = TableInfo.read(db, "vod_movie_details");
        if (!_infoVodMovieDetails.equals(_existingVodMovieDetails)) {
          return new RoomOpenDelegate.ValidationResult(false, "vod_movie_details(com.soltalix.datas.VodMovieDetails).\n"
                  + " Expected:\n" + _infoVodMovieDetails + "\n"
                  + " Found:\n" + _existingVodMovieDetails);
        }
        // vod_movie_pages is checked like the others, but TableInfo columns carry no autoincrement
        // flag. The missing AUTOINCREMENT on its id therefore looks the same as an autoincrement
        // key to this comparison.
        final HashMap<String, TableInfo.Column> _columnsVodMoviePages = new HashMap<String, TableInfo.Column>(6);
        _columnsVodMoviePages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMoviePages.put("parent", new TableInfo.Column("parent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMoviePages.put("itemCount", new TableInfo.Column("itemCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMoviePages.put("itemStartNumber", new TableInfo.Column("itemStartNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMoviePages.put("itemEndNumber", new TableInfo.Column("itemEndNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMoviePages.put("uiStartPos", new TableInfo.Column("uiStartPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysVodMoviePages = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesVodMoviePages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVodMoviePages = new TableInfo("vod_movie_pages", _columnsVodMoviePages, _foreignKeysVodMoviePages, _indicesVodMoviePages);
        final TableInfo _existingVodMoviePages = TableInfo.read(db, "vod_movie_pages");
        if (!_infoVodMoviePages.equals(_existingVodMoviePages)) {
          return new RoomOpenDelegate.ValidationResult(false, "vod_movie_pages(com.soltalix.datas.VodMoviePage).\n"
                  + " Expected:\n" + _infoVodMoviePages + "\n"
                  + " Found:\n" + _existingVodMoviePages);
        }
        // Expected layout for vod_movie_urls. The index and parent columns are both required to be
        // NOT NULL because together they form the unique key.
        final HashMap<String, TableInfo.Column> _columnsVodMovieUrls = new HashMap<String, TableInfo.Column>(10);
        _columnsVodMovieUrls.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovieUrls.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovieUrls.put("playPos", new TableInfo.Column("playPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovieUrls.put("playProgress", new TableInfo.Column("playProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovieUrls.put("parent", new TableInfo.Column("parent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovieUrls.put("playUrlKey", new TableInfo.Column("playUrlKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovieUrls.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovieUrls.put("urls", new TableInfo.Column("urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovieUrls.put("urlKeys", new TableInfo.Column("urlKeys", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodMovieUrls.put("urlNames", new TableInfo.Column("urlNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysVodMovieUrls = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesVodMovieUrls = new HashSet<TableInfo.Index>(1);
        // Column order matters: the index must list index before parent, matching the CREATE INDEX
        // statement.
        _indicesVodMovieUrls.add(new TableInfo.Index("index_vod_movie_urls_index_parent", true, Arrays.asList("index", "parent"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoVodMovieUrls = new TableInfo("vod_movie_urls", _columnsVodMovieUrls, _foreignKeysVodMovieUrls, _indicesVodMovieUrls);
        final TableInfo _existingVodMovieUrls = TableInfo.read(db, "vod_movie_urls");
        if (!_infoVodMovieUrls.equals(_existingVodMovieUrls)) {
          return new RoomOpenDelegate.ValidationResult(false, "vod_movie_urls(com.soltalix.datas.VodMovieUrl).\n"
                  + " Expected:\n" + _infoVodMovieUrls + "\n"
                  + " Found:\n" + _existingVodMovieUrls);
        }
        // Reached only after all seven tables compared equal; the null message signals success.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  // Builds the change tracker without shadow tables and without views. The listed names must equal
  // the real table names, or writes to a misspelled table would never notify observers.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "items","url_infos","vod_kinds","vod_movies","vod_movie_details","vod_movie_pages","vod_movie_urls");
  }

  // The false argument tells the clear routine that these tables have no foreign keys, which
  // agrees with the empty foreign-key sets in validation. Only the seven entity tables are
  // emptied.
  @Override
  public void clearAllTables() {
    performClear(false, "items", "url_infos", "vod_kinds", "vod_movies", "vod_movie_details", "vod_movie_pages", "vod_movie_urls");
  }

  // Maps each DAO interface to the converter classes its implementation asks for, so the runtime
  // can check that those converters were supplied when the database was built.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ItemObjDao.class, ItemObjDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UrlInfoDao.class, UrlInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VodKindDao.class, VodKindDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VodMovieDao.class, VodMovieDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VodMovieDetailsDao.class, VodMovieDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VodMoviePageDao.class, VodMoviePageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VodMovieUrlDao.class, VodMovieUrlDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so the returned set is empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list whatever specs are passed in, so any schema change must be handled by
  // migrations supplied elsewhere or by rebuilding the tables.
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // The first check skips the lock once the DAO exists. Inside the lock the check repeats, because
  // two threads can both see null. For example, thread A and thread B both find null; A takes the
  // lock and creates the DAO; B then enters, sees it is set, and returns A's instance.
  @Override
  public ItemObjDao itemObjDao() {
    if (_itemObjDao != null) {
      return _itemObjDao;
    } else {
      synchronized(this) {
        if(_itemObjDao == null) {
          _itemObjDao = new ItemObjDao_Impl(this);
        }
        return _itemObjDao;
      }
    }
  }

  // Locks on the same database instance as every other DAO getter, so first-time creation of
  // different DAOs is serialized, while later calls take no lock.
  @Override
  public UrlInfoDao urlInfoDao() {
    if (_urlInfoDao != null) {
      return _urlInfoDao;
    } else {
      synchronized(this) {
        if(_urlInfoDao == null) {
          _urlInfoDao = new UrlInfoDao_Impl(this);
        }
        return _urlInfoDao;
      }
    }
  }

  // Same lazy creation pattern. The implementation receives this database, through which its
  // queries reach the tables created above.
  @Override
  public VodKindDao vodKindDao() {
    if (_vodKindDao != null) {
      return _vodKindDao;
    } else {
      synchronized(this) {
        if(_vodKindDao == null) {
          _vodKindDao = new VodKindDao_Impl(this);
        }
        return _vodKindDao;
      }
    }
  }

  // The returned DAO is built once per database instance. Another VodDB_Impl gets its own DAO
  // objects.
  @Override
  public VodMovieDao vodMovieDao() {
    if (_vodMovieDao != null) {
      return _vodMovieDao;
    } else {
      synchronized(this) {
        if(_vodMovieDao == null) {
          _vodMovieDao = new VodMovieDao_Impl(this);
        }
        return _vodMovieDao;
      }
    }
  }

  // Lazy creation with a second null check under the lock, as in the getters above.
  @Override
  public VodMovieDetailsDao vodMovieDetailsDao() {
    if (_vodMovieDetailsDao != null) {
      return _vodMovieDetailsDao;
    } else {
      synchronized(this) {
        if(_vodMovieDetailsDao == null) {
          _vodMovieDetailsDao = new VodMovieDetailsDao_Impl(this);
        }
        return _vodMovieDetailsDao;
      }
    }
  }

  // Creates the DAO only on first use, so a database that never touches page rows never builds
  // this object.
  @Override
  public VodMoviePageDao vodMoviePageDao() {
    if (_vodMoviePageDao != null) {
      return _vodMoviePageDao;
    } else {
      synchronized(this) {
        if(_vodMoviePageDao == null) {
          _vodMoviePageDao = new VodMoviePageDao_Impl(this);
        }
        return _vodMoviePageDao;
      }
    }
  }

  // Lazy creation as in itemObjDao. The field is written only inside the synchronized block, so at
  // most one implementation is ever created per database instance.
  @Override
  public VodMovieUrlDao vodMovieUrlDao() {
    if (_vodMovieUrlDao != null) {
      return _vodMovieUrlDao;
    } else {
      synchronized(this) {
        if(_vodMovieUrlDao == null) {
          _vodMovieUrlDao = new VodMovieUrlDao_Impl(this);
        }
        return _vodMovieUrlDao;
      }
    }
  }
}
