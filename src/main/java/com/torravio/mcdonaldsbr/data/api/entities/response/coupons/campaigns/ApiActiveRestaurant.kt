/*
 * Holds one active restaurant's id, coordinates and radio, with the response's _id key read into
 * id. map substitutes an empty string for a null id.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.campaigns

import com.torravio.mcdonalds.domain.entities.coupons.campaigns.ActiveRestaurant
import com.google.gson.annotations.SerializedName

class ApiActiveRestaurant(
        @SerializedName("_id")
        val id: String?,
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        val radio: Double = 0.0
) {
    fun map() =
            ActiveRestaurant(
                    id = id ?: "",
                    latitude = latitude,
                    longitude = longitude,
                    radio = radio
            )
}
