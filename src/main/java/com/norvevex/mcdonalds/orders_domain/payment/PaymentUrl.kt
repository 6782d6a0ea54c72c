package com.norvevex.mcdonalds.orders_domain.payment

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

/**
 * The payments module's PaymentUrl: the order id with the page where it is paid.
 */
typealias PaymentUrl = com.norvevex.mcdonalds.payments_domain.models.methods.PaymentUrl

/**
 * Placeholder with both fields set to emptyString(), used where no payment URL exists.
 */
val EmptyPaymentUrl = PaymentUrl(
    emptyString(),
    emptyString()
)
