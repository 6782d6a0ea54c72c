/*
 * Writes rows of the DatabaseFormOptionItemCrossRef table through suspend insert, delete and
 * update calls on a Room database. Each row links a numeric parentSectionId to a nullable parentId
 * string. The constructor builds one insertion adapter and two delete/update adapters over the
 * shared database. Each public method runs exactly one of them inside its own transaction via
 * Room's coroutine executor. No read query is offered here: inserts return row ids, and delete and
 * update return affected-row counts.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemCrossRef;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class FormOptionItemCrossRefDao_Impl extends FormOptionItemCrossRefDao {
  private final RoomDatabase db;

  /**
   * Binds parentSectionId at position 1 and parentId, or SQL NULL, at position 2.
   */
  private final EntityInsertionAdapter<DatabaseFormOptionItemCrossRef> __insertionAdapterOfDatabaseFormOptionItemCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemCrossRef> __deletionAdapterOfDatabaseFormOptionItemCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemCrossRef> __updateAdapterOfDatabaseFormOptionItemCrossRef;

  public FormOptionItemCrossRefDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDatabaseFormOptionItemCrossRef = new EntityInsertionAdapter<DatabaseFormOptionItemCrossRef>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that violates a table constraint instead of throwing, and the
        // skipped insert yields -1.
        return "INSERT OR IGNORE INTO `DatabaseFormOptionItemCrossRef` (`parentSectionId`,`parentId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseFormOptionItemCrossRef value) {
        stmt.bindLong(1, value.getParentSectionId());
        if (value.getParentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentId());
        }
      }
    };
    this.__deletionAdapterOfDatabaseFormOptionItemCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemCrossRef>(__db) {
      @Override
      public String createQuery() {
        // A null parentId binds NULL, and NULL never equals anything under SQL's =, so such a call
        // deletes 0 rows.
        return "DELETE FROM `DatabaseFormOptionItemCrossRef` WHERE `parentSectionId` = ? AND `parentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseFormOptionItemCrossRef value) {
        stmt.bindLong(1, value.getParentSectionId());
        if (value.getParentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentId());
        }
      }
    };
    this.__updateAdapterOfDatabaseFormOptionItemCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemCrossRef>(__db) {
      @Override
      public String createQuery() {
        // The SET and WHERE values come from the same object, so a match changes no data. The call
        // returns 1 when that pair exists and 0 when it does not.
        return "UPDATE OR ABORT `DatabaseFormOptionItemCrossRef` SET `parentSectionId` = ?,`parentId` = ? WHERE `parentSectionId` = ? AND `parentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseFormOptionItemCrossRef value) {
        stmt.bindLong(1, value.getParentSectionId());
        if (value.getParentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentId());
        }
        // Positions 3 and 4 bind the WHERE key from the same getters as positions 1 and 2.
        stmt.bindLong(3, value.getParentSectionId());
        if (value.getParentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentId());
        }
      }
    };
  }

  @Override
  public Object insert(final DatabaseFormOptionItemCrossRef crossRef,
      final Continuation<? super Long> param1) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDatabaseFormOptionItemCrossRef.insertAndReturnId(crossRef);
          // This line is skipped when the insert throws, so endTransaction in finally rolls the
          // row back.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, param1);
  }

  @Override
  public Object insert(final List<? extends DatabaseFormOptionItemCrossRef> crossRef,
      final Continuation<? super List<Long>> param1) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // Row ids come back in input order, with -1 for each ignored row. One transaction covers
          // the whole list, so a failure part way undoes the earlier rows.
          List<Long> _result = __insertionAdapterOfDatabaseFormOptionItemCrossRef.insertAndReturnIdsList(crossRef);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, param1);
  }

  @Override
  public Object delete(final DatabaseFormOptionItemCrossRef crossRef,
      final Continuation<? super Integer> param1) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // handle yields the count of deleted rows, zero or more, which becomes the suspend
          // result.
          _total +=__deletionAdapterOfDatabaseFormOptionItemCrossRef.handle(crossRef);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, param1);
  }

  @Override
  public Object update(final DatabaseFormOptionItemCrossRef crossRef,
      final Continuation<? super Integer> param1) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // Count of rows the update matched; a missing pair gives 0 rather than an error.
          _total +=__updateAdapterOfDatabaseFormOptionItemCrossRef.handle(crossRef);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, param1);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because both columns are plain long and String values.
    return Collections.emptyList();
  }
}
