/*
 * Wraps an item-click callback in a function object that forwards every call.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods

private class EnrolledPaymentMethodItemClick(private val onItemClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onItemClick()
    }
}
