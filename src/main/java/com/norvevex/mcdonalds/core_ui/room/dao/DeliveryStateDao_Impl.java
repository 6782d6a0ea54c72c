/*
 * Stores and watches the delivery state for one id in the SQLite table delivery_state, using Room.
 * setDeliveryState flattens a DeliveryStateRoom, with its optional address and restaurant, into 34
 * prefixed columns and writes them in a transaction on a coroutine. getDeliveryState returns a
 * Flow that reruns a SELECT by id each time Room reports that the table changed, and rebuilds the
 * nested objects from those columns. The three converter fields serve both directions, turning the
 * delivery type, the restaurant services list and the hours configuration into strings and back.
 * The write side depends on column positions, while the read side finds columns by name.
 */
package com.norvevex.mcdonalds.core_ui.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvevex.mcdonalds.core_ui.room.converters.DeliveryTypeConverter;
import com.norvevex.mcdonalds.core_ui.room.converters.EcommerceHoursConfigurationConverter;
import com.norvevex.mcdonalds.core_ui.room.converters.RestaurantServiceConverter;
import com.norvevex.mcdonalds.core_ui.room.room_model.AddressRoom;
import com.norvevex.mcdonalds.core_ui.room.room_model.DeliveryStateRoom;
import com.norvevex.mcdonalds.core_ui.room.room_model.RestaurantRoom;
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomDeliveryType;
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomEcommerceHoursConfiguration;
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomRestaurantService;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements DeliveryStateDao on top of one RoomDatabase. Beyond the database it holds only the
 * insertion adapter and the converter instances, so one instance serves both the write and the
 * observe calls without per-call state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeliveryStateDao_Impl implements DeliveryStateDao {
  // Database used for the write transaction, for running the query and for the table-invalidation
  // tracking that drives the Flow returned by getDeliveryState.
  private final RoomDatabase __db;

  // Built once in the constructor. setDeliveryState reuses this adapter, and with it the same
  // INSERT statement, on every call.
  private final EntityInsertionAdapter<DeliveryStateRoom> __insertionAdapterOfDeliveryStateRoom;

  // Turns the delivery type into the string stored in the type column and back. bind and the query
  // mapping share this instance, so any change to the string form must keep both directions in
  // step.
  private final DeliveryTypeConverter __deliveryTypeConverter = new DeliveryTypeConverter();

  // Serialises the restaurant services list into the single restaurant_services text column and
  // parses it back when reading.
  private final RestaurantServiceConverter __restaurantServiceConverter = new RestaurantServiceConverter();

  // Serialises the restaurant hours configuration into one text column and parses it back on read,
  // in the same way as the services converter.
  private final EcommerceHoursConfigurationConverter __ecommerceHoursConfigurationConverter = new EcommerceHoursConfigurationConverter();

  // Needs the database before any call. The adapter is created here because its SQL and binding
  // are fixed for the life of the DAO.
  public DeliveryStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeliveryStateRoom = new EntityInsertionAdapter<DeliveryStateRoom>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a key or unique
        // constraint and then insert this one, so a repeated setDeliveryState overwrites instead
        // of failing. The 34 placeholders are numbered in the order of the column list, and every
        // bindX index in bind must match that order.
        return "INSERT OR REPLACE INTO `delivery_state` (`id`,`type`,`address_city`,`address_street`,`address_number`,`address_comp`,`address_state`,`address_pc`,`address_lat`,`address_lng`,`address_favorite_id`,`address_alias`,`address_neighborhood`,`address_short_city`,`address_poi_name`,`address_special_instructions`,`restaurant_id`,`restaurant_name`,`restaurant_city`,`restaurant_neighborhood`,`restaurant_address`,`restaurant_cep`,`restaurant_phone`,`restaurant_phoneMc`,`restaurant_services`,`restaurant_lat`,`restaurant_lng`,`restaurant_active`,`restaurant_timezone`,`restaurant_ecommerceHoursConfiguration`,`restaurant_loyalty`,`restaurant_enabledYuno`,`restaurant_distance`,`restaurant_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryStateRoom value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The type is stored as the converter's string. If the converter yields null, column 2
        // gets NULL.
        final String _tmp = __deliveryTypeConverter.fromDeliveryType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The address object has no table of its own. Its fields are spread over the address_
        // columns, and when the object is null all fourteen of those columns become NULL.
        final AddressRoom _tmpAddress = value.getAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getCity() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpAddress.getCity());
          }
          if (_tmpAddress.getStreet() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getNumber() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpAddress.getNumber());
          }
          if (_tmpAddress.getComplement() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpAddress.getComplement());
          }
          if (_tmpAddress.getState() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAddress.getState());
          }
          if (_tmpAddress.getPostalCode() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpAddress.getPostalCode());
          }
          if (_tmpAddress.getLat() == null) {
            stmt.bindNull(9);
          } else {
            // Lat and lng are nullable Double values. They are checked for null first and only
            // unboxed into bindDouble when present, so a missing coordinate stays NULL instead of
            // becoming a number.
            stmt.bindDouble(9, _tmpAddress.getLat());
          }
          if (_tmpAddress.getLng() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindDouble(10, _tmpAddress.getLng());
          }
          if (_tmpAddress.getFavoriteId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpAddress.getFavoriteId());
          }
          if (_tmpAddress.getAlias() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpAddress.getAlias());
          }
          if (_tmpAddress.getNeighborhood() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpAddress.getNeighborhood());
          }
          if (_tmpAddress.getShortCity() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpAddress.getShortCity());
          }
          if (_tmpAddress.getPoiName() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpAddress.getPoiName());
          }
          if (_tmpAddress.getSpecialInstructions() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpAddress.getSpecialInstructions());
          }
        } else {
          // A null address writes NULL into every address column. This is exactly the pattern the
          // read side treats as having no address.
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // The restaurant follows the same flattening rule, spread over columns 17 to 34 with the
        // restaurant_ prefix.
        final RestaurantRoom _tmpRestaurant = value.getRestaurant();
        if (_tmpRestaurant != null) {
          if (_tmpRestaurant.getId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpRestaurant.getId());
          }
          if (_tmpRestaurant.getName() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpRestaurant.getName());
          }
          if (_tmpRestaurant.getCity() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpRestaurant.getCity());
          }
          if (_tmpRestaurant.getNeighborhood() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpRestaurant.getNeighborhood());
          }
          if (_tmpRestaurant.getAddress() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpRestaurant.getAddress());
          }
          if (_tmpRestaurant.getCep() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpRestaurant.getCep());
          }
          if (_tmpRestaurant.getPhone() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpRestaurant.getPhone());
          }
          if (_tmpRestaurant.getPhoneMc() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpRestaurant.getPhoneMc());
          }
          // The services list is stored as one string made by the converter. A null result from
          // the converter becomes NULL in column 25.
          final String _tmp_1 = __restaurantServiceConverter.fromRestaurantServiceList(_tmpRestaurant.getServices());
          if (_tmp_1 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_1);
          }
          // Lat and lng are bound with no null check, unlike the address coordinates, so a
          // restaurant that is present always writes numeric values here.
          stmt.bindDouble(26, _tmpRestaurant.getLat());
          stmt.bindDouble(27, _tmpRestaurant.getLng());
          // SQLite has no boolean type, so the flag is stored as an integer: active true binds 1
          // and false binds 0. Loyalty and enabledYuno below use the same encoding.
          final int _tmp_2 = _tmpRestaurant.getActive() ? 1 : 0;
          stmt.bindLong(28, _tmp_2);
          if (_tmpRestaurant.getTimezone() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpRestaurant.getTimezone());
          }
          // The hours configuration is converted to a string, just as the services list is. A null
          // result from the converter leaves column 30 as NULL.
          final String _tmp_3 = __ecommerceHoursConfigurationConverter.fromEcommerceHoursConfiguration(_tmpRestaurant.getEcommerceHoursConfiguration());
          if (_tmp_3 == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmp_3);
          }
          final int _tmp_4 = _tmpRestaurant.getLoyalty() ? 1 : 0;
          stmt.bindLong(31, _tmp_4);
          final int _tmp_5 = _tmpRestaurant.getEnabledYuno() ? 1 : 0;
          stmt.bindLong(32, _tmp_5);
          // Distance is bound directly as a double with no null check. It sits next to the code
          // column, which is nullable.
          stmt.bindDouble(33, _tmpRestaurant.getDistance());
          if (_tmpRestaurant.getCode() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpRestaurant.getCode());
          }
        } else {
          // A null restaurant writes NULL into all eighteen restaurant columns, including the flag
          // and numeric columns that a present restaurant always fills.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
      }
    };
  }

  // Suspends until the write finishes. CoroutinesRoom.execute with inTransaction set to true runs
  // the callable on Room's transaction context and resumes the continuation with its result or its
  // exception.
  @Override
  public Object setDeliveryState(final DeliveryStateRoom state,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert runs between beginTransaction and endTransaction. If insert throws,
        // setTransactionSuccessful is never reached, so endTransaction in the finally block rolls
        // the write back instead of committing part of it.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeliveryStateRoom.insert(state);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value a suspending Kotlin function with no result must return
          // through this callable.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Builds the query once when the Flow is created, with the id bound a single time. Every later
  // emission reuses this statement, so the id cannot change for the life of the Flow.
  @Override
  public Flow<DeliveryStateRoom> getDeliveryState(final String userId) {
    final String _sql = "SELECT * FROM delivery_state WHERE id = ?";
    // Takes a pooled query with room for one argument. It is handed back in finalize, not after
    // each query, because each rerun still needs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL. In SQL the comparison id = NULL is never true, so such a Flow only
    // ever emits null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Watches only the delivery_state table. Each write Room sees there, such as a
    // setDeliveryState call, makes the callable run again and emit a newly read result. Reads run
    // outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"delivery_state"}, new Callable<DeliveryStateRoom>() {
      @Override
      public DeliveryStateRoom call() throws Exception {
        // Runs the shared statement with no cancellation signal. The false argument asks for the
        // cursor as returned, without copying it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not by position, so the column order of SELECT * does not
          // matter. A column missing from the table makes getColumnIndexOrThrow throw instead of
          // reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
          final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
          final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_number");
          final int _cursorIndexOfAddressComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "address_comp");
          final int _cursorIndexOfAddressState = CursorUtil.getColumnIndexOrThrow(_cursor, "address_state");
          final int _cursorIndexOfAddressPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_pc");
          final int _cursorIndexOfAddressLat = CursorUtil.getColumnIndexOrThrow(_cursor, "address_lat");
          final int _cursorIndexOfAddressLng = CursorUtil.getColumnIndexOrThrow(_cursor, "address_lng");
          final int _cursorIndexOfAddressFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_favorite_id");
          final int _cursorIndexOfAddressAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "address_alias");
          final int _cursorIndexOfAddressNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "address_neighborhood");
          final int _cursorIndexOfAddressShortCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_short_city");
          final int _cursorIndexOfAddressPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "address_poi_name");
          final int _cursorIndexOfAddressSpecialInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "address_special_instructions");
          final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_id");
          final int _cursorIndexOfRestaurantName = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_name");
          final int _cursorIndexOfRestaurantCity = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_city");
          final int _cursorIndexOfRestaurantNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_neighborhood");
          final int _cursorIndexOfRestaurantAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_address");
          final int _cursorIndexOfRestaurantCep = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_cep");
          final int _cursorIndexOfRestaurantPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_phone");
          final int _cursorIndexOfRestaurantPhoneMc = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_phoneMc");
          final int _cursorIndexOfRestaurantServices = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_services");
          final int _cursorIndexOfRestaurantLat = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_lat");
          final int _cursorIndexOfRestaurantLng = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_lng");
          final int _cursorIndexOfRestaurantActive = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_active");
          final int _cursorIndexOfRestaurantTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_timezone");
          final int _cursorIndexOfRestaurantEcommerceHoursConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_ecommerceHoursConfiguration");
          final int _cursorIndexOfRestaurantLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_loyalty");
          final int _cursorIndexOfRestaurantEnabledYuno = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_enabledYuno");
          final int _cursorIndexOfRestaurantDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_distance");
          final int _cursorIndexOfRestaurantCode = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_code");
          final DeliveryStateRoom _result;
          // Only the first row is read. With no matching row, the emitted value is null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            final RoomDeliveryType _tmpType;
            // The converter is called even when the stored string is null, so the type it returns
            // for null input becomes the entity's type.
            _tmpType = __deliveryTypeConverter.toDeliveryType(_tmp);
            final AddressRoom _tmpAddress;
            // An AddressRoom is built only when at least one of the fourteen address columns is
            // non-null. Because a null address was written as all NULL, this restores null, and an
            // address whose every field was null also reads back as null.
            if (!(_cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressState) && _cursor.isNull(_cursorIndexOfAddressPostalCode) && _cursor.isNull(_cursorIndexOfAddressLat) && _cursor.isNull(_cursorIndexOfAddressLng) && _cursor.isNull(_cursorIndexOfAddressFavoriteId) && _cursor.isNull(_cursorIndexOfAddressAlias) && _cursor.isNull(_cursorIndexOfAddressNeighborhood) && _cursor.isNull(_cursorIndexOfAddressShortCity) && _cursor.isNull(_cursorIndexOfAddressPoiName) && _cursor.isNull(_cursorIndexOfAddressSpecialInstructions))) {
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfAddressCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfAddressCity);
              }
              final String _tmpStreet;
              if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
                _tmpStreet = null;
              } else {
                _tmpStreet = _cursor.getString(_cursorIndexOfAddressStreet);
              }
              final String _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfAddressNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getString(_cursorIndexOfAddressNumber);
              }
              final String _tmpComplement;
              if (_cursor.isNull(_cursorIndexOfAddressComplement)) {
                _tmpComplement = null;
              } else {
                _tmpComplement = _cursor.getString(_cursorIndexOfAddressComplement);
              }
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfAddressState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfAddressState);
              }
              final String _tmpPostalCode;
              if (_cursor.isNull(_cursorIndexOfAddressPostalCode)) {
                _tmpPostalCode = null;
              } else {
                _tmpPostalCode = _cursor.getString(_cursorIndexOfAddressPostalCode);
              }
              // Lat and lng are read as boxed Double values after an isNull check, so a NULL
              // column becomes null instead of a number. This mirrors the checked binding on
              // write.
              final Double _tmpLat;
              if (_cursor.isNull(_cursorIndexOfAddressLat)) {
                _tmpLat = null;
              } else {
                _tmpLat = _cursor.getDouble(_cursorIndexOfAddressLat);
              }
              final Double _tmpLng;
              if (_cursor.isNull(_cursorIndexOfAddressLng)) {
                _tmpLng = null;
              } else {
                _tmpLng = _cursor.getDouble(_cursorIndexOfAddressLng);
              }
              final String _tmpFavoriteId;
              if (_cursor.isNull(_cursorIndexOfAddressFavoriteId)) {
                _tmpFavoriteId = null;
              } else {
                _tmpFavoriteId = _cursor.getString(_cursorIndexOfAddressFavoriteId);
              }
              final String _tmpAlias;
              if (_cursor.isNull(_cursorIndexOfAddressAlias)) {
                _tmpAlias = null;
              } else {
                _tmpAlias = _cursor.getString(_cursorIndexOfAddressAlias);
              }
              final String _tmpNeighborhood;
              if (_cursor.isNull(_cursorIndexOfAddressNeighborhood)) {
                _tmpNeighborhood = null;
              } else {
                _tmpNeighborhood = _cursor.getString(_cursorIndexOfAddressNeighborhood);
              }
              final String _tmpShortCity;
              if (_cursor.isNull(_cursorIndexOfAddressShortCity)) {
                _tmpShortCity = null;
              } else {
                _tmpShortCity = _cursor.getString(_cursorIndexOfAddressShortCity);
              }
              final String _tmpPoiName;
              if (_cursor.isNull(_cursorIndexOfAddressPoiName)) {
                _tmpPoiName = null;
              } else {
                _tmpPoiName = _cursor.getString(_cursorIndexOfAddressPoiName);
              }
              final String _tmpSpecialInstructions;
              if (_cursor.isNull(_cursorIndexOfAddressSpecialInstructions)) {
                _tmpSpecialInstructions = null;
              } else {
                _tmpSpecialInstructions = _cursor.getString(_cursorIndexOfAddressSpecialInstructions);
              }
              _tmpAddress = new AddressRoom(_tmpCity,_tmpStreet,_tmpNumber,_tmpComplement,_tmpState,_tmpPostalCode,_tmpLat,_tmpLng,_tmpFavoriteId,_tmpAlias,_tmpNeighborhood,_tmpShortCity,_tmpPoiName,_tmpSpecialInstructions);
            }  else  {
              _tmpAddress = null;
            }
            final RestaurantRoom _tmpRestaurant;
            // The restaurant presence test works the same way over its eighteen columns. A
            // restaurant written as non-null always has non-null lat, lng, flags and distance, so
            // it is always rebuilt.
            if (!(_cursor.isNull(_cursorIndexOfRestaurantId) && _cursor.isNull(_cursorIndexOfRestaurantName) && _cursor.isNull(_cursorIndexOfRestaurantCity) && _cursor.isNull(_cursorIndexOfRestaurantNeighborhood) && _cursor.isNull(_cursorIndexOfRestaurantAddress) && _cursor.isNull(_cursorIndexOfRestaurantCep) && _cursor.isNull(_cursorIndexOfRestaurantPhone) && _cursor.isNull(_cursorIndexOfRestaurantPhoneMc) && _cursor.isNull(_cursorIndexOfRestaurantServices) && _cursor.isNull(_cursorIndexOfRestaurantLat) && _cursor.isNull(_cursorIndexOfRestaurantLng) && _cursor.isNull(_cursorIndexOfRestaurantActive) && _cursor.isNull(_cursorIndexOfRestaurantTimezone) && _cursor.isNull(_cursorIndexOfRestaurantEcommerceHoursConfiguration) && _cursor.isNull(_cursorIndexOfRestaurantLoyalty) && _cursor.isNull(_cursorIndexOfRestaurantEnabledYuno) && _cursor.isNull(_cursorIndexOfRestaurantDistance) && _cursor.isNull(_cursorIndexOfRestaurantCode))) {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfRestaurantId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfRestaurantId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfRestaurantName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfRestaurantName);
              }
              final String _tmpCity_1;
              if (_cursor.isNull(_cursorIndexOfRestaurantCity)) {
                _tmpCity_1 = null;
              } else {
                _tmpCity_1 = _cursor.getString(_cursorIndexOfRestaurantCity);
              }
              final String _tmpNeighborhood_1;
              if (_cursor.isNull(_cursorIndexOfRestaurantNeighborhood)) {
                _tmpNeighborhood_1 = null;
              } else {
                _tmpNeighborhood_1 = _cursor.getString(_cursorIndexOfRestaurantNeighborhood);
              }
              final String _tmpAddress_1;
              if (_cursor.isNull(_cursorIndexOfRestaurantAddress)) {
                _tmpAddress_1 = null;
              } else {
                _tmpAddress_1 = _cursor.getString(_cursorIndexOfRestaurantAddress);
              }
              final String _tmpCep;
              if (_cursor.isNull(_cursorIndexOfRestaurantCep)) {
                _tmpCep = null;
              } else {
                _tmpCep = _cursor.getString(_cursorIndexOfRestaurantCep);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfRestaurantPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfRestaurantPhone);
              }
              final String _tmpPhoneMc;
              if (_cursor.isNull(_cursorIndexOfRestaurantPhoneMc)) {
                _tmpPhoneMc = null;
              } else {
                _tmpPhoneMc = _cursor.getString(_cursorIndexOfRestaurantPhoneMc);
              }
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfRestaurantServices)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfRestaurantServices);
              }
              final List<RoomRestaurantService> _tmpServices;
              // The services string, possibly null, is handed to the converter, which rebuilds the
              // list. Its handling of null decides what a NULL column yields.
              _tmpServices = __restaurantServiceConverter.toRestaurantServiceList(_tmp_1);
              final double _tmpLat_1;
              // Lat, lng and distance are read into primitive doubles with no isNull check. This
              // matches the unchecked binding on the write side.
              _tmpLat_1 = _cursor.getDouble(_cursorIndexOfRestaurantLat);
              final double _tmpLng_1;
              _tmpLng_1 = _cursor.getDouble(_cursorIndexOfRestaurantLng);
              final boolean _tmpActive;
              final int _tmp_2;
              // Any non-zero integer reads as true. A stored 1 gives true and 0 gives false, which
              // reverses the 1/0 encoding used in bind.
              _tmp_2 = _cursor.getInt(_cursorIndexOfRestaurantActive);
              _tmpActive = _tmp_2 != 0;
              final String _tmpTimezone;
              if (_cursor.isNull(_cursorIndexOfRestaurantTimezone)) {
                _tmpTimezone = null;
              } else {
                _tmpTimezone = _cursor.getString(_cursorIndexOfRestaurantTimezone);
              }
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfRestaurantEcommerceHoursConfiguration)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfRestaurantEcommerceHoursConfiguration);
              }
              final RoomEcommerceHoursConfiguration _tmpEcommerceHoursConfiguration;
              // The stored hours string, or null, goes through the converter to rebuild the
              // configuration object, symmetric with the write side.
              _tmpEcommerceHoursConfiguration = __ecommerceHoursConfigurationConverter.toEcommerceHoursConfiguration(_tmp_3);
              final boolean _tmpLoyalty;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfRestaurantLoyalty);
              _tmpLoyalty = _tmp_4 != 0;
              final boolean _tmpEnabledYuno;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfRestaurantEnabledYuno);
              _tmpEnabledYuno = _tmp_5 != 0;
              final double _tmpDistance;
              _tmpDistance = _cursor.getDouble(_cursorIndexOfRestaurantDistance);
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfRestaurantCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfRestaurantCode);
              }
              _tmpRestaurant = new RestaurantRoom(_tmpId_1,_tmpName,_tmpCity_1,_tmpNeighborhood_1,_tmpAddress_1,_tmpCep,_tmpPhone,_tmpPhoneMc,_tmpServices,_tmpLat_1,_tmpLng_1,_tmpActive,_tmpTimezone,_tmpEcommerceHoursConfiguration,_tmpLoyalty,_tmpEnabledYuno,_tmpDistance,_tmpCode);
            }  else  {
              _tmpRestaurant = null;
            }
            // The id, type, address and restaurant read above are combined into one entity. The
            // address and restaurant may each be null on their own.
            _result = new DeliveryStateRoom(_tmpId,_tmpType,_tmpAddress,_tmpRestaurant);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when mapping throws, while the statement stays
          // open for the next rerun.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage-collected, that is,
      // once the Flow and its callable are no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so the database builder needs to supply no converter instances for this
  // DAO. The three converters above are created directly in the fields instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
