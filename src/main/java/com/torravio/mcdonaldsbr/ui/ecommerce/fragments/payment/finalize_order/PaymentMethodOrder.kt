package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.domain.delivery.PaymentMethod

/**
 * Starts unselected unless a mapper sets selected.
 */
data class PaymentMethodOrder(
    val method: PaymentMethod,
    val selected: Boolean = false
)
