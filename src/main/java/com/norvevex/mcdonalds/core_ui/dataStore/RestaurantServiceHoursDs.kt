/*
 * Pairs one service area with its per-day opening periods read from daysOfWeek.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import com.google.gson.annotations.SerializedName

data class RestaurantServiceHoursDs(
    @SerializedName("type")
    val type: RestaurantServiceAreaDs,
    @SerializedName("daysOfWeek")
    val daysOfWeek: List<RestaurantHourDaysDs>
)
