/*
 * Gson model of the customer's loyalty status flags and current point total; every field is
 * nullable, so absent JSON keys become null.
 */
package com.norvevex.mcdonalds.loyalty_ui.services.api_model.api

import com.google.gson.annotations.SerializedName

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
