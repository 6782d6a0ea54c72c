/*
 * Stores routing work results in the `DatabaseRoutingWorkResult` SQLite table through Room. The
 * constructor builds three statement adapters, for insert, delete and update, and each binds an
 * entity's fields to the numbered `?` slots of its SQL. The insert, delete and update methods wrap
 * one adapter call in a write transaction, hand it to `CoroutinesRoom.execute`, and resume the
 * continuation with the row id or the changed-row count. `read` is a blocking lookup by id. The
 * `workType` column holds the enum constant's name as text, and two private switches convert in
 * each direction.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutingWorkResultDao_Impl extends RoutingWorkResultDao {
  // Shared by all three adapters and every method; every transaction and query in this DAO runs on
  // it.
  private final RoomDatabase db;

  // Runs `INSERT OR IGNORE`, so a row that breaks a table constraint is skipped instead of raising
  // an error. On Android such a skipped insert reports `-1` as its row id.
  private final EntityInsertionAdapter<DatabaseRoutingWorkResult> __insertionAdapterOfDatabaseRoutingWorkResult;

  // Deletes by `id` alone.
  private final EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult> __deletionAdapterOfDatabaseRoutingWorkResult;

  // Rewrites every column of the row matched by `id`.
  private final EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult> __updateAdapterOfDatabaseRoutingWorkResult;

  public RoutingWorkResultDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDatabaseRoutingWorkResult = new EntityInsertionAdapter<DatabaseRoutingWorkResult>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseRoutingWorkResult` (`id`,`workType`,`parentEntryId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseRoutingWorkResult entity) {
        // Slots 1 to 3 follow the column list in the INSERT text, and a null field becomes SQL
        // NULL instead of failing the bind.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getWorkType() == null) {
          statement.bindNull(2);
        } else {
          // The enum is saved by name through the converter, so `Accepted` is stored as the text
          // `"Accepted"`.
          statement.bindString(2, __RoutingWorkType_enumToString(entity.getWorkType()));
        }
        if (entity.getParentEntryId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getParentEntryId());
        }
      }
    };
    this.__deletionAdapterOfDatabaseRoutingWorkResult = new EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the entity's id takes part, so its other fields may hold anything.
        return "DELETE FROM `DatabaseRoutingWorkResult` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseRoutingWorkResult entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDatabaseRoutingWorkResult = new EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // `OR ABORT` makes a constraint violation throw. The transaction in `update` is then never
        // marked successful and rolls back.
        return "UPDATE OR ABORT `DatabaseRoutingWorkResult` SET `id` = ?,`workType` = ?,`parentEntryId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseRoutingWorkResult entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getWorkType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, __RoutingWorkType_enumToString(entity.getWorkType()));
        }
        if (entity.getParentEntryId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getParentEntryId());
        }
        // Slot 4 feeds the WHERE clause. It gets the same id as slot 1, so the matched row keeps
        // its id and only `workType` and `parentEntryId` change.
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final DatabaseRoutingWorkResult entity,
      final Continuation<? super Long> $completion) {
    // `true` asks Room to run the Callable as a transaction. The caller suspends until it
    // finishes, and the returned Object is either the result or the coroutine suspension marker.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // `setTransactionSuccessful` must come before `endTransaction`, or the insert is rolled
        // back. If the insert throws, the finally block ends the transaction without that mark,
        // and the work is undone.
        db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseRoutingWorkResult.insertAndReturnId(entity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseRoutingWorkResult> entity,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // The returned ids match the input order; for example, inserting three results whose
          // second is ignored yields `[r1, -1, r3]`. One transaction covers the whole list, so an
          // exception rolls back every row.
          final List<Long> _result = __insertionAdapterOfDatabaseRoutingWorkResult.insertAndReturnIdsList(entity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseRoutingWorkResult entity,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // `handle` returns the number of rows deleted, which is 0 when no row has that id.
          _total +=__deletionAdapterOfDatabaseRoutingWorkResult.handle(entity);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseRoutingWorkResult entity,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // The count is 0 when no row matched the entity's id, and 1 when the row was rewritten.
          _total +=__updateAdapterOfDatabaseRoutingWorkResult.handle(entity);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Unlike the other methods this is a plain blocking call with no continuation, so it runs the
  // query on the calling thread.
  @Override
  public DatabaseRoutingWorkResult read(final String id) {
    final String _sql = "SELECT * FROM DatabaseRoutingWorkResult WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and since `id = NULL` is never true in SQL, the lookup then finds
    // nothing and returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Fails fast when called from inside a suspending Room transaction, where a blocking query on
    // this thread could not join that transaction.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are found by name, so the `SELECT *` column order does not matter; a missing
      // column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWorkType = CursorUtil.getColumnIndexOrThrow(_cursor, "workType");
      final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
      final DatabaseRoutingWorkResult _result;
      // Only the first row is used, and an empty result gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final RoutingWorkType _tmpWorkType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfWorkType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfWorkType);
        }
        // A stored text outside the four known names throws `IllegalArgumentException` here, so
        // one bad row makes `read` fail.
        _tmpWorkType = __RoutingWorkType_stringToEnum(_tmp);
        final String _tmpParentEntryId;
        if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
          _tmpParentEntryId = null;
        } else {
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
        }
        _result = new DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path. It closes the cursor and releases the statement acquired above.
      _cursor.close();
      _statement.release();
    }
  }

  // Null passes through as null, so the column can stay NULL. A constant outside these four cases
  // reaches `default` and throws, so a new `RoutingWorkType` constant needs a case here and in the
  // reverse switch.
  private String __RoutingWorkType_enumToString(final RoutingWorkType _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case Assigned: return "Assigned";
      case Accepted: return "Accepted";
      case Closed: return "Closed";
      case Declined: return "Declined";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
  }

  // Matching is exact and case-sensitive: `"Closed"` maps to `Closed`, but `"closed"` throws.
  private RoutingWorkType __RoutingWorkType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "Assigned": return RoutingWorkType.Assigned;
      case "Accepted": return RoutingWorkType.Accepted;
      case "Closed": return RoutingWorkType.Closed;
      case "Declined": return RoutingWorkType.Declined;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }}
  }

  // Returns an empty list because the entity's columns need no type converters; the enum is
  // handled by the two switches above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
