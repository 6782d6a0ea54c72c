/*
 * Holds a reassignable list of YunoPaymentMethod entries that starts empty.
 */
package com.norvevex.mcdonalds.payments_domain.models.yuno

class PaymentCacheData(
    var paymentMethods: List<YunoPaymentMethod> = emptyList()
)
