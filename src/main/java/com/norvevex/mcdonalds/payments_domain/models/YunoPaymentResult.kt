/*
 * Holds a payment outcome; every field must be passed and all except the sdkRequiredAction flag
 * may be null.
 */
package com.norvevex.mcdonalds.payments_domain.models

data class YunoPaymentResult(
    val status: YunoPaymentStatus?,
    val subStatus: String?,
    val merchantOrderId: String?,
    val checkoutSession: String?,
    val workflow: String?,
    val statusOrder: String?,
    val sdkRequiredAction: Boolean
)
