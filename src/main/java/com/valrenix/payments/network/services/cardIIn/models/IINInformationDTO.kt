package com.valrenix.payments.network.services.cardIIn.models

import com.google.gson.annotations.SerializedName

/** What the card-iins endpoint tells of a card from its first digits. */
data class IINInformationDTO(
    @SerializedName("iin") val iin: String? = null,
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("issuer_name") val issuerName: String? = null,
    @SerializedName("issuer_code") val issuerCode: String? = null,
    @SerializedName("country_code") val countryCode: String? = null
)
