package com.norvevex.mcdonalds.payments_ui.services

import com.google.gson.annotations.SerializedName

/**
 * Body of a card enrollment: the kind of payment method to enroll.
 */
class ApiEnrollmentBody(
    @SerializedName("paymentMethodType")
    val paymentMethodType: String,
)
