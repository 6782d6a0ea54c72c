/*
 * Payment method codes in their JSON form, each constant tied by Gson's SerializedName to a
 * lower-camel-case wire name.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

/**
 * Unlike PaymentMethodCode, this has no Unknown constant.
 */
enum class ApiPaymentMethodCode {
    @SerializedName("creditCard") CreditCard,
    @SerializedName("debitCard") DebitCard,
    @SerializedName("cash") Cash,
    @SerializedName("card") Card,
    @SerializedName("alelo") Alelo,
    @SerializedName("edenred") Edenred,
    @SerializedName("vr") Vr,
    @SerializedName("sodexo") Sodexo,
    @SerializedName("pix") Pix,
    @SerializedName("ath") Ath,
    @SerializedName("pse") Pse
}
