/*
 * Gson body carrying one non-null paymentMethodId, written under that same JSON key.
 */
package com.norvevex.mcdonalds.payments_ui.services

import com.google.gson.annotations.SerializedName

class UnrollmentPaymentMethodBody(
    @SerializedName("paymentMethodId")
    val paymentMethodId: String,
)
