/*
 * Gson model of one day's ordering hours: a day name and its list of opening and closing periods.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

data class ApiOrderRestaurantHourDays(
    @SerializedName("day") val day: String?,
    @SerializedName("timePeriods") val timePeriods: List<ApiOrderRestaurantHour>?
)
