/*
 * Stores and loads DatabaseEntries rows in a Room database, each row holding an entry id, a
 * participant-change operation, a display name and a numeric unitId. The constructor builds three
 * adapters that hold the insert, delete and update SQL and bind an entity's fields to it. The
 * suspending insert, delete and update methods each run one of these adapters inside a write
 * transaction. read queries by entryId on the calling thread, and the two private converters map
 * the operation enum to and from its stored name.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for DatabaseEntries. All writes go through the adapter fields, and reads build SQL on
 * the spot.
 */
@SuppressWarnings("unchecked")
public final class EntriesDao_Impl extends EntriesDao {
  /**
   * Database shared by every adapter and query. Each write method opens and closes its own
   * transaction on it.
   */
  private final RoomDatabase db;

  /**
   * Writes with INSERT OR IGNORE, so a row that would break a table constraint is skipped instead
   * of raising an error.
   */
  private final EntityInsertionAdapter<DatabaseEntries> __insertionAdapterOfDatabaseEntries;

  /**
   * Deletes by unitId alone, so the other fields of the passed entity do not affect which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseEntries> __deletionAdapterOfDatabaseEntries;

  /**
   * Rewrites every column of the row whose unitId equals the entity's unitId.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseEntries> __updateAdapterOfDatabaseEntries;

  public EntriesDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDatabaseEntries = new EntityInsertionAdapter<DatabaseEntries>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a unitId of 0 as NULL rather than 0, while any other value, for
        // example 7, is stored as given.
        return "INSERT OR IGNORE INTO `DatabaseEntries` (`entryId`,`operation`,`displayName`,`unitId`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseEntries value) {
        // Parameter positions 1 to 4 must follow the column order in createQuery, and null fields
        // become SQL NULL.
        if (value.getEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEntryId());
        }
        if (value.getOperation() == null) {
          stmt.bindNull(2);
        } else {
          // The operation is stored as its constant's name, so Remove is written as the text
          // "Remove".
          final String _tmp = __ParticipantChangedOperation_enumToString(value.getOperation());
          if (_tmp == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmp);
          }
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayName());
        }
        // unitId is a primitive long and is always bound here; the nullif in the SQL is what turns
        // 0 into NULL.
        stmt.bindLong(4, value.getUnitId());
      }
    };
    this.__deletionAdapterOfDatabaseEntries = new EntityDeletionOrUpdateAdapter<DatabaseEntries>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseEntries` WHERE `unitId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseEntries value) {
        stmt.bindLong(1, value.getUnitId());
      }
    };
    this.__updateAdapterOfDatabaseEntries = new EntityDeletionOrUpdateAdapter<DatabaseEntries>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation fail the statement with an exception
        // instead of skipping it.
        return "UPDATE OR ABORT `DatabaseEntries` SET `entryId` = ?,`operation` = ?,`displayName` = ?,`unitId` = ? WHERE `unitId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseEntries value) {
        if (value.getEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEntryId());
        }
        if (value.getOperation() == null) {
          stmt.bindNull(2);
        } else {
          final String _tmp = __ParticipantChangedOperation_enumToString(value.getOperation());
          if (_tmp == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmp);
          }
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayName());
        }
        // The same unitId fills both the SET value and the WHERE value, so an update can never
        // move a row to a different unitId; it only replaces the other three columns of the
        // matching row.
        stmt.bindLong(4, value.getUnitId());
        stmt.bindLong(5, value.getUnitId());
      }
    };
  }

  /**
   * Suspends while the insert runs in a write transaction. The result is the new row id, or -1
   * when INSERT OR IGNORE skipped the row.
   */
  @Override
  public Object insert(final DatabaseEntries obj, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseEntries.insertAndReturnId(obj);
          // Marking success before returning is what lets endTransaction commit. If the adapter
          // throws, this step is skipped and the finally block rolls the work back.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole list in one transaction. The returned ids follow the input order, with -1
   * for each row that OR IGNORE skipped.
   */
  @Override
  public Object insert(final List<? extends DatabaseEntries> obj,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDatabaseEntries.insertAndReturnIdsList(obj);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the number of rows removed, which is 0 when no row has the entity's unitId.
   */
  @Override
  public Object delete(final DatabaseEntries obj, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          _total +=__deletionAdapterOfDatabaseEntries.handle(obj);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the number of rows changed. A result of 0 means no row had the entity's unitId, and
   * nothing is inserted in that case.
   */
  @Override
  public Object update(final DatabaseEntries obj, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          _total +=__updateAdapterOfDatabaseEntries.handle(obj);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocks on the calling thread and returns every row with the given entryId, or an empty list
   * when none match. A null entryId binds NULL, and because "entryId = NULL" is never true in SQL,
   * that call also returns an empty list.
   */
  @Override
  public List<DatabaseEntries> read(final String entryId) {
    final String _sql = "SELECT * FROM DatabaseEntries WHERE entryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (entryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entryId);
    }
    // Throws when called inside a suspending transaction, so this blocking read is not mixed into
    // one.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indices are looked up by name once, so the loop does not depend on the table's
      // column order. A missing column throws.
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final List<DatabaseEntries> _result = new ArrayList<DatabaseEntries>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DatabaseEntries _item;
        final String _tmpEntryId;
        if (_cursor.isNull(_cursorIndexOfEntryId)) {
          _tmpEntryId = null;
        } else {
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
        }
        final ParticipantChangedOperation _tmpOperation;
        final String _tmp;
        // The operation column has no isNull check. A NULL value read as null passes through
        // stringToEnum as null, while any text other than the three known names throws.
        _tmp = _cursor.getString(_cursorIndexOfOperation);
        _tmpOperation = __ParticipantChangedOperation_stringToEnum(_tmp);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final long _tmpUnitId;
        _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        _item = new DatabaseEntries(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally means neither is left
      // open when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No extra type converters are needed, because the enum is handled by the private methods below.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps each operation to its exact constant name, for both insert and update. The default branch
   * is reached only by a constant that has no case here.
   */
  private String __ParticipantChangedOperation_enumToString(final ParticipantChangedOperation value) {
    if (value == null) {
      return null;
    }
    switch(value) {
      case Add: return "Add";
      case Remove: return "Remove";
      case Unknown: return "Unknown";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
    }
  }

  /**
   * Reverses the mapping above and is case-sensitive: "add" or any other unexpected text throws
   * IllegalArgumentException, which aborts the whole read.
   */
  private ParticipantChangedOperation __ParticipantChangedOperation_stringToEnum(final String value) {
    if (value == null) {
      return null;
    }
    switch(value) {
      case "Add": return ParticipantChangedOperation.Add;
      case "Remove": return ParticipantChangedOperation.Remove;
      case "Unknown": return ParticipantChangedOperation.Unknown;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }
  }
}
