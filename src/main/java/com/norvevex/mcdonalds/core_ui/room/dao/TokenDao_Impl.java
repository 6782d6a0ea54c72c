/*
 * Saves and reads token strings and cookie headers in the `tokens` table through Room.
 * updateTokens writes all six columns with insert-or-replace inside its own transaction on the
 * shared RoomDatabase. retrieveTokens returns only the row with the largest `id`, or null when the
 * table is empty.
 */
package com.norvevex.mcdonalds.core_ui.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvevex.mcdonalds.core_ui.room.room_model.TokensRoom;

import java.util.Collections;
import java.util.List;

public final class TokenDao_Impl implements TokenDao {
  private final RoomDatabase __db;

  /**
   * Binds the six `?` placeholders of the INSERT in column order, starting with `id`.
   */
  private final EntityInsertionAdapter<TokensRoom> __insertionAdapterOfTokensRoom;

  public TokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokensRoom = new EntityInsertionAdapter<TokensRoom>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, TokensRoom value) {
        // The id is a boxed Integer. A null id becomes SQL NULL, and any other value is widened to
        // long by bindLong.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getCustomerToken() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCustomerToken());
        }
        if (value.getCustomerEcommerceToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCustomerEcommerceToken());
        }
        if (value.getClientToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getClientToken());
        }
        if (value.getClientEcommerceToken() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getClientEcommerceToken());
        }
        if (value.getCookieHeaders() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCookieHeaders());
        }
      }

      @Override
      protected String createQuery() {
        // A row that clashes with an existing key or unique value replaces the old row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `tokens` (`id`,`customerToken`,`customerEcommerceToken`,`clientToken`,`clientEcommerceToken`,`cookieHeaders`) VALUES (?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public void updateTokens(final TokensRoom tokens) {
    __db.assertNotSuspendingTransaction();
    // Because endTransaction runs in finally, a failed insert is rolled back and the tokens table
    // keeps its previous contents.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTokensRoom.insert(tokens);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TokensRoom retrieveTokens() {
    // ORDER BY id DESC LIMIT 1 picks the single highest id. SQLite sorts NULL below every value,
    // so a row with a null id is returned only when no row has a non-null id.
    final String _sql = "SELECT `tokens`.`id` AS `id`, `tokens`.`customerToken` AS `customerToken`, `tokens`.`customerEcommerceToken` AS `customerEcommerceToken`, `tokens`.`clientToken` AS `clientToken`, `tokens`.`clientEcommerceToken` AS `clientEcommerceToken`, `tokens`.`cookieHeaders` AS `cookieHeaders` FROM tokens ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TokensRoom _result;
      if (_cursor.moveToFirst()) {
        final String _tmpCustomerToken;
        final Integer _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          // getInt reads column 0 and autoboxes it. The isNull check above keeps an SQL NULL id as
          // null instead of 0.
          _tmpId = _cursor.getInt(0);
        }
        if (_cursor.isNull(1)) {
          _tmpCustomerToken = null;
        } else {
          _tmpCustomerToken = _cursor.getString(1);
        }
        final String _tmpCustomerEcommerceToken;
        if (_cursor.isNull(2)) {
          _tmpCustomerEcommerceToken = null;
        } else {
          _tmpCustomerEcommerceToken = _cursor.getString(2);
        }
        final String _tmpClientToken;
        if (_cursor.isNull(3)) {
          _tmpClientToken = null;
        } else {
          _tmpClientToken = _cursor.getString(3);
        }
        final String _tmpClientEcommerceToken;
        if (_cursor.isNull(4)) {
          _tmpClientEcommerceToken = null;
        } else {
          _tmpClientEcommerceToken = _cursor.getString(4);
        }
        final String _tmpCookieHeaders;
        if (_cursor.isNull(5)) {
          _tmpCookieHeaders = null;
        } else {
          _tmpCookieHeaders = _cursor.getString(5);
        }
        // Constructor arguments follow the SELECT column order, 0 to 5.
        _result = new TokensRoom(_tmpId,_tmpCustomerToken,_tmpCustomerEcommerceToken,_tmpClientToken,_tmpClientEcommerceToken,_tmpCookieHeaders);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the columns use only Integer and String, which need no
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
