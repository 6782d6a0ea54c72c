package com.norvevex.mcdonalds.core_ui.room.room_model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomDeliveryType

/**
 * Holds at most one row in practice, because every instance defaults to the same constant primary
 * key.
 */
@Entity(tableName = "delivery_state_table")
data class DeliveryStateRoom(
    @NonNull @PrimaryKey @ColumnInfo(name = "id") val id: String = UNIQUE_STATE_ROOM_ID,
    @ColumnInfo(name = "type") val type: RoomDeliveryType? = null,
    @ColumnInfo(name = "address") val address: AddressRoom? = null,
    @ColumnInfo(name = "restaurant") val restaurant: RestaurantRoom? = null,
)

// The key of the single row, UNIQUE_STATE_ROOM_ID, is declared once for the package in EcommerceStateRoom.kt.
