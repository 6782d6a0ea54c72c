/*
 * Body posted to getCheckoutSession; all three fields are non-null Kotlin types, so callers must
 * supply price, order id and restaurant id.
 */
package com.norvevex.mcdonalds.payments_ui.services

import com.google.gson.annotations.SerializedName

class ApiCheckoutSessionRequest(
    @SerializedName("price")
    val price: Long,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("restaurantId")
    val restaurantId: String
)
