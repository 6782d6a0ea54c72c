/*
 * Gson model of a schedule interval with a numeric type, campaign days, an end date and start and
 * end times kept as strings.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.aop

import com.google.gson.annotations.SerializedName

/**
 * Only days lacks a default, so every constructor call must pass it.
 */
data class ApiIntervals(
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("days")
    val days: List<ApiCampaignDays>?,
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("startTime")
    val startTime: String? = null,
    @SerializedName("endTime")
    val endTime: String? = null
)
