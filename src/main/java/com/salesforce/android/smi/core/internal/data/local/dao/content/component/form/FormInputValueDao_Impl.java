/*
 * Persists form input values in the DatabaseInputValue table through Room, with suspending insert,
 * bulk insert, delete and update calls. Each call runs a Callable inside a database transaction
 * through CoroutinesRoom. The Callable hands the entity to one of three statement adapters, which
 * are built once in the constructor and shared by all calls. The adapters bind entity fields to
 * positional SQL parameters and turn the two enum fields into their constant names with private
 * mapping methods. Delete and update find rows by the numeric id column.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormInputValueDao_Impl extends FormInputValueDao {
  // Database shared by every adapter and call; its transaction methods bracket each operation.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseInputValue> __insertionAdapterOfDatabaseInputValue;

  private final EntityDeletionOrUpdateAdapter<DatabaseInputValue> __deletionAdapterOfDatabaseInputValue;

  private final EntityDeletionOrUpdateAdapter<DatabaseInputValue> __updateAdapterOfDatabaseInputValue;

  public FormInputValueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds parameters 1 to 6 from the entity's nullable getters, writing SQL NULL for any null
    // field, and parameter 7 from the primitive id.
    this.__insertionAdapterOfDatabaseInputValue = new EntityInsertionAdapter<DatabaseInputValue>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseInputValue value) {
        if (value.getParentEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentEntryId());
        }
        if (value.getInputValueType() == null) {
          stmt.bindNull(2);
        } else {
          // Stored as the enum constant's name, e.g. SelectedOptionsInputValue is written as the
          // text "SelectedOptionsInputValue".
          stmt.bindString(2, __InputValueType_enumToString(value.getInputValueType()));
        }
          if (value.getInputValueId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInputValueId());
        }
          if (value.getInputValueLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInputValueLabel());
        }
        if (value.getValueType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, __ValueType_enumToString(value.getValueType()));
        }
          if (value.getValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValue());
        }
        // The id passes through nullif in the query, so an entity whose id is still 0 inserts NULL
        // for id instead of a literal 0, leaving the key to the database; any other id is written
        // as given.
        stmt.bindLong(7, value.getId());
      }

      @Override
      public String createQuery() {
        // With OR IGNORE, a conflicting row is skipped instead of raising an error, and the row id
        // returned for it is -1 rather than an exception.
        return "INSERT OR IGNORE INTO `DatabaseInputValue` (`parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }
    };
    // Deletes by id alone, so only getId matters on the entity passed to delete.
    this.__deletionAdapterOfDatabaseInputValue = new EntityDeletionOrUpdateAdapter<DatabaseInputValue>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseInputValue value) {
        stmt.bindLong(1, value.getId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseInputValue` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfDatabaseInputValue = new EntityDeletionOrUpdateAdapter<DatabaseInputValue>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseInputValue value) {
        if (value.getParentEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentEntryId());
        }
        if (value.getInputValueType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, __InputValueType_enumToString(value.getInputValueType()));
        }
          if (value.getInputValueId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInputValueId());
        }
          if (value.getInputValueLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInputValueLabel());
        }
        if (value.getValueType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, __ValueType_enumToString(value.getValueType()));
        }
          if (value.getValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValue());
        }
        // Id is bound twice: position 7 feeds SET id = ? and position 8 feeds WHERE id = ?, so the
        // row is found by its id and keeps it.
        stmt.bindLong(7, value.getId());
        stmt.bindLong(8, value.getId());
      }

      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation throws; the exception escapes before
        // setTransactionSuccessful, so endTransaction rolls the change back.
        return "UPDATE OR ABORT `DatabaseInputValue` SET `parentEntryId` = ?,`inputValueType` = ?,`inputValueId` = ?,`inputValueLabel` = ?,`valueType` = ?,`value` = ?,`id` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public Object insert(final DatabaseInputValue entity, final Continuation<? super Long> completion) {
    // The second argument asks Room to run the Callable as a transaction, and the result reaches
    // the caller through completion once the suspending call resumes.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id, or -1 when OR IGNORE skipped the row.
          long _result = __insertionAdapterOfDatabaseInputValue.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on success and on exceptions; if setTransactionSuccessful was not reached, the
          // transaction is rolled back.
          __db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseInputValue> entities,
      final Continuation<? super List<Long>> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One id per entity in list order; all rows are written in one transaction, so a thrown
          // error rolls back the whole batch.
          List<Long> _result = __insertionAdapterOfDatabaseInputValue.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object delete(final DatabaseInputValue entity, final Continuation<? super Integer> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the number of rows the statement changed, so the total is 0 when no row
          // has this id and 1 when one matched.
          _total += __deletionAdapterOfDatabaseInputValue.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object update(final DatabaseInputValue entity, final Continuation<? super Integer> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // Counted the same way as delete: 0 means no row with this entity's id existed, so
          // nothing was updated.
          _total += __updateAdapterOfDatabaseInputValue.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  // Empty because the private methods below map the enums, so no type converter classes are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each InputValueType constant to its exact name. Null maps to null, and any constant not
  // listed throws IllegalArgumentException, which propagates out of the insert or update that was
  // binding it.
  private String __InputValueType_enumToString(final InputValue.InputValueType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case SingleInputValue: return "SingleInputValue";
      case SelectedOptionsInputValue: return "SelectedOptionsInputValue";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Same mapping for ValueType's six constants, e.g. DateTimeValue becomes "DateTimeValue"; a
  // constant missing from this switch throws IllegalArgumentException during binding.
  private String __ValueType_enumToString(final Value.ValueType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case TextValue: return "TextValue";
      case IntegerValue: return "IntegerValue";
      case DoubleValue: return "DoubleValue";
      case UrlValue: return "UrlValue";
      case DateValue: return "DateValue";
      case DateTimeValue: return "DateTimeValue";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
