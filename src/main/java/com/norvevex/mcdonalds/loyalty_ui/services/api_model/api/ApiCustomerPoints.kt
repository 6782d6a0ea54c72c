/*
 * Gson model of the point balance, its maximum and maxPointsDivider, and the points expiring next
 * with their day count; any missing key stays null.
 */
package com.norvevex.mcdonalds.loyalty_ui.services.api_model.api

import com.google.gson.annotations.SerializedName

data class ApiCustomerPoints(
    @SerializedName("currentPoints")
    val currentPoints: Int?,
    @SerializedName("maxPoints")
    val maxPoints: Int?,
    @SerializedName("maxPointsDivider")
    val maxPointsDivider: Int?,
    @SerializedName("nextExpirationPoints")
    val nextExpirationPoints: Int?,
    @SerializedName("nextExpirationDays")
    val nextExpirationDays: Int?,
)
