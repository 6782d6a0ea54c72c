/*
 * Holds the nested "additionalData" of a cart response. Gson fills paymentsMethodAvailable from
 * the JSON key paymentMethodsAvailable, and either field may be null.
 */
package com.norvevex.mcdonalds.cart_ui.api.model

import com.google.gson.annotations.SerializedName

data class ApiCartAdditionalData(
    @SerializedName("paymentMethodsAvailable")
    val paymentsMethodAvailable: ApiCartPaymentsMethodAvailable?,
    @SerializedName("orderMcDia")
    val orderMcDia: Boolean?
)
