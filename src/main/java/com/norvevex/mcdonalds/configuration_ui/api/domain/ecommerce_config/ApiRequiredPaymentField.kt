/*
 * Lists the payment fields that may be required, each tied to the JSON string Gson uses for it.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

enum class ApiRequiredPaymentField {
    @SerializedName("firstname")
    FirstName,
    @SerializedName("lastname")
    LastName,
    /**
     * Document maps to the key cpf, not to its own name.
     */
    @SerializedName("cpf")
    Document,
    @SerializedName("phoneNumberPrefix")
    PhonePrefix,
    @SerializedName("phoneNumberSufix")
    PhoneSuffix
}
