/*
 * Defines the app's Room database: six tables, their schema checks, and lazily created DAO objects
 * bound to this database. When the database is opened, createOpenHelper's RoomOpenHelper callback
 * does the setup: it creates every table on a fresh install, runs the three chained auto
 * migrations up to version 19 on older files, and checks the live schema against the expected
 * table descriptions before use. createInvalidationTracker must list the same six table names so
 * that observers are told about writes. clearAllTables empties every table in a single
 * transaction, then checkpoints and compacts the file. Each DAO getter creates its implementation
 * once and then returns the cached instance to all threads.
 */
package com.norvevex.mcdonalds.core_ui.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norvevex.mcdonalds.core_ui.room.dao.CsatSurveyDao;
import com.norvevex.mcdonalds.core_ui.room.dao.CsatSurveyDao_Impl;
import com.norvevex.mcdonalds.core_ui.room.dao.EcommerceStateDao;
import com.norvevex.mcdonalds.core_ui.room.dao.EcommerceStateDao_Impl;
import com.norvevex.mcdonalds.core_ui.room.dao.LatestRestaurantsOrderDao;
import com.norvevex.mcdonalds.core_ui.room.dao.LatestRestaurantsOrderDao_Impl;
import com.norvevex.mcdonalds.core_ui.room.dao.LoyaltySignUpFormDao;
import com.norvevex.mcdonalds.core_ui.room.dao.LoyaltySignUpFormDao_Impl;
import com.norvevex.mcdonalds.core_ui.room.dao.TokenDao;
import com.norvevex.mcdonalds.core_ui.room.dao.TokenDao_Impl;
import com.norvevex.mcdonalds.core_ui.room.dao.UniqueDeviceIdDao;
import com.norvevex.mcdonalds.core_ui.room.dao.UniqueDeviceIdDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database that the abstract AppDatabase methods resolve to. The DAO fields below are
 * filled lazily by their getters, and the schema methods describe exactly the six tables that
 * clearAllTables, createInvalidationTracker and onValidateSchema also name, so adding a table
 * means touching all of them.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached TokenDao, null until tokenDao() is first called; volatile so the unlocked first read in
   * the getter sees a fully built instance published by another thread.
   */
  private volatile TokenDao _tokenDao;

  /**
   * Cached DAO for the delivery_state table, returned by deliveryStateDao(); same lazy, volatile
   * pattern as _tokenDao.
   */
  private volatile EcommerceStateDao _ecommerceStateDao;

  /**
   * Cached CsatSurveyDao, created on the first call to csatSurveyDao() and reused afterwards.
   */
  private volatile CsatSurveyDao _csatSurveyDao;

  /**
   * Cached LatestRestaurantsOrderDao, created on the first call to latestRestaurantsOrderDao() and
   * reused afterwards.
   */
  private volatile LatestRestaurantsOrderDao _latestRestaurantsOrderDao;

  /**
   * Cached LoyaltySignUpFormDao, created on the first call to loyaltySignUpFormDao() and reused
   * afterwards.
   */
  private volatile LoyaltySignUpFormDao _loyaltySignUpFormDao;

  /**
   * Cached UniqueDeviceIdDao, created on the first call to uniqueDeviceIdDao() and reused
   * afterwards.
   */
  private volatile UniqueDeviceIdDao _uniqueDeviceIdDao;

  /**
   * Builds the SQLite open helper whose callback owns the whole schema lifecycle. Nothing is
   * created or validated here; the callback's methods run when the helper actually opens the file,
   * so schema errors surface on first database access, not at construction.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 19 passed to the delegate is the schema version; an older file is brought up to it by
    // the auto migrations from getAutoMigrations, e.g. a version 16 file runs 16→17, 17→18 and
    // 18→19 in that order.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(19) {
      // Runs only for a database file that has no schema yet; every statement uses IF NOT EXISTS,
      // so running it over existing tables leaves them and their rows untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The id column is an autoincrement INTEGER key without NOT NULL, which is why the
        // validation below records it as nullable with key position 1; every token column is
        // nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tokens` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `customerToken` TEXT, `customerEcommerceToken` TEXT, `clientToken` TEXT, `clientEcommerceToken` TEXT, `cookieHeaders` TEXT)");
        // The address_ and restaurant_ column groups here are the same 34 columns, with the same
        // types, used in latest_restaurants_order, so a change to one group must be made in both
        // tables and both validation maps.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `delivery_state` (`id` TEXT NOT NULL, `type` TEXT, `address_city` TEXT, `address_street` TEXT, `address_number` TEXT, `address_comp` TEXT, `address_state` TEXT, `address_pc` TEXT, `address_lat` REAL, `address_lng` REAL, `address_favorite_id` TEXT, `address_alias` TEXT, `address_neighborhood` TEXT, `address_short_city` TEXT, `address_poi_name` TEXT, `address_special_instructions` TEXT, `address_country` TEXT, `restaurant_id` TEXT, `restaurant_name` TEXT, `restaurant_city` TEXT, `restaurant_neighborhood` TEXT, `restaurant_address` TEXT, `restaurant_cep` TEXT, `restaurant_phone` TEXT, `restaurant_phoneMc` TEXT, `restaurant_services` TEXT, `restaurant_lat` REAL, `restaurant_lng` REAL, `restaurant_active` INTEGER, `restaurant_timezone` TEXT, `restaurant_ecommerceHoursConfiguration` TEXT, `restaurant_loyalty` INTEGER, `restaurant_enabledYuno` INTEGER, `restaurant_distance` REAL, `restaurant_code` TEXT, `restaurant_special_event` TEXT, PRIMARY KEY(`id`))");
        // order_rating, order_details, type and date are NOT NULL; has_order_problem and the two
        // comment columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `csat_survey` (`id` TEXT NOT NULL, `order_rating` INTEGER NOT NULL, `order_details` TEXT NOT NULL, `has_order_problem` INTEGER, `order_comments_ko_detail` TEXT, `order_comments_general` TEXT, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The primary key spans six columns, including the REAL latitude and longitude but not
        // lastUsed. Two rows that share restaurantId, country, mcId and type but differ only in
        // latitude therefore coexist as separate rows, while a row differing only in lastUsed
        // collides with the existing one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `latest_restaurants_order` (`restaurantId` TEXT NOT NULL, `country` TEXT NOT NULL, `mcId` TEXT NOT NULL, `type` TEXT NOT NULL, `lastUsed` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address_city` TEXT, `address_street` TEXT, `address_number` TEXT, `address_comp` TEXT, `address_state` TEXT, `address_pc` TEXT, `address_lat` REAL, `address_lng` REAL, `address_favorite_id` TEXT, `address_alias` TEXT, `address_neighborhood` TEXT, `address_short_city` TEXT, `address_poi_name` TEXT, `address_special_instructions` TEXT, `address_country` TEXT, `restaurant_id` TEXT, `restaurant_name` TEXT, `restaurant_city` TEXT, `restaurant_neighborhood` TEXT, `restaurant_address` TEXT, `restaurant_cep` TEXT, `restaurant_phone` TEXT, `restaurant_phoneMc` TEXT, `restaurant_services` TEXT, `restaurant_lat` REAL, `restaurant_lng` REAL, `restaurant_active` INTEGER, `restaurant_timezone` TEXT, `restaurant_ecommerceHoursConfiguration` TEXT, `restaurant_loyalty` INTEGER, `restaurant_enabledYuno` INTEGER, `restaurant_distance` REAL, `restaurant_code` TEXT, `restaurant_special_event` TEXT, PRIMARY KEY(`restaurantId`, `country`, `mcId`, `type`, `latitude`, `longitude`))");
        // The key is the pair (mcid, country), so one mcid can hold one form per country. The four
        // columns with DEFAULT '' let rows inserted without those values still satisfy NOT NULL,
        // and the validation must record the same default text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_signup_form` (`mcid` TEXT NOT NULL, `name` TEXT NOT NULL, `surname` TEXT NOT NULL, `cpf` TEXT NOT NULL, `birth_date` TEXT NOT NULL, `phone_number_prefix` TEXT NOT NULL DEFAULT '', `phone_number_suffix` TEXT NOT NULL DEFAULT '', `phone_number_mask` TEXT NOT NULL DEFAULT '', `country` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`mcid`, `country`))");
        // A single-column table whose only column is also the key, so storing an already present
        // value conflicts with the key instead of adding a second row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `unique_device_id` (`unique_device_id` TEXT NOT NULL, PRIMARY KEY(`unique_device_id`))");
        // Bookkeeping table read by RoomOpenHelper on open; it is not one of the entity tables and
        // is not dropped in dropAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '43335787e028574ae14b9aebeb6d9d58')");
      }

      // Called when the schema is rebuilt destructively instead of migrated; drops all six entity
      // tables and then tells each registered callback, so callbacks see the tables already gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tokens`");
        _db.execSQL("DROP TABLE IF EXISTS `delivery_state`");
        _db.execSQL("DROP TABLE IF EXISTS `csat_survey`");
        _db.execSQL("DROP TABLE IF EXISTS `latest_restaurants_order`");
        _db.execSQL("DROP TABLE IF EXISTS `loyalty_signup_form`");
        _db.execSQL("DROP TABLE IF EXISTS `unique_device_id`");
        // mCallbacks may be null when no callbacks were registered, so each loop here and below
        // guards against it instead of iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a fresh file and only forwards the event to registered
      // callbacks; it adds no tables or rows of its own.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The order matters: mDatabase and the invalidation tracker are set up before user callbacks
      // run, so a callback that queries or observes the database in onOpen finds both ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes the full-text-search sync triggers before migrations run so migration SQL does not
      // fire them; this database declares no FTS tables, so there may be none to remove.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Intentionally empty: no work is needed after a migration before validation.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the live schema to the expected one, table by table in the same order as
      // createAllTables. It stops at the first mismatch and returns false with a message naming
      // the table, its entity class and both descriptions; RoomOpenHelper then refuses to use the
      // database. Only when all six tables match does it return true.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes name, type affinity, notNull flag, primary-key position (0 means not
        // in the key, 1 and up give the order within the key) and default text; the map's initial
        // capacity equals the table's column count, here 6.
        final HashMap<String, TableInfo.Column> _columnsTokens = new HashMap<String, TableInfo.Column>(6);
        _columnsTokens.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokens.put("customerToken", new TableInfo.Column("customerToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokens.put("customerEcommerceToken", new TableInfo.Column("customerEcommerceToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokens.put("clientToken", new TableInfo.Column("clientToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokens.put("clientEcommerceToken", new TableInfo.Column("clientEcommerceToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokens.put("cookieHeaders", new TableInfo.Column("cookieHeaders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the live table must also have none; adding an
        // index to the SQL without adding it here makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTokens = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTokens = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTokens = new TableInfo("tokens", _columnsTokens, _foreignKeysTokens, _indicesTokens);
        // Reads the table's actual columns, keys and indices from the open database so they can be
        // compared with the expected description.
        final TableInfo _existingTokens = TableInfo.read(_db, "tokens");
        // Any difference in a column's type, nullability, key position or default, or an extra or
        // missing column, makes the two descriptions unequal and ends validation here.
        if (!_infoTokens.equals(_existingTokens)) {
          return new RoomOpenHelper.ValidationResult(false, "tokens(com.norvevex.mcdonalds.core_ui.room.room_model.TokensRoom).\n"
                  + " Expected:\n" + _infoTokens + "\n"
                  + " Found:\n" + _existingTokens);
        }
        // 36 columns: id and type, 15 address_ columns and 19 restaurant_ columns (2 + 15 + 19 =
        // 36), matching the CREATE statement for delivery_state.
        final HashMap<String, TableInfo.Column> _columnsDeliveryState = new HashMap<String, TableInfo.Column>(36);
        // id is NOT NULL and the sole key column, so its key position is 1; every other column in
        // this table is nullable and outside the key.
        _columnsDeliveryState.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("address_city", new TableInfo.Column("address_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("address_street", new TableInfo.Column("address_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("address_number", new TableInfo.Column("address_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("address_comp", new TableInfo.Column("address_comp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("address_state", new TableInfo.Column("address_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("address_pc", new TableInfo.Column("address_pc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("address_lat", new TableInfo.Column("address_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("address_lng", new TableInfo.Column("address_lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("address_favorite_id", new TableInfo.Column("address_favorite_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("address_alias", new TableInfo.Column("address_alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("address_neighborhood", new TableInfo.Column("address_neighborhood", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("address_short_city", new TableInfo.Column("address_short_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("address_poi_name", new TableInfo.Column("address_poi_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("address_special_instructions", new TableInfo.Column("address_special_instructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("address_country", new TableInfo.Column("address_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("restaurant_id", new TableInfo.Column("restaurant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("restaurant_name", new TableInfo.Column("restaurant_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("restaurant_city", new TableInfo.Column("restaurant_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("restaurant_neighborhood", new TableInfo.Column("restaurant_neighborhood", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("restaurant_address", new TableInfo.Column("restaurant_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("restaurant_cep", new TableInfo.Column("restaurant_cep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("restaurant_phone", new TableInfo.Column("restaurant_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("restaurant_phoneMc", new TableInfo.Column("restaurant_phoneMc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("restaurant_services", new TableInfo.Column("restaurant_services", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("restaurant_lat", new TableInfo.Column("restaurant_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("restaurant_lng", new TableInfo.Column("restaurant_lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("restaurant_active", new TableInfo.Column("restaurant_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("restaurant_timezone", new TableInfo.Column("restaurant_timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("restaurant_ecommerceHoursConfiguration", new TableInfo.Column("restaurant_ecommerceHoursConfiguration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("restaurant_loyalty", new TableInfo.Column("restaurant_loyalty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("restaurant_enabledYuno", new TableInfo.Column("restaurant_enabledYuno", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("restaurant_distance", new TableInfo.Column("restaurant_distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("restaurant_code", new TableInfo.Column("restaurant_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryState.put("restaurant_special_event", new TableInfo.Column("restaurant_special_event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliveryState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeliveryState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliveryState = new TableInfo("delivery_state", _columnsDeliveryState, _foreignKeysDeliveryState, _indicesDeliveryState);
        final TableInfo _existingDeliveryState = TableInfo.read(_db, "delivery_state");
        if (!_infoDeliveryState.equals(_existingDeliveryState)) {
          return new RoomOpenHelper.ValidationResult(false, "delivery_state(com.norvevex.mcdonalds.core_ui.room.room_model.EcommerceStateRoom).\n"
                  + " Expected:\n" + _infoDeliveryState + "\n"
                  + " Found:\n" + _existingDeliveryState);
        }
        // Eight columns; the NOT NULL flags here must mirror the CREATE statement exactly, e.g.
        // has_order_problem is nullable while order_rating is not.
        final HashMap<String, TableInfo.Column> _columnsCsatSurvey = new HashMap<String, TableInfo.Column>(8);
        _columnsCsatSurvey.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCsatSurvey.put("order_rating", new TableInfo.Column("order_rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCsatSurvey.put("order_details", new TableInfo.Column("order_details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCsatSurvey.put("has_order_problem", new TableInfo.Column("has_order_problem", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCsatSurvey.put("order_comments_ko_detail", new TableInfo.Column("order_comments_ko_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCsatSurvey.put("order_comments_general", new TableInfo.Column("order_comments_general", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCsatSurvey.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCsatSurvey.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCsatSurvey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCsatSurvey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCsatSurvey = new TableInfo("csat_survey", _columnsCsatSurvey, _foreignKeysCsatSurvey, _indicesCsatSurvey);
        final TableInfo _existingCsatSurvey = TableInfo.read(_db, "csat_survey");
        if (!_infoCsatSurvey.equals(_existingCsatSurvey)) {
          return new RoomOpenHelper.ValidationResult(false, "csat_survey(com.norvevex.mcdonalds.core_ui.room.room_model.RatingOrdersRoom).\n"
                  + " Expected:\n" + _infoCsatSurvey + "\n"
                  + " Found:\n" + _existingCsatSurvey);
        }
        // 41 columns: the 7 own columns plus the same 15 address_ and 19 restaurant_ columns as
        // delivery_state (7 + 15 + 19 = 41).
        final HashMap<String, TableInfo.Column> _columnsLatestRestaurantsOrder = new HashMap<String, TableInfo.Column>(41);
        // Key positions follow the PRIMARY KEY clause order: restaurantId 1, country 2, mcId 3,
        // type 4, latitude 5, longitude 6, with lastUsed at 0 because it is not in the key.
        _columnsLatestRestaurantsOrder.put("restaurantId", new TableInfo.Column("restaurantId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("country", new TableInfo.Column("country", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("mcId", new TableInfo.Column("mcId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("type", new TableInfo.Column("type", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("lastUsed", new TableInfo.Column("lastUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("latitude", new TableInfo.Column("latitude", "REAL", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("longitude", new TableInfo.Column("longitude", "REAL", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("address_city", new TableInfo.Column("address_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("address_street", new TableInfo.Column("address_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("address_number", new TableInfo.Column("address_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("address_comp", new TableInfo.Column("address_comp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("address_state", new TableInfo.Column("address_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("address_pc", new TableInfo.Column("address_pc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("address_lat", new TableInfo.Column("address_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("address_lng", new TableInfo.Column("address_lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("address_favorite_id", new TableInfo.Column("address_favorite_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("address_alias", new TableInfo.Column("address_alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("address_neighborhood", new TableInfo.Column("address_neighborhood", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("address_short_city", new TableInfo.Column("address_short_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("address_poi_name", new TableInfo.Column("address_poi_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("address_special_instructions", new TableInfo.Column("address_special_instructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("address_country", new TableInfo.Column("address_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("restaurant_id", new TableInfo.Column("restaurant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("restaurant_name", new TableInfo.Column("restaurant_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("restaurant_city", new TableInfo.Column("restaurant_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("restaurant_neighborhood", new TableInfo.Column("restaurant_neighborhood", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("restaurant_address", new TableInfo.Column("restaurant_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("restaurant_cep", new TableInfo.Column("restaurant_cep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("restaurant_phone", new TableInfo.Column("restaurant_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("restaurant_phoneMc", new TableInfo.Column("restaurant_phoneMc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("restaurant_services", new TableInfo.Column("restaurant_services", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("restaurant_lat", new TableInfo.Column("restaurant_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("restaurant_lng", new TableInfo.Column("restaurant_lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("restaurant_active", new TableInfo.Column("restaurant_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("restaurant_timezone", new TableInfo.Column("restaurant_timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("restaurant_ecommerceHoursConfiguration", new TableInfo.Column("restaurant_ecommerceHoursConfiguration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("restaurant_loyalty", new TableInfo.Column("restaurant_loyalty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("restaurant_enabledYuno", new TableInfo.Column("restaurant_enabledYuno", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("restaurant_distance", new TableInfo.Column("restaurant_distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("restaurant_code", new TableInfo.Column("restaurant_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestRestaurantsOrder.put("restaurant_special_event", new TableInfo.Column("restaurant_special_event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLatestRestaurantsOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLatestRestaurantsOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLatestRestaurantsOrder = new TableInfo("latest_restaurants_order", _columnsLatestRestaurantsOrder, _foreignKeysLatestRestaurantsOrder, _indicesLatestRestaurantsOrder);
        final TableInfo _existingLatestRestaurantsOrder = TableInfo.read(_db, "latest_restaurants_order");
        if (!_infoLatestRestaurantsOrder.equals(_existingLatestRestaurantsOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "latest_restaurants_order(com.norvevex.mcdonalds.core_ui.room.room_model.LatestRestaurantOrderRoom).\n"
                  + " Expected:\n" + _infoLatestRestaurantsOrder + "\n"
                  + " Found:\n" + _existingLatestRestaurantsOrder);
        }
        // Nine columns; the phone number columns and country carry the default text "''" to match
        // DEFAULT '' in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsLoyaltySignupForm = new HashMap<String, TableInfo.Column>(9);
        _columnsLoyaltySignupForm.put("mcid", new TableInfo.Column("mcid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySignupForm.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySignupForm.put("surname", new TableInfo.Column("surname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySignupForm.put("cpf", new TableInfo.Column("cpf", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySignupForm.put("birth_date", new TableInfo.Column("birth_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySignupForm.put("phone_number_prefix", new TableInfo.Column("phone_number_prefix", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySignupForm.put("phone_number_suffix", new TableInfo.Column("phone_number_suffix", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltySignupForm.put("phone_number_mask", new TableInfo.Column("phone_number_mask", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // country is both defaulted and the second key column after mcid, matching PRIMARY
        // KEY(`mcid`, `country`).
        _columnsLoyaltySignupForm.put("country", new TableInfo.Column("country", "TEXT", true, 2, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoyaltySignupForm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoyaltySignupForm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoyaltySignupForm = new TableInfo("loyalty_signup_form", _columnsLoyaltySignupForm, _foreignKeysLoyaltySignupForm, _indicesLoyaltySignupForm);
        final TableInfo _existingLoyaltySignupForm = TableInfo.read(_db, "loyalty_signup_form");
        if (!_infoLoyaltySignupForm.equals(_existingLoyaltySignupForm)) {
          return new RoomOpenHelper.ValidationResult(false, "loyalty_signup_form(com.norvevex.mcdonalds.core_ui.room.room_model.LoyaltySignUpFormRoom).\n"
                  + " Expected:\n" + _infoLoyaltySignupForm + "\n"
                  + " Found:\n" + _existingLoyaltySignupForm);
        }
        // One NOT NULL TEXT column that is also the whole primary key, so its key position is 1.
        final HashMap<String, TableInfo.Column> _columnsUniqueDeviceId = new HashMap<String, TableInfo.Column>(1);
        _columnsUniqueDeviceId.put("unique_device_id", new TableInfo.Column("unique_device_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUniqueDeviceId = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUniqueDeviceId = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUniqueDeviceId = new TableInfo("unique_device_id", _columnsUniqueDeviceId, _foreignKeysUniqueDeviceId, _indicesUniqueDeviceId);
        final TableInfo _existingUniqueDeviceId = TableInfo.read(_db, "unique_device_id");
        if (!_infoUniqueDeviceId.equals(_existingUniqueDeviceId)) {
          return new RoomOpenHelper.ValidationResult(false, "unique_device_id(com.norvevex.mcdonalds.core_ui.room.room_model.UniqueDeviceIdRoom).\n"
                  + " Expected:\n" + _infoUniqueDeviceId + "\n"
                  + " Found:\n" + _existingUniqueDeviceId);
        }
        // Reached only after all six tables matched their expected descriptions; the null message
        // marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "43335787e028574ae14b9aebeb6d9d58", "8648b0ded50821a6954e7314faba20b2");
    // The configuration carries the context and file name from the Room configuration, plus the
    // callback above, so the helper runs the schema logic on open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the database configuration, so whichever SQLite helper implementation
    // the builder chose is used here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers the six tables whose writes observers may watch. The shadow-table and view maps are
   * empty because this schema defines no FTS tables or views. A table missing from this list would
   * never notify observers of its changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tokens","delivery_state","csat_survey","latest_restaurants_order","loyalty_signup_form","unique_device_id");
  }

  /**
   * Deletes every row in all six tables while keeping the tables themselves. It throws on the main
   * thread, and it must not be called from inside an open transaction if the file is to be
   * compacted.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All six deletes share one transaction: if any statement throws, setTransactionSuccessful is
    // skipped and endTransaction rolls them all back, leaving every table as it was.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tokens`");
      _db.execSQL("DELETE FROM `delivery_state`");
      _db.execSQL("DELETE FROM `csat_survey`");
      _db.execSQL("DELETE FROM `latest_restaurants_order`");
      _db.execSQL("DELETE FROM `loyalty_signup_form`");
      _db.execSQL("DELETE FROM `unique_device_id`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so when the caller still holds an outer
      // transaction the compaction is skipped and only the deletes and checkpoint take effect.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation reports needing, so
   * the database can check that those converters were supplied; the map holds one entry per DAO,
   * six in all.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TokenDao.class, TokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EcommerceStateDao.class, EcommerceStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CsatSurveyDao.class, CsatSurveyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LatestRestaurantsOrderDao.class, LatestRestaurantsOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoyaltySignUpFormDao.class, LoyaltySignUpFormDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UniqueDeviceIdDao.class, UniqueDeviceIdDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set: none of the auto migrations in getAutoMigrations declares a spec class,
   * so no spec instances have to be supplied.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * The three migrations form a chain ending at version 19, the version given to the delegate; the
   * spec map is unused because none of them takes a spec.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new AppDatabase_AutoMigration_16_17_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_17_18_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_18_19_Impl());
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation: the first unlocked read avoids locking once the DAO exists, and
   * the second check inside the lock stops two threads that both saw null from creating two
   * instances. The remaining getters follow the same pattern.
   */
  @Override
  public TokenDao tokenDao() {
    if (_tokenDao != null) {
      return _tokenDao;
    } else {
      // Locks on the database itself, so all six getters share one lock while creating their DAOs.
      synchronized(this) {
        if(_tokenDao == null) {
          _tokenDao = new TokenDao_Impl(this);
        }
        return _tokenDao;
      }
    }
  }

  /**
   * The method name says delivery state while the type and field say ecommerce state; both refer
   * to the one DAO built over this database.
   */
  @Override
  public EcommerceStateDao deliveryStateDao() {
    if (_ecommerceStateDao != null) {
      return _ecommerceStateDao;
    } else {
      synchronized(this) {
        if(_ecommerceStateDao == null) {
          _ecommerceStateDao = new EcommerceStateDao_Impl(this);
        }
        return _ecommerceStateDao;
      }
    }
  }

  /**
   * Same lazy creation as tokenDao(); later calls return the cached CsatSurveyDao without locking.
   */
  @Override
  public CsatSurveyDao csatSurveyDao() {
    if (_csatSurveyDao != null) {
      return _csatSurveyDao;
    } else {
      synchronized(this) {
        if(_csatSurveyDao == null) {
          _csatSurveyDao = new CsatSurveyDao_Impl(this);
        }
        return _csatSurveyDao;
      }
    }
  }

  /**
   * Same lazy creation as tokenDao(); each DAO is built with this database, so it runs its queries
   * on the connection managed here.
   */
  @Override
  public LatestRestaurantsOrderDao latestRestaurantsOrderDao() {
    if (_latestRestaurantsOrderDao != null) {
      return _latestRestaurantsOrderDao;
    } else {
      synchronized(this) {
        if(_latestRestaurantsOrderDao == null) {
          _latestRestaurantsOrderDao = new LatestRestaurantsOrderDao_Impl(this);
        }
        return _latestRestaurantsOrderDao;
      }
    }
  }

  /**
   * Same lazy creation as tokenDao(); the instance, once published through the volatile field, is
   * shared by all callers.
   */
  @Override
  public LoyaltySignUpFormDao loyaltySignUpFormDao() {
    if (_loyaltySignUpFormDao != null) {
      return _loyaltySignUpFormDao;
    } else {
      synchronized(this) {
        if(_loyaltySignUpFormDao == null) {
          _loyaltySignUpFormDao = new LoyaltySignUpFormDao_Impl(this);
        }
        return _loyaltySignUpFormDao;
      }
    }
  }

  /**
   * Same lazy creation as tokenDao(); the first caller builds UniqueDeviceIdDao_Impl and every
   * later caller receives that same object.
   */
  @Override
  public UniqueDeviceIdDao uniqueDeviceIdDao() {
    if (_uniqueDeviceIdDao != null) {
      return _uniqueDeviceIdDao;
    } else {
      synchronized(this) {
        if(_uniqueDeviceIdDao == null) {
          _uniqueDeviceIdDao = new UniqueDeviceIdDao_Impl(this);
        }
        return _uniqueDeviceIdDao;
      }
    }
  }
}
