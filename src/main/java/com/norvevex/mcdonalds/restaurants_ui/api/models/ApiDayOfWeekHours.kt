/*
 * Gson model of one day's opening hours: a day name and its time periods, both nullable.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

data class ApiDayOfWeekHours(
    @SerializedName("day") val day: String?,
    @SerializedName("timePeriods") val timePeriods: List<ApiTimePeriod>?
)
