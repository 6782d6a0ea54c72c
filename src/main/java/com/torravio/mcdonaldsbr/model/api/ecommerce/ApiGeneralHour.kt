/*
 * Gson wrapper for the daysOfWeek list, which is mutable and may be null.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiGeneralHour(
        @SerializedName("daysOfWeek")
        val daysOfWeek: MutableList<ApiDayOfWeekHours>?
)
