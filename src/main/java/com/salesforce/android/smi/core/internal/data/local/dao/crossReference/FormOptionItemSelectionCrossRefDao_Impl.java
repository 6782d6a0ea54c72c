/*
 * Writes rows of the DatabaseFormOptionItemSelectionCrossRef table through suspend insert, delete
 * and update calls on a Room database. Each row pairs a numeric id with a nullable optionId
 * string. The constructor creates the three statement adapters once over the shared database, and
 * every public method later reuses one of them. Each method wraps its single adapter call in a
 * begin/setSuccessful/end transaction run by Room's coroutine executor. Inserts report SQLite row
 * ids, while delete and update report how many rows they touched.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemSelectionCrossRef;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class FormOptionItemSelectionCrossRefDao_Impl extends FormOptionItemSelectionCrossRefDao {
  private final RoomDatabase db;

  /**
   * Binds id at position 1 and optionId at position 2; a null optionId is bound as SQL NULL.
   */
  private final EntityInsertionAdapter<DatabaseFormOptionItemSelectionCrossRef> __insertionAdapterOfDatabaseFormOptionItemSelectionCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemSelectionCrossRef> __deletionAdapterOfDatabaseFormOptionItemSelectionCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemSelectionCrossRef> __updateAdapterOfDatabaseFormOptionItemSelectionCrossRef;

  public FormOptionItemSelectionCrossRefDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDatabaseFormOptionItemSelectionCrossRef = new EntityInsertionAdapter<DatabaseFormOptionItemSelectionCrossRef>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE turns a constraint violation into a skipped row rather than an exception, and
        // that skipped insert reports -1.
        return "INSERT OR IGNORE INTO `DatabaseFormOptionItemSelectionCrossRef` (`id`,`optionId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DatabaseFormOptionItemSelectionCrossRef value) {
        stmt.bindLong(1, value.getId());
        if (value.getOptionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOptionId());
        }
      }
    };
    this.__deletionAdapterOfDatabaseFormOptionItemSelectionCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemSelectionCrossRef>(__db) {
      @Override
      public String createQuery() {
        // A null optionId binds NULL, which SQL's = never matches, so deleting such an object
        // removes nothing and returns 0.
        return "DELETE FROM `DatabaseFormOptionItemSelectionCrossRef` WHERE `id` = ? AND `optionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DatabaseFormOptionItemSelectionCrossRef value) {
        stmt.bindLong(1, value.getId());
        if (value.getOptionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOptionId());
        }
      }
    };
    this.__updateAdapterOfDatabaseFormOptionItemSelectionCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemSelectionCrossRef>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE are filled from one object, so a matched row is rewritten with its own
        // values. The call returns 1 if the (id, optionId) pair exists and 0 otherwise. OR ABORT
        // throws on a constraint failure.
        return "UPDATE OR ABORT `DatabaseFormOptionItemSelectionCrossRef` SET `id` = ?,`optionId` = ? WHERE `id` = ? AND `optionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DatabaseFormOptionItemSelectionCrossRef value) {
        stmt.bindLong(1, value.getId());
        if (value.getOptionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOptionId());
        }
        // The WHERE key at positions 3 and 4 reuses the same id and optionId.
        stmt.bindLong(3, value.getId());
        if (value.getOptionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOptionId());
        }
      }
    };
  }

  @Override
  public Object insert(final DatabaseFormOptionItemSelectionCrossRef crossRef,
      final Continuation<? super Long> param1) {
    // The true flag asks Room to run the callable in its transaction context, off the caller's
    // thread.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the inserted row id, or -1 when the row was ignored.
          long _result = __insertionAdapterOfDatabaseFormOptionItemSelectionCrossRef.insertAndReturnId(crossRef);
          // Marks the work to commit; if the insert throws first, endTransaction rolls it back.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, param1);
  }

  @Override
  public Object insert(
      final List<? extends DatabaseFormOptionItemSelectionCrossRef> crossRef,
      final Continuation<? super List<Long>> param1) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // Row ids follow the input order, with -1 for ignored rows, and an empty list gives an
          // empty result. The batch commits or rolls back as one transaction.
          List<Long> _result = __insertionAdapterOfDatabaseFormOptionItemSelectionCrossRef.insertAndReturnIdsList(crossRef);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, param1);
  }

  @Override
  public Object delete(final DatabaseFormOptionItemSelectionCrossRef crossRef,
      final Continuation<? super Integer> param1) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // handle returns the number of rows the DELETE removed, which becomes the result.
          _total +=__deletionAdapterOfDatabaseFormOptionItemSelectionCrossRef.handle(crossRef);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, param1);
  }

  @Override
  public Object update(final DatabaseFormOptionItemSelectionCrossRef crossRef,
      final Continuation<? super Integer> param1) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // The total is the number of rows matched by the update's WHERE key.
          _total +=__updateAdapterOfDatabaseFormOptionItemSelectionCrossRef.handle(crossRef);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, param1);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because id and optionId need no type conversion.
    return Collections.emptyList();
  }
}
