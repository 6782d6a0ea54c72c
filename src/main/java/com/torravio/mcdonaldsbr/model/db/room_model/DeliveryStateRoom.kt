/*
 * Groups an optional delivery type, address and restaurant into one record.
 */
package com.torravio.mcdonaldsbr.model.db.room_model

import com.torravio.domain.delivery.DeliveryType

data class DeliveryStateRoom(
    val id: String = UNIQUE_STATE_ROOM_ID,
    val type: DeliveryType? = null,
    val address: AddressRoom? = null,
    val restaurant: RestaurantRoom? = null
)
