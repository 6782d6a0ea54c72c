/*
 * Implements PersonalDAO's two abstract methods against Room: save writes a Personal, its embedded
 * address flattened into thirteen address_ columns, with an insert-or-replace statement inside a
 * transaction, and find reads every row ordered by id and rebuilds each Personal and Address from
 * the cursor. Both use the RoomDatabase given to the constructor. The insert's column list, the
 * bind indexes and the columns find reads have to stay in the same order and names.
 * PersonalDAO.findAddress builds on find and is not overridden here.
 */
package com.torravio.macentrega.repository;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of PersonalDAO, in the form its annotation processor writes. The embedded
 * address is kept in the address_ columns, and read back as null when all of them are null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalDAO_Impl extends PersonalDAO {
  // The database both methods run their statements and transactions on.
  private final RoomDatabase __db;

  // Built once in the constructor; it compiles the statement from createQuery and fills it through
  // bind for each insert.
  private final EntityInsertionAdapter<Personal> __insertionAdapterOfPersonal;

  // The insertion adapter is created here once and reused by every save.
  public PersonalDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs the SQL text with the bind step that fills it from a Personal.
    this.__insertionAdapterOfPersonal = new EntityInsertionAdapter<Personal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a new id for a Personal not yet
        // stored; OR REPLACE makes an insert with an existing id overwrite that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `Personal` (`id`,`name`,`lastName`,`email`,`document`,`phone`,`phonePrefix`,`address_addressType`,`address_receiverName`,`address_email`,`address_street`,`address_number`,`address_complement`,`address_neighborhood`,`address_city`,`address_state`,`address_postalCode`,`address_country`,`address_lat`,`address_lng`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Personal entity) {
        // Placeholders are 1-based and follow the column list: 1 is id, 2 to 7 the personal
        // fields, 8 to 20 the address fields.
        statement.bindLong(1, entity.getId());
        // Each String goes through a null check because bindString does not accept null; a null
        // field becomes a NULL column.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getDocument() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDocument());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhone());
        }
        if (entity.getPhonePrefix() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPhonePrefix());
        }
        // Read once so all address fields below come from the same object.
        final Address _tmpAddress = entity.getAddress();
        if (_tmpAddress != null) {
          // Each address field is checked on its own, so a partly filled address keeps its empty
          // fields as NULL.
          if (_tmpAddress.getAddressType() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpAddress.getAddressType());
          }
          if (_tmpAddress.getReceiverName() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpAddress.getReceiverName());
          }
          if (_tmpAddress.getEmail() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpAddress.getEmail());
          }
          if (_tmpAddress.getStreet() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getNumber() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpAddress.getNumber());
          }
          if (_tmpAddress.getComplement() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpAddress.getComplement());
          }
          if (_tmpAddress.getNeighborhood() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpAddress.getNeighborhood());
          }
          if (_tmpAddress.getCity() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpAddress.getCity());
          }
          if (_tmpAddress.getState() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpAddress.getState());
          }
          if (_tmpAddress.getPostalCode() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpAddress.getPostalCode());
          }
          if (_tmpAddress.getCountry() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpAddress.getCountry());
          }
          // lat and lng are Double objects, so null is checked before they are unboxed for
          // bindDouble.
          if (_tmpAddress.getLat() == null) {
            statement.bindNull(19);
          } else {
            statement.bindDouble(19, _tmpAddress.getLat());
          }
          if (_tmpAddress.getLng() == null) {
            statement.bindNull(20);
          } else {
            statement.bindDouble(20, _tmpAddress.getLng());
          }
        } else {
          // With no address all thirteen address columns are NULL, which find reads back as a null
          // address.
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
      }
    };
  }

  // Writes one Personal; with an id already in the table the whole row is replaced, address
  // columns included, so saving a Personal with a null address clears the stored address columns.
  @Override
  public void save(final Personal personal) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if it throws, setTransactionSuccessful is skipped
    // and the write is not committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonal.insert(personal);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is closed even when the insert fails.
      __db.endTransaction();
    }
  }

  // Returns all rows in id order, each as a new Personal; PersonalRepository takes the first as
  // the stored one.
  @Override
  public List<Personal> find() {
    final String _sql = "SELECT * FROM Personal ORDER BY id";
    // The query has no arguments, hence 0; the pooled statement is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor itself rather than a copy, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop and throw if a column is missing, so a
      // table without one of these columns fails here rather than per row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "document");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPhonePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "phonePrefix");
      final int _cursorIndexOfAddressAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addressType");
      final int _cursorIndexOfAddressReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "address_receiverName");
      final int _cursorIndexOfAddressEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "address_email");
      final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
      final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_number");
      final int _cursorIndexOfAddressComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "address_complement");
      final int _cursorIndexOfAddressNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "address_neighborhood");
      final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
      final int _cursorIndexOfAddressState = CursorUtil.getColumnIndexOrThrow(_cursor, "address_state");
      final int _cursorIndexOfAddressPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_postalCode");
      final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country");
      final int _cursorIndexOfAddressLat = CursorUtil.getColumnIndexOrThrow(_cursor, "address_lat");
      final int _cursorIndexOfAddressLng = CursorUtil.getColumnIndexOrThrow(_cursor, "address_lng");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<Personal> _result = new ArrayList<Personal>(_cursor.getCount());
      // One Personal per row, added to the result in cursor order, which is id order.
      while (_cursor.moveToNext()) {
        final Personal _item;
        final int _tmpId;
        // id is a primitive int and needs no null check.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // Each String column is checked for NULL first so a NULL column reads back as null.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpDocument;
        if (_cursor.isNull(_cursorIndexOfDocument)) {
          _tmpDocument = null;
        } else {
          _tmpDocument = _cursor.getString(_cursorIndexOfDocument);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpPhonePrefix;
        if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
          _tmpPhonePrefix = null;
        } else {
          _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix);
        }
        final Address _tmpAddress;
        // An Address is made when at least one address_ column is non-NULL; e.g. a row with only
        // address_city set gives an Address whose other fields are null, while a row with all
        // thirteen NULL gives a null address.
        if (!(_cursor.isNull(_cursorIndexOfAddressAddressType) && _cursor.isNull(_cursorIndexOfAddressReceiverName) && _cursor.isNull(_cursorIndexOfAddressEmail) && _cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressNeighborhood) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressState) && _cursor.isNull(_cursorIndexOfAddressPostalCode) && _cursor.isNull(_cursorIndexOfAddressCountry) && _cursor.isNull(_cursorIndexOfAddressLat) && _cursor.isNull(_cursorIndexOfAddressLng))) {
          _tmpAddress = new Address();
          final String _tmpAddressType;
          if (_cursor.isNull(_cursorIndexOfAddressAddressType)) {
            _tmpAddressType = null;
          } else {
            _tmpAddressType = _cursor.getString(_cursorIndexOfAddressAddressType);
          }
          // Setters are called even with null, so every field of the new Address is set from the
          // row.
          _tmpAddress.setAddressType(_tmpAddressType);
          final String _tmpReceiverName;
          if (_cursor.isNull(_cursorIndexOfAddressReceiverName)) {
            _tmpReceiverName = null;
          } else {
            _tmpReceiverName = _cursor.getString(_cursorIndexOfAddressReceiverName);
          }
          _tmpAddress.setReceiverName(_tmpReceiverName);
          final String _tmpEmail_1;
          if (_cursor.isNull(_cursorIndexOfAddressEmail)) {
            _tmpEmail_1 = null;
          } else {
            _tmpEmail_1 = _cursor.getString(_cursorIndexOfAddressEmail);
          }
          _tmpAddress.setEmail(_tmpEmail_1);
          final String _tmpStreet;
          if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(_cursorIndexOfAddressStreet);
          }
          _tmpAddress.setStreet(_tmpStreet);
          final String _tmpNumber;
          if (_cursor.isNull(_cursorIndexOfAddressNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _cursor.getString(_cursorIndexOfAddressNumber);
          }
          _tmpAddress.setNumber(_tmpNumber);
          final String _tmpComplement;
          if (_cursor.isNull(_cursorIndexOfAddressComplement)) {
            _tmpComplement = null;
          } else {
            _tmpComplement = _cursor.getString(_cursorIndexOfAddressComplement);
          }
          _tmpAddress.setComplement(_tmpComplement);
          final String _tmpNeighborhood;
          if (_cursor.isNull(_cursorIndexOfAddressNeighborhood)) {
            _tmpNeighborhood = null;
          } else {
            _tmpNeighborhood = _cursor.getString(_cursorIndexOfAddressNeighborhood);
          }
          _tmpAddress.setNeighborhood(_tmpNeighborhood);
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfAddressCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfAddressCity);
          }
          _tmpAddress.setCity(_tmpCity);
          final String _tmpState;
          if (_cursor.isNull(_cursorIndexOfAddressState)) {
            _tmpState = null;
          } else {
            _tmpState = _cursor.getString(_cursorIndexOfAddressState);
          }
          _tmpAddress.setState(_tmpState);
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfAddressPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfAddressPostalCode);
          }
          _tmpAddress.setPostalCode(_tmpPostalCode);
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfAddressCountry);
          }
          _tmpAddress.setCountry(_tmpCountry);
          final Double _tmpLat;
          if (_cursor.isNull(_cursorIndexOfAddressLat)) {
            _tmpLat = null;
          } else {
            // getDouble returns a primitive, which is boxed here; the NULL check above keeps an
            // empty column as null.
            _tmpLat = _cursor.getDouble(_cursorIndexOfAddressLat);
          }
          _tmpAddress.setLat(_tmpLat);
          final Double _tmpLng;
          if (_cursor.isNull(_cursorIndexOfAddressLng)) {
            _tmpLng = null;
          } else {
            _tmpLng = _cursor.getDouble(_cursorIndexOfAddressLng);
          }
          _tmpAddress.setLng(_tmpLng);
        } else {
          _tmpAddress = null;
        }
        // Personal is built only after all columns are read, through its no-argument constructor
        // and setters.
        _item = new Personal();
        _item.setId(_tmpId);
        _item.setName(_tmpName);
        _item.setLastName(_tmpLastName);
        _item.setEmail(_tmpEmail);
        _item.setDocument(_tmpDocument);
        _item.setPhone(_tmpPhone);
        _item.setPhonePrefix(_tmpPhonePrefix);
        _item.setAddress(_tmpAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released here also when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Room asks each DAO for the type converters it needs; the list is empty because every column
  // maps to a String, int or Double.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
