/*
 * Stores and reads rows of the DatabaseEntriesParticipantCrossRef table as suspend operations on a
 * Room database. Each row pairs a numeric unitId with a nullable subject string. The constructor
 * builds three statement adapters over the shared database, one each for insert, delete and
 * update. Every write method runs its adapter inside its own transaction on Room's coroutine
 * executor. The two read methods run SELECT queries without a transaction, map cursor rows back
 * into cross-ref objects, and close the cursor and release the query in finally.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class EntriesCrossRefDao_Impl extends EntriesCrossRefDao {
  /**
   * Database shared by all adapters and queries; the write methods begin and end transactions on
   * it directly.
   */
  private final RoomDatabase db;

  /**
   * Binds unitId at position 1 and subject at position 2, using SQL NULL when subject is null.
   */
  private final EntityInsertionAdapter<DatabaseEntriesParticipantCrossRef> __insertionAdapterOfDatabaseEntriesParticipantCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseEntriesParticipantCrossRef> __deletionAdapterOfDatabaseEntriesParticipantCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseEntriesParticipantCrossRef> __updateAdapterOfDatabaseEntriesParticipantCrossRef;

  public EntriesCrossRefDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDatabaseEntriesParticipantCrossRef = new EntityInsertionAdapter<DatabaseEntriesParticipantCrossRef>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row that violates a table constraint be skipped instead of throwing,
        // and the skipped insert reports -1 as its row id.
        return "INSERT OR IGNORE INTO `DatabaseEntriesParticipantCrossRef` (`unitId`,`subject`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseEntriesParticipantCrossRef value) {
        stmt.bindLong(1, value.getUnitId());
        // A null subject is bound as SQL NULL, so bindString never receives null.
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
      }
    };
    this.__deletionAdapterOfDatabaseEntriesParticipantCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseEntriesParticipantCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Both columns form the match key. SQL's = never matches NULL, so a cross ref whose
        // subject is null deletes no row and the call returns 0.
        return "DELETE FROM `DatabaseEntriesParticipantCrossRef` WHERE `unitId` = ? AND `subject` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseEntriesParticipantCrossRef value) {
        stmt.bindLong(1, value.getUnitId());
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
      }
    };
    this.__updateAdapterOfDatabaseEntriesParticipantCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseEntriesParticipantCrossRef>(__db) {
      @Override
      public String createQuery() {
        // The SET values and the WHERE key are bound from the same object, so a matching row keeps
        // identical values. The call returns 1 when a row with that unitId and subject exists and
        // 0 otherwise. OR ABORT makes a constraint failure throw and undo this statement.
        return "UPDATE OR ABORT `DatabaseEntriesParticipantCrossRef` SET `unitId` = ?,`subject` = ? WHERE `unitId` = ? AND `subject` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseEntriesParticipantCrossRef value) {
        stmt.bindLong(1, value.getUnitId());
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
        // Positions 3 and 4 repeat the same two fields for the WHERE clause.
        stmt.bindLong(3, value.getUnitId());
        if (value.getSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject());
        }
      }
    };
  }

  @Override
  public Object insert(final DatabaseEntriesParticipantCrossRef crossRef,
      final Continuation<? super Long> param1) {
    // The true flag runs the callable in Room's transaction context, and the explicit begin/end
    // pair below wraps the single statement.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Yields the new SQLite row id, or -1 when OR IGNORE skipped the row.
          long _result = __insertionAdapterOfDatabaseEntriesParticipantCrossRef.insertAndReturnId(crossRef);
          // If the insert throws, this line is skipped and endTransaction in finally rolls the
          // change back.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, param1);
  }

  @Override
  public Object insert(final List<? extends DatabaseEntriesParticipantCrossRef> crossRef,
      final Continuation<? super List<Long>> param1) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // Rows are inserted in list order, and each row id (or -1 if ignored) lands at the same
          // index; an empty list gives an empty result. One transaction covers the batch, so an
          // exception undoes every row.
          List<Long> _result = __insertionAdapterOfDatabaseEntriesParticipantCrossRef.insertAndReturnIdsList(crossRef);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, param1);
  }

  @Override
  public Object delete(final DatabaseEntriesParticipantCrossRef crossRef,
      final Continuation<? super Integer> param1) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // handle returns the number of rows deleted, and since _total starts at 0 the result
          // equals that count.
          _total +=__deletionAdapterOfDatabaseEntriesParticipantCrossRef.handle(crossRef);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, param1);
  }

  @Override
  public Object update(final DatabaseEntriesParticipantCrossRef crossRef,
      final Continuation<? super Integer> param1) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // The result is the number of rows the update matched, which is 0 or 1 for a given key
          // pair.
          _total +=__updateAdapterOfDatabaseEntriesParticipantCrossRef.handle(crossRef);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, param1);
  }

  @Override
  public Object read(final int unitId,
      final Continuation<? super DatabaseEntriesParticipantCrossRef> param1) {
    // Only the first matching row is returned and any others with the same unitId are ignored;
    // null comes back when none match.
    final String _sql = "SELECT * FROM DatabaseEntriesParticipantCrossRef WHERE unitId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding; for example, unitId 7 binds as 7L.
    _statement.bindLong(_argIndex, unitId);
    // Lets cancellation of the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<DatabaseEntriesParticipantCrossRef>() {
      @Override
      public DatabaseEntriesParticipantCrossRef call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indices are looked up by name once, and a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final DatabaseEntriesParticipantCrossRef _result;
          if(_cursor.moveToFirst()) {
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            final String _tmpSubject;
            // A NULL subject column maps to a null string instead of going through getString.
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            _result = new DatabaseEntriesParticipantCrossRef(_tmpUnitId,_tmpSubject);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if mapping throws; _statement
          // must not be reused after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, param1);
  }

  @Override
  public Object read(
      final Continuation<? super List<DatabaseEntriesParticipantCrossRef>> param0) {
    // Reads every row with no filter or ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM DatabaseEntriesParticipantCrossRef";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<DatabaseEntriesParticipantCrossRef>>() {
      @Override
      public List<DatabaseEntriesParticipantCrossRef> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          // The list is presized to the row count, and zero rows yields an empty list, not null.
          final List<DatabaseEntriesParticipantCrossRef> _result = new ArrayList<DatabaseEntriesParticipantCrossRef>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseEntriesParticipantCrossRef _item;
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            _item = new DatabaseEntriesParticipantCrossRef(_tmpUnitId,_tmpSubject);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, param0);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because both columns map directly to long and String.
    return Collections.emptyList();
  }
}
