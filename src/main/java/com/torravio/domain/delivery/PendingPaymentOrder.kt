/*
 * Carries an order id plus a nullable payment method code and nullable funnel analytics data.
 */
package com.torravio.domain.delivery

import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseInternalData

data class PendingPaymentOrder(
	val orderId: String,
	val paymentMethodCode: String?,
	val firebaseInternalData: FirebaseInternalData?
)
