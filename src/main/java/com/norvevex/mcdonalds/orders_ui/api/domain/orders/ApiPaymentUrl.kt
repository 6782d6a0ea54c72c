/*
 * Gson model pairing the JSON "id" key, as orderId, with paymentUrl.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

data class ApiPaymentUrl(
    @SerializedName("id")
    val orderId: String?,
    @SerializedName("paymentUrl")
    val paymentUrl: String?
)
