package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

/**
 * No-op callback for an info alert; invoking it changes no state.
 */
object ShowInfoAlertCallback1 : () -> Unit {
    override fun invoke() = Unit
}
