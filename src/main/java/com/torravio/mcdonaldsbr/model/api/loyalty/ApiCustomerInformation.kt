/*
 * Gson model of loyalty status flags and a point total; absent JSON keys leave fields null.
 */
package com.torravio.mcdonaldsbr.model.api.loyalty

import com.google.gson.annotations.SerializedName

/**
 * The point key here is singular, "currentPoint", unlike the plural key in ApiCustomerPoints.
 */
data class ApiCustomerInformation(
    @SerializedName("optedIn")
    val optedIn: Boolean?,
    @SerializedName("activated")
    val activated: Boolean?,
    @SerializedName("suspended")
    val suspended: Boolean?,
    @SerializedName("currentPoint")
    val currentPoint: Int?
)
