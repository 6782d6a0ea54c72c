/*
 * Stores, changes and looks up deployment rows, each a developerName with its organizationId,
 * through Room. Three adapters, built in the constructor, hold the insert, delete and update
 * statements. Each write method runs one of them inside its own transaction as a suspend call on
 * the shared database. Delete and update match rows by developerName, and read fetches at most one
 * row for a given developerName, returning null when none exists.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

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

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeploymentDao_Impl extends DeploymentDao {
  private final RoomDatabase __db;

  // With INSERT OR IGNORE, a conflicting row is left untouched and the id reported for it is -1.
  private final EntityInsertionAdapter<DatabaseDeployment> __insertionAdapterOfDatabaseDeployment;

  private final EntityDeletionOrUpdateAdapter<DatabaseDeployment> __deletionAdapterOfDatabaseDeployment;

  // Binds developerName to both the first and the third placeholders, so the row keeps its name
  // and only organizationId changes; an item ("sales", "org2") sets organizationId to "org2" on
  // row "sales".
  private final EntityDeletionOrUpdateAdapter<DatabaseDeployment> __updateAdapterOfDatabaseDeployment;

  public DeploymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseDeployment = new EntityInsertionAdapter<DatabaseDeployment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseDeployment` (`developerName`,`organizationId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseDeployment value) {
        if (value.getDeveloperName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDeveloperName());
        }
        if (value.getOrganizationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getOrganizationId());
        }
      }
    };
    this.__deletionAdapterOfDatabaseDeployment = new EntityDeletionOrUpdateAdapter<DatabaseDeployment>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseDeployment` WHERE `developerName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseDeployment value) {
        // A null developerName binds SQL NULL, which `developerName` = ? never matches, so the
        // delete removes nothing and returns 0.
        if (value.getDeveloperName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDeveloperName());
        }
      }
    };
    this.__updateAdapterOfDatabaseDeployment = new EntityDeletionOrUpdateAdapter<DatabaseDeployment>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseDeployment` SET `developerName` = ?,`organizationId` = ? WHERE `developerName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseDeployment value) {
        if (value.getDeveloperName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDeveloperName());
        }
        if (value.getOrganizationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getOrganizationId());
        }
        if (value.getDeveloperName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDeveloperName());
        }
      }
    };
  }

  // Resumes with the new rowid, or -1 when the insert was ignored; marking the transaction
  // successful before endTransaction is what commits, and an exception skips that mark and rolls
  // back.
  @Override
  public Object insert(final DatabaseDeployment item,
      final Continuation<? super Long> pContinuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDatabaseDeployment.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, pContinuation);
  }

  // All items go in under one transaction, so a failure on one undoes the others; the returned ids
  // follow input order, with -1 for each ignored item.
  @Override
  public Object insert(final List<? extends DatabaseDeployment> items,
      final Continuation<? super List<Long>> pContinuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfDatabaseDeployment.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, pContinuation);
  }

  // Returns how many rows handle reports as removed for the item's developerName.
  @Override
  public Object delete(final DatabaseDeployment item, final Continuation<? super Integer> pContinuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfDatabaseDeployment.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, pContinuation);
  }

  // UPDATE OR ABORT throws on a constraint violation, which skips setTransactionSuccessful and
  // rolls back; otherwise it returns the count of updated rows, which is 0 when no row has that
  // developerName.
  @Override
  public Object update(final DatabaseDeployment item, final Continuation<? super Integer> pContinuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfDatabaseDeployment.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, pContinuation);
  }

  // Unlike the writes, this query runs without a transaction and takes a cancellation signal, so
  // cancelling the calling coroutine can stop the query.
  @Override
  public Object read(final String developerName,
      final Continuation<? super DatabaseDeployment> pContinuation) {
    // LIMIT 1 means at most one row is read; moveToFirst then decides between building a
    // DatabaseDeployment and returning null.
    final String _sql = "SELECT * FROM DatabaseDeployment WHERE developerName=? LIMIT 1";
    // The statement is acquired and bound before the suspend call, and it is released in the
    // callable's finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (developerName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, developerName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseDeployment>() {
      @Override
      public DatabaseDeployment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // getColumnIndexOrThrow fails if either column is missing from the result, rather than
          // reading a wrong index.
          final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          final DatabaseDeployment _result;
          if(_cursor.moveToFirst()) {
            final String _tmpDeveloperName;
            // Each column goes through an isNull check, so a stored NULL becomes a null field.
            if (_cursor.isNull(_cursorIndexOfDeveloperName)) {
              _tmpDeveloperName = null;
            } else {
              _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
            }
            final String _tmpOrganizationId;
            if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
              _tmpOrganizationId = null;
            } else {
              _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
            }
            _result = new DatabaseDeployment(_tmpDeveloperName,_tmpOrganizationId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, pContinuation);
  }

  // Returns an empty list, naming no converter classes for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
