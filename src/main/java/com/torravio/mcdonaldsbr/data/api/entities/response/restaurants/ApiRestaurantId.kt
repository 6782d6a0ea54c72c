/*
 * Holds a restaurant identifier that Gson reads from the JSON key "$id".
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.restaurants

import com.google.gson.annotations.SerializedName

data class ApiRestaurantId(
    @SerializedName("\$id") val id: String?
)
