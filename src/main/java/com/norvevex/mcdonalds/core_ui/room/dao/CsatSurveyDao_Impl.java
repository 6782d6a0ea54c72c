/*
 * Reads and writes rating rows in the csat_survey table through a RoomDatabase passed to the
 * constructor. The constructor prepares an insertion adapter and a deletion adapter that map a
 * RatingOrdersRoom onto statement parameters. The two read methods rebuild RatingOrdersRoom
 * objects from cursor rows. The order-details list and the delivery type pass through converter
 * objects held by this class, in both directions, and the nullable has_order_problem flag is
 * stored as 1, 0 or NULL. Each write runs in its own transaction, and each read releases its
 * cursor and pooled statement before returning.
 */
package com.norvevex.mcdonalds.core_ui.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvevex.mcdonalds.core_ui.room.converters.DeliveryTypeConverter;
import com.norvevex.mcdonalds.core_ui.room.converters.DetailOrderResultConverter;
import com.norvevex.mcdonalds.core_ui.room.room_model.DetailOrderResultRoom;
import com.norvevex.mcdonalds.core_ui.room.room_model.RatingOrdersRoom;
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomDeliveryType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CsatSurveyDao_Impl implements CsatSurveyDao {
  private final RoomDatabase __db;

  // Used both when binding inserts and when reading rows, so the stored text and the parsed list
  // must stay in the same format.
  private final DetailOrderResultConverter __detailOrderResultConverter = new DetailOrderResultConverter();

  private final DeliveryTypeConverter __deliveryTypeConverter = new DeliveryTypeConverter();

  // Built once in the constructor and reused by every setCsatSurveyResult call.
  private final EntityInsertionAdapter<RatingOrdersRoom> __insertionAdapterOfRatingOrdersRoom;

  private final EntityDeletionOrUpdateAdapter<RatingOrdersRoom> __deletionAdapterOfRatingOrdersRoom;

  public CsatSurveyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRatingOrdersRoom = new EntityInsertionAdapter<RatingOrdersRoom>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means an insert whose id matches an existing row overwrites that whole row
        // instead of failing.
        return "INSERT OR REPLACE INTO `csat_survey` (`id`,`order_rating`,`order_details`,`has_order_problem`,`order_comments_ko_detail`,`order_comments_general`,`type`,`date`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final RatingOrdersRoom entity) {
        // Parameter positions 1 to 8 follow the column order in the INSERT above, so reordering
        // either one breaks the mapping.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // order_rating and date are primitives here, so they are bound directly with no null
        // branch.
        statement.bindLong(2, entity.getOrderRating());
        final String _tmp = __detailOrderResultConverter.fromDetailOrderResult(entity.getOrderDetails());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // The nullable Boolean becomes 1 for true, 0 for false and NULL when unset, which keeps
        // "not answered" distinct from "no problem".
        final Integer _tmp_1;
        if (entity.getHasOrderProblem() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getHasOrderProblem() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        if (entity.getOrderCommentsKoDetail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOrderCommentsKoDetail());
        }
        if (entity.getOrderCommentsGeneral() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOrderCommentsGeneral());
        }
        // The delivery type is stored as the text the converter returns; a null result is bound as
        // NULL.
        final String _tmp_2 = __deliveryTypeConverter.fromDeliveryType(entity.getType());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        statement.bindLong(8, entity.getDate());
      }
    };
    this.__deletionAdapterOfRatingOrdersRoom = new EntityDeletionOrUpdateAdapter<RatingOrdersRoom>(__db) {
      @Override
      protected String createQuery() {
        // Matches rows by id alone; every other field of the passed entity is ignored.
        return "DELETE FROM `csat_survey` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final RatingOrdersRoom entity) {
        // A null id binds NULL, and in SQL "id = NULL" matches no row, so nothing is deleted.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void setCsatSurveyResult(final RatingOrdersRoom ratingOrder) {
    // Room's guard against calling this blocking method inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRatingOrdersRoom.insert(ratingOrder);
      // Marking success before endTransaction commits the insert; if insert throws, this is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSurvey(final RatingOrdersRoom ratingOrder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned by handle is discarded, so deleting a missing id
      // completes silently.
      __deletionAdapterOfRatingOrdersRoom.handle(ratingOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RatingOrdersRoom getCsatSurveyResult(final String orderId) {
    final String _sql = "SELECT * FROM csat_survey WHERE id = ?";
    // Takes a statement with one parameter slot from Room's pool; the finally block must release
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because SELECT * fixes no order; a missing column throws here
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderRating = CursorUtil.getColumnIndexOrThrow(_cursor, "order_rating");
      final int _cursorIndexOfOrderDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "order_details");
      final int _cursorIndexOfHasOrderProblem = CursorUtil.getColumnIndexOrThrow(_cursor, "has_order_problem");
      final int _cursorIndexOfOrderCommentsKoDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "order_comments_ko_detail");
      final int _cursorIndexOfOrderCommentsGeneral = CursorUtil.getColumnIndexOrThrow(_cursor, "order_comments_general");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final RatingOrdersRoom _result;
      // Only the first matching row is read; with no match the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpOrderRating;
        _tmpOrderRating = _cursor.getInt(_cursorIndexOfOrderRating);
        final String _tmpOrderDetails;
        if (_cursor.isNull(_cursorIndexOfOrderDetails)) {
          _tmpOrderDetails = null;
        } else {
          _tmpOrderDetails = _cursor.getString(_cursorIndexOfOrderDetails);
        }
        final List<DetailOrderResultRoom> _tmpOrderDetails_1 = __detailOrderResultConverter.toDetailOrderResult(_tmpOrderDetails);
        final Boolean _tmpHasOrderProblem;
        final Integer _tmp;
        // Mirrors the write side: NULL stays null, 0 becomes false, and any other number becomes
        // true, so a stored 2 reads as true.
        if (_cursor.isNull(_cursorIndexOfHasOrderProblem)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHasOrderProblem);
        }
        if (_tmp == null) {
          _tmpHasOrderProblem = null;
        } else {
          _tmpHasOrderProblem = _tmp != 0;
        }
        final String _tmpOrderCommentsKoDetail;
        if (_cursor.isNull(_cursorIndexOfOrderCommentsKoDetail)) {
          _tmpOrderCommentsKoDetail = null;
        } else {
          _tmpOrderCommentsKoDetail = _cursor.getString(_cursorIndexOfOrderCommentsKoDetail);
        }
        final String _tmpOrderCommentsGeneral;
        if (_cursor.isNull(_cursorIndexOfOrderCommentsGeneral)) {
          _tmpOrderCommentsGeneral = null;
        } else {
          _tmpOrderCommentsGeneral = _cursor.getString(_cursorIndexOfOrderCommentsGeneral);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        // The converter receives the text as stored, including null, and returns the
        // RoomDeliveryType used to build the entity.
        final RoomDeliveryType _tmpType_1 = __deliveryTypeConverter.toDeliveryType(_tmpType);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _result = new RatingOrdersRoom(_tmpId,_tmpOrderRating,_tmpOrderDetails_1,_tmpHasOrderProblem,_tmpOrderCommentsKoDetail,_tmpOrderCommentsGeneral,_tmpType_1,_tmpDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when reading throws, so the cursor is closed and the pooled statement goes back
      // for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RatingOrdersRoom> getAllSurveys() {
    // The explicit aliased column list fixes each column's position, which lets the loop below
    // read by index 0 to 7 without any lookup by name.
    final String _sql = "SELECT `csat_survey`.`id` AS `id`, `csat_survey`.`order_rating` AS `order_rating`, `csat_survey`.`order_details` AS `order_details`, `csat_survey`.`has_order_problem` AS `has_order_problem`, `csat_survey`.`order_comments_ko_detail` AS `order_comments_ko_detail`, `csat_survey`.`order_comments_general` AS `order_comments_general`, `csat_survey`.`type` AS `type`, `csat_survey`.`date` AS `date` FROM csat_survey";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The capacity is sized to the row count; an empty table gives an empty list, not null.
      final List<RatingOrdersRoom> _result = new ArrayList<RatingOrdersRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RatingOrdersRoom _item;
        final String _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(0);
        }
        final int _tmpOrderRating;
        _tmpOrderRating = _cursor.getInt(1);
        final String _tmpOrderDetails;
        if (_cursor.isNull(2)) {
          _tmpOrderDetails = null;
        } else {
          _tmpOrderDetails = _cursor.getString(2);
        }
        final List<DetailOrderResultRoom> _tmpOrderDetails_1 = __detailOrderResultConverter.toDetailOrderResult(_tmpOrderDetails);
        final Boolean _tmpHasOrderProblem;
        final Integer _tmp;
        if (_cursor.isNull(3)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(3);
        }
        if (_tmp == null) {
          _tmpHasOrderProblem = null;
        } else {
          // Same mapping as getCsatSurveyResult: a nonzero value reads as true and NULL stays
          // null.
          _tmpHasOrderProblem = _tmp != 0;
        }
        final String _tmpOrderCommentsKoDetail;
        if (_cursor.isNull(4)) {
          _tmpOrderCommentsKoDetail = null;
        } else {
          _tmpOrderCommentsKoDetail = _cursor.getString(4);
        }
        final String _tmpOrderCommentsGeneral;
        if (_cursor.isNull(5)) {
          _tmpOrderCommentsGeneral = null;
        } else {
          _tmpOrderCommentsGeneral = _cursor.getString(5);
        }
        final String _tmpType;
        if (_cursor.isNull(6)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(6);
        }
        final RoomDeliveryType _tmpType_1 = __deliveryTypeConverter.toDeliveryType(_tmpType);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(7);
        // The constructor argument order matches the index order read above, so it must change
        // together with the SELECT list.
        _item = new RatingOrdersRoom(_tmpId,_tmpOrderRating,_tmpOrderDetails_1,_tmpHasOrderProblem,_tmpOrderCommentsKoDetail,_tmpOrderCommentsGeneral,_tmpType_1,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The empty list tells Room that the database needs to supply no converters, because this class
  // creates both converters in its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
