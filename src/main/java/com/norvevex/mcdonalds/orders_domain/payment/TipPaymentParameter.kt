package com.norvevex.mcdonalds.orders_domain.payment

import com.norvevex.mcdonalds.orders_domain.creation.TipOrderCreation

/**
 * The tip chosen at checkout and the amount it comes to.
 */
data class TipPaymentParameter(
    val tipSelected: TipOrderCreation?,
    val tipTotalAmount: Long?,
)
