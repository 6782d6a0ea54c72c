/*
 * Wraps a configured payment method as a checkout list item; its data class equality, selected
 * flag included, is what updateWithSelectedPaymentMethod uses to find the chosen one.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethod

data class PaymentMethodOrder(
    val method: PaymentMethod,
    override val selected: Boolean = false
): PaymentMethodMain {
    /**
     * Returns a copy, so a state that still holds the old item does not change.
     */
    override fun select(selected: Boolean): PaymentMethodMain {
        return copy(selected = selected)
    }
}
