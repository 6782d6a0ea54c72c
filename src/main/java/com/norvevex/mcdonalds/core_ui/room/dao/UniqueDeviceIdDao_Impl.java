/*
 * Keeps a device identifier string in the `unique_device_id` table through Room.
 * saveUniqueDeviceId inserts it inside a transaction on the shared RoomDatabase, and
 * getUniqueDeviceId reads the first row back, or null when the table is empty.
 */
package com.norvevex.mcdonalds.core_ui.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvevex.mcdonalds.core_ui.room.room_model.UniqueDeviceIdRoom;

import java.util.Collections;
import java.util.List;

public final class UniqueDeviceIdDao_Impl implements UniqueDeviceIdDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UniqueDeviceIdRoom> __insertionAdapterOfUniqueDeviceIdRoom;

  public UniqueDeviceIdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUniqueDeviceIdRoom = new EntityInsertionAdapter<UniqueDeviceIdRoom>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, UniqueDeviceIdRoom value) {
        // A null identifier is bound as SQL NULL instead of being passed to bindString.
        if (value.getUniqueDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUniqueDeviceId());
        }
      }

      @Override
      protected String createQuery() {
        // OR ABORT means that if the new row breaks a primary-key or unique constraint, the
        // statement fails with an exception and nothing is stored. An existing identifier is
        // therefore not overwritten the way the other tables' insert-or-replace would overwrite
        // it.
        return "INSERT OR ABORT INTO `unique_device_id` (`unique_device_id`) VALUES (?)";
      }
    };
  }

  @Override
  public void saveUniqueDeviceId(final UniqueDeviceIdRoom uniqueDeviceIdRoom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // transaction back.
      __insertionAdapterOfUniqueDeviceIdRoom.insert(uniqueDeviceIdRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UniqueDeviceIdRoom getUniqueDeviceId() {
    // There is no ORDER BY or LIMIT. When several rows exist, only the first row the cursor
    // returns is used, and SQL does not define which row that is.
    final String _sql = "SELECT unique_device_id FROM unique_device_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UniqueDeviceIdRoom _result;
      // An empty table gives null, which callers can use to tell that no identifier has been saved
      // yet.
      if(_cursor.moveToFirst()) {
        final String _tmpUniqueDeviceId;
        if (_cursor.isNull(0)) {
          _tmpUniqueDeviceId = null;
        } else {
          _tmpUniqueDeviceId = _cursor.getString(0);
        }
        _result = new UniqueDeviceIdRoom(_tmpUniqueDeviceId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the pooled query is released, and both steps run even if
      // reading fails.
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the single string column needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
