/*
 * Gson model for one day's time periods; either field may arrive null.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiDayOfWeekHours(
    @SerializedName("day")
    val day: String?,

    @SerializedName("timePeriods")
    val timePeriods: List<ApiTimePeriod>?
)
