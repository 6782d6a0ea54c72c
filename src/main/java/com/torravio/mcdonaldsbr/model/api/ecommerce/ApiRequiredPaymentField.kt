/*
 * Gson enum of the payment form fields the configuration may list as required.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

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
     * The JSON value must be spelled exactly phoneNumberSufix for this constant to match.
     */
    @SerializedName("phoneNumberSufix")
    PhoneSuffix
}
