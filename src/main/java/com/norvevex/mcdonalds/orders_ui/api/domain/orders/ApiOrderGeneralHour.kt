/*
 * Gson model wrapping a nullable list of per-day hour entries.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

data class ApiOrderGeneralHour(
    @SerializedName("daysOfWeek")
    val daysOfWeek: List<ApiOrderDayOfWeekHours>?
)
