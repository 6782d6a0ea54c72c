/*
 * Constant provider that returns the Long value 100 on every call.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

private object PercentLimit : () -> Long {
    override fun invoke(): Long = 100
}
