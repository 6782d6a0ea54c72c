/*
 * Stores a form's title and message in the DatabaseFormInputs table, keyed by parentEntryId,
 * through suspending insert, bulk insert, delete and update calls. Each call wraps one of three
 * statement adapters in a Room transaction run by CoroutinesRoom. The adapters are created in the
 * constructor and shared across calls. They bind the entity's three nullable string fields to
 * positional parameters, and delete and update find the row by parentEntryId.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormInputsDao_Impl extends FormInputsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseFormInputs> __insertionAdapterOfDatabaseFormInputs;

  private final EntityDeletionOrUpdateAdapter<DatabaseFormInputs> __deletionAdapterOfDatabaseFormInputs;

  private final EntityDeletionOrUpdateAdapter<DatabaseFormInputs> __updateAdapterOfDatabaseFormInputs;

  public FormInputsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds parentEntryId, formTitle and message to positions 1 to 3, writing SQL NULL for any
    // null field.
    this.__insertionAdapterOfDatabaseFormInputs = new EntityInsertionAdapter<DatabaseFormInputs>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseFormInputs value) {
        if (value.getParentEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentEntryId());
        }
        if (value.getFormTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFormTitle());
        }
          if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
      }

      @Override
      public String createQuery() {
        // Conflicting rows are skipped rather than raising an error, and insertAndReturnId then
        // yields -1 for that entity.
        return "INSERT OR IGNORE INTO `DatabaseFormInputs` (`parentEntryId`,`formTitle`,`message`) VALUES (?,?,?)";
      }
    };
    // Matches on parentEntryId only; if it is null, WHERE parentEntryId = NULL is never true in
    // SQL, so the delete removes 0 rows.
    this.__deletionAdapterOfDatabaseFormInputs = new EntityDeletionOrUpdateAdapter<DatabaseFormInputs>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseFormInputs value) {
        if (value.getParentEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentEntryId());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseFormInputs` WHERE `parentEntryId` = ?";
      }
    };
    this.__updateAdapterOfDatabaseFormInputs = new EntityDeletionOrUpdateAdapter<DatabaseFormInputs>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseFormInputs value) {
        if (value.getParentEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentEntryId());
        }
        if (value.getFormTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFormTitle());
        }
          if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
          // Position 4 repeats parentEntryId for the WHERE clause, so SET leaves the key unchanged
          // while title and message are replaced; a null key matches no row and updates 0.
          if (value.getParentEntryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentEntryId());
        }
      }

      @Override
      public String createQuery() {
        // A constraint violation aborts the statement and throws, so the surrounding transaction
        // ends without being marked successful and is rolled back.
        return "UPDATE OR ABORT `DatabaseFormInputs` SET `parentEntryId` = ?,`formTitle` = ?,`message` = ? WHERE `parentEntryId` = ?";
      }
    };
  }

  @Override
  public Object insert(final DatabaseFormInputs entity, final Continuation<? super Long> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id SQLite assigns to the inserted row, or -1 when the insert was
          // ignored.
          long _result = __insertionAdapterOfDatabaseFormInputs.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseFormInputs> entities,
      final Continuation<? super List<Long>> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts the whole list in one transaction and returns ids in the same order as the
          // entities.
          List<Long> _result = __insertionAdapterOfDatabaseFormInputs.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object delete(final DatabaseFormInputs entity, final Continuation<? super Integer> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // Row count from handle: 1 when a row with this parentEntryId existed, 0 otherwise.
          _total += __deletionAdapterOfDatabaseFormInputs.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object update(final DatabaseFormInputs entity, final Continuation<? super Integer> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // 0 means no stored row had this parentEntryId, so nothing changed.
          _total += __updateAdapterOfDatabaseFormInputs.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  // No type converters are needed, since every column is bound directly as a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
