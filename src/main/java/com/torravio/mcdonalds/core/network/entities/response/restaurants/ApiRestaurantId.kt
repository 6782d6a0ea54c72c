/*
 * Reads the JSON key "$id"; the backslash only stops Kotlin string templating.
 */
package com.torravio.mcdonalds.core.network.entities.response.restaurants

import com.google.gson.annotations.SerializedName

data class ApiRestaurantId(
    @SerializedName("\$id")
    val id: String?
)
