package com.valrenix.payments.network.services.enrollment.models

import com.google.gson.annotations.SerializedName

/** The card of an enrollment. */
data class CardDTO(
    @SerializedName("holder_name") val holderName: String? = null,
    @SerializedName("number") val number: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("expiration_month") val expirationMonth: Int? = null,
    @SerializedName("expiration_year") val expirationYear: Int? = null,
    @SerializedName("security_code") val securityCode: String? = null
)

/** The customer who enrolls a payment method. */
data class CustomerDTO(
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("document_type") val documentType: String? = null,
    @SerializedName("document_number") val documentNumber: String? = null,
    @SerializedName("phone_country_code") val phoneCountryCode: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null
)

/** A payment method the customer can enroll, or has enrolled (then with its vaulted token). */
data class EnrollmentMethodDTO(
    @SerializedName("type") val type: String,
    @SerializedName("name") val name: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("vaulted_token") val vaultedToken: String? = null,
    @SerializedName("status") val status: String? = null
)

/** The state of the customer session's enrollment, e.g. ENROLLED, DECLINED, CANCELED. */
data class EnrollmentStateDTO(
    @SerializedName("status") val status: String,
    @SerializedName("vaulted_token") val vaultedToken: String? = null
)
