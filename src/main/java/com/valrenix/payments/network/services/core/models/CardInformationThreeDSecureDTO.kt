package com.valrenix.payments.network.services.core.models

import com.google.gson.annotations.SerializedName

/** What the 3DS setup of a payment is made for: a vaulted card's token, or a new card's data. */
data class CardInformationThreeDSecureDTO(
    @SerializedName("payment_token") val paymentToken: String? = null,
    @SerializedName("card") val card: CardThreeDSecureDTO? = null
)

/** The card data that a 3DS setup needs. */
data class CardThreeDSecureDTO(
    @SerializedName("number") val number: String?,
    @SerializedName("expiration_month") val expirationMonth: Int?,
    @SerializedName("expiration_year") val expirationYear: Int?,
    @SerializedName("security_code") val securityCode: String?
)
