/*
 * Gson model for a checkout session's configuration, split into three PaymentDTO lists: fraud
 * screening, payment and 3-D Secure.
 */
package com.valrenix.payments.network.services.core.models

import com.google.gson.annotations.SerializedName

internal data class CheckoutSessionConfigDTO(
    @SerializedName("fraud_screening") val fraudScreening: List<PaymentDTO>,
    @SerializedName("payment") val payment: List<PaymentDTO>,
    @SerializedName("three_d_secure") val threeDSecure: List<PaymentDTO>
)
