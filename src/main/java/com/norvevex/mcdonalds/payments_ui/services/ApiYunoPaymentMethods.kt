/*
 * Gson wrapper for a paymentMethods JSON array, which is null when the key is absent.
 */
package com.norvevex.mcdonalds.payments_ui.services

import com.google.gson.annotations.SerializedName

class ApiYunoPaymentMethods(
    @SerializedName("paymentMethods")
    val paymentMethods: List<ApiYunoPaymentMethodItem>?
)
