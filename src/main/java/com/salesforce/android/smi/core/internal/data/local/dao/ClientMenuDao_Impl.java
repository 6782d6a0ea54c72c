/*
 * Stores and loads participant-menu rows keyed by entryId through Room, and reads one menu
 * together with its option items. Four statement adapters, built once in the constructor, serve
 * the write methods: insert skips conflicting rows, save replaces them, and delete and update
 * match on entryId. Each write runs inside its own transaction on the shared database. The read
 * method queries the menu row and records its entryId as a key in a map of empty lists. It then
 * hands that map to fetchRelationshipOptionItems, which fills the lists with DatabaseOptionItem
 * rows whose parentId matches, and pairs the first menu row with its list, with both queries
 * inside one transaction.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenu;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenuWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientMenuDao_Impl extends ClientMenuDao {
  private final RoomDatabase __db;

  // Backs both insert overloads; with INSERT OR IGNORE, a conflicting row is left unchanged and
  // the id reported for it is -1.
  private final EntityInsertionAdapter<DatabaseParticipantMenu> __insertionAdapterOfDatabaseParticipantMenu;

  // Backs both save overloads; INSERT OR REPLACE removes a conflicting row and writes the new one,
  // so saving an existing entryId is not skipped.
  private final EntityInsertionAdapter<DatabaseParticipantMenu> __insertionAdapterOfDatabaseParticipantMenu_1;

  private final EntityDeletionOrUpdateAdapter<DatabaseParticipantMenu> __deletionAdapterOfDatabaseParticipantMenu;

  // Binds the same entryId to the SET and the WHERE placeholders, so the row keeps its key and the
  // count from handle only shows whether a row with that entryId was matched.
  private final EntityDeletionOrUpdateAdapter<DatabaseParticipantMenu> __updateAdapterOfDatabaseParticipantMenu;

  // Each adapter holds its SQL text and rebinds it per item, all against the same database whose
  // transactions the methods below open and close.
  public ClientMenuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseParticipantMenu = new EntityInsertionAdapter<DatabaseParticipantMenu>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseParticipantMenu` (`entryId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseParticipantMenu value) {
        if (value.getEntryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getEntryId());
        }
      }
    };
    this.__insertionAdapterOfDatabaseParticipantMenu_1 = new EntityInsertionAdapter<DatabaseParticipantMenu>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DatabaseParticipantMenu` (`entryId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseParticipantMenu value) {
        if (value.getEntryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getEntryId());
        }
      }
    };
    this.__deletionAdapterOfDatabaseParticipantMenu = new EntityDeletionOrUpdateAdapter<DatabaseParticipantMenu>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseParticipantMenu` WHERE `entryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseParticipantMenu value) {
        // A null entryId binds SQL NULL, and `entryId` = NULL matches no row, so deleting such an
        // item removes nothing and returns 0.
        if (value.getEntryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getEntryId());
        }
      }
    };
    this.__updateAdapterOfDatabaseParticipantMenu = new EntityDeletionOrUpdateAdapter<DatabaseParticipantMenu>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseParticipantMenu` SET `entryId` = ? WHERE `entryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseParticipantMenu value) {
        if (value.getEntryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getEntryId());
        }
        if (value.getEntryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getEntryId());
        }
      }
    };
  }

  // Writes one menu in its own transaction and resumes the caller with the new rowid, or -1 when
  // the insert was ignored.
  @Override
  public Object insert(final DatabaseParticipantMenu item,
      final Continuation<? super Long> pContinuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDatabaseParticipantMenu.insertAndReturnId(item);
          // Marking success before endTransaction is what commits; if insertAndReturnId throws,
          // this line is skipped and endTransaction rolls the write back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, pContinuation);
  }

  // Inserts every item in one transaction, so an exception on any item rolls back all of them; the
  // result holds one id per item in input order, with -1 for each ignored item.
  @Override
  public Object insert(final List<? extends DatabaseParticipantMenu> items,
      final Continuation<? super List<Long>> pContinuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfDatabaseParticipantMenu.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, pContinuation);
  }

  // Same path as insert but through the replacing adapter, so an existing row with the same key is
  // overwritten rather than skipped.
  @Override
  public Object save(final DatabaseParticipantMenu item,
      final Continuation<? super Long> pContinuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDatabaseParticipantMenu_1.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, pContinuation);
  }

  // All items are replaced or inserted in one transaction, and the returned ids follow the input
  // order.
  @Override
  public Object save(final List<DatabaseParticipantMenu> items,
      final Continuation<? super List<Long>> pContinuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfDatabaseParticipantMenu_1.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, pContinuation);
  }

  // Returns the number of rows that handle reports as deleted for the item's entryId; _total
  // starts at 0 and takes that single result.
  @Override
  public Object delete(final DatabaseParticipantMenu item,
      final Continuation<? super Integer> pContinuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfDatabaseParticipantMenu.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, pContinuation);
  }

  // UPDATE OR ABORT stops the statement and throws on a constraint violation, which skips
  // setTransactionSuccessful so endTransaction rolls back.
  @Override
  public Object update(final DatabaseParticipantMenu item,
      final Continuation<? super Integer> pContinuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfDatabaseParticipantMenu.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, pContinuation);
  }

  // A blocking call, not a suspend one, so it must not run while a suspending transaction is open,
  // which assertNotSuspendingTransaction checks; returns null when no row has the given entryId.
  @Override
  public DatabaseParticipantMenuWithRelated read(final String entryId) {
    final String _sql = "SELECT * FROM DatabaseParticipantMenu WHERE entryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (entryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entryId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
        final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionOptionItems = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
        // This first pass only gathers keys: each distinct entryId gets one empty list, and the
        // null check keeps a repeated key from replacing a list already made.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
          if (_collectionOptionItems.get(_tmpKey) == null) {
            _collectionOptionItems.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
          }
        }
        _cursor.moveToPosition(-1);
        // The relation query adds to the very lists stored in the map, so after this call each
        // entryId's list holds its option items.
        fetchRelationshipOptionItems(_collectionOptionItems);
        final DatabaseParticipantMenuWithRelated _result;
        // Only the first row becomes the result; for entryId "a", the result pairs menu "a" with
        // the option items whose parentId is "a".
        if (_cursor.moveToFirst()) {
          final DatabaseParticipantMenu _tmpParticipantMenu;
          // A null entryId yields a null menu object, but the result is still built, with the list
          // stored under the null key.
          if (!(_cursor.isNull(_cursorIndexOfEntryId))) {
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            _tmpParticipantMenu = new DatabaseParticipantMenu(_tmpEntryId);
          }  else  {
            _tmpParticipantMenu = null;
          }
          final ArrayList<DatabaseOptionItem> _tmpOptionItemsCollection;
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpOptionItemsCollection = _collectionOptionItems.get(_tmpKey_1);
          // Falls back to an empty list when the key has no entry, so the result's item list is
          // never null.
          final ArrayList<DatabaseOptionItem> _tmpDatabaseOptionItems = _tmpOptionItemsCollection == null ? new ArrayList<DatabaseOptionItem>() : _tmpOptionItemsCollection;
          _result = new DatabaseParticipantMenuWithRelated(_tmpParticipantMenu,_tmpDatabaseOptionItems);
        } else {
          _result = null;
        }
        // The cursor is closed and the pooled statement released in the inner finally, before the
        // outer finally ends the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, naming no converter classes that must be supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the DatabaseOptionItem rows whose parentId equals that list's
  // key; the lists are filled in place and nothing is returned.
  private void fetchRelationshipOptionItems(final ArrayMap<String, ArrayList<DatabaseOptionItem>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set would give an `IN ()` clause, so the method returns before building any
    // query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // One IN list may hold at most MAX_BIND_PARAMETER_CNT placeholders, so larger maps are split
    // into chunks of that size, each handled by a recursive call; with a limit of 999 and 2100
    // keys, the chunks hold 999, 999 and 102 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, ArrayList<DatabaseOptionItem>> _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseOptionItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk maps share the caller's list objects, so rows found for a chunk land in the
        // lists of the original map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchRelationshipOptionItems(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseOptionItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk, the 102 keys in the example above; when the size is an exact
      // multiple of the limit, _tmpIndex is 0 here and no extra call is made.
      if(_tmpIndex > 0) {
        fetchRelationshipOptionItems(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key, so 3 keys give `IN (?,?,?)` and _argCount is 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentId");
      // If the result has no parentId column, no row can be matched to a list, so the lists stay
      // empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT above; changing that column
      // list means changing these indexes too.
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfOptionValue = 4;
      final int _cursorIndexOfParentId = 5;
      while(_cursor.moveToNext()) {
        // Rows whose parentId is not a key in this map are skipped.
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          if (_cursor.isNull(_cursorIndexOfOptionId)) {
            _tmpOptionId = null;
          } else {
            _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfType);
          }
          // The stored type text is turned into a MessageFormat.FormatType by FormatTypeConverter.
          final MessageFormat.FormatType _tmpType = FormatTypeConverter.INSTANCE.stringToType(_tmp);
          final int _tmpSortId;
          // sortId is read without a null check, unlike the text columns.
          _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
          final String _tmpOptionValue;
          if (_cursor.isNull(_cursorIndexOfOptionValue)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
          }
          final String _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
          }
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
