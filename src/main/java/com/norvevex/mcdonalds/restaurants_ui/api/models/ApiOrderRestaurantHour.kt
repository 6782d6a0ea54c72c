/*
 * Gson model of one ordering time period, with opening and closing hours as nullable strings.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

data class ApiOrderRestaurantHour(
    @SerializedName("hourOpen") val hourOpen: String?,
    @SerializedName("hourClose") val hourClose: String?
)
