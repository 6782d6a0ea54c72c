/*
 * Gson model pairing a day label with its ApiRestaurantHour periods; absent keys stay null.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

data class ApiRestaurantHourDays(
    @SerializedName("day")
    val day: String?,

    @SerializedName("timePeriods")
    val timePeriods: List<ApiRestaurantHour>?
)
