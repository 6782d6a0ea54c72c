/*
 * One day's opening hours as Gson-mapped data, reusing the restaurants module's time period type;
 * both the day and its list may be null.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiOrderTimePeriod

data class ApiOrderDayOfWeekHours(
    @SerializedName("day") val day: String?,
    @SerializedName("timePeriods") val timePeriods: List<ApiOrderTimePeriod>?,
)
