/*
 * Opening schedule for one service area, reusing ApiRestaurantHourDays for its per-day periods.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

data class ApiTimeSlotsService(
    @SerializedName("type")
    val type: ApiRestaurantServiceArea,

    @SerializedName("daysOfWeek")
    val daysOfWeek: List<ApiRestaurantHourDays>?
)
