package com.norvevex.mcdonalds.orders_domain.payment

import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseInternalData

/**
 * An order the server holds that still awaits payment; the method code, analytics data and
 * checkout payment method may all be absent.
 */
data class PendingPaymentOrder(
    val orderId: String,
    val paymentMethodCode: String?,
    val firebaseInternalData: FirebaseInternalData?,
    val checkoutPaymentMethod: CheckoutPaymentMethod?,
)
