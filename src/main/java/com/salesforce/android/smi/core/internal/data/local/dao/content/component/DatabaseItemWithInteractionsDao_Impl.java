/*
 * Persists rows keyed by a numeric itemId that also carry a parent entry id, title, subtitle and
 * image id, and reads them back by key, by parent entry or all at once. Writes go through three
 * statement adapters built once in the constructor, each run inside its own transaction on
 * CoroutinesRoom's transactional path. Reads acquire a pooled query and bind its arguments on the
 * caller's thread, then run it through CoroutinesRoom with a cancellation signal. Every read maps
 * cursor columns by name into new DatabaseItemWithInteractions objects, turning SQL NULL into null
 * strings, and always closes the cursor and releases the query.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component;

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

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class DatabaseItemWithInteractionsDao_Impl extends DatabaseItemWithInteractionsDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<DatabaseItemWithInteractions> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractions> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractions> updateAdapter;

  public DatabaseItemWithInteractionsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<DatabaseItemWithInteractions>(__db) {
      @Override
      public String createQuery() {
        // An itemId of 0 is stored as NULL so the database generates the key.
        return "INSERT OR IGNORE INTO `DatabaseItemWithInteractions` (`parentEntryId`,`title`,`subTitle`,`imageId`,`itemId`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      // The four nullable strings are bound in column order as text or NULL; itemId goes last so
      // the nullif in the statement receives it.
      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseItemWithInteractions value) {
        if (value.getParentEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentEntryId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubTitle());
        }
        if (value.getImageId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageId());
        }
        // Example: an item built with itemId 0 is stored under a key the database assigns, and
        // only the id returned by insert reveals it, because bind just reads getters and the
        // object still reports 0.
        stmt.bindLong(5, value.getItemId());
      }
    };
    // Deletes by itemId alone, ignoring the other fields; an item whose itemId is still 0 deletes
    // nothing, since inserts through this class never store 0.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractions>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseItemWithInteractions` WHERE `itemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseItemWithInteractions value) {
        stmt.bindLong(1, value.getItemId());
      }
    };
    // All columns are rewritten from the object, nulls included, while itemId is bound to both SET
    // and WHERE, so this path never changes a row's key; OR ABORT turns a constraint conflict into
    // an exception.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractions>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseItemWithInteractions` SET `parentEntryId` = ?,`title` = ?,`subTitle` = ?,`imageId` = ?,`itemId` = ? WHERE `itemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseItemWithInteractions value) {
        if (value.getParentEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentEntryId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubTitle());
        }
        if (value.getImageId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageId());
        }
        stmt.bindLong(5, value.getItemId());
        stmt.bindLong(6, value.getItemId());
      }
    };
  }

  /**
   * Delivers the row id, or -1 when OR IGNORE skipped a conflicting row.
   */
  @Override
  public Object insert(final DatabaseItemWithInteractions item, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back before the exception reaches the caller.
        db.beginTransaction();
        try {
          long result = insertionAdapter.insertAndReturnId(item);
          db.setTransactionSuccessful();
          return result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole list in one transaction; the ids follow list order with -1 for ignored
   * elements, and a failure on any element undoes all of them.
   */
  @Override
  public Object insert(final List<? extends DatabaseItemWithInteractions> items,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          List<Long> result = insertionAdapter.insertAndReturnIdsList(items);
          db.setTransactionSuccessful();
          return result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns 0 when no stored row has the item's itemId.
   */
  @Override
  public Object delete(final DatabaseItemWithInteractions item, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          int total = deletionAdapter.handle(item);
          db.setTransactionSuccessful();
          return total;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the number of rows matched by itemId, 0 when none; a missing row is not created.
   */
  @Override
  public Object update(final DatabaseItemWithInteractions item, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          int total = updateAdapter.handle(item);
          db.setTransactionSuccessful();
          return total;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Delivers the row with this itemId, or null when none matches; the query is acquired and bound
   * before execution is handed to CoroutinesRoom.
   */
  @Override
  public Object read(final long itemId, Continuation<? super DatabaseItemWithInteractions> continuation) {
    final String _sql = "SELECT * FROM DatabaseItemWithInteractions WHERE itemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    // Lets cancellation of the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read without opening a transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<DatabaseItemWithInteractions>() {
      @Override
      public DatabaseItemWithInteractions call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are located by name, so the mapping does not depend on the column order of
          // SELECT *, and a missing column throws instead of returning garbage.
          final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final DatabaseItemWithInteractions _result;
          // Only the first row is mapped; any further row with the same itemId would be ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpParentEntryId;
            if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
              _tmpParentEntryId = null;
            } else {
              _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            final long _tmpItemId;
            // itemId is read as a primitive long with no null check, unlike the string columns.
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            _result = new DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even when mapping throws; after release the query goes back to Room's pool and
          // must not be touched again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every row with this parentEntryId as a new list, empty rather than null when nothing
   * matches.
   */
  @Override
  public Object read(final String parentEntryId,
      Continuation<? super List<DatabaseItemWithInteractions>> continuation) {
    final String _sql = "SELECT * FROM DatabaseItemWithInteractions WHERE parentEntryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentEntryId binds NULL, and = never matches NULL, so the result is then an empty
    // list rather than rows with no parent.
    if (parentEntryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentEntryId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<DatabaseItemWithInteractions>>() {
      @Override
      public List<DatabaseItemWithInteractions> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          // Presized to the row count; moveToNext starts before the first row, so the loop visits
          // each row exactly once.
          final List<DatabaseItemWithInteractions> _result = new ArrayList<DatabaseItemWithInteractions>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseItemWithInteractions _item;
            final String _tmpParentEntryId;
            if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
              _tmpParentEntryId = null;
            } else {
              _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            _item = new DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId);
            // Each row becomes a separate object, so changing one result never affects another or
            // the table.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reads the whole table; there are no arguments, hence the count of 0 passed to acquire.
   */
  @Override
  public Object readAll(Continuation<? super List<DatabaseItemWithInteractions>> continuation) {
    // With no ORDER BY, the list order is whatever SQLite returns and must not be relied on.
    final String _sql = "SELECT * FROM DatabaseItemWithInteractions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<DatabaseItemWithInteractions>>() {
      @Override
      public List<DatabaseItemWithInteractions> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final List<DatabaseItemWithInteractions> _result = new ArrayList<DatabaseItemWithInteractions>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseItemWithInteractions _item;
            final String _tmpParentEntryId;
            if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
              _tmpParentEntryId = null;
            } else {
              _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            _item = new DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and pooled query are freed on every path, including a mapping exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Empty because every column maps directly to a String or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
