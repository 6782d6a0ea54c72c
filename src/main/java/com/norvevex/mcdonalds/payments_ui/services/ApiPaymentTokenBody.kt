/*
 * Body for startPayment carrying tokens, order id and an optional checkout session, which is sent
 * under checkOutSession with a capital O.
 */
package com.norvevex.mcdonalds.payments_ui.services

import com.google.gson.annotations.SerializedName

class ApiPaymentTokenBody(
    @SerializedName("token")
    val token: ApiPaymentTokens,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("checkOutSession")
    val checkoutSession: String?
)
