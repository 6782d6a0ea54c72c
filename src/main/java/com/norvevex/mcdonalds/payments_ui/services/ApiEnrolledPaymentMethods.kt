/*
 * Wraps the response's payment_methods array; the list is null when that key is absent.
 */
package com.norvevex.mcdonalds.payments_ui.services

import com.google.gson.annotations.SerializedName

class ApiEnrolledPaymentMethods(
    @SerializedName(value = "payment_methods") val paymentMethods: List<ApiEnrolledPaymentMethodItem>?,
)
