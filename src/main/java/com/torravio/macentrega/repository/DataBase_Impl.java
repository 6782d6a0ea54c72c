/*
 * Builds the open helper that creates, checks and opens two tables: Pedido, the cart with its
 * lines in one JSON column, and Personal, user data with the address spread over address_ columns.
 * Room drives the delegate's hooks: createAllTables for a new database, onValidateSchema to
 * compare the tables found with the expected ones, and onOpen, which starts change tracking on
 * both tables. Each DAO is built once on first request, and clearAllTables empties both tables in
 * one transaction.
 */
package com.torravio.macentrega.repository;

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
 * Room's implementation of DataBase (the cart and the personal data), in the form its annotation
 * processor writes: the build runs no processor, and Room.inMemoryDatabaseBuilder loads this class
 * by its name.
 */
@SuppressWarnings("unchecked")
public final class DataBase_Impl extends DataBase {
  /**
   * Set lazily by pedidoDAO(); volatile so a thread that sees it non-null also sees a fully built
   * object.
   */
  private volatile PedidoDAO _pedidoDAO;

  private volatile PersonalDAO _personalDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 2; Room compares it with the version stored in the file to decide whether
    // migrations must run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The cart table: id is the primary key and pedidoItems is NOT NULL, matching Pedido's
        // @NonNull list and the JSON from Converters.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Pedido` (`id` INTEGER NOT NULL, `pedidoItems` TEXT NOT NULL, `total` REAL, PRIMARY KEY(`id`))");
        // Personal's id autoincrements, and each Address field is stored in a nullable column
        // prefixed address_.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Personal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `lastName` TEXT, `email` TEXT, `document` TEXT, `phone` TEXT, `phonePrefix` TEXT, `address_addressType` TEXT, `address_receiverName` TEXT, `address_email` TEXT, `address_street` TEXT, `address_number` TEXT, `address_complement` TEXT, `address_neighborhood` TEXT, `address_city` TEXT, `address_state` TEXT, `address_postalCode` TEXT, `address_country` TEXT, `address_lat` REAL, `address_lng` REAL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room stores this identity hash under row id 42 and on later opens compares it with the
        // hashes passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e8f1c1ff1ed3a899c258720ac85a3883')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Pedido`");
        db.execSQL("DROP TABLE IF EXISTS `Personal`");
        // Reads the callback list into a local once so the loop uses one reference; each
        // registered callback is told of the destructive migration.
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // User callbacks run after createAllTables, and only when the database is new.
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database reference is set and the invalidation tracker bound to it before user
        // callbacks run, so those callbacks see an open, tracked database.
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
        // Room's standard step before migrations: drops its full-text-search sync triggers.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Describes each expected table and compares it with what TableInfo.read finds; the first
      // mismatch returns an invalid result whose message lists expected and found, and Room then
      // stops opening the database with an error.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsPedido = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, SQL type, not-null, position in the primary key (0 when not
        // part of it), default value and origin; here id is the only key column and is not null.
        _columnsPedido.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("pedidoItems", new TableInfo.Column("pedidoItems", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // total is a nullable REAL, so Pedido.getTotal may read back null.
        _columnsPedido.put("total", new TableInfo.Column("total", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPedido = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPedido = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPedido = new TableInfo("Pedido", _columnsPedido, _foreignKeysPedido, _indicesPedido);
        final TableInfo _existingPedido = TableInfo.read(db, "Pedido");
        // TableInfo equality covers columns, foreign keys and indices, so a changed nullability or
        // an extra index fails the check.
        if (!_infoPedido.equals(_existingPedido)) {
          return new RoomOpenHelper.ValidationResult(false, "Pedido(com.torravio.macentrega.repository.Pedido).\n"
                  + " Expected:\n" + _infoPedido + "\n"
                  + " Found:\n" + _existingPedido);
        }
        // Capacity 20 is the column count: 7 personal columns plus 13 address ones.
        final HashMap<String, TableInfo.Column> _columnsPersonal = new HashMap<String, TableInfo.Column>(20);
        _columnsPersonal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("document", new TableInfo.Column("document", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("phonePrefix", new TableInfo.Column("phonePrefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("address_addressType", new TableInfo.Column("address_addressType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("address_receiverName", new TableInfo.Column("address_receiverName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("address_email", new TableInfo.Column("address_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("address_street", new TableInfo.Column("address_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("address_number", new TableInfo.Column("address_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("address_complement", new TableInfo.Column("address_complement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("address_neighborhood", new TableInfo.Column("address_neighborhood", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("address_city", new TableInfo.Column("address_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("address_state", new TableInfo.Column("address_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("address_postalCode", new TableInfo.Column("address_postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("address_country", new TableInfo.Column("address_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("address_lat", new TableInfo.Column("address_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonal.put("address_lng", new TableInfo.Column("address_lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonal = new TableInfo("Personal", _columnsPersonal, _foreignKeysPersonal, _indicesPersonal);
        final TableInfo _existingPersonal = TableInfo.read(db, "Personal");
        if (!_infoPersonal.equals(_existingPersonal)) {
          return new RoomOpenHelper.ValidationResult(false, "Personal(com.torravio.macentrega.repository.Personal).\n"
                  + " Expected:\n" + _infoPersonal + "\n"
                  + " Found:\n" + _existingPersonal);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e8f1c1ff1ed3a899c258720ac85a3883", "c26a255dba91e45fa79997b52b640ee7");
    // The file name comes from the builder's configuration; the in-memory builder leaves it null,
    // which keeps the database in memory only.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so the tracker watches only Pedido and Personal.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Pedido","Personal");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Pedido`");
      _db.execSQL("DELETE FROM `Personal`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint and VACUUM give back freed pages; VACUUM
      // is skipped while an enclosing transaction is still open, because SQLite cannot vacuum
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO lists the converter classes it expects to be supplied; PedidoDAO_Impl's list is
    // empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PedidoDAO.class, PedidoDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonalDAO.class, PersonalDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migrations are declared, so this set and the migration list below are empty.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PedidoDAO pedidoDAO() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the check
    // under the lock keeps a second thread from building another, so each database has one
    // PedidoDAO_Impl.
    if (_pedidoDAO != null) {
      return _pedidoDAO;
    } else {
      synchronized(this) {
        if(_pedidoDAO == null) {
          _pedidoDAO = new PedidoDAO_Impl(this);
        }
        return _pedidoDAO;
      }
    }
  }

  @Override
  public PersonalDAO personalDAO() {
    // Same lazy single instance for the personal DAO.
    if (_personalDAO != null) {
      return _personalDAO;
    } else {
      synchronized(this) {
        if(_personalDAO == null) {
          _personalDAO = new PersonalDAO_Impl(this);
        }
        return _personalDAO;
      }
    }
  }
}
