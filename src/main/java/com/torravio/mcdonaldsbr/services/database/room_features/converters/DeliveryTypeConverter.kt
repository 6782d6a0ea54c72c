/*
 * Stores a DeliveryType as its enum name and reads it back by matching that name.
 */
package com.torravio.mcdonaldsbr.services.database.room_features.converters

import androidx.room.TypeConverter
import com.torravio.domain.delivery.DeliveryType

class DeliveryTypeConverter {

    @TypeConverter
    fun toDeliveryType(value: String): DeliveryType? {
        // Unknown text yields null instead of throwing as valueOf would, and so does the empty
        // string written for null.
        return DeliveryType.values().firstOrNull { it.name == value }
    }

    @TypeConverter
    fun fromDeliveryType(type: DeliveryType?): String {
        return type?.name.orEmpty()
    }
}
