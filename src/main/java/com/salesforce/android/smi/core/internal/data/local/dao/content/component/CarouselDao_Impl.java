/*
 * Stores, removes and updates rows of a table whose only column is parentEntryId, through
 * suspend-style methods that hand a Callable to CoroutinesRoom with the transaction flag set. The
 * constructor builds three statement adapters on the shared RoomDatabase. Each adapter binds
 * parentEntryId as its only value, or SQL NULL when it is null. Each Callable opens its own
 * transaction around one adapter call.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarousel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class CarouselDao_Impl extends CarouselDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<DatabaseCarousel> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<DatabaseCarousel> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<DatabaseCarousel> updateAdapter;

  public CarouselDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // With OR IGNORE, a row whose key is already stored is skipped instead of raising an error.
    this.insertionAdapter = new EntityInsertionAdapter<DatabaseCarousel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseCarousel` (`parentEntryId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseCarousel value) {
        if (value.getParentEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentEntryId());
        }
      }
    };
    // A null parentEntryId binds NULL, and NULL = NULL is never true in SQL, so such a delete
    // matches no row and reports 0.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DatabaseCarousel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseCarousel` WHERE `parentEntryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseCarousel value) {
        if (value.getParentEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentEntryId());
        }
      }
    };
    // The same value goes to SET and WHERE, so the stored value never changes and the count only
    // tells how many rows carry that key; OR ABORT makes a constraint conflict throw.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DatabaseCarousel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseCarousel` SET `parentEntryId` = ? WHERE `parentEntryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseCarousel value) {
        if (value.getParentEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentEntryId());
        }
        if (value.getParentEntryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentEntryId());
        }
      }
    };
  }

  /**
   * Delivers the new row id, or -1 when OR IGNORE skipped the row because its key was already
   * present.
   */
  @Override
  public Object insert(final DatabaseCarousel carousel, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back, so the caller gets the exception with nothing written.
        db.beginTransaction();
        try {
          long result = insertionAdapter.insertAndReturnId(carousel);
          db.setTransactionSuccessful();
          return result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns ids in the list's order, with -1 for each element ignored as a duplicate; an exception
   * on any element rolls back the whole batch.
   */
  @Override
  public Object insert(final List<? extends DatabaseCarousel> carousels,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          List<Long> result = insertionAdapter.insertAndReturnIdsList(carousels);
          db.setTransactionSuccessful();
          return result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the number of rows removed, 0 when none has this parentEntryId.
   */
  @Override
  public Object delete(final DatabaseCarousel carousel, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          int total = deletionAdapter.handle(carousel);
          db.setTransactionSuccessful();
          return total;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseCarousel carousel, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          int total = updateAdapter.handle(carousel);
          db.setTransactionSuccessful();
          return total;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Empty because the single column is bound as a plain string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
