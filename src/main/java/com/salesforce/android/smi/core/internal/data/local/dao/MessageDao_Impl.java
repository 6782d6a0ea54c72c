/*
 * Persists DatabaseMessage rows keyed by entryId in a Room database. The message type and message
 * reason enums are stored as their constant names, and the format type is stored through
 * FormatTypeConverter. The constructor builds insert, delete and update adapters that bind an
 * entity's six fields to their SQL. The suspending insert, delete and update methods each run one
 * adapter inside a write transaction, and read loads a single row by entryId on the calling
 * thread. The enum-to-name methods used when writing are mirrored by the name-to-enum methods used
 * when reading, so a written enum reads back as the same constant.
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

import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for DatabaseMessage, in which entryId identifies the row for delete, update and read.
 */
@SuppressWarnings("unchecked")
public final class MessageDao_Impl extends MessageDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<DatabaseMessage> __insertionAdapterOfDatabaseMessage;

  /**
   * Deletes by entryId only, so the other message fields do not affect which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseMessage> __deletionAdapterOfDatabaseMessage;

  /**
   * Replaces all six columns of the row whose entryId matches the entity's entryId.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseMessage> __updateAdapterOfDatabaseMessage;

  public MessageDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDatabaseMessage = new EntityInsertionAdapter<DatabaseMessage>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a message whose row breaks a table constraint is silently skipped, and
        // the insert methods then report -1 for it.
        return "INSERT OR IGNORE INTO `DatabaseMessage` (`entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseMessage value) {
        // Bindings 1 to 6 must match the column order in the query above. Each nullable field
        // becomes SQL NULL when it is missing.
        if (value.getEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEntryId());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(2);
        } else {
          // The message type is stored as its constant name, so ChoicesMessage is written as
          // "ChoicesMessage".
          final String _tmp = __ConversationEntryMessageType_enumToString(value.getMessageType());
          if (_tmp == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmp);
          }
        }
        // formatType is handed straight to FormatTypeConverter, and the converter's result alone
        // decides whether NULL or text is bound.
        final String _tmp_1 = FormatTypeConverter.typeToString(value.getFormatType());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        if (value.getInReplyToMessageId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInReplyToMessageId());
        }
        if (value.getMessageReason() == null) {
          stmt.bindNull(6);
        } else {
          // The reason is stored as its constant name, either "AutomatedResponse" or "Unknown".
          final String _tmp_2 = __MessageReason_enumToString(value.getMessageReason());
          if (_tmp_2 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp_2);
          }
        }
      }
    };
    this.__deletionAdapterOfDatabaseMessage = new EntityDeletionOrUpdateAdapter<DatabaseMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseMessage` WHERE `entryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseMessage value) {
        // A null entryId binds NULL, which no "= ?" comparison matches, so deleting such an entity
        // removes nothing and returns 0.
        if (value.getEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEntryId());
        }
      }
    };
    this.__updateAdapterOfDatabaseMessage = new EntityDeletionOrUpdateAdapter<DatabaseMessage>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception that rolls back the enclosing
        // transaction, unlike the insert, which ignores it.
        return "UPDATE OR ABORT `DatabaseMessage` SET `entryId` = ?,`messageType` = ?,`formatType` = ?,`text` = ?,`inReplyToMessageId` = ?,`messageReason` = ? WHERE `entryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseMessage value) {
        if (value.getEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEntryId());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(2);
        } else {
          final String _tmp = __ConversationEntryMessageType_enumToString(value.getMessageType());
          if (_tmp == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmp);
          }
        }
        final String _tmp_1 = FormatTypeConverter.typeToString(value.getFormatType());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        if (value.getInReplyToMessageId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInReplyToMessageId());
        }
        if (value.getMessageReason() == null) {
          stmt.bindNull(6);
        } else {
          final String _tmp_2 = __MessageReason_enumToString(value.getMessageReason());
          if (_tmp_2 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp_2);
          }
        }
        // Position 7 is the WHERE key. It reuses the entity's entryId, so an update only changes
        // the other five columns and cannot rename a row.
        if (value.getEntryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEntryId());
        }
      }
    };
  }

  /**
   * Suspends while the insert runs in its own write transaction. The result is the new row id, or
   * -1 if OR IGNORE skipped the row.
   */
  @Override
  public Object insert(final DatabaseMessage obj, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseMessage.insertAndReturnId(obj);
          // Without this call, endTransaction would roll back the insert. It is skipped when the
          // adapter throws, so a failed insert leaves no partial row.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * All messages go in under one transaction. The id list follows the input order, with -1 in each
   * position whose row was ignored.
   */
  @Override
  public Object insert(final List<? extends DatabaseMessage> obj,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDatabaseMessage.insertAndReturnIdsList(obj);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns how many rows matched the entity's entryId and were removed, usually 0 or 1.
   */
  @Override
  public Object delete(final DatabaseMessage obj, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          _total +=__deletionAdapterOfDatabaseMessage.handle(obj);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the number of rows changed. A result of 0 means no stored row had this entryId, and no
   * row is created for it.
   */
  @Override
  public Object update(final DatabaseMessage obj, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          _total +=__updateAdapterOfDatabaseMessage.handle(obj);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking read that returns the row with the given entryId, or null when none matches. A null
   * entryId binds NULL and therefore always yields null, since "entryId = NULL" is never true in
   * SQL.
   */
  @Override
  public DatabaseMessage read(final String entryId) {
    final String _sql = "SELECT * FROM DatabaseMessage WHERE entryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (entryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entryId);
    }
    // Throws if this blocking query is called from within a suspending transaction.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Indices are resolved by column name, so mapping does not rely on the table's column order.
      // A missing column throws.
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfFormatType = CursorUtil.getColumnIndexOrThrow(_cursor, "formatType");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfInReplyToMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "inReplyToMessageId");
      final int _cursorIndexOfMessageReason = CursorUtil.getColumnIndexOrThrow(_cursor, "messageReason");
      final DatabaseMessage _result;
      // Only the first row is mapped. If several rows matched, the rest are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpEntryId;
        if (_cursor.isNull(_cursorIndexOfEntryId)) {
          _tmpEntryId = null;
        } else {
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
        }
        final Message.ConversationEntryMessageType _tmpMessageType;
        final String _tmp;
        // The messageType column is read without an isNull check. A null string maps to a null
        // type, while unexpected text makes the converter throw.
        _tmp = _cursor.getString(_cursorIndexOfMessageType);
        _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_tmp);
        final MessageFormat.FormatType _tmpFormatType;
        final String _tmp_1;
        // The format type is read as text, or null when the column is NULL, and then handed to
        // FormatTypeConverter to rebuild the enum.
        if (_cursor.isNull(_cursorIndexOfFormatType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFormatType);
        }
        _tmpFormatType = FormatTypeConverter.stringToType(_tmp_1);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpInReplyToMessageId;
        if (_cursor.isNull(_cursorIndexOfInReplyToMessageId)) {
          _tmpInReplyToMessageId = null;
        } else {
          _tmpInReplyToMessageId = _cursor.getString(_cursorIndexOfInReplyToMessageId);
        }
        final MessageReason _tmpMessageReason;
        final String _tmp_2;
        // Like the message type, the reason has no isNull check. A null string maps to a null
        // reason, and any unknown text throws.
        _tmp_2 = _cursor.getString(_cursorIndexOfMessageReason);
        _tmpMessageReason = __MessageReason_stringToEnum(_tmp_2);
        _result = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when a conversion throws, so
      // neither stays open after a failed read.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No separate converter classes are needed, because the enum mappings live in the private
   * methods below and FormatTypeConverter is called statically.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Shared by the insert and update adapters. Each of the five types maps to its exact constant
   * name, and the default branch is reached only by a constant without a case here.
   */
  private String __ConversationEntryMessageType_enumToString(
      final Message.ConversationEntryMessageType value) {
    if (value == null) {
      return null;
    }
    switch(value) {
      case StaticContentMessage: return "StaticContentMessage";
      case ChoicesMessage: return "ChoicesMessage";
      case ChoicesResponseMessage: return "ChoicesResponseMessage";
      case FormMessage: return "FormMessage";
      case FormResponseMessage: return "FormResponseMessage";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
    }
  }

  /**
   * Writes AutomatedResponse or Unknown by name. Any other constant reaches the default branch and
   * throws.
   */
  private String __MessageReason_enumToString(final MessageReason value) {
    if (value == null) {
      return null;
    }
    switch(value) {
      case AutomatedResponse: return "AutomatedResponse";
      case Unknown: return "Unknown";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
    }
  }

  /**
   * Reverses the type mapping during read. The stored text must equal one of the five names
   * exactly, because matching is case-sensitive, so any other text throws IllegalArgumentException
   * and aborts the read.
   */
  private Message.ConversationEntryMessageType __ConversationEntryMessageType_stringToEnum(
      final String value) {
    if (value == null) {
      return null;
    }
    switch(value) {
      case "StaticContentMessage": return Message.ConversationEntryMessageType.StaticContentMessage;
      case "ChoicesMessage": return Message.ConversationEntryMessageType.ChoicesMessage;
      case "ChoicesResponseMessage": return Message.ConversationEntryMessageType.ChoicesResponseMessage;
      case "FormMessage": return Message.ConversationEntryMessageType.FormMessage;
      case "FormResponseMessage": return Message.ConversationEntryMessageType.FormResponseMessage;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }
  }

  /**
   * Reverses the reason mapping. Only "AutomatedResponse" and "Unknown" are accepted, and any
   * other stored text throws.
   */
  private MessageReason __MessageReason_stringToEnum(final String value) {
    if (value == null) {
      return null;
    }
    switch(value) {
      case "AutomatedResponse": return MessageReason.AutomatedResponse;
      case "Unknown": return MessageReason.Unknown;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }
  }
}
