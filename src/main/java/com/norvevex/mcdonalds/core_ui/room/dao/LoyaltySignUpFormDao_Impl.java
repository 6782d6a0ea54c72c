/*
 * Stores loyalty sign-up forms in the `loyalty_signup_form` SQLite table through Room. A save
 * writes all nine string columns with insert-or-replace, and a delete matches a row on `mcid` and
 * `country`. Two reads map rows back into LoyaltySignUpFormRoom objects: one returns a single form
 * for a given `mcid` and `country`, the other returns every stored form. All methods share the
 * RoomDatabase passed to the constructor, and each one calls assertNotSuspendingTransaction before
 * it touches the database. A null field and SQL NULL map to each other in both directions.
 */
package com.norvevex.mcdonalds.core_ui.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvevex.mcdonalds.core_ui.room.room_model.LoyaltySignUpFormRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every statement runs on the one RoomDatabase given to the constructor, and the adapters are
 * created once here and reused for each call.
 */
public final class LoyaltySignUpFormDao_Impl implements LoyaltySignUpFormDao {
  private final RoomDatabase __db;

  /**
   * Writes a whole form, binding the nine `?` placeholders of the INSERT below in column order.
   */
  private final EntityInsertionAdapter<LoyaltySignUpFormRoom> __insertionAdapterOfLoyaltySignUpFormRoom;

  /**
   * Binds only the two key columns that the DELETE statement filters on.
   */
  private final EntityDeletionOrUpdateAdapter<LoyaltySignUpFormRoom> __deletionAdapterOfLoyaltySignUpFormRoom;

  public LoyaltySignUpFormDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoyaltySignUpFormRoom = new EntityInsertionAdapter<LoyaltySignUpFormRoom>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, LoyaltySignUpFormRoom value) {
        // bindString is not given null, so each null getter result is bound as SQL NULL instead.
        if (value.getMcId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMcId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getSurname() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSurname());
        }
        if (value.getCpf() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCpf());
        }
        if (value.getBirthDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getBirthDate());
        }
        if (value.getPhoneNumberPrefix() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getPhoneNumberPrefix());
        }
        if (value.getPhoneNumberSuffix() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPhoneNumberSuffix());
        }
        if (value.getPhoneNumberMask() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPhoneNumberMask());
        }
        if (value.getCountry() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getCountry());
        }
      }

      @Override
      protected String createQuery() {
        // If the new row collides with an existing row on a primary key or unique constraint,
        // SQLite deletes the old row and then inserts the new one, so saving the same key again
        // overwrites the form instead of failing.
        return "INSERT OR REPLACE INTO `loyalty_signup_form` (`mcid`,`name`,`surname`,`cpf`,`birth_date`,`phone_number_prefix`,`phone_number_suffix`,`phone_number_mask`,`country`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfLoyaltySignUpFormRoom = new EntityDeletionOrUpdateAdapter<LoyaltySignUpFormRoom>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, LoyaltySignUpFormRoom value) {
        if (value.getMcId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMcId());
        }
        if (value.getCountry() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCountry());
        }
      }

      @Override
      protected String createQuery() {
        // Both columns must match. A null value binds NULL, and `= NULL` is never true in SQL, so
        // a form with a null mcId or country deletes nothing.
        return "DELETE FROM `loyalty_signup_form` WHERE `mcid` = ? AND `country` = ?";
      }
    };
  }

  @Override
  public void setLoyaltySignUpForm(final LoyaltySignUpFormRoom loyaltySignUpForm) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoyaltySignUpFormRoom.insert(loyaltySignUpForm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteForm(final LoyaltySignUpFormRoom loyaltySignUpForm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that count is not used here, so deleting a
      // form that is not stored does nothing and raises no error.
      __deletionAdapterOfLoyaltySignUpFormRoom.handle(loyaltySignUpForm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LoyaltySignUpFormRoom getLoyaltySignUpForm(final String mcId, final String country) {
    final String _sql = "SELECT * FROM loyalty_signup_form WHERE mcid = ? AND country = ?";
    // The second argument is the number of bind parameters. The query object comes from a shared
    // pool and must be released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mcId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mcId);
    }
    _argIndex = 2;
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag reads the cursor directly instead of copying it first, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The query uses SELECT *, so column positions are looked up by name. If a column is missing
      // from the table, getColumnIndexOrThrow throws instead of returning -1.
      final int _cursorIndexOfMcId = CursorUtil.getColumnIndexOrThrow(_cursor, "mcid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "cpf");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
      final int _cursorIndexOfPhoneNumberPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number_prefix");
      final int _cursorIndexOfPhoneNumberSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number_suffix");
      final int _cursorIndexOfPhoneNumberMask = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number_mask");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final LoyaltySignUpFormRoom _result;
      // Only the first row is read. Any further matching rows are ignored, and an empty result
      // gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpMcId;
        if (_cursor.isNull(_cursorIndexOfMcId)) {
          _tmpMcId = null;
        } else {
          _tmpMcId = _cursor.getString(_cursorIndexOfMcId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        final String _tmpCpf;
        if (_cursor.isNull(_cursorIndexOfCpf)) {
          _tmpCpf = null;
        } else {
          _tmpCpf = _cursor.getString(_cursorIndexOfCpf);
        }
        final String _tmpBirthDate;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmpBirthDate = null;
        } else {
          _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
        }
        final String _tmpPhoneNumberPrefix;
        if (_cursor.isNull(_cursorIndexOfPhoneNumberPrefix)) {
          _tmpPhoneNumberPrefix = null;
        } else {
          _tmpPhoneNumberPrefix = _cursor.getString(_cursorIndexOfPhoneNumberPrefix);
        }
        final String _tmpPhoneNumberSuffix;
        if (_cursor.isNull(_cursorIndexOfPhoneNumberSuffix)) {
          _tmpPhoneNumberSuffix = null;
        } else {
          _tmpPhoneNumberSuffix = _cursor.getString(_cursorIndexOfPhoneNumberSuffix);
        }
        final String _tmpPhoneNumberMask;
        if (_cursor.isNull(_cursorIndexOfPhoneNumberMask)) {
          _tmpPhoneNumberMask = null;
        } else {
          _tmpPhoneNumberMask = _cursor.getString(_cursorIndexOfPhoneNumberMask);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _result = new LoyaltySignUpFormRoom(_tmpMcId,_tmpName,_tmpSurname,_tmpCpf,_tmpBirthDate,_tmpPhoneNumberPrefix,_tmpPhoneNumberSuffix,_tmpPhoneNumberMask,_tmpCountry);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both steps run even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LoyaltySignUpFormRoom> getAllForms() {
    // Listing the columns explicitly fixes their positions at 0 to 8, so the loop below reads
    // values by index without looking up names.
    final String _sql = "SELECT `loyalty_signup_form`.`mcid` AS `mcid`, `loyalty_signup_form`.`name` AS `name`, `loyalty_signup_form`.`surname` AS `surname`, `loyalty_signup_form`.`cpf` AS `cpf`, `loyalty_signup_form`.`birth_date` AS `birth_date`, `loyalty_signup_form`.`phone_number_prefix` AS `phone_number_prefix`, `loyalty_signup_form`.`phone_number_suffix` AS `phone_number_suffix`, `loyalty_signup_form`.`phone_number_mask` AS `phone_number_mask`, `loyalty_signup_form`.`country` AS `country` FROM loyalty_signup_form";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count. An empty table returns an empty list, not null.
      final List<LoyaltySignUpFormRoom> _result = new ArrayList<LoyaltySignUpFormRoom>(_cursor.getCount());
      // Rows are added in the order SQLite returns them. With no ORDER BY, that order is not
      // defined by SQL.
      while(_cursor.moveToNext()) {
        final LoyaltySignUpFormRoom _item;
        final String _tmpMcId;
        if (_cursor.isNull(0)) {
          _tmpMcId = null;
        } else {
          _tmpMcId = _cursor.getString(0);
        }
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final String _tmpSurname;
        if (_cursor.isNull(2)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(2);
        }
        final String _tmpCpf;
        if (_cursor.isNull(3)) {
          _tmpCpf = null;
        } else {
          _tmpCpf = _cursor.getString(3);
        }
        final String _tmpBirthDate;
        if (_cursor.isNull(4)) {
          _tmpBirthDate = null;
        } else {
          _tmpBirthDate = _cursor.getString(4);
        }
        final String _tmpPhoneNumberPrefix;
        if (_cursor.isNull(5)) {
          _tmpPhoneNumberPrefix = null;
        } else {
          _tmpPhoneNumberPrefix = _cursor.getString(5);
        }
        final String _tmpPhoneNumberSuffix;
        if (_cursor.isNull(6)) {
          _tmpPhoneNumberSuffix = null;
        } else {
          _tmpPhoneNumberSuffix = _cursor.getString(6);
        }
        final String _tmpPhoneNumberMask;
        if (_cursor.isNull(7)) {
          _tmpPhoneNumberMask = null;
        } else {
          _tmpPhoneNumberMask = _cursor.getString(7);
        }
        final String _tmpCountry;
        if (_cursor.isNull(8)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(8);
        }
        _item = new LoyaltySignUpFormRoom(_tmpMcId,_tmpName,_tmpSurname,_tmpCpf,_tmpBirthDate,_tmpPhoneNumberPrefix,_tmpPhoneNumberSuffix,_tmpPhoneNumberMask,_tmpCountry);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column is a plain string and needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
