/*
 * Stores and observes a single delivery-state row in the `delivery_state` SQLite table through
 * Room. Writes go through setEcommerceState, which runs the insertion adapter inside a
 * transaction. The adapter flattens an EcommerceStateRoom and its optional AddressRoom and
 * RestaurantRoom into 36 positional parameters, using four converter instances to turn the
 * delivery type, service list, hours configuration and special event into strings. Reads go
 * through getEcommerceState, which returns a Flow that reruns a SELECT whenever Room invalidates
 * the table and rebuilds the object from the cursor with the same converters in reverse. Column
 * names in the insert and in the cursor lookups must stay aligned with the table schema.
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
import com.norvevex.mcdonalds.core_ui.room.converters.SpecialEventConverter;
import com.norvevex.mcdonalds.core_ui.room.room_model.AddressRoom;
import com.norvevex.mcdonalds.core_ui.room.room_model.EcommerceStateRoom;
import com.norvevex.mcdonalds.core_ui.room.room_model.RestaurantRoom;
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomDeliveryType;
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomEcommerceHoursConfiguration;
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomRestaurantService;
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomSpecialEvent;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EcommerceStateDao_Impl implements EcommerceStateDao {
  // Database used for the write transaction, the cursor queries and the Flow's table-invalidation
  // tracking; the insertion adapter is also bound to it.
  private final RoomDatabase __db;

  // Holds both the INSERT statement text and the logic that binds one EcommerceStateRoom to it; it
  // is built once in the constructor and reused for every save.
  private final EntityInsertionAdapter<EcommerceStateRoom> __insertionAdapterOfEcommerceStateRoom;

  // Each converter instance is used in both directions: to produce the stored string in bind and
  // to parse it back when reading the cursor. A change to one direction's format must be matched
  // in the other, or rows already stored will not read back correctly.
  private final DeliveryTypeConverter __deliveryTypeConverter = new DeliveryTypeConverter();

  // Turns the restaurant's service list into the single string stored in `restaurant_services`,
  // and parses that string back into a list.
  private final RestaurantServiceConverter __restaurantServiceConverter = new RestaurantServiceConverter();

  // Turns the restaurant's hours configuration into the string stored in
  // `restaurant_ecommerceHoursConfiguration`, and parses it back.
  private final EcommerceHoursConfigurationConverter __ecommerceHoursConfigurationConverter = new EcommerceHoursConfigurationConverter();

  // Turns the restaurant's special event into the string stored in `restaurant_special_event`, and
  // parses it back.
  private final SpecialEventConverter __specialEventConverter = new SpecialEventConverter();

  // Takes the database that backs all queries and builds the insertion adapter against it, so this
  // DAO and its adapter share one connection source.
  public EcommerceStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEcommerceStateRoom = new EntityInsertionAdapter<EcommerceStateRoom>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that violates a uniqueness constraint
        // and insert the new one, instead of aborting. Saving twice with a conflicting key
        // therefore overwrites the row. There are 36 columns and 36 placeholders, and every bind
        // index below follows this column order; adding a column means adding a placeholder and
        // renumbering the later binds.
        return "INSERT OR REPLACE INTO `delivery_state` (`id`,`type`,`address_city`,`address_street`,`address_number`,`address_comp`,`address_state`,`address_pc`,`address_lat`,`address_lng`,`address_favorite_id`,`address_alias`,`address_neighborhood`,`address_short_city`,`address_poi_name`,`address_special_instructions`,`address_country`,`restaurant_id`,`restaurant_name`,`restaurant_city`,`restaurant_neighborhood`,`restaurant_address`,`restaurant_cep`,`restaurant_phone`,`restaurant_phoneMc`,`restaurant_services`,`restaurant_lat`,`restaurant_lng`,`restaurant_active`,`restaurant_timezone`,`restaurant_ecommerceHoursConfiguration`,`restaurant_loyalty`,`restaurant_enabledYuno`,`restaurant_distance`,`restaurant_code`,`restaurant_special_event`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EcommerceStateRoom value) {
        // Parameter 1 is the row id; a null id is stored as SQL NULL rather than skipped, so every
        // placeholder is always bound.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The delivery type is stored as the converter's string; if the converter returns null,
        // the column gets NULL.
        final String _tmp = __deliveryTypeConverter.fromDeliveryType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The address occupies parameters 3 to 17, one per field in the column list. A null
        // address still binds all fifteen so that no placeholder keeps a value from an earlier
        // insert.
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
          // Latitude and longitude are boxed Double values here, so they can be null and are bound
          // as REAL only when present.
          if (_tmpAddress.getLat() == null) {
            stmt.bindNull(9);
          } else {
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
          if (_tmpAddress.getCountry() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpAddress.getCountry());
          }
        } else {
          // Every address column becomes NULL. The reader depends on exactly this all-NULL pattern
          // to return a null address.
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
          stmt.bindNull(17);
        }
        // The restaurant occupies parameters 18 to 36, laid out the same way as the address block
        // above.
        final RestaurantRoom _tmpRestaurant = value.getRestaurant();
        if (_tmpRestaurant != null) {
          if (_tmpRestaurant.getId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpRestaurant.getId());
          }
          if (_tmpRestaurant.getName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpRestaurant.getName());
          }
          if (_tmpRestaurant.getCity() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpRestaurant.getCity());
          }
          if (_tmpRestaurant.getNeighborhood() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpRestaurant.getNeighborhood());
          }
          if (_tmpRestaurant.getAddress() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpRestaurant.getAddress());
          }
          if (_tmpRestaurant.getCep() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpRestaurant.getCep());
          }
          if (_tmpRestaurant.getPhone() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpRestaurant.getPhone());
          }
          if (_tmpRestaurant.getPhoneMc() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpRestaurant.getPhoneMc());
          }
          // The whole service list is collapsed into one string column; a null result from the
          // converter stores NULL.
          final String _tmp_1 = __restaurantServiceConverter.fromRestaurantServiceList(_tmpRestaurant.getServices());
          if (_tmp_1 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_1);
          }
          // Restaurant coordinates are primitives with no null check, so whenever a restaurant is
          // present, columns 27 and 28 always hold a number.
          stmt.bindDouble(27, _tmpRestaurant.getLat());
          stmt.bindDouble(28, _tmpRestaurant.getLng());
          // Booleans are stored as INTEGER 1 or 0, for example active = true binds 1. The reader
          // turns any nonzero value back into true.
          final int _tmp_2 = _tmpRestaurant.getActive() ? 1 : 0;
          stmt.bindLong(29, _tmp_2);
          if (_tmpRestaurant.getTimezone() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpRestaurant.getTimezone());
          }
          // The hours configuration is stored as a converter-produced string, or NULL when the
          // converter yields null.
          final String _tmp_3 = __ecommerceHoursConfigurationConverter.fromEcommerceHoursConfiguration(_tmpRestaurant.getEcommerceHoursConfiguration());
          if (_tmp_3 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmp_3);
          }
          // Loyalty and the Yuno flag follow the same 1/0 encoding as the active flag.
          final int _tmp_4 = _tmpRestaurant.getLoyalty() ? 1 : 0;
          stmt.bindLong(32, _tmp_4);
          final int _tmp_5 = _tmpRestaurant.getEnabledYuno() ? 1 : 0;
          stmt.bindLong(33, _tmp_5);
          // Distance is a primitive double, so it is always bound when a restaurant is present.
          stmt.bindDouble(34, _tmpRestaurant.getDistance());
          if (_tmpRestaurant.getCode() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpRestaurant.getCode());
          }
          // The special event is stored as a converter-produced string, or NULL when the converter
          // yields null.
          final String _tmp_6 = __specialEventConverter.fromSpecialEventConverter(_tmpRestaurant.getSpecialEvent());
          if (_tmp_6 == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_6);
          }
        } else {
          // With no restaurant, all nineteen columns are NULL, including the primitive ones (lat,
          // lng, active, loyalty, Yuno flag, distance). That is the only case in which the reader
          // sees the restaurant block entirely NULL.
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
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
      }
    };
  }

  // Saves the whole state as one row, replacing a conflicting row.
  @Override
  public void setEcommerceState(final EcommerceStateRoom state) {
    // Room throws here if the call is made inside a coroutine-based transaction, because this
    // blocking transaction cannot run inside one.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back. The row is then either fully written or unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEcommerceStateRoom.insert(state);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Watches the row whose id equals userId and emits the rebuilt object, or null when no row
  // matches.
  @Override
  public Flow<EcommerceStateRoom> getEcommerceState(final String userId) {
    // With a null userId the parameter is bound as NULL. Because `id = NULL` is never true in SQL,
    // that Flow always emits null.
    final String _sql = "SELECT * FROM delivery_state WHERE id = ?";
    // Takes a query object with one argument slot from Room's shared pool. It is bound once here,
    // reused for every emission, and returned to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The callable runs once when the Flow is collected and again each time Room marks
    // `delivery_state` as changed, for example after setEcommerceState commits. The false argument
    // means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"delivery_state"}, new Callable<EcommerceStateRoom>() {
      @Override
      public EcommerceStateRoom call() throws Exception {
        // Each run queries with the same bound statement, so every emission reads the current
        // state of the same id.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the column order of SELECT * does not
          // matter. A renamed or missing column throws here instead of reading the wrong field.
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
          final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country");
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
          final int _cursorIndexOfRestaurantSpecialEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_special_event");
          final EcommerceStateRoom _result;
          // Only the first matching row is used and any further rows are ignored; an empty result
          // makes the emission null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final RoomDeliveryType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // The converter receives null when the column is NULL, and its return value alone
            // decides the delivery type.
            _tmpType = __deliveryTypeConverter.toDeliveryType(_tmp);
            // An embedded object is read as null only when all of its columns are null
            final AddressRoom _tmpAddress;
            // A saved address whose fifteen fields are all null is written as fifteen NULLs, so it
            // reads back as a null address rather than an AddressRoom full of nulls. One non-null
            // field, such as the city alone, is enough to build the object.
            if (_cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressState) && _cursor.isNull(_cursorIndexOfAddressPostalCode) && _cursor.isNull(_cursorIndexOfAddressLat) && _cursor.isNull(_cursorIndexOfAddressLng) && _cursor.isNull(_cursorIndexOfAddressFavoriteId) && _cursor.isNull(_cursorIndexOfAddressAlias) && _cursor.isNull(_cursorIndexOfAddressNeighborhood) && _cursor.isNull(_cursorIndexOfAddressShortCity) && _cursor.isNull(_cursorIndexOfAddressPoiName) && _cursor.isNull(_cursorIndexOfAddressSpecialInstructions) && _cursor.isNull(_cursorIndexOfAddressCountry)) {
              _tmpAddress = null;
            } else {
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
              // Coordinates are read into boxed Double values so that a NULL column stays null
              // instead of turning into a number.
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
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfAddressCountry);
              }
              // The constructor arguments follow AddressRoom's parameter order, not the column
              // order, so reordering that class's constructor means reordering this call.
              _tmpAddress = new AddressRoom(_tmpCity,_tmpStreet,_tmpNumber,_tmpComplement,_tmpState,_tmpPostalCode,_tmpLat,_tmpLng,_tmpFavoriteId,_tmpAlias,_tmpNeighborhood,_tmpShortCity,_tmpPoiName,_tmpSpecialInstructions,_tmpCountry);
            }
            final RestaurantRoom _tmpRestaurant;
            // Because the write path always fills the primitive restaurant columns when a
            // restaurant exists, this all-NULL test is true only for a state saved without a
            // restaurant.
            if (_cursor.isNull(_cursorIndexOfRestaurantId) && _cursor.isNull(_cursorIndexOfRestaurantName) && _cursor.isNull(_cursorIndexOfRestaurantCity) && _cursor.isNull(_cursorIndexOfRestaurantNeighborhood) && _cursor.isNull(_cursorIndexOfRestaurantAddress) && _cursor.isNull(_cursorIndexOfRestaurantCep) && _cursor.isNull(_cursorIndexOfRestaurantPhone) && _cursor.isNull(_cursorIndexOfRestaurantPhoneMc) && _cursor.isNull(_cursorIndexOfRestaurantServices) && _cursor.isNull(_cursorIndexOfRestaurantLat) && _cursor.isNull(_cursorIndexOfRestaurantLng) && _cursor.isNull(_cursorIndexOfRestaurantActive) && _cursor.isNull(_cursorIndexOfRestaurantTimezone) && _cursor.isNull(_cursorIndexOfRestaurantEcommerceHoursConfiguration) && _cursor.isNull(_cursorIndexOfRestaurantLoyalty) && _cursor.isNull(_cursorIndexOfRestaurantEnabledYuno) && _cursor.isNull(_cursorIndexOfRestaurantDistance) && _cursor.isNull(_cursorIndexOfRestaurantCode) && _cursor.isNull(_cursorIndexOfRestaurantSpecialEvent)) {
              _tmpRestaurant = null;
            } else {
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
              final List<RoomRestaurantService> _tmpServices;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfRestaurantServices)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfRestaurantServices);
              }
              // The converter receives null when the column is NULL and decides what list, if any,
              // that yields.
              _tmpServices = __restaurantServiceConverter.toRestaurantServiceList(_tmp_1);
              final double _tmpLat_1;
              // There is no null check before these primitive reads. They rely on the write path,
              // which guarantees non-NULL values whenever any restaurant column is set.
              _tmpLat_1 = _cursor.getDouble(_cursorIndexOfRestaurantLat);
              final double _tmpLng_1;
              _tmpLng_1 = _cursor.getDouble(_cursorIndexOfRestaurantLng);
              final boolean _tmpActive;
              final int _tmp_2;
              // Any nonzero integer counts as true, so a stored 1 reads back as active.
              _tmp_2 = _cursor.getInt(_cursorIndexOfRestaurantActive);
              _tmpActive = _tmp_2 != 0;
              final String _tmpTimezone;
              if (_cursor.isNull(_cursorIndexOfRestaurantTimezone)) {
                _tmpTimezone = null;
              } else {
                _tmpTimezone = _cursor.getString(_cursorIndexOfRestaurantTimezone);
              }
              final RoomEcommerceHoursConfiguration _tmpEcommerceHoursConfiguration;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfRestaurantEcommerceHoursConfiguration)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfRestaurantEcommerceHoursConfiguration);
              }
              // A NULL configuration column reaches the converter as null, and the converter's
              // result is used as is.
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
              // Distance is read as a primitive, with the same reliance on the write path as the
              // coordinates.
              _tmpDistance = _cursor.getDouble(_cursorIndexOfRestaurantDistance);
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfRestaurantCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfRestaurantCode);
              }
              final RoomSpecialEvent _tmpSpecialEvent;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfRestaurantSpecialEvent)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfRestaurantSpecialEvent);
              }
              // The special event is parsed by the same converter instance that produced the
              // stored string.
              _tmpSpecialEvent = __specialEventConverter.toSpecialEventConverter(_tmp_6);
              // The arguments follow RestaurantRoom's constructor order; the boolean and double
              // values come from the primitive reads above.
              _tmpRestaurant = new RestaurantRoom(_tmpId_1,_tmpName,_tmpCity_1,_tmpNeighborhood_1,_tmpAddress_1,_tmpCep,_tmpPhone,_tmpPhoneMc,_tmpServices,_tmpLat_1,_tmpLng_1,_tmpActive,_tmpTimezone,_tmpEcommerceHoursConfiguration,_tmpLoyalty,_tmpEnabledYuno,_tmpDistance,_tmpCode,_tmpSpecialEvent);
            }
            // The id and delivery type are always passed through, while address and restaurant may
            // each be null on their own.
            _result = new EcommerceStateRoom(_tmpId,_tmpType,_tmpAddress,_tmpRestaurant);
          } else {
            // No row exists for this id, so the Flow emits null rather than failing.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a converter or a column lookup throws, so a failed
          // emission leaves no cursor open.
          _cursor.close();
        }
      }

      // The pooled query is shared by every run of this callable, so it cannot be released after a
      // single call. It is returned to the pool only when the callable itself is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so this DAO declares no converters that must be supplied from outside;
  // the four it uses are created as its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
