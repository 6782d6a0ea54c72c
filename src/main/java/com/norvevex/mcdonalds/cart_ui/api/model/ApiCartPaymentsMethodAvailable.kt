/*
 * Wraps the single nullable inPerson flag read from the cart response's "paymentMethodsAvailable"
 * object.
 */
package com.norvevex.mcdonalds.cart_ui.api.model

import com.google.gson.annotations.SerializedName

data class ApiCartPaymentsMethodAvailable(
    @SerializedName("inPerson")
    val inPerson: Boolean?
)
