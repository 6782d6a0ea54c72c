/*
 * Zero-argument function object that does nothing and returns Unit when invoked.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

internal object ButtonConfirmationAlertEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
