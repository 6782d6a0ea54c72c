/*
 * Supplies a constant alpha of 1f, which is fully opaque, as a no-argument function.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods

private object FullAlpha: () -> Float {
    override fun invoke(): Float {
        return 1f
    }
}
