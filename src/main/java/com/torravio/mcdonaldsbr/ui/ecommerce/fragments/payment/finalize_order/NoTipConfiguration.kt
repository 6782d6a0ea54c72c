/*
 * Provider of an optional tip configuration that returns null on every call, for callers that
 * accept a nullable TipConfigurationOrder.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.TipConfigurationOrder

private object NoTipConfiguration : () -> TipConfigurationOrder? {
    override fun invoke(): TipConfigurationOrder? = null
}
