/*
 * Payment method types as read from JSON, each constant tied to its wire name by @SerializedName.
 * MP is read from MERCADO_PAGO_CHECKOUT_PRO, and Gson yields null for any name not listed.
 */
package com.norvevex.mcdonalds.payments_ui.services

import com.google.gson.annotations.SerializedName

enum class ApiCardType {
    @SerializedName("CARD")
    Card,

    @SerializedName("MERCADO_PAGO_CHECKOUT_PRO")
    MP,

    @SerializedName("YAPPY")
    YAPPY,

    @SerializedName("PIX")
    PIX,

    @SerializedName("GOOGLE_PAY")
    GOOGLE_PAY,

    @SerializedName("ALELO")
    ALELO,

    @SerializedName("SODEXO")
    SODEXO,

    @SerializedName("YAPE")
    YAPE,

    @SerializedName("CLICK_TO_PAY")
    CLICK_TO_PAY
}
