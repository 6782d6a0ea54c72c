/*
 * Persists the current e-commerce state as one row: a delivery type plus an optional address and
 * restaurant, each flattened into prefixed columns.
 */
package com.norvevex.mcdonalds.core_ui.room.room_model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomDeliveryType

/**
 * Every instance built without an explicit id gets this id, so all such instances map to the same
 * row.
 */
const val UNIQUE_STATE_ROOM_ID = "UNIQUE_STATE_ROOM_ID"

@Entity(tableName = "ECommerceStateMcOnline")
data class EcommerceStateRoom (
    @PrimaryKey @ColumnInfo(name="McEcommerceState") var id: String = UNIQUE_STATE_ROOM_ID,
    @ColumnInfo(name="deliveryType") var type: RoomDeliveryType? = null,
    @Embedded(prefix = "address_") var address: AddressRoom? = null,
    @Embedded(prefix = "restaurant_") var restaurant: RestaurantRoom? = null
)
