package com.valrenix.payments.network.services.payments.models

import com.google.gson.annotations.SerializedName
import com.valrenix.payments.features.payment.models.CustomerPayer
import com.valrenix.payments.features.payment.models.FieldsRequired
import com.valrenix.payments.features.payment.models.PaymentActionEnrolledCard

/**
 * A payment method of the checkout session as the server answers it: its type, name and icon, its
 * category, whether the SDK shows its form, the fields it asks for and, for an enrolled method, its
 * vaulted token, card and payer.
 */
data class PaymentMethodDTO(
    @SerializedName("type") val type: String,
    @SerializedName("name") val name: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("vaulted_token") val vaultedToken: String? = null,
    @SerializedName("form_enable") val formEnable: Boolean? = null,
    @SerializedName("required_fields") val requiredFields: FieldsRequired? = null,
    @SerializedName("card_data") val cardData: PaymentActionEnrolledCard? = null,
    @SerializedName("customer_data") val customerData: CustomerPayer? = null
) {
    /** The one-time token request of this enrolled method, paid as it was enrolled. */
    fun toCreateTokenModel() = CreatePaymentReqDTO(
        CreatePaymentDTO(paymentId = vaultedToken, paymentMethodType = type)
    )
}

/** Ends a payment that the payer left before it was done. */
data class ExpirePaymentDTO(
    @SerializedName("abandoned_reason") val abandonedReason: String
)
