package com.valrenix.payments.network.services.cardIIn.models

/** A card's brand, type (CREDIT, DEBIT...) and issuer, found from its first digits. */
data class IINInformationModel(
    val iin: String? = null,
    val brand: String? = null,
    val type: String? = null,
    val issuerName: String? = null,
    val issuerCode: String? = null,
    val countryCode: String? = null
)
