/*
 * Constant provider that returns the Long value zero on every call.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

private object ZeroTotal : () -> Long {
    override fun invoke(): Long = 0
}
