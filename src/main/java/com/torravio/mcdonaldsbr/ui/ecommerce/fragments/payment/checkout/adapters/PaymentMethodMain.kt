/*
 * The common type of every payment item in the checkout list: a selected flag plus a way to change
 * it by copy.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters

/**
 * Sealed, so every implementer lives in this module and package, which lets a when over it be
 * exhaustive.
 */
sealed interface PaymentMethodMain {
    val selected: Boolean
    /**
     * Returns the item with the flag set; updateWithSelectedPaymentMethod relies on it to re-mark
     * a whole list.
     */
    fun select(selected: Boolean): PaymentMethodMain
}
