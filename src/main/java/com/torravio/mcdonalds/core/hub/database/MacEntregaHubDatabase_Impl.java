/*
 * Opens the SQLite file that holds the `city` and `version` tables and creates them on first use.
 * It checks their columns after creating or migrating them and compares a stored identity hash on
 * each open. RoomOpenHelper drives the callbacks below: createAllTables and onCreate for a new
 * file, dropAllTables for a destructive migration, onValidateSchema to check the shape, and
 * onOpen. onOpen stores the open database and starts change tracking before any user callback
 * runs. The two DAOs are created lazily, once per database object, and share it for their
 * transactions.
 */
package com.torravio.mcdonalds.core.hub.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of MacEntregaHubDatabase (the delivery hub's cities and their version), in the form its
 * annotation processor writes: the build runs no processor, and Room's database builders load this class by its name.
 */
@SuppressWarnings("unchecked")
public final class MacEntregaHubDatabase_Impl extends MacEntregaHubDatabase {
  /**
   * volatile so that the unlocked first read in cityDao sees a fully built DAO published by
   * another thread.
   */
  private volatile CityDao _cityDao;

  private volatile VersionDao _versionDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Sets schema version 1. The same identity hash is passed twice, as the current hash and the
    // legacy hash that RoomOpenHelper accepts on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // name alone is the primary key of city, so two cities with the same name cannot both be
        // stored, even for different countries.
        db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`name` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `dealers` TEXT NOT NULL, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `version` (`_id` INTEGER NOT NULL, `version` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        // room_master_table keeps the schema's identity hash in the file, and RoomOpenHelper
        // compares it on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fe28ad08056c29303ca76da7743ce2b8')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `city`");
        db.execSQL("DROP TABLE IF EXISTS `version`");
        // Callbacks registered on the builder hear of the wipe only after both tables have been
        // dropped.
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before change tracking starts and before user onOpen callbacks
        // run, since those may query the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before migrating; neither table here uses FTS, so this
        // normally finds nothing to drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Describes the expected shape of city. Each Column gives its type, NOT NULL flag and
        // primary key position, where 1 marks name as the only key column.
        final HashMap<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(3);
        _columnsCity.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("dealers", new TableInfo.Column("dealers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoCity = new TableInfo("city", _columnsCity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingCity = TableInfo.read(db, "city");
        // Any difference, such as a missing column or a changed type, fails validation, and Room
        // then refuses to open the database and reports this message.
        if (!_infoCity.equals(_existingCity)) {
          return new RoomOpenHelper.ValidationResult(false, "city(com.torravio.mcdonalds.core.hub.database.DbCityItem).\n"
                  + " Expected:\n" + _infoCity + "\n"
                  + " Found:\n" + _existingCity);
        }
        final HashMap<String, TableInfo.Column> _columnsVersion = new HashMap<String, TableInfo.Column>(2);
        // version holds a single integer key _id and its text value, and both are NOT NULL.
        _columnsVersion.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoVersion = new TableInfo("version", _columnsVersion, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingVersion = TableInfo.read(db, "version");
        if (!_infoVersion.equals(_existingVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "version(com.torravio.mcdonalds.core.hub.database.DbHubVersion).\n"
                  + " Expected:\n" + _infoVersion + "\n"
                  + " Found:\n" + _existingVersion);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fe28ad08056c29303ca76da7743ce2b8", "fe28ad08056c29303ca76da7743ce2b8");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to these two tables notify observers registered through the invalidation tracker.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "city","version");
  }

  @Override
  public void clearAllTables() {
    // This is blocking work, so the call fails on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both tables are emptied in one transaction, so a failure leaves both untouched.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `city`");
      _db.execSQL("DELETE FROM `version`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even on failure: a full WAL checkpoint, then VACUUM to give the freed pages back, but
      // only when no outer transaction is open, since SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Neither DAO needs converters supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CityDao.class, CityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VersionDao.class, VersionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The auto-migration spec set and list are empty, so no automatic schema steps are added.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public CityDao cityDao() {
    // Uses double-checked locking: the fast path skips the lock once the DAO exists, and the
    // second check under the lock keeps two threads from each building one.
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }

  @Override
  public VersionDao versionDao() {
    if (_versionDao != null) {
      return _versionDao;
    } else {
      synchronized(this) {
        if(_versionDao == null) {
          _versionDao = new VersionDao_Impl(this);
        }
        return _versionDao;
      }
    }
  }
}
