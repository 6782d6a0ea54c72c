/*
 * Gson model of a checkout payment method, where paymentMethod, card, bank and brand are all
 * optional strings.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

data class ApiCheckoutPaymentMethod(
    @SerializedName("paymentMethod") val paymentMethod: String?,
    @SerializedName("card") val card: String?,
    @SerializedName("bank") val bank: String?,
    @SerializedName("brand") val brand: String?
)
