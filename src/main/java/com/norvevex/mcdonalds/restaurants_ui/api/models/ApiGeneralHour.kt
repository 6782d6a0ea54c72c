/*
 * Gson model of general opening hours as a nullable list of per-day entries.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

data class ApiGeneralHour(
    @SerializedName("daysOfWeek") val daysOfWeek: List<ApiDayOfWeekHours>?
)
