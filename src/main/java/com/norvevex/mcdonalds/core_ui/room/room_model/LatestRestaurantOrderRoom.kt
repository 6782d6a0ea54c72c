/*
 * Keeps one row per mcId and restaurantId pair, with the country, delivery type, lastUsed value
 * and coordinates, plus optional address and restaurant snapshots embedded as prefixed columns.
 */
package com.norvevex.mcdonalds.core_ui.room.room_model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomDeliveryType

/**
 * The addressOrder_ prefix is needed here because AddressRoom has its own country column, which
 * would otherwise collide with this table's country column.
 */
@Entity(tableName = "LatestRestaurantOrderMcOnline", primaryKeys = ["mcId","restaurantId"])
data class LatestRestaurantOrderRoom (
    @ColumnInfo(name="restaurantId") var restaurantId: String,
    @ColumnInfo(name="country") var country: String,
    @ColumnInfo(name="mcId") var mcId: String,
    @ColumnInfo(name="deliveryType") var type: RoomDeliveryType,
    @ColumnInfo(name="lastUsed") var lastUsed: Long,
    @ColumnInfo(name="latitude") var latitude: Double,
    @ColumnInfo(name="longitude") var longitude: Double,
    @Embedded(prefix = "addressOrder_") var orderAddress: AddressRoom? = null,
    @Embedded(prefix = "restaurantOrder_") var orderRestaurant: RestaurantRoom? = null
)
