/*
 * Holds a delivery address as nullable columns, with coordinates as Doubles and the rest as text,
 * for other entities to embed under a column prefix.
 */
package com.norvevex.mcdonalds.core_ui.room.room_model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * With every field nullable, an embedding row may hold no address; Room reads the embedded field
 * back as null when all its prefixed columns are null.
 */
@Entity(tableName = "AddressMcOnline")
data class AddressRoom(
    @ColumnInfo(name = "city",) val city: String?,
    @ColumnInfo(name = "street",) val street: String?,
    @ColumnInfo(name = "number",) val number: String?,
    @ColumnInfo(name = "complement",) val complement: String?,
    @ColumnInfo(name = "state",) val state: String?,
    @ColumnInfo(name = "postal_code",) val postalCode: String?,
    @ColumnInfo(name = "lat",) val lat: Double?,
    @ColumnInfo(name = "lng",) val lng: Double?,
    @ColumnInfo(name = "favorite_id",) val favoriteId: String?,
    @ColumnInfo(name = "alias",) val alias: String?,
    @ColumnInfo(name = "neighborhood",) val neighborhood: String?,
    @ColumnInfo(name = "short_city",) val shortCity: String?,
    @ColumnInfo(name = "poi_name",) val poiName: String?,
    @ColumnInfo(name = "special_instructions",) val specialInstructions: String?,
    @ColumnInfo(name = "country",) val country: String?
)
