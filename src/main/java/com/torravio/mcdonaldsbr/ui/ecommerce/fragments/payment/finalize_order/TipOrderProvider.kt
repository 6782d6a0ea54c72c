/*
 * Wraps one fixed TipConfigurationOrder as a provider function that returns that same non-null
 * instance on every call.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.TipConfigurationOrder

private class TipOrderProvider(private val order: TipConfigurationOrder) :
    () -> TipConfigurationOrder {
    override fun invoke(): TipConfigurationOrder = order
}
