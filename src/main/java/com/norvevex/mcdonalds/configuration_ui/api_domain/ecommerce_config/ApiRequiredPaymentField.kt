/*
 * Gson reads each string below as a payment field, and an unknown string gives null.
 */
package com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config

import com.google.gson.annotations.SerializedName

enum class ApiRequiredPaymentField {
    @SerializedName("firstname")
    FirstName,
    @SerializedName("lastname")
    LastName,
    /**
     * The JSON value cpf maps to Document.
     */
    @SerializedName("cpf")
    Document,
    @SerializedName("phoneNumberPrefix")
    PhonePrefix,
    /**
     * The JSON must carry phoneNumberSufix spelled exactly like this to match.
     */
    @SerializedName("phoneNumberSufix")
    PhoneSuffix
}
