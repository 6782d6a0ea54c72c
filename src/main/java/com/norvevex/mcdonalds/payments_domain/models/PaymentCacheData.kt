/*
 * Mutable holder whose payment method list starts empty and can be replaced as a whole.
 */
package com.norvevex.mcdonalds.payments_domain.models

class PaymentCacheData(
    var paymentMethods: List<EnrolledPaymentMethod> = emptyList()
)
