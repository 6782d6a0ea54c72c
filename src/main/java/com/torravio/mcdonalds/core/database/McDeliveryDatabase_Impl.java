/*
 * Creates and checks the SQLite file behind McDeliveryDatabase: the open helper's delegate builds
 * the single address table, runs the registered callbacks on create, open and destructive
 * migration, and compares the table found on disk with the expected columns before use. It also
 * sets up the invalidation tracker for that table, clears it on request and hands out one shared
 * AddressDao_Impl. Room calls createOpenHelper and createInvalidationTracker itself while building
 * the database, so the table name used in each has to match the CREATE statement.
 */
package com.torravio.mcdonalds.core.database;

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

import com.torravio.mcdonalds.core.database.dao.AddressDao;
import com.torravio.mcdonalds.core.database.dao.AddressDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of McDeliveryDatabase (the older delivery addresses), in the form its annotation processor
 * writes: the build runs no processor, and Room's database builders load this class by its name. The `address` table
 * and its `id_address` key are the ones AddressDao's queries name.
 */
@SuppressWarnings("unchecked")
public final class McDeliveryDatabase_Impl extends McDeliveryDatabase {
  /**
   * volatile so a DAO written under the lock in addressDao is seen fully built by threads that
   * read it without the lock.
   */
  private volatile AddressDao _addressDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 1 is the schema version; the identity hash string appears again in the room_master_table
    // insert and as the two hashes passed below, and these have to stay equal for an existing file
    // to pass Room's integrity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // town through complement are NOT NULL and the last four may be NULL; onValidateSchema
        // expects exactly these columns and flags.
        db.execSQL("CREATE TABLE IF NOT EXISTS `address` (`id_address` INTEGER PRIMARY KEY AUTOINCREMENT, `town` TEXT NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `street` TEXT NOT NULL, `number` TEXT NOT NULL, `complement` TEXT NOT NULL, `postalCode` TEXT, `location` TEXT, `alias` TEXT, `country` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b1f0c3e2a9d4e8f7c5b3a1d0e9f8c7b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on a destructive migration: the table is dropped and then each registered callback
        // is told.
        db.execSQL("DROP TABLE IF EXISTS `address`");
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
        // The opened database is stored before the tracker is set up and before the callbacks run,
        // so both can use it.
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
        // Removes FTS sync triggers before a migration runs; this schema has no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsAddress = new HashMap<String, TableInfo.Column>(11);
        // id_address is primary-key position 1 and not marked NOT NULL, matching INTEGER PRIMARY
        // KEY AUTOINCREMENT in the create statement.
        _columnsAddress.put("id_address", new TableInfo.Column("id_address", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        for (String _name : new String[] {"town", "city", "state", "street", "number", "complement"}) {
          _columnsAddress.put(_name, new TableInfo.Column(_name, "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        for (String _name : new String[] {"postalCode", "location", "alias", "country"}) {
          _columnsAddress.put(_name, new TableInfo.Column(_name, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        final TableInfo _infoAddress = new TableInfo("address", _columnsAddress, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingAddress = TableInfo.read(db, "address");
        // Any difference in columns, types, nullability, keys or indexes fails validation, and the
        // message shows the expected and the found table.
        if (!_infoAddress.equals(_existingAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "address(com.torravio.mcdonalds.core.database.model.DbAddress).\n"
                  + " Expected:\n" + _infoAddress + "\n"
                  + " Found:\n" + _existingAddress);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6b1f0c3e2a9d4e8f7c5b3a1d0e9f8c7b", "6b1f0c3e2a9d4e8f7c5b3a1d0e9f8c7b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the address table is tracked, so observers are notified of changes to it alone.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "address");
  }

  @Override
  public void clearAllTables() {
    // Rejects a call on the main thread before touching the database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `address`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint runs and VACUUM shrinks the file; VACUUM
      // is skipped while a transaction is still open because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room looks up each DAO's converters here; AddressDao_Impl supplies its own list.
    _typeConvertersMap.put(AddressDao.class, AddressDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations exist for this schema, so both auto-migration lookups return empty
    // collections.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public AddressDao addressDao() {
    // Double-checked: the unlocked read serves the common case, and the second check inside the
    // lock stops two threads from both creating a DAO.
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        return _addressDao;
      }
    }
  }
}
