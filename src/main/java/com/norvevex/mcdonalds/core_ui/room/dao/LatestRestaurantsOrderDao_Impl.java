/*
 * Reads the rows of latest_restaurants_order that match one mcId and country pair, and turns each
 * row into a LatestRestaurantOrderRoom that carries an optional AddressRoom and RestaurantRoom
 * built from prefixed columns. The single query method binds both arguments and runs the statement
 * through the RoomDatabase held in __db. It resolves every column index once, then walks the
 * cursor row by row. Columns that hold encoded values go to the four converter instances, which
 * are created with this object and reused on every call. The cursor and the pooled statement are
 * both freed in a finally block, whether mapping finishes or throws.
 */
package com.norvevex.mcdonalds.core_ui.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norvevex.mcdonalds.core_ui.room.converters.DeliveryTypeConverter;
import com.norvevex.mcdonalds.core_ui.room.converters.EcommerceHoursConfigurationConverter;
import com.norvevex.mcdonalds.core_ui.room.converters.RestaurantServiceConverter;
import com.norvevex.mcdonalds.core_ui.room.converters.SpecialEventConverter;
import com.norvevex.mcdonalds.core_ui.room.room_model.AddressRoom;
import com.norvevex.mcdonalds.core_ui.room.room_model.LatestRestaurantOrderRoom;
import com.norvevex.mcdonalds.core_ui.room.room_model.RestaurantRoom;
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomDeliveryType;
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomEcommerceHoursConfiguration;
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomRestaurantService;
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomSpecialEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements LatestRestaurantsOrderDao by reading results straight from a Cursor; besides the
 * database reference it keeps only the converter instances, which every query shares.
 */
@SuppressWarnings("unchecked")
public final class LatestRestaurantsOrderDao_Impl implements LatestRestaurantsOrderDao {
  /**
   * Every query in this class runs against this database; it is set once in the constructor and
   * never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Rebuilds a RoomDeliveryType from the text stored in the "type" column of each row.
   */
  private final DeliveryTypeConverter __deliveryTypeConverter = new DeliveryTypeConverter();

  /**
   * Decodes the restaurant_services text into the List of RoomRestaurantService stored on
   * RestaurantRoom.
   */
  private final RestaurantServiceConverter __restaurantServiceConverter = new RestaurantServiceConverter();

  /**
   * Decodes restaurant_ecommerceHoursConfiguration into a RoomEcommerceHoursConfiguration.
   */
  private final EcommerceHoursConfigurationConverter __ecommerceHoursConfigurationConverter = new EcommerceHoursConfigurationConverter();

  /**
   * Decodes restaurant_special_event into a RoomSpecialEvent through toSpecialEventConverter.
   */
  private final SpecialEventConverter __specialEventConverter = new SpecialEventConverter();

  public LatestRestaurantsOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns the matching rows in the order the cursor yields them, and an empty list rather than
   * null when none match. Because the SQL compares with "= ?", a null mcId or country is bound as
   * NULL, and NULL = NULL is never true in SQL, so passing null for either argument always
   * produces an empty list.
   */
  @Override
  public List<LatestRestaurantOrderRoom> getLatestRestaurantOrderRoom(String mcId, String country) {
    final String _sql = "SELECT * FROM latest_restaurants_order WHERE mcId = ? AND country = ?";
    // The argument count of 2 must equal the number of "?" placeholders; the statement comes from
    // a shared pool and must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite bind indexes start at 1, so mcId fills the first placeholder and country the second.
    int _argIndex = 1;
    if (mcId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mcId);
    }
    _argIndex = 2;
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    // Throws if this blocking read is made on a thread that holds a suspending transaction, before
    // any query work starts.
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory first, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up once, before the loop, so reading a row is positional; a missing
      // column name throws IllegalArgumentException here, before any row is read. restaurantId is
      // a separate column from restaurant_id further down.
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantId");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfMcId = CursorUtil.getColumnIndexOrThrow(_cursor, "mcId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsed");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // The address_ columns from here to address_country all feed the embedded AddressRoom.
      final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
      final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
      final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_number");
      final int _cursorIndexOfAddressComp = CursorUtil.getColumnIndexOrThrow(_cursor, "address_comp");
      final int _cursorIndexOfAddressState = CursorUtil.getColumnIndexOrThrow(_cursor, "address_state");
      final int _cursorIndexOfAddressPc = CursorUtil.getColumnIndexOrThrow(_cursor, "address_pc");
      final int _cursorIndexOfAddressLat = CursorUtil.getColumnIndexOrThrow(_cursor, "address_lat");
      final int _cursorIndexOfAddressLng = CursorUtil.getColumnIndexOrThrow(_cursor, "address_lng");
      final int _cursorIndexOfAddressFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_favorite_id");
      final int _cursorIndexOfAddressAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "address_alias");
      final int _cursorIndexOfAddressNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "address_neighborhood");
      final int _cursorIndexOfAddressShortCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_short_city");
      final int _cursorIndexOfAddressPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "address_poi_name");
      final int _cursorIndexOfAddressSpecialInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "address_special_instructions");
      final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country");
      // The restaurant_ columns from here on all feed the embedded RestaurantRoom.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_name");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_city");
      final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_neighborhood");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_address");
      final int _cursorIndexOfCep = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_cep");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_phone");
      final int _cursorIndexOfPhoneMc = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_phoneMc");
      final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_services");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_lng");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_active");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_timezone");
      final int _cursorIndexOfEcommerceHoursConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_ecommerceHoursConfiguration");
      final int _cursorIndexOfIsLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_loyalty");
      final int _cursorIndexOfIsEnabledYuno = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_enabledYuno");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_distance");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_code");
      final int _cursorIndexOfSpecialEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_special_event");
      // The list is sized by the row count up front, so adding the rows does not make it grow.
      final List<LatestRestaurantOrderRoom> _result = new ArrayList<LatestRestaurantOrderRoom>(_cursor.getCount());
      // The cursor begins before the first row, so the first moveToNext lands on row one and false
      // ends the loop.
      while (_cursor.moveToNext()) {
        final LatestRestaurantOrderRoom _item;
        final String _tmpRestaurantId;
        if (_cursor.isNull(_cursorIndexOfRestaurantId)) {
          _tmpRestaurantId = null;
        } else {
          _tmpRestaurantId = _cursor.getString(_cursorIndexOfRestaurantId);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpMcId;
        if (_cursor.isNull(_cursorIndexOfMcId)) {
          _tmpMcId = null;
        } else {
          _tmpMcId = _cursor.getString(_cursorIndexOfMcId);
        }
        final RoomDeliveryType _tmpType;
        // The raw text is read first (null if the column is NULL) and only then handed to the
        // converter.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = __deliveryTypeConverter.toDeliveryType(_tmp);
        final long _tmpLastUsed;
        // Read with no isNull check because the target is a primitive that cannot hold null.
        _tmpLastUsed = _cursor.getLong(_cursorIndexOfLastUsed);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final AddressRoom _tmpAddress;
        final boolean _tmp_1;
        // The address is null only when all fifteen address_ columns are NULL. If even one has a
        // value, for example only address_city, an AddressRoom is still built with that city and
        // the other fourteen fields set to null.
        _tmp_1 = _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressNumber) && _cursor.isNull(_cursorIndexOfAddressComp) && _cursor.isNull(_cursorIndexOfAddressState) && _cursor.isNull(_cursorIndexOfAddressPc) && _cursor.isNull(_cursorIndexOfAddressLat) && _cursor.isNull(_cursorIndexOfAddressLng) && _cursor.isNull(_cursorIndexOfAddressFavoriteId) && _cursor.isNull(_cursorIndexOfAddressAlias) && _cursor.isNull(_cursorIndexOfAddressNeighborhood) && _cursor.isNull(_cursorIndexOfAddressShortCity) && _cursor.isNull(_cursorIndexOfAddressPoiName) && _cursor.isNull(_cursorIndexOfAddressSpecialInstructions) && _cursor.isNull(_cursorIndexOfAddressCountry);
        if (_tmp_1) {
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
          final String _tmpComp;
          if (_cursor.isNull(_cursorIndexOfAddressComp)) {
            _tmpComp = null;
          } else {
            _tmpComp = _cursor.getString(_cursorIndexOfAddressComp);
          }
          final String _tmpState;
          if (_cursor.isNull(_cursorIndexOfAddressState)) {
            _tmpState = null;
          } else {
            _tmpState = _cursor.getString(_cursorIndexOfAddressState);
          }
          final String _tmpPc;
          if (_cursor.isNull(_cursorIndexOfAddressPc)) {
            _tmpPc = null;
          } else {
            _tmpPc = _cursor.getString(_cursorIndexOfAddressPc);
          }
          // Unlike the top-level latitude and longitude, these are boxed Doubles, so a NULL column
          // becomes null rather than a number.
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
          // Taken from address_country, a different column from the row's own country read into
          // _tmpCountry.
          final String _tmpCountry_1;
          if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
            _tmpCountry_1 = null;
          } else {
            _tmpCountry_1 = _cursor.getString(_cursorIndexOfAddressCountry);
          }
          // Arguments are matched by position; most are Strings, so swapping two of them would
          // still compile but store values in the wrong fields.
          _tmpAddress = new AddressRoom(_tmpCity,_tmpStreet,_tmpNumber,_tmpComp,_tmpState,_tmpPc,_tmpLat,_tmpLng,_tmpFavoriteId,_tmpAlias,_tmpNeighborhood,_tmpShortCity,_tmpPoiName,_tmpSpecialInstructions,_tmpCountry_1);
        }
        final RestaurantRoom _tmpRestaurant;
        final boolean _tmp_2;
        // The same rule as for the address, over all nineteen restaurant_ columns: RestaurantRoom
        // is null only when every one of them is NULL.
        _tmp_2 = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCep) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfPhoneMc) && _cursor.isNull(_cursorIndexOfServices) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfTimeZone) && _cursor.isNull(_cursorIndexOfEcommerceHoursConfiguration) && _cursor.isNull(_cursorIndexOfIsLoyalty) && _cursor.isNull(_cursorIndexOfIsEnabledYuno) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfSpecialEvent);
        if (_tmp_2) {
          _tmpRestaurant = null;
        } else {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpCity_1;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity_1 = null;
          } else {
            _tmpCity_1 = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpNeighborhood_1;
          if (_cursor.isNull(_cursorIndexOfNeighborhood)) {
            _tmpNeighborhood_1 = null;
          } else {
            _tmpNeighborhood_1 = _cursor.getString(_cursorIndexOfNeighborhood);
          }
          final String _tmpAddress_1;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress_1 = null;
          } else {
            _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpCep;
          if (_cursor.isNull(_cursorIndexOfCep)) {
            _tmpCep = null;
          } else {
            _tmpCep = _cursor.getString(_cursorIndexOfCep);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          final String _tmpPhoneMc;
          if (_cursor.isNull(_cursorIndexOfPhoneMc)) {
            _tmpPhoneMc = null;
          } else {
            _tmpPhoneMc = _cursor.getString(_cursorIndexOfPhoneMc);
          }
          final List<RoomRestaurantService> _tmpServices;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfServices)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfServices);
          }
          // Passes the raw text, possibly null, to the converter to rebuild the service list.
          _tmpServices = __restaurantServiceConverter.toRestaurantServiceList(_tmp_3);
          final double _tmpLat_1;
          // The coordinates, like distance below, are primitives read with no isNull check, even
          // though the restaurant exists whenever any other restaurant_ column has a value.
          _tmpLat_1 = _cursor.getDouble(_cursorIndexOfLat);
          final double _tmpLng_1;
          _tmpLng_1 = _cursor.getDouble(_cursorIndexOfLng);
          final boolean _tmpActive;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfActive);
          // Stored as an integer, and any non-zero value counts as true: 1 gives true and 0 gives
          // false.
          _tmpActive = _tmp_4 != 0;
          final String _tmpTimeZone;
          if (_cursor.isNull(_cursorIndexOfTimeZone)) {
            _tmpTimeZone = null;
          } else {
            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
          }
          final RoomEcommerceHoursConfiguration _tmpEcommerceHoursConfiguration;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfEcommerceHoursConfiguration)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfEcommerceHoursConfiguration);
          }
          // Passes the raw text, possibly null, to the converter to rebuild the hours
          // configuration.
          _tmpEcommerceHoursConfiguration = __ecommerceHoursConfigurationConverter.toEcommerceHoursConfiguration(_tmp_5);
          final boolean _tmpIsLoyalty;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsLoyalty);
          // Same integer-to-boolean rule as restaurant_active: 0 gives false and anything else
          // gives true.
          _tmpIsLoyalty = _tmp_6 != 0;
          final boolean _tmpIsEnabledYuno;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsEnabledYuno);
          // Same integer-to-boolean rule for restaurant_enabledYuno.
          _tmpIsEnabledYuno = _tmp_7 != 0;
          final double _tmpDistance;
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final RoomSpecialEvent _tmpSpecialEvent;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfSpecialEvent)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfSpecialEvent);
          }
          // Passes the raw text, possibly null, to the converter to rebuild the special event.
          _tmpSpecialEvent = __specialEventConverter.toSpecialEventConverter(_tmp_8);
          // Positional arguments again, with the restaurant's own city and neighborhood
          // (_tmpCity_1, _tmpNeighborhood_1) kept apart from the address ones.
          _tmpRestaurant = new RestaurantRoom(_tmpId,_tmpName,_tmpCity_1,_tmpNeighborhood_1,_tmpAddress_1,_tmpCep,_tmpPhone,_tmpPhoneMc,_tmpServices,_tmpLat_1,_tmpLng_1,_tmpActive,_tmpTimeZone,_tmpEcommerceHoursConfiguration,_tmpIsLoyalty,_tmpIsEnabledYuno,_tmpDistance,_tmpCode,_tmpSpecialEvent);
        }
        // Each row gives exactly one item, even when both its address and its restaurant are null.
        _item = new LatestRestaurantOrderRoom(_tmpRestaurantId,_tmpCountry,_tmpMcId,_tmpType,_tmpLastUsed,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpRestaurant);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even if a
      // column read or a converter throws partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns no converter classes, because the four converters this class uses are created directly
   * as fields rather than supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
