package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus

/**
 * True only when the order's status is PaymentDone and the UI state is a loyalty point order; both
 * must hold.
 */
internal fun BaseCheckoutViewModelWithActions.UiState.isLoyaltyPointOrderPaymentDone(order: Order): Boolean =
    order.status == OrderStatus.PaymentDone && this.isLoyaltyPointOrder

const val DEFAULT_MAX_TIP_PERCENT = 100L
