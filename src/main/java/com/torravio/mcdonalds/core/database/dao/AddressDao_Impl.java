/*
 * Stores the user's addresses in the SQLite table `address` and reads them back as DbAddress
 * objects. Each write opens its own Room transaction and commits only when its statement
 * completes, so a thrown exception leaves the table as it was. Inserts replace a row with the same
 * id. The ten text columns are bound and read in the order of TEXT_COLUMNS, which must match both
 * the insert's placeholders and the DbAddress constructor's arguments.
 */
package com.torravio.mcdonalds.core.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torravio.mcdonalds.core.database.converters.Converters;
import com.torravio.mcdonalds.core.database.model.DbAddress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of AddressDao, in the form its annotation processor writes; an address's location goes
 * through Converters as one "latitude#longitude" column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressDao_Impl implements AddressDao {
  // Order matters: entry i binds to placeholder i + 2 of the insert and fills argument i + 2 of
  // DbAddress. "location" at index 7 is the one column run through Converters in both directions.
  private static final String[] TEXT_COLUMNS = {"town", "city", "state", "street", "number", "complement", "postalCode", "location", "alias", "country"};

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbAddress> __insertionAdapterOfDbAddress;

  private final EntityDeletionOrUpdateAdapter<DbAddress> __deletionAdapterOfDbAddress;

  // Turns a DbLocation into its single-column text and back; the DAO builds it here rather than
  // having the database hand it in.
  private final Converters __converters = new Converters();

  // Shared statements are compiled once and reused, so each use must acquire the statement and
  // then release it.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  private final SharedSQLiteStatement __preparedStmtOfRemoveById;

  public AddressDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbAddress = new EntityInsertionAdapter<DbAddress>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `address` (`id_address`,`town`,`city`,`state`,`street`,`number`,`complement`,`postalCode`,`location`,`alias`,`country`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final DbAddress entity) {
        // The id is a boxed Long, so a null id binds SQL NULL instead of failing when it is
        // unboxed for bindLong.
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
        final String[] _values = {entity.getTown(), entity.getCity(), entity.getState(), entity.getStreet(), entity.getNumber(),
            entity.getComplement(), entity.getPostalCode(), __converters.fromLocation(entity.getLocation()), entity.getAlias(), entity.getCountry()};
        // Placeholders 2 to 11 take the text columns, and null fields become SQL NULL; for
        // example, a null complement (index 5) binds NULL at placeholder 7.
        for (int _i = 0; _i < _values.length; _i++) {
          if (_values[_i] == null) {
            statement.bindNull(_i + 2);
          } else {
            statement.bindString(_i + 2, _values[_i]);
          }
        }
      }
    };
    this.__deletionAdapterOfDbAddress = new EntityDeletionOrUpdateAdapter<DbAddress>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `address` WHERE `id_address` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final DbAddress entity) {
        // With a null id the WHERE clause compares against NULL, which matches no row, so remove
        // returns 0.
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM address";
      }
    };
    this.__preparedStmtOfRemoveById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM address WHERE id_address=?";
      }
    };
  }

  @Override
  public long insert(final DbAddress address) {
    __db.assertNotSuspendingTransaction();
    // The steps run as begin, mark successful, end: a throw from the insert skips
    // setTransactionSuccessful, and endTransaction then rolls back.
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid that SQLite reports for this insert.
      final long _result = __insertionAdapterOfDbAddress.insertAndReturnId(address);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int remove(final DbAddress address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the delete touched: 1 for a stored id and 0 otherwise.
      final int _total = __deletionAdapterOfDbAddress.handle(address);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it goes back for reuse even when the
    // delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public int removeById(final long id_address) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveById.acquire();
    // The id is bound before the transaction starts; it is a primitive, so NULL is never bound
    // here.
    _stmt.bindLong(1, id_address);
    try {
      __db.beginTransaction();
      try {
        // This is the number of rows deleted, which is 0 when no address had this id.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveById.release(_stmt);
    }
  }

  // Returns a row count, not a flag: with three stored addresses it returns 3. COUNT(*) always
  // yields one row, so the 0 branch is only reached for a cursor with no rows.
  @Override
  public int hasDirections() {
    __db.assertNotSuspendingTransaction();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM address", 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbAddress> getAllAddresses() {
    __db.assertNotSuspendingTransaction();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM address", 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop; a missing column throws instead of
      // letting the code read the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_address");
      final int[] _indexes = new int[TEXT_COLUMNS.length];
      for (int _i = 0; _i < TEXT_COLUMNS.length; _i++) {
        _indexes[_i] = CursorUtil.getColumnIndexOrThrow(_cursor, TEXT_COLUMNS[_i]);
      }
      final List<DbAddress> _result = new ArrayList<DbAddress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String[] _t = new String[TEXT_COLUMNS.length];
        for (int _i = 0; _i < TEXT_COLUMNS.length; _i++) {
          // NULL cells stay null instead of turning into empty strings.
          _t[_i] = _cursor.isNull(_indexes[_i]) ? null : _cursor.getString(_indexes[_i]);
        }
        // The id is read as a boxed Long, so a NULL id comes back as null.
        final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
        // _t[7] holds the location text, which Converters decodes; the other entries map in
        // TEXT_COLUMNS order.
        _result.add(new DbAddress(_tmpId, _t[0], _t[1], _t[2], _t[3], _t[4], _t[5], _t[6], __converters.toLocation(_t[7]), _t[8], _t[9]));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists no converters to be supplied from outside; Converters is created by the DAO itself.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
