/*
 * Gson model of a time range whose start and end stay raw, nullable strings.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

data class ApiTimePeriod(
    @SerializedName("start")
    val start: String?,

    @SerializedName("end")
    val end: String?
)
