/*
 * Saves record results, made of a reference id, a created flag and a message, to the
 * DatabaseRecordResult table, keyed by parentEntryId. It offers suspending insert, bulk insert,
 * delete and update calls. Each call runs one of three statement adapters, built once in the
 * constructor, inside a Room transaction through CoroutinesRoom. The adapters bind strings as text
 * or SQL NULL and store the isCreated flag as an integer, and delete and update locate rows by
 * parentEntryId.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormRecordResultDao_Impl extends FormRecordResultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseRecordResult> __insertionAdapterOfDatabaseRecordResult;

  private final EntityDeletionOrUpdateAdapter<DatabaseRecordResult> __deletionAdapterOfDatabaseRecordResult;

  private final EntityDeletionOrUpdateAdapter<DatabaseRecordResult> __updateAdapterOfDatabaseRecordResult;

  public FormRecordResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseRecordResult = new EntityInsertionAdapter<DatabaseRecordResult>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseRecordResult value) {
        if (value.getParentEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentEntryId());
        }
        if (value.getRecordReferenceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRecordReferenceId());
        }
        // The boolean is stored in an integer column: true becomes 1 and false becomes 0.
        final int _tmp;
        _tmp = value.isCreated() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getResultMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getResultMessage());
        }
      }

      @Override
      public String createQuery() {
        // OR IGNORE skips a conflicting row without an error, and the id returned for it is -1.
        return "INSERT OR IGNORE INTO `DatabaseRecordResult` (`parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage`) VALUES (?,?,?,?)";
      }
    };
    // Deletes by parentEntryId; a null key binds NULL, which no row equals, so 0 rows are removed.
    this.__deletionAdapterOfDatabaseRecordResult = new EntityDeletionOrUpdateAdapter<DatabaseRecordResult>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseRecordResult value) {
        if (value.getParentEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentEntryId());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseRecordResult` WHERE `parentEntryId` = ?";
      }
    };
    this.__updateAdapterOfDatabaseRecordResult = new EntityDeletionOrUpdateAdapter<DatabaseRecordResult>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseRecordResult value) {
        if (value.getParentEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentEntryId());
        }
        if (value.getRecordReferenceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRecordReferenceId());
        }
        // Same 1/0 encoding as on insert, so an updated row reads back the same way as an inserted
        // one.
        final int _tmp;
        _tmp = value.isCreated() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getResultMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getResultMessage());
        }
          // Position 5 binds parentEntryId again for the WHERE clause, so the row is found by its
          // current key and keeps it.
          if (value.getParentEntryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParentEntryId());
        }
      }

      @Override
      public String createQuery() {
        // OR ABORT throws on a constraint violation; the exception skips setTransactionSuccessful,
        // so the update is rolled back.
        return "UPDATE OR ABORT `DatabaseRecordResult` SET `parentEntryId` = ?,`recordReferenceId` = ?,`isCreated` = ?,`resultMessage` = ? WHERE `parentEntryId` = ?";
      }
    };
  }

  @Override
  public Object insert(final DatabaseRecordResult entity, final Continuation<? super Long> completion) {
    // Runs the insert inside a transaction via Room; the caller resumes with the row id through
    // completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDatabaseRecordResult.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseRecordResult> entities,
      final Continuation<? super List<Long>> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities go in one transaction; the returned list holds one id per entity in
          // order, with -1 for any that were ignored.
          List<Long> _result = __insertionAdapterOfDatabaseRecordResult.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object delete(final DatabaseRecordResult entity, final Continuation<? super Integer> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // Returns 1 if a row with this parentEntryId was removed and 0 if none existed.
          _total += __deletionAdapterOfDatabaseRecordResult.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object update(final DatabaseRecordResult entity, final Continuation<? super Integer> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // Counts changed rows; 0 means no stored result had this parentEntryId.
          _total += __updateAdapterOfDatabaseRecordResult.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  // Empty because the boolean and string fields are bound directly, without converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
