/*
 * Suspend extension that creates an order from the chosen payment and analytics data, passing null
 * where CreateOrderLauncher passes the current location point.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.domain.delivery.OrderPaymentParameters
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseInternalData

suspend fun FinalizeOrderViewModel.createOrderCoroutine(
    chosenPayment: OrderPaymentParameters,
    firebaseInternalData: FirebaseInternalData
) = callCreateOrder(
    chosenPayment,
    null,
    firebaseInternalData
)
