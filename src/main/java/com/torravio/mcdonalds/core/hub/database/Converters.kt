/*
 * Lets Room store a city's dealer list in one text column as a JSON array, and read it back.
 */
package com.torravio.mcdonalds.core.hub.database

import androidx.room.TypeConverter
import com.google.gson.Gson

class Converters {

  @TypeConverter
  fun toDealerList(value: String): List<DbDealerItem> {
    return Gson().fromJson(value, Array<DbDealerItem>::class.java).toList()
  }

  @TypeConverter
  fun fromDealerList(list: List<DbDealerItem>?): String {
    return Gson().toJson(list)
  }
}
