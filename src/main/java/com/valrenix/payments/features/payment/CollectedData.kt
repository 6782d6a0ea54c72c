package com.valrenix.payments.features.payment

import com.google.gson.annotations.SerializedName
import com.valrenix.payments.network.services.payments.models.Address
import com.valrenix.payments.network.services.payments.models.Document
import com.valrenix.payments.network.services.payments.models.Phone

// The data a merchant collects with its own forms and hands to the SDK (ApiClientPayment's
// one-time token, ApiClientEnroll's enrollment).

/** A payment method the merchant collected: its type, and the vaulted token of an enrolled one. */
data class PaymentMethod(
    @SerializedName("type") val type: String,
    @SerializedName("vaulted_token") val vaultedToken: String? = null,
)

/** A card the merchant collected, and whether the customer wants it saved. */
data class CardData(
    @SerializedName("save") val save: Boolean? = null,
    @SerializedName("detail") val detail: Detail? = null,
) {
    data class Detail(
        @SerializedName("holder_name") val holderName: String? = null,
        @SerializedName("number") val number: String? = null,
        @SerializedName("type") val type: CardType? = null,
        @SerializedName("expiration_month") val expirationMonth: Int? = null,
        @SerializedName("expiration_year") val expirationYear: Int? = null,
        @SerializedName("security_code") val securityCode: String? = null,
    )

    enum class CardType { CREDIT, DEBIT }
}

/** The installment plan chosen: its id and its number of installments. */
data class Installment(
    @SerializedName("id") val id: String? = null,
    @SerializedName("value") val value: Int? = null,
)

/** The customer the merchant collected. */
data class Customer(
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("document") val document: Document? = null,
    @SerializedName("phone") val phone: Phone? = null,
    @SerializedName("billing_address") val billingAddress: Address? = null,
    @SerializedName("gender") val gender: Gender? = null,
) {
    enum class Gender { M, F }
}
