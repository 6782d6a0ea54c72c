/*
 * Holds 3-D Secure redirect data; both fields are nullable but must still be passed.
 */
package com.valrenix.payments.features.payment.models

data class PaymentActionThreeDSecureRedirect(
    val initUrl: String?,
    val accessToken: String?
)
