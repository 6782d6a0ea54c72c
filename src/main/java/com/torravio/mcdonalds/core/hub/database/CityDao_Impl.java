/*
 * Keeps the delivery hub's cities in the SQLite table `city`, one row per city name with its
 * country code and dealers. Writes run in Room transactions that commit only when every step
 * completes. The update methods wrap the interface's default bodies in one transaction, so their
 * steps land together or not at all. Both read methods build a query and hand it to the private
 * query helper, which maps each row to a DbCityItem and releases the query.
 */
package com.torravio.mcdonalds.core.hub.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of CityDao, in the form its annotation processor writes; a city's dealers go through
 * Converters as one JSON column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDao_Impl implements CityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbCityItem> __insertionAdapterOfDbCityItem;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllInCountry;

  public CityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbCityItem = new EntityInsertionAdapter<DbCityItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The insert replaces on name, which is the only primary key. Storing a city whose name
        // matches one already kept for another country overwrites that row and its country code.
        return "INSERT OR REPLACE INTO `city` (`name`,`countryCode`,`dealers`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final DbCityItem entity) {
        // All three columns are NOT NULL in the schema, so every field is bound as text with no
        // NULL branch.
        statement.bindString(1, entity.getName());
        statement.bindString(2, entity.getCountryCode());
        // The dealer list is stored as one text value that Converters builds and that toDealerList
        // reads back.
        statement.bindString(3, __converters.fromDealerList(entity.getDealers()));
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM city";
      }
    };
    this.__preparedStmtOfRemoveAllInCountry = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM city WHERE countryCode = ?";
      }
    };
  }

  @Override
  public void insertCities(final List<DbCityItem> cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the whole list under one transaction, so a failure on any city rolls back the ones
      // before it.
      __insertionAdapterOfDbCityItem.insert(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCities(final List<DbCityItem> cities) {
    // Opens a transaction around the interface's default body, so every write it makes through
    // this DAO commits or rolls back together.
    __db.beginTransaction();
    try {
      CityDao.DefaultImpls.updateCities(CityDao_Impl.this, cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCitiesByCountry(final List<DbCityItem> cities, final String country) {
    __db.beginTransaction();
    try {
      // Follows the same pattern, scoped to one country; the country string is passed through
      // unchanged.
      CityDao.DefaultImpls.updateCitiesByCountry(CityDao_Impl.this, cities, country);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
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
  public void removeAllInCountry(final String country) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllInCountry.acquire();
    // Only rows whose countryCode equals this string are deleted; cities of other countries stay.
    _stmt.bindString(1, country);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveAllInCountry.release(_stmt);
    }
  }

  @Override
  public List<DbCityItem> getCities() {
    // The statement is acquired here and released by query, so it must not be used after the call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM city", 0);
    return query(_statement);
  }

  @Override
  public List<DbCityItem> getCitiesByCountry(final String country) {
    // For example, country "BR" binds to the one placeholder, and only cities stored with that
    // code are returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM city WHERE countryCode = ?", 1);
    _statement.bindString(1, country);
    return query(_statement);
  }

  // Takes ownership of the statement: it closes the cursor and releases the statement in finally,
  // even when mapping throws.
  private List<DbCityItem> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once by name; a missing column throws rather than letting the code
      // read the wrong one.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfDealers = CursorUtil.getColumnIndexOrThrow(_cursor, "dealers");
      final List<DbCityItem> _result = new ArrayList<DbCityItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // getString is called without isNull checks because the schema declares these columns NOT
        // NULL.
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        final List<DbDealerItem> _tmpDealers = __converters.toDealerList(_cursor.getString(_cursorIndexOfDealers));
        _result.add(new DbCityItem(_tmpName, _tmpCountryCode, _tmpDealers));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No converters are supplied from outside; Converters is built inside the DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
