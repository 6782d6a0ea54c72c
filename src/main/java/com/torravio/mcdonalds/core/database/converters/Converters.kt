/*
 * Stores a DbLocation in one text column as "latitude#longitude" so Room can persist it.
 */
package com.torravio.mcdonalds.core.database.converters

import androidx.room.TypeConverter

import com.torravio.mcdonalds.core.database.model.DbLocation

class Converters {
  @TypeConverter
  fun toLocation(value: String?): DbLocation? {
    return if (value != null) {
      val aux = value.split("#")
      // Input that does not split into exactly two parts, or that has non-numeric parts, gives
      // null. For example, "1.5#2" gives DbLocation(1.5, 2.0).
      when {
        aux.size == 2 -> try {
          DbLocation(aux[0].toDouble(), aux[1].toDouble())
        } catch (exception: NumberFormatException) {
          null
        }
        else -> null
      }
    } else {
      null
    }
  }

  @TypeConverter
  fun fromLocation(location: DbLocation?) = location?.let { "${it.latitude}#${it.longitude}" }
}
