/*
 * Card details of a saved payment method as Gson reads them. Every field is nullable, so a missing
 * key, or a type outside ApiCardDataType, arrives as null rather than failing parsing.
 */
package com.norvevex.mcdonalds.payments_ui.services

import com.google.gson.annotations.SerializedName

class ApiEnrolledPaymentMethodCardData(
    @SerializedName("lfd")
    val lfd: String?,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("issuer")
    val issuer: String?,
    @SerializedName("type")
    val type: ApiCardDataType?,
    @SerializedName("expiredAt")
    val expiredAt: String?,
    @SerializedName("promotion")
    val promotion: ApiPaymentPromotion?
)
