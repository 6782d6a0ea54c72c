/*
 * Gson model of a delivery point of sale, with a nullable id, tracking URL and pin code.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

data class ApiDeliveryPos(
    @SerializedName("id") val id: String?,
    @SerializedName("trackingUrl") val trackingUrl: String?,
    @SerializedName("pinCode") val pinCode: String?
)
