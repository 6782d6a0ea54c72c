package com.norvevex.mcdonalds.orders_domain.payment

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

/**
 * Placeholder with both fields set to emptyString(), used where no payment URL exists.
 */
val EmptyPaymentUrl = PaymentUrl(
    emptyString(),
    emptyString()
)
