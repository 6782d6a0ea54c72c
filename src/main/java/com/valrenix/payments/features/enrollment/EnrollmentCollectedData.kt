/*
 * Pairs a customer session string with an EnrollmentMethod, and Gson maps both to snake_case JSON
 * keys.
 */
package com.valrenix.payments.features.enrollment

import com.google.gson.annotations.SerializedName

data class EnrollmentCollectedData(
    @SerializedName("customer_session") val customerSession: String,
    @SerializedName("payment_method") val paymentMethod: EnrollmentMethod,
)
