/*
 * Persists message attachments (`id`, name, mimeType, url, parentEntryId) in the
 * `DatabaseAttachment` table through Room. The constructor builds three statement adapters. Delete
 * and update identify a row by the pair of `id` and `parentEntryId`, while `read` looks up by `id`
 * alone and `readAll` collects every attachment of one parent entry. Writes wrap one adapter call
 * in a transaction, run through `CoroutinesRoom.execute`, and resume the continuation with a row
 * id or a changed-row count. The two reads bind their argument, run without a transaction, and
 * carry a cancellation signal so the query can stop when the coroutine is cancelled.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttachmentDao_Impl extends AttachmentDao {
  // The one database handle used by all three adapters and all six methods.
  private final RoomDatabase db;

  // Runs `INSERT OR IGNORE`: a row that breaks a table constraint is skipped and reported with row
  // id `-1` instead of throwing.
  private final EntityInsertionAdapter<DatabaseAttachment> __insertionAdapterOfDatabaseAttachment;

  // Deletes only a row whose `id` and `parentEntryId` both match the given entity.
  private final EntityDeletionOrUpdateAdapter<DatabaseAttachment> __deletionAdapterOfDatabaseAttachment;

  // Rewrites all five columns of the row matched by its `id` and `parentEntryId` pair.
  private final EntityDeletionOrUpdateAdapter<DatabaseAttachment> __updateAdapterOfDatabaseAttachment;

  public AttachmentDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDatabaseAttachment = new EntityInsertionAdapter<DatabaseAttachment>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseAttachment` (`id`,`name`,`mimeType`,`url`,`parentEntryId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseAttachment entity) {
        // Slots 1 to 5 follow the column order of the INSERT text, and each null field is stored
        // as SQL NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getMimeType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMimeType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        if (entity.getParentEntryId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getParentEntryId());
        }
      }
    };
    this.__deletionAdapterOfDatabaseAttachment = new EntityDeletionOrUpdateAdapter<DatabaseAttachment>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both parts of the key must match. An entity with a null `parentEntryId` binds NULL, `=
        // NULL` matches no row in SQL, and the delete then reports 0.
        return "DELETE FROM `DatabaseAttachment` WHERE `id` = ? AND `parentEntryId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseAttachment entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getParentEntryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getParentEntryId());
        }
      }
    };
    this.__updateAdapterOfDatabaseAttachment = new EntityDeletionOrUpdateAdapter<DatabaseAttachment>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Slots 1 to 5 fill the SET list and slots 6 and 7 the WHERE clause, all from the same
        // entity. The match is made on the entity's own key, so only name, mimeType and url can
        // really change. A constraint failure aborts and rolls back.
        return "UPDATE OR ABORT `DatabaseAttachment` SET `id` = ?,`name` = ?,`mimeType` = ?,`url` = ?,`parentEntryId` = ? WHERE `id` = ? AND `parentEntryId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseAttachment entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getMimeType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMimeType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        if (entity.getParentEntryId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getParentEntryId());
        }
        // Slots 6 and 7 repeat the id and parentEntryId already bound in slots 1 and 5. This is
        // what ties the update to the row the entity already names.
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId());
        }
        if (entity.getParentEntryId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getParentEntryId());
        }
      }
    };
  }

  @Override
  public Object insert(final DatabaseAttachment entity, final Continuation<? super Long> $completion) {
    // `true` runs the Callable as a transaction while the caller suspends. The returned Object is
    // either the row id or the coroutine suspension marker.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // Marking the transaction successful before `endTransaction` commits the row. If the
        // insert throws, it skips that step and the finally block rolls back.
        db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseAttachment.insertAndReturnId(entity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseAttachment> entity,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // Ids come back in input order, with `-1` for each ignored row. The shared transaction
          // means one exception undoes the whole batch.
          final List<Long> _result = __insertionAdapterOfDatabaseAttachment.insertAndReturnIdsList(entity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseAttachment entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // `handle` returns how many rows were deleted: 1 for a match on both key columns,
          // otherwise 0.
          _total +=__deletionAdapterOfDatabaseAttachment.handle(entity);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseAttachment entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // Gives 0 when no row has this `id` and `parentEntryId`, so callers can detect that
          // there was nothing to update.
          _total +=__updateAdapterOfDatabaseAttachment.handle(entity);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Finds a row by `id` only, ignoring `parentEntryId`. The query has no ORDER BY, so if two
  // parents share an attachment id, which row comes first is not fixed by this query.
  @Override
  public Object read(final String fileId, final Continuation<? super DatabaseAttachment> $completion) {
    final String _sql = "SELECT * FROM DatabaseAttachment WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null `fileId` binds NULL, and `id = NULL` never matches, so the result is null.
    if (fileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileId);
    }
    // Handed to Room so that cancelling the calling coroutine can also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` means the read runs outside any transaction. The statement is bound before this call
    // and released inside the Callable, so every call acquires its own statement.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<DatabaseAttachment>() {
      @Override
      public DatabaseAttachment call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name once before reading rows, and a missing column
          // throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
          final DatabaseAttachment _result;
          // Only the first row is read, and no row gives null instead of an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpParentEntryId;
            if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
              _tmpParentEntryId = null;
            } else {
              _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
            }
            _result = new DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on success and on failure, closing the cursor and returning the statement
          // acquired at the top of `read`.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every attachment whose `parentEntryId` equals the argument, in whatever order SQLite
  // returns them.
  @Override
  public Object readAll(final String parentEntryId,
      final Continuation<? super List<DatabaseAttachment>> $completion) {
    final String _sql = "SELECT * FROM DatabaseAttachment WHERE parentEntryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null `parentEntryId` binds NULL, matches nothing, and so yields an empty list rather than
    // null.
    if (parentEntryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentEntryId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<DatabaseAttachment>>() {
      @Override
      @NonNull
      public List<DatabaseAttachment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
          // The list is sized from the cursor's row count up front; for example, 3 matching rows
          // give capacity 3, and no rows give an empty list.
          final List<DatabaseAttachment> _result = new ArrayList<DatabaseAttachment>(_cursor.getCount());
          // The cursor starts before the first row, so `moveToNext` visits every row and returns
          // false at the end.
          while(_cursor.moveToNext()) {
            final DatabaseAttachment _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpParentEntryId;
            if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
              _tmpParentEntryId = null;
            } else {
              _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
            }
            // Each null column becomes a null constructor argument, so a row with no mimeType
            // still loads.
            _item = new DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and releases the statement whether the loop finished or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column is plain text and needs no type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
