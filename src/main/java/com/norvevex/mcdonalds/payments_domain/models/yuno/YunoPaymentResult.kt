/*
 * Immutable outcome of a payment attempt; every field must be passed explicitly, and all but
 * sdkRequiredAction may be null.
 */
package com.norvevex.mcdonalds.payments_domain.models.yuno

data class YunoPaymentResult(
    val status: YunoPaymentStatus?,
    val subStatus: YunoPaymentSubStatus?,
    val merchantOrderId: String?,
    val checkoutSession: String?,
    val workflow: String?,
    val statusOrder: String?,
    val sdkRequiredAction: Boolean,
    val paymentMethodResult: PaymentMethodResult?)
