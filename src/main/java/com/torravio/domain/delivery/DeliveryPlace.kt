/*
 * Converts a delivery place into an Address by splitting the address text into street and number.
 */
package com.torravio.domain.delivery

import com.norvevex.mcdonalds.location_domain.Point

data class DeliveryPlace(
    val address : String?,
    val postalCode: String?,
    val city: String?,
    val state: String?,
    val latitude: Double?,
    val longitude: Double?,
    val favoriteId: String?,
    val alias: String?,
    val complement: String?,
) {
    fun toAddress(): Address {
        // For "Main St, 12" the street is "Main St" and the number "12". Text after a second comma
        // is dropped. Null fields become empty strings, and null coordinates become 0.0.
        return Address(
            id = favoriteId ?: "",
            city = city ?: "",
            state = state ?: "",
            street = address?.split(",")?.takeIf { it.isNotEmpty() }?.get(0) ?: "",
            number = address?.split(",")?.takeIf { it.size > 1 }?.get(1)?.trim() ?: "",
            postalCode = postalCode ?: "",
            location = Point(
                lat = latitude ?: 0.0,
                lng = longitude ?: 0.0
            ),
            alias = alias ?: "",
            complement = complement ?: ""
        )
    }
}
