/*
 * Runs the three cart queries on the database passed in: save binds a Pedido into an INSERT OR
 * REPLACE inside a transaction, deleteAll reuses one shared DELETE statement, and find reads the
 * first matching row into a new Pedido, or null when none matches. Each method first asserts it is
 * not inside a suspending transaction.
 */
package com.torravio.macentrega.repository;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of PedidoDAO, in the form its annotation processor writes; the cart lines
 * go through Converters as one JSON column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PedidoDAO_Impl implements PedidoDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Pedido> __insertionAdapterOfPedido;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PedidoDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPedido = new EntityInsertionAdapter<Pedido>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Pedido` (`id`,`pedidoItems`,`total`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Pedido entity) {
        // Bind indexes are 1-based and follow the column order in the query: id, pedidoItems,
        // total.
        statement.bindLong(1, entity.getId());
        final String _tmp = Converters.fromPedidoItems(entity.getPedidoItems());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getTotal() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getTotal());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Pedido";
        return _query;
      }
    };
  }

  @Override
  public void save(final Pedido pedido) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPedido.insert(pedido);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken here and always released in the outer finally, even if the
    // delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Pedido find(final int id) {
    final String _sql = "SELECT * FROM Pedido WHERE id = ?";
    // Acquires a pooled query with one argument slot, filled with the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false uses the cursor directly rather than a copy; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in SELECT * does not matter; a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPedidoItems = CursorUtil.getColumnIndexOrThrow(_cursor, "pedidoItems");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final Pedido _result;
      // Only the first row is read; id is the primary key, so at most one row matches, and
      // find(CART_ID) on an empty table returns null.
      if (_cursor.moveToFirst()) {
        _result = new Pedido();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final List<PedidoItem> _tmpPedidoItems;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPedidoItems)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPedidoItems);
        }
        // A NULL column passes null here, which Converters turns into an empty list.
        _tmpPedidoItems = Converters.toPedidoItems(_tmp);
        _result.setPedidoItems(_tmpPedidoItems);
        final Double _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        }
        _result.setTotal(_tmpTotal);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the static methods of Converters are called directly, so no converter instance
  // has to be supplied.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
