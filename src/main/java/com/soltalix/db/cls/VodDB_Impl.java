package com.soltalix.db.cls;

import androidx.room.InvalidationTracker;
import androidx.room.k0_2;
import androidx.room.l0_2;

import c9.e_2;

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

import ed.g_2;

import i4.i_2;
import i4.k_2;
import i4.l_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k4.a_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VodDB_Impl extends VodDB {
  // Each DAO field is volatile so the unsynchronized null check in its getter sees a fully built
  // instance published under the lock.
  private volatile ItemObjDao _itemObjDao;

  private volatile UrlInfoDao _urlInfoDao;

  private volatile VodKindDao _vodKindDao;

  private volatile VodMovieDao _vodMovieDao;

  private volatile VodMovieDetailsDao _vodMovieDetailsDao;

  private volatile VodMoviePageDao _vodMoviePageDao;

  private volatile VodMovieUrlDao _vodMovieUrlDao;

  @Override
  public l0_2 createOpenDelegate() {
    // The first string passed here is the same value written into room_master_table at line 75, so
    // the two must change together whenever any table, column or index below changes; the leading
    // 1 must also move with a schema change.
    final l0_2 _openDelegate = new l0_2(1, "e2ae5b7490589964bf58fc5345bfa901", "9e2e4fa859aa22bf327a6d04363b83fa") {
      @Override
      public void createAllTables(a_2 db) {
        e_2.t("CREATE TABLE IF NOT EXISTS `items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL)", db);
        // Keys are unique, so a second write of an existing key conflicts instead of adding a row.
        e_2.t("CREATE UNIQUE INDEX IF NOT EXISTS `index_items_key` ON `items` (`key`)", db);
        e_2.t("CREATE TABLE IF NOT EXISTS `url_infos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `info` TEXT NOT NULL, `sort` INTEGER NOT NULL)", db);
        // A name may repeat only with a different info, and the reverse.
        e_2.t("CREATE UNIQUE INDEX IF NOT EXISTS `index_url_infos_name_info` ON `url_infos` (`name`, `info`)", db);
        e_2.t("CREATE TABLE IF NOT EXISTS `vod_kinds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `parent` TEXT NOT NULL, `url` TEXT NOT NULL, `iconRes` INTEGER NOT NULL, `bgRes` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `webType` INTEGER NOT NULL, `viewType` INTEGER NOT NULL, `tranName` TEXT, `urlPlaceHolder` TEXT, `tags` TEXT, `urlParams` TEXT, `clsSet` TEXT, `areaSet` TEXT, `langSet` TEXT, `yearSet` TEXT, `starSet` TEXT, `directorSet` TEXT, `stateSet` TEXT, `versionSet` TEXT, `fromTag` TEXT, `isManual` INTEGER NOT NULL)", db);
        // Uniqueness covers the three columns together: the same name may repeat under another
        // parent or url.
        e_2.t("CREATE UNIQUE INDEX IF NOT EXISTS `index_vod_kinds_name_parent_url` ON `vod_kinds` (`name`, `parent`, `url`)", db);
        // vod_movies has no unique index, so repeated inserts of the same title, parent and url
        // all succeed as separate rows.
        e_2.t("CREATE TABLE IF NOT EXISTS `vod_movies` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `parent` TEXT NOT NULL, `url` TEXT NOT NULL, `img` TEXT, `imgWider` TEXT, `exTitle` TEXT, `exxTitle` TEXT, `clsName` TEXT, `score` TEXT, `remarks` TEXT, `rTimeStamp` INTEGER NOT NULL, `cTimeStamp` INTEGER NOT NULL, `number` INTEGER NOT NULL, `webPageIndex` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `webType` INTEGER NOT NULL, `viewType` INTEGER NOT NULL)", db);
        e_2.t("CREATE TABLE IF NOT EXISTS `vod_movie_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parent` TEXT NOT NULL, `title` TEXT, `img` TEXT, `imgWider` TEXT, `jj` TEXT, `urlCount` INTEGER NOT NULL, `webType` INTEGER NOT NULL, `viewType` INTEGER NOT NULL, `secondTitls` TEXT, `infos` TEXT)", db);
        // One details row per parent; parent is NOT NULL, so every details row needs a non-null
        // parent.
        e_2.t("CREATE UNIQUE INDEX IF NOT EXISTS `index_vod_movie_details_parent` ON `vod_movie_details` (`parent`)", db);
        // vod_movie_pages is the only table whose id is a plain INTEGER primary key without
        // AUTOINCREMENT, so callers supply ids and a repeated id collides with an existing row.
        e_2.t("CREATE TABLE IF NOT EXISTS `vod_movie_pages` (`id` INTEGER NOT NULL, `parent` TEXT NOT NULL, `itemCount` INTEGER NOT NULL, `itemStartNumber` INTEGER NOT NULL, `itemEndNumber` INTEGER NOT NULL, `uiStartPos` INTEGER NOT NULL, PRIMARY KEY(`id`))", db);
        // Each (index, parent) pair may occur once; a second insert with the same pair fails
        // unless the statement resolves the conflict.
        e_2.t("CREATE TABLE IF NOT EXISTS `vod_movie_urls` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `index` INTEGER NOT NULL, `playPos` INTEGER NOT NULL, `playProgress` INTEGER NOT NULL, `parent` TEXT NOT NULL, `playUrlKey` TEXT, `text` TEXT, `urls` TEXT, `urlKeys` TEXT, `urlNames` TEXT)", db);
        // The column is literally named `index`, a SQL keyword, so it stays backquoted in every
        // statement that touches it.
        e_2.t("CREATE UNIQUE INDEX IF NOT EXISTS `index_vod_movie_urls_index_parent` ON `vod_movie_urls` (`index`, `parent`)", db);
        // This bookkeeping table is created here but never dropped in dropAllTables, so the stored
        // identity row survives a drop of the data tables.
        e_2.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", db);
        // Row id 42 holds the schema identity; INSERT OR REPLACE keeps exactly one such row
        // however many times table creation runs. The quoted value must equal the first string
        // passed at line 59.
        e_2.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e2ae5b7490589964bf58fc5345bfa901')", db);
      }

      @Override
      public void dropAllTables(a_2 db) {
        e_2.t("DROP TABLE IF EXISTS `items`", db);
        e_2.t("DROP TABLE IF EXISTS `url_infos`", db);
        e_2.t("DROP TABLE IF EXISTS `vod_kinds`", db);
        e_2.t("DROP TABLE IF EXISTS `vod_movies`", db);
        e_2.t("DROP TABLE IF EXISTS `vod_movie_details`", db);
        e_2.t("DROP TABLE IF EXISTS `vod_movie_pages`", db);
        e_2.t("DROP TABLE IF EXISTS `vod_movie_urls`", db);
      }

      @Override
      public void onCreate(a_2 db) {
      }

      @Override
      public void onOpen(a_2 db) {
        // Change tracking is set up on every open, before any DAO reads through this connection.
        VodDB_Impl.this.internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(a_2 db) {
        g_2.m(db);
      }

      @Override
      public void onPostMigrate(a_2 db) {
      }

      @Override
      public k0_2 onValidateSchema(a_2 db) {
        final HashMap<String, i_2> _columnsItems = new HashMap<String, i_2>(3);
        // The first number marks the primary-key position: 1 for id, 0 for every other column. The
        // last flag is true exactly where the CREATE TABLE statement says NOT NULL.
        _columnsItems.put("id", new i_2(1, 1, "id", "INTEGER", null, true));
        _columnsItems.put("key", new i_2(0, 1, "key", "TEXT", null, true));
        _columnsItems.put("value", new i_2(0, 1, "value", "TEXT", null, true));
        final HashSet _foreignKeysItems = new HashSet(0);
        final HashSet<k_2> _indicesItems = new HashSet<k_2>(1);
        _indicesItems.add(new k_2("index_items_key", true, Arrays.asList("key"), Arrays.asList("ASC")));
        final l_2 _infoItems = new l_2("items", _columnsItems, _foreignKeysItems, _indicesItems);
        // The table is read back from the open database; a missing table yields a description that
        // cannot equal the expected one, so validation fails rather than passing.
        final l_2 _existingItems = l_2.a("items", db);
        if (!_infoItems.equals(_existingItems)) {
          return new k0_2("items(com.soltalix.datas.ItemObj).\n"
                  + " Expected:\n" + _infoItems + "\n"
                  + " Found:\n" + _existingItems, false);
        }
        final HashMap<String, i_2> _columnsUrlInfos = new HashMap<String, i_2>(4);
        _columnsUrlInfos.put("id", new i_2(1, 1, "id", "INTEGER", null, true));
        _columnsUrlInfos.put("name", new i_2(0, 1, "name", "TEXT", null, true));
        _columnsUrlInfos.put("info", new i_2(0, 1, "info", "TEXT", null, true));
        _columnsUrlInfos.put("sort", new i_2(0, 1, "sort", "INTEGER", null, true));
        final HashSet _foreignKeysUrlInfos = new HashSet(0);
        final HashSet<k_2> _indicesUrlInfos = new HashSet<k_2>(1);
        _indicesUrlInfos.add(new k_2("index_url_infos_name_info", true, Arrays.asList("name", "info"), Arrays.asList("ASC", "ASC")));
        final l_2 _infoUrlInfos = new l_2("url_infos", _columnsUrlInfos, _foreignKeysUrlInfos, _indicesUrlInfos);
        final l_2 _existingUrlInfos = l_2.a("url_infos", db);
        if (!_infoUrlInfos.equals(_existingUrlInfos)) {
          return new k0_2("url_infos(com.soltalix.datas.UrlInfo).\n"
                  + " Expected:\n" + _infoUrlInfos + "\n"
                  + " Found:\n" + _existingUrlInfos, false);
        }
        final HashMap<String, i_2> _columnsVodKinds = new HashMap<String, i_2>(23);
        _columnsVodKinds.put("id", new i_2(1, 1, "id", "INTEGER", null, true));
        _columnsVodKinds.put("name", new i_2(0, 1, "name", "TEXT", null, true));
        _columnsVodKinds.put("parent", new i_2(0, 1, "parent", "TEXT", null, true));
        _columnsVodKinds.put("url", new i_2(0, 1, "url", "TEXT", null, true));
        _columnsVodKinds.put("iconRes", new i_2(0, 1, "iconRes", "INTEGER", null, true));
        _columnsVodKinds.put("bgRes", new i_2(0, 1, "bgRes", "INTEGER", null, true));
        _columnsVodKinds.put("sort", new i_2(0, 1, "sort", "INTEGER", null, true));
        _columnsVodKinds.put("webType", new i_2(0, 1, "webType", "INTEGER", null, true));
        _columnsVodKinds.put("viewType", new i_2(0, 1, "viewType", "INTEGER", null, true));
        // The columns from here through fromTag are nullable, matching the CREATE statement;
        // isManual below is NOT NULL again.
        _columnsVodKinds.put("tranName", new i_2(0, 1, "tranName", "TEXT", null, false));
        _columnsVodKinds.put("urlPlaceHolder", new i_2(0, 1, "urlPlaceHolder", "TEXT", null, false));
        _columnsVodKinds.put("tags", new i_2(0, 1, "tags", "TEXT", null, false));
        _columnsVodKinds.put("urlParams", new i_2(0, 1, "urlParams", "TEXT", null, false));
        _columnsVodKinds.put("clsSet", new i_2(0, 1, "clsSet", "TEXT", null, false));
        _columnsVodKinds.put("areaSet", new i_2(0, 1, "areaSet", "TEXT", null, false));
        _columnsVodKinds.put("langSet", new i_2(0, 1, "langSet", "TEXT", null, false));
        _columnsVodKinds.put("yearSet", new i_2(0, 1, "yearSet", "TEXT", null, false));
        _columnsVodKinds.put("starSet", new i_2(0, 1, "starSet", "TEXT", null, false));
        _columnsVodKinds.put("directorSet", new i_2(0, 1, "directorSet", "TEXT", null, false));
        _columnsVodKinds.put("stateSet", new i_2(0, 1, "stateSet", "TEXT", null, false));
        _columnsVodKinds.put("versionSet", new i_2(0, 1, "versionSet", "TEXT", null, false));
        _columnsVodKinds.put("fromTag", new i_2(0, 1, "fromTag", "TEXT", null, false));
        _columnsVodKinds.put("isManual", new i_2(0, 1, "isManual", "INTEGER", null, true));
        final HashSet _foreignKeysVodKinds = new HashSet(0);
        final HashSet<k_2> _indicesVodKinds = new HashSet<k_2>(1);
        _indicesVodKinds.add(new k_2("index_vod_kinds_name_parent_url", true, Arrays.asList("name", "parent", "url"), Arrays.asList("ASC", "ASC", "ASC")));
        final l_2 _infoVodKinds = new l_2("vod_kinds", _columnsVodKinds, _foreignKeysVodKinds, _indicesVodKinds);
        final l_2 _existingVodKinds = l_2.a("vod_kinds", db);
        if (!_infoVodKinds.equals(_existingVodKinds)) {
          return new k0_2("vod_kinds(com.soltalix.datas.VodKind).\n"
                  + " Expected:\n" + _infoVodKinds + "\n"
                  + " Found:\n" + _existingVodKinds, false);
        }
        final HashMap<String, i_2> _columnsVodMovies = new HashMap<String, i_2>(18);
        _columnsVodMovies.put("id", new i_2(1, 1, "id", "INTEGER", null, true));
        _columnsVodMovies.put("title", new i_2(0, 1, "title", "TEXT", null, true));
        _columnsVodMovies.put("parent", new i_2(0, 1, "parent", "TEXT", null, true));
        _columnsVodMovies.put("url", new i_2(0, 1, "url", "TEXT", null, true));
        _columnsVodMovies.put("img", new i_2(0, 1, "img", "TEXT", null, false));
        _columnsVodMovies.put("imgWider", new i_2(0, 1, "imgWider", "TEXT", null, false));
        _columnsVodMovies.put("exTitle", new i_2(0, 1, "exTitle", "TEXT", null, false));
        _columnsVodMovies.put("exxTitle", new i_2(0, 1, "exxTitle", "TEXT", null, false));
        _columnsVodMovies.put("clsName", new i_2(0, 1, "clsName", "TEXT", null, false));
        _columnsVodMovies.put("score", new i_2(0, 1, "score", "TEXT", null, false));
        _columnsVodMovies.put("remarks", new i_2(0, 1, "remarks", "TEXT", null, false));
        _columnsVodMovies.put("rTimeStamp", new i_2(0, 1, "rTimeStamp", "INTEGER", null, true));
        _columnsVodMovies.put("cTimeStamp", new i_2(0, 1, "cTimeStamp", "INTEGER", null, true));
        _columnsVodMovies.put("number", new i_2(0, 1, "number", "INTEGER", null, true));
        _columnsVodMovies.put("webPageIndex", new i_2(0, 1, "webPageIndex", "INTEGER", null, true));
        _columnsVodMovies.put("duration", new i_2(0, 1, "duration", "INTEGER", null, true));
        _columnsVodMovies.put("webType", new i_2(0, 1, "webType", "INTEGER", null, true));
        _columnsVodMovies.put("viewType", new i_2(0, 1, "viewType", "INTEGER", null, true));
        final HashSet _foreignKeysVodMovies = new HashSet(0);
        // No indices are expected for vod_movies; adding one to the CREATE statements without
        // listing it here would fail validation.
        final HashSet<k_2> _indicesVodMovies = new HashSet<k_2>(0);
        final l_2 _infoVodMovies = new l_2("vod_movies", _columnsVodMovies, _foreignKeysVodMovies, _indicesVodMovies);
        final l_2 _existingVodMovies = l_2.a("vod_movies", db);
        if (!_infoVodMovies.equals(_existingVodMovies)) {
          return new k0_2("vod_movies(com.soltalix.datas.VodMovie).\n"
                  + " Expected:\n" + _infoVodMovies + "\n"
                  + " Found:\n" + _existingVodMovies, false);
        }
        final HashMap<String, i_2> _columnsVodMovieDetails = new HashMap<String, i_2>(11);
        _columnsVodMovieDetails.put("id", new i_2(1, 1, "id", "INTEGER", null, true));
        _columnsVodMovieDetails.put("parent", new i_2(0, 1, "parent", "TEXT", null, true));
        _columnsVodMovieDetails.put("title", new i_2(0, 1, "title", "TEXT", null, false));
        _columnsVodMovieDetails.put("img", new i_2(0, 1, "img", "TEXT", null, false));
        _columnsVodMovieDetails.put("imgWider", new i_2(0, 1, "imgWider", "TEXT", null, false));
        _columnsVodMovieDetails.put("jj", new i_2(0, 1, "jj", "TEXT", null, false));
        _columnsVodMovieDetails.put("urlCount", new i_2(0, 1, "urlCount", "INTEGER", null, true));
        _columnsVodMovieDetails.put("webType", new i_2(0, 1, "webType", "INTEGER", null, true));
        _columnsVodMovieDetails.put("viewType", new i_2(0, 1, "viewType", "INTEGER", null, true));
        _columnsVodMovieDetails.put("secondTitls", new i_2(0, 1, "secondTitls", "TEXT", null, false));
        _columnsVodMovieDetails.put("infos", new i_2(0, 1, "infos", "TEXT", null, false));
        final HashSet _foreignKeysVodMovieDetails = new HashSet(0);
        final HashSet<k_2> _indicesVodMovieDetails = new HashSet<k_2>(1);
        _indicesVodMovieDetails.add(new k_2("index_vod_movie_details_parent", true, Arrays.asList("parent"), Arrays.asList("ASC")));
        final l_2 _infoVodMovieDetails = new l_2("vod_movie_details", _columnsVodMovieDetails, _foreignKeysVodMovieDetails, _indicesVodMovieDetails);
        final l_2 _existingVodMovieDetails = l_2.a("vod_movie_details", db);
        if (!_infoVodMovieDetails.equals(_existingVodMovieDetails)) {
          return new k0_2("vod_movie_details(com.soltalix.datas.VodMovieDetails).\n"
                  + " Expected:\n" + _infoVodMovieDetails + "\n"
                  + " Found:\n" + _existingVodMovieDetails, false);
        }
        final HashMap<String, i_2> _columnsVodMoviePages = new HashMap<String, i_2>(6);
        // id is expected as the primary key even though it has no AUTOINCREMENT; the expected
        // description here does not record that difference.
        _columnsVodMoviePages.put("id", new i_2(1, 1, "id", "INTEGER", null, true));
        _columnsVodMoviePages.put("parent", new i_2(0, 1, "parent", "TEXT", null, true));
        _columnsVodMoviePages.put("itemCount", new i_2(0, 1, "itemCount", "INTEGER", null, true));
        _columnsVodMoviePages.put("itemStartNumber", new i_2(0, 1, "itemStartNumber", "INTEGER", null, true));
        _columnsVodMoviePages.put("itemEndNumber", new i_2(0, 1, "itemEndNumber", "INTEGER", null, true));
        _columnsVodMoviePages.put("uiStartPos", new i_2(0, 1, "uiStartPos", "INTEGER", null, true));
        final HashSet _foreignKeysVodMoviePages = new HashSet(0);
        // No indices are expected for vod_movie_pages either.
        final HashSet<k_2> _indicesVodMoviePages = new HashSet<k_2>(0);
        final l_2 _infoVodMoviePages = new l_2("vod_movie_pages", _columnsVodMoviePages, _foreignKeysVodMoviePages, _indicesVodMoviePages);
        final l_2 _existingVodMoviePages = l_2.a("vod_movie_pages", db);
        if (!_infoVodMoviePages.equals(_existingVodMoviePages)) {
          return new k0_2("vod_movie_pages(com.soltalix.datas.VodMoviePage).\n"
                  + " Expected:\n" + _infoVodMoviePages + "\n"
                  + " Found:\n" + _existingVodMoviePages, false);
        }
        final HashMap<String, i_2> _columnsVodMovieUrls = new HashMap<String, i_2>(10);
        _columnsVodMovieUrls.put("id", new i_2(1, 1, "id", "INTEGER", null, true));
        _columnsVodMovieUrls.put("index", new i_2(0, 1, "index", "INTEGER", null, true));
        _columnsVodMovieUrls.put("playPos", new i_2(0, 1, "playPos", "INTEGER", null, true));
        _columnsVodMovieUrls.put("playProgress", new i_2(0, 1, "playProgress", "INTEGER", null, true));
        _columnsVodMovieUrls.put("parent", new i_2(0, 1, "parent", "TEXT", null, true));
        _columnsVodMovieUrls.put("playUrlKey", new i_2(0, 1, "playUrlKey", "TEXT", null, false));
        _columnsVodMovieUrls.put("text", new i_2(0, 1, "text", "TEXT", null, false));
        _columnsVodMovieUrls.put("urls", new i_2(0, 1, "urls", "TEXT", null, false));
        _columnsVodMovieUrls.put("urlKeys", new i_2(0, 1, "urlKeys", "TEXT", null, false));
        _columnsVodMovieUrls.put("urlNames", new i_2(0, 1, "urlNames", "TEXT", null, false));
        final HashSet _foreignKeysVodMovieUrls = new HashSet(0);
        final HashSet<k_2> _indicesVodMovieUrls = new HashSet<k_2>(1);
        _indicesVodMovieUrls.add(new k_2("index_vod_movie_urls_index_parent", true, Arrays.asList("index", "parent"), Arrays.asList("ASC", "ASC")));
        final l_2 _infoVodMovieUrls = new l_2("vod_movie_urls", _columnsVodMovieUrls, _foreignKeysVodMovieUrls, _indicesVodMovieUrls);
        final l_2 _existingVodMovieUrls = l_2.a("vod_movie_urls", db);
        if (!_infoVodMovieUrls.equals(_existingVodMovieUrls)) {
          return new k0_2("vod_movie_urls(com.soltalix.datas.VodMovieUrl).\n"
                  + " Expected:\n" + _infoVodMovieUrls + "\n"
                  + " Found:\n" + _existingVodMovieUrls, false);
        }
        // Reached only when all seven tables matched.
        return new k0_2(null, true);
      }
    };
    return _openDelegate;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps stay empty and only the seven named tables are
    // observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE TABLE statements exactly; a table left out here would
    // never report changes to observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "items","url_infos","vod_kinds","vod_movies","vod_movie_details","vod_movie_pages","vod_movie_urls");
  }

  @Override
  public void clearAllTables() {
    // Passing false clears the rows of the listed tables; the tables themselves and
    // room_master_table remain.
    performClear(false, "items", "url_infos", "vod_kinds", "vod_movies", "vod_movie_details", "vod_movie_pages", "vod_movie_urls");
  }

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

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Object> getAutoMigrations(Map<Class<Object>, Object> autoMigrationSpecs) {
    final List<Object> _autoMigrations = new ArrayList<Object>();
    return _autoMigrations;
  }

  @Override
  public ItemObjDao itemObjDao() {
    if (_itemObjDao != null) {
      return _itemObjDao;
    } else {
      synchronized(this) {
        // Another thread may have created the DAO between the first check and taking the lock.
        if(_itemObjDao == null) {
          _itemObjDao = new ItemObjDao_Impl(this);
        }
        return _itemObjDao;
      }
    }
  }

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
