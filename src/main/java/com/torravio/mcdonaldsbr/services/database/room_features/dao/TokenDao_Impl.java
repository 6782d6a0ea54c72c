/*
 * Stores and reads one set of tokens and cookie headers in the Room table tokens, implementing
 * TokenDao over a RoomDatabase. updateTokens writes a TokensRoom through a shared
 * EntityInsertionAdapter inside a transaction. retrieveTokens selects at most one row and rebuilds
 * a TokensRoom from it column by column. Both methods hand a Callable and the caller's
 * Continuation to CoroutinesRoom.execute, so the database work runs off the calling thread and its
 * result resumes the coroutine. The column order in the insert, the read and the TokensRoom
 * constructor must stay in step.
 */
package com.torravio.mcdonaldsbr.services.database.room_features.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torravio.mcdonaldsbr.model.db.room_model.TokensRoom;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TokenDao_Impl implements TokenDao {
  /**
   * Database that the adapter and both queries run against; it also supplies the transaction calls
   * used in updateTokens.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every updateTokens call; it prepares its statement
   * from createQuery and fills it through bind for each entity.
   */
  private final EntityInsertionAdapter<TokensRoom> __insertionAdapterOfTokensRoom;

  public TokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokensRoom = new EntityInsertionAdapter<TokensRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a key or uniqueness conflict delete the existing row and insert this
        // one instead of failing; the six placeholders are filled by bind in the listed column
        // order.
        return "INSERT OR REPLACE INTO `tokens` (`id`,`customerToken`,`customerEcommerceToken`,`clientToken`,`clientEcommerceToken`,`cookieHeaders`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TokensRoom value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // The non-null id is unboxed and widened to a long for the integer binding.
          stmt.bindLong(1, value.getId());
        }
        if (value.getCustomerToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerToken());
        }
        if (value.getCustomerEcommerceToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerEcommerceToken());
        }
        if (value.getClientToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClientToken());
        }
        if (value.getClientEcommerceToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClientEcommerceToken());
        }
        if (value.getCookieHeaders() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCookieHeaders());
        }
      }
    };
  }

  @Override
  public Object updateTokens(final TokensRoom tokens, Continuation<? super Unit> continuation) {
    // true marks the block as a transaction, so Room runs it on its transaction executor; the Unit
    // result only signals completion to the suspending caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the write back, so a failed call leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTokensRoom.insert(tokens);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object retrieveTokens(Continuation<? super TokensRoom> continuation) {
    // With ORDER BY id ASC and LIMIT 1, only the row with the lowest id comes back when several
    // exist; an empty table yields no row.
    final String _sql = "SELECT * FROM tokens ORDER BY id ASC LIMIT 1";
    // Zero bound arguments; the pooled query object is handed back with release in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read, not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TokensRoom>() {
      @Override
      public TokensRoom call() throws Exception {
        // Column indexes are looked up by name so the mapping does not depend on the column order
        // of SELECT *; a missing column throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerToken = CursorUtil.getColumnIndexOrThrow(_cursor, "customerToken");
          final int _cursorIndexOfCustomerEcommerceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "customerEcommerceToken");
          final int _cursorIndexOfClientToken = CursorUtil.getColumnIndexOrThrow(_cursor, "clientToken");
          final int _cursorIndexOfClientEcommerceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEcommerceToken");
          final int _cursorIndexOfCookieHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "cookieHeaders");
          final TokensRoom _result;
          // moveToFirst is false when no row matched; the method then resumes with null rather
          // than throwing, so callers must handle an absent token set.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            // isNull is checked first because getInt returns a primitive and cannot report a NULL
            // id.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpCustomerToken;
            if (_cursor.isNull(_cursorIndexOfCustomerToken)) {
              _tmpCustomerToken = null;
            } else {
              _tmpCustomerToken = _cursor.getString(_cursorIndexOfCustomerToken);
            }
            final String _tmpCustomerEcommerceToken;
            if (_cursor.isNull(_cursorIndexOfCustomerEcommerceToken)) {
              _tmpCustomerEcommerceToken = null;
            } else {
              _tmpCustomerEcommerceToken = _cursor.getString(_cursorIndexOfCustomerEcommerceToken);
            }
            final String _tmpClientToken;
            if (_cursor.isNull(_cursorIndexOfClientToken)) {
              _tmpClientToken = null;
            } else {
              _tmpClientToken = _cursor.getString(_cursorIndexOfClientToken);
            }
            final String _tmpClientEcommerceToken;
            if (_cursor.isNull(_cursorIndexOfClientEcommerceToken)) {
              _tmpClientEcommerceToken = null;
            } else {
              _tmpClientEcommerceToken = _cursor.getString(_cursorIndexOfClientEcommerceToken);
            }
            final String _tmpCookieHeaders;
            if (_cursor.isNull(_cursorIndexOfCookieHeaders)) {
              _tmpCookieHeaders = null;
            } else {
              _tmpCookieHeaders = _cursor.getString(_cursorIndexOfCookieHeaders);
            }
            // Argument order must match the TokensRoom constructor: id, customerToken,
            // customerEcommerceToken, clientToken, clientEcommerceToken, cookieHeaders.
            _result = new TokensRoom(_tmpId,_tmpCustomerToken,_tmpCustomerEcommerceToken,_tmpClientToken,_tmpClientEcommerceToken,_tmpCookieHeaders);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on success, on an empty result and on failure alike, closing the cursor and
          // returning the query object to Room's pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Empty because every value this DAO reads or writes is a plain integer or text column that
   * needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
