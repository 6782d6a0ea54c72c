/*
 * Holds one day's opening periods, identified by an integer day number.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import com.google.gson.annotations.SerializedName

data class RestaurantHourDaysDs(
    @SerializedName("day")
    val day: Int,
    @SerializedName("timePeriods")
    val timePeriods: List<RestaurantHoursDs>
)
