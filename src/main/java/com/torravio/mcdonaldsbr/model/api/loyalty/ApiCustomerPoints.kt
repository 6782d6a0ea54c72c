/*
 * Gson model of a point balance, its maximum and divider, and the points and days of the next
 * expiration; absent keys leave null.
 */
package com.torravio.mcdonaldsbr.model.api.loyalty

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
    val nextExpirationDays: Int?
)
