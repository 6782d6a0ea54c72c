/*
 * Carries an order id with a payment method code and FirebaseInternalData, both nullable.
 */
package com.norvevex.mcdonalds.payments_domain.models.methods

import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseInternalData

data class PendingPaymentOrder(
    val orderId: String,
    val paymentMethodCode: String?,
    val firebaseInternalData: FirebaseInternalData?
)
