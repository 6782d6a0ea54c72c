package com.valrenix.payments.network.services.payments.models

import com.google.gson.annotations.SerializedName

/**
 * A payer's identity document: its number and the code of its type (e.g. CPF, CC). The forms name
 * them number or documentNumber, type or documentType: the first one given wins.
 */
class Document(
    number: String? = null,
    type: String? = null,
    documentNumber: String? = null,
    documentType: String? = null
) {
    @SerializedName("document_number") val number: String = number ?: documentNumber.orEmpty()
    @SerializedName("document_type") val type: String = type ?: documentType.orEmpty()
    val documentNumber: String get() = this.number
    val documentType: String get() = this.type
}

/** A payer's phone: the number and its country's calling code (without "+"). */
data class Phone(
    @SerializedName("number") val number: String,
    @SerializedName("country_code") val countryCode: String
)

/** A payer's billing address. */
data class Address(
    @SerializedName("address_line_1") val addressLine1: String? = null,
    @SerializedName("address_line_2") val addressLine2: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("zip_code") val zipCode: String? = null
)
